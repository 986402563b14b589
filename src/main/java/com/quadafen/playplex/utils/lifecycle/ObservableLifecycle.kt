package com.quadafen.playplex.utils.lifecycle

import android.arch.lifecycle.GenericLifecycleObserver
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import com.quadafen.playplex.utils.log.Log
import io.reactivex.disposables.CompositeDisposable

/**
 * The lifecycle of one screen, handed to the view models that observe it. An observer attached
 * late is first brought up to the current state. After destroy every observer is disposed and
 * detached.
 */
class ObservableLifecycle {

    private val observers = mutableListOf<LifecycleObserver>()
    private var state = Lifecycle.Event.ON_ANY
    internal var logging = false

    fun attach(observer: LifecycleObserver) {
        if (observers.contains(observer)) return
        observers += observer
        observer.observableLifecycle = this
        observer.attachReference = observer
        catchUp(observer)
    }

    fun detach(observer: LifecycleObserver) {
        if (observers.remove(observer)) {
            observer.observableLifecycle = null
            observer.attachReference = null
        }
    }

    fun dispatch(event: Lifecycle.Event) {
        if (logging) Log.d("ObservableLifecycle", "$event to ${observers.size} observers")
        state = event
        observers.toList().forEach { it.deliver(event) }
        if (event == Lifecycle.Event.ON_DESTROY) {
            observers.toList().forEach {
                it.dispose()
                detach(it)
            }
        }
    }

    private fun catchUp(observer: LifecycleObserver) {
        val reached = when (state) {
            Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_STOP -> listOf(Lifecycle.Event.ON_CREATE)
            Lifecycle.Event.ON_START, Lifecycle.Event.ON_PAUSE -> listOf(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START)
            Lifecycle.Event.ON_RESUME -> listOf(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME)
            else -> emptyList()
        }
        reached.forEach { observer.deliver(it) }
    }

    private fun LifecycleObserver.deliver(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate()
            Lifecycle.Event.ON_START -> onStart()
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_STOP -> onStop()
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            Lifecycle.Event.ON_ANY -> Unit
        }
    }
}

/**
 * Forwards the owner's lifecycle events (an activity or a fragment) to this lifecycle.
 */
fun ObservableLifecycle.linkedTo(owner: LifecycleOwner): ObservableLifecycle {
    owner.lifecycle.addObserver(object : GenericLifecycleObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            dispatch(event)
            if (event == Lifecycle.Event.ON_DESTROY) source.lifecycle.removeObserver(this)
        }
    })
    return this
}

/**
 * Logs each event this lifecycle dispatches.
 */
fun ObservableLifecycle.logCat(): ObservableLifecycle = apply { logging = true }

/**
 * Attaches this observer to [lifecycle] and returns it.
 */
fun <T : LifecycleObserver> T.observe(lifecycle: ObservableLifecycle): T = apply { lifecycle.attach(this) }

/**
 * A lifecycle observer that does nothing on the callbacks; classes implement
 * [LifecycleObserver] by delegating to it and override the callbacks they need.
 */
fun lifecycleObserver(): LifecycleObserver = SimpleLifecycleObserver()

private class SimpleLifecycleObserver : LifecycleObserver {

    private val disposables = CompositeDisposable()
    private var lifecycle: ObservableLifecycle? = null
    private var attached: LifecycleObserver? = null
    private var disposed = false

    override fun getLifecycleDisposables() = disposables
    override fun getObservableLifecycle() = lifecycle
    override fun setObservableLifecycle(lifecycle: ObservableLifecycle?) {
        this.lifecycle = lifecycle
    }

    override fun getAttachReference() = attached
    override fun setAttachReference(observer: LifecycleObserver?) {
        attached = observer
    }

    override fun onCreate() = Unit
    override fun onStart() = Unit
    override fun onResume() = Unit
    override fun onPause() = Unit
    override fun onStop() = Unit
    override fun onDestroy() = Unit

    override fun dispose() {
        disposed = true
        disposables.clear()
    }

    override fun isDisposed() = disposed
}
