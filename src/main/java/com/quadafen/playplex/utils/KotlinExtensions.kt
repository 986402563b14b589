package com.quadafen.playplex.utils

import android.support.v4.app.Fragment

/**
 * The value of a `when` branch that has nothing to do.
 */
val doNothing = Unit

/**
 * A lazy value without synchronization, for values read on one thread.
 */
fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

fun Fragment?.hasChildFragments(): Boolean = this != null && childFragmentManager.fragments.isNotEmpty()
