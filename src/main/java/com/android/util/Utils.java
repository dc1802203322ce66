/*
 * Performs one HTTP GET per call on a new thread and reports the outcome through
 * HttpConnectionListener.downloadEnd, together with an HttpHandler that holds the caller's request
 * id. The callback runs on that worker thread, not the main thread, so a listener that updates
 * views must hand the result back itself. Any status other than 200, and any exception, yields a
 * null body; the exception is only written to L.
 */
package com.android.util;

import android.content.Context;

import com.android.util.http.net.HttpConnectionListener;
import com.android.util.http.net.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class Utils {
    /**
     * Sends a GET off the main thread; its body, or null on failure, goes to listener.downloadEnd.
     *
     * @param rId      the request's id, handed back in the HttpHandler
     * @param headers  request headers, or null
     * @param useCache whether a cached answer may be used
     */
    public static void sendGetRequest(int rId, Context context, final String url, final Map<String, String> headers,
                                      final HttpConnectionListener listener, final boolean useCache) {
        final HttpHandler httpHandler = new HttpHandler(rId);
        new Thread("http-get-" + rId) {
            @Override
            public void run() {
                String body = null;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    // With useCache false the connection bypasses any installed response cache and
                    // always asks the server.
                    conn.setUseCaches(useCache);
                    if (headers != null) {
                        for (Map.Entry<String, String> header : headers.entrySet()) {
                            conn.setRequestProperty(header.getKey(), header.getValue());
                        }
                    }
                    // Only status 200 reads the body; a 204 or 404 leaves the body null, the same
                    // as a network failure, so the listener cannot tell them apart.
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream in = conn.getInputStream();
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        // read returns -1 at the end of the stream, which ends the loop; each
                        // chunk of up to 4096 bytes is appended in order.
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                        in.close();
                        // Decoding once, after all bytes are collected, keeps a multi-byte UTF-8
                        // character from being split across two chunks.
                        body = out.toString("UTF-8");
                    }
                    conn.disconnect();
                } catch (Exception e) {
                    L.e(e.toString());
                }
                // Placed outside the try, so the listener is called exactly once per request,
                // whether or not it failed.
                listener.downloadEnd(httpHandler, body);
            }
        }.start();
    }
}
