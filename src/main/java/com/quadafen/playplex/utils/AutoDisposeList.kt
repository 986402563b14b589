package com.quadafen.playplex.utils

import io.reactivex.disposables.Disposable

/**
 * Extension function that returns instance of AutoDisposeList.
 */
fun <E : Disposable> MutableList<E>.autoDisposeItems(): List<E> =
        AutoDisposeList(this)
