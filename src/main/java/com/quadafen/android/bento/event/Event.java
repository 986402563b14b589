package com.quadafen.android.bento.event;

/**
 * Each constant fixes the type that EventReceiver.notify casts the bundle data to, as the trailing
 * notes name it. Changing a payload type here without changing that cast makes dispatch throw
 * ClassCastException. A constant added here without a case there is passed to onUnhandledRequest.
 */
public enum Event
{
    /** Activity Events **/
    ACTIVITY_CREATED, /** null **/
    /**
     * Events noted as null, like the activity events, have handlers with no parameter, so any data
     * sent with them is dropped.
     */
    ACTIVITY_DESTROYED, /** null **/
    ACTIVITY_PAUSED, /** null **/
    ACTIVITY_RESUMED, /** null **/
    ACTIVITY_STARTED, /** null **/
    ACTIVITY_STOPPED, /** null **/
    ACTIVITY_SAVE_INSTANCE_STATE, /** null **/
    ACTIVITY_IN_BACKGROUND, /** null **/
    APP_LAUNCHED, /** null **/
    APP_CONFIG_LOADED, /** null **/
    PLAYER_CONFIG_LOADED, /** PlayerVO **/
    /**
     * @param data
     *            PlayerVO
     */

    /** Video Events **/
    VIDEO_ID3_TAG, /**
     * @param data
     *            String
     */

    VIDEO_METADATA, /** PlayerVO **/

    /**
     * VIDEO_PLAYHEAD_UPDATE and TIMED_VIDEO_PLAYHEAD_UPDATE reach separate handlers, so a receiver
     * overriding one never sees the other.
     */
    VIDEO_PLAYHEAD_UPDATE, /** PlayerVO **/

    TIMED_VIDEO_PLAYHEAD_UPDATE, /** PlayerVO **/

    VIDEO_PLAY_START, /** PlayerVO **/

    /**
     * @param data
     *            PlayerVO
     */
    VIDEO_PLAY_END, /** PlayerVO **/

    /**
     * @param data
     *            PlayerVO
     */
    VIDEO_PAUSE, /** PlayerVO **/

    /**
     * @param data
     *            PlayerVO
     */
    VIDEO_RESUME_PLAY, /** PlayerVO **/

    /**
     * @param data
     *            PlayerVO
     */
    VIDEO_SEEK_START, /** PlayerVO **/

    /**
     * @param data
     *            PlayerVO
     */
    VIDEO_SEEK_COMPLETE, /** PlayerVO **/

    /**
     * @param data
     *            PlayerVO
     */
    VIDEO_BUFFERING, /** PlayerVO **/

    /**
     * @param data
     *            PlayerVO
     */
    VIDEO_BUFFERING_END, /** PlayerVO **/

    /**
     * @param data
     *            PlayerVO
     */
    VIDEO_CONTENT_ITEM_LOADED, /** PlayerVO **/

    VIDEO_CONTENT_ITEM_UNLOADED, /**
     * @param data
     *            PlayerVO
     */

    ADMS_TRACK_STATE, /**
     * @param data
     *            HashMap<String,Object>
     */
    ADMS_TRACK_ACTION, /**
     * @param data
     *            HashMap<String,Object>
     */
    ADMS_TARGET_CALL, /**
     * @param data
     *            AdobeTargetingVo
     */

    ADMS_TARGETING_RESPONSE_READY, /**
     * @param data
     *            String
     */

    AD_READY, /** null **/

    AD_SLOTS_READY, /** null **/

    AD_POD_PLAY_START, /** PlayerVO **/

    AD_POD_PLAY_END, /** PlayerVO **/

    AD_PLAY_START, /**
     * @param data
     *            PlayerVO
     */
    AD_PLAY_END, /** PlayerVO **/

    AD_METADATA, /** null **/

    AD_VOLUME, /** null **/

    AD_UNPAUSE, /** null **/

