/*
 * Shows the no-connection screen and forwards retry presses to the host activity when it
 * implements OnRetryButtonClicked. The callback is captured in onAttach, which runs before
 * onViewCreated. onViewCreated hides the retry button while the callback is still the NONE
 * placeholder.
 */
package com.quadafen.playplex.error

import android.content.Context
import android.os.Bundle
import android.view.View

import com.quadafen.playplex.R
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.utils.log.Log

class NoConnectionFragment : BaseErrorFragment() {

    private var retryCallback: OnRetryButtonClicked = OnRetryButtonClicked.NONE

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeRetryButtonListener(context)
    }

    private fun initializeRetryButtonListener(context: Context) {
        if (context is OnRetryButtonClicked) {
            retryCallback = context
        } else {
            // A host of the wrong type leaves NONE in place, so the retry button stays hidden.
            Log.wtf("connected to wrong activity")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // INVISIBLE keeps the button's layout space, so the screen layout does not shift.
        retryButton.visibility = if (retryCallback == OnRetryButtonClicked.NONE) View.INVISIBLE else View.VISIBLE
        descriptionView.text = resources.getString(R.string.no_connection_info)
    }

    override fun handleRetry() {
        retryCallback.onRetryClicked()
    }

    override fun inject() {
        DaggerDependencies.inject(this)
    }

    companion object {

        private val FRAGMENT_TAG = "NoConnectionFragment&TAG"

        val fRAGMENT_TAG: String
            get() = FRAGMENT_TAG
    }
}
