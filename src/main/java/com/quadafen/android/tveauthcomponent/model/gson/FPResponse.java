package com.quadafen.android.tveauthcomponent.model.gson;

/**
 * The back end's answer to a free-preview action: the time left, in milliseconds,
 * and the token that plays videos meanwhile.
 */
public class FPResponse implements IJSONResponse {

    private long remainingTime;
    private String token;

    public long getRemainingTime() { return remainingTime; }

    public String getToken() { return token; }
}
