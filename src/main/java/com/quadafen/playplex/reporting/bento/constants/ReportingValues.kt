/*
 * Groups the fixed strings written into Bento reports: page names and prefixes, page types,
 * channels, activity types and names, Chromecast labels, and defaults for missing data.
 * PageNameBuilder appends a show name, a title or a position to the PageName prefixes.
 * BentoController uses PageName.SETTINGS and PageName.VIDEOFLOW as TVE origins. Several groups
 * repeat or nearly repeat each other's text, so each value has to come from the group that matches
 * its report field.
 */
package com.quadafen.playplex.reporting.bento.constants

object ReportingValues {

    const val N_A = "n/a"

    /**
     * These differ from the similar PageName values in casing and wording: HOME here is
     * "MainScreen - P", against "Main screen - P", and All_SHOWS is "All Show Grid", against "All
     * Shows Grid".
     */
    object PreviousPagePrefix {
        const val SHOW = "Show/"
        const val HOME = "MainScreen - P"
        const val SETTINGS = "Settings"
        const val LIVE = "EPG"
        const val All_SHOWS = "All Show Grid"
    }

    object Others {
        const val NO_EPISODE = "NO_EPISODEN"
        const val NO_SEASON = "NO_SEASONN"
        const val ALL_SEASONS = "All seasons"
        const val ONE_SEASON = "1 Season"
        const val UNKNOWN_SHARE_METHOD = "unknown"
        /**
         * NO_FRANCHISE has the same text as PageFranchise.NONE.
         */
        const val NO_FRANCHISE = "no-franchise"
        const val NO_VID_TITLE = "no-vidtitle"
    }

    /**
     * All of these are lowercase except EPG and ALL_SHOWS, which keep their capitals.
     */
    object PageType {
        const val HOME = "home page"
        const val SHOW = "shows page"
        const val VIDEO = "video page"
        const val LEGAL = "legal page"
        const val PLAYER = "video player page"
        const val SETTINGS = "settings page"
        const val EPG = "EPG page"
        const val CLIP_REEL = "clipreel page"
        const val ALL_SHOWS = "Main Shows page"
    }

    object ActivityType {
        const val PAGE_VIEW = "pageView"
        /**
         * Unlike the other activity types, this value starts with an underscore.
         */
        const val EPG_STREAM_SWITCHER = "_switcher"
        const val ACTION = "actionCall"
        const val IMAGE_ENGAGEMENT = "bkEngageImg"
        const val VIDEO_ENGAGEMENT = "bkEngageVid"
        const val SOC_SHARE = "socShare"
        const val VERTICAL_SWIPE = "verticalSwipe"
        const val HORIZONTAL_SWIPE = "horizontalSwipe"
        const val CLIP_TAB_CHANGE = "clipTabChange"
        const val EPISODE_TAB_CHANGE = "episodeTabChange"
        const val CLIP_AUTOPLAY_OFF = "clipautoplayOff"
        const val CLIP_AUTOPLAY_ON = "clipautoplayOn"
        const val VID_FULLSCREEN = "vidfullscreen"
        const val VID_PLAYBACK_SETTINGS = "vidPlayback"
        const val VID_AUTOPLAY_ON = "vidautoplayOn"
        const val VID_AUTOPLAY_OFF = "vidautoplayOff"
        const val PLAYBACK_SETTING_ON = "playbacksettingsOn"
        const val PLAYBACK_SETTING_OFF = "playbacksettingsOff"
        const val UNSUPPORTED_COUNTRY = "unsupportedCountryScreen"
        const val USER_COUNTRY_CHECK = "userCountryCheck"
        const val WATCH_EPISODE = "watchEpisode"
    }

    object ActivityName {
        /**
         * SWIPE_FEATURED has the same text as ActivityType.HORIZONTAL_SWIPE.
         */
        const val SWIPE_FEATURED = "horizontalSwipe"
        const val DEEP_LINK = "DeeplinkSelected"
    }

    /**
     * SETTINGS and VIDEOFLOW are the TVE origins that BentoController sets, and PageNameBuilder
     * completes the SHOW_TITLE_PREFIX, PLAYLIST_PREFIX and MAIN_SCREEN_PREFIX values.
     */
    object PageName {
        const val TVE = "TV Provider"
        const val CAPTIONS = "Closed Captioning"
        const val AD_CHOICES = "Ad Choices"
        const val TV_RATINGS = "TV Ratings"
        const val TERMS = "Terms of Use"
        const val POLICY = "Privacy Policy"
        const val LEGAL_UPDATES = "Legal Updates Overview"
        const val COPYRIGHT = "Copyright Compliance"
        const val CONTACT = "Contact Support"
        const val ARBITRATION = "Arbitration FAQs"
        const val SETTINGS = "Settings"
        const val HOME = "Home"
        const val SHOW_TITLE_PREFIX = "Show/"
        const val PLAYLIST_PREFIX = "Playlist_"
        const val PLAYER = "Player_"
        const val MAIN_SCREEN_PREFIX = "Main screen - P"
        const val BROWSE = "Browse All"
        const val ALL_SHOWS_SCREEN = "All Shows Grid"
        const val VIDEOFLOW = "VideoFlow"
    }

    /**
     * HOME and SETTINGS repeat the PageName texts, and ALL_SHOWS matches PageName.ALL_SHOWS_SCREEN
     * rather than PreviousPagePrefix.All_SHOWS.
     */
    object Channel {
        const val MAIN_LAUNCH_SCREEN = "Main Launch Screen"
        const val HOME = "Home"
        const val LEGAL = "Legal"
        const val SETTINGS = "Settings"
        const val SHOW_SCREEN = "Show Screen"
        const val PLAYER = "Player"
        const val EPG = "EPG Screen"
        const val TVE = "TVE"
        const val COUNTRY_CHECK = "Country Check"
        const val ALL_SHOWS = "All Shows Grid"
        const val SERIES = "Series"
    }

    object Chromecast {
        const val SERIES_DETAIL_SCREEN = "Series Detail Screen"
        const val HOME_SCREEN = "Home Screen"

        /**
         * The enum is separate from the string constants of the same names below: Status.CONNECTED
         * is an enum value, while Chromecast.CONNECTED is the text "ChromecastConnect".
         */
        enum class Status {
            CONNECTED,
            DISCONNECTED
        }

        const val NO_DESTINATION = "no destination"
        const val CONNECTED = "ChromecastConnect"
        const val DISCONNECTED = "ChromecastDisconnect"
    }


    object PageFranchise {
        const val NONE = "no-franchise"
    }

    /**
     * These are strings rather than Booleans because ReportMap holds only String values.
     */
    object PV {
        const val FALSE = "false"
        const val TRUE = "true"
    }

}
