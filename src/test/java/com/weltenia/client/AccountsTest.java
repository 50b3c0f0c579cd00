/*
 * Exercises the account operations of WelteniaRESTClient against SERVER, set up once for the
 * class. Five accounts are given as name:password strings, some followed by flags such as
 * mustChange, an organization, or organizationAdmin. Tests cover login results, creation and
 * registration, password change, admin and organization queries, logout and the organization
 * background image upload.
 */
package com.weltenia.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pelnovia.model.Organization;
import com.sun.jersey.api.client.UniformInterfaceException;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class AccountsTest {

    @ClassRule
    public static final StandIn SERVER = new StandIn("admin:adminpw:admin", "plain:plainpw", "fresh:freshpw:mustChange",
            "boss:bosspw:organization=Acme,organizationAdmin", "member:memberpw:organization=Acme");

    /**
     * Each test fails if it runs longer than 30 seconds.
     */
    @Rule
    public final Timeout timeout = Timeout.seconds(30);

    /**
     * Proves a client has no session: isAdmin, which needs one, must fail with HTTP 401, and a
     * normal return fails the test.
     */
    private static void assertSignedOut(WelteniaRESTClient client) {
        try {
            client.isAdmin();
            fail("the session should be gone");
        } catch (UniformInterfaceException e) {
            assertEquals(401, e.getResponse().getStatus());
        }
    }

    @Test
    public void loginAnswersByAccountAndAWrongPasswordLeavesNoSession() {
        WelteniaRESTClient client = SERVER.client();
        // login answers 1 for an ordinary sign-in and 2 for an account flagged mustChange. A wrong
        // password gives 0.
        assertEquals(1, client.login("plain", "plainpw"));
        assertEquals(2, SERVER.client().login("fresh", "freshpw"));
        // This client was signed in as plain a moment ago. The failed attempt leaves it with no
        // session, which assertSignedOut then confirms.
        assertEquals(0, client.login("plain", "wrong"));
        assertSignedOut(client);
    }

    @Test
    public void createdAndRegisteredAccountsSignInAndATakenNameIsRefused() {
        WelteniaRESTClient client = SERVER.client();
        // createUser takes a name, password and mail address; registerNewUser also takes a
        // language code. Both return true on success, and the new accounts sign in with result 1.
        assertTrue(client.createUser("created", "createdpw", "created@example.org"));
        assertEquals(1, SERVER.client().login("created", "createdpw"));
        assertTrue(client.registerNewUser("registered", "registeredpw", "registered@example.org", "en"));
        assertEquals(1, SERVER.client().login("registered", "registeredpw"));
        // Registering a name that is taken returns false, and the existing account's password
        // still works.
        assertFalse(client.registerNewUser("plain", "other", "plain@example.org", "en"));
        assertEquals(1, SERVER.client().login("plain", "plainpw"));
    }

    @Test
    public void changedPasswordSignsInAndTheOldOneNoLonger() {
        WelteniaRESTClient client = SERVER.client();
        // fresh first signs in with 2. After changePassword, the new password gives 1, so the
        // mustChange flag no longer applies, and the old password gives 0.
        assertEquals(2, client.login("fresh", "freshpw"));
        assertTrue(client.changePassword("newpw"));
        assertEquals(1, SERVER.client().login("fresh", "newpw"));
        assertEquals(0, SERVER.client().login("fresh", "freshpw"));
    }

    @Test
    public void isAdminOnlyForAnAdminAndLogoutEndsTheSession() {
        // Each signedIn call gives a separate signed-in client. Only the admin account answers
        // true.
        assertTrue(SERVER.signedIn("admin", "adminpw").isAdmin());
        WelteniaRESTClient client = SERVER.signedIn("plain", "plainpw");
        assertFalse(client.isAdmin());
        // logout returns true, and afterwards the same client gets 401.
        assertTrue(client.logout());
        assertSignedOut(client);
    }

    @Test
    public void organizationMembershipAndAdministration() {
        // boss and member share organization Acme, but only boss carries organizationAdmin. plain
        // belongs to no organization, so getUserOrganization returns null.
        WelteniaRESTClient boss = SERVER.signedIn("boss", "bosspw");
        WelteniaRESTClient member = SERVER.signedIn("member", "memberpw");
        WelteniaRESTClient plain = SERVER.signedIn("plain", "plainpw");
        assertTrue(boss.isInOrganization());
        assertTrue(boss.isOrganizationAdmin());
        assertTrue(member.isInOrganization());
        assertFalse(member.isOrganizationAdmin());
        assertFalse(plain.isInOrganization());
        assertNull(plain.getUserOrganization());
    }

    @Test
    public void backgroundImageIsUploadedByTheOrganizationAdminOnly() throws Exception {
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2, 3};
        WelteniaRESTClient member = SERVER.signedIn("member", "memberpw");
        // A plain member's upload is refused with null. Its bytes differ from image, so the final
        // array check shows that only the boss's upload was stored.
        assertNull(member.uploadOrganizationBackgroundImage(StandIn.file(".png", new byte[]{9, 9})));

        assertNotNull(SERVER.signedIn("boss", "bosspw").uploadOrganizationBackgroundImage(StandIn.file(".png", image)));

        // The member reads the organization, showing that the boss's image is visible to everyone
        // in Acme.
        Organization organization = member.getUserOrganization();
        assertEquals("Acme", organization.getName());
        assertTrue(organization.getHasTextBackgroundImage());
        assertArrayEquals(image, organization.getImageBytes());
    }
}
