/*
 * Crash reporters are set up through init and told interaction names.
 */
package com.quadafen.playplex.error

import android.app.Application

interface CrashReporting {
    fun init(application: Application)

    fun setInteractionName(interactionName: String)
}
