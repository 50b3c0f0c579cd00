/*
 * Part of the server's stand-in (stubs/): not the real tutorial server, which is not part of this
 * project, but a small working replacement of it that keeps everything in memory.
 */
package com.weltenia.stub;

import com.pelnovia.model.AutoCompleteStrings;
import com.pelnovia.model.LongDescription;
import com.pelnovia.model.MacroDataAdtnl;
import com.pelnovia.model.MacroDataAdtnlListWrapper;
import com.pelnovia.model.MacroDataV2;
import com.pelnovia.model.MacroOverviewIds;
import com.pelnovia.model.MacroOverviewV2;
import com.pelnovia.model.MacroOverviewsV2;
import com.pelnovia.model.ShortDescription;
import com.pelnovia.model.Strings;
import com.sun.jersey.multipart.FormDataParam;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.CookieParam;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/** Upload, download, update and search of tutorials: overviews, their steps, images and audio. */
public class TutorialEndpoints {

    @Path("macroOverview")
    public static class Overviews {
        private final Store store;

        public Overviews(Store store) {
            this.store = store;
        }

        @POST
        @Path("saveV2")
        public Response save(@CookieParam(Store.SESSION_COOKIE) String session, @HeaderParam("checksum") String checksum,
                MacroOverviewV2 overview) {
            Store.Account account = store.account(session);
            Store.checkXml(overview, checksum);
            overview.setId(store.newId());
            overview.setIsUploaded(false);
            store.overviews.put(overview.getId(), overview);
            store.owners.put(overview.getId(), account);
            return Store.created(overview.getId());
        }

        @PUT
        @Path("update")
        public Response uploaded(@CookieParam(Store.SESSION_COOKIE) String session, @QueryParam("macroOverviewId") long id) {
            store.account(session);
            store.overview(id).setIsUploaded(true);
            return Response.ok().build();
        }

        @GET
        @Path("v2/{id}")
        public Response get(@PathParam("id") long id) {
            return Store.xml(store.overview(id));
        }

        @PUT
        @Path("updateMacroV2")
        public Response update(@CookieParam(Store.SESSION_COOKIE) String session, @HeaderParam("checksum") String checksum,
                @QueryParam("lIdToUpdate") long id, MacroOverviewV2 overview) {
            store.account(session);
            Store.checkXml(overview, checksum);
            // the update describes the tutorial anew; what the server keeps for it stays
            MacroOverviewV2 stored = store.overview(id);
            overview.setId(id);
            overview.setMacroDataIds(stored.getMacroDataIds());
            overview.setIsUploaded(stored.getIsUploaded());
            overview.setIsLocked(stored.getIsLocked());
            overview.setOcrFileName(stored.getOcrFileName());
            overview.setRate(stored.getRate());
            store.overviews.put(id, overview);
            return Store.text(id);
        }

        @GET
        @Path("searchV2")
        public Response search(@QueryParam("key_word") String word, @QueryParam("limit") int limit,
                @QueryParam("offset") int offset, @QueryParam("sortByRating") boolean sortByRating) {
            List<MacroOverviewV2> found = new ArrayList<MacroOverviewV2>();
            for (MacroOverviewV2 overview : uploaded()) {
                for (String text : Store.texts(overview)) {
                    if (Store.contains(text, word)) {
                        found.add(overview);
                        break;
                    }
                }
            }
            return Store.xml(result(found, limit, offset, sortByRating));
        }

        @GET
        @Path("autocomplete")
        public Response autocomplete(@QueryParam("key_word") String word, @QueryParam("limit") int limit) {
            List<String> texts = new ArrayList<String>();
            for (MacroOverviewV2 overview : uploaded()) {
                texts.addAll(Store.texts(overview));
            }
            AutoCompleteStrings strings = new AutoCompleteStrings();
            strings.setAutoCompleteStrings(Store.wordsStartingWith(texts, word, limit));
            return Store.xml(strings);
        }

