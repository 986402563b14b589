/*
 * Holds the properties of one video-start event as a Gson-mapped object. Each @SerializedName
 * fixes the JSON key for its field, so renaming a Java field leaves the output unchanged. All
 * fields are final and set once by the constructor.
 */
package com.quadafen.playplex.reporting.mixpanel;

import com.google.gson.annotations.SerializedName;

/**
 * The properties of the Video Started event.
 */
public class VideoStartedReportModel {

    @SerializedName("Show/Series")
    private final String showName;
    @SerializedName("Content Name")
    private final String contentName;
    @SerializedName("Show Duration (min)")
    private final long showDurationInMinutes;
    @SerializedName("Previous View")
    private final String previousView;
    @SerializedName("Content ID")
    private final String contentId;
    @SerializedName("Media Type")
    private final String mediaType;
    @SerializedName("Load Time (seconds)")
    private final long loadTimeInSeconds;

    /**
     * Arguments are stored exactly as given, with no unit conversion, so callers must already pass
     * the duration in minutes and the load time in seconds.
     */
    public VideoStartedReportModel(String showName, String contentName, long showDurationInMinutes,
                                   String previousView, String contentId, String mediaType, long loadTimeInSeconds) {
        this.showName = showName;
        this.contentName = contentName;
        this.showDurationInMinutes = showDurationInMinutes;
        this.previousView = previousView;
        this.contentId = contentId;
        this.mediaType = mediaType;
        this.loadTimeInSeconds = loadTimeInSeconds;
    }
}
