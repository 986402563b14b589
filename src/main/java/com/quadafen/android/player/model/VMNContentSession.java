package com.quadafen.android.player.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.functional.Optional;
import com.quadafen.util.Utils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Represents a session of media content playback.
 * <p>
 * A session must contain all of the required information to authorize and play the content. That
 * information is typically taken from an instance of {@link VMNContentItem}.
 */
public class VMNContentSession implements Serializable {

    /**
     * Bump this when the serialized fields change incompatibly, because default serialization
     * writes every non-transient field.
     */
    private static final long serialVersionUID = 2L;

    @NonNull
    private final String appName;

    @NonNull
    private final MGID contentMgid;

    private final boolean authRequired;

    private final boolean isCOPPACompliant;

    @Bcp47LanguageCode
    @Nullable
    private final String language;

    @NonNull
    private final PlayheadPosition position;

    private final boolean legacyBuffering;

    @NonNull
    private final Map<Serializable, Serializable> extensions;
    /**
     * The only mutable field. It is left out of equals and hashCode, so changing it after the
     * session is placed in a hash-based collection does not move it.
     */
    private boolean isUserTrackingAllowed;

    /**
     * appName, contentMgid and isCOPPACompliant go through requireArgument. Every other unset
     * optional field falls back to false or PlayheadPosition.ZERO, and language may stay null.
     */
    private VMNContentSession(@NonNull final Builder builder) {
        appName = Utils.requireArgument("builder.appName", builder.appName);
        contentMgid = Utils.requireArgument("builder.contentMgid", builder.contentMgid);
        isCOPPACompliant = Utils.requireArgument("builder.isCOPPACompliant", builder.isCOPPACompliant);
        authRequired = Utils.withDefault(builder.authRequired, false);
        isUserTrackingAllowed = Utils.withDefault(builder.isUserTrackingAllowed, false);
        position = Utils.withDefault(builder.position, PlayheadPosition.ZERO);
        legacyBuffering = Utils.withDefault(builder.legacyBuffering, false);
        language = builder.language;
        // The builder's map is copied, so later changes to the builder do not reach this session.
        // The TreeMap also gives toString a stable key order.
        extensions = Collections.unmodifiableMap(new TreeMap<>(builder.extensions));
    }

    /**
     * @return the app name for the video player service,
     */
    @NonNull
    public String getAppName() {
        return appName;
    }

    /**
     * @return the MGID identifying the video to be played.
     */
    @NonNull
    public MGID getContentMgid() {
        return contentMgid;
    }

    /**
     * @return {@code true} if content session is marked COPPA compliant.
     */
    public boolean isCOPPACompliant() {
        return isCOPPACompliant;
    }

    public boolean isUserTrackingAllowed() {
        return isUserTrackingAllowed;
    }

    public void setUserTrackingAllowed(final boolean userTrackingAllowed) {
        isUserTrackingAllowed = userTrackingAllowed;
    }

    /**
     * @return {@code true} if legacy buffering is to be used.
     */
    @Deprecated
    public boolean useLegacyBuffering() {
        return legacyBuffering;
    }

    /**
     * @return the position in content playback to start.
     */
    @NonNull
    public PlayheadPosition getPosition() {
        return position;
    }

    /**
     * @return {@code true} if video is authRequired playback.
     */
    public boolean isAuthRequired() {
        return authRequired;
    }

    /**
     * @return the optional, desired language of the content to be played according to BCP 47.
     */
    @Bcp47LanguageCode
    @NonNull
    public Optional<String> getLanguage() {
        return Optional.ofNullable(language);
    }

    /**
     * Returns an empty Optional when the key is absent. It is never null, because the builder only
     * ever stores non-null values.
     */
    @NonNull
    public Optional<Serializable> getExtension(@Nullable final Serializable key) {
        return Optional.ofNullable(key instanceof String ? extensions.get(key) : null);
    }

    /**
     * Uses plain default serialization, so every non-transient field, including the mutable
     * tracking flag, round-trips unchanged.
     */
    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException, IllegalStateException {
        in.defaultReadObject();
    }

    private void writeObject(final ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
    }

