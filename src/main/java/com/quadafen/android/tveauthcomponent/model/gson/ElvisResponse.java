package com.quadafen.android.tveauthcomponent.model.gson;

/**
 * The back end's answer to a special free-preview action: whether it is active, and its token.
 */
public class ElvisResponse implements IJSONResponse {

    private boolean active;
    private String token;
    private String reason;

    public boolean isActive() { return active; }

    public String getToken() { return token; }

    public String getReason() { return reason; }
}
