package com.quadafen.playplex.tv.error

import android.app.Activity

/**
 * The screen a restart after an error goes back to.
 */
class TvLastActivityTracker(private val watcher: TvActivityLifecycleErrorWatcher) {

    fun getLastActivity(): Class<out Activity>? = watcher.lastActivity
}