        @GET
        @Path("searchTutorial")
        public Response searchTutorial(@QueryParam("tutName") String name, @QueryParam("tutDescription") String description,
                @QueryParam("progName") String program, @QueryParam("limit") int limit, @QueryParam("offset") int offset,
                @QueryParam("sortByRating") boolean sortByRating) {
            List<MacroOverviewV2> found = new ArrayList<MacroOverviewV2>();
            for (MacroOverviewV2 overview : store.overviews.values()) {
                List<String> names = new ArrayList<String>();
                for (ShortDescription shortDescription : overview.getShortDescriptions()) {
                    names.add(shortDescription.getDescription());
                }
                List<String> descriptions = new ArrayList<String>();
                for (LongDescription longDescription : overview.getLongDescriptions()) {
                    descriptions.add(longDescription.getDescription());
                }
                if (anyContains(names, name) && anyContains(descriptions, description)
                        && anyContains(Store.programNames(overview), program)) {
                    found.add(overview);
                }
            }
            return Store.xml(result(found, limit, offset, sortByRating));
        }

        @GET
        @Path("versions")
        public Response versions() {
            Strings versions = new Strings();
            for (MacroOverviewV2 overview : store.overviews.values()) {
                String version = version(overview);
                if (version != null && !versions.getStrings().contains(version)) {
                    versions.getStrings().add(version);
                }
            }
            return Store.xml(versions);
        }

        @GET
        @Path("getTutorialsToReanalyze")
        public Response toReanalyze(@QueryParam("version") String version) {
            MacroOverviewIds ids = new MacroOverviewIds();
            for (MacroOverviewV2 overview : store.overviews.values()) {
                if (!overview.getIsLocked() && !String.valueOf(version).equals(version(overview))) {
                    ids.getMacroOverviewIds().add(overview.getId());
                }
            }
            return Store.xml(ids);
        }

        @PUT
        @Path("lockTutorial")
        public Response lock(@CookieParam(Store.SESSION_COOKIE) String session, @QueryParam("macroOverviewId") long id) {
            store.account(session);
            MacroOverviewV2 overview = store.overview(id);
            if (overview.getIsLocked()) {
                return Response.status(Response.Status.CONFLICT).build();
            }
            overview.setIsLocked(true);
            return Response.ok().build();
        }

        @PUT
        @Path("unlockTutorial")
        public Response unlock(@CookieParam(Store.SESSION_COOKIE) String session, @QueryParam("macroOverviewId") long id) {
            store.account(session);
            store.overview(id).setIsLocked(false);
            return Response.ok().build();
        }

        private static String version(MacroOverviewV2 overview) {
            return overview.getVersion() == null ? null : overview.getVersion().getVersion();
        }

        @GET
        @Path("tutorials.html")
        @Produces(MediaType.TEXT_HTML + ";charset=UTF-8")
        public byte[] page() {
            StringBuilder html = new StringBuilder("<html><head><title>Tutorials</title></head><body><h1>Tutorials</h1><ul>\n");
            for (MacroOverviewV2 overview : uploaded()) {
                String title = overview.getShortDescriptions().isEmpty() ? "" : overview.getShortDescriptions().get(0).getDescription();
                html.append("<li>").append(overview.getId()).append(": ")
                        .append(title.replace("&", "&amp;").replace("<", "&lt;")).append("</li>\n");
            }
            // as bytes, so that the page is sent with its Content-Length
            return html.append("</ul></body></html>\n").toString().getBytes(StandardCharsets.UTF_8);
        }

        List<MacroOverviewV2> uploaded() {
            List<MacroOverviewV2> uploaded = new ArrayList<MacroOverviewV2>();
            for (MacroOverviewV2 overview : store.overviews.values()) {
                if (overview.getIsUploaded()) {
                    uploaded.add(overview);
                }
            }
            return uploaded;
        }

