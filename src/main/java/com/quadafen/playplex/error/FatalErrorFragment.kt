/*
 * Shows the fatal-error screen, choosing its text from the error_type argument. For an unsupported
 * market the retry button is hidden; the default-region code and every other value use the
 * app-name pattern. Retry restarts the app by launching MainActivity in a new task and then
 * exiting the process.
 */
package com.quadafen.playplex.error

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.quadafen.playplex.R
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.main.MainActivity

class FatalErrorFragment : BaseErrorFragment() {
    override fun handleRetry() {
        reopenApplication()
    }

    override fun inject() {
        DaggerDependencies.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        // Missing arguments give null and a missing key gives 0; both fall through to the generic
        // fatal text.
        val errorType = args?.getInt(ERROR_TYPE_TEXT)

        if(errorType == UNSUPPORTED_MARKET){
            retryButton.visibility = View.GONE
            descriptionView.text = getString(R.string.unsupported_market_error)
        } else if(errorType == DEFAULT_REGION_COUNTRY_CODE_WHITE_LABEL){
            retryButton.visibility = View.VISIBLE
            setPatternedErrorDescription(R.string.default_region)
        } else {
            setPatternedErrorDescription(R.string.fatal_error_info)
        }
    }

    private fun setPatternedErrorDescription(stringRes: Int) {
        descriptionView.text = getString(
            R.string.launch_error_description_format_pattern, getString(R.string.app_name), getString(
                stringRes
            )
        )
    }

    private fun reopenApplication() {
        val appContext = activity!!.applicationContext
        val intent = Intent(appContext, MainActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appContext.startActivity(intent)
        // The exit comes after startActivity so the new task is requested before the process ends.
        // Status 1 marks an abnormal exit.
        System.exit(1)
    }

    companion object {
        const val FRAGMENT_TAG = "FatalErrorFragment&TAG"
    }
}
