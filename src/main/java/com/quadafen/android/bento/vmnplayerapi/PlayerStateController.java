/*
 * Turns player and ad callbacks into notifications sent through the Facade singleton, with one
 * shared PlayerVO as the payload of each. Content callbacks keep loaded, started, paused, seeking
 * and buffering flags, so each start or end event fires once per transition. Ad callbacks keep pod
 * and ad counters and pod offsets, used to derive per-ad playheads. A Handler repeats a timed
 * playhead update every two minutes while resume playback is enabled; the first content start
 * notification starts it and didEndContentItem stops it. Most sends are skipped until
 * didLoadContentItem has stored the current item and set hasContentLoaded.
 */
package com.quadafen.android.bento.vmnplayerapi;

import android.os.Handler;

import com.adobe.primetime.va.plugins.videoplayer.AdBreakInfo;
import com.adobe.primetime.va.plugins.videoplayer.AdInfo;
import com.quadafen.android.bento.constants.VmnContentItemVars;
import com.quadafen.android.bento.event.Event;
import com.quadafen.android.bento.facade.Facade;
import com.quadafen.android.bento.vo.AdPlayheadVo;
import com.quadafen.android.bento.vo.AdSlot;
import com.quadafen.android.bento.vo.PlayerConfig;
import com.quadafen.android.bento.vo.PlayerVO;
import com.quadafen.android.bento.vo.PlayheadVO;
import com.quadafen.android.bento.vo.VMNClipVO;
import com.quadafen.android.bento.vo.VMNContentItemVO;
import com.quadafen.android.freewheel.impl.FWAdSlot;
import com.quadafen.android.player.model.PlayheadInterval;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.VMNClip;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.model.VMNContentSession;
import com.quadafen.log.PLog;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Utils;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import tv.freewheel.ad.AdInstance;
import tv.freewheel.ad.Creative;
import tv.freewheel.ad.interfaces.IAdInstance;

public class PlayerStateController {

    private final String TAG = Utils.generateTagFor(this);

    /**
     * One instance, updated in place by updatePlayheadVO and re-attached to playerVO, so every
     * event carries the latest playhead.
     */
    private final PlayheadVO playheadVO = new PlayheadVO();
    /**
     * Shared payload that each callback mutates before sending, so listeners get the same object
     * each time.
     */
    private final PlayerVO playerVO = new PlayerVO();
    /**
     * Created without a Looper, so it binds to the constructing thread's Looper, and the timed
     * runnable runs on that thread.
     */
    private final Handler handler = new Handler();

    /**
     * Used to convert positions to clip and episode offsets; playhead events are dropped while it
     * is null.
     */
    private VMNContentItem currentContentItem;

    /**
     * Last interval seen by didProgress; the timer and the end-of-item update send it, and it is
     * cleared when the item ends.
     */
    private PlayheadInterval playheadInterval;
    private AdPlayheadVo adPlayheadVO = new AdPlayheadVo();

    /**
     * Each flag guards a start/end event pair so repeated callbacks don't re-send; didProgress
     * clears the first three at once.
     */
    private boolean isSeeking;
    private boolean isBuffering;
    private boolean isPaused;
    private boolean isAdPlaying;

    /**
     * Set by didPlay or didStartClip and cleared by didEndClip; didProgress and didStop do nothing
     * while it is false.
     */
    private boolean hasPlayStart;
    private boolean hasContentLoaded;

    /**
     * Milliseconds into the current pod, and the pod position where the previous ad ended; both
     * reset to 0 for each new slot.
     */
    private long podPlayheadPos;
    private long lastAdEndPos;
    /**
     * podIndex counts slots since the item loaded, so the first slot is 1; adIndex counts started
     * ads in the current slot, 0 meaning none yet.
     */
    private long podIndex = 0;
    private long adIndex = 0;

    /**
     * Makes the content-loaded notifications fire once per item; reset when a different mgid comes
     * in.
     */
    private boolean hasContentLoadEventTriggered = false;
    /**
     * didEndContentItem clears it so a pending runnable stops rescheduling itself.
     */
    private boolean scheduledTimerRunning = false; // Keep track of if we've enqueued the runnable

    public void setVideoPlayerId(String id) {
        playerVO.playerId = id;
    }

