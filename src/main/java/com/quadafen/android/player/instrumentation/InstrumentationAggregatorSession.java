/*
 * Receiver for one session's milestones, each delivered with a property set and a timestamp;
 * closed together with its session.
 */
package com.quadafen.android.player.instrumentation;

import android.support.annotation.NonNull;

import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.util.PropertyProvider;

public interface InstrumentationAggregatorSession extends SafeCloseable {

    void milestoneReached(@NonNull InstrumentationSession.MilestoneType milestoneType, PropertyProvider properties,
                          long javaTimeMillis);

}
