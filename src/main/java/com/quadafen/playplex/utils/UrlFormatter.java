package com.quadafen.playplex.utils;

import android.support.annotation.NonNull;

public final class UrlFormatter {

    private static final String HTTP = "http://";

    private UrlFormatter() {
    }

    /** Prefixes "http://" to an address without a scheme; "//host" becomes "http://host". */
    @NonNull
    public static String addHttpProtocolWhenMissing(@NonNull String url) {
        if (url.contains("://")) {
            return url;
        }
        return url.startsWith("//") ? "http:" + url : HTTP + url;
    }
}
