/*
 * Wraps the platform Mvpd model with extra display data (an alternative name, four logo URLs, a
 * standard, a reporting name, a custom error flag and optional ElvisFields) and makes it
 * Parcelable and Serializable. The Builder gathers values, either one by one or from an
 * MvpdResponse. The private constructor passes the core values to the Mvpd constructor and also
 * copies the id and display name into extId and extDisplayName. getId and getDisplayName prefer
 * the base values and fall back to these copies, so they still answer when the base fields are
 * unset. orderLogos, which updateLogos also calls, fills each missing logo with the first
 * available one.
 */
package com.quadafen.android.tveauthcomponent.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.adobe.adobepass.accessenabler.models.Mvpd;
import com.quadafen.android.tveauthcomponent.model.gson.MvpdResponse;

import java.io.Serializable;
import java.util.Arrays;

/**
 * This is extended implementatino of {@link com.adobe.adobepass.accessenabler.models.Mvpd}
 */
public class MvpdExt extends Mvpd implements TVEProvider, Serializable, Parcelable {

    /**
     * Required by Android's Parcelable contract; unparcelling goes through the protected Parcel
     * constructor.
     */
    public static final Creator<MvpdExt> CREATOR = new Creator<MvpdExt>() {
        @Override
        public MvpdExt createFromParcel(Parcel source) {
            return new MvpdExt(source);
        }

        @Override
        public MvpdExt[] newArray(int size) {
            return new MvpdExt[size];
        }
    };

    /**
     * Mirrors the base id. It is set by the private constructor, updateWithMvpd and the Parcel
     * constructor, and getId() reads it only when the base id is null.
     */
    private String extId;
    /**
     * Plays the same fallback role as extId, for getDisplayName().
     */
    private String extDisplayName;
    private String altName;
    private String pickerLogoUrl;
    private String defaultLogoUrl;
    private String cobrandingLogoUrl;
    private String logoutLogoUrl;
    private String standard;
    private boolean isCustomAuthZErrorMessageEnabled;
    /**
     * Stays null unless it is set directly or the object is built from an MvpdResponse flagged as
     * a special provider.
     */
    private ElvisFields elvisFields;
    private String reportingName;

    public MvpdExt() {
        super();
    }

    /**
     * The base fields and extId/extDisplayName receive the same id and display name from the
     * Builder, so both getter paths yield the same value right after construction.
     */
    private MvpdExt(Builder builder) {
        super(builder.id,
            builder.displayName,
            builder.logoUrl,
            builder.spUrl,
            builder.authPerAggregator,
            builder.passiveAuthNEnabled,
            builder.tempPass);

        this.extId = builder.id;
        this.extDisplayName = builder.displayName;
        this.altName = builder.altName;
        this.pickerLogoUrl = builder.pickerLogoUrl;
        this.defaultLogoUrl = builder.defaultLogoUrl;
        this.cobrandingLogoUrl = builder.cobrandingLogoUrl;
        this.logoutLogoUrl = builder.logoutLogoUrl;
        this.elvisFields = builder.elvisFields;
        this.standard = builder.standard;
        this.reportingName = builder.reportingName;
        this.isCustomAuthZErrorMessageEnabled = builder.isCustomAuthZErrorMessageEnabled;
    }

    /**
     * Updates {@code this} object with information from provided MVPD, e.g. logo URLs
     * @param mvpd {@link com.adobe.adobepass.accessenabler.models.Mvpd} object
     */
    public void updateWithMvpd(Mvpd mvpd) {
        // The id is overwritten in the base field and in its mirror, so the argument's id wins
        // even when it is null.
        this.setId(mvpd.getId());
        this.extId = mvpd.getId();
        // extDisplayName always takes the argument's name, but getDisplayName() keeps returning an
        // existing base name because the override prefers it.
        this.extDisplayName = mvpd.getDisplayName();

        if(this.getDisplayName() == null) {
            this.setDisplayName(mvpd.getDisplayName());
        }

        // Replaces the base logo URL only; the four extension logo URLs are left untouched.
        this.setLogoUrl(mvpd.getLogoUrl());
    }

    @Override
    public String getId() {
        // A non-null base id always wins; extId is consulted only when the base id is null.
        return super.getId() != null ? super.getId() : extId;
    }

    @Override
    public String getDisplayName() {
        return super.getDisplayName() != null ? super.getDisplayName() : extDisplayName;
    }

    /**
     * Returns secondary name of provider
     */
    public String getAltName() {
        return altName;
    }

    public void setAltName(String altName) {
        this.altName = altName;
    }

    /**
     * @return url of logo to use in button on provider's picker screen
     */
    @Override
    public String getPickerLogoUrl() {
        return pickerLogoUrl;
    }

    public void setPickerLogoUrl(String pickerLogoUrl) {
        this.pickerLogoUrl = pickerLogoUrl;
    }

