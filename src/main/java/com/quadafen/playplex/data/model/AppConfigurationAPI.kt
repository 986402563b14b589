/*
 * Holds one immutable set of app-wide configuration values: the screens to show, a property feed
 * URL, identifier strings for each content kind, image server settings, legal and support links,
 * service endpoints, feature switches and the enabled brands. Callers read the fields directly.
 * The class adds nothing beyond the equality, copy and component functions that Kotlin generates
 * for a data class.
 */
package com.quadafen.playplex.data.model

/**
 * Every parameter has a default, so an instance can be built with no arguments. Most fields are
 * nullable and default to null. moatEnabled, clipPrerollsEnabled, backgroundServiceVideoEnabled
 * and shortForm are non-null and default to false, and tveAuthenticationEnabled defaults to true.
 * The nullable flags and pageSize start as false or 0 rather than null, but readers must still
 * handle an explicit null.
 */
data class AppConfigurationAPI(
    val screens: List<AppConfigScreenAPI>? = null,
    val propertyFeedUrl: String? = null,
    val appName: String? = null,
    val pageSize: Int? = 0,
    val videoMGID: String? = null,
    val playerEpisodeMGID: String? = null,
    val seriesMGID: String? = null,
    val episodeMGID: String? = null,
    val movieMGID: String? = null,
    val eventMGID: String? = null,
    val playlistMGID: String? = null,
    val liveMGID: String? = null,
    val imageServer: String? = null,
    val imageMGID: String? = null,
    val imageEP: String? = null,
    val imageStage: String? = null,
    val privacyPolicyUrl: String? = null,
    val moatEnabled: Boolean = false,
    val clipPrerollsEnabled: Boolean = false,
    val marketingEnabled: Boolean? = false,
    val closedCaptionSupportUrl: String? = null,
    val termsOfServiceUrl: String? = null,
    val copyrightNoticeUrl: String? = null,
    val adChoicesDisclosureUrl: String? = null,
    val tvRatingsUrl: String? = null,
    val backgroundServiceURL: String? = null,
    val backgroundServiceEP: String? = null,
    val backgroundServiceVideoEnabled: Boolean = false,
    val bridgeServiceUrl: String? = null,
    val shortForm: Boolean = false,
    val privacyPolicyChangesUrl: String? = null,
    val privacyPolicyFaqsUrl: String? = null,
    val balaLatestUpdatedTimeStamp: Long? = null,
    val tveAuthenticationEnabled: Boolean = true,

    // Chromecast
    val chromeCastEnabled: Boolean? = false,

    // Apptentive
    val apptentiveEnabled: Boolean? = false,

    // Search
    val searchTypes: List<String>? = null,
    val searchServiceEnabled: Boolean? = false,
    val searchServiceUrl: String? = "",

    // Predictive Search
    val searchPredictiveServiceEnabled: Boolean? = false,
    val searchPredictiveServiceUrl: String? = "",

    // LiveTV
    val displayLiveTVForAllUsers: Boolean? = false,

    val gdprEnabled: Boolean? = false,
    val euDsmEnabled: Boolean? = false,

    val enabledBrands: List<BrandAPI>? = null,
)
