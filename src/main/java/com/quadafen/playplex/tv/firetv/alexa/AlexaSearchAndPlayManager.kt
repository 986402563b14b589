/*
 * Subscribes to the bus's play and display events when constructed. Each event passes through
 * whenReady, which drops it with a long toast while the startup config is not ready. Play resolves
 * both series and episode, while display resolves only the series. Both results are observed on
 * the main thread before the navigator is touched.
 */
package com.quadafen.playplex.tv.firetv.alexa

import com.quadafen.playplex.R
import com.quadafen.playplex.reporting.bento.reporters.AlexaEventReporter
import com.quadafen.playplex.splash.loaders.StartupLoader
import com.quadafen.playplex.tv.TvMode
import com.quadafen.playplex.tv.firetv.alexa.error.AlexaException
import com.quadafen.playplex.tv.firetv.alexa.eventbus.AlexaEventSubject
import com.quadafen.playplex.tv.firetv.alexa.eventbus.searchAndDisplayResultsEvents
import com.quadafen.playplex.tv.firetv.alexa.eventbus.searchAndPlayEvents
import com.quadafen.playplex.tv.navigation.TvNavigator
import com.quadafen.playplex.ui.Toaster
import com.quadafen.playplex.arch.ApplicationLifecycle

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

/**
 * Carries out "play ..." and "show ..." voice commands with the navigator of the screen in front:
 * the episode asked for starts in the player, the series asked for opens its details.
 */
class AlexaSearchAndPlayManager(
    @Suppress("unused") private val alexaEventBridge: AlexaEventBridge,
    alexaEventSubject: AlexaEventSubject,
    private val alexaPlayerContentUseCase: AlexaPlayerContentUseCase,
    @Suppress("unused") private val alexaEventReporter: AlexaEventReporter,
    private val toaster: Toaster,
    @Suppress("unused") private val applicationLifecycle: ApplicationLifecycle,
    private val startupLoader: StartupLoader
) {

    /**
     * Null until setTvNavigator is called; successful results that arrive while it is null are
     * dropped silently.
     */
    private var tvNavigator: TvNavigator? = null

    fun setTvNavigator(tvNavigator: TvNavigator) {
        this.tvNavigator = tvNavigator
    }

    init {
        alexaEventSubject.searchAndPlayEvents().subscribeBy(onNext = { whenReady { play(it.message) } })
        alexaEventSubject.searchAndDisplayResultsEvents().subscribeBy(onNext = { whenReady { display(it.message) } })
    }

    private fun whenReady(action: () -> Unit) {
        if (startupLoader.isConfigReady()) action() else toaster.longToast(R.string.tv_alexa_not_ready)
    }

    private fun play(message: AlexaMessage) {
        alexaPlayerContentUseCase.execute(message)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { (series, episode) ->
                    tvNavigator?.apply {
                        // Runs before showPlayer, so whatever it closes is gone before the player
                        // for the new episode starts.
                        closeCurrentActivityIfPlayerActivity()
                        showPlayer(episode, series)
                    }
                },
                onError = ::onError)
    }

    private fun display(message: AlexaMessage) {
        alexaPlayerContentUseCase.getSeries(message)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { series -> tvNavigator?.navigateToSeriesDetail(series, TvMode.HOME) },
                onError = ::onError)
    }

    private fun onError(error: Throwable) {
        val navigator = tvNavigator
        // An AlexaException carries its own message for the content error screen, and showing it
        // needs a navigator. Any other error, or a missing navigator, gets the generic toast
        // instead.
        if (error is AlexaException && navigator != null) navigator.showContentError(error)
        else toaster.longToast(R.string.tv_alexa_error_generic)
    }
}
