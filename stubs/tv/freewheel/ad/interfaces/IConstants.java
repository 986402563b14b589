// Stand-in for FreeWheel's constants interface (an ad library that no registry serves): event
// names, info keys, levels, classes and states, as the app reads them.
package tv.freewheel.ad.interfaces;

public interface IConstants {
    String EVENT_REQUEST_COMPLETE();

    String EVENT_ERROR();

    String EVENT_SLOT_STARTED();

    String EVENT_SLOT_ENDED();

    String EVENT_AD_IMPRESSION();

    String EVENT_AD_IMPRESSION_END();

    String EVENT_AD_COMPLETE();

    String EVENT_AD_PAUSE();

    String EVENT_AD_RESUME();

    String EVENT_AD_BUFFERING_START();

    String EVENT_AD_BUFFERING_END();

    String INFO_KEY_SUCCESS();

    String INFO_KEY_ERROR_CODE();

    String INFO_KEY_ERROR_INFO();

    String INFO_KEY_AD_ID();

    String PARAMETER_CLICK_DETECTION();

    int PARAMETER_LEVEL_GLOBAL();

    int PARAMETER_LEVEL_OVERRIDE();

    int ID_TYPE_CUSTOM();

    int TIME_POSITION_CLASS_PREROLL();

    int TIME_POSITION_CLASS_MIDROLL();

    int TIME_POSITION_CLASS_OVERLAY();

    int VIDEO_STATE_PLAYING();

    int VIDEO_STATE_PAUSED();

    int VIDEO_STATE_STOPPED();

    int VIDEO_STATE_COMPLETED();

    int VIDEO_ASSET_AUTO_PLAY_TYPE_UNATTENDED();

    int VIDEO_ASSET_DURATION_TYPE_EXACT();
}
