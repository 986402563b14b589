/*
 * A list row that keeps its adapter with full item typing and the item class. It also forwards
 * row-selection changes to the items that listen for them.
 */
package com.quadafen.playplex.databinding.leanback

import android.support.v17.leanback.widget.HeaderItem
import android.support.v17.leanback.widget.ListRow

import kotlin.reflect.KClass

class BindableListRow<Item : Any, ItemCollection>(
        headerItem: HeaderItem?,
        val itemClass: KClass<Item>,
        bindableAdapter: BindableAdapter<Item, ItemCollection>
) : ListRow(headerItem, bindableAdapter) {

    /**
     * Holds the same adapter given to ListRow, but keeps the BindableAdapter type so callers need
     * no cast.
     */
    val bindableAdapter: BindableAdapter<Item, ItemCollection>

    init {
        this.bindableAdapter = bindableAdapter
    }

    /**
     * Whether the row holds the selection; each item that listens hears of a change.
     */
    var isActive = false
        set(value) {
            field = value
            // Walks the adapter's current items by index; items that do not implement
            // AdapterSelectedListener are skipped. Setting the same value again still notifies
            // every listener.
            for (i in 0 until bindableAdapter.size()) {
                (bindableAdapter.get(i) as? AdapterSelectedListener)?.onRowSelectedChange(value)
            }
        }
}
