/*
 * Links an ObservableLifecycle to a LifecycleRegistry that the test moves by hand. It attaches a
 * view model that gets LifecycleObserver by delegation and records each callback it overrides. One
 * test attaches after the screen has reached resumed and expects the missed create and resume to
 * be replayed before the later pause. The other expects destroy to dispose the view model's
 * registered disposables and clear its observableLifecycle.
 */
package com.quadafen.playplex.utils.lifecycle

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LifecycleRegistry
import io.reactivex.disposables.Disposables
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ObservableLifecycleTest {

    private class Screen : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    private class RecordingViewModel : LifecycleObserver by lifecycleObserver() {
        val events = mutableListOf<String>()
        override fun onCreate() { events += "create" }
        override fun onResume() { events += "resume" }
        override fun onPause() { events += "pause" }
        override fun onDestroy() { events += "destroy" }
    }

    @Test
    fun lateObserverCatchesUpAndFollowsTheScreen() {
        val screen = Screen()
        val lifecycle = ObservableLifecycle().linkedTo(screen)
        // From INITIALIZED, ON_RESUME makes the registry dispatch create, start and resume in
        // order, all before the view model exists.
        screen.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)

        val viewModel = RecordingViewModel().observe(lifecycle)
        screen.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)

        // "start" is missing only because RecordingViewModel does not override onStart.
        assertEquals(listOf("create", "resume", "pause"), viewModel.events)
        assertTrue(viewModel.observableLifecycle === lifecycle)
    }

    @Test
    fun destroyDisposesTheSubscriptionsAndDetaches() {
        val screen = Screen()
        val lifecycle = ObservableLifecycle().linkedTo(screen)
        val viewModel = RecordingViewModel().observe(lifecycle)
        val subscription = Disposables.empty()
        viewModel.lifecycleDisposables.add(subscription)
        // ON_CREATE comes after observe, so the view model sees create as it happens, not as a
        // replay.
        screen.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)

        // From CREATED, the registry dispatches only ON_DESTROY, so the view model records a
        // single "destroy" after "create".
        screen.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)

        assertEquals(listOf("create", "destroy"), viewModel.events)
        assertTrue(subscription.isDisposed)
        assertEquals(null, viewModel.observableLifecycle)
    }
}
