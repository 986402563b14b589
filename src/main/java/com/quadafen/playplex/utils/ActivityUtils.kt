/*
 * Extension helpers on a nullable Activity that read intent extras, lock or release screen
 * orientation and switch system UI flags; each of these does nothing, or returns null, when the
 * receiver is null. Only the delayed reset shares state: it posts on the caller's Handler under a
 * token, so a later call replaces the pending task.
 */
@file:JvmName("ActivityUtils")

package com.quadafen.playplex.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Handler
import android.os.SystemClock
import android.view.View

// Delay before the orientation is handed back to the sensor
private val restoreDelayMillis = 2500L

// Token for the pending orientation task when there is no activity
private val noActivityToken = Any()

fun Activity?.getStringExtra(key: String): String? = this?.intent?.extras?.getString(key)

fun Activity?.getExtra(key: String): Any? = this?.intent?.extras?.get(key)

/**
 * Built anew on each read, capturing the receiver; a null activity makes the task a no-op.
 */
private val Activity?.setSensorOrientationRunnable: () -> Unit
    get() = { setOrientation(this, ActivityInfo.SCREEN_ORIENTATION_SENSOR) }

fun Activity?.resetOrientationWithDelay(handler: Handler) {
    // All null-activity calls share one token, so they also cancel each other's pending task.
    val token: Any = this ?: noActivityToken
    // Cancelling first restarts the countdown: calls at 0 and 1000 ms restore only at 3500 ms.
    handler.removeCallbacksAndMessages(token)
    handler.postAtTime(setSensorOrientationRunnable, token, SystemClock.uptimeMillis() + restoreDelayMillis)
}

fun Activity?.setOrientationToLandscape(): Unit? =
    setOrientation(this, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)

fun Activity?.setOrientationToPortrait(): Unit? =
    setOrientation(this, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

/**
 * Yields Unit when an activity is given and null otherwise.
 */
private fun setOrientation(activity: Activity?, orientation: Int): Unit? =
    activity?.let { it.requestedOrientation = orientation }


fun Activity?.adjustSystemUIVisibilityForFullScreen() {
    if (this != null) {
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }
}

fun Activity?.adjustSystemUIVisibilityForPortrait() {
    if (this != null) {
        // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every flag set by the full-screen helper.
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }
}

/**
 * Flags are OR'd into the intent in order; with none, the activity starts plainly.
 */
private inline fun <reified T : Activity> Context.startActivityWithFlags(vararg flags: Int) {
    val intent = Intent(this, T::class.java)
    for (flag in flags) {
        intent.addFlags(flag)
    }
    startActivity(intent)
}
