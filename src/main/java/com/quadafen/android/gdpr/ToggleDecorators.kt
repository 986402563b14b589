/*
 * Wrappers that change how toggle calls reach a wrapped TrackerToggle: pairing two toggles,
 * dropping disables before any enable, dropping repeats of the last value, or publishing each
 * value.
 */
package com.quadafen.android.gdpr

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Toggles both; a restart is needed when either needs one.
 */
internal class CombinedToggle(private val first: TrackerToggle, private val second: TrackerToggle) : TrackerToggle {
    override fun toggle(enable: Boolean): Boolean {
        // The results go into separate variables so the second toggle runs even when the first
        // asks for a restart; an inline || would skip it.
        val firstRestart = first.toggle(enable)
        val secondRestart = second.toggle(enable)
        return firstRestart || secondRestart
    }
}

internal class IgnoreDisableWithoutEnableToggle(private val toggle: TrackerToggle) : TrackerToggle {
    private var enabledBefore = false

    override fun toggle(enable: Boolean): Boolean {
        // A false, false, true, false sequence passes on only true and then false.
        if (!enable && !enabledBefore) return false
        enabledBefore = enabledBefore || enable
        return toggle.toggle(enable)
    }
}

internal class RepeatSafeToggleDecorator(private val toggle: TrackerToggle) : TrackerToggle {
    private var lastState: Boolean? = null

    override fun toggle(enable: Boolean): Boolean {
        // lastState starts null, so the first call always passes through.
        if (lastState == enable) return false
        lastState = enable
        return toggle.toggle(enable)
    }
}

/**
 * A toggle whose every change can be observed.
 */
interface ObservableTrackerToggle : TrackerToggle {
    val changes: Observable<Boolean>
}

internal class ObservableToggle(private val toggle: TrackerToggle) : ObservableTrackerToggle {
    /**
     * A BehaviorSubject replays the latest value to each new subscriber.
     */
    private val subject = BehaviorSubject.create<Boolean>()

    override val changes: Observable<Boolean> = subject.hide()

    override fun toggle(enable: Boolean): Boolean {
        val restart = toggle.toggle(enable)
        // Published only after the wrapped toggle returns, so a toggle that throws publishes
        // nothing.
        subject.onNext(enable)
        return restart
    }
}