    // ------------------------------------ CONTENT EVENTS -----------------------------------
    public void didBeginAdInstance(VMNContentItem contentItem, String contentType, String libraryVersion) {

        // Only records the item and refreshes its VO; no notification is sent.
        this.currentContentItem = contentItem;
        playerVO.vmnContentItemVO = VMNContentItemVO.fromVMNContentItem(contentItem);
    }

    public void didBeginAds(VMNContentItem contentItem, String version) {

        this.currentContentItem = contentItem;
        playerVO.vmnContentItemVO = VMNContentItemVO.fromVMNContentItem(contentItem);
    }

    public void didEncounterError(PlayerException e) {
        Facade.getInstance().handleException(e);
    }

    public void didEndClip(VMNContentItem contentItem, VMNClip clip, boolean contentComplete) {

        playerVO.vmnContentItemVO = VMNContentItemVO.fromVMNContentItem(contentItem);
        playerVO.vmnClipVO = VMNClipVO.fromVMNClip(clip, contentItem);
        playerVO.clipComplete = contentComplete;

        // A clip ending mid-seek sends the seek-complete before the play-end.
        if (isSeeking){
            Facade.getInstance().sendNotification(Event.VIDEO_SEEK_COMPLETE, playerVO);
            isSeeking = false;
        }
        Facade.getInstance().sendNotification(Event.VIDEO_PLAY_END, playerVO);

        // Clip playhead goes back to 0, and hasPlayStart is cleared so progress is ignored until
        // the next clip or play starts.
        playheadVO.setClipPlayhead(0);
        playerVO.playheadVO = playheadVO;
        isPaused = false;
        hasPlayStart = false;
    }

    public void didStartContentItem(VMNContentItem contentItem) {
        playerVO.vmnContentItemVO = VMNContentItemVO.fromVMNContentItem(contentItem);
        hasContentLoaded = true;
    }

    public void didEndContentItem(VMNContentItem contentItem, boolean contentComplete) {
        playerVO.vmnContentItemVO = VMNContentItemVO.fromVMNContentItem(contentItem);
        playerVO.contentComplete = contentComplete;

        hasContentLoaded = false;
        // Resets the once-only loaded flag only when this item's mgid differs from
        // currentContentItem.
        updateContentLoadEventTriggeredStatus(contentItem);

        // Clearing the flag alone would not cancel a post already queued; removeCallbacks drops
        // it.
        scheduledTimerRunning = false;
        handler.removeCallbacks(playheadUpdateRunnable);

        // An unfinished item sends one last timed update from the last progress interval before it
        // is discarded; the null checks come first because isResumePlaybackEnabled dereferences
        // app and player config unchecked.
        if (!contentComplete && playheadInterval != null && Facade.getInstance().getAppConfig() != null
                && playerVO.playerConfig != null && isResumePlaybackEnabled()){
            sendPlayheadInterval(Event.TIMED_VIDEO_PLAYHEAD_UPDATE, playheadInterval);
        }
        playheadInterval = null;

        Facade.getInstance().sendNotification(Event.VIDEO_CONTENT_ITEM_UNLOADED, playerVO);
    }

    public void didEndStall(PlayheadPosition playheadPosition) {
        // Ends a stall only if one was reported, so a stray end-of-stall sends nothing.
        if (hasContentLoaded && isBuffering) {
            isBuffering = false;
            sendPlayheadPosition(Event.VIDEO_BUFFERING_END, playheadPosition);
        }
    }

