/*
 * Ad policy for an item made of several clips: a single FreeWheel ad context is requested for the
 * whole item, with a temporal slot at each clip's start, and every clip reuses that context.
 * obtainContextFor creates the context on first use and caches it. maybeEmitSlotsLoaded announces
 * the slots only for the first clip. Cue point sets are empty, and ad positions are the clip start
 * times.
 */
package com.quadafen.android.freewheel.impl;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.android.freewheel.FreewheelPluginController;
import com.quadafen.android.player.PlayableClip;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.freewheel.AdConfig;
import com.quadafen.android.player.model.VMNClip;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.util.CuepointSet;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.util.Generics;
import com.quadafen.util.time.TimePosition;

import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import tv.freewheel.ad.interfaces.IAdContext;

public class SegmentedAdPolicy implements AdPolicy {
    @NonNull private final FreewheelModule module;
    @NonNull private final PreparedContentItem.Data data;
    @NonNull private final AdConfig config;
    @NonNull private final VMNContentItem item;
    /**
     * Stays null until the first obtainContextFor call, and the arguments of that call decide the
     * context for all clips.
     */
    @Nullable private SignallingFuture<FWAdContext> adContext;

    public SegmentedAdPolicy(@NonNull FreewheelModule module,
                             @NonNull PreparedContentItem.Data data,
                             @NonNull AdConfig config) {
        this.module = module;
        this.data = data;
        this.config = config;
        this.item = data.getContentItem();
    }

    @Override public SignallingFuture<FWAdContext> obtainContextFor(PreparedContentItem.Data data, PlayableClip playableClip, String lastAssetId) {
        // Once cached, the arguments of later calls are ignored.
        if (adContext == null) {
            adContext = module.obtainAdContext(config, data, playableClip, lastAssetId);
        }
        return adContext;
    }

    @Override public String getAssetId(VMNClip clip) {
        // The clip argument is ignored. The asset id always comes from the item's mgid.
        return FreewheelPlugin.transformAssetId(config, item.getMgid());
    }

    @Override public void buildAdRequest(IAdContext context, VMNClip clip) {
        // The asset duration is the item's length in seconds, or 0 when that length is unknown.
        FreewheelModule.setVideoAsset(context, getAssetId(clip), item.getDuration(TimeUnit.SECONDS).orElse(0L));
        // Each child clip gets a slot indexed by its order. For example, clips starting at 0s and
        // 600s become slots 0 and 1 at those positions.
        int i = 0;
        for (VMNClip child : item.getClips()) {
            FreewheelModule.addTemporalSlot(context,
                    FreewheelPlugin.transformAssetId(config, child.getMgid()),
                    item,
                    i++,
                    TimePosition.make(item.getClipStartPosition(child).getPosition(TimeUnit.SECONDS))
            );
        }
    }

    @Override public TimePosition getLatestEarlierSlotPositionFor(VMNClip clip, TimePosition position) {
        // The position argument is ignored, and the answer is always the clip's own start.
        return item.boundsFor(clip).start;
    }

    @Override public CuepointSet buildCuepointSet(NavigableSet<TimePosition> preRolls, FreewheelPlayerBinding binding) {
        // Always empty and ignores its arguments, because ad placement comes from the temporal
        // slots at clip starts.
        return new CuepointSet.Builder().build();
    }

    @Override
    public void maybeEmitSlotsLoaded(FreewheelPluginController.Delegate delegator, PlayableClip playableClip, String lastAssetId) {
        // Clips are compared to the item's first clip by mgid, so slotsLoaded fires only when the
        // first clip is played.
        if (playableClip.getClip().getMgid().compareTo(item.getClip(0).getMgid()) == 0) {
            FreewheelModule.notifyFuture(obtainContextFor(data, playableClip, lastAssetId), context -> delegator.slotsLoaded(context.getAdSlots()));
        }
    }

    @Override
    public VMNClip getReferenceClipForInterstitialAds(VMNClip clip) {
        return item.getClip(0);
    }

    @Override
    public NavigableSet<TimePosition> getAdPositions(VMNClip clip) {
        NavigableSet<TimePosition> adPositions = new TreeSet<>();

        // The TreeSet keeps the starts sorted and drops duplicates. The clip argument is unused.
        Generics.forEach(item.getClips(), clip1 -> adPositions.add(item.boundsFor(clip1).start));

        return adPositions;
    }
}
