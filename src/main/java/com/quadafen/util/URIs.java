/*
 * Static URI helpers: wrapping parse failures in Optional, reducing a URI to its scheme, host and
 * port, reading one query parameter, and checking that a string is an http or https URI with a
 * host.
 */
package com.quadafen.util;

import com.quadafen.functional.Optional;
import com.quadafen.net.URIBuilder;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class URIs {

    private static final Set<String> supportedSchemes = new HashSet<>(Arrays.asList(
            "http", "https"
    ));

    private URIs() {
    }

    public static Optional<URI> tryCreateUri(final Optional<String> s) {
        // The lambda maps the string to a parsed URI, or to an empty Optional on a syntax error
        // instead of throwing.
        return s.follow(string -> {
            try {
                return Optional.of(new URI(string));
            } catch (URISyntaxException e) {
                return Optional.empty();
            }
        });
    }

    public static URI getRootUri(final URI uri) {
        // Only scheme, host and port are carried over; the path, query and fragment are dropped.
        return new URIBuilder()
                .scheme(uri.getScheme())
                .host(uri.getHost())
                .port(uri.getPort())
                .build();
    }

    public static String parseUriParameter(final URI uri, String name) {
        String query = uri.getQuery();

        if (query == null || query.isEmpty()) {
            return "";
        }

        String[] pairs = query.split("&");
        if (pairs.length > 0) {
            for (String pair : pairs) {
                // The limit of 2 keeps any later '=' in the value: "a=x=y" gives "x=y". A pair
                // without '=' is skipped.
                String[] queryData = pair.split("=", 2);
                if (queryData.length == 2) {
                    // Returns the first pair whose value is non-empty, so "a=&a=5" gives "5".
                    if (queryData[0].equals(name) && !queryData[1].isEmpty()) {
                        return queryData[1];
                    }
                }
            }
        }

        return "";
    }

    public static URI buildHttpUri(final String baseURI) {
        URI uri = URI.create(baseURI);
        // Scheme matching is case-sensitive, so "HTTP" is rejected, and a null scheme also fails.
        // URI.create itself throws IllegalArgumentException on syntax errors.
        if (!supportedSchemes.contains(uri.getScheme()) || uri.getHost() == null) {
            throw new IllegalArgumentException("Malformed URI - unable to recognise the scheme/host specified (" + baseURI + ")");
        }
        return uri;
    }
}