    AD_PAUSE, /**
     * @param data
     *            PlayerVO
     */

    AD_RESUME_PLAY, /** PlayerVO **/

    AD_CLICK, /** null **/

    AD_MUTE, /** null **/

    AD_UNMUTE, /** null **/

    AD_REWIND, /** null **/

    AD_PLAYHEAD_UPDATE, /** PlayerVO **/

    AD_COMPLETE, /** null **/

    AD_UNLOADED, /**
     * @param data
     *            PlayerVO
     */

    VMAP_JSON_READY, /** JSONObject **/

    DISPLAY_AD, /** DoubleClickParamVO **/

    TVE_BROADCAST_EVENT, /**
     * @param data
     *            Bundle
     */
    TVE_COMP_LOADED, /** null **/
    /**
     * TVE_COMP_LOADED, just above, has no case in EventReceiver.notify, so it always ends in
     * onUnhandledRequest.
     */
    TVE_GET_SIGN_IN_PAGE, /** null **/
    TVE_LOGIN_FUNNEL_EXITED, /** null **/
    TVE_ZPASS_SIGN_IN_PAGE, /** null **/
    /**
     * HashMap payloads are checked only as a raw HashMap when cast. A map with the wrong key or
     * value types passes dispatch and fails later, in the handler.
     */
    TVE_ZPASS_SIGNON_COMPLETE, /** Hash Map :HashMap<String,Object> **/
    TVE_SSO_SIGN_IN_PAGE, /** null **/
    TVE_SSO_SIGNON_COMPLETE, /** Hash Map :HashMap<String,Object> **/
    TVE_PROVIDER_LOADED, /** String **/
    TVE_PROVIDER_NOT_LISTED, /** null **/
    TVE_SIGNON_COMPLETE, /** Hash Map :HashMap<String,Object> **/
    TVE_HBA_SIGNON_COMPLETE, /** Hash Map :HashMap<String,Object> **/
    TVE_SIGNOUT_COMPLETE, /** Hash Map :HashMap<String,Object> **/
    TVE_AUTH_CHECK, /** TVEverywhereVO**/
    TVE_ERROR, /** Hash Map :HashMap<String,Object> **/
    TVE_ELVIS_PICKED, /** Hash Map :HashMap<String,String> **/
    TVE_ELVIS_SUCCEED, /** Hash Map :HashMap<String,String> **/
    TVE_HBA_ELVIS_SUCCEED, /** Hash Map :HashMap<String,String> **/
    TVE_ELVIS_EXPIRED, /** Hash Map :HashMap<String,String> **/
    TVE_ELVIS_LOCKED, /** Hash Map :HashMap<String,String> **/
    TVE_FREE_PREVIEW_PICKED, /** Hash Map :HashMap<String,String> **/
    TVE_FREE_PREVIEW_SUCCEED, /** Hash Map :HashMap<String,String> **/
    TVE_FREE_PREVIEW_EXPIRED, /** Hash Map :HashMap<String,String> **/
    PAGE_VARS_LOADED, /** Hash Map :HashMap<String,String> **/
    TVE_LOGIN_CUSTOM_DATA_LOADED,/** Hash Map :HashMap<String,String> **/
    /**
     * Megabacon Event
     */
    MEGABACON_DATA_READY,   /** Hash Map :HashMap<String,Object> **/

    TVE_D2C_SUBSCRIBE_PAGE,
    TVE_D2C_CLICKED,
    TVE_D2C_SUBSCRIBE_SUCCEEDED,

    /**
     * app events
     */
    APPLICATION_IN_BACKGROUND,
    DISABLE_REPORTING,
    NETWORK_LOST,
    NETWORK_RESUMED,
    /**
     * RECEIVER_ENABLED and RECEIVER_DISABLED carry a ReportTypes value. The other app events in
     * this block carry no data.
     */
    RECEIVER_ENABLED,
    RECEIVER_DISABLED;
}
