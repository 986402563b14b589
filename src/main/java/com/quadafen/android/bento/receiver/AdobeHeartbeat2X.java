/*
 * Translates player and ad callbacks into Adobe Media Heartbeat calls, keeping one MediaHeartbeat
 * per player id. onVideoMetadata must run first: it ends any earlier session for the id and builds
 * a new heartbeat backed by a VideoAnalyticsProvider, and every other handler returns early
 * through isPlayerVONullOrHeartbeatNull when the player has no heartbeat. The per-player id lists
 * make trackPlay and the "fepStart" activity fire once per session, and they are reset when the
 * content item unloads or the session is cleared. hasAdStartCalled links ad start to pod end, so
 * an open ad is closed before the next ad starts or the break completes.
 */
package com.quadafen.android.bento.receiver;

import com.adobe.primetime.va.simple.MediaHeartbeat;
import com.adobe.primetime.va.simple.MediaHeartbeatConfig;
import com.adobe.primetime.va.simple.MediaObject;
import com.quadafen.android.bento.constants.VmnContentItemVars;
import com.quadafen.android.bento.event.EventReceiver;
import com.quadafen.android.bento.facade.Facade;
import com.quadafen.android.bento.heartbeats.VideoAnalyticsProvider;
import com.quadafen.android.bento.util.HashMapUtil;
import com.quadafen.android.bento.util.StringUtil;
import com.quadafen.android.bento.vo.AdobeContextDataVO;
import com.quadafen.android.bento.vo.PlayerVO;
import com.quadafen.android.bento.vo.VMNClipVO;
import com.quadafen.android.bento.vo.VMNContentItemVO;
import com.quadafen.log.PLog;
import com.quadafen.util.Utils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * AdobeHeartbeat2X receiver.
 *
 * <pre>
 * Reports video and ad playback to Adobe Media Heartbeat 2.x, one MediaHeartbeat per player:
 *   1. On video metadata, a MediaHeartbeat is created for the player (ending any previous session).
 *   2. On content item loaded, MediaHeartbeat.trackSessionStart()
 *   3. On video play start, MediaHeartbeat.trackEvent(Event.ChapterStart) for chaptered content,
 *      and MediaHeartbeat.trackPlay() once per session
 *   4. On video play end, MediaHeartbeat.trackEvent(Event.ChapterComplete || Event.ChapterSkip)
 *   5. On content item unloaded, MediaHeartbeat.trackComplete() if complete, then trackSessionEnd()
 *   6. On video seek start, MediaHeartbeat.trackEvent(Event.SeekStart)
 *   7. On video seek complete, MediaHeartbeat.trackEvent(Event.SeekComplete)
 *   8. On video pause, MediaHeartbeat.trackPause()
 *   9. On video resume, MediaHeartbeat.trackPlay()
 *   10. Buffer start, MediaHeartbeat.trackEvent(Event.BufferStart)
 *   11. Buffer End, MediaHeartbeat.trackEvent(Event.BufferComplete)
 * </pre>
 */
public class AdobeHeartbeat2X extends EventReceiver {

  private final String TAG = Utils.generateTagFor(this);

  /**
   * Keyed by player id; an entry means the player has a heartbeat, and the handlers below report
   * only for such players.
   */
  private final Map<String, MediaHeartbeat> mediaHeartbeats = new WeakHashMap<>();
  /**
   * Holds the provider handed to each heartbeat's constructor, so later events can refresh the
   * PlayerVO it was built with; entries are added and removed together with mediaHeartbeats.
   */
  private final Map<String, VideoAnalyticsProvider> videoAnalyticsProviderMap = new WeakHashMap<>();
  /**
   * Player ids that already reported "fepStart" for a full episode; later full-episode activities
   * for the same player report "segmentStart" until the id is removed.
   */
  private final List<String> fepStartSentBooleans = new ArrayList<>();
  /**
   * Player ids whose session has already sent trackPlay, from either a content start or an ad
   * start.
   */
  private final List<String> hasSentPlayBooleans = new ArrayList<>();
  /**
   * True from an ad start until its pod ends, so a following ad start or the pod end first calls
   * triggerAdPlayEndCall.
   */
  private final Map<String, Boolean> hasAdStartCalled = new WeakHashMap<>();

