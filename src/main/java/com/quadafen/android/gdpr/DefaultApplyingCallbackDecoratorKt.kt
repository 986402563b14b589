/*
 * Wraps an EvidonCallback with default tracker choices, converting TrackerType keys to their
 * integer ids first.
 */
package com.quadafen.android.gdpr

fun EvidonCallback.applyDefaultsForTrackerType(
    defaults: Map<TrackerType, Boolean>
) = applyDefaults(defaults.mapKeys { it.key.id })

fun EvidonCallback.applyDefaults(
    defaults: Map<Int, Boolean>
): EvidonCallback {
    return DefaultApplyingCallbackDecorator(defaults, this)
}
