/*
 * Holds the Franchise View Open properties from the live guide for Gson, set once by the
 * constructor. The primitive duration and live flag are always written, 0 and false included. A
 * null string field is left out under Gson's default settings. The duration is in whole minutes.
 */
package com.quadafen.playplex.reporting.mixpanel;

import com.google.gson.annotations.SerializedName;

/**
 * The properties of a Franchise View Open event from the live guide.
 */
public class EpgEnterReportModel {

    @SerializedName("Show/Series")
    private final String showName;
    @SerializedName("Content Name")
    private final String contentName;
    @SerializedName("Media Type")
    private final String mediaType;
    @SerializedName("Previous View")
    private final String previousView;
    @SerializedName("Show Duration (min)")
    private final long showDurationInMinutes;
    @SerializedName("Live")
    private final boolean live;

    public EpgEnterReportModel(String showName, String contentName, String mediaType, String previousView,
                               long showDurationInMinutes, boolean live) {
        this.showName = showName;
        this.contentName = contentName;
        this.mediaType = mediaType;
        this.previousView = previousView;
        this.showDurationInMinutes = showDurationInMinutes;
        this.live = live;
    }
}
