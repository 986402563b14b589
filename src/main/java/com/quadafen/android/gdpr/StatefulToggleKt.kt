package com.quadafen.android.gdpr

/**
 * Creates a stateful toggle backed by [NullTrackerToggle].
 */
fun statefulToggle() = NullTrackerToggle.withState()

/**
 * Decorates the toggle with a tracked permission state.
 */
fun TrackerToggle.withState(): StatefulTrackerToggle = ToggleWithState(this)

/**
 * @return [true] if the stateful tracker toggle is [State.Granted].
 */
fun StatefulTrackerToggle.permissionGranted() = currentState == State.Granted

/**
 * @throws StatefulToggleUninitializedException if the stateful tracker toggle is [State.Uninitialized]
 * @return [true] if the stateful tracker toggle is [State.Granted].
 */
fun StatefulTrackerToggle.permissionGrantedOrThrowIfUninitialized(): Boolean {
    // Uninitialized throws instead of returning false, so callers can tell a missing decision from
    // a denial.
    if (currentState == State.Uninitialized) {
        throw StatefulToggleUninitializedException()
    }
    return permissionGranted()
}
