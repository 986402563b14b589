/*
 * Turns events broadcast through a java.util.Observable into calls on typed, overridable hooks.
 * The Observable hands each registered receiver a bundle holding an Event and its payload; update
 * unpacks it, and notify switches on the Event, casts the payload to the one type that event
 * carries and calls the matching on... method. Every hook here has an empty body, so a subclass
 * overrides only the events it cares about and the rest are dropped without error. Events that
 * carry no payload call hooks without arguments, so any data sent with them is discarded.
 */
package com.quadafen.android.bento.event;

import android.os.Bundle;

import com.quadafen.android.bento.constants.ReportTypes;
import com.quadafen.android.bento.vo.AdobeTargetingVo;
import com.quadafen.android.bento.vo.DoubleClickParamVO;
import com.quadafen.android.bento.vo.PlayerVO;
import com.quadafen.android.bento.vo.TVEverywhereVO;

import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONObject;

/**
 * EventReceiver is the observer receiving broadcast events. The notify
 * function will automatically call the appropriate methods defined in a
 * subclass dependent upon which event is broadcast.
 */
public class EventReceiver implements Observer
{

    /**
     * When an event is broadcast, the update method is called and an Object is
     * passed as params. This object should always be an EventBundle object
     * that contains both an event and data. The type of data expected varies
     * widely dependent on the value of the Event being passed.
     */
    @SuppressWarnings("unchecked")
    public void update(Observable o, Object arg)
    {
        // The argument must be an EventBundle: any other object throws ClassCastException here,
        // and a null argument passes the cast but throws NullPointerException on the getter call
        // below. java.util.Observable calls update synchronously on the thread that called
        // notifyObservers, so every hook below runs on that same thread.
        EventBundle eb = (EventBundle) arg;
        notify(eb.getEvent(), eb.getData());
    }

