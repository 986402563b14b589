package com.quadafen.playplex.main

import android.databinding.BaseObservable
import android.databinding.Bindable

import com.quadafen.playplex.BR

/**
 * Whether the home screen still waits for its feed.
 */
class LoaderViewModel : BaseObservable() {
    @get:Bindable
    var loading = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }
}
