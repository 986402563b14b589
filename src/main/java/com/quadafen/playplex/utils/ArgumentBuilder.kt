package com.quadafen.playplex.utils

import android.os.Bundle
import android.os.Parcelable
import android.support.v4.app.Fragment

/**
 * Puts values into a fragment's arguments, creating its arguments bundle when it has none, and hands
 * the fragment back.
 */
class ArgumentBuilder private constructor() {

    fun <T : Fragment> addArgument(fragment: T, key: String, value: String?): T =
            fragment.apply { argumentsOrNew().putString(key, value) }

    fun <T : Fragment> addArgument(fragment: T, key: String, value: Parcelable?): T =
            fragment.apply { argumentsOrNew().putParcelable(key, value) }

    private fun Fragment.argumentsOrNew(): Bundle = arguments ?: Bundle().also { arguments = it }

    companion object {
        @JvmStatic
        fun get() = ArgumentBuilder()
    }
}
