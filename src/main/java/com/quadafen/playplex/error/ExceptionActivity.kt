package com.quadafen.playplex.error

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity

import com.quadafen.playplex.R
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.navigation.Navigator
import com.quadafen.playplex.ui.Toaster
import com.quadafen.playplex.utils.Connectivities

import javax.inject.Inject

/**
 * Shows the phone error screen named by the intent: no connection, or a fatal error (among them an
 * unsupported market). Retrying starts the app again.
 */
class ExceptionActivity : FragmentActivity(), OnRetryButtonClicked {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var connectivities: Connectivities

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerDependencies.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exception)
        if (savedInstanceState == null) {
            val errorType = intent.getIntExtra(ERROR_TYPE_TEXT, FATAL_ERROR)
            supportFragmentManager.beginTransaction()
                .replace(R.id.error_container, createErrorFragment(errorType))
                .commit()
        }
    }

    /**
     * The error type travels from the intent to the fragment's arguments.
     */
    private fun createErrorFragment(errorType: Int): Fragment {
        val fragment = if (errorType == CONNECTION_ERROR_REQUEST_CODE) NoConnectionFragment() else FatalErrorFragment()
        fragment.arguments = Bundle().apply { putInt(ERROR_TYPE_TEXT, errorType) }
        return fragment
    }

    override fun onRetryClicked() {
        connectivities.refreshNetworkStatus()
        navigator.restartApplication()
    }

    override fun onBackPressed() {
        navigator.finishAllActivities()
    }
}
