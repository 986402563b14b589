/*
 * Keeps in shared preferences whether the user has seen the introduction; it reads false until
 * first set, and each write is applied asynchronously.
 */
package com.quadafen.playplex.tv.firetv.alexa

import android.content.SharedPreferences

class AlexaPreferences(private val sharedPreferences: SharedPreferences) {

    var hasUserSeenIntroduction: Boolean
        get() = sharedPreferences.getBoolean(KEY_INTRODUCTION_SEEN, false)
        set(value) = sharedPreferences.edit().putBoolean(KEY_INTRODUCTION_SEEN, value).apply()

    private companion object {
        const val KEY_INTRODUCTION_SEEN = "alexa_introduction_seen"
    }
}
