/*
 * Data-binding view model for the TV navigation menu. It exposes the menu items, the selected
 * mode, the provider sign-in state, and the menu's visibility and vertical offset. onResume
 * registers it with the dispatcher as a visibility listener and subscribes to provider state, and
 * onPause undoes both. The derived getters declare providerState or visible as their dependency,
 * so the binding re-reads them whenever those properties notify.
 */
package com.quadafen.playplex.tv.navigation

import android.databinding.Bindable
import android.view.View.GONE
import android.view.View.VISIBLE
import com.quadafen.playplex.BR
import com.quadafen.playplex.FeaturesConfig
import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.tv.TvMode
import com.quadafen.playplex.tv.TvMode.BROWSE
import com.quadafen.playplex.tv.TvMode.HOME
import com.quadafen.playplex.tv.TvMode.LIVE
import com.quadafen.playplex.tv.TvMode.SETTINGS
import com.quadafen.playplex.tv.TvScreenTracker
import com.quadafen.playplex.tve.interfaces.SignedIn
import com.quadafen.playplex.tve.interfaces.SignedOut
import com.quadafen.playplex.tve.interfaces.TveProviderState
import com.quadafen.playplex.tve.interfaces.TveProviderStatus
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

class NavigationViewModel(private val tvScreenTracker: TvScreenTracker,
                          private val providerStatus: TveProviderStatus,
                          private val navigationEventDispatcher: NavigationEventDispatcher,
                          private val featuresConfig: FeaturesConfig,
                          private val navigationMapper: NavigationMapper) :
    ObservableViewModel(),
    NavigationEventDispatcher.VisibilityListener {

    companion object {
        const val VISIBLE_ALPHA = 1.0f
        const val INVISIBLE_ALPHA = 0.0f

        const val ANIMATION_NO_DELAY_MS = 0L
        const val ANIMATION_SHORT_DELAY_MS = 150L
        const val ANIMATION_MEDIUM_DURATION_MS = 150L
        const val ANIMATION_SHORT_DURATION_MS = 50L
    }

    val allTvModes = listOf(HOME, BROWSE, LIVE, SETTINGS)
    val allTvModesWithoutLive = listOf(HOME, BROWSE, SETTINGS)

    /**
     * The getter recomputes the list on every read from featuresConfig, so LIVE appears or
     * disappears as soon as the flag changes.
     */
    var supportedTvModes: List<TvMode> = allTvModes
        get() = (if (featuresConfig.isLiveTvForTvEnabled) allTvModes else allTvModesWithoutLive)

    /**
     * Each read maps the current supportedTvModes again through navigationMapper.
     */
    @get:Bindable var navigationList: List<NavigationItem> = emptyList()
        get() = navigationMapper.map(supportedTvModes)

    /**
     * Assigning the current value does nothing. A real change is tracked as a move from the old
     * mode to the new one before the field is overwritten.
     */
    @Bindable var mode: TvMode = HOME
        set(value) {
            if (field != value) {
                tvScreenTracker.trackFromTo(field, value)
                field = value
                notifyPropertyChanged(BR.mode)
            }
        }

    @Bindable var providerState: TveProviderState = SignedOut()
        private set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.providerState)
            }
        }

    /**
     * Becoming visible resets translation to 0, which also emits 0 on verticalTranslationSubject.
     * Hiding leaves the offset as it was.
     */
    @Bindable override var visible :Boolean = true
        set(value) {
            if (field != value) {
                field = value
                if (field) translation = 0f
                notifyPropertyChanged(BR.visible)
            }
        }

    /**
     * Positive values are ignored. For example, 5f changes nothing, while -20f is stored and
     * emitted.
     */
    var translation: Float = 0f
        set(value) {
            if (value <= 0) {
                field = value
                verticalTranslationSubject.onNext(field)
            }
        }
    /**
     * A BehaviorSubject replays the latest offset to each new subscriber.
     */
    var verticalTranslationSubject: BehaviorSubject<Float> = BehaviorSubject.create()
    private var subscription: Disposable? = null

    var focused = false

    fun onResume() {
        navigationEventDispatcher.addVisibilityListener(this)
        // Any earlier subscription is disposed first, so calling onResume twice does not leave two
        // subscriptions updating providerState.
        subscription?.dispose()
        subscription = providerStatus.state.subscribeBy(
            onNext = { providerState = it })
    }

    fun onPause() {
        subscription?.dispose()
        navigationEventDispatcher.removeVisibilityListener(this)
    }

    /**
     * Shows the separator only when signed in.
     */
    @Bindable("providerState")
    fun getSeparatorVisibility(): Int = when (providerState) {
        is SignedIn -> VISIBLE
        is SignedOut -> GONE
    }

    /**
     * Yields null unless the state is SignedIn.
     */
    @Bindable("providerState")
    fun getImageUrl(): String? = (providerState as? SignedIn)?.defaultLogoUrl

    /**
     * Visible gives alpha 1.0, a 150 ms duration and a 150 ms delay. Hidden gives alpha 0.0, a 50
     * ms duration and no delay.
     */
    @Bindable("visible")
    fun getAlpha() = if (visible) VISIBLE_ALPHA else INVISIBLE_ALPHA

    @Bindable("visible")
    fun getAnimationDurationMs() =
        if (visible) ANIMATION_MEDIUM_DURATION_MS else ANIMATION_SHORT_DURATION_MS

    @Bindable("visible")
    fun getAnimationDelayMs() =
        if (visible) ANIMATION_SHORT_DELAY_MS else ANIMATION_NO_DELAY_MS

    /**
     * The mode setter notifies only when the value changes, so this forces bound views to re-read
     * mode without changing it.
     */
    fun refreshScreen() {
        notifyPropertyChanged(BR.mode)
    }

}
