@file:JvmName("InstanceTrackingUtilsKt")

package com.quadafen.playplex.databinding

import android.support.annotation.IdRes
import android.view.View

/**
 * Utility method for working with data binding adapters where the child view is used as the instance to store the tracking values.
 *
 * @param V the type of the view being tracked, allowing you to narrow the receiver type to avoid casts
 * @param I the type of instance we want to track in the view
 * @param newInstance the instance that was passed to the updated adapter property
 * @param instanceResId the instance key we will use to track the view's current instance
 * @param onDetached functionality to execute for the previously tracked instance if it has changed and is not null
 * @param onAttached functionality to execute for the newly updated instance if it has changed and is not null
 */
fun <V : View, I> V.trackInstance(
    newInstance: I?, @IdRes instanceResId: Int,
    onDetached: (V, I) -> Unit = { _, _ -> },
    onAttached: (V, I) -> Unit = { _, _ -> }
) {
    // Stores the new instance and returns the one it replaces. Storing null empties the slot.
    val prev = ListenerUtil.trackListener<Any?>(this, instanceResId, newInstance)
    // Compares by identity: an equal but distinct instance still detaches the old one and attaches
    // the new one.
    if (prev !== newInstance) {
        // Either side may be null: the first bind only attaches, and clearing to null only
        // detaches.
        if (prev != null) {
            @Suppress("UNCHECKED_CAST")
            onDetached(this, prev as I)
        }
        if (newInstance != null) {
            onAttached(this, newInstance)
        }
    }
}

/**
 * Utility method for working with data binding adapters where the child view is used as the key to store the tracking values.
 *
 * @param V the type of the view being tracked, allowing you to narrow the receiver type to avoid casts
 * @param I the instance associated with the tracking data
 * @param newValue the instance that was passed to the updated adapter property
 * @param valueResId the key we will use to track the view's current value
 * @param onDetached functionality to execute for the previously tracked instance if it has changed and is not null
 * @param onAttached functionality to execute for the newly updated instance if it has changed and is not null
 */
fun <V : View, I> V.trackValue(
    newValue: I?, @IdRes valueResId: Int,
    onDetached: (V, I) -> Unit = { _, _ -> },
    onAttached: (V, I) -> Unit = { _, _ -> }
) {
    val prev = ListenerUtil.trackListener<Any?>(this, valueResId, newValue)
    // Unlike trackInstance, this compares by equality, so an equal new value triggers neither
    // callback.
    if (prev != newValue) {
        if (prev != null) {
            @Suppress("UNCHECKED_CAST")
            onDetached(this, prev as I)
        }
        if (newValue != null) {
            onAttached(this, newValue)
        }
    }
}

/**
 * Utility method for working with data binding adapters where the child view is used as the key to store the tracking values.
 *
 * @param valueResId the key we will store the value to in the view's tag
 * @param value the instance that was passed to the updated adapter property
 */
fun <Value> View.setTrackedValue(@IdRes valueResId: Int, value: Value) {
    // Overwrites any earlier value under this key; passing null clears it.
    ListenerUtil.trackListener(this, valueResId, value)
}

/**
 * Utility method for working with data binding adapters where the child view is used as the key to store the tracking values.
 *
 * @param valueResId the key we will use to track the view's current value
 */
fun <Value : Any> View.getTrackedValue(@IdRes valueResId: Int): Value? {
    // Returns null both when nothing is stored and when null was stored.
    val storedValue: Value? = ListenerUtil.trackListener(this, valueResId, null)
    if (storedValue != null) {
        // reading with null cleared the stored value, so put it back
        ListenerUtil.trackListener(this, valueResId, storedValue)
    }
    return storedValue
}

/**
 * Utility method for working with data binding adapters where the child view is used as the instance to store the tracking values.
 *
 * @param Value the type of the value tracked in the view
 * @param newValue the instance that was passed to the updated adapter property
 * @param instanceResId the instance key we will use to track the view's current value
 * @param onNextValue functionality to execute for the newly updated value if it has changed and is not null
 */
fun <Value : Any> View.onTrackedValue(
    newValue: Value?, @IdRes instanceResId: Int,
    onNextValue: (Value) -> Unit
) {
    val storedValue = ListenerUtil.trackListener(this, instanceResId, newValue)
    // A null update never clears the tracked value. Whenever a value is stored, it is passed to
    // onNextValue again, so a null update replays it.
    if (newValue == null) {
        // tracking null cleared the stored value, so put it back
        ListenerUtil.trackListener(this, instanceResId, storedValue)
        if (storedValue != newValue) {
            // only notify when the value differs
            @Suppress("UNCHECKED_CAST")
            onNextValue(storedValue as Value)
        }
    } else if (storedValue != newValue) {
        // only notify when the value differs
        onNextValue(newValue)
    }
}

/**
 * Utility method for working with data binding adapters where the child view is used as the instance to store the tracking values.
 *
 * @param V the type of the view being tracked, allowing you to narrow the receiver type to avoid casts
 * @param I the instance we wish to tracked inside the delegated view
 * @param instanceResId the instance key we will use to track the view's current instance
 * @param provideNewInstance functionality to provide a new instance if one is not present in the view's tag
 * @param onInstance functionality exposing the tracked instance, either exisiting or newly created and tracked
 */
fun <V : View, I : Any> V.onTrackedInstance(
    @IdRes instanceResId: Int,
    provideNewInstance: (V) -> I,
    onInstance: I.() -> Unit
) {
    // The instance is created only on first use. Later calls reuse the one stored under
    // instanceResId.
    val storedInstance = ListenerUtil.trackListener<Any>(this, instanceResId)
        ?: provideNewInstance(this)
    // Writes the instance back so that a newly provided one is reused on the next call.
    ListenerUtil.trackListener(this, instanceResId, storedInstance)

    @Suppress("UNCHECKED_CAST")
    onInstance(storedInstance as I)
}

/**
 * Returns `true` if any of the `args` are not null, `false` otherwise.
 */
fun anyNotNull(vararg args: Any?) = args.any { it != null }

/**
 * Utility method for working with data binding adapters where the child view is used as the key to store the tracking values.
 *
 * @param Value the type of the value tracked in the view
 * @param instanceResId the instance key we will use to track the view's current value
 * @param onNextValue functionality to execute for the stored value if it is not null
 */
fun <Value : Any> View.onTrackedValue(
        @IdRes instanceResId: Int,
        onNextValue: (Value) -> Unit
) {
    // Reads by tracking null, then writes the value back. Unlike the other overload, this never
    // changes the stored value and calls onNextValue whenever a value is stored.
    val storedValue = ListenerUtil.trackListener<Any?>(this, instanceResId, null)
    ListenerUtil.trackListener(this, instanceResId, storedValue)

    @Suppress("UNCHECKED_CAST")
    if (storedValue != null) {
        onNextValue(storedValue as Value)
    }
}
