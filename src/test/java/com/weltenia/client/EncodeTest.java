/*
 * Checks that encode turns a password and salt into a digest locally, giving the same result for
 * the same salt and a different one for another salt.
 */
package com.weltenia.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EncodeTest {

    @Test
    public void sameSaltGivesSameDigestAndAnotherSaltAnother() throws Exception {
        // The client is built without any server set up, so encode must work without one.
        WelteniaRESTClient client = new WelteniaRESTClient("http://localhost:1/");
        String digest = client.encode("secret", "salt-a");

        // 128 lowercase hex digits spell out a 64-byte digest.
        assertTrue(digest.matches("[0-9a-f]{128}"));
        assertEquals(digest, client.encode("secret", "salt-a"));
        assertNotEquals(digest, client.encode("secret", "salt-b"));
    }
}
