package com.quadafen.playplex.reporting.mixpanel;

import android.support.annotation.Nullable;

import com.quadafen.playplex.session.database.MixPanelEventModel;

import java.util.List;

/**
 * Keeps Mixpanel events that are sent later, one per key.
 */
public interface MixPanelRepository {

    List<MixPanelEventModel> getPendingEvents();

    void removePendingEvents();

    @Nullable
    MixPanelEventModel loadEventForId(String id);

    void addOrUpdateEvent(MixPanelEventModel model);
}
