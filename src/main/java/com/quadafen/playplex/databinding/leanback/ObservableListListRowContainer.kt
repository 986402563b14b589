/*
 * Keeps a rows adapter in step with an observable list of row containers. The builder fills an
 * adapter with each container's row, and the callback repeats each list change on that adapter by
 * position.
 */
package com.quadafen.playplex.databinding.leanback

import android.databinding.ObservableList
import android.support.v17.leanback.widget.ArrayObjectAdapter
import android.support.v17.leanback.widget.ObjectAdapter
import android.support.v17.leanback.widget.PresenterSelector
import android.support.v17.leanback.widget.Row

/**
 * One row of a rows screen whose rows are kept in an observable list.
 */
open class ObservableListListRowContainer<Item>(val row: Row)

/**
 * An adapter holding the rows of [containers], in their order.
 */
fun <Item> bindableListRowContainerAdapterOf(
        presenterSelector: PresenterSelector,
        containers: List<ObservableListListRowContainer<Item>>
): ObjectAdapter = ArrayObjectAdapter(presenterSelector).apply { addAll(0, containers.map { it.row }) }

/**
 * Mirrors the changes of an observable list of row containers into the rows adapter built from
 * it.
 */
class ObservableListChangeCallback<Item>(
        private val containers: ObservableList<ObservableListListRowContainer<Item>>,
        private val adapter: ObjectAdapter
) : ObservableList.OnListChangedCallback<ObservableList<ObservableListListRowContainer<Item>>>() {

    /**
     * The adapter must be an ArrayObjectAdapter, as the builder makes; any other type throws on
     * the first callback.
     */
    private val rows get() = adapter as ArrayObjectAdapter

    override fun onChanged(sender: ObservableList<ObservableListListRowContainer<Item>>?) {
        rows.setItems(containers.map { it.row }, null)
    }

    override fun onItemRangeChanged(sender: ObservableList<ObservableListListRowContainer<Item>>?, positionStart: Int, itemCount: Int) {
        // For positionStart 2 and itemCount 3, rows 2, 3 and 4 are replaced with the list's
        // current rows.
        for (position in positionStart until positionStart + itemCount) {
            rows.replace(position, containers[position].row)
        }
    }

    override fun onItemRangeInserted(sender: ObservableList<ObservableListListRowContainer<Item>>?, positionStart: Int, itemCount: Int) {
        // The list already holds the new containers, so for 2 items inserted at 1 their rows come
        // from subList(1, 3).
        rows.addAll(positionStart, containers.subList(positionStart, positionStart + itemCount).map { it.row })
    }

    override fun onItemRangeMoved(sender: ObservableList<ObservableListListRowContainer<Item>>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
        // Moves are handled as a full reset from the list rather than by moving rows.
        onChanged(sender)
    }

    override fun onItemRangeRemoved(sender: ObservableList<ObservableListListRowContainer<Item>>?, positionStart: Int, itemCount: Int) {
        rows.removeItems(positionStart, itemCount)
    }
}
