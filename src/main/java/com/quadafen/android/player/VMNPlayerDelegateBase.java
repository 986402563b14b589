/*
 * Implements every VMNPlayerDelegate callback with an empty body and keeps no state, so calls may
 * come in any order, on any thread and any number of times without effect. It covers three groups:
 * lifecycle and ad callbacks taking PreparedContentItem.Data, deprecated twins of those that take
 * VMNContentItem, and playhead and ad-progress callbacks. The two forms are separate overloads and
 * neither forwards to the other. A subclass that needs an event must override the form its caller
 * actually invokes.
 */
package com.quadafen.android.player;

import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.api.VMNPlayerDelegate;
import com.quadafen.android.player.model.PlayheadInterval;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.VMNClip;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.util.PlayerException;

/**
 * A VMNPlayerDelegate that ignores every callback: subclasses override the ones they need.
 */
public class VMNPlayerDelegateBase implements VMNPlayerDelegate {
    /**
     * The start, load, end and unload callbacks for items and clips all ignore their arguments,
     * including the completed flag.
     */
    @Override
    public void didStartContentItem(PreparedContentItem.Data data) {}

    @Override
    public void didLoadContentItem(PreparedContentItem.Data data) {}

    @Override
    public void didEndContentItem(PreparedContentItem.Data data, boolean completed) {}

    @Override
    public void didUnloadContentItem(PreparedContentItem.Data data) {}

    @Override
    public void didStartClip(PreparedContentItem.Data data, VMNClip clip) {}

    @Override
    public void didLoadClip(PreparedContentItem.Data data, VMNClip clip) {}

    @Override
    public void didEndClip(PreparedContentItem.Data data, VMNClip clip, boolean completed) {}

    @Override
    public void didUnloadClip(PreparedContentItem.Data data, VMNClip clip) {}

    /**
     * The tag's byte array is neither read nor kept.
     */
    @Override
    public void didSeeTemporalTag(PlayheadPosition offset, String id, byte[] data) {}

    @Override
    public void didRenderFirstFrame() {}

    /**
     * The error is dropped, so a subclass must override this for failures to be handled anywhere.
     */
    @Override
    public void didEncounterError(PlayerException error) {}

    /**
     * Ad callbacks ignore both ads and instance ids.
     */
    @Override
    public void didBeginAds(PreparedContentItem.Data data, String adsId) {}

    @Override
    public void didEndAds(PreparedContentItem.Data data, String adsId, boolean completed) {}

    @Override
    public void didBeginAdInstance(PreparedContentItem.Data data, String adsId, String adInstanceId) {}

    @Override
    public void didEndAdInstance(PreparedContentItem.Data data, String adsId, String adInstanceId, boolean completed) {}

    /**
     * Deprecated overloads are empty too and don't call the Data-based forms, so overriding only
     * one form leaves the other silent.
     */
    @Override
    @Deprecated
    public void didStartContentItem(VMNContentItem contentItem) {}

    @Override
    @Deprecated
    public void didLoadContentItem(VMNContentItem contentItem) {}

    @Override
    @Deprecated
    public void didEndContentItem(VMNContentItem contentItem, boolean completed) {}

    @Override
    @Deprecated
    public void didUnloadContentItem(VMNContentItem contentItem) {}

    @Override
    @Deprecated
    public void didStartClip(VMNContentItem contentItem, VMNClip clip) {}

    @Override
    @Deprecated
    public void didLoadClip(VMNContentItem contentItem, VMNClip clip) {}

    @Override
    @Deprecated
    public void didEndClip(VMNContentItem contentItem, VMNClip clip, boolean completed) {}

    @Override
    @Deprecated
    public void didUnloadClip(VMNContentItem contentItem, VMNClip clip) {}

    @Override
    @Deprecated
    public void didBeginAds(VMNContentItem contentItem, String adsId) {}

    @Override
    @Deprecated
    public void didEndAds(VMNContentItem contentItem, String adsId, boolean completed) {}

    @Override
    @Deprecated
    public void didBeginAdInstance(VMNContentItem contentItem, String adsId, String adInstanceId) {}

    @Override
    @Deprecated
    public void didEndAdInstance(VMNContentItem contentItem, String adsId, String adInstanceId, boolean completed) {}

    /**
     * Playhead callbacks, including willSeek before a seek, neither read nor keep their interval
     * or position.
     */
    @Override
    public void didProgress(PlayheadInterval interval) {}

    @Override
    public void didSeek(PlayheadInterval interval) {}

    @Override
    public void willSeek(final PlayheadInterval to) {}

    @Override
    public void didPlay(PlayheadPosition position) {}

    @Override
    public void didStop(PlayheadPosition position) {}

    @Override
    public void didStall(PlayheadPosition position) {}

    @Override
    public void didEndStall(PlayheadPosition position) {}

    /**
     * The ad playback callbacks take plain long values and ignore them.
     */
    @Override
    public void didPlayAd(long length) {}

    @Override
    public void didStopAd(long position) {}

    @Override
    public void didProgressAd(long position, long length) {}
}
