package com.quadafen.android.player.api;

import com.quadafen.android.player.PlayableClipController;
import com.quadafen.android.player.model.MGID;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.model.VMNContentSession;
import com.quadafen.mgmt.Delegator;
import com.quadafen.player.content.PlayerConfigService;

/**
 * Top-level entry point: builds sessions, prepares them into PreparedContentItems and forwards
 * top-level events to its Delegate.
 */
public interface VMNPlayerContext extends Delegator<VMNPlayerContext.Delegate> {

    /**
     * Constructs a content session builder.
     */
    VMNContentSession.Builder buildSession(
            final MGID contentMgid, final String appName, final boolean isCOPPACompliant);

    /**
     * Provides a prepared content item from a content session.
     *
     * @param session The content session to prepare for playback.
     * @return A resource which is either loading or prepared for when it is eventually wanted.
     */
    PreparedContentItem prepareSession(final VMNContentSession session);

    /**
     * Configuration service used by this context.
     */
    PlayerConfigService getPlayerConfigService();

    /**
     * Delegate interface for top-level events from the player.
     */
    interface Delegate {

        /**
         * Called when a player is initialized.
         *
         * @param player Player implementation.
         */
        void playerInitialized(final VMNVideoPlayer player);

        /**
         * Called when a content item has been prepared.
         */
        void contentPrepared(final PreparedContentItem preparingItem);

        /**
         * Called when a clip has been prepared.
         */
        void clipPrepared(final PreparedContentItem preparingItem, final PlayableClipController preparingClip);

        /**
         * Superseded by contentPrepared, which receives the PreparedContentItem rather than the
         * bare content item.
         */
        @Deprecated
        void contentPreloaded(final VMNContentItem contentItem);

        /**
         * Superseded by clipPrepared, which receives the PreparedContentItem rather than the bare
         * content item.
         */
        @Deprecated
        void clipPreloaded(final VMNContentItem contentItem, final PlayableClipController nextClip);

    }

    /**
     * Empty implementations of every Delegate method, including the deprecated ones, so listeners
     * override only the events they care about.
     */
    class DelegateBase implements Delegate {

        @Override public void playerInitialized(final VMNVideoPlayer player) {}

        @Override public void contentPrepared(final PreparedContentItem
                                                          item) {}

        @Override
        public void clipPrepared(
                final PreparedContentItem item, final PlayableClipController clip) {}

        @Override
        public void contentPreloaded(final VMNContentItem item) {}

        @Override public void clipPreloaded(final VMNContentItem item, final PlayableClipController clip) {}
    }
}
