/*
 * Provides a RecyclerView adapter that inflates each item's data-binding layout and binds its view
 * model. It updates either through DiffUtil or with a full refresh. While an item is bound, a view
 * model that is an ObservableItemViewModel gets a callback that rebinds its row. The callback is
 * cleared on rebinding or recycling, so an old view model can't refresh a reused holder.
 * layoutManagerState is only held here; this class neither saves nor restores it.
 */
package com.quadafen.playplex.adapterviews.databinding.recyclerview

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Parcelable
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quadafen.playplex.BR
import com.quadafen.playplex.adapterviews.databinding.BindableAdapterItem
import com.quadafen.playplex.databinding.IntBindingConsumer

/**
 * Owns the adapter of a recycler view whose items are data-binding layouts, and keeps the layout
 * manager's state while the binder is not attached. With [diffItems] a new item list is compared
 * with the old one (by view model identity) and only the differences are told to the view.
 */
class BindingRecyclerViewBinder<Item : BindableAdapterItem>(
        private val diffItems: Boolean,
        hasStableIds: Boolean
) {

    var layoutManagerState: Parcelable? = null

    val adapter = Adapter<Item>(diffItems).apply { setHasStableIds(hasStableIds) }

    class Adapter<Item : BindableAdapterItem>(private val diffItems: Boolean) : RecyclerView.Adapter<Adapter.Holder>() {

        private var items: List<Item> = emptyList()

        var itemBoundListener: IntBindingConsumer? = null

        /** Runs once, after the next item update. */
        var runAfterUpdate: (() -> Unit)? = null

        fun setItems(newItems: List<Item>) {
            val old = items
            // Copying the list keeps later changes to the caller's list from drifting out of step
            // with what the adapter was told.
            items = newItems.toList()
            if (diffItems) {
                DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                    override fun getOldListSize() = old.size
                    override fun getNewListSize() = items.size
                    // Items match when their view model is the same object, and their contents
                    // match when their layouts are equal. A changed field inside a kept view model
                    // is therefore not redrawn by this diff.
                    override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                            old[oldPosition].viewModel === items[newPosition].viewModel
                    override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                            old[oldPosition].layoutId == items[newPosition].layoutId
                }).dispatchUpdatesTo(this)
            } else {
                notifyDataSetChanged()
            }
            // The callback is cleared before it runs, so it runs once even if it calls setItems
            // again.
            runAfterUpdate?.let {
                runAfterUpdate = null
                it()
            }
        }

        override fun getItemCount() = items.size

        /**
         * The layout id doubles as the view type, so onCreateViewHolder can inflate straight from
         * viewType.
         */
        override fun getItemViewType(position: Int) = items[position].layoutId

        /**
         * Ids follow view model identity, the same rule areItemsTheSame uses.
         */
        override fun getItemId(position: Int) = System.identityHashCode(items[position].viewModel).toLong()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val viewModel = items[position].viewModel
            (holder.boundViewModel as? ObservableItemViewModel)?.onAdapterItemChanged = null
            holder.boundViewModel = viewModel
            (viewModel as? ObservableItemViewModel)?.onAdapterItemChanged = {
                holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { notifyItemChanged(it) }
            }
            holder.binding.setVariable(BR.viewModel, viewModel)
            // Binding at once, rather than on the next frame, gives the row its real size before
            // layout.
            holder.binding.executePendingBindings()
            itemBoundListener?.invoke(position)
        }

        override fun onViewRecycled(holder: Holder) {
            (holder.boundViewModel as? ObservableItemViewModel)?.onAdapterItemChanged = null
            holder.boundViewModel = null
        }

        class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
            var boundViewModel: Any? = null
        }
    }
}
