/*
 * Bridges one video player to a PlayerStateController that it creates for that player. Two
 * listener objects, one for player events and one for FreeWheel ad-slot events, log each callback
 * with the player's ID and forward it to the controller. Callers fetch these listeners through the
 * getters and register them. The player is held through a weak reference, and its toString value
 * becomes the ID shared with the controller.
 */
package com.quadafen.android.bento.vmnplayerapi;

import com.quadafen.android.freewheel.FreewheelPluginController;
import com.quadafen.android.freewheel.impl.FWAdSlot;
import com.quadafen.android.player.VMNPlayerDelegateBase;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.model.PlayheadChangeType;
import com.quadafen.android.player.model.PlayheadInterval;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.VMNClip;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.log.PLog;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Utils;

import java.lang.ref.WeakReference;
import java.net.URI;

import tv.freewheel.ad.interfaces.IAdInstance;

@SuppressWarnings("PMD.SingularField")
public class PlayerDelegate {

    /**
     * Starts as a placeholder; the constructor replaces it. The callbacks read this field each
     * time they run, so their log lines show the constructor's value.
     */
    private String playerId = "playerId";
    private final String TAG = Utils.generateTagFor(this);
    private final PlayerStateController playerStateController;

    final VMNPlayerDelegateBase vmnPlayerDelegate = new VMNPlayerDelegateBase() {
        @Override
        public void didEncounterError(PlayerException ex) {
            playerStateController.didEncounterError(ex);
        }

        @Override
        public void didLoadContentItem(VMNContentItem contentItem) {
            PLog.d(TAG, playerId + ": didLoadContentItem");
            // The load event also carries the player's current playback state, or null when the
            // player reports none.
            playerStateController.didLoadContentItem(contentItem, videoPlayer.get().getPlaybackState().orElse(null));
        }

        @Override
        public void didStartContentItem(VMNContentItem contentItem) {
            PLog.d(TAG, playerId + ": didStartContentItem");
            playerStateController.didStartContentItem(contentItem);
        }

        @Override
        public void didEndContentItem(VMNContentItem contentItem, boolean completed) {
            PLog.d(TAG, playerId + ": didEndContentItem, complete: " + completed);
            playerStateController.didEndContentItem(contentItem, completed);
        }

        @Override
        public void didBeginAds(VMNContentItem contentItem, String adId) {
            PLog.d(TAG, playerId + ": didBeginAds");
            playerStateController.didBeginAds(contentItem, adId);
        }

        @Override
        public void didBeginAds(PreparedContentItem.Data data, String adId) {
            PLog.d(TAG, playerId + ": didBeginAds");
            // Unwraps the content item from the prepared data, so both didBeginAds overloads reach
            // the same controller method.
            playerStateController.didBeginAds(data.getContentItem(), adId);
        }

        @Override
        public void didBeginAdInstance(VMNContentItem contentItem, String adid, String adInstanceId) {
            PLog.d(TAG, playerId + ": didBeginAdInstance");
            playerStateController.didBeginAdInstance(contentItem, adid, adInstanceId);
        }

        @Override
        public void didPlayAd(long time) {
            PLog.d(TAG, playerId + ": didPlayAd");
            playerStateController.didPlayAd(time);
        }

        @Override
        public void didStopAd(long time) {
            PLog.d(TAG, playerId + ": didStopAd");
            playerStateController.didStopAd(time);
        }

        @Override
        public void didProgressAd(long previousTime, long currentTime) {
            PLog.d(TAG, "Ad oldPosition : " + previousTime + "  Ad newPosition " + currentTime);
            playerStateController.didProgressAd(previousTime, currentTime);
        }

        @Override
        public void didLoadClip(VMNContentItem contentItem, VMNClip clip) {
            PLog.d(TAG, playerId + ": didLoadClip");
            playerStateController.didLoadClip(clip,contentItem);
        }

        @Override
        public void didStartClip(VMNContentItem contentItem, VMNClip clip) {
            PLog.d(TAG, playerId + ": didStartClip");
            playerStateController.didStartClip(contentItem, clip);
        }

        @Override
        public void didEndClip(VMNContentItem contentItem, VMNClip clip, boolean completed) {
            PLog.d(TAG, playerId + ": didEndClip: " + completed);
            playerStateController.didEndClip(contentItem, clip, completed);
        }

        @Override
        public void didStall(PlayheadPosition position) {
            PLog.d(TAG, playerId + ": didStall");
            playerStateController.didStall(position);
        }

        @Override
        public void didEndStall(PlayheadPosition position) {
            PLog.d(TAG, playerId + ": didEndStall");
            playerStateController.didEndStall(position);
        }

        @Override
        public void didPlay(PlayheadPosition position) {
            PLog.d(TAG, playerId + ": didPlay");
            playerStateController.didPlay(position);
        }

        @Override
        public void didStop(PlayheadPosition position) {
            PLog.d(TAG, playerId + ": didStop");
            playerStateController.didStop(position);
        }

        @Override
        public void willSeek(PlayheadInterval range) {
            PLog.d(TAG, playerId + ": willSeek");
            playerStateController.willSeek(range);
        }

        @Override
        public void didSeek(PlayheadInterval range) {
            PLog.d(TAG, playerId + ": didSeek");
            playerStateController.didSeek(range);
        }

        @Override
        public void didProgress(PlayheadInterval range) {
            playerStateController.didProgress(range);
        }

        @Override
        public void didSeeTemporalTag(PlayheadPosition position, String type, byte[] data) {
            PLog.d(TAG, playerId + ": didSeeTemporalTag");
            // The tag type string is dropped; only the position and raw bytes reach the
            // controller.
            playerStateController.didSeeTemporalTag(position, data);
        }

        @Override
        public void didEndAds(VMNContentItem contentItem, String adId, boolean completed) {
            // Unlike the other callbacks, this one calls the controller before it logs.
            playerStateController.didEndAds(contentItem, adId, completed);
            PLog.d(TAG, playerId + " didEndAds ");
        }
    };

