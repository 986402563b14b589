/*
 * Defines the stream-side control a clip controller uses: a play flag, seeking in milliseconds, an
 * optional render target and closing.
 */
package com.quadafen.android.player;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.functional.Optional;
import com.quadafen.mgmt.SafeCloseable;

public interface MediaStreamController extends SafeCloseable, MediaStream {
    void setPlayWhenReady(boolean play);

    void setPosition(long positionMs);

    @NonNull
    Optional<VideoPlaybackTarget> getTarget();

    void setTarget(@Nullable VideoPlaybackTarget target);
}
