package com.quadafen.playplex.video.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;

/**
 * A player control button whose selected state means "playing". Its listener hears each change
 * of that state.
 */
public class MediaControlsImageButton extends AppCompatImageButton {

    public interface PlaybackStateChangeListener {
        void onPlaybackStateChanged(boolean isPlaying);
    }

    @Nullable private PlaybackStateChangeListener playbackStateChangeListener;

    public MediaControlsImageButton(Context context) {
        super(context);
    }

    public MediaControlsImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaControlsImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPlaybackStateChangeListener(@Nullable PlaybackStateChangeListener listener) {
        playbackStateChangeListener = listener;
    }

    @Override
    public void setSelected(boolean selected) {
        boolean changed = selected != isSelected();
        super.setSelected(selected);
        if (changed && playbackStateChangeListener != null) {
            playbackStateChangeListener.onPlaybackStateChanged(selected);
        }
    }
}
