package com.quadafen.android.gdpr

/**
 * An EvidonUpdate is metadata about an update from Evidon.
 */
data class EvidonUpdate(
    val updateReason: EvidonUpdateReason,
    val userPreferences: UserPreferences
)
