/*
 * Creates one aggregator session per instrumentation session, given that session's id and prepared
 * content item.
 */
package com.quadafen.android.player.instrumentation;

import android.support.annotation.NonNull;

import com.quadafen.android.player.api.PreparedContentItem;

import java.util.UUID;

public interface InstrumentationAggregatorSessionFactory {

    InstrumentationAggregatorSession newSession(@NonNull UUID sessionId, @NonNull PreparedContentItem preparedItem);

}
