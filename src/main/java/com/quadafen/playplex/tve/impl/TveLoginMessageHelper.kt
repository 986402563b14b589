/*
 * Shows the user feedback after a TVE login. An SSO result carried in an Intent leads to either a
 * success banner or an error dialog. The result is then stripped from the intent so it is not
 * handled twice. The success banner also needs tveUtils.successMessagePending, which TveDelegate's
 * login adapter sets, along with a logged-in service.
 */
package com.quadafen.playplex.tve.impl

import android.content.Context
import android.content.Intent

import com.quadafen.playplex.R
import com.quadafen.playplex.tve.TveUtils
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService
import com.quadafen.playplex.tve.views.ConfirmationDialog
import com.quadafen.playplex.tve.views.TveSuccessMessage

import javax.inject.Inject

class TveLoginMessageHelper @Inject constructor(
        private val tveAuthService: ITveAuthenticationService,
        private val loginTypeResolver: TVELoginTypeResolver,
        private val tveUtils: TveUtils) {

    fun handleSsoResultIfNeeded(intent: Intent, context: Context) {
        val result = SsoResult.readFrom(intent)
        if (result is SsoResult.SsoLoginSuccess) {
            showLoginSuccessMessage(context)
        } else if (result is SsoResult.SsoLoginFailed) {
            showTveExceptionDialog(context, result.errorMessage)
        }
        // Removal happens whatever the result type, so re-reading the same intent yields no
        // result.
        SsoResult.removeFrom(intent)
    }

    private fun showLoginSuccessMessage(context: Context) {
        if (tveUtils.successMessagePending && tveAuthService.isLoggedIn) {
            // The flag is cleared before the provider image lookup, so a null image skips the
            // banner without leaving it pending for a retry.
            tveUtils.successMessagePending = false
            tveAuthService.getCurrentProviderImageColored()?.let {
                showSuccessMessage(context, it)
            }
        }
    }

    private fun showSuccessMessage(context: Context, providerImageColored: String) {
        TveSuccessMessage(context, loginTypeResolver.getLoginType(), providerImageColored).show()
    }

    private fun showTveExceptionDialog(context: Context, exceptionMessage: String) {
        ConfirmationDialog(context)
                .setTitle(context.getString(R.string.tve_error_dialog_header))
                .setMessage(String.format(exceptionMessage, context.getString(R.string.app_name)))
                .setConfirmButton(R.string.tve_confirm_dialog_ok)
                .show()
    }

    /**
     * Covers a plain login: it acts only when the intent carries no SSO result, and it leaves the
     * intent untouched.
     */
    fun showSuccessMessageOnlyForRegularLoginIfNeeded(intent: Intent, context: Context) {
        if (SsoResult.readFrom(intent) is SsoResult.SsoNone) {
            showLoginSuccessMessage(context)
        }
    }
}
