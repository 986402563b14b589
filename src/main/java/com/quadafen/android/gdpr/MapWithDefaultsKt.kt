package com.quadafen.android.gdpr

/**
 * Performs a union between the defaults and the given map, giving priority to the values in the given map.
 */
fun <A, B> Map<A, B>.withDefaults(defaults: Map<A, B>): Map<A, B> = defaults + this
