/*
 * Fixes the thread-name strings, each beginning with Bento and naming one task, so threads
 * carrying them can be told apart in a dump or log.
 */
package com.quadafen.android.bento.constants;

public final class ThreadNameVars {

    /**
     * With the final class, this private constructor means the holder has no instances or
     * subclasses.
     */
    private ThreadNameVars() {}

    //thread names
    public static final String BENTO_NIELSEN_DCR_REQ = "BentoNielsenDcrReq";
    public static final String BENTO_MEGABACON = "BentoMegaBacon";
    public static final String BENTO_BEACON = "BentoBeacon";
    public static final String BENTO_ARIA_CONFIG = "BentoAriaConfig";
    public static final String BENTO_VUID = "BentoVUID";
    public static final String BENTO_ADOBE_HEARTBEAT_CLEAR_REPORTING_SESSION = "BentoAdobeHeartBeatClearReportingSession";
    public static final String BENTO_PLAYERSTATECONTROLLER_PLAYHEAD_UPDATE = "BentoPlayerStateControllerPlayHeadUpdate";
    //Adobe Marketing cloud ID
    public static final String BENTO_ADB_MARKETING_COULD_ID = "BentoADBMarketingCloudId";
    //Adobe ADB Mobile properties configuration
    public static final String BENTO_ADB_MOBILE_CONFIG = "BentoADBMobileConfig";
}
