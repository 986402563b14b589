/*
 * Looks up the instrumentation session registered for a prepared content item, either from the
 * item itself or from its Data.
 */
package com.quadafen.android.player.instrumentation;

import android.support.annotation.NonNull;

import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.functional.Optional;

public interface InstrumentationSessionFinder {

    @NonNull
    Optional<InstrumentationSession> sessionFor(@NonNull PreparedContentItem preparedItem);

    @NonNull
    Optional<InstrumentationSession> sessionFor(@NonNull PreparedContentItem.Data data);

}
