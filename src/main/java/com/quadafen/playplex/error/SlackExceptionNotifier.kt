package com.quadafen.playplex.error

import android.app.Application

import com.quadafen.playplex.reporting.tracker.UserHistoryTracker
import com.quadafen.playplex.utils.log.Log

import javax.inject.Inject

/**
 * Debug builds only: writes each unexpected exception to the log together with the user's last
 * steps. No chat server is called.
 */
class SlackExceptionNotifier @Inject constructor(
    private val userHistoryTracker: UserHistoryTracker,
    private val exceptionHandler: ExceptionHandler
) : CrashReporting {

    override fun init(application: Application) {
        exceptionHandler.setSlackExceptionNotifier(this)
    }

    override fun setInteractionName(interactionName: String) {
    }

    fun sendLog(e: Throwable) {
        Log.e("Exception report, user history:\n" + userHistoryTracker.buildUserHistory(), e)
    }
}
