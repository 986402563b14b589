/*
 * Adapts data binding to a leanback presenter: each view holder keeps the binding it was built
 * from, and bind and unbind hand that binding and the item to the subclass.
 */
package com.quadafen.playplex.databinding.leanback

import android.databinding.ViewDataBinding
import android.support.v17.leanback.widget.Presenter
import android.view.ViewGroup

/**
 * A leanback presenter whose cards are data-binding layouts bound to view models of type [VM].
 */
abstract class BindingPresenter<VM, B : ViewDataBinding> : Presenter() {

    abstract fun onCreateViewDataBinding(parent: ViewGroup): B

    abstract fun onBind(binding: B, item: VM)

    abstract fun onUnbind(binding: B)

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder = BindingViewHolder(onCreateViewDataBinding(parent))

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        val binding = (viewHolder as BindingViewHolder<*>).binding
        @Suppress("UNCHECKED_CAST")
        onBind(binding as B, item as VM)
        // Applied at once so a recycled card shows the new item before it is drawn.
        binding.executePendingBindings()
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        @Suppress("UNCHECKED_CAST")
        onUnbind((viewHolder as BindingViewHolder<*>).binding as B)
    }

    private class BindingViewHolder<B : ViewDataBinding>(val binding: B) : ViewHolder(binding.root)
}
