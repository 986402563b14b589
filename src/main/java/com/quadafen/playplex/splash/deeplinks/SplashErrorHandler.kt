package com.quadafen.playplex.splash.deeplinks

import android.content.res.Resources
import android.support.v4.app.FragmentManager

/**
 * The error screen of an activity is the DeepLinkErrorFragment among its fragments.
 */
class SplashErrorHandler(
    private val resources: Resources,
    private val fragmentManager: FragmentManager
) : ErrorHandler {

    override fun isErrorPresent() = errorFragments().isNotEmpty()

    override fun removeErrorScreen() {
        val errors = errorFragments()
        if (errors.isNotEmpty()) {
            val transaction = fragmentManager.beginTransaction()
            errors.forEach { transaction.remove(it) }
            transaction.commitAllowingStateLoss()
        }
    }

    private fun errorFragments() = fragmentManager.fragments.filterIsInstance<DeepLinkErrorFragment>()
}
