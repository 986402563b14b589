/*
 * Backs one season tab: a recycler list with a header item at index 0, followed by the content
 * items of a paged list, plus a loader shown until the first page's load reports back. The
 * lifecycle order matters here. onCreate attaches the header's bindable item to the owner
 * lifecycle. onStart subscribes to the paged list, loading page 1 the first time and only marking
 * loaded pages dirty after that. Each change payload detaches removed items, attaches added ones
 * and publishes the new list. onStop replaces the subscription with null.
 */
package com.quadafen.playplex.details.series

import android.arch.lifecycle.DefaultLifecycleObserver
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.databinding.Bindable
import android.view.View
import com.quadafen.playplex.adapterviews.databinding.recyclerview.BindingRecyclerViewBinder
import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.databinding.delegates.bindable
import com.quadafen.playplex.domain.usecases.labels.LabelProvider
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.utils.delegates.disposable
import com.quadafen.playplex.utils.paging.PagedList
import com.quadafen.playplex.utils.rx.safeSubscribeBy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class LongFormPageViewModel(
        val seriesItemWithSeasonViewModel: SeriesItemWithSeasonViewModel,
        sharedStatePublisher: LongFormSharedState.Publisher,
        private val labelProvider: LabelProvider,
        private val pagedList: PagedList<LongFormAdapterItem.Content>,
        private val exceptionHandler: ExceptionHandler) : ObservableViewModel(), DefaultLifecycleObserver {

    private val headerAdapterItem: LongFormAdapterItem.Header
    /**
     * Decides whether onStart loads page 1 or only invalidates the pages already loaded.
     */
    private var isPagedListInitialized = false

    val binder = BindingRecyclerViewBinder<LongFormAdapterItem>(true, true)
    val pageTitle: String

    @get:Bindable
    var longFormAdapterItems: List<LongFormAdapterItem> by bindable<List<LongFormAdapterItem>>(listOf())
        private set

    @get:Bindable
    var loaderVisibility: Int by bindable<Int>(View.VISIBLE)
        private set

    private var isStartedDisposable: Disposable? by disposable()

    init {
        headerAdapterItem = LongFormAdapterItem.Header(seriesItemWithSeasonViewModel.seriesItem, sharedStatePublisher)
        // The all-seasons tab gets a fixed name, and any other tab gets a name built from its
        // season number.
        pageTitle = if (seriesItemWithSeasonViewModel.season.isAllSeasons) {
            labelProvider.provideAllSeasonsTabName()
        } else {
            labelProvider.provideSeasonTabName(seriesItemWithSeasonViewModel.season.seasonNumber)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // The header joins the lifecycle once here, while content items join only as change
        // payloads add them. Each bindableItem must be a LifecycleObserver, or this cast throws
        // ClassCastException.
        owner.lifecycle.addObserver(headerAdapterItem.bindableItem as LifecycleObserver)
    }

    override fun onStart(owner: LifecycleOwner) {
        isStartedDisposable = subscribeToPagedList(owner.lifecycle)
    }

    override fun onStop(owner: LifecycleOwner) {
        isStartedDisposable = null
    }

    /**
     * Returns one composite holding the page 1 load (first start only), the paged list itself and
     * the change-payload subscription, so a single disposable covers the whole started period.
     */
    private fun subscribeToPagedList(lifecycle: Lifecycle): Disposable {
        val disposable = CompositeDisposable()

        // On a restart, the already loaded items are marked dirty instead of loading page 1 again.
        if (isPagedListInitialized) {
            pagedList.invalidateLoadedAsDirty()
        } else {
            disposable += pagedList.loadPage(1).safeSubscribeBy({ loaderVisibility = View.GONE },
                    exceptionHandler::handle,
                    { isPagedListInitialized = true },
                    { isPagedListInitialized = true })
        }

        // The paged list is itself a Disposable, so its lifetime is tied to this composite.
        disposable += pagedList

        // Subscription happens on a computation thread, but payloads are handled on the main
        // thread because they change lifecycle observers and a bindable list.
        disposable += pagedList.observableChangePayload.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(exceptionHandler::handle) { changePayload ->
                    handleLifecycle(changePayload, lifecycle)
                    // The header always takes index 0, so three content items give a four-item
                    // list.
                    longFormAdapterItems = headerAdapterItem.plus(changePayload.allItems)
                }

        return disposable
    }

    private fun handleLifecycle(changePayload: PagedList.ChangePayload<LongFormAdapterItem.Content>,
                                lifecycle: Lifecycle) {
        // Detaching before attaching means an item listed in both removed and added ends up
        // attached.
        detachRemovedItemsFromLifecycle(changePayload, lifecycle)
        attachAddedItemsToLifecycle(changePayload, lifecycle)
    }

    private fun detachRemovedItemsFromLifecycle(changePayload: PagedList.ChangePayload<LongFormAdapterItem.Content>,
                                                lifecycle: Lifecycle) {
        changePayload.removedItems.forEach { lifecycle.removeObserver(it.bindableItem as LifecycleObserver) }
    }

    private fun attachAddedItemsToLifecycle(changePayload: PagedList.ChangePayload<LongFormAdapterItem.Content>,
                                            lifecycle: Lifecycle) {
        changePayload.addedItems.forEach { lifecycle.addObserver(it.bindableItem as LifecycleObserver) }
    }

    // Puts the header in front of the content items.
    private fun LongFormAdapterItem.Header.plus(contentItems: List<LongFormAdapterItem.Content>): MutableList<LongFormAdapterItem> =
            contentItems.toMutableList<LongFormAdapterItem>().apply { this.add(0, this@plus) }

    /**
     * Adapter position 0 is the header, so content positions shift down by one: position 5
     * accesses element 4, and position 0 touches nothing.
     */
    fun onItemBoundAt(adapterPosition: Int) {
        if (adapterPosition > 0) {
            pagedList.accessElement(adapterPosition - 1)
        }
    }
}