  /**
   * Stores a new heartbeat under the id without ending the one it replaces; onVideoMetadata ends
   * the old session through clearReportingSession before calling this.
   */
  private void initHeartbeatComponent(PlayerVO playerVO) {
    if (playerVO == null || playerVO.getId() == null) {
      PLog.e(TAG, "initHeartbeatComponent: either playerVO or playerVO.player is null.");
      return;
    }

    mediaHeartbeats.put(playerVO.getId(), getMediaHeartbeat(playerVO));
    PLog.d(TAG, "Initialized heartbeats component for player instance: " + playerVO.getId());
  }

  @Override
  protected void onVideoMetadata(PlayerVO playerVO) {
    if (playerVO == null) {
      PLog.e(TAG, "onVideoMetadata: playerVO is null.");
      return;
    }

    // An existing entry means an earlier item played on this player; its session is ended and its
    // flags dropped so the new item starts clean.
    if (mediaHeartbeats.containsKey(playerVO.getId())) {
      clearReportingSession(playerVO.getId());
    }

    if (mediaHeartbeats.get(playerVO.getId()) == null) {
      initHeartbeatComponent(playerVO);
    } else if (videoAnalyticsProviderMap.containsKey(playerVO.getId())) {
      videoAnalyticsProviderMap.get(playerVO.getId()).setPlayerVO(playerVO);
    }
  }

  @Override
  protected void onVideoContentItemLoaded(PlayerVO playerVO) {
    if (isPlayerVONullOrHeartbeatNull(playerVO)) {
      return;
    }

    // Computed before trackSessionStart; for a full episode this first call records "fepStart", so
    // the ChapterStart sent later in onVideoPlayStart for the same item reports "segmentStart".
    String activityName = retrieveActivityName(playerVO);
    AbstractMap<String, String> adobeContextDataHashMap = HashMapUtil
        .objectToStringHashmap(AdobeContextDataVO.getVideoContextDataHashMap(playerVO));
    adobeContextDataHashMap.put("v.activity", activityName);

    // The session starts as content playback; onAdPlayStart sets the flag back to true.
    playerVO.isAdPlaying = false;
    // The context data holds the video fields from AdobeContextDataVO plus the v.activity value
    // computed above.
    mediaHeartbeats.get(playerVO.getId()).trackSessionStart(getMediaObject(playerVO), adobeContextDataHashMap);
    PLog.d(TAG, "trackSessionStart()");
  }

  @Override
  protected void onVideoPlayStart(PlayerVO playerVO) {
    if (isPlayerVONullOrHeartbeatNull(playerVO) || playerVO.vmnContentItemVO == null) {
      return;
    }

    // The provider entry exists whenever the heartbeat does, because getMediaHeartbeat puts both
    // and clearReportingSession and onDisableReporting drop both.
    videoAnalyticsProviderMap.get(playerVO.getId()).setPlayerVO(playerVO);
    // Only monolithic, full-episode and playlist items open a chapter; other types, such as LIVE,
    // go straight to the play check.
    switch (playerVO.vmnContentItemVO.contentType) {
      case MONOLITHIC:
      case FULL_EPISODE:
      case PLAYLIST:
        AbstractMap<String, String> adobeContextDataHashMap = HashMapUtil
            .objectToStringHashmap(AdobeContextDataVO.getVideoContextDataHashMap(playerVO));
        adobeContextDataHashMap.put("v.activity", retrieveActivityName(playerVO));

        mediaHeartbeats.get(playerVO.getId())
            .trackEvent(MediaHeartbeat.Event.ChapterStart, getChapterObject(playerVO), adobeContextDataHashMap);
        PLog.d(TAG, "trackChapterStart()");
        break;
      default:
        break;
    }

    // trackPlay goes out once per session, whether content or a preroll ad started first; later
    // resumes go through onVideoResumePlay.
    if (!hasSentPlayBooleans.contains(playerVO.getId())) {
      hasSentPlayBooleans.add(playerVO.getId());
      mediaHeartbeats.get(playerVO.getId()).trackPlay();
      PLog.d(TAG, "trackPlay()");
    }
  }

