package com.quadafen.android.freewheel.impl;

import com.quadafen.android.freewheel.FreewheelPluginController;
import com.quadafen.android.player.PlayableClip;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.model.VMNClip;
import com.quadafen.android.player.util.CuepointSet;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.util.time.TimePosition;

import java.util.NavigableSet;

import tv.freewheel.ad.interfaces.IAdContext;

/**
 * How the ads of one content item are requested and placed: one request for the whole item
 * (segmented episodes) or one per clip.
 */
public interface AdPolicy {
    SignallingFuture<FWAdContext> obtainContextFor(PreparedContentItem.Data data, PlayableClip playableClip, String lastAssetId);

    String getAssetId(VMNClip clip);

    /**
     * Puts the video asset and its ad slots in the request.
     */
    void buildAdRequest(IAdContext context, VMNClip clip);

    /**
     * The ad position (in content time) at or before the given position.
     */
    TimePosition getLatestEarlierSlotPositionFor(VMNClip clip, TimePosition position);

    /**
     * The cuepoints that queue ad slots as playback reaches them.
     */
    CuepointSet buildCuepointSet(NavigableSet<TimePosition> slotPositions, FreewheelPlayerBinding binding);

    void maybeEmitSlotsLoaded(FreewheelPluginController.Delegate delegator, PlayableClip playableClip, String lastAssetId);

    /**
     * The clip whose start the midroll slots' positions are counted from.
     */
    VMNClip getReferenceClipForInterstitialAds(VMNClip clip);

    /**
     * The positions (in content time) where the clip's ads play.
     */
    NavigableSet<TimePosition> getAdPositions(VMNClip clip);
}
