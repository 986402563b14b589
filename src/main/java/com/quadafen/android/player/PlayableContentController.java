/*
 * Extends the content view with control: setting the play intent and seeking to either a playhead
 * position or a time position.
 */
package com.quadafen.android.player;

import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.util.time.TimePosition;

public interface PlayableContentController extends PlayableContent {

    void setPlayWhenReady(boolean playWhenReady);

    void setCurrentPosition(PlayheadPosition position);

    void setCurrentPosition(TimePosition positionMillis);
}