    /**
     * A private overload that shares only its name with Object.notify(); it takes two arguments
     * and does nothing with thread monitors. The unchecked suppression covers the HashMap casts
     * inside it, where only the raw HashMap type is checked at run time.
     */
    @SuppressWarnings("unchecked")
    private void notify(Event event, Object data)
    {
        // Switching on a null Event throws NullPointerException before any hook runs. Each case
        // casts the payload to one fixed type, so a payload of another type throws
        // ClassCastException here rather than inside the hook, while a null payload passes every
        // cast and reaches the hook as null.
        switch (event)
        {
            // TIMED_VIDEO_PLAYHEAD_UPDATE and VIDEO_PLAYHEAD_UPDATE go to two separate hooks, so a
            // subclass that overrides one does not see the other.
            case TIMED_VIDEO_PLAYHEAD_UPDATE:
                onTimedVideoPlayheadUpdate((PlayerVO) data);
                break;
            case NETWORK_LOST:
                onNetworkLost();
                break;
            case NETWORK_RESUMED:
                onNetworkResume();
                break;
            // APPLICATION_IN_BACKGROUND and ACTIVITY_IN_BACKGROUND are distinct events with
            // distinct hooks, onApplicationBackgrounded and onActivityInBackground.
            case APPLICATION_IN_BACKGROUND:
                onApplicationBackgrounded();
                break;

            /** Activity Events **/
            case ACTIVITY_CREATED:
                onActivityCreated();
                break;
            case ACTIVITY_DESTROYED:
                onActivityDestroyed();
                break;
            case ACTIVITY_PAUSED:
                onActivityPaused();
                break;
            case ACTIVITY_RESUMED:
                onActivityResumed();
                break;
            case ACTIVITY_SAVE_INSTANCE_STATE:
                onActivitySaveInstanceState();
                break;
            case ACTIVITY_STARTED:
                onActivityStarted();
                break;
            case ACTIVITY_STOPPED:
                onActivityStopped();
                break;
            case ACTIVITY_IN_BACKGROUND:
                onActivityInBackground();
                break;
            case APP_LAUNCHED:
                onAppLaunched();
                break;
            case APP_CONFIG_LOADED:
                onAppConfigLoaded();
                break;
            case PLAYER_CONFIG_LOADED:
                onPlayerConfigLoaded((PlayerVO) data);
                break;

            /** Video Events **/
            case VIDEO_BUFFERING:
                onVideoBuffering((PlayerVO) data);
                break;
            case VIDEO_BUFFERING_END:
                onVideoBufferingEnd((PlayerVO) data);
                break;
            case VIDEO_ID3_TAG:
                onVideoID3Tag((String) data);
                break;
            case VIDEO_METADATA:
                onVideoMetadata((PlayerVO) data);
                break;
            case VIDEO_PAUSE:
                onVideoPause((PlayerVO) data);
                break;
            case VIDEO_PLAY_END:
                onVideoPlayEnd((PlayerVO) data);
                break;
            case VIDEO_PLAYHEAD_UPDATE:
                onVideoPlayheadUpdate((PlayerVO) data);
                break;
            case VIDEO_PLAY_START:
                onVideoPlayStart((PlayerVO) data);
                break;
            case VIDEO_RESUME_PLAY:
                onVideoResumePlay((PlayerVO) data);
                break;
            case VIDEO_SEEK_START:
                onVideoSeekStart((PlayerVO) data);
                break;
            case VIDEO_SEEK_COMPLETE:
                onVideoSeekComplete((PlayerVO) data);
                break;
            case VIDEO_CONTENT_ITEM_LOADED:
                onVideoContentItemLoaded((PlayerVO) data);
                break;
            case VIDEO_CONTENT_ITEM_UNLOADED:
                onVideoContentItemUnloaded((PlayerVO) data);
                break;

            /** ADMS Module Events **/
            case ADMS_TRACK_ACTION:
                // Generic arguments are erased, so this cast checks only that the payload is a
                // HashMap; a map with other key or value types gets through and fails only where
                // the subclass uses an entry as the wrong type.
                onADMSTrackAction((HashMap<String, Object>) data);
                break;
            case ADMS_TRACK_STATE:
                onADMSTrackState((HashMap<String, Object>) data);
                break;

            /** Ad-Events **/
            case AD_CLICK:
                onAdClick();
                break;
            case AD_COMPLETE:
                onAdComplete();
                break;
            case AD_METADATA:
                onAdMetadata();
                break;
            case AD_MUTE:
                onAdMute();
                break;
            case AD_PAUSE:
                onAdPause((PlayerVO) data);
                break;
            case AD_PLAY_END:
                onAdPlayEnd((PlayerVO) data);
                break;
            case AD_PLAYHEAD_UPDATE:
                onAdPlayheadUpdate((PlayerVO) data);
                break;
            case AD_PLAY_START:
                onAdPlayStart((PlayerVO) data);
                break;
            case AD_POD_PLAY_END:
                onAdPodPlayEnd((PlayerVO) data);
                break;
            case AD_POD_PLAY_START:
                onAdPodPlayStart((PlayerVO) data);
                break;
            case AD_READY:
                onAdReady();
                break;
            case AD_RESUME_PLAY:
                onAdResumePlay((PlayerVO) data);
                break;
            case AD_REWIND:
                onAdRewind();
                break;
            case AD_SLOTS_READY:
                onAdSlotsReady();
                break;
            case AD_UNMUTE:
                onAdUnmute();
                break;
            case AD_UNPAUSE:
                onAdUnpause();
                break;
            case AD_VOLUME:
                onAdVolume();
                break;
            case AD_UNLOADED:
                onAdUnloaded((PlayerVO) data);
                break;
            case VMAP_JSON_READY:
                onVMAPJsonReady((JSONObject) data);
                break;
            case DISPLAY_AD:
                onDisplayAd((DoubleClickParamVO) data);
                break;

            /** TVEverywhere event **/
            case TVE_BROADCAST_EVENT:
                onTVEBroadcastEvent((Bundle) data);
                break;
            // Hook names do not always mirror event names: TVE_GET_SIGN_IN_PAGE calls
            // onTVESignInPageLoaded, TVE_SIGNON_COMPLETE calls onTVELoginComplete and TVE_ERROR
            // calls onTVEErrorHappened, so trace an event by its case label.
            case TVE_GET_SIGN_IN_PAGE:
                onTVESignInPageLoaded();
                break;
            case TVE_LOGIN_FUNNEL_EXITED:
                onTVELoginFunnelExited();
                break;
            case TVE_ZPASS_SIGN_IN_PAGE:
                onTVEZPassSignInPageLoaded();
                break;
            case TVE_ZPASS_SIGNON_COMPLETE:
                onTVEZPassLoginComplete((HashMap<String, Object>) data);
                break;
            case TVE_SSO_SIGN_IN_PAGE:
                onTVESSOSignInPageLoaded();
                break;
            case TVE_SSO_SIGNON_COMPLETE:
                onTVESSOLoginComplete((HashMap<String, Object>) data);
                break;
            case TVE_PROVIDER_LOADED:
                onTVEProviderLoaded((String) data);
                break;
            case TVE_PROVIDER_NOT_LISTED:
                onTVEProviderNotListed();
                break;
            case TVE_SIGNON_COMPLETE:
                onTVELoginComplete((HashMap<String, Object>) data);
                break;
            case TVE_HBA_SIGNON_COMPLETE:
                onTVEHBALoginComplete((HashMap<String, Object>) data);
                break;
            case TVE_SIGNOUT_COMPLETE:
                onTVESignOutComplete((HashMap<String, Object>) data);
                break;
            case TVE_AUTH_CHECK:
                onTVEAuthenticationCheck((TVEverywhereVO) data);
                break;
            case TVE_ERROR:
                onTVEErrorHappened((HashMap<String, Object>) data);
                break;
            // The Elvis and free-preview events cast to String-to-String maps, while the sign-on,
            // sign-out and error events above cast to String-to-Object maps; the broadcaster must
            // send the matching map type for the hook's reads to work.
            case TVE_ELVIS_PICKED:
                onTVEElvisPicked((HashMap<String, String>) data);
                break;
            case TVE_ELVIS_SUCCEED:
                onTVEElvisSucceed((HashMap<String, String>) data);
                break;
            case TVE_HBA_ELVIS_SUCCEED:
                onTVEHBAElvisSucceed((HashMap<String, String>) data);
                break;
            case TVE_ELVIS_EXPIRED:
                onTVEElvisExpired((HashMap<String, String>) data);
                break;
            case TVE_ELVIS_LOCKED:
                onTVEElvisLocked((HashMap<String, String>) data);
                break;
            case TVE_FREE_PREVIEW_PICKED:
                onTVEFreePreviewPicked((HashMap<String, String>) data);
                break;
            case TVE_FREE_PREVIEW_SUCCEED:
                onTVEFreePreviewSucceed((HashMap<String, String>) data);
                break;
            case TVE_FREE_PREVIEW_EXPIRED:
                onTVEFreePreviewExpired((HashMap<String, String>) data);
                break;
            // The three D2C events take no payload, so whatever data is sent with them never
            // reaches a hook.
            case TVE_D2C_SUBSCRIBE_PAGE:
                onTVED2CSubscribePage();
                break;
            case TVE_D2C_CLICKED:
                onTVED2CClicked();
                break;
            case TVE_D2C_SUBSCRIBE_SUCCEEDED:
                onTVED2CSubscribeSucceeded();
                break;
            case PAGE_VARS_LOADED:
                onPageVarsLoaded((HashMap<String, String>) data);
                break;
            case MEGABACON_DATA_READY:
                onMegabaconDataReady((HashMap<String, Object>) data);
                break;
            case TVE_LOGIN_CUSTOM_DATA_LOADED:
                onTveLoginCustomDataLoaded((HashMap<String, String>) data);
                break;
            // Adobe Targeting related
            case ADMS_TARGET_CALL:
                onMakeTargetingCall((AdobeTargetingVo) data);
                break;
            case ADMS_TARGETING_RESPONSE_READY:
                onTargetingResponseReady((String) data);
                break;

            case DISABLE_REPORTING:
                onDisableReporting();
                break;
            // Both receiver events carry a ReportTypes value, so the hooks learn from the payload
            // which type was enabled or disabled.
            case RECEIVER_ENABLED:
                onReceiverEnabled((ReportTypes) data);
                break;
            case RECEIVER_DISABLED:
                onReceiverDisabled((ReportTypes) data);
                break;
            // Checked against every Event constant, TVE_COMP_LOADED is the only one without a
            // case, so it and any constant later added to Event without a case arrive here, with
            // the payload dropped.
            default:
                onUnhandledRequest();
                break;
        }
    }

