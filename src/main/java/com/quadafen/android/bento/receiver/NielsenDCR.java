/*
 * Reports content and ad playback positions for audience measurement by keeping one payload object
 * per player id and sending it through NielsenUtil. Each event handler first stores the content or
 * ad playhead in the shared currentPlayheadValue, then a send helper writes that position into the
 * payload, tags the event and asset type, and sends it. playheadTimestamp, the time of the last
 * send, drives both a 10-second throttle on playhead sends and a 5-minute inactivity rule that
 * starts a new session. setEndPointURL and setAppID need to be called before init, because init
 * builds the request URL from them.
 */
package com.quadafen.android.bento.receiver;

import com.quadafen.android.bento.constants.VmnContentItemVars;
import com.quadafen.android.bento.event.EventReceiver;
import com.quadafen.android.bento.util.NielsenLog;
import com.quadafen.android.bento.util.NielsenUtil;
import com.quadafen.android.bento.vo.NielsenMetaDataAdVo;
import com.quadafen.android.bento.vo.NielsenPayloadVo;
import com.quadafen.android.bento.vo.PlayerVO;
import com.quadafen.log.PLog;
import com.quadafen.util.Time;
import com.quadafen.util.Utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NielsenDCR extends EventReceiver
{

    private final String TAG = Utils.generateTagFor(this);

    /**
     * One payload per player id, created by the first metadata event for that player. Each send
     * handler looks the payload up and does nothing when it is missing.
     */
    private final Map<String, NielsenPayloadVo> nielsenPayloadVOMap = new ConcurrentHashMap<>();
    private String networkURL;
    private String endpointURL;
    private String appID;
    /**
     * A single value shared by all players, holding whichever content or ad playhead was stored
     * last. Each handler sets it immediately before sending.
     */
    private long currentPlayheadValue;
    /**
     * Time of the last send or metadata event. The 10-second throttle and the 5-minute session
     * timeout both measure from it.
     */
    private long playheadTimestamp;
    /**
     * Set on pause and seek start. While set, onVideoPlayStart skips its send. The next content
     * playhead update sends at once and clears it, and unload also clears it.
     */
    private boolean isSeekingOrPaused;
    private boolean isOnline = true;

    //starts a new session and builds the request URL
    public void init()
    {
        // The session is reset before the URL is rebuilt, so the URL reflects the new session and
        // the currently set endpoint and app id.
        NielsenUtil.resetSessionId();
        resetNetworkURL();
    }

    public void enableLog(boolean flag)
    {
        NielsenLog.setLoggingEnabled(flag);
    }

    public void setEndPointURL(String endPointURL)
    {
        this.endpointURL = endPointURL;
    }

    public void setAppID(String appID)
    {
        this.appID = appID;
    }

    @Override
    protected void onVideoMetadata(PlayerVO playerVO)
    {
        if(playerVO == null || playerVO.getId() == null
                || playerVO.vmnContentItemVO == null || playerVO.vmnClipVO == null)
        {
            return;
        }

        // Restarts the 10-second window, so a content playhead update less than 10 s after
        // metadata sends nothing unless the player is paused or seeking.
        resetTimeStamp();

        NielsenPayloadVo nielsenPayloadVO = nielsenPayloadVOMap.get(playerVO.getId());

        // The first metadata event stores the asset id: the content item mgid for FULL_EPISODE and
        // the clip mgid otherwise. Later metadata events only reset hasAds to "0".
        if(nielsenPayloadVO == null)
        {
            nielsenPayloadVOMap.put(playerVO.getId(), NielsenUtil.prepareDefaultPayload(playerVO));
            NielsenUtil.saveAssetIdInPref(playerVO.vmnContentItemVO.contentType == VmnContentItemVars.ContentType.FULL_EPISODE ? playerVO.vmnContentItemVO.mgid : playerVO.vmnClipVO.mgid);
            PLog.d(TAG, "Nielsen DCR Initialized for player instance:" + playerVO.getId());
        }
        else if (nielsenPayloadVO.getMetadata() != null && nielsenPayloadVO.getMetadata().getContent() != null)
        {
            nielsenPayloadVOMap.get(playerVO.getId()).getMetadata().getContent().setHasAds("0");
        }

    }

    @Override
    protected void onVideoPlayStart(PlayerVO playerVO)
    {
        if (playerVO == null)
        {
            return;
        }

        currentPlayheadValue = playerVO.playheadVO.getFullEpPlayhead();

        NielsenPayloadVo nielsenPayloadVO = nielsenPayloadVOMap.get(playerVO.getId());

        if(nielsenPayloadVO != null)
        {
            // hasAds is true when onAdPlayStart left a non-empty ad type. The ad object is then
            // replaced, so after a pre-roll the first content start reports hasAds true and a
            // second start reports false.
            String adType = nielsenPayloadVO.getMetadata().getAd().getType();
            boolean hasAds = adType != null && !"".equals(adType);
            assignContentMetadata(playerVO, hasAds);

            //reset the ad metadata object after linking it to content
            nielsenPayloadVO.getMetadata().setAd(new NielsenMetaDataAdVo());

            if(!isSeekingOrPaused)
            {
                sendContentPlayhead(playerVO);
            }
        }
    }

    @Override
    protected void onVideoPlayEnd(PlayerVO playerVO)
    {
        if (playerVO == null)
        {
            return;
        }

        currentPlayheadValue = playerVO.playheadVO.getFullEpPlayhead();

        if (playerVO.clipComplete)
        {
            sendContentPlayhead(playerVO);
        }
    }

    @Override
    protected void onVideoContentItemUnloaded(PlayerVO playerVO)
    {
        if (playerVO == null)
        {
            return;
        }

        isSeekingOrPaused = false;
        currentPlayheadValue = playerVO.playheadVO.getFullEpPlayhead();

        if (playerVO.contentComplete)
        {
            sendContentComplete(playerVO);
        }

    }

    @Override
    protected void onVideoPause(PlayerVO playerVO)
    {
        if (playerVO == null)
        {
            return;
        }

        isSeekingOrPaused = true;
        currentPlayheadValue = playerVO.playheadVO.getFullEpPlayhead();

        sendContentPlayhead(playerVO);

    }

    @Override
    protected void onVideoPlayheadUpdate(PlayerVO playerVO)
    {
        if (playerVO == null)
        {
            return;
        }

        currentPlayheadValue = playerVO.playheadVO.getFullEpPlayhead();

        // Sends when paused or seeking, or when at least 10000 ms have passed. With a last send at
        // 0, an update at 9500 sends nothing and an update at 10000 sends.
        boolean isTimeToSendPlayhead = isSeekingOrPaused || (Time.javaTimeSource().getJavaTime() - playheadTimestamp >= 10000L);

        if (isTimeToSendPlayhead)
        {
            isSeekingOrPaused = false;
            sendContentPlayhead(playerVO);
        }
    }

    @Override
    protected void onAdPlayheadUpdate(PlayerVO playerVO)
    {
        if (playerVO == null)
        {
            return;
        }

        currentPlayheadValue = playerVO.adPlayheadVO.getAdPlayhead();

        // Ad playhead updates follow only the 10-second rule; the pause and seek flag is not
        // consulted.
        boolean isTimeToSendPlayhead = (Time.javaTimeSource().getJavaTime() - playheadTimestamp >= 10000L);

        if (isTimeToSendPlayhead)
        {
            sendAdPlayhead(playerVO);
        }

    }

    @Override
    protected void onVideoSeekStart(PlayerVO playerVO)
    {
        if (playerVO == null)
        {
            return;
        }

        isSeekingOrPaused = true;
        currentPlayheadValue = playerVO.playheadVO.getFullEpPlayhead();

        sendContentPlayhead(playerVO);

    }

    @Override
    protected void onAdPodPlayStart(PlayerVO playerVO)
    {
        if (playerVO == null)
        {
            return;
        }

        currentPlayheadValue = playerVO.adPlayheadVO.getAdPlayhead();

        // An ad pod start marks the content metadata as having ads.
        assignContentMetadata(playerVO, true);
    }

    @Override
    protected void onAdPlayStart(PlayerVO playerVO)
    {
        if (playerVO == null)
        {
            return;
        }

        currentPlayheadValue = playerVO.adPlayheadVO.getAdPlayhead();

        NielsenPayloadVo nielsenPayloadVO = nielsenPayloadVOMap.get(playerVO.getId());

        if(nielsenPayloadVO != null)
        {
            // The new ad metadata stays on the payload until the next content start consumes it
            // and resets it.
            nielsenPayloadVO.getMetadata().setAd(NielsenUtil.prepareAdMetadata(playerVO));

            sendAdPlayhead(playerVO);
        }

    }

    @Override
    protected void onAdPlayEnd(PlayerVO playerVO)
    {
        if (playerVO == null)
        {
            return;
        }

        currentPlayheadValue = playerVO.adPlayheadVO.getAdPlayhead();
        sendAdPlayhead(playerVO);

    }

    @Override
    protected void onAdPause(PlayerVO playerVO)
    {
        if (playerVO == null)
        {
            return;
        }

        currentPlayheadValue = playerVO.adPlayheadVO.getAdPlayhead();

        sendAdPlayhead(playerVO);

    }

    @Override
    protected void onAdResumePlay(PlayerVO playerVO)
    {
        if (playerVO == null)
        {
            return;
        }

        currentPlayheadValue = playerVO.adPlayheadVO.getAdPlayhead();

        sendAdPlayhead(playerVO);

    }

    @Override
    protected void onNetworkLost()
    {
        // isOnline is passed to every sendRequest. The loss time is recorded for the timeout check
        // on resume.
        isOnline = false;

        NielsenUtil.setNetworkLostTimeStamp();
    }

    @Override
    protected void onNetworkResume()
    {
        isOnline = true;

        // Pending requests are sent first. A delete request follows only if it is allowed and the
        // outage lasted at least 300000 ms.
        NielsenUtil.sendPendingRequests(isOnline);

        if (NielsenUtil.isDeleteCallAllowed() &&
                isSessionTimeOut(NielsenUtil.getNetworkLostTimeStamp()))
        {
            sendDeleteRequest();
        }
    }

    private void resetTimeStamp()
    {
        playheadTimestamp = Time.javaTimeSource().getJavaTime();
    }

    private void sendDCRRequest(String playerID,String tagName, String assetType)
    {
        NielsenPayloadVo payloadVO = nielsenPayloadVOMap.get(playerID);

        if(payloadVO == null)
        {
            return;
        }

        payloadVO.setEvent(tagName);
        payloadVO.setType(assetType);

        // A gap of 300000 ms or more since the last send starts a new session and URL before this
        // request. With a last send at 0, a request at 300000 goes out under a new session.
        if(isSessionTimeOut(playheadTimestamp))
        {
            NielsenUtil.resetSessionId();
            resetNetworkURL();
        }

        NielsenUtil.sendRequest(networkURL, payloadVO, isOnline);
    }

    private void setContentPlayhead(PlayerVO playerVO)
    {
        NielsenPayloadVo payloadVO = nielsenPayloadVOMap.get(playerVO.getId());

        if(payloadVO != null)
        {
            // LIVE content reports the current UTC time in seconds as its position; other types
            // report the stored playhead.
            switch (playerVO.vmnContentItemVO.contentType)
            {
                case LIVE:
                    payloadVO.setPosition(NielsenUtil.getUtcTimeInSeconds());
                    break;

                default:
                    payloadVO.setPosition(String.valueOf(currentPlayheadValue));
                    break;
            }
        }
    }

    private void setAdPlayhead(PlayerVO playerVO)
    {
        NielsenPayloadVo payloadVO =  nielsenPayloadVOMap.get(playerVO.getId());

        if(payloadVO != null)
        {
            payloadVO.setPosition(String.valueOf(currentPlayheadValue));
        }
    }

    private void sendContentPlayhead(PlayerVO playerVO)
    {
        setContentPlayhead(playerVO);
        sendDCRRequest(playerVO.getId(), "playhead", "content");
        resetTimeStamp();
    }

    /**
     * Unlike the playhead sends, a completion send leaves playheadTimestamp unchanged.
     */
    private void sendContentComplete(PlayerVO playerVO)
    {
        setContentPlayhead(playerVO);
        sendDCRRequest(playerVO.getId(), "complete", "content");
    }

    private void sendAdPlayhead(PlayerVO playerVO)
    {
        setAdPlayhead(playerVO);
        sendDCRRequest(playerVO.getId(), "playhead", "ad");
        resetTimeStamp();
    }

    /**
     * The URL is rebuilt after retrieveSessionId for the delete request. It is rebuilt again after
     * resetSessionId, so later requests use a URL built after the reset.
     */
    private void sendDeleteRequest()
    {
        NielsenUtil.retrieveSessionId();
        resetNetworkURL();
        NielsenUtil.sendRequest(networkURL, NielsenUtil.prepareDeleteReqPayload(), isOnline);
        resetTimeStamp();
        NielsenUtil.resetSessionId();
        resetNetworkURL();
    }

    private boolean isSessionTimeOut(long prevTimeStamp)
    {
        // A timestamp of 0 means nothing has been recorded yet and never counts as a timeout.
        return ((prevTimeStamp != 0) && ((Time.javaTimeSource().getJavaTime() - prevTimeStamp) >= 300000L));
    }

    private void resetNetworkURL()
    {
        networkURL = NielsenUtil.prepareRequestUrl(endpointURL,appID);
    }

    private void assignContentMetadata(PlayerVO playerVO, boolean hasAds)
    {
        NielsenPayloadVo payloadVO = nielsenPayloadVOMap.get(playerVO.getId());

        // Content metadata is replaced only when the payload already holds a content object.
        if (payloadVO != null && payloadVO.getMetadata() != null && payloadVO.getMetadata().getContent() != null)
        {
            nielsenPayloadVOMap.get(playerVO.getId()).getMetadata().setContent(NielsenUtil.prepareContentMetadata(playerVO, hasAds));
        }
    }

}
