/*
 * Asks for a gzip response and inflates the body when the response is marked gzip. The body is
 * then decoded with the response's charset, UTF-8 by default, and turned into clazz with Gson. The
 * parsed value reaches the listener through deliverResponse. Decompression, charset and JSON
 * failures come back as a ParseError through Volley's error path.
 */
package com.quadafen.android.networkingutil;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * A Volley request that asks for a gzip response and parses its JSON body with Gson.
 */
public class GzipGsonRequest<T> extends Request<T> {

    private final Gson gson;
    private final Class<T> clazz;
    private final Response.Listener<T> listener;

    public GzipGsonRequest(int method, Gson gson, String url, Class<T> clazz,
                           Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.gson = gson;
        this.clazz = clazz;
        this.listener = listener;
    }

    /**
     * VolleyListener is both listener and error listener, so one object gets either outcome.
     */
    public GzipGsonRequest(int method, Gson gson, String url, Class<T> clazz, VolleyListener<T> listener) {
        this(method, gson, url, clazz, listener, listener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // The base headers are copied because Volley's default header map is empty and immutable.
        Map<String, String> headers = new HashMap<>(super.getHeaders());
        headers.put("Accept-Encoding", "gzip");
        return headers;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header and falls back to UTF-8.
            String json = new String(decode(response), HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            // The cache entry is built from the response headers, so Volley can cache the parsed
            // result.
            return Response.success(gson.fromJson(json, clazz), HttpHeaderParser.parseCacheHeaders(response));
        } catch (IOException | JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }

    private static byte[] decode(NetworkResponse response) throws IOException {
        String encoding = response.headers == null ? null : response.headers.get("Content-Encoding");
        // The bytes are returned as they came when there are no headers or the encoding is
        // anything but gzip, compared ignoring case.
        if (encoding == null || !encoding.equalsIgnoreCase("gzip")) {
            return response.data;
        }
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(response.data))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // The stream is read in 8 KB chunks until read returns -1.
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }

    /**
     * Null text gives null bytes; UTF-8 is a charset every JVM must support, so the catch only
     * guards the checked exception.
     */
    static byte[] utf8(String text) {
        try {
            return text == null ? null : text.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
