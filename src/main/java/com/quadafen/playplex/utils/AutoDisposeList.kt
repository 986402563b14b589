package com.quadafen.playplex.utils

import io.reactivex.disposables.Disposable

/**
 * Extension function that returns instance of AutoDisposeList.
 */
fun <E : Disposable> MutableList<E>.autoDisposeItems(): List<E> =
        AutoDisposeList(this)

/**
 * A read-only view of disposable items that, disposed, disposes each of them and empties itself.
 */
class AutoDisposeList<E : Disposable>(private val items: MutableList<E>) : List<E> by items, Disposable {

    private var disposed = false

    override fun dispose() {
        disposed = true
        items.forEach { it.dispose() }
        items.clear()
    }

    override fun isDisposed() = disposed
}
