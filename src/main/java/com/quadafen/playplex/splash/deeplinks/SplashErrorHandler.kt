package com.quadafen.playplex.splash.deeplinks

import android.content.res.Resources
import android.support.v4.app.FragmentManager

import com.quadafen.playplex.R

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

    /**
     * Shows the error screen over the activity's content, with the message of a link to content
     * that is not there.
     */
    fun showErrorScreen() {
        fragmentManager.beginTransaction()
            .add(android.R.id.content, DeepLinkErrorFragment.createInstance(resources.getString(R.string.series_is_not_available)))
            .commitAllowingStateLoss()
    }

    private fun errorFragments() = fragmentManager.fragments.filterIsInstance<DeepLinkErrorFragment>()
}
