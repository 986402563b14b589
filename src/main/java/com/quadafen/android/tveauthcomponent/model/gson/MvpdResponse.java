/*
 * Plain data holder that Gson fills by matching JSON keys to these field names, so renaming a
 * field changes which key is read. It has no constructor or setters. Missing keys leave strings
 * null and primitives at false or zero, and the getters return the raw values with no defaults.
 */
package com.quadafen.android.tveauthcomponent.model.gson;

/**
 * One provider of the component back end's provider lists, as Gson reads it.
 */
public class MvpdResponse {

    private String id;
    private String displayName;
    private String altName;
    private String pickerLogoUrl;
    private String defaultLogoUrl;
    private String cobrandingLogoUrl;
    private String logoutLogoUrl;
    /**
     * The fields from active onward match ElvisFields' constructor arguments, in the same order.
     */
    private boolean specialProvider;
    private boolean active;
    /**
     * Falls back to 0 when the key is absent, which cannot be told apart from an explicit zero.
     */
    private long duration;
    /**
     * Kept as the raw string; no date parsing happens here.
     */
    private String endDate;
    private boolean advancedWarningAvailable;
    private int warningDaysPriorToEnd;
    private boolean endServiceMessageAvailable;
    private int endServiceMaxDaysToShow;
    private boolean endServiceDisplaySocial;
    private boolean terminatedServiceMessageAvailable;
    private int terminatedServiceMaxDaysToShow;
    private boolean terminatedServiceDisplaySocial;

    public String getId() { return id; }

    public String getDisplayName() { return displayName; }

    public String getAltName() { return altName; }

    public String getPickerLogoUrl() { return pickerLogoUrl; }

    public String getDefaultLogoUrl() { return defaultLogoUrl; }

    public String getCobrandingLogoUrl() { return cobrandingLogoUrl; }

    public String getLogoutLogoUrl() { return logoutLogoUrl; }

    public boolean isSpecialProvider() { return specialProvider; }

    public boolean isActive() { return active; }

    public long getDuration() { return duration; }

    public String getEndDate() { return endDate; }

    public boolean isAdvancedWarningAvailable() { return advancedWarningAvailable; }

    public int getWarningDaysPriorToEnd() { return warningDaysPriorToEnd; }

    public boolean isEndServiceMessageAvailable() { return endServiceMessageAvailable; }

    public int getEndServiceMaxDaysToShow() { return endServiceMaxDaysToShow; }

    public boolean isEndServiceDisplaySocial() { return endServiceDisplaySocial; }

    public boolean isTerminatedServiceMessageAvailable() { return terminatedServiceMessageAvailable; }

    public int getTerminatedServiceMaxDaysToShow() { return terminatedServiceMaxDaysToShow; }

    public boolean isTerminatedServiceDisplaySocial() { return terminatedServiceDisplaySocial; }
}
