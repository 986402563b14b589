package com.quadafen.playplex.reporting.mixpanel;

import com.google.gson.annotations.SerializedName;

/**
 * The properties of a Franchise View Open event from a details page. A show-level page leaves the
 * episode's fields null, and Gson leaves them out.
 */
public class DetailsPageEntryReportModel {

    @SerializedName("Show/Series")
    private final String showName;
    @SerializedName("Media Type")
    private final String mediaType;
    @SerializedName("Previous View")
    private final String previousView;
    @SerializedName("Auth Required")
    private Boolean authRequired;
    @SerializedName("Show Duration (min)")
    private Long showDurationInMinutes;
    @SerializedName("Content Type")
    private String contentType;

    public DetailsPageEntryReportModel(String showName, String mediaType, String previousView) {
        this.showName = showName;
        this.mediaType = mediaType;
        this.previousView = previousView;
    }

    public DetailsPageEntryReportModel(String showName, String mediaType, String previousView,
                                       boolean authRequired, long showDurationInMinutes, String contentType) {
        this(showName, mediaType, previousView);
        this.authRequired = authRequired;
        this.showDurationInMinutes = showDurationInMinutes;
        this.contentType = contentType;
    }
}
