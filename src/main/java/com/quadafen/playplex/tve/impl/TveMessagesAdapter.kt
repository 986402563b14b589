/*
 * Turns TVE messages into toasts for whichever screen is attached. attach stores the context and
 * registers two fixed listeners, both routing their text into show; detach unregisters them and
 * drops the context. Text arriving while no context is held is dropped.
 */
package com.quadafen.playplex.tve.impl

import android.content.Context
import android.widget.Toast

import com.quadafen.android.tveauthcomponent.error.TVEMessage
import com.quadafen.playplex.tve.interfaces.TveAuthenticationServiceCallbacks
import com.quadafen.playplex.tve.interfaces.TveMessageCallback
import com.quadafen.playplex.tve.interfaces.TveNoAuthZCallback

/**
 * Shows the sign-in flow's messages, and the message for a user signed out for lack of
 * authorization, on the screen that is attached at the time.
 */
class TveMessagesAdapter(private val callbacks: TveAuthenticationServiceCallbacks) {
    private var context: Context? = null

    /**
     * Kept in a field so that detach passes the very object attach registered.
     */
    private val messageListener = object : TveMessageCallback {
        override fun onMessageReceived(message: TVEMessage) = show(message.localizedMessage)
    }

    private val noAuthZListener = object : TveNoAuthZCallback {
        override fun userNotAuthenticatedAndLoggedOut(message: String) = show(message)
    }

    fun attach(context: Context) {
        this.context = context
        callbacks.registerMessageListener(messageListener)
        callbacks.registerNoAuthZListener(noAuthZListener)
    }

    fun detach() {
        callbacks.unregisterMessageListener(messageListener)
        callbacks.unregisterNoAuthZListener(noAuthZListener)
        // Cleared after unregistering, so the adapter holds no screen context once detached.
        context = null
    }

    private fun show(message: String?) {
        val context = context ?: return
        // Null or empty text shows nothing; any other text stays on screen for the long toast
        // duration.
        if (!message.isNullOrEmpty()) Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
