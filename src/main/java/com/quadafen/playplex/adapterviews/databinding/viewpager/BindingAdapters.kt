/*
 * Data-binding adapters for view pagers. They link a TabLayout to a pager, set a pager's binder
 * and items, and forward page selections to a callback and to two-way binding of the current page.
 * ListenerUtil tracks the binder and listener on the view, so rebinding replaces them instead of
 * stacking them.
 */
package com.quadafen.playplex.adapterviews.databinding.viewpager

import android.databinding.BindingAdapter
import android.databinding.InverseBindingListener
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import com.quadafen.playplex.adapterviews.databinding.BindableAdapterItem
import com.quadafen.playplex.databinding.IntBindingConsumer
import com.quadafen.playplex.databinding.ListenerUtil
import com.quadafen.playplex.utils.R

@BindingAdapter("android:viewPager")
fun TabLayout._bind(viewPager: ViewPager?) {
    setupWithViewPager(viewPager)
}

@BindingAdapter(value = ["android:binder", "android:items"], requireAll = false)
fun <Item : BindableAdapterItem> ViewPager._bind(binder: BindingRecyclerPagerBinder<Item>?, items: List<Item>?) {
    // Items are set even when the binder is unchanged; if either the binder or the items is null,
    // nothing is set.
    if (binder != null && items != null) binder.adapter.setItems(items)
    val old = ListenerUtil.trackListener(this, R.id.list_binder, binder)
    // The adapter is reassigned only when the binder changes, since setAdapter rebuilds the pages.
    // A null binder removes the adapter.
    if (old !== binder) adapter = binder?.adapter
}

@BindingAdapter(value = ["android:onPageSelected", "android:currentPageAttrChanged"], requireAll = false)
fun ViewPager._bind(onPageSelected: IntBindingConsumer?, currentPageChanged: InverseBindingListener?) {
    val listener = if (onPageSelected != null || currentPageChanged != null) {
        object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                onPageSelected?.invoke(position)
                currentPageChanged?.onChange()
            }
        }
    } else null
    // The previously tracked listener is removed before the new one is added, so each pager keeps
    // at most one listener from this adapter.
    ListenerUtil.trackListener<ViewPager.OnPageChangeListener>(this, R.id.page_change_listener, listener)
            ?.let { removeOnPageChangeListener(it) }
    listener?.let { addOnPageChangeListener(it) }
}
