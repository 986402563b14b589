/*
 * Fires tracking beacons for a clip. On play start, each valid beacon whose offset resolves to
 * zero or less is requested at once and the rest are queued per player. Each playhead update then
 * advances a per-player count, records the clip playhead, and sends queued beacons whose elapsed
 * count or exact start second has been reached. URLs get {ord} and {ref} replaced, and any
 * remaining brace tokens are filled from video context data captured at play start. Requests run
 * through AsyncHttpHandler, and only a success is logged.
 */
package com.quadafen.android.bento.receiver;

import com.quadafen.android.bento.event.EventReceiver;
import com.quadafen.android.bento.facade.Facade;
import com.quadafen.android.bento.util.HashMapUtil;
import com.quadafen.android.bento.util.StringUtil;
import com.quadafen.android.bento.vo.AdobeContextDataVO;
import com.quadafen.android.bento.vo.BeaconVO;
import com.quadafen.android.bento.vo.PlayerVO;
import com.quadafen.android.player.model.VMNBeacon;
import com.quadafen.android.util.NetworkUtil;
import com.quadafen.functional.Consumer;
import com.quadafen.functional.Supplier;
import com.quadafen.log.PLog;
import com.quadafen.net.AsyncHttpHandler;
import com.quadafen.net.HttpService;
import com.quadafen.util.Utils;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Beacon receiver.
 *
 * Listens to the VIDEO_PLAY_START notification that includes a {@link PlayerVO} object. It then
 * tries to send a GET request based on the params in beacons in order to track video plays and
 * plays in specific time.
 */

public class Beacon extends EventReceiver {
  private static final Pattern ORD_PATTERN = Pattern.compile("\\{ord\\}");
  private static final Pattern REF_PATTERN = Pattern.compile("\\{ref\\}");
  /**
   * Greedy, so it matches from the first "{" to the last "}" left after ord and ref are replaced.
   */
  private static final Pattern CONTEXT_DATA_PATTERN = Pattern.compile("\\{.*\\}");
  private final String TAG = Utils.generateTagFor(this);

  /**
   * Per player: absent means no beacons were set up, and a null value means every queued beacon
   * has been handled; both make playhead updates skip the player.
   */
  private final Map<String, List<BeaconVO>> beaconPlayerTimedHashmap = new HashMap<>();
  /**
   * Counts playhead updates since play start; elapsed beacons compare their offset with this
   * count.
   */
  private final Map<String, Long> elapsedTimeHashmap = new HashMap<>();
  /**
   * Latest clip playhead per player, compared with start-time beacon offsets.
   */
  private final Map<String, Long> startTimeHashmap = new HashMap<>();
  private final Map<String, HashMap<String, String>> videoContextDataHashmap = new HashMap<>();

  @Override
  protected void onVideoPlayStart(PlayerVO playerVO) {
    if (playerVO != null && playerVO.vmnClipVO != null && playerVO.vmnClipVO.clip != null) {
      videoContextDataHashmap
          .put(playerVO.getId(),
              HashMapUtil.objectToStringHashmap(AdobeContextDataVO.getVideoContextDataHashMap(playerVO)));
      processBeacons(playerVO);
    }
  }

  @Override
  protected void onVideoPlayheadUpdate(PlayerVO playerVO) {
    if (playerVO != null && playerVO.playheadVO != null && playerVO.getId() != null && beaconPlayerTimedHashmap
        .containsKey(playerVO.getId())) {
      if (beaconPlayerTimedHashmap.get(playerVO.getId()) != null) {
        // The count is always present here, because processBeacons stores 0 along with the queue;
        // e.g. after 30 updates, an elapsed beacon with offset 30 fires.
        elapsedTimeHashmap.put(playerVO.getId(), elapsedTimeHashmap.get(playerVO.getId()) + 1);
        startTimeHashmap.put(playerVO.getId(), playerVO.playheadVO.getClipPlayhead());
        triggerTimedBeacon(playerVO);
      }
    }
  }

  @Override
  protected void onDisableReporting() {
    beaconPlayerTimedHashmap.clear();
    videoContextDataHashmap.clear();
    elapsedTimeHashmap.clear();
    startTimeHashmap.clear();
  }

  private void triggerTimedBeacon(PlayerVO playerVO) {
    List<BeaconVO> beaconVOS = beaconPlayerTimedHashmap.get(playerVO.getId());
    if (beaconVOS == null) {
      return;
    }

    boolean allProcessed = true;
    for (BeaconVO vo : beaconVOS) {
      if (!vo.isProcessed()) {
        if (vo.isElapsed()) {
          // Elapsed beacons fire once the count reaches their offset, even if an update was
          // skipped past it.
          if (vo.getPlayhead() <= elapsedTimeHashmap.get(playerVO.getId())) {
            sendBeacon(vo, playerVO);
          } else {
            allProcessed = false;
          }
        } else {
          // Start-time beacons fire only when the playhead equals the offset exactly; if it is
          // already past, e.g. after a seek from 10 to 40 with offset 30, the beacon is marked
          // processed without being sent.
          if (vo.getPlayhead() == startTimeHashmap.get(playerVO.getId())) {
            sendBeacon(vo, playerVO);
          } else if (vo.getPlayhead() <= startTimeHashmap.get(playerVO.getId())) {
            vo.setProcessed(true);
          } else {
            allProcessed = false;
          }
        }
      }
    }

    // When nothing is pending, the queue becomes null, which stops further checks until the next
    // play start.
    if (allProcessed) {
      beaconPlayerTimedHashmap.put(playerVO.getId(), null);
    }
  }