    @Override
    public String getDefaultLogoUrl() {
        return defaultLogoUrl;
    }

    public void setDefaultLogoUrl(String defaultLogoUrl) {
        this.defaultLogoUrl = defaultLogoUrl;
    }

    @Override
    public String getCobrandingLogoUrl() {
        return cobrandingLogoUrl;
    }

    public void setCobrandingLogoUrl(String cobrandingLogoUrl) {
        this.cobrandingLogoUrl = cobrandingLogoUrl;
    }

    @Override
    public String getLogoutLogoUrl() {
        return logoutLogoUrl;
    }

    public void setLogoutLogoUrl(String logoutLogoUrl) {
        this.logoutLogoUrl = logoutLogoUrl;
    }


    public ElvisFields getElvisFields() {
        return elvisFields;
    }

    public void setElvisFields(ElvisFields elvisFields) {
        this.elvisFields = elvisFields;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    @Override
    public String getReportingName() {
        return reportingName;
    }

    public void setReportingName(String reportingName) {
        this.reportingName = reportingName;
    }

    public boolean isCustomAuthZErrorMessageEnabled() {
        return isCustomAuthZErrorMessageEnabled;
    }

    /**
     * @return true if any of logos is missing
     */
    public boolean areLogosMissing() {
        // Only the four extension URLs are checked. The base logo URL is ignored, so this can
        // return true while getLogoUrl() holds a value that orderLogos() would use as a fallback.
        return this.defaultLogoUrl == null ||
            this.pickerLogoUrl == null ||
            this.cobrandingLogoUrl == null ||
            this.logoutLogoUrl == null;
    }

    /**
     * Finds non-null value among logos, and sets this value as fallback logo for all logos
     */
    public void orderLogos() {
        String realLogo = null;

        // The list order sets the priority: picker, default, cobranding, logout, then the base
        // logo URL. The loop keeps the first non-null value and ignores the rest. Example: picker
        // null, default "d.png", cobranding null and logout "l.png" give realLogo "d.png"; picker
        // and cobranding then become "d.png" and logout keeps "l.png".
        for (String logo : Arrays.asList(pickerLogoUrl, defaultLogoUrl, cobrandingLogoUrl, logoutLogoUrl, getLogoUrl())) {
            if (realLogo == null) {
                realLogo = logo;
            }
        }

        // If every candidate is null, realLogo stays null and these assignments change nothing.
        if (pickerLogoUrl == null) {
            pickerLogoUrl = realLogo;
        }

        if (defaultLogoUrl == null) {
            defaultLogoUrl = realLogo;
        }

        if (cobrandingLogoUrl == null) {
            cobrandingLogoUrl = realLogo;
        }

        if (logoutLogoUrl == null) {
            logoutLogoUrl = realLogo;
        }
    }

    /**
     * Copies logo URLs from {@code mvpdExt} to current object and order them by {@link #orderLogos()} method
     * @param mvpdExt {@link MvpdExt} object to copy logo URLs from
     */
    public void updateLogos(MvpdExt mvpdExt) {
        // Nulls are copied too, so a logo this object had but the source lacks is dropped.
        // orderLogos() then refills it from what remains, including this object's own base logo
        // URL. mvpdExt must not be null.
        this.pickerLogoUrl = mvpdExt.getPickerLogoUrl();
        this.defaultLogoUrl = mvpdExt.getDefaultLogoUrl();
        this.cobrandingLogoUrl = mvpdExt.getCobrandingLogoUrl();
        this.logoutLogoUrl = mvpdExt.getLogoutLogoUrl();

        orderLogos();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them, and changing one method
     * without the other shifts every later value. The base class is set up through its no-argument
     * constructor, and none of its values come from the parcel directly.
     */
    protected MvpdExt(Parcel in) {
        this.extId = in.readString();
        this.extDisplayName = in.readString();
        this.altName = in.readString();
        this.pickerLogoUrl = in.readString();
        this.defaultLogoUrl = in.readString();
        this.cobrandingLogoUrl = in.readString();
        this.logoutLogoUrl = in.readString();
        this.standard = in.readString();
        this.reportingName = in.readString();
        // The boolean travels as an int, 1 for true and 0 otherwise, matching writeToParcel.
        this.isCustomAuthZErrorMessageEnabled = in.readInt() == 1;
        this.elvisFields = (ElvisFields) in.readValue(ElvisFields.class.getClassLoader());

        if (this.getId() == null) {
            this.setId(extId);
        }

        if (this.getDisplayName() == null) {
            this.setDisplayName(extDisplayName);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor. The base logo URL, the SP
        // URL and the three Mvpd booleans are not written.
        dest.writeString(this.extId);
        dest.writeString(this.extDisplayName);
        dest.writeString(this.altName);
        dest.writeString(this.pickerLogoUrl);
        dest.writeString(this.defaultLogoUrl);
        dest.writeString(this.cobrandingLogoUrl);
        dest.writeString(this.logoutLogoUrl);
        dest.writeString(this.standard);
        dest.writeString(this.reportingName);
        dest.writeInt(this.isCustomAuthZErrorMessageEnabled ? 1 : 0);
        dest.writeValue(this.elvisFields);
    }

    /**
     * Collects values for the private MvpdExt constructor. The id and display name come from one
     * of the two constructors, and every other field stays null or false until a setter is called.
     */
    public static class Builder {
        private String id;
        private String displayName;
        private String logoUrl;
        private String spUrl;
        private String altName;
        private String pickerLogoUrl;
        private String defaultLogoUrl;
        private String cobrandingLogoUrl;
        private String logoutLogoUrl;
        private String standard;
        private boolean isCustomAuthZErrorMessageEnabled;
        private ElvisFields elvisFields;
        private String reportingName;
        private boolean passiveAuthNEnabled;
        private boolean authPerAggregator;
        private boolean tempPass;

        public Builder(String id, String displayName) {
            this.id = id;
            this.displayName = displayName;
        }

        public Builder(MvpdResponse mvpd) {
            this.id = mvpd.getId();
            this.displayName = mvpd.getDisplayName();
            this.altName = mvpd.getAltName();
            this.defaultLogoUrl = mvpd.getDefaultLogoUrl();
            this.cobrandingLogoUrl = mvpd.getCobrandingLogoUrl();
            this.logoutLogoUrl = mvpd.getLogoutLogoUrl();
            // The picker logo also becomes the base logo URL, but only when present. Without a
            // picker logo the base logo URL stays null unless setLogoUrl is called later.
            if(mvpd.getPickerLogoUrl() != null){
                this.pickerLogoUrl =  mvpd.getPickerLogoUrl();
                this.logoUrl = mvpd.getPickerLogoUrl();
            }

            // ElvisFields are built only for special providers; otherwise the field stays null.
            if (mvpd.isSpecialProvider()) {
                this.elvisFields = new ElvisFields(
                        mvpd.isActive(),
                        mvpd.getDuration(),
                        mvpd.getEndDate(),
                        mvpd.isAdvancedWarningAvailable(),
                        mvpd.getWarningDaysPriorToEnd(),
                        mvpd.isEndServiceMessageAvailable(),
                        mvpd.getEndServiceMaxDaysToShow(),
                        mvpd.isEndServiceDisplaySocial(),
                        mvpd.isTerminatedServiceMessageAvailable(),
                        mvpd.getTerminatedServiceMaxDaysToShow(),
                        mvpd.isTerminatedServiceDisplaySocial());
            }
        }

        public Builder setAtlName(String altName) {
            this.altName = altName;
            return this;
        }

        public Builder setPickerLogoUrl(String pickerLogoUrl) {
            this.pickerLogoUrl = pickerLogoUrl;
            return this;
        }

        public Builder setDefaultLogoUrl(String defaultLogoUrl) {
            this.defaultLogoUrl = defaultLogoUrl;
            return this;
        }

        public Builder setCobrandingLogoUrl(String cobrandingLogoUrl) {
            this.cobrandingLogoUrl = cobrandingLogoUrl;
            return this;
        }

        public Builder setLogoutLogoUrl(String logoutLogoUrl) {
            this.logoutLogoUrl = logoutLogoUrl;
            return this;
        }

        public Builder setStandard(String standard) {
            this.standard = standard;
            return this;
        }

        public Builder setReportingName(String reportingName) {
            this.reportingName = reportingName;
            return this;
        }

        /**
         * These three flags feed only the Mvpd constructor. MvpdExt keeps no copy of them, and
         * writeToParcel does not write them.
         */
        public Builder isPassiveAuthNEnabled(boolean passiveAuthNEnabled) {
            this.passiveAuthNEnabled = passiveAuthNEnabled;
            return this;
        }

        public Builder isAuthPerAggregator(boolean authPerAggregator) {
            this.authPerAggregator = authPerAggregator;
            return this;
        }

        public Builder isTempPass(boolean tempPass) {
            this.tempPass = tempPass;
            return this;
        }

        public Builder setElvisFields(ElvisFields elvisFields) {
            this.elvisFields = elvisFields;
            return this;
        }

        public Builder setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
            return this;
        }

        public Builder setSpUrl(String spUrl) {
            this.spUrl = spUrl;
            return this;
        }

        public Builder setCustomAuthZErrorMessageEnabled(boolean isCustomAuthZErrorMessageEnabled) {
            this.isCustomAuthZErrorMessageEnabled = isCustomAuthZErrorMessageEnabled;
            return this;
        }

        public MvpdExt build() {
            return new MvpdExt(this);
        }
    }
}
