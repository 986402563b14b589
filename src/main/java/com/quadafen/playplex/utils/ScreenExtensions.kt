package com.quadafen.playplex.utils

import android.view.Window
import android.view.WindowManager

/**
 * Keeps the screen on while [keepOn] is true, as during playback.
 */
fun Window.toggleKeepOn(keepOn: Boolean) {
    if (keepOn) addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    else clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}
