package com.quadafen.android.player.api;

import android.support.annotation.NonNull;
import android.view.View;

import com.quadafen.android.player.PlayableContent;
import com.quadafen.android.player.R;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.model.VMNContentSession;
import com.quadafen.functional.Optional;
import com.quadafen.mgmt.Delegator;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.PlayerException;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Player which plays enqueued {@link PreparedContentItem}s.
 */
public interface VMNVideoPlayer extends Delegator<VMNPlayerDelegate> {

    /**
     * Plain string constant, not an ErrorCode.
     */
    String FreewheelErrorCode = "FREEWHEEL_ERROR";

    String PlayableContentChanged = "PlayableContent changed";

    /**
     * Unlike the ad and stream-expiry codes below, this code is built without a string resource
     * argument.
     */
    ErrorCode PLAYER_ACTION_ERROR =
            new ErrorCode("PLAYER_ACTION_ERROR", "Failed to process player command");

    ErrorCode MEDIAGEN_STREAM_EXPIRED_ERROR =
            new ErrorCode(
                    "MEDIAGEN_STREAM_EXPIRED_ERROR",
                    "Live stream has expired",
                    R.string.mediagen_stream_expired_error);

    /**
     * Both ad timeout codes share R.string.ad_error; only their message text tells a hard timeout,
     * which skips to content, apart from a plain one.
     */
    ErrorCode AD_REQUEST_TIMEOUT =
            new ErrorCode("AD_REQUEST_TIMEOUT", "Ad request timed out", R.string.ad_error);

    ErrorCode AD_REQUEST_HARD_TIMEOUT =
            new ErrorCode(
                    "AD_REQUEST_HARD_TIMEOUT",
                    "Ad request timed out and skipped to content",
                    R.string.ad_error);

    /**
     * The ad configuration, playback and general ad codes also reuse R.string.ad_error.
     */
    ErrorCode AD_CONFIG_ERROR =
            new ErrorCode(
                    "AD_CONFIG_ERROR",
                    "Error encountered while configuring ad request",
                    R.string.ad_error);
    ErrorCode AD_PLAYBACK_ERROR =
            new ErrorCode("AD_PLAYBACK_ERROR", "Error encountered while playing ad", R.string.ad_error);

    ErrorCode GENERAL_AD_ERROR =
            new ErrorCode("GENERAL_AD_ERROR", "Error in Freewheel component", R.string.ad_error);

    /**
     * The view is passed as an Optional rather than a nullable reference.
     */
    void setView(final Optional<View> viewOpt);

    /**
     * Adds the prepared content item to the list of content to be played.
     */
    void enqueue(PreparedContentItem itemToAppend);

    void advance();

    void setPlayWhenReady(final boolean playWhenReadyNow);

    void setPosition(PlayheadPosition position);

    /**
     * Adjusts the position by a given duration.
     */
    void adjustPositionBy(long amount, TimeUnit unit);

    PlayableContent getCurrentPlayableContent();

    Optional<VMNContentSession> getPlaybackState();

    List<PreparedContentItem> getQueuedItems();

    PlayheadPosition getPosition();

    /**
     * Clears playback.
     */
    void clear();

    /**
     * Optional rather than null, and likewise for the prepared item below.
     */
    Optional<VMNContentItem> getCurrentContentItem();

    Optional<PreparedContentItem> getCurrentPreparedContentItem();

    /**
     * @return True if playback will occur immediately upon staging content for playback.
     */
    boolean willAutoplay();

    /**
     * @return True if this player will play enqueued content once it is ready.
     */
    boolean willPlayWhenReady();

    /**
     * Returns the view as an Optional, matching setView.
     */
    Optional<View> getView();

    /**
     * Builds a PlayerException with properties set from this player.
     */
    @NonNull
    PlayerException exceptionWithContext(@NonNull ErrorCode error, @NonNull Throwable cause);

    /**
     * Builds a PlayerException with properties set from this player.
     */
    @NonNull
    PlayerException exceptionWithContext(@NonNull ErrorCode error);

}
