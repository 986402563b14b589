/*
 * Carries the Franchise View Closed properties for Gson: the viewing time in whole minutes, which
 * is always written, and the episodes viewed as one string.
 */
package com.quadafen.playplex.reporting.mixpanel;

import com.google.gson.annotations.SerializedName;

/**
 * The properties of the Franchise View Closed event.
 */
public class FranchiseViewClosedReportModel {

    @SerializedName("Content View Duration (min)")
    private final long contentViewDurationInMinutes;
    @SerializedName("Episodes Viewed")
    private final String episodesViewed;

    public FranchiseViewClosedReportModel(long contentViewDurationInMinutes, String episodesViewed) {
        this.contentViewDurationInMinutes = contentViewDurationInMinutes;
        this.episodesViewed = episodesViewed;
    }
}
