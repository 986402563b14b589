/*
 * Defines read access to a playing stream's state, error, position, buffered position, duration
 * and play-when-ready flag. Its Observer interface reports metadata, caption, error, state,
 * first-frame and dropped-frame events.
 */
package com.quadafen.android.player;

import android.support.annotation.NonNull;

import com.quadafen.functional.Optional;

import java.util.List;

public interface MediaStream
{
    /**
     * Long.MAX_VALUE serves as the marker for a duration that is not known, so compare against it
     * before doing arithmetic with a duration.
     */
    long UNKNOWN_DURATION = Long.MAX_VALUE;

    interface Observer
    {
        void metadataSeen( String scheme, byte[] id3Data );
        void captionsChanged( List<CharSequence> captions );
        void errorOccurred( Exception e );
        void stateChanged( boolean playWhenReady, StreamState exoPlaybackState );
        void renderedFirstFrame();
        void framesDropped( int droppedFrameCount, long elapsedMs );

        /**
         * Gives an empty body for every callback, so a subclass overrides only the events it
         * needs.
         */
        class Base implements Observer
        {
            @Override public void metadataSeen( String scheme, byte[] id3Data ) {}
            @Override public void captionsChanged( List<CharSequence> captions ) {}
            @Override public void errorOccurred( Exception e ) {}
            @Override public void stateChanged( boolean playWhenReady, StreamState exoPlaybackState ) {}
            @Override public void renderedFirstFrame() {}
            @Override public void framesDropped( int droppedFrameCount, long elapsedMs ) {}
        }
    }

    enum StreamState
    {
        Idle,
        Buffering,
        Buffered,
        Ended,
        Closed,
    }

    @NonNull StreamState getState();
    Optional<Exception> getErrorState();
    long getPosition();
    long getBufferedPosition();
    long getDuration();
    boolean willPlayWhenReady();
}
