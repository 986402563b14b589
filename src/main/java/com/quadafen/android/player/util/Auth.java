package com.quadafen.android.player.util;

import android.support.annotation.NonNull;

import com.quadafen.android.auth.AuthInfo;
import com.quadafen.android.auth.AuthToken;
import com.quadafen.android.auth.VIPToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the viewer's sign-in into the cookie the content services read.
 */
public final class Auth {
    private Auth() {
    }

    /**
     * "tvemediatoken=..;tveuidtoken=.." with the tokens the viewer has; empty when signed out.
     */
    @NonNull
    public static String getAuthCookie(@NonNull AuthInfo authInfo) {
        List<String> cookies = new ArrayList<>(2);
        AuthToken authToken = authInfo.getAuthToken();
        if (authToken != AuthToken.NO_TOKEN) cookies.add("tvemediatoken=" + authToken.asString());
        VIPToken vipToken = authInfo.getVIPToken();
        if (vipToken != VIPToken.NO_TOKEN) cookies.add("tveuidtoken=" + vipToken.asString());
        StringBuilder cookie = new StringBuilder();
        for (String part : cookies) {
            if (cookie.length() > 0) cookie.append(';');
            cookie.append(part);
        }
        return cookie.toString();
    }
}
