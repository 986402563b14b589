/*
 * Persists the catalog user state as a boolean and the deeplink activity name as a string in
 * SharedPreferences, and reads both back with defaults.
 */
package com.quadafen.playplex.tv.firetv.catalog

import android.content.SharedPreferences

import javax.inject.Inject

class CatalogStorage @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {
    fun saveUserState(userState: CatalogUserState) {
        when (userState) {
            // AUTHORIZED is stored as true and NOT_AUTHORIZED as false.
            CatalogUserState.AUTHORIZED -> saveUserState(true)
            CatalogUserState.NOT_AUTHORIZED -> saveUserState(false)
        }
    }

    private fun saveUserState(authorized: Boolean) {
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so a
        // getUserState call right afterwards already sees the new value.
        sharedPreferences.edit().putBoolean(KEY_USER_STATE, authorized).apply()
    }

    fun getUserState(): CatalogUserState = when {
        isAuthorized() -> CatalogUserState.AUTHORIZED
        else -> CatalogUserState.NOT_AUTHORIZED
    }

    /**
     * Before any save the key is missing, so this yields USER_AUTHORIZED_DEFAULT and getUserState
     * reports NOT_AUTHORIZED.
     */
    private fun isAuthorized() = sharedPreferences.getBoolean(KEY_USER_STATE, USER_AUTHORIZED_DEFAULT)

    fun saveDeeplinkActivityCanonicalName(activityName: String) {
        sharedPreferences.edit().putString(KEY_DEEPLINK_ACTIVITY, activityName).apply()
    }

    /**
     * Returns the empty string when no name has been saved; orEmpty also turns a null result into
     * an empty string.
     */
    fun getDeeplinkActivityCanonicalName(): String = sharedPreferences.getString(KEY_DEEPLINK_ACTIVITY, "").orEmpty()

    companion object {
        const val KEY_USER_STATE = "amazon_catalog_user_state"
        const val KEY_DEEPLINK_ACTIVITY = "amazon_catalog_deeplink_activity"
        const val USER_AUTHORIZED_DEFAULT = false
    }
}
