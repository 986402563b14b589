/*
 * Connects data-binding ObservableLists to leanback rows. The adapter registers a callback on its
 * list when it is built and turns each list change into the matching notify call.
 * observableListRow wraps such an adapter in a BindableListRow inside a row container.
 */
package com.quadafen.playplex.tv.rows

import android.databinding.ObservableList
import android.support.v17.leanback.widget.HeaderItem
import android.support.v17.leanback.widget.Presenter
import android.support.v17.leanback.widget.SinglePresenterSelector

import com.quadafen.playplex.databinding.leanback.BindableAdapter
import com.quadafen.playplex.databinding.leanback.BindableListRow
import com.quadafen.playplex.databinding.leanback.ObservableListListRowContainer

import kotlin.reflect.KClass

/**
 * A row adapter over an observable list: the row follows every change of the list.
 */
class ObservableListRowAdapter<Item : Any>(
    presenter: Presenter,
    override val items: ObservableList<Item>
) : BindableAdapter<Item, ObservableList<Item>>(SinglePresenterSelector(presenter)) {

    /**
     * Changes, inserts and removals keep their ranges; a move is reported as a whole-list change.
     */
    private val callback = object : ObservableList.OnListChangedCallback<ObservableList<Item>>() {
        override fun onChanged(sender: ObservableList<Item>) = notifyChanged()
        override fun onItemRangeChanged(sender: ObservableList<Item>, positionStart: Int, itemCount: Int) =
            notifyItemRangeChanged(positionStart, itemCount)
        override fun onItemRangeInserted(sender: ObservableList<Item>, positionStart: Int, itemCount: Int) =
            notifyItemRangeInserted(positionStart, itemCount)
        override fun onItemRangeMoved(sender: ObservableList<Item>, fromPosition: Int, toPosition: Int, itemCount: Int) =
            notifyChanged()
        override fun onItemRangeRemoved(sender: ObservableList<Item>, positionStart: Int, itemCount: Int) =
            notifyItemRangeRemoved(positionStart, itemCount)
    }

    init {
        // Registered once, in the constructor, so the adapter follows the list from its first
        // change on.
        items.addOnListChangedCallback(callback)
    }

    /**
     * Size and items are read live from the list, so they always match what the callback last
     * reported.
     */
    override fun size() = items.size

    override fun get(position: Int): Any = items[position]
}

/**
 * A row of [items], shown by [presenter], for the rows containers the row layouts bind.
 */
fun <Item : Any> observableListRow(
    header: HeaderItem?,
    itemClass: KClass<Item>,
    presenter: Presenter,
    items: ObservableList<Item>
): ObservableListListRowContainer<Any> =
    ObservableListListRowContainer(BindableListRow(header, itemClass, ObservableListRowAdapter(presenter, items)))
