/*
 * Loads the all-shows list page by page and forwards it as card models to the home bridge.
 * initPagedList subscribes to the cached configuration. On each emission it creates the paged list
 * once, marks its loaded pages dirty, loads page 1, and subscribes to its change payloads if no
 * subscription is live. Payloads are mapped to card models and handled on the main thread. The
 * card presenter drives element access through onItemBoundAt, and onDestroy disposes both
 * subscriptions.
 */
package com.quadafen.playplex.tv.home.allshows

import com.quadafen.playplex.domain.Repository
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.allshows.AllShowsModel
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.tv.cards.CardModel
import com.quadafen.playplex.tv.cards.toCardModel
import com.quadafen.playplex.tv.home.HomeViewModelBridge
import com.quadafen.playplex.utils.paging.PagedList

import android.util.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class AllShowsViewModel(
    private val repository: Repository,
    private val pagedListFactory: AllShowsPagedListFactory
) {

    var bridge: HomeViewModelBridge? = null

    /**
     * Index of the first placeholder in the last accepted update, passed to the bridge as the
     * start position of the next one. Example: 40 cards with placeholders from 20 on give 20.
     */
    private var firstPlaceHolderPosition = 0

    private var pagedList: PagedList<AllShowsModel>? = null
    private var getContentDisposable: Disposable? = null
    private var configurationDisposable: Disposable? = null

    fun onDestroy() {
        configurationDisposable?.dispose()
        getContentDisposable?.dispose()
    }

    fun onItemBoundAt(position: Int) {
        // Does nothing until a configuration emission has created the paged list.
        pagedList?.accessElement(position)
    }

    fun initPagedList() {
        configurationDisposable = repository.cachedConfiguration.subscribe { config ->
            if (pagedList == null) {
                // Created only on the first emission; later emissions reuse it with the original
                // page size.
                pagedList = pagedListFactory.createPagedList(config.pageSize, 2)
            }
            // On every emission, including the first, earlier pages are invalidated and page 1 is
            // reloaded.
            pagedList?.invalidateLoadedAsDirty()
            pagedList?.loadPage(1)

            // A subscription that was disposed, for example after an error, is replaced, but a
            // live one is not duplicated.
            if (getContentDisposable == null || getContentDisposable!!.isDisposed) {
                subscribeToPagedList()
            }
        }
    }

    private fun subscribeToPagedList() {
        pagedList?.let {
            getContentDisposable = it.observableChangePayload
                .map { payload -> payload.allItems }
                .map { models -> models.map { model -> model.seriesItem } }
                .map { items -> items.map { item -> item.toCardModel() } }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    tryUpdateContent(it)
                }, { error ->
                    Log.e("AllShowsViewModel", "Paged list update failed", error)
                })
        }
    }

    private fun tryUpdateContent(newModels: List<CardModel>) {
        // Empty updates, and updates whose first card is a placeholder, are ignored and leave
        // firstPlaceHolderPosition unchanged.
        if (newModels.isNotEmpty() && !isOnlyPlaceHolders(newModels)) {
            bridge?.addAllShowsCards(newModels, firstPlaceHolderPosition)

            // This is updated after the bridge call, so the bridge receives the offset from the
            // previous update.
            firstPlaceHolderPosition = findFirstPlaceHolderPosition(newModels)
        }
    }

    // Only the first card is checked.
    private fun isOnlyPlaceHolders(list: List<CardModel>): Boolean {
        // This is reached only after the isNotEmpty check, so first() always has an element.
        return list.first().coreModel.isPlaceHolder()
    }

    private fun CoreModel.isPlaceHolder(): Boolean {
        // Only a SeriesItem with an empty id counts as a placeholder; other CoreModel types never
        // do.
        return (this is SeriesItem) && id.isEmpty()
    }

    private fun findFirstPlaceHolderPosition(list: List<CardModel>): Int {
        // This returns 0 both when there is no placeholder and when the first card is one.
        // Example: [real, real, placeholder] gives 2.
        return list.firstOrNull { it.coreModel.isPlaceHolder() }?.let { list.indexOf(it) } ?: 0
    }
}
