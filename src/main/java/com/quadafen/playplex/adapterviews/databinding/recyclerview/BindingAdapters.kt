/*
 * Data-binding adapters that attach a binder, a layout manager and an item decoration to a
 * RecyclerView. Each adapter stores the last value in a view tag through
 * ListenerUtil.trackListener and acts only when the new value is a different instance. It first
 * undoes what the old value attached, then applies the new one. When the binder is swapped, the
 * layout manager state is saved into the outgoing binder, and any state saved earlier in the
 * incoming binder is restored after its adapter updates.
 */
package com.quadafen.playplex.adapterviews.databinding.recyclerview

import android.databinding.BindingAdapter
import android.support.v7.widget.RecyclerView

import com.quadafen.playplex.adapterviews.databinding.BindableAdapterItem
import com.quadafen.playplex.databinding.IntBindingConsumer
import com.quadafen.playplex.databinding.ListenerUtil
import com.quadafen.playplex.utils.R

@BindingAdapter(value = ["android:binder", "android:items", "android:onItemBoundAt"], requireAll = false)
fun <Item : BindableAdapterItem> RecyclerView._bind(
        binder: BindingRecyclerViewBinder<Item>?,
        items: List<Item>?,
        itemBoundListener: IntBindingConsumer?
) {
    // Items are pushed on every call, even when the binder is unchanged, and a null list leaves
    // the adapter's items as they are.
    if (binder != null && items != null)
        binder.adapter.setItems(items)

    val old = ListenerUtil.trackListener(this, R.id.list_binder, binder)
    if (old !== binder) {
        if (old != null) {
            // Saving into the outgoing binder lets its scroll position come back if that binder is
            // bound again later.
            old.layoutManagerState = layoutManager?.onSaveInstanceState()
            old.adapter.itemBoundListener = null
        }
        binder?.apply {
            // A null listener keeps whatever listener the adapter already has.
            itemBoundListener?.let {
                adapter.itemBoundListener = it
            }
            this@_bind.adapter = adapter
            // Restore the saved scroll/layout state once the adapter has applied its items
            val state = layoutManagerState
            if (state != null) adapter.runAfterUpdate = { this@_bind.layoutManager?.onRestoreInstanceState(state) }
        }
    }
}

@BindingAdapter("android:layoutManager")
fun RecyclerView._bind(
        layoutManager: RecyclerView.LayoutManager?
) {
    val old = ListenerUtil.trackListener(this, R.id.layout_manager, layoutManager)
    if (old !== layoutManager) {
        if (old != null) {
            // Clearing comes first, so a null new value leaves the view with no layout manager.
            this.layoutManager = null
        }
        if (layoutManager != null) {
            this.layoutManager = layoutManager
        }
    }
}

@BindingAdapter("android:itemDecoration")
fun RecyclerView._bind(
        itemDecoration: RecyclerView.ItemDecoration?
) {
    val old = ListenerUtil.trackListener(this, R.id.item_decoration, itemDecoration)
    // The check is by identity, so an equal but distinct decoration still replaces the old one.
    if (old !== itemDecoration) {
        if (old != null) {
            removeItemDecoration(old)
        }
        if (itemDecoration != null) {
            addItemDecoration(itemDecoration)
        }
    }
}
