/*
 * Only the constructor sets these fields and nothing here reads them. Gson reads them by
 * reflection and writes each one under its property name, spaces included, such as Hour of Day.
 */
package com.quadafen.playplex.reporting.mixpanel;

import com.google.gson.annotations.SerializedName;

/**
 * The properties of the App Opened event; Gson writes each field under its event property name.
 */
public class AppOpenedReportModel {

    @SerializedName("First App Launch")
    private final String firstAppLaunch;
    @SerializedName("First App Launch Date")
    private final String firstAppLaunchDate;
    @SerializedName("Hour of Day")
    private final int hourOfDay;
    @SerializedName("Day of Week")
    private final String dayOfWeek;
    /**
     * An int, so Gson writes it as a JSON number rather than as text.
     */
    @SerializedName("Devices Used")
    private final int devicesUsed;

    public AppOpenedReportModel(String firstAppLaunch, String firstAppLaunchDate, int hourOfDay,
                                String dayOfWeek, int devicesUsed) {
        this.firstAppLaunch = firstAppLaunch;
        this.firstAppLaunchDate = firstAppLaunchDate;
        this.hourOfDay = hourOfDay;
        this.dayOfWeek = dayOfWeek;
        this.devicesUsed = devicesUsed;
    }
}
