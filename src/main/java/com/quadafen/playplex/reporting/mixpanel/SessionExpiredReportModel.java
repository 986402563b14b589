/*
 * Holds the Session event's properties for Gson. The video count and the duration in minutes are
 * primitives and always written. The shows and episodes come as single strings, which Gson's
 * default settings leave out when they are null.
 */
package com.quadafen.playplex.reporting.mixpanel;

import com.google.gson.annotations.SerializedName;

/**
 * The properties of the Session event. The played lists are null when nothing was played.
 */
public class SessionExpiredReportModel {

    @SerializedName("Videos Played")
    private final int videosPlayedCount;
    @SerializedName("Session Duration (min)")
    private final float sessionDuration;
    @SerializedName("Shows Played")
    private final String showsPlayed;
    @SerializedName("Episodes Played")
    private final String episodesPlayed;

    public SessionExpiredReportModel(int videosPlayedCount, float sessionDuration, String showsPlayed,
                                     String episodesPlayed) {
        this.videosPlayedCount = videosPlayedCount;
        this.sessionDuration = sessionDuration;
        this.showsPlayed = showsPlayed;
        this.episodesPlayed = episodesPlayed;
    }
}
