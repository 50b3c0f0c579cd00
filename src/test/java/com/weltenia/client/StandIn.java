package com.weltenia.client;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import com.weltenia.stub.StandInServer;
import com.weltenia.stub.Store;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.rules.ExternalResource;

/** Starts the server's stand-in in-process on a free port for a test class, with the accounts given. */
public class StandIn extends ExternalResource {

    private final String[] accounts;
    private HttpServer server;
    public final Store store = new Store();

    public StandIn(String... accounts) {
        this.accounts = accounts;
    }

    @Override
    protected void before() throws Exception {
        for (String account : accounts) {
            store.addAccount(account);
        }
        server = StandInServer.start(0, "/Almanac/", store);
    }

    @Override
    protected void after() {
        server.stop(0);
    }

    public String url() {
        return StandInServer.uri(server, "/Almanac/").toString();
    }

    public WelteniaRESTClient client() {
        return new WelteniaRESTClient(url());
    }

    public WelteniaRESTClient signedIn(String name, String password) {
        WelteniaRESTClient client = client();
        assertEquals(1, client.login(name, password));
        return client;
    }

    /** A file with these bytes, as the client reads what it uploads from files. */
    public static String file(String suffix, byte[] bytes) throws IOException {
        File file = File.createTempFile("standin", suffix);
        file.deleteOnExit();
        Files.write(file.toPath(), bytes);
        return file.getPath();
    }
}
