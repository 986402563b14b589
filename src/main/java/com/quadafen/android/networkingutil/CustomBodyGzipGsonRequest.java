/*
 * Sends the caller's headers and string body on top of the gzip JSON request. Content-Type is
 * moved out of the header map into getBodyContentType, which is where Volley's stacks take the
 * body type from.
 */
package com.quadafen.android.networkingutil;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * A {@link GzipGsonRequest} that sends the given headers and body.
 */
public class CustomBodyGzipGsonRequest<T> extends GzipGsonRequest<T> {

    private static final String CONTENT_TYPE = "Content-Type";

    private final Map<String, String> headers;
    private final String body;

    public CustomBodyGzipGsonRequest(Gson gson, String url, int method, Class<T> clazz,
                                     Map<String, String> headers, String body,
                                     Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, gson, url, clazz, listener, errorListener);
        // Null headers become an empty map, so the getters need no null checks.
        this.headers = headers == null ? new HashMap<String, String>() : headers;
        this.body = body;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> all = new HashMap<>(super.getHeaders());
        // The caller's headers override the base ones, so a caller's Accept-Encoding replaces
        // gzip.
        all.putAll(headers);
        // The content type goes out through getBodyContentType.
        all.remove(CONTENT_TYPE);
        return all;
    }

    @Override
    public String getBodyContentType() {
        String type = headers.get(CONTENT_TYPE);
        // The lookup is case-sensitive on the map key, so only an exact "Content-Type" key
        // replaces the JSON default.
        return type != null ? type : "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        // A null body gives null bytes, so no body is sent.
        return utf8(body);
    }
}
