/*
 * Holds the Nielsen settings: date patterns, timing values, key names, a key template for pending
 * calls, bracketed placeholder tokens, and event, type and content values in nested classes. Only
 * constants live here, and the private constructor keeps the class from being instantiated.
 */
package com.quadafen.android.bento.constants;

public class NielsenVars {

    private NielsenVars(){}

    // Nielsen
    public static final String DATE_FORMAT_YYYYMMDD = "yyyyMMdd";
    /**
     * Five M letters select the full month name in SimpleDateFormat patterns, while yyyyMMdd above
     * gives eight digits with no separators.
     */
    public static final String DATE_FORMAT_FROM_PLAYER = "MMMMM dd, yyyy";
    public static final long PLAYHEAD_INTERVAL = 10000;
    /**
     * Thirty times PLAYHEAD_INTERVAL: 300000 / 10000 = 30.
     */
    public static final long SESSION_EXPIRY_TIME = 300000;
    public static final String NIELSEN_CONTENT_ASSETID = "NielsenContentAssetId";
    public static final String NIELSEN_OPT_OUT = "NielsenOptOut";
    public static final String NETWORK_LOST_TIMESTAMP = "network_lost_timestamp";
    public static final String PENDING_NETWORK_SESSION_ID = "pendingNetworkSessionId";
    public static final String NUMBER_OF_PENDING_REQUEST = "numberOfPendingRequests";
    /**
     * A String.format template: formatting it with 3 gives pendingNetworkCall_3.
     */
    public static final String PENDING_NETWORK_CALL = "pendingNetworkCall_%d";
    public static final String APP_ID_PLACEHOLDER = "[appid]";
    /**
     * A case-sensitive search for this token needs its capital ID, while [appid] is all lower
     * case.
     */
    public static final String SESSION_ID_PLACEHOLDER = "[sessionID]";
    public static final String PAYLOAD_PLACEHOLDER = "[payload]";
    public static final String EVENT_PAYLOAD = " Payload ";

    //Nielsen event types and content/ad types
    public static final class Event {
        public static final String PLAYHEAD = "playhead";
        public static final String COMPLETE = "complete";
        public static final String DELETE = "delete";
    }

    public static final class Type {
        public static final String AD = "ad";
        public static final String CONTENT = "content";
    }

    public static final class Content {
        public static final String TYPE = "content";
        public static final String IS_FULLEPISODE_YES = "y";
        public static final String IS_FULLEPISODE_NO = "n";
        public static final String AD_LOAD_TYPE_LINEAR = "1";
        public static final String AD_LOAD_TYPE_DYNAMIC_AD_INSERTION = "2";
    }
}
