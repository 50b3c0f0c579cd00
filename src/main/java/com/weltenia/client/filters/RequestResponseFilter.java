/*
 * Jersey client filter that keeps cookies between calls. Before passing a request on, it adds
 * every stored cookie. After the response, it stores each cookie the server set, replacing any
 * stored cookie of the same name. removeCookies empties the store.
 */
package com.weltenia.client.filters;

import com.sun.jersey.api.client.ClientHandlerException;
import com.sun.jersey.api.client.ClientRequest;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.filter.ClientFilter;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.core.NewCookie;

public class RequestResponseFilter extends ClientFilter {

    private final List<NewCookie> cookies = new ArrayList<NewCookie>();

    @Override
    public ClientResponse handle(ClientRequest request) throws ClientHandlerException {
        for (NewCookie cookie : cookies) {
            request.getHeaders().add("Cookie", cookie.toCookie());
        }
        ClientResponse response = getNext().handle(request);
        for (NewCookie cookie : response.getCookies()) {
            // Matching is by name only, so a new value replaces the old one. For example, a store
            // of a=1, b=2 plus a response cookie b=3 becomes a=1, b=3.
            removeCookie(cookie.getName());
            cookies.add(cookie);
        }
        return response;
    }

    public void removeCookies() {
        cookies.clear();
    }

    private void removeCookie(String name) {
        // Walks from the end so that removing an index does not shift entries still to be checked.
        for (int i = cookies.size() - 1; i >= 0; i--) {
            if (cookies.get(i).getName().equals(name)) {
                cookies.remove(i);
            }
        }
    }
}