    /**
     * Like every hook below, an empty default: a subclass overrides it to react, and an event
     * whose hook is not overridden has no effect.
     */
    protected void onReceiverEnabled(ReportTypes fbtype)
    {
    }

    protected void onReceiverDisabled(ReportTypes fbtype)
    {
    }

    /**
     * Called for DISABLE_REPORTING with no payload; this class keeps no state, so any effect of
     * disabling must live in the subclass.
     */
    protected void onDisableReporting()
    {
    }

    protected void onApplicationBackgrounded()
    {
    }

    protected void onNetworkLost()
    {
    }

    protected void onNetworkResume()
    {
    }

    /**
     * Receives the map sent with ADMS_TRACK_ACTION; ADMS_TRACK_STATE goes to the next hook with
     * the same map type, so overriding only one of them sees only that kind of tracking call.
     */
    protected void onADMSTrackAction(HashMap<String, Object> data)
    {
    }

    protected void onADMSTrackState(HashMap<String, Object> data)
    {
    }

    /**
     * notify passes no payload for the activity events, so these hooks learn only that the event
     * happened.
     */
    protected void onActivityCreated()
    {
    }

    protected void onActivityDestroyed()
    {
    }

    protected void onActivityInBackground()
    {
    }

    protected void onActivityPaused()
    {
    }

