/*
 * Carries the properties of one video-watched event as an immutable Gson-mapped object whose
 * @SerializedName annotations fix the JSON keys. Because this JSON is stored and later parsed
 * back, changing a key stops JSON saved under the old key from filling that field.
 */
package com.quadafen.playplex.reporting.mixpanel;

import com.google.gson.annotations.SerializedName;

/**
 * The properties of the Video Watched event. It is stored as JSON until the session ends, when
 * MixPanelTracker reads the watched and show durations and the show back from it.
 */
public class VideoWatchedReportModel {

    @SerializedName("Show/Series")
    private final String show;
    @SerializedName("Content Name")
    private final String contentName;
    @SerializedName("Content Category")
    private final String contentCategory;
    @SerializedName("Show Duration (min)")
    private final long showDurationInMinutes;
    @SerializedName("Duration Watched (min)")
    private final long durationWatchedInMinutes;
    /**
     * A whole-number percentage; the constructor stores it without any range check.
     */
    @SerializedName("% Complete")
    private final int playedPercent;
    @SerializedName("Previous View")
    private final String previousView;
    @SerializedName("Content ID")
    private final String contentId;
    @SerializedName("Video Type")
    private final String videoType;
    @SerializedName("Buffering Time (seconds)")
    private final long bufferingTimeInSeconds;
    @SerializedName("Content Type")
    private final String contentType;
    /**
     * The hour and day fields are stored as passed; this class reads no clock itself.
     */
    @SerializedName("Hour of Day")
    private final int hourOfDay;
    @SerializedName("Day of Week")
    private final String dayOfWeek;

    /**
     * Parameters follow the field order exactly. Several String and long arguments sit side by
     * side, so swapping two of the same type still compiles and silently mislabels the data.
     */
    public VideoWatchedReportModel(String show, String contentName, String contentCategory,
                                   long showDurationInMinutes, long durationWatchedInMinutes, int playedPercent,
                                   String previousView, String contentId, String videoType,
                                   long bufferingTimeInSeconds, String contentType, int hourOfDay,
                                   String dayOfWeek) {
        this.show = show;
        this.contentName = contentName;
        this.contentCategory = contentCategory;
        this.showDurationInMinutes = showDurationInMinutes;
        this.durationWatchedInMinutes = durationWatchedInMinutes;
        this.playedPercent = playedPercent;
        this.previousView = previousView;
        this.contentId = contentId;
        this.videoType = videoType;
        this.bufferingTimeInSeconds = bufferingTimeInSeconds;
        this.contentType = contentType;
        this.hourOfDay = hourOfDay;
        this.dayOfWeek = dayOfWeek;
    }
}
