/*
 * Holds the parameter keys used in Bento report maps, and every key except PAGE_NAME carries a
 * "v." prefix.
 */
package com.quadafen.playplex.reporting.bento.constants

object ReportingNames {

    const val ACT_NAME = "v.actName"
    const val ACT_PAGE_NAME = "v.actPageName"
    const val CHANNEL = "v.channel"
    const val PAGE_FRANCHISE = "v.pageFranchise"
    const val APP_NAME = "v.appName"
    const val APP_VERSION = "v.appVersion"
    const val ACTIVITY = "v.activity"
    const val PAGE_TYPE = "v.pageType"
    const val SHOW_POSITION = "v.showPosition"
    const val VID_FRANCHISE = "v.vidFranchise"
    const val VID_TITLE = "v.vidTitle"
    const val PV = "v.pv"
    const val PREV_PAGE_NAME = "v.prevPageName"
    /**
     * Here the key text differs from the constant name: APP_COUNTRY sends countryName, and
     * APP_CLUSTER sends clusterName.
     */
    const val APP_COUNTRY = "v.countryName"
    const val APP_CLUSTER = "v.clusterName"
    /**
     * This key is capitalised as "Language", unlike the camel-case keys around it.
     */
    const val APP_LANGUAGE = "v.Language"
    const val APP_GEO_COUNTRY = "v.geocountryName"
    const val SOC_METHOD = "v.socMethod"
    /**
     * BRAND_ID is the one key that ReportMap fills in on construction.
     */
    const val BRAND_ID = "v.brandID"
    const val DEST_URL = "v.destURL"
    const val MGID = "v.mgid"
    const val CAMPAIGN = "v.campaign"
    const val PAGE_NAME = "pageName"

}
