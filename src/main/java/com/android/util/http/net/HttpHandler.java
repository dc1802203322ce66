/*
 * Carries a request id back to the listener, so concurrent requests can be told apart.
 */
package com.android.util.http.net;

public class HttpHandler {
    public final int rId;

    public HttpHandler(int rId) {
        this.rId = rId;
    }
}
