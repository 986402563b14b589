package com.quadafen.android.gdpr

/**
 * UserPreferences is a part of the EvidonUpdate.
 */
data class UserPreferences(
    val isAccepted: Boolean? = null,
    val trackerMap: Map<Int, Boolean>
)
