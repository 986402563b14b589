package com.quadafen.android.player.content;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Locale;

/**
 * What the player configuration's "formFactorID" says about the content and how to present it.
 * The id is a list of words separated by commas, semicolons, bars or spaces, any case:
 * "fullEpisode" (or "episode") or "clip" give the content type; "chromeless" hides the player's
 * controls; "noFullscreen" and "noCaptions" turn those off. An empty id is a chromed player with
 * full screen and captions, of unknown content type.
 */
public abstract class FormFactor {

    public enum ContentType {
        FULL_EPISODE,
        CLIP,
        UNKNOWN
    }

    @NonNull
    public abstract ContentType getContentType();

    @NonNull
    public static FormFactors parseFormFactorString(@Nullable String formFactorId) {
        ContentType contentType = ContentType.UNKNOWN;
        boolean chromeless = false, fullscreen = true, captions = true;
        if (formFactorId != null) {
            for (String word : formFactorId.toLowerCase(Locale.US).split("[,;| ]+")) {
                switch (word) {
                    case "fullepisode":
                    case "full_episode":
                    case "episode":
                        contentType = ContentType.FULL_EPISODE;
                        break;
                    case "clip":
                        contentType = ContentType.CLIP;
                        break;
                    case "chromeless":
                        chromeless = true;
                        break;
                    case "nofullscreen":
                        fullscreen = false;
                        break;
                    case "nocaptions":
                        captions = false;
                        break;
                    default:
                        break;
                }
            }
        }
        return new FormFactors(contentType, chromeless, fullscreen, captions);
    }

    public static final class FormFactors extends FormFactor {
        @NonNull private final ContentType contentType;
        private final boolean chromeless;
        private final boolean fullscreenEnabled;
        private final boolean captionsEnabled;

        FormFactors(@NonNull ContentType contentType, boolean chromeless, boolean fullscreenEnabled, boolean captionsEnabled) {
            this.contentType = contentType;
            this.chromeless = chromeless;
            this.fullscreenEnabled = fullscreenEnabled;
            this.captionsEnabled = captionsEnabled;
        }

        @NonNull @Override public ContentType getContentType() { return contentType; }

        public boolean isChromeless() { return chromeless; }

        public boolean isFullscreenEnabled() { return fullscreenEnabled; }

        public boolean areCaptionsEnabled() { return captionsEnabled; }
    }
}