    /**
     * Ad-slot events from the FreeWheel plugin. Slot start passes only the slot's custom ID,
     * instance start passes the slot and instance, and both end events pass only the completion
     * flag.
     */
    FreewheelPluginController.DelegateBase freewheelDelegate = new FreewheelPluginController.DelegateBase() {

        @Override
        public void slotStarted(FWAdSlot slot) {
            PLog.d(TAG, playerId + ": slotStarted");
            playerStateController.slotStarted(slot.getCustomId());
        }

        @Override
        public void slotEnded(FWAdSlot slot, boolean completed) {
            PLog.d(TAG, playerId + ": slotEnded");
            playerStateController.slotEnded(completed);
        }

        @Override
        public void instanceStarted(FWAdSlot slot, IAdInstance instance) {
            PLog.d(TAG, playerId + ": instanceStarted");
            playerStateController.instanceStarted(slot, instance);
        }

        @Override
        public void instanceEnded(FWAdSlot slot, IAdInstance instance, boolean completed) {
            PLog.d(TAG, playerId + ": instanceEnded");
            playerStateController.instanceEnded(completed);
        }

        // Left empty, so clickthroughs and ad playhead changes never reach the controller.
        @Override
        public void instanceClickthroughTriggered(FWAdSlot slot, IAdInstance instance, URI clickthroughUri) {

        }

        @Override
        public void playheadChanged(FWAdSlot slot, PlayheadChangeType newPlayheadChangeType, long newPlayheadInMillis, long oldPlayheadInMillis) {
        }
    };

    /**
     * The delegate keeps only a weak reference, so it does not by itself keep the player
     * reachable; each use must call get() again.
     */
    private WeakReference<VMNVideoPlayer> videoPlayer;

    /**
     * The reference must still hold a player when this runs, because its toString becomes
     * playerId. The controller is created after playerId is set, so the ID it receives is the real
     * one and not the placeholder.
     */
    public PlayerDelegate(WeakReference<VMNVideoPlayer> vmnVideoPlayer) {
        PLog.d(TAG, "PlayerDelegate and PlayerStateController are created");
        videoPlayer = vmnVideoPlayer;
        playerId = vmnVideoPlayer.get().toString();
        playerStateController = new PlayerStateController();
        playerStateController.setVideoPlayerId(playerId);
    }

    public PlayerStateController getPlayerStateController() {
        return playerStateController;
    }

    /**
     * Returns the same FreeWheel listener instance on every call, typed as the plugin's Delegate
     * interface.
     */
    public FreewheelPluginController.Delegate getFreewheelDelegate() {
        return freewheelDelegate;
    }

    /**
     * Returns the same player listener on every call; registering it more than once would forward
     * each event that many times.
     */
    public VMNPlayerDelegateBase getVmnPlayerDelegate() {
        return vmnPlayerDelegate;
    }

}
