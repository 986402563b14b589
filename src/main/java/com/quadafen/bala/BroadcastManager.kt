/*
 * Registers and unregisters receivers with LocalBroadcastManager, looking up its instance through
 * the given activity each time. A receiver stays registered until unregister is called with that
 * same receiver object.
 */
package com.quadafen.bala

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.support.v4.content.LocalBroadcastManager

/**
 * Registers an activity's receiver for the notifier's in-app broadcasts.
 */
class BroadcastManager {
    fun register(activity: Activity, receiver: BroadcastReceiver, filter: IntentFilter) {
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, filter)
    }

    fun unregister(activity: Activity, receiver: BroadcastReceiver) {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver)
    }
}
