package com.quadafen.playplex.tv.dots

import android.databinding.Bindable

import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.databinding.delegates.bindable

/**
 * Page dots under the featured row: how many there are, which one is current, and their alpha.
 */
class DotsViewModel : ObservableViewModel() {

    @get:Bindable
    var count: Int by bindable(0)

    @get:Bindable
    var selectedPosition: Int by bindable(0)

    @get:Bindable
    var alpha: Float by bindable(1f)
}