    protected void onActivityResumed()
    {
    }

    protected void onActivitySaveInstanceState()
    {
    }

    protected void onActivityStarted()
    {
    }

    protected void onActivityStopped()
    {
    }

    protected void onAdClick()
    {
    }

    protected void onAdComplete()
    {
    }

    protected void onAdMetadata()
    {
    }

    protected void onAdMute()
    {
    }

    /**
     * The PlayerVO hooks receive null when the broadcaster sends no payload, since the cast in
     * notify lets null through; an override that dereferences it then throws NullPointerException.
     */
    protected void onAdPause(PlayerVO playerConfig)
    {
    }

    protected void onAdPlayEnd(PlayerVO playerConfig)
    {
    }

    protected void onAdPlayStart(PlayerVO playerConfig)
    {
    }

    protected void onAdPlayheadUpdate(PlayerVO playerConfig)
    {
    }

    protected void onAdPodPlayEnd(PlayerVO playerConfig)
    {
    }

    protected void onAdPodPlayStart(PlayerVO playerConfig)
    {
    }

    protected void onAdReady()
    {
    }

    protected void onAdResumePlay(PlayerVO playerConfig)
    {
    }

    protected void onAdRewind()
    {
    }

    protected void onAdSlotsReady()
    {
    }

    protected void onAdUnmute()
    {
    }

    protected void onAdUnpause()
    {
    }

    protected void onAdVolume()
    {
    }

    protected void onAdUnloaded(PlayerVO playerConfig)
    {
    }

    /**
     * Receives the JSONObject sent with VMAP_JSON_READY, passed on by notify unchanged.
     */
    protected void onVMAPJsonReady(JSONObject data)
    {
    }

    protected void onAppLaunched()
    {
    }

    protected void onAppConfigLoaded()
    {
    }

    protected void onPlayerConfigLoaded(PlayerVO playerConfig)
    {
    }

    /**
     * One of two public hooks, with onTVEProviderLoaded; Java forbids an override from narrowing
     * access, so subclass versions of these two must stay public, whereas the protected hooks may
     * be widened.
     */
    public void onTVEBroadcastEvent(Bundle b)
    {
    }

    protected void onTVESignInPageLoaded()
    {
    }

    protected void onTVELoginFunnelExited()
    {
    }

    protected void onTVEZPassSignInPageLoaded()
    {
    }

    protected void onTVEZPassLoginComplete(HashMap<String, Object> data)
    {
    }

