package com.quadafen.net;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;

/**
 * Builds a URI from its parts. Query parameters are appended encoded, in the order given.
 */
public class URIBuilder {

    private String scheme;
    private String host;
    private int port = -1;
    private String path;
    private String query;
    private String fragment;

    public URIBuilder() {
    }

    /**
     * Starts from the parts of <code>base</code>, keeping its query as it is.
     */
    public URIBuilder(String uri) {
        URI base = URI.create(uri);
        this.scheme = base.getScheme();
        this.host = base.getHost();
        this.port = base.getPort();
        this.path = base.getRawPath();
        this.query = base.getRawQuery();
        this.fragment = base.getRawFragment();
    }

    public URIBuilder scheme(String scheme) {
        this.scheme = scheme;
        return this;
    }

    public URIBuilder host(String host) {
        this.host = host;
        return this;
    }

    /**
     * @param port the port, or -1 for none
     */
    public URIBuilder port(int port) {
        this.port = port;
        return this;
    }

    /**
     * Appends <code>name=value</code> to the query, both encoded.
     */
    public URIBuilder param(String name, String value) {
        String pair = encode(name) + "=" + encode(value);
        query = query == null || query.isEmpty() ? pair : query + "&" + pair;
        return this;
    }

    public URI build() {
        StringBuilder sb = new StringBuilder();
        if (scheme != null) sb.append(scheme).append(':');
        if (host != null) {
            sb.append("//").append(host);
            if (port != -1) sb.append(':').append(port);
        }
        if (path != null) sb.append(path);
        if (query != null) sb.append('?').append(query);
        if (fragment != null) sb.append('#').append(fragment);
        return URI.create(sb.toString());
    }

    /**
     * Percent-encodes text for a URI component (UTF-8; letters, digits and "-._~" stay).
     */
    public static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8")
                    .replace("+", "%20")
                    .replace("*", "%2A")
                    .replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
