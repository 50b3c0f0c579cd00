/*
 * The server's stand-in (stubs/): not the real tutorial server, which is not part of this project,
 * but a small working replacement of it, written from what the client sends and expects. It keeps
 * everything in memory for the life of the process.
 */
package com.weltenia.stub;

import com.sun.jersey.api.container.ContainerFactory;
import com.sun.jersey.api.container.filter.GZIPContentEncodingFilter;
import com.sun.jersey.api.core.DefaultResourceConfig;
import com.sun.jersey.api.core.ResourceConfig;
import com.sun.jersey.spi.container.ContainerRequest;
import com.sun.jersey.spi.container.ContainerRequestFilter;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.PushbackInputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Arrays;

import javax.ws.rs.core.HttpHeaders;

/**
 * Starts the stand-in: {@code StandInServer PORT BASE_PATH [name:password[:flag,...]]...}, e.g.
 * {@code 8080 /Almanac/ testuser:CHANGE_ME_1:admin}; the flags are those of {@link Store#addAccount}.
 * The JDK's HTTP server runs one request at a time, so the store needs no locks.
 */
public class StandInServer {

    public static void main(String[] args) throws Exception {
        Store store = new Store();
        for (String account : Arrays.asList(args).subList(2, args.length)) {
            store.addAccount(account);
        }
        HttpServer server = start(Integer.parseInt(args[0]), args[1], store);
        System.out.println("Stand-in server at http://localhost:" + server.getAddress().getPort() + path(args[1]));
    }

    /** Starts it on localhost at that port (0: any free one) over that store. */
    public static HttpServer start(int port, String basePath, Store store) throws IOException {
        ResourceConfig config = new DefaultResourceConfig();
        config.getSingletons().addAll(Arrays.asList(
                new AccountEndpoints.Sessions(store), new AccountEndpoints.Users(store), new AccountEndpoints.Organizations(store),
                new TutorialEndpoints.Overviews(store), new TutorialEndpoints.MacroDatas(store),
                new TutorialEndpoints.Images(store), new TutorialEndpoints.Audios(store),
                new RatingEndpoints.RatingsAndComments(store), new RatingEndpoints.Recommendations(store),
                new RatingEndpoints.ErrorFiles(store), new RatingEndpoints.Feedback(store),
                new OcrEndpoints.MacroDataOcr(store), new OcrEndpoints.MacroOverviewOcr(store),
                new ProgramEndpoints.ProgramDescriptions(), new ProgramEndpoints.Translations(),
                new CourseEndpoints.Management(store)));
        config.getProperties().put(ResourceConfig.PROPERTY_CONTAINER_REQUEST_FILTERS, new GzipRequests());
        config.getProperties().put(ResourceConfig.PROPERTY_CONTAINER_RESPONSE_FILTERS, new GZIPContentEncodingFilter());
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext(path(basePath).replaceAll("/$", ""), ContainerFactory.createContainer(HttpHandler.class, config));
        server.start();
        return server;
    }

    public static URI uri(HttpServer server, String basePath) {
        return URI.create("http://localhost:" + server.getAddress().getPort() + path(basePath));
    }

    private static String path(String basePath) {
        return ("/" + basePath + "/").replaceAll("/+", "/");
    }

    /** Unzips gzipped request bodies; a request may say gzip and carry no body at all. */
    static class GzipRequests implements ContainerRequestFilter {
        private final GZIPContentEncodingFilter gzip = new GZIPContentEncodingFilter();

        @Override
        public ContainerRequest filter(ContainerRequest request) {
            if (!"gzip".equals(request.getHeaderValue(HttpHeaders.CONTENT_ENCODING))) {
                return request;
            }
            try {
                PushbackInputStream body = new PushbackInputStream(request.getEntityInputStream());
                int first = body.read();
                request.setEntityInputStream(body);
                if (first == -1) {
                    request.getRequestHeaders().remove(HttpHeaders.CONTENT_ENCODING);
                    return request;
                }
                body.unread(first);
                return gzip.filter(request);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