    public void didLoadContentItem(VMNContentItem contentItem, VMNContentSession contentSession) {
        if (contentItem == null) {
            PLog.w(TAG, "didLoadContentItem contentItem is NULL!");
            return;
        }
        hasContentLoaded = true;
        updateContentLoadEventTriggeredStatus(contentItem);

        // Reset so the first slot of this item gets position 1 in updateAdInfo.
        podIndex = 0;
        this.currentContentItem = contentItem;

        if(contentSession != null) {
            // A session past the first half second is treated as a resumed one
            if(contentSession.getPosition().asAbsolute(currentContentItem).getPosition(TimeUnit.MILLISECONDS) > 500) {
                playerVO.isResumeContent = true;
                updatePlayheadVO(contentSession.getPosition());
            }
            else {
                playerVO.isResumeContent = false;
                playheadVO.setClipPlayhead(0);
                playheadVO.setFullEpPlayhead(0);
                playerVO.playheadVO = playheadVO;
            }

        } else {
            playerVO.isResumeContent = false;
            playheadVO.setClipPlayhead(0);
            playheadVO.setFullEpPlayhead(0);
            playerVO.playheadVO = playheadVO;
        }

        playerVO.vmnContentItemVO = VMNContentItemVO.fromVMNContentItem(contentItem);
        // Parsed here because the resume-playback checks read playerConfig later.
        playerVO.playerConfig = PlayerConfig.fromJSONString(contentItem.getPlayerConfig());
        // The first clip stands as current clip until didLoadClip or didStartClip replaces it.
        playerVO.vmnClipVO = VMNClipVO.fromVMNClip(contentItem.getClip(0), contentItem);

    }

    public void didLoadClip(VMNClip clip, VMNContentItem contentItem) {
        if (clip == null) {
            PLog.w(TAG, "didLoadClip passed null clip");
            return;
        }
        playerVO.vmnClipVO = VMNClipVO.fromVMNClip(clip, contentItem);
    }

    public void didPlay(PlayheadPosition playheadPosition) {
        // Only arms hasPlayStart; no event is sent.
        if (hasContentLoaded && !hasPlayStart) {
            hasPlayStart = true;
        }
    }

    public void didProgress(PlayheadInterval interval) {

        if (hasContentLoaded && hasPlayStart) {

            playheadInterval = interval;

            // Ending a pause, seek or stall by progress sends one resume event, then the playhead
            // update; for example pause then progress gives VIDEO_RESUME_PLAY followed by
            // VIDEO_PLAYHEAD_UPDATE.
            if (isPaused || isSeeking || isBuffering) {
                isPaused = isSeeking = isBuffering = false;
                sendPlayheadInterval(Event.VIDEO_RESUME_PLAY, interval);
            }
            sendPlayheadInterval(Event.VIDEO_PLAYHEAD_UPDATE, interval);
        }
    }

    public void didSeeTemporalTag(PlayheadPosition playheadPosition, byte[] data) {

        // Bytes are decoded with the platform default charset and sent as the payload in place of
        // playerVO.
        String id3Tag = new String(data);
        Facade.getInstance().sendNotification(Event.VIDEO_ID3_TAG, id3Tag);
    }

    public void didSeek(PlayheadInterval interval) {
        // isSeeking stays set here; didProgress or didEndClip clears it, so a second didSeek
        // before then sends another seek-complete.
        if (hasContentLoaded && isSeeking) {
           sendPlayheadInterval(Event.VIDEO_SEEK_COMPLETE, interval);
        }
    }

    public void didStall(PlayheadPosition playheadPosition) {
        if (hasContentLoaded && !isBuffering) {
            isBuffering = true;
            sendPlayheadPosition(Event.VIDEO_BUFFERING, playheadPosition);
        }
    }

    public void didStartClip(VMNContentItem contentItem, VMNClip clip) {

        playerVO.vmnContentItemVO = VMNContentItemVO.fromVMNContentItem(contentItem);
        playerVO.vmnClipVO = VMNClipVO.fromVMNClip(clip, contentItem);

        // Sends the config, metadata and loaded events only for the first clip of an item, before
        // the play-start event.
        triggerContentStartNotification();

        hasPlayStart = true;
        Facade.getInstance().sendNotification(Event.VIDEO_PLAY_START, playerVO);
    }

    public void didStop(PlayheadPosition playheadPosition) {
        if (!hasContentLoaded) {
            return;
        }
        // Pausing is reported once, and only after playback has started.
        if (hasPlayStart && !isPaused) {
            isPaused = true;
            sendPlayheadPosition(Event.VIDEO_PAUSE, playheadPosition);
        }
    }

    public void willSeek(PlayheadInterval interval) {
        // The seek start is sent once; further willSeek calls are ignored until the seek flag
        // clears.
        if (hasContentLoaded && !isSeeking) {
            isSeeking = true;
            sendPlayheadInterval(Event.VIDEO_SEEK_START, interval);
        }
    }

