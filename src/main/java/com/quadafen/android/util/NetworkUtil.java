/*
 * Builds one HttpService backed by a UrlConnectionRequestHandler on the first request and returns
 * that instance afterwards; synchronization stops two concurrent first calls from each creating
 * one.
 */
package com.quadafen.android.util;

import com.quadafen.net.HttpService;
import com.quadafen.net.UrlConnectionRequestHandler;

/**
 * The HTTP service shared by the analytics code.
 */
public final class NetworkUtil {

    private static HttpService httpService;

    private NetworkUtil() {
    }

    public static synchronized HttpService getHttpService() {
        if (httpService == null) {
            httpService = new HttpService(new UrlConnectionRequestHandler());
        }
        return httpService;
    }
}
