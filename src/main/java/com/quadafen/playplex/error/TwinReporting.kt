/*
 * Lets two reporters act as one CrashReporting; either may itself be a TwinReporting, so any
 * number can be chained.
 */
package com.quadafen.playplex.error

import android.app.Application

/**
 * Passes each call to both reporters, first then second.
 */
class TwinReporting(private val first: CrashReporting, private val second: CrashReporting) : CrashReporting {
    /**
     * If first throws, second is not called.
     */
    override fun init(application: Application) {
        first.init(application)
        second.init(application)
    }

    override fun setInteractionName(interactionName: String) {
        first.setInteractionName(interactionName)
        second.setInteractionName(interactionName)
    }
}
