/*
 * Sets up one injected confirmation dialog with a caller-supplied message and shows it. Dismissing
 * the dialog ends the activity with RESULT_OK. When the build config flag is set, the dialog also
 * gets a sign-out button. That button hides the dialog and then signs the user out through the
 * auth service.
 */
package com.quadafen.playplex.tve

import android.app.Activity
import android.content.res.Resources

import com.quadafen.playplex.R
import com.quadafen.playplex.config.PlayPlexBuildConfig
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService
import com.quadafen.playplex.tve.views.ConfirmationDialog

open class TveErrorDialogManager(private val activity: Activity,
                            private val tveErrorDialog: ConfirmationDialog,
                            private val playPlexBuildConfig: PlayPlexBuildConfig,
                            private val tveAuthService: ITveAuthenticationService) {

    private val resources: Resources = activity.resources
    /**
     * show passes this to onDismiss, so closing the dialog finishes the hosting activity with a
     * success result.
     */
    val dismissFunction: () -> Unit = {
        finishWithSuccess(activity)
    }
    /**
     * Action of the optional sign-out button: it closes the dialog first, then signs out using the
     * hosting activity.
     */
    val signoutFunction: () -> Unit = {
        hide()
        tveAuthService.signOut(activity)
    }

    fun finishWithSuccess(activity: Activity) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    fun show(message: String) : ConfirmationDialog {
        return tveErrorDialog.apply {
            setTitle(resources.getString(R.string.tve_subscription_required_dialog_title))
            setConfirmButton(R.string.dialog_alert_confirm_button_text)
            setMessage(message)
            onDismiss(dismissFunction)

            // This runs before show(), so the extra button is already on the dialog when it
            // appears. The dialog is returned for chaining either way.
            addSignOutButtonIfEnabled(this)

            show()
        }
    }

    private fun addSignOutButtonIfEnabled(dialog:ConfirmationDialog): ConfirmationDialog {
        if (playPlexBuildConfig.tveAllowNoAuthZUserToStayLoggedIn) {
            dialog.setCustomActionButton(R.string.tve_success_signout_btn, signoutFunction)
        }

        return dialog
    }

    val isShowing get() = tveErrorDialog.isShowing

    private fun hide() = tveErrorDialog.dismiss()
}
