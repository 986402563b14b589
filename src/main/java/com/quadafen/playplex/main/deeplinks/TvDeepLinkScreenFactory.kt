/*
 * Maps deep-link targets to TV screens, each of which produces a Single of TrackableIntent. Home
 * and settings share one shell screen that differs only in its TvMode and the target it reports.
 * Series details first load the series from the repository, so both the intent and the tracked
 * title come from the loaded series.
 */
package com.quadafen.playplex.main.deeplinks

import android.content.Context

import com.quadafen.playplex.domain.Repository
import com.quadafen.playplex.tv.TvMode
import com.quadafen.playplex.tv.createForHome
import com.quadafen.playplex.tv.seriesdetails.createSeriesDetail
import com.quadafen.playplex.utils.intent.IntentFactory

import io.reactivex.Single

/**
 * TV screens: the tab shell on its home or settings tab, the series details and the player.
 */
class TvDeepLinkScreenFactory(
    private val intentFactory: IntentFactory,
    private val repository: Repository
) : DeeplinkScreenFactory {

    override fun createHomeScreen(): DeepLinkedScreen = TvShellScreen(TvMode.HOME, DeeplinkTarget.HOME)

    override fun createEpisodes(seriesMgid: String?, episodeMgid: String?): DeepLinkedScreen =
        TvDeeplinkedPlayerScreen(seriesMgid, episodeMgid, intentFactory, repository)

    /**
     * Emits only after loadSeries succeeds; a loading error reaches the subscriber in place of an
     * intent. The series title becomes the tracking detail for the SHOW target.
     */
    override fun createSeriesDetail(mgid: String?): DeepLinkedScreen = object : DeepLinkedScreen {
        override fun createTrackableIntent(context: Context): Single<TrackableIntent> =
            loadSeries(repository, mgid).map { series ->
                TrackableIntent(
                    intentFactory.createSeriesDetail(series, TvMode.HOME, context),
                    DeeplinkDetails(DeeplinkTarget.SHOW, series.title)
                )
            }
    }

    override fun createSettings(): DeepLinkedScreen = TvShellScreen(TvMode.SETTINGS, DeeplinkTarget.SETTINGS)

    private inner class TvShellScreen(private val mode: TvMode, private val target: DeeplinkTarget) : DeepLinkedScreen {
        // Single.just builds the intent at once with no loading, so this Single succeeds
        // immediately.
        override fun createTrackableIntent(context: Context): Single<TrackableIntent> =
            Single.just(TrackableIntent(intentFactory.createForHome(context, mode), target))
    }
}
