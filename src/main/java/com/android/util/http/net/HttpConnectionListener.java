/*
 * Callback for Utils.sendGetRequest, invoked once per request on its worker thread.
 */
package com.android.util.http.net;

public interface HttpConnectionListener {
    /**
     * @param obj the response body, or null when the request failed
     */
    void downloadEnd(HttpHandler http, Object obj);
}