  @Override
  protected void onVideoPlayEnd(PlayerVO playerVO) {
    if (isPlayerVONullOrHeartbeatNull(playerVO) || playerVO.vmnContentItemVO == null) {
      return;
    }

    switch (playerVO.vmnContentItemVO.contentType) {

      case MONOLITHIC:
      case FULL_EPISODE:
      case PLAYLIST:
        // clipComplete selects ChapterComplete; a clip left before its end is reported as
        // ChapterSkip.
        if (playerVO.clipComplete) {
          mediaHeartbeats.get(playerVO.getId()).trackEvent(MediaHeartbeat.Event.ChapterComplete, null, null);
          PLog.d(TAG, "trackChapterComplete()");
        } else {
          mediaHeartbeats.get(playerVO.getId()).trackEvent(MediaHeartbeat.Event.ChapterSkip, null, null);
          PLog.d(TAG, "trackChapterSkip()");
        }
        break;
      default:
        break;
    }
  }

  @Override
  protected void onVideoContentItemUnloaded(PlayerVO playerVO) {
    if (isPlayerVONullOrHeartbeatNull(playerVO) || playerVO.vmnContentItemVO == null) {
      return;
    }

    // trackComplete is sent only for fully watched content, while trackSessionEnd below is sent in
    // both cases.
    if (playerVO.contentComplete) {
      mediaHeartbeats.get(playerVO.getId()).trackComplete();
      PLog.d(TAG, "trackComplete()");
    }

    // The next full episode start for this player reports "fepStart" again
    fepStartSentBooleans.remove(playerVO.getId());
    // Clearing the play flag lets the next session's first play start send trackPlay again.
    hasSentPlayBooleans.remove(playerVO.getId());
    // The heartbeat stays in the map after the session ends, so a later content item loaded on the
    // same player can start a new session on it.
    mediaHeartbeats.get(playerVO.getId()).trackSessionEnd();
    PLog.d(TAG, "trackSessionEnd()");
  }

  @Override
  protected void onVideoPause(PlayerVO playerVO) {
    if (isPlayerVONullOrHeartbeatNull(playerVO)) {
      return;
    }

    mediaHeartbeats.get(playerVO.getId()).trackPause();
    PLog.d(TAG, "trackPause()");
  }

  @Override
  protected void onVideoResumePlay(PlayerVO playerVO) {
    if (isPlayerVONullOrHeartbeatNull(playerVO)) {
      return;
    }

    mediaHeartbeats.get(playerVO.getId()).trackPlay();
    PLog.d(TAG, "trackPlay()");
  }

  @Override
  protected void onVideoSeekStart(PlayerVO playerVO) {
    if (isPlayerVONullOrHeartbeatNull(playerVO)) {
      return;
    }

    mediaHeartbeats.get(playerVO.getId()).trackEvent(MediaHeartbeat.Event.SeekStart, null, null);
    PLog.d(TAG, "trackSeekStart()");
  }

  @Override
  protected void onVideoSeekComplete(PlayerVO playerVO) {
    if (isPlayerVONullOrHeartbeatNull(playerVO)) {
      return;
    }

    mediaHeartbeats.get(playerVO.getId()).trackEvent(MediaHeartbeat.Event.SeekComplete, null, null);
    PLog.d(TAG, "trackSeekComplete()");
  }

  @Override
  protected void onVideoBuffering(PlayerVO playerVO) {
    if (isPlayerVONullOrHeartbeatNull(playerVO)) {
      return;
    }

    mediaHeartbeats.get(playerVO.getId()).trackEvent(MediaHeartbeat.Event.BufferStart, null, null);
    PLog.d(TAG, "trackBufferStart()");
  }

