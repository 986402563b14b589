package com.quadafen.playplex.tv.transition

import android.databinding.Bindable
import android.databinding.ViewDataBinding

import com.quadafen.playplex.BR
import com.quadafen.playplex.databinding.ObservableViewModel

/**
 * Holds the transition stage of one activity and the binding of the screen that plays it.
 */
class TransitionViewModel : ObservableViewModel() {

    @get:Bindable
    var transitionState: TransitionState = TransitionState.NONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.transitionState)
        }

    var binding: ViewDataBinding? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.transitionState)
        }
}
