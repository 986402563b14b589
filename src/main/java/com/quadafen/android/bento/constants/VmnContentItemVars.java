/*
 * Holds three string names, two for playlist titles and one for override parameters, and a
 * ContentType enum of five values, CLIP to LIVE.
 */
package com.quadafen.android.bento.constants;

public final class VmnContentItemVars {

    private VmnContentItemVars() {}

    public static final String PMT_PLAYLIST_TITLE = "playlist_title";
    public static final String PMT_PLAYLIST_REP_TITLE = "playlist_rep_title";
    public static final String PMT_OVERRIDE_PARAMS = "overrideParams";

    public enum ContentType {
        CLIP,
        FULL_EPISODE,
        PLAYLIST,
        MONOLITHIC,
        LIVE
    }

}
