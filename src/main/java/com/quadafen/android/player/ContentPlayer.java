/*
 * Declares the playback contract: content is set and read as an Optional PreparedContentItem, the
 * playhead is read and moved through PlayheadPosition, and events are reported to a Delegate type
 * it gives to Delegator. Almost every Delegate event comes in a pair, a deprecated overload taking
 * VMNContentItem and a current one taking PreparedContentItem.Data. DelegateBase gives every
 * callback an empty body, so a listener overrides only the events it cares about.
 */
package com.quadafen.android.player;

import android.support.annotation.Nullable;

import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.model.PlayheadInterval;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.VMNClip;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.functional.Optional;
import com.quadafen.mgmt.Delegator;
import com.quadafen.util.PlayerException;

import java.util.concurrent.TimeUnit;

public interface ContentPlayer extends Delegator<ContentPlayer.Delegate> {

    /**
     * Takes an Optional, so the API can express having no prepared item as well as a present one.
     */
    void setContent(Optional<PreparedContentItem> content);

    Optional<PreparedContentItem> getPreparedContent();

    /**
     * Returns the content item as an Optional, separate from the prepared wrapper returned by
     * getPreparedContent.
     */
    Optional<VMNContentItem> getContent();

    void setPosition(PlayheadPosition position);

    PlayheadPosition getPosition();

    PlayheadPosition getBufferedPosition();

    /**
     * The caller picks the unit for the result; an empty Optional expresses an unknown duration.
     */
    Optional<Long> getDuration(TimeUnit unit);

    void setPlayWhenReady(boolean playWhenReady);

    boolean willPlayWhenReady();

    /**
     * Accepts null, so callers can pass no playback target.
     */
    void setTarget(@Nullable VideoPlaybackTarget target);

    Optional<PlayableClip> getCurrentClipPlayer();

    /**
     * Exposes the player's exception as an Optional, so having no exception is expressed as empty
     * rather than null.
     */
    Optional<PlayerException> getException();

    /**
     * Callbacks are grouped by lifecycle: content item (before, loaded, started, ended, unloaded),
     * clip (before, loaded, started, ended, unloaded, after), afterContent, seek, playhead and
     * error. The ended and after events carry an errorOccurred flag.
     */
    interface Delegate {
        /**
         * Unlike the other deprecated overloads, this one receives both the PreparedContentItem
         * and its Data.
         */
        @Deprecated
        void beforeContentItem(PreparedContentItem prepared, PreparedContentItem.Data content);

        void beforeContentItem(PreparedContentItem.Data content);

        @Deprecated
        void contentItemLoaded(VMNContentItem content, PlayheadPosition initialPosition);

        void contentItemLoaded(PreparedContentItem.Data content, PlayheadPosition initialPosition);

        @Deprecated
        void contentItemStarted(VMNContentItem content, PlayheadPosition initialPosition);

        void contentItemStarted(PreparedContentItem.Data content, PlayheadPosition initialPosition);

        @Deprecated
        void contentItemEnded(VMNContentItem content, boolean errorOccurred);

        void contentItemEnded(PreparedContentItem.Data content, boolean errorOccurred);

        @Deprecated
        void contentItemUnloaded(VMNContentItem content);

        void contentItemUnloaded(PreparedContentItem.Data content);

        @Deprecated
        void beforeClip(VMNContentItem content, PlayableClipController clip, PlayheadPosition initialPosition);

        void beforeClip(PreparedContentItem.Data content, PlayableClipController clip, PlayheadPosition initialPosition);

        @Deprecated
        void clipLoaded(VMNContentItem content, VMNClip clip);

        void clipLoaded(PreparedContentItem.Data content, VMNClip clip);

        @Deprecated
        void clipStarted(VMNContentItem content, VMNClip clip, PlayheadPosition initialPosition);

        void clipStarted(PreparedContentItem.Data content, VMNClip clip, PlayheadPosition initialPosition);

        @Deprecated
        void clipEnded(VMNContentItem content, VMNClip clip, boolean errorOccurred);

        void clipEnded(PreparedContentItem.Data content, VMNClip clip, boolean errorOccurred);

        @Deprecated
        void clipUnloaded(VMNContentItem content, VMNClip clip);

        void clipUnloaded(PreparedContentItem.Data content, VMNClip clip);

        @Deprecated
        void afterClip(VMNContentItem content, PlayableClipController clip, boolean errorOccurred);

