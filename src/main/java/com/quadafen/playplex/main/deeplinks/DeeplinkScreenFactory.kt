package com.quadafen.playplex.main.deeplinks

/**
 * Builds the screens DeeplinkParser finds; the phone and the TV open different activities.
 */
interface DeeplinkScreenFactory {
    fun createHomeScreen(): DeepLinkedScreen

    fun createEpisodes(seriesMgid: String?, episodeMgid: String?): DeepLinkedScreen

    fun createSeriesDetail(mgid: String?): DeepLinkedScreen

    fun createSettings(): DeepLinkedScreen
}
