/*
 * Crash reporting backed by New Relic. The agent starts lazily on the first setInteractionName
 * call rather than in init, using the token string resource and the build's app version.
 */
package com.quadafen.playplex.error

import android.app.Application

import com.newrelic.agent.android.NewRelic
import com.quadafen.playplex.PlayPlexApplication
import com.quadafen.playplex.R
import com.quadafen.playplex.config.PlayPlexBuildConfig

class NewRelicCrashReporting(val buildConfig: PlayPlexBuildConfig) : CrashReporting {

    override fun init(application: Application) {
    }

    override fun setInteractionName(interactionName: String) {
        if (!NewRelic.isStarted()) {
            startNewRelic()
        }
        NewRelic.setInteractionName(interactionName)
    }

    private fun startNewRelic() {
        val context = PlayPlexApplication.getAppContext()
        // Without an app context New Relic is not started, yet the setInteractionName call below
        // still runs.
        context?.let {
            NewRelic.withApplicationToken(it.getString(R.string.new_relic_token))
                .withApplicationVersion(buildConfig.newRelicAppVersion)
                .start(it)
        }
    }
}
