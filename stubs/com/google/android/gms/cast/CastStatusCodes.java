// Stand-in for Google Cast's CastStatusCodes: the success code and a readable text for any code.
package com.google.android.gms.cast;

public final class CastStatusCodes {
    public static final int SUCCESS = 0;

    private CastStatusCodes() {
    }

    public static String getStatusCodeString(int statusCode) {
        return statusCode == SUCCESS ? "SUCCESS" : "status code " + statusCode;
    }
}
