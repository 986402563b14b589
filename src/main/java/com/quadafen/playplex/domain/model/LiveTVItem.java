/*
 * Describes one live TV entry: identifying strings, an Epg, images, a ribbon, a position and
 * module parameters. A Parcel constructor and writeToParcel carry these across Android Parcels and
 * must read and write the fields in the same order. Equality, hashing and ordering use only a few
 * identifying fields. The CoreModel methods hand this object to a callback or result function that
 * the caller supplies.
 */
package com.quadafen.playplex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.quadafen.playplex.main.model.CoreModel;
import com.quadafen.playplex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("squid:S00122")
public class LiveTVItem implements CoreModel, Comparable<LiveTVItem> {
    /**
     * Builds the shared NONE placeholder with empty strings and the NONE placeholders of Epg and
     * LiveTVModuleParameters; streamDescription is left unset, so it stays null, and images and
     * ribbon keep their field defaults.
     */
    private static LiveTVItem provideNoneObject() {
        LiveTVItem noneObject = new LiveTVItem();
        noneObject.id = "";
        noneObject.title = "";
        noneObject.streamTitle = "";
        noneObject.description = "";
        noneObject.scheduleUrl = "";
        noneObject.epg = Epg.NONE;
        noneObject.videoMGID = "";
        noneObject.parameters = LiveTVModuleParameters.NONE;
        return noneObject;
    }

    public static final LiveTVItem NONE = provideNoneObject();

    private String id;
    private String title;
    private String streamTitle;
    private String description;
    private String streamDescription;
    private String scheduleUrl;
    private String videoMGID;
    private boolean streamAuthRequired;
    private Epg epg;
    private List<Image> images = new ArrayList<>();
    /**
     * Each new item starts with an OnNow ribbon unless setRibbon or the Parcel constructor
     * replaces it.
     */
    private Ribbon ribbon = new Ribbon(RibbonType.OnNow);
    private int position = 0;
    private LiveTVModuleParameters parameters;

    /**
     * Only epg gets a default here; id, the strings and parameters stay null until set.
     */
    public LiveTVItem() {
        epg = Epg.NONE;
    }

    /**
     * Field order mirrors writeToParcel exactly, including streamDescription before description;
     * reordering either side shifts every later read.
     */
    public LiveTVItem(Parcel in) {
        id = in.readString();
        title = in.readString();
        streamTitle = in.readString();
        streamDescription = in.readString();
        description = in.readString();
        scheduleUrl = in.readString();
        // readList fills a new list through readTypedList with Image.CREATOR, pairing with
        // writeTypedList on the write side.
        images.addAll(readList(in));
        epg = in.readParcelable(Epg.class.getClassLoader());
        videoMGID = in.readString();
        ribbon = in.readParcelable(Ribbon.class.getClassLoader());
        position = in.readInt();
        // The flag travels as a single byte; any nonzero byte reads back as true.
        streamAuthRequired = in.readByte() != 0;
        parameters = in.readParcelable(LiveTVModuleParameters.class.getClassLoader());
    }

    private ArrayList<Image> readList(Parcel in) {
        ArrayList<Image> imagesList = new ArrayList<>();
        in.readTypedList(imagesList, Image.CREATOR);
        return imagesList;
    }

    public String getTitle() {
        return title;
    }

    public String getStreamTitle() {
        return streamTitle;
    }

    public String getStreamDescription() {
        return streamDescription;
    }

    public void setStreamDescription(String streamDescription) {
        this.streamDescription = streamDescription;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStreamTitle(String streamTitle) {
        this.streamTitle = streamTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getScheduleUrl() {
        return scheduleUrl;
    }

    public void setScheduleUrl(String scheduleUrl) {
        this.scheduleUrl = scheduleUrl;
    }

    public String getVideoMGID() {
        return videoMGID;
    }

    public void setVideoMGID(String videoMGID) {
        this.videoMGID = videoMGID;
    }

    public Epg getEpg() {
        return epg;
    }

    public void setEpg(Epg epg) {
        this.epg = epg;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public String getId() {
        // Passes the raw id through StringUtils.asNonNull; compareTo relies on this getter rather
        // than the field.
        return StringUtils.asNonNull(id);
    }

    public void setId(String id) {
        this.id = id;
    }

    public Ribbon getRibbon() {
        return ribbon;
    }

    public void setRibbon(Ribbon ribbon) {
        this.ribbon = ribbon;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public LiveTVModuleParameters getParameters() {
        return parameters;
    }

    public void setParameters(LiveTVModuleParameters parameters) {
        this.parameters = parameters;
    }

    @Override
    public void doAction(Callback callback) {
        // Passes this item to the callback; getResult below does the same but returns the
        // function's value.
        callback.doAction(this);
    }

    @Override
    public <R> R getResult(GetResult<R> getResult) {
        return getResult.getResult(this);
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;

        // Only id, scheduleUrl, videoMGID and parameters decide equality; title, descriptions,
        // images, epg, ribbon, position and the auth flag are ignored. The getClass check means a
        // subclass instance never equals a LiveTVItem.
        if (this == o) {
            result = true;
        } else if (o != null && getClass() == o.getClass()) {
            LiveTVItem liveTVItem = (LiveTVItem) o;

            // A mismatch on id, with two nulls counted as equal, settles the result as false
            // before the remaining fields are checked.
            if (id != null ? !id.equals(liveTVItem.id) : liveTVItem.id != null) {
                result = false;
            } else {
                result = (scheduleUrl != null ? scheduleUrl.equals(liveTVItem.scheduleUrl) : liveTVItem.scheduleUrl == null) &&
                        (videoMGID != null ? videoMGID.equals(liveTVItem.videoMGID) : liveTVItem.videoMGID == null) &&
                        (parameters != null ? parameters.equals(liveTVItem.parameters) : liveTVItem.parameters == null);
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields equals compares, with a null field contributing 0; for
        // example, with all four null the result is 5*31^4 = 4617605.
        int result = 5;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (scheduleUrl != null ? scheduleUrl.hashCode() : 0);
        result = 31 * result + (videoMGID != null ? videoMGID.hashCode() : 0);
        result = 31 * result + (parameters != null ? parameters.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must stay in step with the Parcel constructor; a new field must be added at
        // the same position in both.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(streamTitle);
        dest.writeString(streamDescription);
        dest.writeString(description);
        dest.writeString(scheduleUrl);
        dest.writeTypedList(images);
        dest.writeParcelable(epg, flags);
        dest.writeString(videoMGID);
        dest.writeParcelable(ribbon, flags);
        dest.writeInt(position);
        // Encodes the boolean as 1 or 0 in one byte.
        dest.writeByte((byte) (streamAuthRequired ? 1 : 0));
        dest.writeParcelable(parameters, flags);
    }

    public static final Parcelable.Creator<LiveTVItem> CREATOR = new Parcelable.Creator<LiveTVItem>() {
        @Override
        public LiveTVItem createFromParcel(Parcel source) {
            return new LiveTVItem(source);
        }

        @Override
        public LiveTVItem[] newArray(int size) {
            return new LiveTVItem[size];
        }
    };

    @Override
    public int compareTo(@NonNull LiveTVItem another) {
        // Orders items by id string in natural String order, calling getId on both sides.
        return getId().compareTo(another.getId());
    }

    public boolean isStreamAuthRequired() {
        return streamAuthRequired;
    }

    public void setStreamAuthRequired(boolean streamAuthRequired) {
        this.streamAuthRequired = streamAuthRequired;
    }
}
