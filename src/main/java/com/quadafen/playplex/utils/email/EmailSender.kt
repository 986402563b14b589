/*
 * Opens an app chooser so the user can send an email prefilled from an EmailContent, using the
 * injected IntentFactory to build both the send intent and the chooser wrapped around it.
 */
package com.quadafen.playplex.utils.email

import android.app.Activity
import android.content.Intent
import com.quadafen.playplex.R
import com.quadafen.playplex.utils.intent.IntentFactory
import javax.inject.Inject

class EmailSender @Inject constructor(private val intentFactory: IntentFactory) {

    fun send(activity: Activity, emailContent: EmailContent) {
        activity.startActivity(
            intentFactory.createChooser(
                intentFactory.create(
                    Intent.ACTION_SENDTO,
                    emailContent.recipientAddressUri
                ).apply {
                    // Subject and body travel as standard extras on the mailto SENDTO intent.
                    putExtra(Intent.EXTRA_SUBJECT, emailContent.subject)
                    putExtra(Intent.EXTRA_TEXT, emailContent.text)
                },
                activity.getString(R.string.send_email_title)
            )
        )
    }
}
