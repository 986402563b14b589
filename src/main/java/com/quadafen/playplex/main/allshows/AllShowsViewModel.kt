/*
 * Backs the all-shows grid through data binding. On create it subscribes to the paged list's
 * change payloads on the main thread and requests page 1. Each payload replaces the bound items
 * and hides the loader. When an item position is bound, the paged list is asked for that element.
 * On resume it refreshes casting and reports the screen visit. On destroy it drops the
 * subscription and disposes the list.
 */
package com.quadafen.playplex.main.allshows

import android.databinding.BaseObservable
import android.databinding.Bindable
import android.view.View

import com.quadafen.playplex.BR
import com.quadafen.playplex.adapterviews.databinding.recyclerview.BindingRecyclerViewBinder
import com.quadafen.playplex.cast.CastManagerProvider
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.reporting.PageTrackingNotifier
import com.quadafen.playplex.utils.lifecycle.LifecycleObserver
import com.quadafen.playplex.utils.lifecycle.lifecycleObserver
import com.quadafen.playplex.utils.paging.PagedList

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The grid of all shows, loaded page by page as the user scrolls.
 */
class AllShowsViewModel(
    private val pagedList: PagedList<SeriesAdapterItem>,
    private val castManagerProvider: CastManagerProvider,
    private val allShowsTracker: AllShowsTracker,
    private val pageTrackingNotifier: PageTrackingNotifier,
    private val exceptionHandler: ExceptionHandler
) : BaseObservable(), LifecycleObserver by lifecycleObserver() {

    val binder = BindingRecyclerViewBinder<SeriesAdapterItem>(true, true)

    @get:Bindable
    var seriesAdapterItems: List<SeriesAdapterItem> = emptyList()
        private set(value) {
            field = value
            notifyPropertyChanged(BR.seriesAdapterItems)
        }

    @get:Bindable
    var loaderVisibility = View.VISIBLE
        private set(value) {
            field = value
            notifyPropertyChanged(BR.loaderVisibility)
        }

    private val disposables = CompositeDisposable()

    override fun onCreate() {
        disposables.add(pagedList.observableChangePayload
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The loader stays visible until the first payload arrives; errors go to the
                // exception handler and leave the loader showing.
                seriesAdapterItems = it.allItems
                loaderVisibility = View.GONE
            }, { exceptionHandler.handle(it) }))
        pagedList.loadPage(1)
    }

    override fun onResume() {
        castManagerProvider.refresh()
        allShowsTracker.onScreenShown(pageTrackingNotifier)
    }

    override fun onDestroy() {
        // clear disposes the subscription but leaves the container usable, so a later onCreate can
        // add a new one.
        disposables.clear()
        pagedList.dispose()
    }

    fun onItemBoundAt(position: Int) = pagedList.accessElement(position)
}
