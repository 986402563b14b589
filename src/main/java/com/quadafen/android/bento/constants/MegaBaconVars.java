/*
 * Holds the fixed strings for the MegaBacon beacon feed: a collector URL template with a {topic}
 * token, a topic, a playhead interval, the names placed in each beacon, beacon type values and
 * fallbacks. All are compile-time constants, so their values are copied into the classes that read
 * them, and a change needs those classes recompiled.
 */
package com.quadafen.android.bento.constants;

public final class MegaBaconVars {

    /**
     * Together with the final class, this private constructor leaves no way to create or extend an
     * instance.
     */
    private MegaBaconVars() {}

    // MegaBacon
    public static final String MB_URL = "mb.collector.example/data/collect/v1/?__t={topic}&__mb_addHeader=true";
    public static final String VMN_BENTO_MB_TOPIC = "vmn_bento";
    /**
     * Declared int, while the Nielsen playhead interval is a long; no unit is stated here.
     */
    public static final int MB_PLAYHEAD_INTERVAL = 120000;

    // Megabacon strings
    public static final String ACTIVITY = "activity";
    public static final String TIMESTAMP = "timeStamp";
    public static final String MB_BEACON_VERSION = "beaconVersion";
    public static final String MB_AD_PROVIDER_VERSION = "adProviderVersion";
    public static final String MB_ABSOLUTE_POSITION = "absolutePosition";
    public static final String INSTALL_EVENT = "installEvent";
    public static final String LAUNCH_EVENT = "launchEvent";
    public static final String CRASH_EVENT = "crashEvent";
    public static final String OS_VERSION = "osVersion";
    public static final String VUID_KEY = "vuid";
    public static final String COPPA_VUID_KEY = "coppa_vuid";
    public static final String BEACON_ERROR = "beaconErrorOnType";
    public static final String ERROR_MESSAGE = "errorResponseMessage";
    public static final String CARRIER_NAME = "carrierName";
    public static final String DEVICE_UNIQUE_ID = "deviceIDFV";
    public static final String ERROR_CODE = "errorResponseCode";
    public static final String APP_NAME = "appName";
    public static final String APP_ID = "appId";
    public static final String SCREEN_RESOLUTION = "screenResolution";
    public static final String MB_DATA = "data";
    /**
     * A version value, not a camelCase name like the strings around it.
     */
    public static final String MB_SCHEMA_VERSION = "1.0";
    public static final String MB_MGID = "mgid";
    public static final String MB_BEACON_TYPE = "beaconType";

    // Beacon Types
    public static final class BeaconTypes {
        /**
         * Type values differ from the names above, e.g. beaconError against BEACON_ERROR's
         * beaconErrorOnType.
         */
        public static final String VIDEO = "videoEvent";
        public static final String PLAYHEAD = "playheadPosition";
        public static final String ERROR = "beaconError";
        public static final String LAUNCH = "appLaunch";
    }

    public static final class Defaults {
        /**
         * Fallbacks are literal text, so a fallback VUID is the non-null word undefined.
         */
        public static final String DEFAULT_VUID = "undefined";
        public static final String DEFAULT_CARRIER_NAME = "N/A";
    }

    public static final String VUID_PLATFORM = "client";

}
