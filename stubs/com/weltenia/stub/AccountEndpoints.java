/*
 * Part of the server's stand-in (stubs/): not the real tutorial server, which is not part of this
 * project, but a small working replacement of it that keeps everything in memory.
 */
package com.weltenia.stub;

import com.pelnovia.model.Organization;
import com.sun.jersey.core.util.Base64;
import com.sun.jersey.multipart.FormDataParam;
import com.weltenia.stub.Store.Account;

import javax.ws.rs.Consumes;
import javax.ws.rs.CookieParam;
import javax.ws.rs.FormParam;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/** Sign-in, accounts and organizations. */
public class AccountEndpoints {

    @Path("/")
    public static class Sessions {
        private final Store store;

        public Sessions(Store store) {
            this.store = store;
        }

        @POST
        @Path("j_spring_security_check")
        public Response login(@FormParam("j_username") String name, @FormParam("j_password") String password) {
            Account account = store.accounts.get(name);
            if (account == null || !account.password.equals(password)) {
                return Response.status(Response.Status.UNAUTHORIZED).build();
            }
            return Response.ok().cookie(Store.sessionCookie(store.openSession(account))).build();
        }

        @POST
        @Path("j_spring_security_logout")
        public Response logout(@CookieParam(Store.SESSION_COOKIE) String session) {
            store.closeSession(session);
            return Response.ok().build();
        }
    }

    @Path("user")
    public static class Users {
        private final Store store;

        public Users(Store store) {
            this.store = store;
        }

        @GET
        @Path("checkPass")
        public Response checkPass(@CookieParam(Store.SESSION_COOKIE) String session) {
            return Store.text(store.account(session).mustChangePassword);
        }

        @POST
        @Path("create")
        public Response create(@QueryParam("username") String name, @QueryParam("password") String password) {
            return Store.created(register(name, password));
        }

        @POST
        @Path("register")
        public Response register(@QueryParam("username") String name, @QueryParam("password") String password,
                @QueryParam("language") String language) {
            return Store.created(register(name, password));
        }

        private boolean register(String name, String password) {
            if (name == null || password == null || store.accounts.containsKey(name)) {
                return false;
            }
            store.accounts.put(name, new Account(store.newId(), name, password));
            return true;
        }

        @PUT
        @Path("changePass")
        public Response changePass(@CookieParam(Store.SESSION_COOKIE) String session, @QueryParam("password") String password) {
            Account account = store.account(session);
            account.password = password;
            account.mustChangePassword = false;
            return Response.ok().build();
        }

        @GET
        @Path("isAdmin")
        public Response isAdmin(@CookieParam(Store.SESSION_COOKIE) String session) {
            return Store.text(store.account(session).admin);
        }
    }

    @Path("organization")
    public static class Organizations {
        private final Store store;

        public Organizations(Store store) {
            this.store = store;
        }

        @GET
        @Path("isInOrganization")
        public Response isInOrganization(@CookieParam(Store.SESSION_COOKIE) String session) {
            return Store.text(store.account(session).organization != null);
        }

        @GET
        @Path("isOrganizationAdmin")
        public Response isOrganizationAdmin(@CookieParam(Store.SESSION_COOKIE) String session) {
            Account account = store.account(session);
            return Store.text(account.organization != null && account.organizationAdmin);
        }

        @GET
        @Path("getOrganization")
        public Response getOrganization(@CookieParam(Store.SESSION_COOKIE) String session) {
            Organization organization = store.account(session).organization;
            if (organization == null) {
                throw Store.notFound();
            }
            return Store.xml(organization);
        }

        @POST
        @Path("upload")
        @Consumes(MediaType.MULTIPART_FORM_DATA)
        public Response upload(@CookieParam(Store.SESSION_COOKIE) String session, @HeaderParam("checksum") String checksum,
                @FormDataParam("image") String image) {
            Account account = store.account(session);
            if (account.organization == null || !account.organizationAdmin) {
                throw new WebApplicationException(Response.Status.FORBIDDEN);
            }
            store.checkFile(image, checksum);
            account.organization.setImageBytes(Base64.decode(image));
            account.organization.setHasTextBackgroundImage(true);
            return Store.created("organization-" + account.organization.getId() + "-" + store.newId());
        }
    }
}
