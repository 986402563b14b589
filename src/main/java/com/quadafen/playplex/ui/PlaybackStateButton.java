/*
 * setState maps each State to a system drawable and to a lowercase content description. The view
 * keeps no state field of its own, so its image changes only when setState is called.
 */
package com.quadafen.playplex.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * The play button of an episode cell. Its image follows the playback state: play, pause, locked
 * (sign-in needed) or a spinner while the state is unknown.
 */
public class PlaybackStateButton extends AppCompatImageView {

    public enum State {
        SPINNER, PLAY, PAUSE, LOCK
    }

    public PlaybackStateButton(Context context) {
        super(context);
    }

    public PlaybackStateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaybackStateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setState(@NonNull State state) {
        switch (state) {
            case PLAY:
                setImageResource(android.R.drawable.ic_media_play);
                break;
            case PAUSE:
                setImageResource(android.R.drawable.ic_media_pause);
                break;
            case LOCK:
                setImageResource(android.R.drawable.ic_lock_lock);
                break;
            // SPINNER lands here and gets the indeterminate progress drawable.
            default:
                setImageResource(android.R.drawable.progress_indeterminate_horizontal);
                break;
        }
        // The accessibility text comes from the enum name: LOCK gives "lock", PLAY gives "play".
        // toLowerCase uses the default locale.
        setContentDescription(state.name().toLowerCase());
    }
}
