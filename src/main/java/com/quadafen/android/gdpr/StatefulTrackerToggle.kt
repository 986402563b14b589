/*
 * Wraps a toggle so it records whether it was last granted or denied; the state stays
 * Uninitialized until the first toggle call.
 */
package com.quadafen.android.gdpr

/**
 * A toggle that remembers the permission it was last given.
 */
interface StatefulTrackerToggle : TrackerToggle {
    val currentState: State
}

enum class State {
    Uninitialized,
    Granted,
    Denied
}

class StatefulToggleUninitializedException : IllegalStateException("The toggle has not been given a permission yet")

internal class ToggleWithState(private val toggle: TrackerToggle) : StatefulTrackerToggle {
    override var currentState = State.Uninitialized
        private set

    override fun toggle(enable: Boolean): Boolean {
        // The state is set before delegating, so it reflects the request even if the wrapped
        // toggle throws.
        currentState = if (enable) State.Granted else State.Denied
        return toggle.toggle(enable)
    }
}