    protected void onTVESSOSignInPageLoaded()
    {
    }

    protected void onTVESSOLoginComplete(HashMap<String, Object> data)
    {
    }

    /**
     * Gets the String payload of TVE_PROVIDER_LOADED; a null payload arrives as null.
     */
    public void onTVEProviderLoaded(String providerName)
    {
    }

    protected void onTVEProviderNotListed()
    {
    }

    protected void onTVELoginComplete(HashMap<String, Object> data)
    {
    }

    protected void onTVEHBALoginComplete(HashMap<String, Object> data)
    {
    }

    protected void onTVESignOutComplete(HashMap<String, Object> data)
    {
    }

    /**
     * The only hook that receives a TVEverywhereVO, sent with TVE_AUTH_CHECK.
     */
    protected void onTVEAuthenticationCheck(TVEverywhereVO tveVO)
    {
    }

    protected void onTVEErrorHappened(HashMap<String, Object> data)
    {
    }

    protected void onTVEElvisPicked(HashMap<String, String> data)
    {
    }

    protected void onTVEElvisSucceed(HashMap<String, String> data)
    {
    }

    protected void onTVEHBAElvisSucceed(HashMap<String, String> data)
    {
    }

    protected void onTVEElvisExpired(HashMap<String, String> data)
    {
    }

    protected void onTVEElvisLocked(HashMap<String, String> data)
    {
    }

    protected void onTVEFreePreviewPicked(HashMap<String, String> data)
    {
    }

    protected void onTVEFreePreviewSucceed(HashMap<String, String> data)
    {
    }

    protected void onTVEFreePreviewExpired(HashMap<String, String> data)
    {
    }

    protected void onVideoBuffering(PlayerVO playerConfig)
    {
    }

    protected void onVideoBufferingEnd(PlayerVO playerConfig)
    {
    }

    /**
     * The ID3 tag arrives as the raw String payload of VIDEO_ID3_TAG, not wrapped in a PlayerVO
     * like the other video hooks.
     */
    protected void onVideoID3Tag(String id3Tag)
    {
    }

    protected void onVideoMetadata(PlayerVO playerConfig)
    {
    }

    protected void onVideoPause(PlayerVO playerConfig)
    {
    }

    protected void onVideoPlayEnd(PlayerVO playerConfig)
    {
    }

    protected void onVideoPlayheadUpdate(PlayerVO playerConfig)
    {
    }

    protected void onTimedVideoPlayheadUpdate(PlayerVO playerConfig)
    {
    }

    protected void onVideoPlayStart(PlayerVO playerConfig)
    {
    }

    protected void onVideoResumePlay(PlayerVO playerConfig)
    {
    }

    protected void onVideoSeekStart(PlayerVO playerConfig)
    {
    }

    protected void onVideoSeekComplete(PlayerVO playerConfig)
    {
    }

    protected void onVideoContentItemLoaded(PlayerVO playerConfig)
    {
    }

    protected void onVideoContentItemUnloaded(PlayerVO playerConfig)
    {
    }

    /**
     * Receives the DoubleClickParamVO sent with DISPLAY_AD, the only hook taking that type.
     */
    protected void onDisplayAd(DoubleClickParamVO params)
    {
    }

    protected void onPageVarsLoaded(HashMap<String, String> params)
    {
    }

    protected void onTveLoginCustomDataLoaded(HashMap<String, String> params)
    {
    }

    protected void onTVED2CSubscribePage()
    {
    }

    protected void onTVED2CClicked()
    {
    }

    protected void onTVED2CSubscribeSucceeded()
    {
    }

    protected void onMakeTargetingCall(AdobeTargetingVo data)
    {
    }

    protected void onTargetingResponseReady(String data)
    {
    }

    /**
     * Runs for any Event without its own case and receives neither the event nor its payload, so
     * an override cannot tell which event was missed.
     */
    protected void onUnhandledRequest()
    {
    }

    /**
     * Receives the String-to-Object map sent with MEGABACON_DATA_READY, cast in notify without
     * checking its entry types.
     */
    protected void onMegabaconDataReady(HashMap<String, Object> megabaconData)
    {
    }

}
