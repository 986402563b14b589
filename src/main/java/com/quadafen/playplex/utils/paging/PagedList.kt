package com.quadafen.playplex.utils.paging

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject

/**
 * A list loaded page by page (pages are numbered from 1) from [pagedDataSource]. Reading an element
 * with [accessElement] loads the next page once the reader comes within [prefetchDistance] of the
 * end of what is loaded. Every change of the items is published as a [ChangePayload]; with
 * [enablePlaceholders] the items not loaded yet stand in the list as the data source's empty
 * elements, up to the count the data source published. Load errors go to [errorHandler].
 */
class PagedList<T>(
        private val pagedDataSource: DataSource<T>,
        private val pageSize: Int,
        private val prefetchDistance: Int,
        private val enablePlaceholders: Boolean = true,
        private val errorHandler: (Throwable) -> Unit = {}
) : Disposable {

    private val pages = sortedMapOf<Int, List<T>>()
    private val loading = mutableSetOf<Int>()
    private val pageLoader = PageLoader.Default<T>().apply { dataSource = pagedDataSource }
    private val disposables = CompositeDisposable()
    private val changes = BehaviorSubject.create<ChangePayload<T>>()
    private var items: List<T> = emptyList()
    private var dataCount: Int? = null
    private var lastPageReached = false

    val observableChangePayload: Observable<ChangePayload<T>> get() = changes

    init {
        disposables += pagedDataSource.observableDataCount.subscribe { count ->
            dataCount = count
            publishChange()
        }
    }

    /**
     * Loads the page (again, when it is loaded already) and publishes the changed items.
     */
    fun loadPage(pageNumber: Int): Maybe<DataSource.Page<T>> {
        loading += pageNumber
        pageLoader.accessed(pageNumber)
        return pageLoader.loadPage(DataSource.Page.Builder(pageNumber, effectivePageSize()),
                onDisposeOrErrorOrComplete = { loading -= pageNumber },
                onError = errorHandler,
                onSuccess = { page ->
                    loading -= pageNumber
                    pages[page.pageNumber] = page.items
                    if (page.items.size < effectivePageSize()) lastPageReached = true
                    publishChange()
                })
    }

    /**
     * Tells the list that the element at [index] is read, which may load the next page.
     */
    fun accessElement(index: Int) {
        val loadedCount = (pages.lastKeyOrNull() ?: 0) * effectivePageSize()
        val nextPage = (pages.lastKeyOrNull() ?: 0) + 1
        val total = dataCount
        val morePages = !lastPageReached && (total == null || loadedCount < total)
        if (morePages && index + prefetchDistance >= loadedCount - 1 && nextPage !in loading && nextPage !in pages) {
            disposables += loadPage(nextPage).subscribe({}, {}, {})
        }
    }

    /**
     * Loads every loaded page again, as the data behind them may have changed.
     */
    fun invalidateLoadedAsDirty() {
        pages.keys.toList().forEach { disposables += loadPage(it).subscribe({}, {}, {}) }
    }

    override fun dispose() {
        pageLoader.dispose()
        disposables.dispose()
    }

    override fun isDisposed() = disposables.isDisposed

    private fun effectivePageSize() = if (pageSize > 0) pageSize else Int.MAX_VALUE

    private fun publishChange() {
        val loaded = pages.values.flatten()
        val total = dataCount
        val newItems = if (enablePlaceholders && total != null && total > loaded.size) {
            loaded + (loaded.size until total).mapNotNull { pagedDataSource.emptyAt(it) }
        } else {
            loaded
        }
        val old = items
        items = newItems
        changes.onNext(ChangePayload(newItems, newItems.filter { it !in old }, old.filter { it !in newItems }))
    }

    private fun <K> java.util.SortedMap<K, *>.lastKeyOrNull(): K? = if (isEmpty()) null else lastKey()

    /**
     * The items after a change, with those that came and those that went.
     */
    data class ChangePayload<T>(val allItems: List<T>, val addedItems: List<T>, val removedItems: List<T>) {
        /** The items after the change, as [allItems]. */
        val list: List<T> get() = allItems
    }

    /**
     * Where the pages come from.
     */
    interface DataSource<T> {

        /** The number of elements there are in all, as far as the source knows. */
        val observableDataCount: Observable<Int>

        fun loadPage(pageBuilder: Page.Builder<T>): Maybe<Page<T>>

        /** The element standing for one at [index] not loaded yet, or null for none. */
        fun emptyAt(index: Int): T?

        class Page<T>(val pageNumber: Int, val items: List<T>) {

            class Builder<T>(val pageNumber: Int, val pageSize: Int) {
                fun build(items: List<T>) = Page(pageNumber, items)
            }
        }
    }
}

/**
 * A data source that publishes the element count it learns from its pages.
 */
abstract class BaseDataSource<T> : PagedList.DataSource<T> {

    private val dataCount = BehaviorSubject.create<Int>()

    override val observableDataCount: Observable<Int> get() = dataCount

    override fun emptyAt(index: Int): T? = null

    protected fun publishDataCount(count: Int) = dataCount.onNext(count)
}