  @Override
  protected void onVideoBufferingEnd(PlayerVO playerVO) {
    if (isPlayerVONullOrHeartbeatNull(playerVO)) {
      return;
    }

    mediaHeartbeats.get(playerVO.getId()).trackEvent(MediaHeartbeat.Event.BufferComplete, null, null);
    PLog.d(TAG, "trackBufferComplete()");
  }

  @Override
  protected void onAdPlayStart(PlayerVO playerVO) {
    if (isPlayerVONullOrHeartbeatNull(playerVO)) {
      return;
    }

    String playerID = playerVO.getId();
    // The containsKey check keeps a missing entry from being unboxed; if an earlier ad in the pod
    // is still open, it is closed first, e.g. with two back-to-back ads the second start may send
    // AdComplete before its own AdStart.
    if (hasAdStartCalled.containsKey(playerID) && hasAdStartCalled.get(playerID)) {
      triggerAdPlayEndCall(playerVO);
    }
    playerVO.isAdPlaying = true;

    // A fresh map, so adding v.activity leaves playerVO.adData unchanged.
    AbstractMap<String, String> adDataHashMap = new HashMap<>();
    if (playerVO.adData != null) {
      adDataHashMap.putAll(playerVO.adData);
    }
    adDataHashMap.put("v.activity", "adStart");
    mediaHeartbeats.get(playerID).trackEvent(MediaHeartbeat.Event.AdStart, getAdInfoObject(playerVO), adDataHashMap);
    // Marks an ad as open so the next ad start or the pod end can close it.
    hasAdStartCalled.put(playerID, true);
    PLog.d(TAG, "trackAdStart()");

    // A preroll ad sends the session's trackPlay here; onVideoPlayStart then finds the id and does
    // not repeat it.
    if (!hasSentPlayBooleans.contains(playerID)) {
      hasSentPlayBooleans.add(playerID);
      // If play has not been sent yet, send it
      mediaHeartbeats.get(playerID).trackPlay();
      PLog.d(TAG, "trackPlay()");
    }
  }

  /**
   * Sends only AdComplete: when adInstanceComplete is missing, or is not "true" in any letter case
   * (the rule of Boolean.valueOf), nothing is reported.
   */
  protected void triggerAdPlayEndCall(PlayerVO playerVO) {
    if (isPlayerVONullOrHeartbeatNull(playerVO)) {
      return;
    }

    if (playerVO.adData != null && playerVO.adData.containsKey("adInstanceComplete")) {
      // Did the user sit through the entire ad?
      if (Boolean.valueOf(playerVO.adData.get("adInstanceComplete"))) {
        mediaHeartbeats.get(playerVO.getId()).trackEvent(MediaHeartbeat.Event.AdComplete, null, null);
        PLog.d(TAG, "trackAdComplete()");
      }
    }
  }

  @Override
  protected void onAdPodPlayStart(PlayerVO playerVO) {
    if (isPlayerVONullOrHeartbeatNull(playerVO)) {
      return;
    }

    // The ad break object is null when playerVO.adBreakInfo is missing.
    mediaHeartbeats.get(playerVO.getId()).trackEvent(MediaHeartbeat.Event.AdBreakStart, getAdBreakObject(playerVO), null);
    PLog.d(TAG, "trackAdBreakStart()");
  }

  @Override
  protected void onAdPodPlayEnd(PlayerVO playerVO) {
    if (isPlayerVONullOrHeartbeatNull(playerVO)) {
      return;
    }

    // The null check keeps the lookup from being unboxed when no ad start has been recorded for
    // the player.
    if (hasAdStartCalled.get(playerVO.getId()) != null && hasAdStartCalled.get(playerVO.getId())) {
      triggerAdPlayEndCall(playerVO);
    }
    // Reset so the next pod's first ad start does not close an ad that has already ended.
    hasAdStartCalled.put(playerVO.getId(), false);
    mediaHeartbeats.get(playerVO.getId()).trackEvent(MediaHeartbeat.Event.AdBreakComplete, null, null);
    PLog.d(TAG, "trackAdBreakComplete()");
  }

