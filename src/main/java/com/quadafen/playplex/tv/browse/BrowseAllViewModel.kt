/*
 * Loads all shows through a PagedList and shows them as cards in a leanback adapter. load replaces
 * any earlier list and subscription, and turns each change payload into card models. It leaves out
 * series whose id is empty, then delivers the list on mainScheduler to onCards. onCards rebuilds
 * the adapter and touches the last card, which makes the list fetch the next page. Clicks go to
 * the card's own handler, and onDestroyed ends the subscription.
 */
package com.quadafen.playplex.tv.browse

import android.databinding.Bindable
import android.support.v17.leanback.widget.ArrayObjectAdapter
import android.view.View

import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.databinding.delegates.bindable
import com.quadafen.playplex.databinding.leanback.BindableGridViewModel
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.main.allshows.AllShowsDataSource
import com.quadafen.playplex.main.allshows.AllShowsModel
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.tv.TvMode
import com.quadafen.playplex.tv.cards.CardModel
import com.quadafen.playplex.tv.cards.toCardModel
import com.quadafen.playplex.tv.cards.CardViewModel
import com.quadafen.playplex.tv.cards.CardViewModelProvider
import com.quadafen.playplex.utils.paging.PagedList

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

/**
 * The Browse tab: a grid of every show, loaded page after page; a click opens the series.
 */
class BrowseAllViewModel(
    private val cardViewModelProvider: CardViewModelProvider,
    private val exceptionHandler: ExceptionHandler,
    private val mainScheduler: Scheduler,
    private val allShowsDataSource: AllShowsDataSource
) : ObservableViewModel(), BindableGridViewModel {

    /**
     * Visibility of the loading indicator. It starts VISIBLE, turns GONE on the first non-empty
     * batch, and is never set back here, even when load runs again.
     */
    @get:Bindable
    var contentListLoading: Int by bindable(View.VISIBLE)
        private set

    private var pagedList: PagedList<AllShowsModel>? = null
    private var disposable: Disposable? = null

    override fun load(adapter: ArrayObjectAdapter?) {
        // A repeated load drops the old subscription, so the old list stops writing into the
        // adapter.
        disposable?.dispose()
        val list = PagedList(
            pagedDataSource = allShowsDataSource,
            pageSize = PAGE_SIZE,
            prefetchDistance = PREFETCH_DISTANCE,
            errorHandler = { exceptionHandler.handle(it) }
        )
        pagedList = list
        // Each payload holds every item loaded so far, so each emission rebuilds the whole card
        // list, not just the new page.
        disposable = list.observableChangePayload
            .map { payload -> payload.allItems.map { it.seriesItem.toCardModel() }.filter { it.coreModel.isLoaded() } }
            .observeOn(mainScheduler)
            .subscribeBy(
                onNext = { cards -> onCards(adapter, cards) },
                onError = { exceptionHandler.handle(it) })
        // Pages are counted from 1, and later pages are requested from onCards.
        list.loadPage(1)
    }

    private fun onCards(adapter: ArrayObjectAdapter?, cards: List<CardModel>) {
        // With a null diff callback the adapter takes the whole new list at once. A null adapter
        // shows nothing, but paging still advances.
        adapter?.setItems(cards.map { cardViewModelProvider.createShowCardViewModel(it, TvMode.BROWSE) }, null)
        // An empty batch leaves the loader visible and requests no further page.
        if (cards.isNotEmpty()) {
            contentListLoading = View.GONE
            // Asking for the last loaded show makes the list fetch the next page, until all are in.
            pagedList?.accessElement(cards.size - 1)
        }
    }

    /**
     * A series with an empty id is dropped. A series with a non-empty or null id, and any model
     * that is not a series, is kept, because a null result falls back to true. For example, id ""
     * is dropped and id "42" is kept.
     */
    private fun CoreModel.isLoaded() = (this as? SeriesItem)?.id?.isNotEmpty() ?: true

    override fun onItemClicked(item: Any?) {
        (item as? CardViewModel<*>)?.onClicked()
    }

    override fun onDestroyed() {
        disposable?.dispose()
    }

    private companion object {
        /**
         * Page size and prefetch distance are passed straight to PagedList.
         */
        const val PAGE_SIZE = 40
        const val PREFETCH_DISTANCE = 2
    }
}
