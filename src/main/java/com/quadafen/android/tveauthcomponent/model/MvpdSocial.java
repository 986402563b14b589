package com.quadafen.android.tveauthcomponent.model;

/**
 * A provider whose users' ids are shared with a social media service.
 */
public class MvpdSocial {

    private final String id;
    private final String socialType;

    public MvpdSocial(String id, String socialType) {
        this.id = id;
        this.socialType = socialType;
    }

    public String getId() {
        return id;
    }

    public String getSocialType() {
        return socialType;
    }
}
