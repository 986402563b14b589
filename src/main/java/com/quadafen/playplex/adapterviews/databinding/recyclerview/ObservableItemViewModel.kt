package com.quadafen.playplex.adapterviews.databinding.recyclerview

import com.quadafen.playplex.databinding.ObservableViewModel

/**
 * The view model of a recycler view item. Properties that change the item's size ask the adapter
 * to rebind the whole item through [onAdapterItemChanged], which the adapter sets while the item
 * is bound.
 */
open class ObservableItemViewModel : ObservableViewModel(), AdapterNotifier {

    var onAdapterItemChanged: (() -> Unit)? = null

    private var batchDepth = 0
    private var changedInBatch = false

    override fun beginBatchedUpdates() {
        batchDepth++
    }

    override fun endBatchedUpdates() {
        if (batchDepth > 0 && --batchDepth == 0 && changedInBatch) {
            changedInBatch = false
            onAdapterItemChanged?.invoke()
        }
    }

    override fun notifyAdapterItemChanged() {
        if (batchDepth > 0) changedInBatch = true else onAdapterItemChanged?.invoke()
    }
}
