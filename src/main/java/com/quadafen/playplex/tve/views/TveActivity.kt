/*
 * Hosts the sign-in and sign-out UI. On creation it registers itself for login, logout and error
 * callbacks on the injected authentication service and adds that service's fragment, and on
 * destruction it unregisters and ends the analytics session. A logged-in result sets RESULT_OK and
 * finishes. A not-authorized error shows a dialog, signing out first unless a build flag allows
 * staying logged in, and any other error shows a toast. Activity results are passed on to the TVE
 * component.
 */
package com.quadafen.playplex.tve.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager

import com.quadafen.android.tveauthcomponent.component.TVEComponent
import com.quadafen.android.tveauthcomponent.error.TVEException
import com.quadafen.android.tveauthcomponent.model.TVESubscriber
import com.quadafen.playplex.BaseActivity
import com.quadafen.playplex.R
import com.quadafen.playplex.config.PlayPlexBuildConfig
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.databinding.TveActivityBinding
import com.quadafen.playplex.reporting.ThirdPartyAnalytics
import com.quadafen.playplex.tve.TveErrorDialogManager
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService
import com.quadafen.playplex.tve.interfaces.TveErrorCallback
import com.quadafen.playplex.tve.interfaces.TveLoginCallback
import com.quadafen.playplex.tve.interfaces.TveLogoutCallback
import com.quadafen.playplex.ui.BaseFragment
import com.quadafen.playplex.ui.Toaster

import javax.inject.Inject

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

/**  The activity that hosts the Tve login/logout UI.
 */
class TveActivity : BaseActivity<BaseFragment>(),
      TveLogoutCallback,
      TveLoginCallback,
      TveErrorCallback {

    @Inject lateinit var tveComponent      : TVEComponent
    @Inject lateinit var tveAuthenticationService : ITveAuthenticationService
    @Inject lateinit var thirdPartyAnalytics: ThirdPartyAnalytics
    @Inject lateinit var toaster: Toaster
    @Inject lateinit var viewModel: TveActivityViewModel
    @Inject lateinit var dialog: TveErrorDialogManager
    @Inject lateinit var playPlexBuildConfig: PlayPlexBuildConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        // When saved support-fragment state is present it is dropped, so super.onCreate restores
        // no fragments, and the activity finishes instead of rebuilding the login UI.
        if (savedInstanceState != null && savedInstanceState.get(FRAGMENTS_TAG) != null) {
            savedInstanceState.remove(FRAGMENTS_TAG)
            finish()
        }

        // Still called when finishing, since Android throws if an activity skips super.onCreate.
        super.onCreate(savedInstanceState)

        configSoftInputMode()

        // Each registration here is paired with an unregistration in onDestroy; the error listener
        // is cleared there by setting it to null.
        tveAuthenticationService.registerLoginListener(this)
        tveAuthenticationService.registerLogoutListener(this)
        tveAuthenticationService.setErrorListener(this)

        showTveFragment()
        toolbar.onChangeToTve(this)
    }

    private fun configSoftInputMode() {
        // The keyboard overlays the window without resizing or panning it.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onDestroy() {
        super.onDestroy()
        thirdPartyAnalytics.endTveAuthSession()
        tveAuthenticationService.unregisterLogoutListener(this)
        tveAuthenticationService.unregisterLoginListener(this)
        tveAuthenticationService.setErrorListener(null)
        // Runs last, after the analytics session has ended and the listeners are removed.
        DaggerDependencies.destroyTveComponent(this)
    }

    override fun getContentViewId() = R.layout.tve_activity
    override fun setLayout(contentViewId: Int) {
        val binding: TveActivityBinding = DataBindingUtil.setContentView(this, contentViewId)
        // Binds the injected view model into the inflated layout.
        binding.viewModel = viewModel
    }

    override fun injectDependencies() = DaggerDependencies.inject(this)
    /**
     * No controller fragment; the login fragment is added in showTveFragment instead.
     */
    override fun getControllerFragment(): BaseFragment? = null

    private fun showTveFragment() {
        val tveFragment = tveAuthenticationService.tveFragment

        // With no fragment the screen stays empty and the exception handler is notified; the
        // analytics session begins only once a fragment is added.
        if (tveFragment != null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.tve_fragment_placeholder, tveFragment, "com.quadafen.android.TVE_AUTH_FRAGMENT")
                .commit()
            thirdPartyAnalytics.beginTveAuthSession()
        } else exceptionHandler.handleException(Exception("TVE Fragment to display is NULL"))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow goes through the overridden onBackPressed, so the view model decides what
        // happens, and super still handles the item.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        val LOGIN_REQUEST_CODE: Int = 1001
        internal val FRAGMENTS_TAG = "android:support:fragments"
    }

    // ---------------------------------------------
    // callbacks TveLogoutCallback
    override fun logoutCompleted() {
        thirdPartyAnalytics.indicateCompletedTveAuthSession(null)
        // Stays open while the error dialog shows, as in the not-authorized path, which calls
        // signOut before showing the dialog.
        if (!dialog.isShowing) finish()
    }

    // ---------------------------------------------
    // TveLoginCallbacks
    override fun loginCompleted(subscriber: TVESubscriber) {
        thirdPartyAnalytics.indicateCompletedTveAuthSession(subscriber.provider)
        // A subscriber that is not logged in leaves the activity open with no result set.
        if (subscriber.isLoggedIn) returnWithSuccess()
    }

    private fun returnWithSuccess() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    // TveErrorCallbacks:
    override fun onTVEException(exception: TVEException) {
        if (exception.code == TVEException.Code.USER_NOT_AUTHORIZED_ERROR) {
            // The build flag decides whether a user without authorization is signed out before the
            // dialog appears.
            if (!playPlexBuildConfig.tveAllowNoAuthZUserToStayLoggedIn) {
                tveAuthenticationService.signOut(this)
            }
            dialog.show(exception.localizedMessage)

        } else { // show a toast for any other error
            val localizedMessage = exception.localizedMessage
            // Any other code is reported by a long toast and leaves the activity open.
            toaster.longToast(localizedMessage)
        }
    }

    // ---------------------------------------------
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data) // and forward the same information to the TVE component

        // Forwarded for every request code, after the base class has handled it.
        tveComponent.onActivityResult(requestCode, resultCode, data)
    }

    // ---------------------------------------------
    // onBackPressed callback
    override fun onBackPressed() {
        // Back never reaches the default handler here; the view model alone decides what back
        // does.
        viewModel.onBackPressed()
    }

    // ---------------------------------------------
    override fun attachBaseContext(newBase: Context) {
        // Calligraphy wraps the base context so its font handling applies to views inflated by
        // this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase))
    }
}