        private static boolean anyContains(List<String> texts, String part) {
            if (part == null || part.isEmpty()) {
                return true;
            }
            for (String text : texts) {
                if (Store.contains(text, part)) {
                    return true;
                }
            }
            return false;
        }

        private static MacroOverviewsV2 result(List<MacroOverviewV2> found, int limit, int offset, boolean sortByRating) {
            if (sortByRating) {
                Collections.sort(found, new Comparator<MacroOverviewV2>() {
                    @Override
                    public int compare(MacroOverviewV2 a, MacroOverviewV2 b) {
                        return Double.compare(b.getRate(), a.getRate());
                    }
                });
            }
            MacroOverviewsV2 result = new MacroOverviewsV2();
            result.setMacroOverviews(Store.page(found, limit, offset));
            result.setNumOfResults(found.size());
            return result;
        }
    }

    @Path("macroData")
    public static class MacroDatas {
        private final Store store;

        public MacroDatas(Store store) {
            this.store = store;
        }

        @POST
        @Path("saveV2")
        public Response save(@CookieParam(Store.SESSION_COOKIE) String session, @HeaderParam("checksum") String checksum,
                MacroDataV2 macroData) {
            store.account(session);
            Store.checkXml(macroData, checksum);
            MacroOverviewV2 overview = store.overview(macroData.getMacroOverviewId());
            macroData.setId(store.newId());
            store.macroDatas.put(macroData.getId(), macroData);
            overview.getMacroDataIds().add(macroData.getId());
            return Store.created(macroData.getId());
        }

        @GET
        @Path("v2/{id}")
        public Response get(@PathParam("id") long id) {
            return Store.xml(store.macroData(id));
        }

        @PUT
        @Path("updateMacroV2")
        public Response update(@CookieParam(Store.SESSION_COOKIE) String session, @HeaderParam("checksum") String checksum,
                @QueryParam("lIdToUpdate") long id, MacroDataV2 macroData) {
            store.account(session);
            Store.checkXml(macroData, checksum);
            MacroDataV2 stored = store.macroData(id);
            macroData.setId(id);
            macroData.setMacroDataAdtnls(stored.getMacroDataAdtnls());
            macroData.setHasOcr(stored.getHasOcr());
            store.macroDatas.put(id, macroData);
            return Store.text(id);
        }

        @POST
        @Path("saveMacroDataAdtnlList")
        public Response saveAdditional(@CookieParam(Store.SESSION_COOKIE) String session, @HeaderParam("checksum") String checksum,
                MacroDataAdtnlListWrapper wrapper) {
            store.account(session);
            Store.checkXml(wrapper, checksum);
            for (MacroDataAdtnl additional : wrapper.getList()) {
                store.macroData(additional.getMacroDataId()).getMacroDataAdtnls().add(additional);
            }
            return Store.created(true);
        }
    }

    @Path("image")
    public static class Images {
        private final Store store;

        public Images(Store store) {
            this.store = store;
        }

        @POST
        @Path("save")
        @Consumes(MediaType.MULTIPART_FORM_DATA)
        public Response save(@CookieParam(Store.SESSION_COOKIE) String session, @HeaderParam("checksum") String checksum,
                @FormDataParam("image") String image) {
            return Store.created(store.saveFile(session, checksum, image, "image-"));
        }

        @GET
        public Response get(@QueryParam("imageURL") String name) {
            return store.file(store.files.get(name));
        }
    }

    @Path("audio")
    public static class Audios {
        private final Store store;

        public Audios(Store store) {
            this.store = store;
        }

        @POST
        @Path("save")
        @Consumes(MediaType.MULTIPART_FORM_DATA)
        public Response save(@CookieParam(Store.SESSION_COOKIE) String session, @HeaderParam("checksum") String checksum,
                @FormDataParam("audio") String audio) {
            return Store.created(store.saveFile(session, checksum, audio, "audio-"));
        }

        @GET
        public Response get(@QueryParam("audioURL") String name) {
            return store.file(store.files.get(name));
        }
    }
}
