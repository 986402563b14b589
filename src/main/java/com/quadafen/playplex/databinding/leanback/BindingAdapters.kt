/*
 * Data-binding adapters that connect layout attributes to leanback fragments held by the bindable
 * layouts, and to card views. Row lists become an adapter set on the fragment, with a list
 * callback that follows later list changes. Selection and click attributes become fragment
 * listeners that call the bound consumers. selectedRow is two-way: the fragment position is
 * written on set, and read back after selectedRowAttrChanged fires.
 */
package com.quadafen.playplex.databinding.leanback

import android.databinding.BindingAdapter
import android.databinding.InverseBindingAdapter
import android.databinding.InverseBindingListener
import android.databinding.ObservableList
import android.support.v17.leanback.widget.ArrayObjectAdapter
import android.support.v17.leanback.widget.BaseOnItemViewClickedListener
import android.support.v17.leanback.widget.BaseOnItemViewSelectedListener
import android.support.v17.leanback.widget.ListRowPresenter
import android.support.v17.leanback.widget.OnItemViewClickedListener
import android.support.v17.leanback.widget.Presenter
import android.support.v17.leanback.widget.PresenterSelector
import android.support.v17.leanback.widget.RowPresenter
import android.support.v17.leanback.widget.SinglePresenterSelector

import com.quadafen.playplex.R
import com.quadafen.playplex.databinding.BindingConsumer
import com.quadafen.playplex.databinding.ListenerUtil
import com.quadafen.playplex.databinding.ObservableListPair
import com.quadafen.playplex.databinding.anyNotNull
import com.quadafen.playplex.tv.cards.SelectableCardView
import com.quadafen.playplex.tv.home.featured.FeaturedCardView
import com.quadafen.playplex.tv.navigation.NavigationViewModel

@BindingAdapter(value = ["observableListRows", "listRowPresenterSelector"], requireAll = false)
fun <Item> BindableRowsLayout._bindListRowContainers(
        observableListRowContainers: ObservableList<ObservableListListRowContainer<Item>>?,
        presenterSelector: PresenterSelector?
) {
    // With a list, a new adapter is built, using ListRowPresenter when no selector is given, and
    // it replaces fragment.rowsAdapter. With a null list, pair is null, and the rows adapter is
    // left as it was.
    val pair = observableListRowContainers?.let { containers ->
        val adapter = bindableListRowContainerAdapterOf(
                presenterSelector ?: SinglePresenterSelector(ListRowPresenter()), containers)
        fragment.rowsAdapter = adapter
        ObservableListPair(containers, ObservableListChangeCallback(containers, adapter))
    }
    // Swap the list callback only when the tracked pair has changed
    val oldPair = ListenerUtil.trackListener(this, R.id.observable_collection_pair, pair)
    // The old callback is removed before the new one is added, so a replaced list no longer feeds
    // an adapter the fragment has dropped. When both pairs are null, nothing happens.
    if (oldPair !== pair) {
        oldPair?.let { it.observableList.removeOnListChangedCallback(it.callback) }
        pair?.let { it.observableList.addOnListChangedCallback(it.callback) }
    }
}

/**
 * Two-way attribute: data binding calls the getter after selectedRowAttrChanged fires, and calls
 * the setter to push a new row position into the fragment.
 */
var BindableRowsLayout._selectedPosition
    @InverseBindingAdapter(attribute = "selectedRow", event = "selectedRowAttrChanged")
    get() = fragment.selectedPosition
    @BindingAdapter("selectedRow")
    set(value) {
        fragment.selectedPosition = value
    }

