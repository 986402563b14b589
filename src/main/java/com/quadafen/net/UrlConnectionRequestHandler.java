/*
 * Sends one HTTP request over an HttpURLConnection and returns its status with a body stream. I/O
 * failures and bad arguments, such as a URI that can't become a URL, are rethrown as
 * IORuntimeException.
 */
package com.quadafen.net;

import com.quadafen.util.IORuntimeException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Map;

/**
 * Performs requests with {@link HttpURLConnection}.
 */
public class UrlConnectionRequestHandler implements HttpService.RequestHandler {

    /**
     * Connecting waits at most 15 seconds and each read at most 30 seconds; running out of time
     * throws an IOException, so the caller gets an IORuntimeException.
     */
    private static final int CONNECT_TIMEOUT_MS = 15000;
    private static final int READ_TIMEOUT_MS = 30000;

    @Override
    public HttpService.Response handleRequest(HttpService.Request request) {
        try {
            HttpURLConnection connection = (HttpURLConnection) request.uri.toURL().openConnection();
            connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(READ_TIMEOUT_MS);
            connection.setRequestMethod(request.method);
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (request.body != null) {
                connection.setDoOutput(true);
                // This closes the request body stream as well as the upload stream, so the caller
                // can't reuse the body afterwards.
                try (InputStream in = request.body; OutputStream out = connection.getOutputStream()) {
                    byte[] buffer = new byte[8192];
                    for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            int status = connection.getResponseCode();
            // A status of 400 or more reads the error stream, which can be null when the server
            // sent no body; the empty stream below stands in for it.
            InputStream body = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (body == null) body = new ByteArrayInputStream(new byte[0]);
            return new HttpService.Response(status, body);
        } catch (IOException | IllegalArgumentException e) {
            throw new IORuntimeException("Failed " + request, e);
        }
    }
}