  private void sendBeacon(BeaconVO vo, PlayerVO playerVO) {
    makeHttpRequest(vo.getUrl(), playerVO);
    // Marked processed once the request is queued, so each beacon fires at most once per play
    // start.
    vo.setProcessed(true);
  }

  private void makeHttpRequest(String url, PlayerVO playerVO) {
    HashMap<String, String> videoData = null;
    url = getReplacedURL(url);
    // Tokens are filled only when a brace token remains; a player without stored context data
    // passes null to replaceTokens.
    if (CONTEXT_DATA_PATTERN.matcher(url).find()) {
      if (videoContextDataHashmap.containsKey(playerVO.getId())) {
        videoData = videoContextDataHashmap.get(playerVO.getId());
      }
      url = StringUtil.replaceTokens(url, videoData);
    }

    // URI.create throws IllegalArgumentException when the substituted URL is not a valid URI.
    HttpService.Request request = NetworkUtil.getHttpService().get(URI.create(url));

    AsyncHttpHandler.getInstance().asResponse(request, "BentoBeacon")
        .notify(new Consumer<Supplier<HttpService.Response>>() {
          @Override
          public void accept(Supplier<HttpService.Response> responseSupplier) {
            HttpService.Response response = responseSupplier.get();
            // Status -1 or a null response counts as failure; the response is not used in any
            // other way.
            if (response != null && response.status != -1) {
              PLog.i(TAG, "Beacon request success");
            }
          }
        });

  }

  private void processBeacons(PlayerVO playerVO) {
    Set<VMNBeacon> beaconSet = playerVO.vmnClipVO.clip.getBeacons();

    // With no beacons, the queue is removed so that playhead updates ignore this player.
    if (beaconSet == null) {
      beaconPlayerTimedHashmap.remove(playerVO.getId());
      return;
    }

    List<BeaconVO> beaconVOS = new ArrayList<>();
    long startTime;
    for (VMNBeacon beacon : beaconSet) {
      if (isBeaconURLValid(beacon)) {
        // An elapsed offset takes precedence over a start time when the beacon carries both.
        boolean isElapsed = beacon.getElapsed().isPresent();
        if (isElapsed) {
          startTime = beacon.getElapsed().orElse(0L);
        } else {
          startTime = getStartTime(beacon.getStartTime().orElse("0"), playerVO);
        }

        // Beacons with an offset of zero or less, such as a missing start time or an "end-" offset
        // larger than the clip duration, fire immediately instead of being queued.
        if (startTime > 0) {
          beaconVOS.add(new BeaconVO(false, startTime, beacon.getUrl(), isElapsed));
        } else {
          makeHttpRequest(beacon.getUrl(), playerVO);
        }
      }
    }

    // Each play start replaces the player's queue and resets its elapsed count to zero.
    beaconPlayerTimedHashmap.put(playerVO.getId(), beaconVOS);
    elapsedTimeHashmap.put(playerVO.getId(), 0L);
  }

  private boolean isBeaconURLValid(VMNBeacon beacon) {
    // Skips beacons with an empty URL or a URL containing ".swf".
    return StringUtil.isDefined(beacon.getUrl()) && !beacon.getUrl().contains(".swf");
  }

  /**
   * "end-N" or "end -N" counts back from the clip end: with durationSeconds 120, "end-10" gives
   * 110; any other string is parsed as seconds.
   */
  private long getStartTime(String beaconStartTime, PlayerVO playerVO) {
    String endTime = null;
    if (beaconStartTime.contains("end-")) {
      endTime = beaconStartTime.substring(4);
    } else if (beaconStartTime.contains("end -")) {
      endTime = beaconStartTime.substring(5);
    }

    return endTime != null ? playerVO.vmnClipVO.durationSeconds - StringUtil.getValueInLong(endTime.trim()) :
        StringUtil.getValueInLong(beaconStartTime);
  }

  private String getReplacedURL(String beaconURL) {
    String appBundleString = "";
    if (Facade.getInstance().getContext() != null && Facade.getInstance().getContext().getPackageName() != null) {
      appBundleString = Facade.getInstance().getContext().getPackageName();
    }

    // {ord} gets a new ten-digit random number on each request, and {ref} gets the app package
    // name, or an empty string when no context is available.
    beaconURL = ORD_PATTERN.matcher(beaconURL).replaceAll(StringUtil.getTenDigitRandomNumber());
    return REF_PATTERN.matcher(beaconURL).replaceAll(appBundleString);
  }
}
