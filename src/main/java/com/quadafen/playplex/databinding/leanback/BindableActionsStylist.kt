/*
 * Base for guided-action stylists that wrap each action item in a data binding. The binding is
 * created once per view holder, stored in a view tag, and later fetched on each bind to receive
 * the action through the subclass's setViewModel.
 */
package com.quadafen.playplex.databinding.leanback

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.annotation.LayoutRes
import android.support.v17.leanback.widget.GuidedAction
import android.support.v17.leanback.widget.GuidedActionsStylist
import android.view.ViewGroup

import com.quadafen.playplex.R

abstract class BindableActionsStylist<Binding : ViewDataBinding>(
        @LayoutRes val layoutRes: Int = R.layout.guideactions_item) :
        GuidedActionsStylist() {

    override fun onProvideItemLayoutId(): Int = layoutRes

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // The binding is cached on the item view under the stylist's own tag id so
        // onBindViewHolder can fetch it without binding again. The !! makes a null binding fail
        // here, when the holder is created, rather than later at bind time.
        holder.itemView.setTag(R.id.bindable_actions_stylist, DataBindingUtil.bind<Binding>(holder.itemView)!!)
        return holder
    }

    override fun onBindViewHolder(vh: ViewHolder?, action: GuidedAction?) {
        super.onBindViewHolder(vh, action)
        vh?.let {
            // Unchecked cast: the tag was stored for every holder made in onCreateViewHolder, so
            // it is present for those holders.
            val binding = it.itemView.getTag(R.id.bindable_actions_stylist) as Binding
            setViewModel(binding, action)
            // Runs the pending bindings now, so the recycled view shows the new action's values
            // before it is drawn.
            binding.executePendingBindings()
        }
    }

    /**
     * The action arrives nullable, so implementations must handle null.
     */
    abstract fun setViewModel(binding: Binding, action: GuidedAction?)
}
