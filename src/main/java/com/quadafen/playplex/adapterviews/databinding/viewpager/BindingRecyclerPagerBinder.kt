/*
 * Provides a PagerAdapter that inflates each page from its item's data-binding layout and binds
 * the item's view model. Each page object pairs the item with its root view. That pairing lets the
 * pager match views to pages and find where an item moved after setItems.
 */
package com.quadafen.playplex.adapterviews.databinding.viewpager

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadafen.playplex.BR
import com.quadafen.playplex.adapterviews.databinding.BindableAdapterItem

/**
 * Owns the adapter of a view pager whose pages are data-binding layouts.
 */
class BindingRecyclerPagerBinder<Item : BindableAdapterItem>(pageTitle: (Item) -> CharSequence?) {

    val adapter = Adapter(pageTitle)

    class Adapter<Item : BindableAdapterItem>(private val pageTitle: (Item) -> CharSequence?) : PagerAdapter() {

        private var items: List<Item> = emptyList()

        fun setItems(newItems: List<Item>) {
            // The list is copied, so the caller's later edits reach the pager only through
            // setItems.
            items = newItems.toList()
            notifyDataSetChanged()
        }

        override fun getCount() = items.size

        override fun getPageTitle(position: Int) = pageTitle(items[position])

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = items[position]
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(container.context), item.layoutId, container, false)
            binding.setVariable(BR.viewModel, item.viewModel)
            // Binding at once means the page is drawn with its data as soon as it is added.
            binding.executePendingBindings()
            container.addView(binding.root)
            return Page(item, binding.root)
        }

        override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
            container.removeView((page as Page<*>).view)
        }

        override fun isViewFromObject(view: View, page: Any) = (page as Page<*>).view === view

        override fun getItemPosition(page: Any): Int {
            // indexOf uses equals, so an equal item in the new list keeps its page. A missing item
            // gives POSITION_NONE and the pager destroys its page. For example, removing the first
            // of three items moves the old second page to index 0.
            val index = items.indexOf((page as Page<*>).item)
            return if (index < 0) POSITION_NONE else index
        }

        private class Page<Item>(val item: Item, val view: View)
    }
}
