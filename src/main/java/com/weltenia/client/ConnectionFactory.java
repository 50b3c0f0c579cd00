/*
 * Supplies Jersey with HttpURLConnections that all go through one HTTP proxy, built once from the
 * given host and port.
 */
package com.weltenia.client;

import com.sun.jersey.client.urlconnection.HttpURLConnectionFactory;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;

public class ConnectionFactory implements HttpURLConnectionFactory {

    private final Proxy proxy;

    /**
     * proxyPort is unboxed here, so null throws. InetSocketAddress rejects a port outside 0 to
     * 65535 and resolves the host at construction.
     */
    public ConnectionFactory(String proxyHost, Integer proxyPort) {
        proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, proxyPort));
    }

    @Override
    public HttpURLConnection getHttpURLConnection(URL url) throws IOException {
        return (HttpURLConnection) url.openConnection(proxy);
    }
}
