/*
 * Builds analytics beacons from player events and posts them as JSON to a topic-based endpoint.
 * The track methods assemble a map through getMBVideoData, pass it through
 * HashMapUtil.removeNamespace and send it as a MEGABACON_DATA_READY notification.
 * onMegabaconDataReady wraps a map in an events envelope and posts it asynchronously; a failed
 * playheadPosition post is turned into a beaconError notification. Two per-player structures keyed
 * by player id carry state between events: one records which players already reported fepStart,
 * and one records whether an adStart is still open so a missed ad end can be emitted later.
 */
package com.quadafen.android.bento.receiver;

import com.quadafen.android.bento.R;
import com.quadafen.android.bento.event.Event;
import com.quadafen.android.bento.event.EventReceiver;
import com.quadafen.android.bento.facade.Facade;
import com.quadafen.android.bento.util.HashMapUtil;
import com.quadafen.android.bento.util.StringUtil;
import com.quadafen.android.bento.util.VuIdUtil;
import com.quadafen.android.bento.vo.AdobeContextDataVO;
import com.quadafen.android.bento.vo.PlayerVO;
import com.quadafen.android.util.NetworkUtil;
import com.quadafen.functional.Consumer;
import com.quadafen.functional.Supplier;
import com.quadafen.log.PLog;
import com.quadafen.net.AsyncHttpHandler;
import com.quadafen.net.HttpService;
import com.quadafen.util.Io;
import com.quadafen.util.Utils;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MegaBacon extends EventReceiver
{
    private final String TAG = Utils.generateTagFor(this);
    /**
     * Player ids that already sent fepStart for the content type handled by case 1 in
     * retrieveActivityName. An id is added only when absent, so it never appears twice. It is
     * removed when that player's content unloads and the whole list is cleared in
     * onDisableReporting.
     */
    private final List<String> fepStartSentBooleans = new ArrayList<>();
    /**
     * Per player id, true from adStart until the next adEND is emitted through onAdPlayStart or
     * onAdPodPlayEnd. onAdPodPlayEnd sets it back to false.
     */
    private final Map<String, Boolean> hasAdStartCalled = new WeakHashMap<>();

    /**
     * Wraps the map as {"events":[{appId, client, beaconType, beaconVersion "1.0",
     * adProviderVersion, data}]} and POSTs it without blocking. The remaining map entries become
     * the nested data object.
     */
    @Override
    public void onMegabaconDataReady(HashMap<String, Object> megabaconData)
    {
        // Maps without a beaconType value are dropped without sending anything.
        if (megabaconData == null ||
                !megabaconData.containsKey("beaconType") ||
                !StringUtil.isDefined(java.util.Objects.toString(megabaconData.get("beaconType"), null)))
        {
            return;
        }

        final JSONObject event = new JSONObject();
        final JSONObject data = new JSONObject();

        // Removing the key mutates the caller's map so beaconType appears only on the envelope.
        // For example {beaconType:"videoEvent", vuid:"x"} becomes event.beaconType "videoEvent"
        // with data {vuid:"x"}.
        final String megabaconDataType = megabaconData.remove("beaconType").toString();

        try
        {
            event.put("appId", Facade.getInstance().getAppIdWithCountryCode());
            event.put("client", Facade.getInstance().getTargetOS());
            event.put("beaconType", megabaconDataType);
            event.put("beaconVersion", "1.0");
            event.put("adProviderVersion", Facade.getInstance().getAdProviderVersion());
            event.put("data", new JSONObject(megabaconData));

            final JSONArray eventsArray = new JSONArray();
            eventsArray.put(event);
            data.put("events", eventsArray);
        }
        catch (JSONException e)
        {
            // The exception is only handed to the facade. The request below is still sent with
            // whatever fields were put before the failure.
            Facade.getInstance().handleException(e);
        }

        String topic;

        // The configured topic replaces the {topic} placeholder in the URL resource; when no topic
        // is configured, "vmn_bento" is used.
        if (StringUtil.isDefined(Facade.getInstance().getAppConfig().megabaconTopic))
        {
            topic = Facade.getInstance().getAppConfig().megabaconTopic;
        }
        else
        {
            topic = "vmn_bento";
        }

        final String t = Facade.getInstance().getContext().getString(R.string.bento_megabacon_url)
                .replace("{topic}", topic);

        boolean sslEnabled = Facade.getInstance().getAppConfig().sslEnabled;

        // The resource holds the URL without a scheme, so the sslEnabled flag alone decides
        // between https and http.
        final String requestPath =
                (sslEnabled ? "https://" : "http://")
                + t;

        final AsyncHttpHandler handler = AsyncHttpHandler.getInstance();

        final HttpService.Request request = NetworkUtil.getHttpService().post(URI.create(requestPath));
        request.header("Content-Type", "application/json");
        // org.json escapes forward slashes in its string output. Replacing "\/" with "/" restores
        // them before the text is encoded as UTF-8.
        request.body(new ByteArrayInputStream(data.toString().replace("\\/", "/").getBytes(Charset.forName("UTF-8"))));

        // A null response or status -1 is ignored. A 2xx status is only logged. Any other status
        // passes the drained body to onMegaBaconError together with the beacon type that was sent.
        handler.asResponse(request, "BentoMegaBacon").notify(new Consumer<Supplier<HttpService.Response>>()
        {
            @Override
            public void accept(Supplier<HttpService.Response> responseSupplier)
            {
                final HttpService.Response response = responseSupplier.get();

                if (response != null && response.status != -1)
                {
                    final int status = response.status;
                    if (status >= 200 && status < 300)
                    {
                        PLog.i(TAG, "Megabacon request successful");
                    }
                    else
                    {
                        onMegaBaconError(megabaconDataType, status, Io.drainStream(response.body));
                    }
                }
            }
        });
    }

    /**
     * Sends a playheadPosition beacon only when the app is not COPPA-compliant and a vuid exists.
     * It calls onMegabaconDataReady directly rather than sending a notification.
     */
    @Override
    public void onTimedVideoPlayheadUpdate(PlayerVO playerVO)
    {
        if (playerVO == null || playerVO.playheadVO == null || playerVO.vmnContentItemVO == null)
        {
            return;
        }

        if(!Facade.getInstance().getAppConfig().isCoppaCompliant && StringUtil.isDefined(VuIdUtil.getVuId()))
        {
            onMegabaconDataReady(new HashMap<String, Object>()
            {{
                    put("timeStamp", Facade.getInstance().getCurrentTimeUTC());
                    if(!Facade.getInstance().getAppConfig().isCoppaCompliant)
                    {
                        put("vuid", VuIdUtil.getVuId());
                    }
                    else if(StringUtil.isDefined(Facade.getInstance().getBrandUserId()))
                    {
                        put("coppa_vuid", Facade.getInstance().getBrandUserId());
                    }
                    // The playhead is scaled by 1000, so 12 becomes 12000.
                    put("absolutePosition", playerVO.playheadVO.getFullEpPlayhead() * 1000L);
                    put("mgid", playerVO.vmnContentItemVO.mgid);
                    put("beaconType", "playheadPosition");
            }});
        }
        else
        {
            PLog.d(TAG, "Invalid vuid or App is Coppa compliant, playhead update was not sent");
            return;
        }

    }

    /**
     * Reports a failed Megabacon response as a beacon error
     */
    private void onMegaBaconError(String beaconType, final int responseCode, String responseMessage)
    {
        // Only failures of playheadPosition beacons are reported; failures of every other type are
        // dropped.
        if ("playheadPosition".equals(beaconType) && responseCode != 200)
        {
            HashMap<String, Object> megabaconError = new HashMap<String, Object>() {{
                put("beaconErrorOnType", "playheadPosition");
                put("errorResponseCode", responseCode);
                put("errorResponseMessage", responseMessage);
                if(!Facade.getInstance().getAppConfig().isCoppaCompliant)
                {
                    put("vuid", VuIdUtil.getVuId());
                }
                else if(StringUtil.isDefined(Facade.getInstance().getBrandUserId()))
                {
                    put("coppa_vuid", Facade.getInstance().getBrandUserId());
                }
                put("timeStamp", Facade.getInstance().getCurrentTimeUTC());
                put("beaconType", "beaconError");
            }};

            // The error beacon has type beaconError, which fails the playheadPosition test above.
            // A failed error report therefore cannot trigger another one.
            Facade.getInstance().sendNotification(Event.MEGABACON_DATA_READY, megabaconError);
        }
    }

    /**
     * Track megabacon data
     */
    protected void trackMBVideoData(String activity, PlayerVO playerVO, boolean extraData)
    {
        // trackMBVideoData, trackMBAdData and trackMBPodData all end the same way: the map from
        // getMBVideoData is passed through removeNamespace and sent as a notification.
        Facade.getInstance().sendNotification(Event.MEGABACON_DATA_READY,
                HashMapUtil.removeNamespace(getMBVideoData(activity, playerVO, extraData)));
    }

    /**
     * Track megabacon ad data
     */
    protected void trackMBAdData(String activity, PlayerVO playerVO, boolean extraData)
    {
        // A null playerVO.adData leaves the ad fields out.
        HashMap<String, Object> mbData = getMBVideoData(activity, playerVO, extraData);
        // Callers reach this only after checking that playerVO is not null.
        if (playerVO.adData != null)
        {
            mbData.put("adId", playerVO.adData.get("adId"));
            mbData.put("adCreativeId", playerVO.adData.get("adCreativeId"));
            mbData.put("adTotalDuration", playerVO.adData.get("adTotalDuration"));
        }

        Facade.getInstance().sendNotification(Event.MEGABACON_DATA_READY,
                HashMapUtil.removeNamespace(mbData));
    }

    /**
     * Track megabacon pod data
     */
    protected void trackMBPodData(String activity, PlayerVO playerVO, boolean extraData)
    {
        // Pod fields come from adBreakInfo, with startTime reported as podOffset.
        HashMap<String, Object> mbData = getMBVideoData(activity, playerVO, extraData);
        mbData.put("podName", playerVO.adBreakInfo.name);
        mbData.put("podPosition", playerVO.adBreakInfo.position);
        mbData.put("podOffset", playerVO.adBreakInfo.startTime);

        Facade.getInstance().sendNotification(Event.MEGABACON_DATA_READY,
                HashMapUtil.removeNamespace(mbData));
    }

    /**
     * Packages up MB Data
     */
    protected HashMap<String, Object> getMBVideoData(String activity, PlayerVO playerVO, boolean extraData)
    {
        // With extraData true, the map starts from the video context data built from playerVO;
        // otherwise it starts empty. The identity key is vuid when the app is not COPPA-compliant,
        // coppa_vuid when it is and a brand user id is defined, and absent otherwise. beaconType
        // is always videoEvent, including for ad and pod beacons.
        HashMap<String, Object> mbData = extraData ? AdobeContextDataVO.getVideoContextDataHashMap(playerVO) :
                new HashMap<String, Object>();
        mbData.put("v.activity", activity);
        mbData.put("timeStamp", Facade.getInstance().getCurrentTimeUTC());
        if(!Facade.getInstance().getAppConfig().isCoppaCompliant)
        {
            mbData.put("vuid", VuIdUtil.getVuId());
        }
        else if(StringUtil.isDefined(Facade.getInstance().getBrandUserId()))
        {
            mbData.put("coppa_vuid", Facade.getInstance().getBrandUserId());
        }

        mbData.put("beaconType", "videoEvent");

        return mbData;
    }

    @Override
    protected void onVideoContentItemLoaded(PlayerVO playerVO)
    {
        if(isPlayerVONull(playerVO))
        {
            return;
        }

        // retrieveActivityName may record fepStart here. For the case-1 content type, a load sends
        // fepStart, and the following onVideoPlayStart for the same player sends segmentStart.
        trackMBVideoData(retrieveActivityName(playerVO), playerVO, true);
    }

    @Override
    protected void onVideoPlayStart(PlayerVO playerVO)
    {
        if(isPlayerVONull(playerVO) || playerVO.vmnContentItemVO == null)
        {
            return;
        }

        // Three content types derive the activity from retrieveActivityName, LIVE sends
        // liveStreamStart, and every other type sends clipStart.
        switch (playerVO.vmnContentItemVO.contentType)
        {
            case MONOLITHIC:
            case FULL_EPISODE:
            case PLAYLIST:
                String activity = retrieveActivityName(playerVO);
                PLog.d(TAG, "trackChapterStart()");
                trackMBVideoData(activity, playerVO, true);
                break;
            case LIVE:
                trackMBVideoData("liveStreamStart", playerVO, true);
                break;
            default:
                trackMBVideoData("clipStart", playerVO, true);
                break;
        }
    }

    @Override
    protected void onVideoPlayEnd(PlayerVO playerVO)
    {
        if(isPlayerVONull(playerVO) || playerVO.vmnContentItemVO == null)
        {
            return;
        }

        switch (playerVO.vmnContentItemVO.contentType)
        {
            case MONOLITHIC:
            case FULL_EPISODE:
            case PLAYLIST:
                // segmentEnd is sent only for a completed clip whose index differs from
                // playlistLength. With playlistLength 4, clip index 4 sends nothing here.
                if(playerVO.clipComplete)
                {
                    PLog.d(TAG, "trackChapterComplete()");
                    if(Facade.getInstance().getClipIndex(playerVO) != playerVO.vmnContentItemVO.playlistLength)
                    {
                        trackMBVideoData("segmentEnd", playerVO, false);
                    }
                }
                break;
        }

    }

    @Override
    protected void onVideoContentItemUnloaded(PlayerVO playerVO)
    {
        if(isPlayerVONull(playerVO) || playerVO.vmnContentItemVO == null)
        {
            return;
        }

        // A completion beacon is sent only for finished content. The fepStart marker is removed in
        // every case, so the next load of this player reports fepStart again.
        if (playerVO.contentComplete)
        {
            PLog.d(TAG, "trackComplete()");
            switch(playerVO.vmnContentItemVO.contentType)
            {
                case MONOLITHIC:
                case FULL_EPISODE:
                case PLAYLIST:
                    trackMBVideoData("fepComplete", playerVO, false);
                    break;
                case LIVE:
                    trackMBVideoData("liveStreamComplete", playerVO, false);
                    break;
                default:
                    trackMBVideoData("clipComplete", playerVO, false);
                    break;
            }
        }

        fepStartSentBooleans.remove(playerVO.getId());
    }

    @Override
    protected void onAdPlayStart(PlayerVO playerVO)
    {
        if(isPlayerVONull(playerVO))
        {
            return;
        }

        /*
         * Checks whether an ad end call was missed:
         * if the start flag is still set, the ad end call is fired first
         */

        String id = playerVO.getId();

        // A previous adStart that never got an end is closed first. Two adStart events with no pod
        // end between them produce adStart, adEND, adStart. The containsKey check avoids unboxing
        // a null.
        if(hasAdStartCalled.containsKey(id) && hasAdStartCalled.get(id))
        {
            triggerAdPlayEndCall(playerVO);
        }

        playerVO.isAdPlaying = true;
        hasAdStartCalled.put(id, true);

        PLog.d(TAG, "trackAdStart()");
        trackMBAdData("adStart", playerVO, true);
    }

    @Override
    protected void onAdPodPlayStart(PlayerVO playerVO)
    {
        if(isPlayerVONull(playerVO))
        {
            return;
        }

        PLog.d(TAG, "trackAdBreakStart()");
        trackMBPodData("podStart", playerVO, false);
    }

    @Override
    protected void onAdPodPlayEnd(PlayerVO playerVO)
    {
        if(isPlayerVONull(playerVO))
        {
            return;
        }

        // Any open ad is closed before the flag is cleared, so the next adStart does not emit a
        // duplicate adEND.
        if(hasAdStartCalled.get(playerVO.getId()) != null && hasAdStartCalled.get(playerVO.getId()))
        {
            triggerAdPlayEndCall(playerVO);
        }

        hasAdStartCalled.put(playerVO.getId(), false);
        PLog.d(TAG, "trackAdBreakComplete()");
        // podEnd is sent only when adData holds "adSlotComplete" and its value parses as true;
        // Boolean.valueOf accepts "true" in any letter case.
        if (playerVO.adData != null &&
                playerVO.adData.containsKey("adSlotComplete") &&
                Boolean.valueOf(playerVO.adData.get("adSlotComplete")))
        {
            trackMBPodData("podEnd", playerVO, false);
        }
    }

    protected void triggerAdPlayEndCall(PlayerVO playerVO)
    {
        if(isPlayerVONull(playerVO))
        {
            return;
        }

        // The ad end beacon is built with extraData false, so it carries only ad fields, activity,
        // timestamp and identity.
        trackMBAdData("adEND", playerVO, false);
    }

    private boolean isPlayerVONull(PlayerVO playerVO)
    {
        if (playerVO == null)
        {
            PLog.e(TAG, "isPlayerVONullOrHeartbeatNull: playerVO is null");
            return true;
        }
        return false;
    }

    /**
     * Depends on the declaration order of the content type enum, so reordering its constants
     * changes which activity is returned. For case 1, the first call per player id returns
     * fepStart and records the id; later calls return segmentStart until the id is removed.
     */
    private String retrieveActivityName(PlayerVO playerVO)
    {
        // selects the activity by the ordinal of the content type
        switch (playerVO.vmnContentItemVO.contentType.ordinal())
        {
            case 4:
                return "liveStreamStart";
            case 3:
                return "fepStart";
            case 1:
                if(fepStartSentBooleans.contains(playerVO.getId()))
                {
                    return "segmentStart";
                }
                else
                {
                    fepStartSentBooleans.add(playerVO.getId());
                    return "fepStart";
                }
            default:
                return "clipStart";
        }
    }

    @Override
    protected void onDisableReporting()
    {
        // After clearing, every player's next case-1 start reports fepStart again.
        // hasAdStartCalled is left unchanged.
        fepStartSentBooleans.clear();
    }
}
