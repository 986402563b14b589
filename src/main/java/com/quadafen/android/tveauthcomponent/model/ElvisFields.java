/*
 * Immutable, serializable holder of a special free-preview provider's terms, all set at once by
 * the constructor. Only active, duration and endDate have getters here. The warning and
 * end-of-service fields are stored and serialized but cannot be read through this class.
 */
package com.quadafen.android.tveauthcomponent.model;

import java.io.Serializable;

/**
 * Terms of a special free-preview ("Elvis") provider: whether it runs, how long, when it ends, and
 * which warning and end-of-service messages it shows.
 */
public class ElvisFields implements Serializable {

    private final boolean active;
    private final long duration;
    /**
     * Kept as the raw string; no date parsing happens here.
     */
    private final String endDate;
    private final boolean advancedWarningAvailable;
    /**
     * Number of days before the end date for the advance warning, paired with
     * advancedWarningAvailable.
     */
    private final int warningDaysPriorToEnd;
    private final boolean endServiceMessageAvailable;
    /**
     * Upper bound, in days, for showing the end-of-service message.
     */
    private final int endServiceMaxDaysToShow;
    private final boolean endServiceDisplaySocial;
    private final boolean terminatedServiceMessageAvailable;
    private final int terminatedServiceMaxDaysToShow;
    private final boolean terminatedServiceDisplaySocial;

    /**
     * Arguments are positional, and many share a type (three ints, seven booleans), so swapping
     * two still compiles. Their order is the same as the matching fields of MvpdResponse, from
     * active onward.
     */
    public ElvisFields(boolean active, long duration, String endDate, boolean advancedWarningAvailable,
                       int warningDaysPriorToEnd, boolean endServiceMessageAvailable, int endServiceMaxDaysToShow,
                       boolean endServiceDisplaySocial, boolean terminatedServiceMessageAvailable,
                       int terminatedServiceMaxDaysToShow, boolean terminatedServiceDisplaySocial) {
        this.active = active;
        this.duration = duration;
        this.endDate = endDate;
        this.advancedWarningAvailable = advancedWarningAvailable;
        this.warningDaysPriorToEnd = warningDaysPriorToEnd;
        this.endServiceMessageAvailable = endServiceMessageAvailable;
        this.endServiceMaxDaysToShow = endServiceMaxDaysToShow;
        this.endServiceDisplaySocial = endServiceDisplaySocial;
        this.terminatedServiceMessageAvailable = terminatedServiceMessageAvailable;
        this.terminatedServiceMaxDaysToShow = terminatedServiceMaxDaysToShow;
        this.terminatedServiceDisplaySocial = terminatedServiceDisplaySocial;
    }

    public boolean isActive() {
        return active;
    }

    public long getDuration() {
        return duration;
    }

    public String getEndDate() {
        return endDate;
    }
}
