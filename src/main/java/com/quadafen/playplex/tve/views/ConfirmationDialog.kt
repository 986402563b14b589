package com.quadafen.playplex.tve.views

import android.app.AlertDialog
import android.content.Context
import android.support.annotation.StringRes

/**
 * A message dialog with a confirm button that closes it and an optional second action. The same
 * instance can be set up again and shown again; each show builds the dialog from the current
 * settings.
 */
class ConfirmationDialog(private val context: Context) {
    private var title: String? = null
    private var message: String? = null
    @StringRes private var confirmButton: Int = android.R.string.ok
    @StringRes private var customActionButton: Int? = null
    private var customAction: (() -> Unit)? = null
    private var dismissAction: (() -> Unit)? = null
    private var dialog: AlertDialog? = null

    val isShowing: Boolean get() = dialog?.isShowing == true

    fun setTitle(title: String): ConfirmationDialog = apply { this.title = title }

    fun setMessage(message: String): ConfirmationDialog = apply { this.message = message }

    fun setConfirmButton(@StringRes text: Int): ConfirmationDialog = apply { confirmButton = text }

    fun setCustomActionButton(@StringRes text: Int, action: () -> Unit): ConfirmationDialog = apply {
        customActionButton = text
        customAction = action
    }

    /** Runs whenever the dialog closes, by the confirm button or otherwise. */
    fun onDismiss(action: () -> Unit): ConfirmationDialog = apply { dismissAction = action }

    fun show() {
        dialog?.dismiss()
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(confirmButton) { dialog, _ -> dialog.dismiss() }
            .setOnDismissListener { dismissAction?.invoke() }
        customActionButton?.let { text -> builder.setNegativeButton(text) { _, _ -> customAction?.invoke() } }
        dialog = builder.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
