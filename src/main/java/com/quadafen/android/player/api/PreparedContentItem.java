package com.quadafen.android.player.api;

import android.support.annotation.NonNull;

import com.quadafen.android.player.PlayableClipController;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.model.VMNContentSession;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.PlayerException;
import com.quadafen.util.PropertyProvider;

import java.util.UUID;

/**
 * Represents resources for controlling loading and preparing of {@link VMNContentItem} instances.
 *
 */
public interface PreparedContentItem extends SafeCloseable {

    /**
     * Sets the desired buffering state of this item.
     *
     * If true is specified, the clip at the session's position is prepared.
     */
    void setBufferingActive(boolean bufferingActive);

    /**
     * Checks requested buffer state of this item.
     */
    boolean getBufferingActive();

    /**
     * The session data held by this object.
     */
    VMNContentSession getSession();

    /**
     * The object representing clip-specific data for a certain content item.
     */
    interface Data extends SafeCloseable {

        /**
         * The content item.
         */
        VMNContentItem getContentItem();

        /**
         * The clip-specific controller.
         *
         * @param offset Position to query for clip.
         * @return Clip controller, if any.
         */
        PlayableClipController getClipFor(PlayheadPosition offset);

        /**
         * Prepares for an upcoming playback position.
         */
        void prepareAt(PlayheadPosition offset);

        /**
         * VMNPreparedContentItem returns its enclosing item here, so holders of a Data can reach
         * the session, properties and instance ID it belongs to.
         */
        PreparedContentItem getPreparedContentItem();

    }


    /**
     * Immutable random UUID identifying this prepared item.
     */
    UUID getInstanceId();

    /**
     * Properties of the content session.
     */
    @NonNull PropertyProvider getProperties();

    /**
     * Builds a PlayerException with properties set from this item.
     */
    @NonNull PlayerException exceptionWithContext(@NonNull ErrorCode error, @NonNull Throwable cause);

    /**
     * Builds a PlayerException with properties set from this item.
     */
    @NonNull PlayerException exceptionWithContext(@NonNull ErrorCode error);

    /**
     * True once close() has run to completion. In VMNPreparedContentItem the flag is set after the
     * data's release has been chained to its future, so the data itself may still be loading when
     * this becomes true.
     */
    boolean isClosed();

    /**
     * A future holding content-specific data.
     */
    SignallingFuture<Data> getData();
}