  @Override
  protected void onAdPause(PlayerVO playerVO) {
    if (isPlayerVONullOrHeartbeatNull(playerVO)) {
      return;
    }

    mediaHeartbeats.get(playerVO.getId()).trackPause();
    PLog.d(TAG, "trackPause()");
  }

  @Override
  protected void onAdUnloaded(PlayerVO playerVO) {
    if (isPlayerVONullOrHeartbeatNull(playerVO)) {
      return;
    }

    if (!playerVO.contentComplete) {
      // Report the end of the session for ad content
      mediaHeartbeats.get(playerVO.getId()).trackSessionEnd();
      PLog.d(TAG, "trackSessionEnd()");
    }
  }

  /**
   * Drops all heartbeats and session flags, so every handler returns early until onVideoMetadata
   * builds a new heartbeat.
   */
  @Override
  protected void onDisableReporting() {
    mediaHeartbeats.clear();
    videoAnalyticsProviderMap.clear();
    fepStartSentBooleans.clear();
    hasSentPlayBooleans.clear();
  }

  // helper functions

  private String retrieveActivityName(PlayerVO playerVO) {
    // Requires vmnContentItemVO. Full episode: "fepStart" on the first call of a session, then
    // "segmentStart" until unload or clearReportingSession removes the id; monolithic is always
    // "fepStart", live "liveStreamStart", any other type "clipStart".
    switch (playerVO.vmnContentItemVO.contentType) {
      case FULL_EPISODE:
        if (!fepStartSentBooleans.contains(playerVO.getId())) {
          fepStartSentBooleans.add(playerVO.getId());
          return "fepStart";
        }
        return "segmentStart";
      case MONOLITHIC:
        return "fepStart";
      case LIVE:
        return "liveStreamStart";
      default:
        return "clipStart";
    }
  }

  /**
   * Returns null without clip data. The app config's SSL flag sets both the tracking server scheme
   * and the ssl field, and the channel falls back to "not provided" when the clip has no owner.
   */
  private MediaHeartbeatConfig getHeartbeatConfig(PlayerVO playerVO) {
    if (playerVO == null || playerVO.vmnClipVO == null) {
      return null;
    }

    MediaHeartbeatConfig heartbeatConfig = new MediaHeartbeatConfig();
    heartbeatConfig.trackingServer =
        (Facade.getInstance().getAppConfig().sslEnabled ? "https://" : "http://") + "heartbeat-tracking.example";
    heartbeatConfig.ssl = Facade.getInstance().getAppConfig().sslEnabled;
    heartbeatConfig.ovp = Facade.getInstance().getTargetOS();
    heartbeatConfig.appVersion = Facade.getInstance().getVersion();
    heartbeatConfig.debugLogging = Facade.getInstance().getAppConfig().loggingEnabled;
    heartbeatConfig.playerName = Facade.getInstance().getAppConfig().playerName;
    heartbeatConfig.channel =
        StringUtil.isDefined(playerVO.vmnClipVO.owner) ? playerVO.vmnClipVO.owner : "not provided";
    return heartbeatConfig;
  }

  protected MediaObject getMediaObject(PlayerVO playerVO) {
    if (playerVO == null || playerVO.vmnContentItemVO == null) {
      return null;
    }

    // The content item mgid is the media id, and the stream type is "live" only for LIVE content,
    // otherwise "vod".
    MediaObject mediaObject =
        MediaHeartbeat.createMediaObject(getVideoTitle(playerVO), playerVO.vmnContentItemVO.mgid,
            playerVO.vmnContentItemVO.duration, playerVO.vmnContentItemVO.contentType == VmnContentItemVars.ContentType.LIVE
                ? "live" : "vod");
    mediaObject.setValue("media_standard_content_metadata", AdobeContextDataVO.getStandardVideoMetadata(playerVO));

    // The resumed key is set only for resumed content and left absent otherwise.
    if (playerVO.isResumeContent) {
      mediaObject.setValue("resumed", true);
    }

    return mediaObject;
  }

