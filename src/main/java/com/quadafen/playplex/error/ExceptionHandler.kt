/*
 * Routes exceptions either to logging or to an error screen. uncaughtException unwraps an
 * ExecutionException, rethrows the result, and lets the catch clauses pick a handler by type.
 * Network failures show the no-connection screen; other IO, content and runtime failures show the
 * fatal screen; an unsupported market reports the country and shows its own screen. The screen
 * manager and notifier are set after construction. The public handleException overloads do no
 * unwrapping: they only log or show a screen.
 */
package com.quadafen.playplex.error

import android.content.pm.PackageManager

import com.quadafen.playplex.error.exception.ContentException
import com.quadafen.playplex.error.exception.UnsupportedMarketException
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.UnsupportedCountryReport
import com.quadafen.playplex.utils.log.Log

import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

import org.json.JSONException

import retrofit.RetrofitError

class ExceptionHandler(private val tracker: Tracker) : ExceptionHandlerUncaught, BaseExceptionHandler {

    /**
     * Null until initialize is called. Every screen request uses ?., so requests made before then
     * are dropped silently.
     */
    private var errorActivityManager: ErrorActivityManager? = null
    private var slackExceptionNotifier: SlackExceptionNotifier? = null

    fun initialize(errorActivityManager: ErrorActivityManager) {
        this.errorActivityManager = errorActivityManager
    }

    override fun handleException(e: Throwable) {
        logThrowable(e)
    }

    fun setSlackExceptionNotifier(slackExceptionNotifier: SlackExceptionNotifier?) {
        this.slackExceptionNotifier = slackExceptionNotifier
    }

    /**
     * Error callback of the feeds: shows the screen that fits the failure.
     */
    fun handle(e: Throwable) = uncaughtException(e)

    fun handleException(extraMessage: String, e: Throwable) {
        logThrowable(extraMessage, e)
    }

    fun handleException(e: Exception) {
        logThrowable(e)
    }

    fun logThrowable(e: Throwable) {
        logThrowable("Exception handled: ", e)
    }

    private fun logThrowable(extraMessage: String, e: Throwable) {
        Log.e(extraMessage, e)
    }

    fun handleException(e: PackageManager.NameNotFoundException) {
        logThrowable(e)
    }

    fun handleException(e: JSONException) {
        logThrowable(e)
    }

    fun handleException(e: ConnectException) {
        errorActivityManager?.showNoConnectionScreen()
    }

    fun handleException(e: TimeoutException) {
        errorActivityManager?.showNoConnectionScreen()
    }

    fun handleException(e: UnknownHostException) {
        errorActivityManager?.showNoConnectionScreen()
    }

    fun handleException(e: RetrofitError) {
        errorActivityManager?.showNoConnectionScreen()
    }

    /**
     * uncaughtException reaches this only for IOExceptions other than UnknownHostException and
     * ConnectException, because those are caught first.
     */
    fun handleException(e: IOException) {
        errorActivityManager?.showFatalErrorScreen()
    }

    private fun handleException(ex: UnsupportedMarketException) {
        val countryCode = ex.countryCode
        reportUnsupportedCountry(countryCode)
        logThrowable(ex)
        errorActivityManager?.showUnsupportedMarketScreen()
    }

    private fun handleException(ex: ContentException) {
        logThrowable(ex)
        errorActivityManager?.showFatalErrorScreen()
    }

    /**
     * Catch order matters. UnknownHostException and ConnectException must come before IOException,
     * and RetrofitError before RuntimeException.
     */
    override fun uncaughtException(ex: Throwable) {
        Log.e("Uncaught exception: ", ex)
        try {
            // The throw dispatches on the runtime type, and each catch block calls the overload
            // that matches its static type, which makes the private overloads reachable. For
            // example, an ExecutionException wrapping a ConnectException is unwrapped and shows
            // the no-connection screen.
            throw ex.unwrap()
        } catch (e: UnknownHostException) {
            handleException(e)
        } catch (e: ConnectException) {
            handleException(e)
        } catch (e: IOException) {
            handleException(e)
        } catch (e: TimeoutException) {
            handleException(e)
        } catch (e: RetrofitError) {
            handleException(e)
        } catch (e: UnsupportedMarketException) {
            handleException(e)
        } catch (e: ContentException) {
            handleException(e)
        } catch (e: RuntimeException) {
            // Only runtime failures not caught above get here. They are also sent to the notifier
            // when one has been set.
            logThrowable(e)
            slackExceptionNotifier?.sendLog(e)
            errorActivityManager?.showFatalErrorScreen()
        } catch (e: Throwable) {
            // Any other Throwable, including Errors, is only logged and no screen is shown.
            logThrowable(e)
        }
    }

    private fun reportUnsupportedCountry(countryCode: String) {
        tracker.report(UnsupportedCountryReport(countryCode))
    }
}
