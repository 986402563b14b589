// Stand-in for FreeWheel's constants: the values the AdContext stand-in hands out.
package tv.freewheel.ad;

import tv.freewheel.ad.interfaces.IConstants;

/**
 * Answers every IConstants call with a fixed literal and no lookup; the preroll, midroll and
 * overlay classes are 1, 2 and 4, and several other codes share 0 or 1.
 */
class Constants implements IConstants {
    @Override public String EVENT_REQUEST_COMPLETE() { return "requestComplete"; }
    @Override public String EVENT_ERROR() { return "error"; }
    @Override public String EVENT_SLOT_STARTED() { return "slotStarted"; }
    @Override public String EVENT_SLOT_ENDED() { return "slotEnded"; }
    @Override public String EVENT_AD_IMPRESSION() { return "adImpression"; }
    @Override public String EVENT_AD_IMPRESSION_END() { return "adImpressionEnd"; }
    @Override public String EVENT_AD_COMPLETE() { return "adComplete"; }
    @Override public String EVENT_AD_PAUSE() { return "adPause"; }
    @Override public String EVENT_AD_RESUME() { return "adResume"; }
    @Override public String EVENT_AD_BUFFERING_START() { return "adBufferingStart"; }
    @Override public String EVENT_AD_BUFFERING_END() { return "adBufferingEnd"; }
    @Override public String INFO_KEY_SUCCESS() { return "success"; }
    @Override public String INFO_KEY_ERROR_CODE() { return "errorCode"; }
    @Override public String INFO_KEY_ERROR_INFO() { return "errorInfo"; }
    @Override public String INFO_KEY_AD_ID() { return "adId"; }
    @Override public String PARAMETER_CLICK_DETECTION() { return "clickDetection"; }
    @Override public int PARAMETER_LEVEL_GLOBAL() { return 0; }
    @Override public int PARAMETER_LEVEL_OVERRIDE() { return 1; }
    @Override public int ID_TYPE_CUSTOM() { return 0; }
    @Override public int TIME_POSITION_CLASS_PREROLL() { return 1; }
    @Override public int TIME_POSITION_CLASS_MIDROLL() { return 2; }
    @Override public int TIME_POSITION_CLASS_OVERLAY() { return 4; }
    @Override public int VIDEO_STATE_PLAYING() { return 1; }
    @Override public int VIDEO_STATE_PAUSED() { return 2; }
    @Override public int VIDEO_STATE_STOPPED() { return 3; }
    @Override public int VIDEO_STATE_COMPLETED() { return 4; }
    @Override public int VIDEO_ASSET_AUTO_PLAY_TYPE_UNATTENDED() { return 1; }
    @Override public int VIDEO_ASSET_DURATION_TYPE_EXACT() { return 0; }
}