@BindingAdapter(value = ["onItemSelected", "onItemRowSelected", "selectedRowAttrChanged"], requireAll = false)
fun <Row> BindableRowsLayout._bindSelectedListeners(
        onItemSelected: BindingConsumer<Any>?,
        onItemRowSelected: BindingConsumer<@UnsafeVariance Row>?,
        rowAttrChanged: InverseBindingListener?
) {

    // When all three attributes are null, the listener is set to null, which also clears any
    // earlier listener.
    fragment.onItemViewSelectedListener =
            if (anyNotNull(onItemSelected, onItemRowSelected, rowAttrChanged)) {
                object : BaseOnItemViewSelectedListener<Row> {
                    override fun onItemSelected(
                            itemViewHolder: Presenter.ViewHolder?,
                            item: Any?,
                            rowViewHolder: RowPresenter.ViewHolder?,
                            row: Row?
                    ) {
                        // The item and row callbacks are independent: a null item skips only
                        // onItemSelected, and a null row skips both the row consumer and the
                        // inverse notification.
                        item?.let { onItemSelected?.invoke(it) }
                        row?.let {
                            onItemRowSelected?.invoke(it)
                            // Called after the row consumer, so the selectedRow value read back
                            // through _selectedPosition reflects this selection.
                            rowAttrChanged?.onChange()
                        }
                    }
                }
            } else {
                null
            }
}

@BindingAdapter(value = ["onItemClicked", "onItemRowClicked"], requireAll = false)
fun <Row> BindableRowsLayout._bindClickedListeners(
        onItemClicked: BindingConsumer<Any>?,
        onItemRowClicked: BindingConsumer<@UnsafeVariance Row>?
) {
    // The listener is built only when at least one consumer is set; otherwise it is cleared to
    // null.
    fragment.onItemViewClickedListener =
            if (anyNotNull(onItemClicked, onItemRowClicked)) {
                object : BaseOnItemViewClickedListener<Row> {
                    override fun onItemClicked(
                            itemViewHolder: Presenter.ViewHolder?,
                            item: Any?,
                            rowViewHolder: RowPresenter.ViewHolder?,
                            row: Row?
                    ) {
                        item?.let { onItemClicked?.invoke(it) }
                        row?.let { onItemRowClicked?.invoke(it) }
                    }
                }
            } else {
                null
            }
}

@BindingAdapter("onItemClicked")
fun <T> BindableGridLayout._bindClickedListeners(onItemClicked: BindingConsumer<Any>?) {
    // The grid listener forwards only non-null items; the row argument is ignored.
    fragment.onItemViewClickedListener =
            if (anyNotNull(onItemClicked)) {
                object : OnItemViewClickedListener {
                    override fun onItemClicked(
                            itemViewHolder: Presenter.ViewHolder?,
                            item: Any?,
                            rowViewHolder: RowPresenter.ViewHolder?,
                            row: android.support.v17.leanback.widget.Row?
                    ) {
                        item?.let { onItemClicked?.invoke(it) }
                    }
                }
            } else {
                null
            }
}

@BindingAdapter("gridViewContent")
fun BindableGridLayout._bindContent(viewModel: BindableGridViewModel) {
    // The view model loads into the fragment's current adapter; the cast throws ClassCastException
    // if that adapter is not an ArrayObjectAdapter.
    viewModel.load((fragment.adapter as ArrayObjectAdapter))
}

@BindingAdapter(value = ["onSelectedChange", "onPressedChange"], requireAll = false)
fun SelectableCardView._bindStateChange(
        onSelectedChange: SelectableCardView.OnSelectedChangeListener?,
        onPressedChange: SelectableCardView.OnPressedChangeListener?) {
    // A null attribute leaves any listener already set on the card in place instead of clearing
    // it.
    onSelectedChange?.let { setOnSelectedChangeListener(it) }
    onPressedChange?.let { setOnPressedChangeListener(it) }
}

@BindingAdapter(value = ["navigationViewModel"])
fun FeaturedCardView._bindNavigationViewModel(
        navigationViewModel: NavigationViewModel?) {
    // When the value is null, the card keeps whatever navigation view model it already has.
    navigationViewModel?.let { setNavigationViewModel(it) }
}
