package com.quadafen.playplex.utils.intent

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Builds the intents the app starts its screens and outside apps with; the screens add their
 * extras through extension functions of this factory.
 */
class IntentFactory {

    /** An explicit intent for one of the app's activities. */
    fun create(context: Context, activityClass: Class<*>): Intent = Intent(context, activityClass)

    /** An implicit intent for [action] on [uri], such as a mailto address. */
    fun create(action: String, uri: Uri): Intent = Intent(action, uri)

    /** Lets the user pick the app that handles [intent], under [title]. */
    fun createChooser(intent: Intent, title: CharSequence): Intent = Intent.createChooser(intent, title)
}
