/*
 * View model for the details screen. It tracks whether the screen is in portrait and whether the
 * switcher is allowed, and exposes a derived switcherVisibility for data binding. Lifecycle
 * bookkeeping is handed to a shared delegate. Resume and pause register and unregister a TVE
 * login-form callback that opens the TVE flow through the navigator. Call create with the item's
 * model to set whether the switcher may appear.
 */
package com.quadafen.playplex.details

import android.databinding.Bindable
import android.support.v4.app.Fragment
import android.view.View
import com.quadafen.playplex.BR
import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.navigation.Navigator
import com.quadafen.playplex.tve.interfaces.TveAuthenticationServiceCallbacks
import com.quadafen.playplex.tve.interfaces.TveLoginFormPreparedCallback
import com.quadafen.playplex.utils.lifecycle.LifecycleObserver
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle
import com.quadafen.playplex.utils.lifecycle.lifecycleObserver
import io.reactivex.disposables.CompositeDisposable

class DetailsViewModel(val tveCallbacks: TveAuthenticationServiceCallbacks,
        val navigator: Navigator) : ObservableViewModel(), LifecycleObserver {

    private val lifecycleDelegate = lifecycleObserver()

    override fun getLifecycleDisposables(): CompositeDisposable = lifecycleDelegate.lifecycleDisposables
    override fun getObservableLifecycle() = lifecycleDelegate.observableLifecycle
    override fun setObservableLifecycle(lifecycle: ObservableLifecycle?) {
        lifecycleDelegate.observableLifecycle = lifecycle
    }

    override fun isDisposed() = lifecycleDelegate.isDisposed
    override fun getAttachReference() = lifecycleDelegate.attachReference
    override fun setAttachReference(observer: LifecycleObserver?) {
        lifecycleDelegate.attachReference = observer
    }

    override fun onCreate() = lifecycleDelegate.onCreate()
    override fun onStart() = lifecycleDelegate.onStart()
    override fun onResume() {
        // The callback is registered on resume and removed on pause, which ties navigation to the
        // TVE flow to the resumed screen. The same instance is passed to both calls.
        tveCallbacks.registerLoginFormPreparedListener(loginFormPrepared)
    }

    override fun onPause() {
        tveCallbacks.unregisterLoginFormPreparedListener(loginFormPrepared)
    }

    override fun onStop() = lifecycleDelegate.onStop()
    override fun onDestroy() = lifecycleDelegate.onDestroy()
    override fun dispose() = lifecycleDelegate.dispose()

    val loginFormPrepared = object : TveLoginFormPreparedCallback {
        override fun loginFormPrepared(fragment: Fragment) {
            navigator.showTveFlow()
        }
    }

    @Bindable var isInPortrait: Boolean = false
        set(value) {
            field = value
            // Both setters notify switcherVisibility rather than their own property, since that
            // derived value is what bindings read.
            notifyPropertyChanged(BR.switcherVisibility)
        }

    @Bindable var canDisplaySwitcher: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.switcherVisibility)
        }

    /**
     * Visible only when both flags hold. Portrait with the switcher allowed gives VISIBLE, while
     * full screen, or a model that forbids the switcher, gives GONE.
     */
    @get:Bindable val switcherVisibility: Int
        get() = if (canDisplaySwitcher && isInPortrait) View.VISIBLE else View.GONE

    lateinit var coreModel: CoreModel

    fun onSwitchedToFullScreen() {
        isInPortrait = false
    }

    fun onSwitchedToPortrait() {
        isInPortrait = true
    }

    fun create(coreModel: CoreModel) {
        canDisplaySwitcher = coreModel.canDisplaySwitcher()
    }
}
