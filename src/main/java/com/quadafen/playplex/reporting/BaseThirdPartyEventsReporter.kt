/*
 * Maps internal analytics events and parameter keys to third-party names and forwards only events
 * in the subclass's relevantEvents set, logging each forwarded report. Subclasses supply
 * reportRelevant and may override the map functions and launch; the toggle calls launch when
 * tracking is first enabled.
 */
package com.quadafen.playplex.reporting

import android.app.Application
import android.util.Log
import com.quadafen.android.gdpr.TrackerToggle
import com.quadafen.playplex.reporting.ThirdPartyAnalytics.EventConstant
import com.quadafen.playplex.reporting.ThirdPartyAnalytics.ParamConstant

abstract class BaseThirdPartyEventsReporter : ThirdPartyEventsReporter, ThirdPartyEventsInitializer {

    open fun map(param: ParamConstant): String =
        param.defaultValue

    open fun map(event: EventConstant): String =
        event.defaultValue

    abstract val relevantEvents: Set<EventConstant>

    final override fun report(
        event: EventConstant,
        parameters: Map<ParamConstant, Any>,
    ) {
        if (isRelevant(event)) {
            val thirdPartyEventName = map(event)
            // Keys are renamed through map; if two constants map to the same name, the later
            // entry's value overwrites the earlier one.
            val thirdPartyEventParams = parameters.mapKeys { map(it.key) }
            reportRelevant(thirdPartyEventName, thirdPartyEventParams)
            logReport(thirdPartyEventName, thirdPartyEventParams)
        }
    }

    private fun isRelevant(
        event: EventConstant,
    ): Boolean =
        relevantEvents.contains(event)

    abstract fun reportRelevant(
        event: String,
        parameters: Map<String, Any> = emptyMap(),
    )

    fun logReport(
        event: String,
        parameters: Map<String, Any> = emptyMap(),
    ) {
        // The log tag is the concrete subclass's class name, not this base class's name.
        Log.i(this::class.java.name, "Report ${if (parameters.isEmpty()) "[$event]" else "[$event] with parameters $parameters"}")
    }

    // Launches the reporter at most once, the first time tracking gets enabled.
    override fun launcherToggle(application: Application, after: () -> Unit): TrackerToggle =
        object : TrackerToggle {
            private var alreadyLaunched: Boolean = false
            override fun toggle(enable: Boolean): Boolean {
                // Returns false when the request matches the current state: enabling after a
                // launch, or disabling before one.
                if (alreadyLaunched == enable) return false

                return if (enable) {
                    launch(application)
                    after()
                    // Set only after launch and after return, so if either throws, the next enable
                    // tries again.
                    alreadyLaunched = true
                    false
                } else {
                    // Always true here, since the not-launched case returned above; the flag is
                    // never reset, so every later disable returns true.
                    alreadyLaunched
                }
            }
        }

    protected open fun launch(application: Application) {}
}
