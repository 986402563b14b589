package com.quadafen.net;

import com.quadafen.util.IORuntimeException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Makes HTTP requests through a {@link RequestHandler}.
 */
public class HttpService {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Performs a request. A failure to connect or transfer throws {@link IORuntimeException}.
     */
    public interface RequestHandler {
        Response handleRequest(Request request);
    }

    private final RequestHandler handler;

    public HttpService(RequestHandler handler) {
        this.handler = handler;
    }

    public Request get(URI uri) {
        return method("GET").uri(uri);
    }

    public Request post(URI uri) {
        return method("POST").uri(uri);
    }

    public Request method(String method) {
        return new Request(method);
    }

    /**
     * A request to build and then perform with one of the as* methods or execute().
     */
    public class Request {

        public final String method;
        public URI uri;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public InputStream body;

        Request(String method) {
            this.method = method;
        }

        public Request uri(URI uri) {
            this.uri = uri;
            return this;
        }

        public Request header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public Request body(InputStream body) {
            this.body = body;
            return this;
        }

        /**
         * Performs the request whatever the status.
         */
        public Response asResponse() {
            return handler.handleRequest(this);
        }

        /**
         * @return The body of a successful (2xx) response; the caller closes it
         * @throws IORuntimeException if the request fails or the status is not 2xx
         */
        public InputStream asInputStream() {
            Response response = asResponse();
            if (response.status < 200 || response.status >= 300) {
                closeQuietly(response.body);
                throw new IORuntimeException(new IOException(
                        "HTTP " + response.status + " from " + method + " " + uri));
            }
            return response.body;
        }

        /**
         * @return The body of a successful response as UTF-8 text
         */
        public String asString() {
            InputStream stream = asInputStream();
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n = stream.read(buffer); n != -1; n = stream.read(buffer)) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), UTF_8);
            } catch (IOException e) {
                throw new IORuntimeException(e);
            } finally {
                closeQuietly(stream);
            }
        }

        /**
         * Performs the request and discards the body.
         *
         * @throws IORuntimeException if the request fails or the status is not 2xx
         */
        public void execute() {
            closeQuietly(asInputStream());
        }

        @Override
        public String toString() {
            return method + " " + uri;
        }
    }

    /**
     * A response: its status and body stream.
     */
    public static class Response {

        public final int status;
        public final InputStream body;

        public Response(int status, InputStream body) {
            this.status = status;
            this.body = body;
        }
    }

    static void closeQuietly(InputStream stream) {
        if (stream == null) return;
        try {
            stream.close();
        } catch (IOException e) {
            // ignore
        }
    }
}