        void afterClip(PreparedContentItem.Data content, PlayableClipController clip, boolean errorOccurred);

        @Deprecated
        void afterContent(VMNContentItem content, boolean errorOccurred);

        void afterContent(PreparedContentItem.Data content, boolean errorOccurred);

        /**
         * Has no deprecated twin and receives only the interval.
         */
        void beforeSeek(PlayheadInterval playheadInterval);

        @Deprecated
        void playheadChanged(VMNContentItem content, PlayheadInterval currentPlayheadInterval);

        void playheadChanged(PreparedContentItem.Data data, PlayheadInterval playheadInterval);

        /**
         * Has no deprecated twin; it receives the PlayerException directly.
         */
        void error(PlayerException exception);
    }

    /**
     * Overrides every Delegate method, deprecated ones included, with an empty body. A subclass
     * that overrides only the current overloads still satisfies the interface, and the deprecated
     * calls do nothing.
     */
    class DelegateBase implements Delegate {

        @Override
        public void beforeContentItem(PreparedContentItem prepared, PreparedContentItem.Data content) {
            // empty
        }

        @Override
        public void beforeContentItem(PreparedContentItem.Data content) {
            // empty
        }

        @Override
        public void contentItemLoaded(VMNContentItem content, PlayheadPosition initialPosition) {
            // empty
        }

        @Override
        public void contentItemLoaded(PreparedContentItem.Data content, PlayheadPosition initialPosition) {
            // empty
        }

        @Override
        public void contentItemStarted(VMNContentItem content, PlayheadPosition initialPosition) {
            // empty
        }

        @Override
        public void contentItemStarted(PreparedContentItem.Data content, PlayheadPosition initialPosition) {
            // empty
        }

        @Override
        public void contentItemEnded(VMNContentItem content, boolean errorOccurred) {
            // empty
        }

        @Override
        public void contentItemEnded(PreparedContentItem.Data content, boolean errorOccurred) {
            // empty
        }

        @Override
        public void contentItemUnloaded(VMNContentItem content) {
            // empty
        }

        @Override
        public void contentItemUnloaded(PreparedContentItem.Data content) {
            // empty
        }

        @Override
        public void beforeClip(VMNContentItem content, PlayableClipController clip, PlayheadPosition initialPosition) {
            // empty
        }

        @Override
        public void beforeClip(PreparedContentItem.Data content, PlayableClipController clip, PlayheadPosition initialPosition) {
            // empty
        }

        @Override
        public void clipLoaded(VMNContentItem content, VMNClip clip) {
            // empty
        }

        @Override
        public void clipLoaded(PreparedContentItem.Data content, VMNClip clip) {
            // empty
        }

        @Override
        public void clipStarted(VMNContentItem content, VMNClip clip, PlayheadPosition initialPosition) {
            // empty
        }

        @Override
        public void clipStarted(PreparedContentItem.Data content, VMNClip clip, PlayheadPosition initialPosition) {
            // empty
        }

        @Override
        public void clipEnded(VMNContentItem content, VMNClip clip, boolean errorOccurred) {
            // empty
        }

        @Override
        public void clipEnded(PreparedContentItem.Data content, VMNClip clip, boolean errorOccurred) {
            // empty
        }

        @Override
        public void clipUnloaded(VMNContentItem content, VMNClip clip) {
            // empty
        }

        @Override
        public void clipUnloaded(PreparedContentItem.Data content, VMNClip clip) {
            // empty
        }

        @Override
        public void afterClip(VMNContentItem content, PlayableClipController clip, boolean errorOccurred) {
            // empty
        }

        @Override
        public void afterClip(PreparedContentItem.Data content, PlayableClipController clip, boolean errorOccurred) {
            // empty
        }

        @Override
        public void afterContent(VMNContentItem content, boolean errorOccurred) {
            // empty
        }

        @Override
        public void afterContent(PreparedContentItem.Data content, boolean errorOccurred) {
            // empty
        }

        @Override
        public void beforeSeek(PlayheadInterval playheadInterval) {
            // empty
        }

        @Override
        public void playheadChanged(VMNContentItem content, PlayheadInterval currentPlayheadInterval) {
            // empty
        }

        @Override
        public void playheadChanged(PreparedContentItem.Data data, PlayheadInterval playheadInterval) {
            // empty
        }

        @Override
        public void error(PlayerException exception) {
            // empty
        }
    }
}
