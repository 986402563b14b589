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

    /**
     * A deactivated rewind or forward control takes no clicks (during an ad) and shows its
     * deactivated state.
     */
    public void setRewindActivated(boolean activated) {
        setSeekControlActivated(activated);
    }

    public void setForwardActivated(boolean activated) {
        setSeekControlActivated(activated);
    }

    private void setSeekControlActivated(boolean activated) {
        setActivated(activated);
        setClickable(activated);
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