    // ---------------------------------- AD EVENTS --------------------------------------
    public void slotStarted(String adSlot) {
        updateAdInfo(adSlot);
    }

    public void slotEnded(boolean slotEnd) {
        // Pod playhead is reset, but adIndex is reset only when the next slot starts in
        // updateAdInfo.
        podPlayheadPos = 0;

        playerVO.isAdPlaying = false;
        playerVO.adData.put("adSlotComplete", String.valueOf(slotEnd));
        Facade.getInstance().sendNotification(Event.AD_POD_PLAY_END, playerVO);
    }

    public void instanceStarted(FWAdSlot adSlot, IAdInstance instance) {

        // Runs before the fields below, so adIndex is already incremented and the first ad of a
        // pod gets position 1.
        triggerContentAndPodStartNotification();
        AdInfo adInfo = new AdInfo();
        // Assumes the FreeWheel AdInstance class; a missing creative leaves the creative id as
        // "0".
        Creative creative = ((AdInstance) instance).creative;
        String creativeId = "0";
        if (creative != null){
            creativeId = String.valueOf(creative.creativeId);
        }
        adInfo.id = String.valueOf(instance.getAdId());
        adInfo.name = creativeId;
        adInfo.length = instance.getDuration();
        adInfo.position = adIndex;
        playerVO.adInfo = adInfo;
        playerVO.adData.put("adId", String.valueOf(instance.getAdId()));
        playerVO.adData.put("adCreativeId", creativeId);
        playerVO.adData.put("adTotalDuration", String.valueOf(instance.getDuration()));
        playerVO.adData.put("isBumper", isBumper(instance));

        Facade.getInstance().sendNotification(Event.AD_PLAY_START, playerVO);
    }

    public void instanceStarted(AdSlot adSlot, com.quadafen.android.bento.vo.AdInstance adInstance) {
        triggerContentAndPodStartNotification();

        AdInfo adInfo = new AdInfo();
        adInfo.id = String.valueOf(adInstance.getAdId());
        adInfo.name = String.valueOf(adInstance.getAdId());
        // A null duration becomes 0 in adInfo, while String.valueOf on the null object puts "null"
        // in adData.
        adInfo.length = adInstance.getDuration() != null ? adInstance.getDuration() : 0;
        adInfo.position = adIndex;
        playerVO.adInfo = adInfo;
        playerVO.adData.put("adId", String.valueOf(adInstance.getAdId()));
        playerVO.adData.put("adCreativeId", String.valueOf(adInstance.getActiveCreativeRenditionId()));
        playerVO.adData.put("adTotalDuration", String.valueOf(adInstance.getDuration()));

        Facade.getInstance().sendNotification(Event.AD_PLAY_START, playerVO);
    }

    public void instanceEnded(boolean adComplete){
        // The next ad's playhead is measured from the pod position where this one ended
        lastAdEndPos = podPlayheadPos;

        playerVO.adData.put("adInstanceComplete", String.valueOf(adComplete));
        // Stops didPlayAd and didStopAd from reporting once the ad has ended.
        isAdPlaying = false;
        Facade.getInstance().sendNotification(Event.AD_PLAY_END, playerVO);
    }

    public void didPlayAd(long position){
        // Resume and pause are reported only while an ad instance is active.
        if (isAdPlaying){
            Facade.getInstance().sendNotification(Event.AD_RESUME_PLAY, playerVO);
        }
    }

    public void didStopAd(long position){
        if (isAdPlaying){
            Facade.getInstance().sendNotification(Event.AD_PAUSE, playerVO);
        }
    }

    public void didEndAds(VMNContentItem contentItem, String version, boolean contentComplete) {
        playerVO.vmnContentItemVO = VMNContentItemVO.fromVMNContentItem(contentItem);

        // Monolithic content is always reported as complete once its ads end
        if (playerVO.vmnContentItemVO.contentType == VmnContentItemVars.ContentType.MONOLITHIC && !contentComplete){
            contentComplete = true;
        }

        playerVO.contentComplete = contentComplete;
        Facade.getInstance().sendNotification(Event.AD_UNLOADED, playerVO);

    }

