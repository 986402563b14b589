/*
 * Stores a single advertising identifier in the injected SharedPreferences under a fixed key and
 * reads it back as a string that is never null.
 */
package com.quadafen.playplex.settings

import android.content.SharedPreferences
import javax.inject.Inject

class AdvertisingIdStorage @Inject constructor(private val sharedPreferences: SharedPreferences) {

    companion object {
        private const val KEY_ADVERTISING_ID = "advertisingID"
    }

    var advertisingID: String
        get() = sharedPreferences.getString(KEY_ADVERTISING_ID, "") ?: ""
        set(value) {
            sharedPreferences.edit().run {
                putString(KEY_ADVERTISING_ID, value)
                // apply() writes to disk asynchronously, so the setter returns before the value is
                // persisted.
                apply()
            }
        }
}
