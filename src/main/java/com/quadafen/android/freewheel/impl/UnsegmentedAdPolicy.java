/*
 * Places ads one clip at a time. Each clip's ad context is requested once through the module and
 * cached per clip. Each clip's request names the clip's transformed mgid as the asset and adds one
 * temporal slot for each valid ad cuepoint, at clip-relative times. The same cuepoints, shifted by
 * the clip's start within the item, give the content-time ad positions. Those positions are used
 * both to find the slot before a given position and to build the cuepoint set that queues slots
 * during playback.
 */
package com.quadafen.android.freewheel.impl;

import android.support.annotation.NonNull;

import com.quadafen.android.freewheel.FreewheelPluginController;
import com.quadafen.android.player.PlayableClip;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.freewheel.AdConfig;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.VMNClip;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.util.CuepointSet;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.util.time.TimePosition;

import java.util.HashMap;
import java.util.Map;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import tv.freewheel.ad.interfaces.IAdContext;

/**
 * Ads for clips, playlists and single-part episodes: each clip is its own ad request, with a
 * preroll at its start and midrolls at the ad cuepoints its media RSS entry lists.
 */
public class UnsegmentedAdPolicy implements AdPolicy {
    @NonNull private final FreewheelModule module;
    @NonNull private final PreparedContentItem.Data data;
    @NonNull private final AdConfig config;
    @NonNull private final VMNContentItem item;
    /**
     * Keyed by clip only, so a later call for the same clip gets the first future even if it
     * passes other data or another lastAssetId; reads and writes happen inside the synchronized
     * obtainContextFor.
     */
    @NonNull private final Map<VMNClip, SignallingFuture<FWAdContext>> adContexts = new HashMap<>();

    public UnsegmentedAdPolicy(@NonNull FreewheelModule module,
                               @NonNull PreparedContentItem.Data data,
                               @NonNull AdConfig config) {
        this.module = module;
        this.data = data;
        this.config = config;
        this.item = data.getContentItem();
    }

    @Override
    public synchronized SignallingFuture<FWAdContext> obtainContextFor(PreparedContentItem.Data data, PlayableClip playableClip, String lastAssetId) {
        SignallingFuture<FWAdContext> adContext = adContexts.get(playableClip.getClip());
        // The check and the put run under the method's lock, so two threads asking for the same
        // clip start just one request.
        if (adContext == null) {
            adContext = module.obtainAdContext(config, data, playableClip, lastAssetId);
            adContexts.put(playableClip.getClip(), adContext);
        }
        return adContext;
    }

    @Override
    public String getAssetId(VMNClip clip) {
        return FreewheelPlugin.transformAssetId(config, clip.getMgid());
    }

    /**
     * The clip is the asset; its slots sit at clip-relative seconds.
     */
    @Override
    public void buildAdRequest(IAdContext context, VMNClip clip) {
        String assetId = getAssetId(clip);
        // The duration is sent in whole seconds; a rendition without a duration is sent as 0.
        FreewheelModule.setVideoAsset(context, assetId, clip.getRendition().getDuration(TimeUnit.SECONDS).orElse(0L));
        int i = 0;
        // The counter gives each slot its index in cuepoint order, starting at 0; these cuepoints
        // are clip-relative, unlike the shifted ones in getAdPositions.
        for (TimePosition cuepoint : module.getValidAdCuepoints(item, clip)) {
            FreewheelModule.addTemporalSlot(context, assetId, item, i++, cuepoint);
        }
    }

    @Override
    public TimePosition getLatestEarlierSlotPositionFor(VMNClip clip, TimePosition position) {
        NavigableSet<TimePosition> positions = getAdPositions(clip);
        // floor gives the greatest position at or before the one asked for; before the first ad
        // the first position is used instead, e.g. positions {10 s, 70 s}: 80 s gives 70 s and 5 s
        // gives 10 s.
        TimePosition earlier = positions.floor(position);
        return earlier != null ? earlier : positions.first();
    }

    /**
     * Each slot after the clip's start is queued when playback crosses its position.
     */
    @Override
    public CuepointSet buildCuepointSet(NavigableSet<TimePosition> slotPositions, FreewheelPlayerBinding binding) {
        CuepointSet.Builder builder = new CuepointSet.Builder().fireOnlyOnce(true);
        for (TimePosition slotPosition : slotPositions) {
            // Positions at or before zero get no cuepoint, so the slot at the clip's start is
            // never queued by crossing.
            if (slotPosition.compareTo(TimePosition.ZERO) <= 0) continue;
            // Converted once per slot, so each predicate compares against a fixed playhead
            // position.
            PlayheadPosition position = PlayheadPosition.fromTimePosition(slotPosition, item);
            // The first lambda tests whether the played interval covers the slot; the second asks
            // the binding to queue and play the slot at that content-time position.
            builder.addCuePoint(interval -> interval.contains(item, position),
                    interval -> binding.maybeQueueAndPlayAdSlot(slotPosition));
        }
        return builder.build();
    }

    @Override
    public void maybeEmitSlotsLoaded(FreewheelPluginController.Delegate delegator, PlayableClip playableClip, String lastAssetId) {
        // Reuses or starts the clip's cached context, then hands its ad slots to the delegate once
        // the future completes.
        FreewheelModule.notifyFuture(obtainContextFor(data, playableClip, lastAssetId), context -> delegator.slotsLoaded(context.getAdSlots()));
    }

    @Override
    public VMNClip getReferenceClipForInterstitialAds(VMNClip clip) {
        // Each clip is its own reference, because its slots are counted from its own start.
        return clip;
    }

    @Override
    public NavigableSet<TimePosition> getAdPositions(VMNClip clip) {
        TimePosition clipStart = item.boundsFor(clip).start;
        NavigableSet<TimePosition> positions = new TreeSet<>();
        for (TimePosition cuepoint : module.getValidAdCuepoints(item, clip)) {
            // A clip starting 600 s into the item with cuepoints at 0 s and 120 s gives 600 s and
            // 720 s; the TreeSet keeps them sorted and drops duplicates.
            positions.add(TimePosition.add(clipStart, cuepoint.getPosition(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS));
        }
        return positions;
    }
}
