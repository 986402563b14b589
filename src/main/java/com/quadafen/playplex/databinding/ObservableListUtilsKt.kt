@file:JvmName("ObservableListUtilsKt")

package com.quadafen.playplex.databinding

import android.databinding.ObservableArrayList
import android.databinding.ObservableList

/**
 * Convenience method for creating a new [ObservableList] from an array of elements.
 *
 * @param T the type of elements in the array
 * @param items the initial elements to add to the list
 */
fun <T> observableListOf(vararg items: T): ObservableList<T> {
    return ObservableArrayList<T>().apply { addAll(items) }
}

/**
 * Convenience method for creating a new [ObservableList] from an array of elements without nulls.
 *
 * @param T the type of elements in the array
 * @param items the initial elements to add to the list
 */
fun <T : Any> observableListOfNonNull(vararg items: T?): ObservableList<T> {
    // Nulls are dropped, so the list can be shorter than items. An empty call gives an empty list.
    return ObservableArrayList<T>().apply { addAll(items.toList().filterNotNull()) }
}

/**
 * Convenience method for converting a read only list into an [ObservableList].
 *
 * @param T the type of elements in the list
 */
fun <T> List<T>.toObservableList(): ObservableList<T> {
    // Copies the elements, so later changes to the source list are not reflected.
    return ObservableArrayList<T>().apply { addAll(this@toObservableList) }
}
