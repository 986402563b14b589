package com.quadafen.playplex.splash.deeplinks

import android.content.Context
import android.content.Intent
import android.databinding.BaseObservable
import android.databinding.Bindable

import com.quadafen.android.tveauthcomponent.callback.TVELoginCallback
import com.quadafen.android.tveauthcomponent.error.TVEException
import com.quadafen.android.tveauthcomponent.model.TVESubscriber
import com.quadafen.playplex.BR
import com.quadafen.playplex.R
import com.quadafen.playplex.domain.usecases.BridgeServiceUseCase
import com.quadafen.playplex.error.ExceptionHandlerUncaught
import com.quadafen.playplex.main.deeplinks.DeepLinkedScreen
import com.quadafen.playplex.main.deeplinks.DeeplinkParser
import com.quadafen.playplex.main.deeplinks.TrackableIntent
import com.quadafen.playplex.splash.loaders.StartupLoader
import com.quadafen.playplex.tve.impl.SsoResult
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService
import com.quadafen.playplex.utils.log.Log

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.net.HttpURLConnection

import retrofit2.HttpException

/**
 * Runs the startup (country, configuration, trackers, TVE), then turns the launching link into the
 * intent of the first screen. A web link is first translated into an app link by the bridge service.
 */
class DeeplinkViewModel(
    private val deeplinkParser: DeeplinkParser,
    private val deeplinkTracker: DeeplinkTracker,
    private val startupLoader: StartupLoader,
    private val authService: ITveAuthenticationService,
    private val bridgeServiceUseCase: BridgeServiceUseCase
) : BaseObservable() {

    @get:Bindable
    var intentToStart: Intent? = null
        private set(value) {
            field = value
            notifyPropertyChanged(BR.intentToStart)
        }

    @get:Bindable
    var errorAppeared: Int? = null
        private set(value) {
            field = value
            notifyPropertyChanged(BR.errorAppeared)
        }

    private var disposable: Disposable? = null

    private var started = false

    fun onCreate(context: Context, intent: Intent, errorHandler: SplashErrorHandler, exceptionHandler: ExceptionHandlerUncaught) {
        if (disposable != null) {
            return
        }
        val link = intent.dataString
        disposable = startupLoader.execute()
            .firstOrError()
            .doOnSuccess { started = true }
            .flatMap { findScreen(link) }
            .flatMap { it.createTrackableIntent(context) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ start(it, link, intent) }, { onError(it, errorHandler, exceptionHandler) })
    }

    fun onDestroy() {
        disposable?.dispose()
    }

    private fun findScreen(link: String?): Single<DeepLinkedScreen> =
        when {
            link.isNullOrBlank() -> Single.just(deeplinkParser.default())
            link.startsWith("http") -> bridgeServiceUseCase.execute(link)
                .map { deeplinkParser.parse(it.deeplink) }
                .onErrorReturn { deeplinkParser.default() }
            else -> Single.just(deeplinkParser.parse(link))
        }

    private fun start(trackableIntent: TrackableIntent, link: String?, launchIntent: Intent) {
        // Only an opened link is reported: a plain launch has none to read a campaign from.
        if (link != null) deeplinkTracker.track(trackableIntent.reportDetails, link)
        val target = trackableIntent.intent
        if (authService.isValidSsoDeepLinkIntent(launchIntent)) {
            authService.signInWithDeepLinkIntent(launchIntent, SsoLoginCallback(target))
        } else {
            intentToStart = target
        }
    }

    /**
     * A failed startup shows the screen the exception handler picks for it, a link to content the
     * server does not have shows the error screen, and any other failure ends with the fatal message.
     */
    private fun onError(throwable: Throwable, errorHandler: SplashErrorHandler, exceptionHandler: ExceptionHandlerUncaught) {
        Log.e("Startup failed", throwable)
        when {
            !started -> exceptionHandler.uncaughtException(throwable)
            (throwable as? HttpException)?.code() == HttpURLConnection.HTTP_NOT_FOUND -> errorHandler.showErrorScreen()
            else -> errorAppeared = R.string.fatal_error_info
        }
    }

    /**
     * The next screen shows the sign-in result that travels with its intent.
     */
    private inner class SsoLoginCallback(private val target: Intent) : TVELoginCallback {
        override fun loginCompleted(subscriber: TVESubscriber) {
            SsoResult.SsoLoginSuccess().attachTo(target)
            intentToStart = target
        }

        override fun errorHappened(exception: TVEException) {
            SsoResult.SsoLoginFailed(exception.localizedMessage ?: "").attachTo(target)
            intentToStart = target
        }
    }
}