  protected MediaObject getAdInfoObject(PlayerVO playerVO) {
    if (playerVO == null || playerVO.adInfo == null) {
      return null;
    }

    // The ad id is passed as both the ad name and the ad id.
    MediaObject adInfoObject = MediaHeartbeat.createAdObject(playerVO.adInfo.id, playerVO.adInfo.id, playerVO.adInfo.position,
        playerVO.adInfo.length);
    adInfoObject.setValue("media_standard_ad_metadata", AdobeContextDataVO.getStandardAdMetadata(playerVO));
    return adInfoObject;
  }

  protected MediaObject getAdBreakObject(PlayerVO playerVO) {
    if (playerVO == null || playerVO.adBreakInfo == null) {
      return null;
    }

    return MediaHeartbeat.createAdBreakObject(playerVO.adBreakInfo.name, playerVO.adBreakInfo.position,
        playerVO.adBreakInfo.startTime);
  }

  protected MediaObject getChapterObject(PlayerVO playerVO) {
    if (playerVO == null || playerVO.vmnClipVO == null || playerVO.playheadVO == null) {
      return null;
    }

    // The chapter position comes from the clip index kept by Facade, and its start time from the
    // full-episode playhead.
    return MediaHeartbeat.createChapterObject(playerVO.vmnClipVO.title, Facade.getInstance().getClipIndex(playerVO),
        playerVO.vmnClipVO.durationSeconds, playerVO.playheadVO.getFullEpPlayhead());
  }

  /**
   * Also registers the provider in videoAnalyticsProviderMap as a side effect, so callers get both
   * entries in place.
   */
  private MediaHeartbeat getMediaHeartbeat(PlayerVO playerVO) {
    VideoAnalyticsProvider videoAnalyticsProvider = new VideoAnalyticsProvider(playerVO);
    videoAnalyticsProviderMap.put(playerVO.getId(), videoAnalyticsProvider);
    return new MediaHeartbeat(videoAnalyticsProvider, getHeartbeatConfig(playerVO));
  }

  private boolean isPlayerVONullOrHeartbeatNull(PlayerVO playerVO) {
    if (playerVO == null || mediaHeartbeats.get(playerVO.getId()) == null) {
      PLog.e(TAG, "isPlayerVONullOrHeartbeatNull: either playerVO is null or mediaHeartbeats hashmap doesn't contains player.");
      return true;
    }
    return false;
  }

  /**
   * Ends the session before dropping the heartbeat, then clears the play and fepStart flags so the
   * next item reports them afresh.
   */
  private void clearReportingSession(String id) {
    MediaHeartbeat mediaHeartbeat = mediaHeartbeats.remove(id);
    if (mediaHeartbeat != null)
      mediaHeartbeat.trackSessionEnd();
    videoAnalyticsProviderMap.remove(id);
    hasSentPlayBooleans.remove(id);
    fepStartSentBooleans.remove(id);
  }

  private static String getVideoTitle(PlayerVO playerVO) {
    VMNContentItemVO vmnContentItemVO = playerVO.vmnContentItemVO;
    VMNClipVO vmnClipVO = playerVO.vmnClipVO;

    // Chaptered and live items use only the content item title; other types fall back to the clip
    // title, and when both hold their unset markers the result is "not provided".
    switch (vmnContentItemVO.contentType) {
      case MONOLITHIC:
      case FULL_EPISODE:
      case PLAYLIST:
      case LIVE:
        return (!vmnContentItemVO.title.equals("PLAYLIST_TITLE_UNSET")) ? vmnContentItemVO.title : "not provided";

      default:
        return (!vmnContentItemVO.title.equals("PLAYLIST_TITLE_UNSET")) ? vmnContentItemVO.title
            : (!vmnClipVO.title.equals("VIDEO_TITLE_UNSET")) ? vmnClipVO.title : "not provided";
    }
  }
}
