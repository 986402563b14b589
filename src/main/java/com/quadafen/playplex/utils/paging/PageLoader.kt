/*
 * Provides a disposable page-loading step that fetches pages from a PagedList data source. The
 * Default loader subscribes to the load at once and tracks that subscription in a shared
 * CompositeDisposable, so dispose() cancels loads still in flight. It hands callers a MaybeSubject
 * that mirrors the outcome.
 */
package com.quadafen.playplex.utils.paging

import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.MaybeSubject
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

/**
 * Base class for custom page loading flows.
 * @param T item type of page content
 */
abstract class PageLoader<T> private constructor() : Disposable {
    /**
     * Must be assigned before loadPage runs, because Default reads it on every call.
     */
    internal lateinit var dataSource: PagedList.DataSource<T>

    protected val disposables = CompositeDisposable()

    override fun dispose() {
        disposables.clear()
    }

    override fun isDisposed() = disposables.isDisposed

    internal abstract fun loadPage(pageBuilder: PagedList.DataSource.Page.Builder<T>,
                                   onDisposeOrErrorOrComplete: () -> Unit,
                                   onError: (Throwable) -> Unit,
                                   onSuccess: (PagedList.DataSource.Page<T>) -> Unit): Maybe<PagedList.DataSource.Page<T>>

    /**
     * No-op hook that subclasses may override to react when a page is read.
     */
    internal open fun accessed(page: Int) {

    }

    class Default<T> : PageLoader<T>() {
        override fun loadPage(pageBuilder: PagedList.DataSource.Page.Builder<T>,
                              onDisposeOrErrorOrComplete: () -> Unit,
                              onError: (Throwable) -> Unit,
                              onSuccess: (PagedList.DataSource.Page<T>) -> Unit): Maybe<PagedList.DataSource.Page<T>> {
            // Relays the result, so callers observing the returned Maybe do not start a second
            // load.
            val subject = MaybeSubject.create<PagedList.DataSource.Page<T>>()
            val maybe = dataSource.loadPage(PagedList.DataSource.Page.Builder<T>(pageBuilder.pageNumber, pageBuilder.pageSize))
                    .doOnDispose { onDisposeOrErrorOrComplete() }
                    .doOnSuccess(subject::onSuccess)
                    .doOnComplete(subject::onComplete)

            // Kept in disposables so dispose() cancels it, which fires onDisposeOrErrorOrComplete
            // through doOnDispose; on success that cleanup callback is not called.
            disposables += maybe.subscribeBy(
                    onError = {
                        subject.onError(it)
                        onError(it)
                        onDisposeOrErrorOrComplete()
                    },
                    onComplete = onDisposeOrErrorOrComplete,
                    onSuccess = onSuccess
            )
            return subject
        }
    }
}
