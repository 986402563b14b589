/*
 * Holds the bindable state of the home carousel: the cells, the listeners, the session map, the
 * selection indexes, visibility, and a pending save or restore request. Public setters notify a
 * property when they change. saveState and restoreState store the bundle with a SAVE or RESTORE
 * action and notify only state, so the bound view reads stateAction along with it.
 */
package com.quadafen.playplex.main.carousel

import android.databinding.BaseObservable
import android.databinding.Bindable
import android.os.Bundle
import android.view.View

import com.quadafen.playplex.BR
import com.quadafen.playplex.session.database.SessionModel

/**
 * What the home carousel shows: its cells, the current one and its saved scroll state.
 */
class CarouselViewModel : BaseObservable() {

    /**
     * Tells the bound view what to do with state; it stays NONE until saveState or restoreState is
     * called.
     */
    enum class StateAction {
        NONE, SAVE, RESTORE
    }

    @get:Bindable
    var carouselList: List<CarouselModel>? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.carouselList)
        }

    @get:Bindable
    var onForwardTouchListener: OnForwardTouchListener? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.carouselList)
        }

    @get:Bindable
    var onItemSelectedListener: HomeItemSelectedListener? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.carouselList)
        }

    @get:Bindable
    var alpha = 1f
        set(value) {
            field = value
            notifyPropertyChanged(BR.alpha)
        }

    @get:Bindable
    var destroy = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.destroy)
        }

    @get:Bindable
    var sessionMap: Map<String, SessionModel>? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.sessionMap)
        }

    @get:Bindable
    var lastIndex = -1
        set(value) {
            field = value
            notifyPropertyChanged(BR.lastIndex)
        }

    @get:Bindable
    var enabled = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.enabled)
        }

    @get:Bindable
    var currentIndex = 0
        private set

    @get:Bindable
    var pixelsToScroll = 0
        private set

    @get:Bindable
    var visible = View.VISIBLE
        set(value) {
            field = value
            notifyPropertyChanged(BR.visible)
        }

    @get:Bindable
    var stateAction = StateAction.NONE
        private set

    @get:Bindable
    var state: Bundle? = null
        private set

    fun saveState(outState: Bundle) = applyState(outState, StateAction.SAVE)

    fun restoreState(savedState: Bundle) = applyState(savedState, StateAction.RESTORE)

    private fun applyState(bundle: Bundle, action: StateAction) {
        // The state is stored before the action, and only state is notified, so anything that
        // reacts to state finds the matching action already set.
        state = bundle
        stateAction = action
        notifyPropertyChanged(BR.state)
    }
}
