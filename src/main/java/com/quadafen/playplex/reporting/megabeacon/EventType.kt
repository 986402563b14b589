/*
 * Names the timing beacons and the two beacon kinds. toString returns the text the beacon carries
 * rather than the constant name, so EVENT_TYPE_APPLICATION_START prints as applicationStart and
 * BEACON_TYPE_APP as app wherever the enum is turned into a string.
 */
package com.quadafen.playplex.reporting.megabeacon

/**
 * The timing beacons; the text is what the beacon's JSON carries.
 */
enum class EventType(private val value: String) {
    EVENT_TYPE_APPLICATION_START("applicationStart"),
    EVENT_TYPE_HOME_FEED_LOAD_TIME("homeFeedLoadTime"),
    EVENT_TYPE_SERIES_FEED_LOAD_TIME("seriesFeedLoadTime"),
    EVENT_TYPE_SERIES_DETAIL_LOAD_TIME("seriesDetailLoadTime"),
    EVENT_TYPE_BG_VIDEO_LOAD_TIME("backgroundVideoLoadTime"),
    EVENT_TYPE_TVE_SCREEN_LOAD_TIME("tveScreenLoadTime"),
    EVENT_TYPE_VIDEO_START_TIME("videoStartTime"),
    EVENT_TYPE_SEEK("seek");

    override fun toString() = value
}

enum class BeaconType(private val value: String) {
    BEACON_TYPE_APP("app"),
    BEACON_TYPE_PLAYER("player");

    override fun toString() = value
}
