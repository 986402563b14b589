/*
 * Read-only view of playing content: its descriptor, play intent, current and buffered positions,
 * an end position when known, and any playback exception.
 */
package com.quadafen.android.player;

import android.support.annotation.NonNull;

import com.quadafen.android.player.model.ContentDescriptor;
import com.quadafen.functional.Optional;
import com.quadafen.util.PlayerException;
import com.quadafen.util.time.TimePosition;

public interface PlayableContent {
    @NonNull
    ContentDescriptor getContentDescriptor();

    boolean willPlayWhenReady();

    @NonNull TimePosition getCurrentPosition();

    @NonNull TimePosition getCurrentBufferedPosition();

    @NonNull Optional<TimePosition> getCurrentEndPosition();

    @NonNull
    Optional<PlayerException> getException();
}
