/*
 * Keeps a previous and a next string, both passed through StringUtils.asNonNull on construction
 * and in setNextEpg, together with a list of Schedule entries, and moves all three across an
 * Android Parcel. The Parcel constructor and writeToParcel must handle the fields in the same
 * order: prevEpg, nextEpg, then the schedule list.
 */
package com.quadafen.playplex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.quadafen.playplex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("squid:S00122")
public class Epg implements Parcelable {
    /**
     * Shared default built from two empty strings; LiveTVItem assigns it when no other value is
     * set.
     */
    public static final Epg NONE = new Epg("", "");
    private final String prevEpg;
    private final List<Schedule> schedule = new ArrayList<>();
    private String nextEpg;

    public Epg(String prevEpg, String nextEpg) {
        this.prevEpg = StringUtils.asNonNull(prevEpg);
        this.nextEpg = StringUtils.asNonNull(nextEpg);
    }

    protected Epg(Parcel in) {
        prevEpg = in.readString();
        nextEpg = in.readString();
        // Reads the list written by writeList in writeToParcel, using Schedule's class loader to
        // rebuild its elements.
        schedule.addAll(in.<Schedule>readArrayList(Schedule.class.getClassLoader()));
    }

    @NonNull
    public String getNextEpg() {
        return nextEpg;
    }

    public void setNextEpg(String nextEpg) {
        this.nextEpg = StringUtils.asNonNull(nextEpg);
    }

    @NonNull
    public List<Schedule> getSchedule() {
        // Returns a fresh copy, so edits by the caller never reach this object; setSchedule or
        // appendSchedule change the stored list.
        return new ArrayList<>(schedule);
    }

    public void setSchedule(List<Schedule> schedule) {
        // Clears and refills the final list rather than swapping it, so the field keeps the same
        // list instance.
        this.schedule.clear();
        this.schedule.addAll(schedule);
    }

    public void appendSchedule(List<Schedule> schedule) {
        this.schedule.addAll(schedule);
    }

    @NonNull
    public String getPrevEpg() {
        return prevEpg;
    }

    @Override
    public String toString() {
        return prevEpg + " : " + nextEpg;
    }

    @Override
    public boolean equals(Object o) {
        // Only the two strings take part; two objects with different schedules still compare
        // equal.
        return o instanceof Epg
                && prevEpg.equals(((Epg) o).prevEpg)
                && nextEpg.equals(((Epg) o).nextEpg);
    }

    @Override
    public int hashCode() {
        // Hashing prevEpg alone stays consistent with equals, because equal objects share prevEpg.
        return prevEpg.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(prevEpg);
        dest.writeString(nextEpg);
        dest.writeList(schedule);
    }

    public static final Parcelable.Creator<Epg> CREATOR = new Parcelable.Creator<Epg>() {
        @Override
        public Epg createFromParcel(Parcel source) {
            return new Epg(source);
        }

        @Override
        public Epg[] newArray(int size) {
            return new Epg[size];
        }
    };
}
