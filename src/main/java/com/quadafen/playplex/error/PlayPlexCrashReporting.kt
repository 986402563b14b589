/*
 * init stores the application as the context and registers this object with ExceptionHandler,
 * which then calls the show methods. Each show method picks an error type and a message and goes
 * through showErrorScreen. Before init the context is null, so every show call does nothing.
 */
package com.quadafen.playplex.error

import android.app.Application
import android.content.Context
import android.content.Intent

import com.quadafen.playplex.R
import com.quadafen.playplex.config.BrandAndCountry
import com.quadafen.playplex.dagger.module.HardwareConfig
import com.quadafen.playplex.tv.error.createForTvError
import com.quadafen.playplex.utils.intent.IntentFactory

import javax.inject.Inject

/**
 * The app's own crash handling: init hands ExceptionHandler the error screens, which open
 * ExceptionActivity on a phone and the TV error screen on a TV.
 */
class PlayPlexCrashReporting @Inject constructor(
    private val exceptionHandler: ExceptionHandler,
    private val hardwareConfig: HardwareConfig,
    private val intentFactory: IntentFactory,
    private val brandAndCountry: BrandAndCountry
) : CrashReporting, ErrorActivityManager {

    /**
     * Null until init; showErrorScreen checks it before building an intent.
     */
    private var context: Context? = null

    override fun init(application: Application) {
        context = application
        exceptionHandler.initialize(this)
    }

    /**
     * Interaction names are not recorded here.
     */
    override fun setInteractionName(interactionName: String) {
    }

    override fun showNoConnectionScreen() = showErrorScreen(CONNECTION_ERROR_REQUEST_CODE, R.string.no_connection_info)

    override fun showFatalErrorScreen() = showErrorScreen(FATAL_ERROR, R.string.fatal_error_info)

    /**
     * Without any country code the default region could not be chosen either.
     */
    override fun showUnsupportedMarketScreen() =
        if (brandAndCountry.countryCode.isBlank()) {
            // A blank country code, empty or whitespace only, takes this branch.
            showErrorScreen(DEFAULT_REGION_COUNTRY_CODE_WHITE_LABEL, R.string.default_region)
        } else {
            showErrorScreen(UNSUPPORTED_MARKET, R.string.unsupported_market_error)
        }

    private fun showErrorScreen(errorType: Int, messageId: Int) {
        context?.let {
            // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK, so
            // the TV branch adds it here; the phone branch uses the intent as IntentFactory
            // returns it.
            val intent = if (hardwareConfig.isRunningOnTv) {
                intentFactory.createForTvError(it, errorType, it.getString(messageId))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            } else {
                intentFactory.createForPhoneError(it, errorType)
            }
            it.startActivity(intent)
        }
    }
}
