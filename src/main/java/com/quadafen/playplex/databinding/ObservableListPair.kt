package com.quadafen.playplex.databinding

import android.databinding.ObservableList

/**
 * An observable list together with the callback a binding adapter registered on it.
 */
data class ObservableListPair<T>(
        val observableList: ObservableList<T>,
        val callback: ObservableList.OnListChangedCallback<ObservableList<T>>
)
