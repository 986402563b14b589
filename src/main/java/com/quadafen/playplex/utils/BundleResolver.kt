package com.quadafen.playplex.utils

import android.os.Bundle

/**
 * Reads a value from the first of the bundles that holds it, such as the saved state before the
 * intent extras.
 */
class BundleResolver(private vararg val bundles: Bundle?) {

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(key: String, defaultValue: T): T =
            bundles.firstOrNull { it?.containsKey(key) == true }?.get(key) as T? ?: defaultValue
}
