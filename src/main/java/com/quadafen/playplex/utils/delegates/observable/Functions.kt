package com.quadafen.playplex.utils.delegates.observable

/**
 * Predicates shared by the property decorators.
 */
object Functions {

    val areEqual: (Any?, Any?) -> Boolean = { first, second -> first == second }

    val areNotEqual: (Any?, Any?) -> Boolean = { first, second -> first != second }

    /** Treats every pair of values as a change worth notifying. */
    val alwaysEqual: (Any?, Any?) -> Boolean = { _, _ -> true }

    val alwaysTrue: (Any?) -> Boolean = { true }

    /** Applies [predicate] to a value known to be non-null. */
    fun <T> forceUnwrap(predicate: (T) -> Boolean): (T?) -> Boolean = { predicate(it!!) }
}
