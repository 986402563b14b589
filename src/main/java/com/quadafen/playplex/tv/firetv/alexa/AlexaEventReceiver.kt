package com.quadafen.playplex.tv.firetv.alexa

import android.content.BroadcastReceiver
import com.quadafen.playplex.tv.firetv.alexa.eventbus.AlexaEventBus

/**
 * Wraps this bus in a receiver so that broadcast Alexa events reach it.
 */
fun AlexaEventBus.toBroadcastReceiver(): BroadcastReceiver = AlexaEventReceiver(this)