    public void didProgressAd(long adPosition, long podPosition) {

        podPlayheadPos = podPosition;

        // If the previous ad ended at 30000 ms and the pod is at 42500 ms, the ad is at 12500 ms,
        // sent as 12 and the pod as 42 after integer division.
        long currentAdPos = podPlayheadPos - lastAdEndPos;

        adPlayheadVO.setAdPlayhead(currentAdPos / 1000);
        adPlayheadVO.setPodPlayhead(podPlayheadPos / 1000);
        // Ad playhead pos is the current ad playhead, pod position is the current pod playhead
        playerVO.adPlayheadVO = adPlayheadVO;
        Facade.getInstance().sendNotification(Event.AD_PLAYHEAD_UPDATE, playerVO);
    }


    // -------------------------------- UTILITY METHODS ----------------------------------
    private void sendPlayheadPosition(Event e, PlayheadPosition position){
        // Positions can't be converted without an item, so the event is dropped.
        if (currentContentItem == null) {
            return;
        }
        updatePlayheadVO(position);
        Facade.getInstance().sendNotification(e, playerVO);
    }

    private void sendPlayheadInterval(Event e, PlayheadInterval interval){
        if (currentContentItem == null) {
            return;
        }
        // Reports the start of the interval as the playhead.
        updatePlayheadVO(interval.getFrom());
        Facade.getInstance().sendNotification(e, playerVO);
    }

    /**
     * Returns a string because the result goes into the string-valued adData map.
     */
    private String isBumper(IAdInstance instance) {
        if (instance != null) {
            AdInstance ai = (AdInstance) instance;
            if (ai.ad != null) {
                if ("_fw_front_bumper".equals(ai.ad.adUnit) || "_fw_end_bumper".equals(ai.ad.adUnit)) {
                    return "true";
                }
            }
        }
        return "false";
    }

    private void scheduleTimedVideoPlayhead() {
        // Null checks come first because isResumePlaybackEnabled dereferences these fields.
        if (Facade.getInstance().getAppConfig() == null || playerVO.playerConfig == null
                || playerVO.vmnContentItemVO == null)
            return;

        if (isResumePlaybackEnabled()) {
            // Setting the flag lets the runnable keep rescheduling itself every two minutes.
            handler.postDelayed(playheadUpdateRunnable, 120000); // 2 minute delay
            scheduledTimerRunning = true;
        }
    }

    /**
     * True only with the app-level flag and the player flag both on, and the item not LIVE.
     */
    private boolean isResumePlaybackEnabled(){
        return Facade.getInstance().getAppConfig().megabaconEnabled && playerVO.playerConfig.enableResumePlayback
                && playerVO.vmnContentItemVO.contentType != VmnContentItemVars.ContentType.LIVE;
    }
    private void scheduleNext() {
        PLog.d(TAG, "Scheduling next timed playhead update");
        handler.postDelayed(playheadUpdateRunnable, 120000); // 2 minute delay
    }


    final Runnable playheadUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            // Renames the Handler's Looper thread on each run.
            Thread.currentThread().setName("BentoPlayerStateControllerPlayHeadUpdate");

            if (playheadInterval != null) {
                sendPlayheadInterval(Event.TIMED_VIDEO_PLAYHEAD_UPDATE, playheadInterval);
            }

