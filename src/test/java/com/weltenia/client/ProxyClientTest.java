/*
 * Checks that the client constructor taking a proxy host and port signs in through ForwardingProxy
 * to the in-process server, whose one account is set up as admin.
 */
package com.weltenia.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class ProxyClientTest {

    @ClassRule
    public static final StandIn SERVER = new StandIn("traveller:travellerpw:admin");

    @Rule
    public final Timeout timeout = Timeout.seconds(30);

    @Test
    public void proxyConstructorSignsInThroughTheProxy() throws Exception {
        try (ForwardingProxy proxy = new ForwardingProxy()) {
            WelteniaRESTClient client = new WelteniaRESTClient(SERVER.url(), "localhost", proxy.port());

            assertEquals(1, client.login("traveller", "travellerpw"));
            assertTrue(client.isAdmin());
            // The absolute URI in the request line shows the call went via the proxy. url() ends
            // with a slash, so the sign-in path follows directly.
            assertTrue(proxy.requestLines().get(0).startsWith("POST " + SERVER.url() + "j_spring_security_check "));
        }
    }
}
