/*
 * Bundles an email's recipient, subject and body, and exposes the recipient as a mailto URI.
 */
package com.quadafen.playplex.utils.email

import android.net.Uri

data class EmailContent(
    val recipientAddress: String,
    val subject: String,
    val text: String
) {

    val recipientAddressUri: Uri get() = Uri.fromParts("mailto", recipientAddress, null)
}