            // The chain continues until didEndContentItem clears the flag.
            if (scheduledTimerRunning) {
                scheduleNext();
            }
        }
    };

    private void triggerContentStartNotification(){
        // Sends config, metadata and loaded once per item, starting the two-minute timer just
        // before the loaded event.
        if (!hasContentLoadEventTriggered) {
            hasContentLoadEventTriggered = true;
            Facade.getInstance().sendNotification(Event.PLAYER_CONFIG_LOADED, playerVO);
            Facade.getInstance().sendNotification(Event.VIDEO_METADATA, playerVO);

            //The Bento Thread considers 2m from the point of time we are sending this notification
            scheduleTimedVideoPlayhead();
            Facade.getInstance().sendNotification(Event.VIDEO_CONTENT_ITEM_LOADED, playerVO);
        }
    }

    protected void updateContentLoadEventTriggeredStatus(VMNContentItem contentItem){
        if (currentContentItem == null || contentItem == null){
           return;
        }
        // A different mgid means a new item, so its loaded notifications may fire again.
        if (currentContentItem.getMgid() != contentItem.getMgid()){
            hasContentLoadEventTriggered = false;
        }
    }

    private void triggerContentAndPodStartNotification(){
        // Each ad starts at ad playhead 0, and only the first ad of a pod sends the content start
        // and pod start events.
        adPlayheadVO.setAdPlayhead(0);
        playerVO.adPlayheadVO = adPlayheadVO;
        isAdPlaying = true;
        if(0 == adIndex) {
            triggerContentStartNotification();
            Facade.getInstance().sendNotification(Event.AD_POD_PLAY_START, playerVO);
        }
        adIndex++;
    }

    /**
     * Classifies a break by playhead against duration: playhead 0 gives Preroll, 600 of 1800 gives
     * Midroll, 1800 or more gives Postroll.
     */
    private String getAdType(PlayerVO pvo) {
        long playhead = 0;
        long duration = 0;
        // Full episode and monolithic content use the full episode playhead and duration
        if (pvo.vmnContentItemVO.contentType == VmnContentItemVars.ContentType.FULL_EPISODE || pvo.vmnContentItemVO.contentType == VmnContentItemVars.ContentType.MONOLITHIC) {
            // Episode and monolithic items use the episode playhead and item duration; other types
            // use the clip playhead and clip duration.
            if (pvo.playheadVO != null) { // Full episode playhead
                playhead = pvo.playheadVO.getFullEpPlayhead();
            }
            if (pvo.vmnContentItemVO != null) {
                duration = pvo.vmnContentItemVO.duration;
            }
        } else {
            if (pvo.playheadVO != null) { // clip playhead
                playhead = pvo.playheadVO.getClipPlayhead();
            }
            if (pvo.vmnClipVO != null) {
                duration = pvo.vmnClipVO.durationSeconds;
            }
        }
        if (playhead == 0) {
            return "Preroll";
        } else if (playhead > 0 && playhead < duration) {
            return "Midroll";
        } else {
            return "Postroll";
        }
    }

    private void updatePlayheadVO(PlayheadPosition playheadPosition){

        // Milliseconds round up to whole seconds, so 1200 ms becomes 2 and 0 stays 0.
        playheadVO.setClipPlayhead((long)Math.ceil(playheadPosition.asIndexed(currentContentItem).getOffset(TimeUnit.MILLISECONDS) / 1000.0));
        playheadVO.setFullEpPlayhead((long)Math.ceil(playheadPosition.asAbsolute(currentContentItem).getPosition(TimeUnit.MILLISECONDS) / 1000.0));
        playerVO.playheadVO = playheadVO;
    }

    private void updateAdInfo(String adSlot){
        // A fresh VO and zeroed offsets keep the previous pod's values out of this slot's events.
        adPlayheadVO = new AdPlayheadVo();
        playerVO.adPlayheadVO = adPlayheadVO;
        podPlayheadPos = 0;
        lastAdEndPos = 0;
        podIndex += 1;
        adIndex = 0;

        AdBreakInfo adBreakInfo = new AdBreakInfo();
        adBreakInfo.name = getAdType(playerVO);
        // Falls back to a fixed player name when no app config is loaded.
        adBreakInfo.playerName = Facade.getInstance().getAppConfig() == null ? "Android Player" : Facade.getInstance().getAppConfig().playerName;
        adBreakInfo.position = podIndex;

        // LIVE content uses the current time, other content the full episode playhead
        long playheadPos = 0;
        // LIVE items use current epoch seconds as break start; others use the episode playhead in
        // seconds.
        if(playerVO.vmnContentItemVO.contentType == VmnContentItemVars.ContentType.LIVE) {
            playheadPos = System.currentTimeMillis() / 1000;   //current seconds
        } else {
            playheadPos = playheadVO.getFullEpPlayhead();
        }
        adBreakInfo.startTime = (double) playheadPos;
        playerVO.adBreakInfo = adBreakInfo;

        // A new map per slot drops the previous pod's ad keys, leaving only the slot id.
        HashMap<String, String> adData = new HashMap<>();
        adData.put("customId", adSlot);
        playerVO.adData = adData;

        playerVO.adBreakInfo = adBreakInfo;
        playerVO.isAdPlaying = true;
    }
}
