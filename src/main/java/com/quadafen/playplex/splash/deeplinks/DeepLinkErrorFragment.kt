/*
 * Shows the error screen for a deep link. createInstance stores the message in the fragment's
 * arguments under ERROR_MSG_KEY. onViewCreated reads the message back into the text view and makes
 * the exit button finish the hosting activity. The layout is inflated in onCreateView, and the
 * views come from bindView delegates.
 */
package com.quadafen.playplex.splash.deeplinks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.quadafen.playplex.R
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.ui.BaseFragment
import com.quadafen.playplex.utils.ArgumentBuilder
import com.quadafen.playplex.utils.delegates.viewbinding.bindView
import com.quadafen.playplex.utils.delegates.viewbinding.initViewBindings

private const val ERROR_MSG_KEY = "ERROR_MSG_KEY"
private const val FRAGMENT_TAG = "DeepLinkErrorFragment#TAG"

class DeepLinkErrorFragment : BaseFragment() {

    private val errorMessageText: TextView by bindView(R.id.series_is_not_available_text)
    private val seriesExitButton: View by bindView(R.id.mgid_series_exit_button)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments or the key are missing this is null, and the text view is left empty.
        val errorMessage = arguments?.getString(ERROR_MSG_KEY)
        setUpErrorScreen(errorMessage)
        initViewBindings(seriesExitButton)
        seriesExitButton.setOnClickListener { activity?.finish() }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_deeplink_error_screen, container, false)
    }

    override fun injectDependencies() {
        DaggerDependencies.inject(this)
    }

    override fun getFragmentTag(): String {
        return FRAGMENT_TAG
    }

    private fun setUpErrorScreen(errorMessage: String?) {
        errorMessageText.text = errorMessage
    }

    companion object {

        /**
         * Use this instead of the constructor. Arguments set on a fragment are kept when the
         * system re-creates it, so the message survives.
         */
        fun createInstance(errorMessage: String): DeepLinkErrorFragment {
            return ArgumentBuilder
                    .get()
                    .addArgument(DeepLinkErrorFragment(), ERROR_MSG_KEY, errorMessage)
        }
    }


}
