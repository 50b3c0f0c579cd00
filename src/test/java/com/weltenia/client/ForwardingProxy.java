/*
 * Relays HTTP for the tests over loopback with one accept thread and one daemon thread per
 * connection. Each accepted socket goes to forward, which reads the request head byte by byte and
 * records its first line in a list shared across threads. It then opens a socket to the host and
 * port in the absolute URI, sends the head, and pumps bytes both ways until one side closes. Only
 * the first request of a connection picks the target, so later requests on that connection reach
 * the same server without being read. Closing the server socket ends the accept loop, but
 * connections already relayed run until their sockets close.
 */
package com.weltenia.client;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A small HTTP forwarding proxy on a free local port, in the tests' place of tinyproxy: it reads the
 * first request of each connection, connects to the host its absolute URI names, and from then on
 * copies the bytes both ways. It keeps the request lines it forwarded.
 */
public class ForwardingProxy implements Closeable {

    /**
     * Port 0 lets the system pick a free port. The socket has a backlog of 50 and is bound to the
     * loopback address only.
     */
    private final ServerSocket serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    /**
     * Connection threads write to this list and the test thread reads it, hence a copy-on-write
     * list.
     */
    private final List<String> requestLines = new CopyOnWriteArrayList<String>();

    public ForwardingProxy() throws IOException {
        daemon(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Socket client = serverSocket.accept();
                    daemon(() -> forward(client));
                } catch (IOException closed) {
                    return;
                }
            }
        });
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    public List<String> requestLines() {
        return requestLines;
    }

    private void forward(Socket client) {
        try (Socket clientSocket = client) {
            InputStream in = clientSocket.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            // ISO-8859-1 maps each byte to one char, so the blank line ending the headers is
            // matched byte for byte and no body byte is read here.
            while (!head.toString(StandardCharsets.ISO_8859_1.name()).endsWith("\r\n\r\n")) {
                int b = in.read();
                // If the client closes before the head is complete, nothing is recorded or
                // forwarded.
                if (b == -1) {
                    return;
                }
                head.write(b);
            }
            String requestLine = head.toString(StandardCharsets.ISO_8859_1.name()).split("\r\n")[0];
            requestLines.add(requestLine);
            // In a request line sent to a proxy, token 1 is the absolute URI, for example the
            // server's sign-in URL.
            URI target = URI.create(requestLine.split(" ")[1]);
            try (Socket server = new Socket(target.getHost(), target.getPort())) {
                OutputStream toServer = server.getOutputStream();
                // The head was already consumed from the client stream, so it must go out first,
                // ahead of any body bytes the copy thread passes on.
                toServer.write(head.toByteArray());
                // Client-to-server bytes go on their own thread while this thread copies the reply
                // back. Leaving the try closes the server socket, and that ends the other copy as
                // well.
                daemon(() -> copy(in, toServer));
                copy(server.getInputStream(), clientSocket.getOutputStream());
            }
        } catch (IOException e) {
            // the connection ended
        }
    }

    private static void copy(InputStream in, OutputStream out) {
        byte[] buffer = new byte[8192];
        try {
            // A flush after each chunk sends replies on without waiting for more data.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException e) {
            // the connection ended
        }
    }

    private static void daemon(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
    }
}