    /**
     * Equality ignores language, legacyBuffering and isUserTrackingAllowed. Two sessions that
     * differ only in those fields are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final VMNContentSession that = (VMNContentSession) o;
        if (authRequired != that.authRequired) return false;
        if (isCOPPACompliant != that.isCOPPACompliant) return false;
        if (!appName.equals(that.appName)) return false;
        if (!contentMgid.equals(that.contentMgid)) return false;
        if (!position.equals(that.position)) return false;
        return extensions.equals(that.extensions);
    }

    /**
     * Hashes exactly the fields compared in equals, which keeps the two consistent.
     */
    @Override
    public int hashCode() {
        int result = appName.hashCode();
        result = 31 * result + contentMgid.hashCode();
        result = 31 * result + (authRequired ? 1 : 0);
        result = 31 * result + (isCOPPACompliant ? 1 : 0);
        result = 31 * result + position.hashCode();
        result = 31 * result + extensions.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "VMNContentSession{"
               + "appName='" + appName + '\''
               + ", contentMgid=" + contentMgid
               + ", authRequired=" + authRequired
               + ", isCOPPACompliant=" + isCOPPACompliant
               + ", position=" + position
               + ", extensions=" + extensions
               + '}';
    }

    public static class Builder {

        @NonNull
        public final MGID contentMgid;
        @NonNull
        public final String appName;
        /**
         * Keys are Strings, so the sorted copy made by the session always has naturally comparable
         * keys.
         */
        @NonNull
        public final Map<String, Serializable> extensions = new HashMap<>();
        public boolean isCOPPACompliant;
        public boolean legacyBuffering;
        /**
         * A boxed Boolean, so that "not set" (null) can default to false in the session.
         */
        public Boolean isUserTrackingAllowed;
        @Bcp47LanguageCode
        @Nullable
        public String language;
        @Nullable
        public PlayheadPosition position;
        @Nullable
        public Boolean authRequired;

        /**
         * The three required values are fixed here. Only the COPPA flag can be changed again
         * later, through coppaCompliant.
         */
        public Builder(@NonNull final MGID contentMgid, @NonNull final String appName, final boolean isCOPPACompliant) {
            this.contentMgid = contentMgid;
            this.appName = appName;
            this.isCOPPACompliant = isCOPPACompliant;
        }

        /**
         * Takes the MGID, app name, COPPA flag and auth requirement from the content item.
         */
        public Builder(@NonNull final VMNContentItem content) {
            this(content.getMgid(), content.getAppName(), content.isCOPPACompliant());
            position(position);
            authRequired(content.isAuthRequired());
        }
        /**
         * Initiates playback at the given position. Defaults to {@link PlayheadPosition#ZERO}.
         */
        @NonNull
        public Builder position(@Nullable final PlayheadPosition position) {
            this.position = position;
            return this;
        }

        /**
         * Marks this content session as either requiring authentication/authorization or not. Default is
         * {@code false}
         */
        @NonNull
        public Builder authRequired(@Nullable final Boolean authRequired) {
            this.authRequired = authRequired;
            return this;
        }

        /**
         * Forces usage of the legacy buffering mechanism when set to {@code true}.
         *
         * @deprecated
         */
        @NonNull
        @Deprecated
        public Builder useLegacyBuffering(final boolean legacyBuffering) {
            this.legacyBuffering = legacyBuffering;
            return this;
        }

        /**
         * Sets the optional, desired language of the content to be played according to BCP 47.
         */
        @NonNull
        public Builder language(
                @Bcp47LanguageCode @Nullable
                final String language) {
            this.language = language;
            return this;
        }

        /**
         * Sets or, for a {@code null} value, removes a key-value pair.
         *
         * @return this builder.
         */
        @NonNull
        public Builder extension(@Nullable final String key, @Nullable final Serializable value) {
            // A null key is ignored, so the extensions map never holds a null key.
            if (key == null) { return this; }

            // A null value removes the key, so stored values are never null.
            if (value == null) {
                extensions.remove(key);
            } else {
                extensions.put(key, value);
            }
            return this;
        }

        public Builder coppaCompliant(final boolean isCOPPACompliant) {
            this.isCOPPACompliant = isCOPPACompliant;
            return this;
        }

        public Builder userTrackingAllowed(final boolean isUserTrackingAllowed) {
            this.isUserTrackingAllowed = isUserTrackingAllowed;
            return this;
        }


        /**
         * @return an initialized content session.
         */
        @NonNull
        public VMNContentSession build() {
            return new VMNContentSession(this);
        }
    }
}
