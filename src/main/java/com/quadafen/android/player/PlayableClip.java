/*
 * Defines the clip contract. Delegates receive playhead, state, error, tag, dropped-frame and
 * first-frame callbacks, and the clip exposes its position, buffering, properties and exceptions
 * that carry context. Each error code ties an identifier and message to a user-facing string
 * resource.
 */
package com.quadafen.android.player;

import android.support.annotation.NonNull;

import com.quadafen.android.player.api.R;
import com.quadafen.android.player.model.PlayheadChangeType;
import com.quadafen.android.player.model.VMNClip;
import com.quadafen.mgmt.Delegator;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.PlayerException;
import com.quadafen.util.PropertyProvider;

import java.util.concurrent.TimeUnit;

public interface PlayableClip extends Delegator<PlayableClip.Delegate> {
    /**
     * The clip controller picks one of these two codes by connectivity when the stream fails.
     */
    ErrorCode PLAYBACK_ERROR = new ErrorCode("PLAYBACK_ERROR", "Could not play", R.string.playback_error);
    ErrorCode INTERNET_CONNECTION_ERROR = new ErrorCode("INTERNET_CONNECTION_ERROR", "No Internet connectivity", R.string.internet_connection_error);

    interface Delegate {
        /**
         * Old and new positions are both expressed in the given unit.
         */
        void playheadChanged(PlayheadChangeType type, long oldPosition, long newPosition, @NonNull TimeUnit unit);

        void clipStateChanged(State oldState, State newState);

        void error(@NonNull PlayerException e);

        /**
         * Gives the position where a timed metadata tag was seen, with the tag id and its private
         * bytes.
         */
        void temporalTagCrossed(long currentPosition, String tagId, byte[] priv);

        void framesDropped(int dropCount, long elapsed);

        void renderedFirstFrame();
    }

    /**
     * No-op adapter, so a delegate overrides only the callbacks it needs.
     */
    class DelegateBase implements Delegate {

        @Override
        public void playheadChanged(final PlayheadChangeType event, final long oldPosition, final long newPosition, @NonNull final TimeUnit unit) {
        }

        @Override
        public void clipStateChanged(final State oldState, final State newState) {
        }

        @Override
        public void error(@NonNull final PlayerException e) {
        }

        @Override
        public void temporalTagCrossed(long currentPosition, String tagId, byte[] priv) {
        }

        @Override
        public void framesDropped(int droppedCount, long elapsed) {
        }

        @Override
        public void renderedFirstFrame() {
        }
    }

    VMNClip getClip();

    boolean willPlayWhenReady();

    long getPosition(@NonNull TimeUnit unit);

    long getBufferDepth(@NonNull TimeUnit unit);

    float getFractionBuffered();

    @NonNull
    PropertyProvider getProperties();

    @NonNull
    PlayerException exceptionWithContext(@NonNull ErrorCode code, @NonNull Throwable e);

    @NonNull
    PlayerException exceptionWithContext(@NonNull ErrorCode code);

    State getState();

    //
    //  Exception error codes
    //
    ErrorCode MasterM3u8RequestError = new ErrorCode("MASTER_M3U8_REQUEST_ERROR", "Error encountered while fetching the master m3u8 manifest.", R.string.playback_error);
    ErrorCode PlaylistM3u8RequestError = new ErrorCode("PLAYLIST_M3U8_REQUEST_ERROR", "Error encountered while fetching a playlist m3u8.", R.string.playback_error);
    ErrorCode ChunkRequestError = new ErrorCode("CHUNK_REQUEST_ERROR", "Error encountered while fetching a chunk.", R.string.playback_error);

    /**
     * New comes before the first state report, Working covers idle or buffering, Ready means
     * buffered, then Completed at the end and Closed after closing.
     */
    enum State {
        New,
        Working,
        Ready,
        Completed,
        Closed
    }
}
