package com.quadafen.playplex.tve.impl

import android.content.SharedPreferences

/**
 * Preferences that keep the TVE sign-in status between starts.
 */
class TveStatusStorage(private val prefs: SharedPreferences)
