package com.quadafen.playplex.utils.delegates.viewbinding

import kotlin.reflect.KProperty

/**
 * A lazy property delegate, not thread-safe, whose initializer learns the name of the property it
 * backs (for error messages). [reset] makes the next read initialize again.
 */
class NamedUnsafeLazy<T>(private val initializer: (NamedUnsafeLazy<T>, String) -> T) {

    private var initialized = false
    private var value: T? = null

    fun isInitialized() = initialized

    fun reset() {
        initialized = false
        value = null
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (!initialized) {
            value = initializer(this, property.name)
            initialized = true
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
}

fun <T> namedUnsafeLazy(initializer: (NamedUnsafeLazy<T>, String) -> T): NamedUnsafeLazy<T> = NamedUnsafeLazy(initializer)

/**
 * Takes view properties already read, which runs their lazy lookups (and whatever the lookups
 * attach to the views) at this point.
 */
@Suppress("UNUSED_PARAMETER")
fun initViewBindings(vararg boundValues: Any?) = Unit
