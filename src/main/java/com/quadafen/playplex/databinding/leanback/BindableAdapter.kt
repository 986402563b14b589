package com.quadafen.playplex.databinding.leanback

import android.support.v17.leanback.widget.ObjectAdapter
import android.support.v17.leanback.widget.PresenterSelector

/**
 * A leanback adapter over a collection of items that a view model owns.
 */
abstract class BindableAdapter<Item : Any, ItemCollection>(presenterSelector: PresenterSelector) :
        ObjectAdapter(presenterSelector) {

    abstract val items: ItemCollection
}
