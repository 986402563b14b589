package com.quadafen.android.tveauthcomponent.model.gson;

/**
 * A provider whose user id is shared with social media, and how.
 */
public class SocialMvpdResponse implements IJSONResponse {

    private String id;
    private String socialType;

    public String getId() { return id; }

    public String getSocialType() { return socialType; }
}
