/*
 * Maps each deep-link target to a phone screen object. Home and settings need no lookup. Episodes
 * and series details also get the repository, so those screens can load content for their mgid
 * values. A null mgid is handed to the screen unchanged.
 */
package com.quadafen.playplex.main.deeplinks

import com.quadafen.playplex.domain.Repository
import com.quadafen.playplex.utils.intent.IntentFactory

/**
 * Phone screens: MainActivity, SeriesDetailsActivity and SettingsActivity.
 */
class PhoneDeepLinkScreenFactory(
    private val intentFactory: IntentFactory,
    private val repository: Repository
) : DeeplinkScreenFactory {

    override fun createHomeScreen(): DeepLinkedScreen = PhoneHomeScreen(intentFactory)

    override fun createEpisodes(seriesMgid: String?, episodeMgid: String?): DeepLinkedScreen =
        PhoneDeeplinkedEpisodeScreen(seriesMgid, episodeMgid, intentFactory, repository)

    override fun createSeriesDetail(mgid: String?): DeepLinkedScreen =
        PhoneSeriesDetailScreen(mgid, intentFactory, repository)

    override fun createSettings(): DeepLinkedScreen = PhoneSettingsScreen()
}
