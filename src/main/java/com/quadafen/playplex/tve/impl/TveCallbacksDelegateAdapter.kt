/*
 * Implements the listener registry by writing straight into TveDelegate's lists, so the adapter
 * keeps no state of its own, and TveDelegate's use of those lists decides when listeners hear
 * events. Every register call goes through add, which skips a listener already in the list, and
 * every unregister removes it from the same list again. The error listener differs: it is one
 * nullable field on the delegate, and each setErrorListener call overwrites it.
 */
package com.quadafen.playplex.tve.impl

import com.quadafen.playplex.tve.interfaces.TveAuthenticationServiceCallbacks
import com.quadafen.playplex.tve.interfaces.TveConfigurationCompleted
import com.quadafen.playplex.tve.interfaces.TveErrorCallback
import com.quadafen.playplex.tve.interfaces.TveLoginCallback
import com.quadafen.playplex.tve.interfaces.TveLoginFormPreparedCallback
import com.quadafen.playplex.tve.interfaces.TveLogoutCallback
import com.quadafen.playplex.tve.interfaces.TveMessageCallback
import com.quadafen.playplex.tve.interfaces.TveNoAuthZCallback
import com.quadafen.playplex.tve.interfaces.TveStatusCallback
import com.quadafen.playplex.tve.interfaces.TveUIEventCallback

/**
 * Keeps the registered listeners in TveDelegate's lists, where it notifies them.
 */
class TveCallbacksDelegateAdapter(private val delegate: TveDelegate) : TveAuthenticationServiceCallbacks {

    override fun registerLoginListener(listener: TveLoginCallback) = add(delegate.loginListeners, listener)

    override fun unregisterLoginListener(listener: TveLoginCallback) {
        // Removes one matching entry; unregistering a listener that was never added, or was
        // already removed, leaves the list unchanged.
        delegate.loginListeners.remove(listener)
    }

    override fun registerLogoutListener(listener: TveLogoutCallback) = add(delegate.logoutListeners, listener)

    override fun unregisterLogoutListener(listener: TveLogoutCallback) {
        delegate.logoutListeners.remove(listener)
    }

    override fun registerConfigurationListener(listener: TveConfigurationCompleted) =
        add(delegate.configurationCompletedListeners, listener)

    override fun unregisterConfigurationListener(listener: TveConfigurationCompleted) {
        delegate.configurationCompletedListeners.remove(listener)
    }

    override fun registerLoginFormPreparedListener(listener: TveLoginFormPreparedCallback) =
        add(delegate.loginFormPreparedListeners, listener)

    override fun unregisterLoginFormPreparedListener(listener: TveLoginFormPreparedCallback) {
        delegate.loginFormPreparedListeners.remove(listener)
    }

    override fun registerUIEventListener(listener: TveUIEventCallback) = add(delegate.uiButtonListeners, listener)

    override fun unregisterUIEventListener(listener: TveUIEventCallback) {
        delegate.uiButtonListeners.remove(listener)
    }

    override fun registerStatusListener(listener: TveStatusCallback) = add(delegate.statusListeners, listener)

    override fun unregisterStatusListener(listener: TveStatusCallback) {
        delegate.statusListeners.remove(listener)
    }

    /**
     * Message listeners follow the same rule as the others, so a caller that registers the same
     * object on every attach still sits in the list once.
     */
    override fun registerMessageListener(listener: TveMessageCallback) = add(delegate.tveMessageListener, listener)

    override fun unregisterMessageListener(listener: TveMessageCallback) {
        delegate.tveMessageListener.remove(listener)
    }

    override fun registerNoAuthZListener(listener: TveNoAuthZCallback) = add(delegate.noAuthZListeners, listener)

    override fun unregisterNoAuthZListener(listener: TveNoAuthZCallback) {
        delegate.noAuthZListeners.remove(listener)
    }

    override fun setErrorListener(listener: TveErrorCallback?) {
        // A second call replaces the first listener instead of adding to it, unlike every register
        // method above.
        delegate.tveErrorCallback = listener
    }

    /** A listener registered twice is still notified once. */
    private fun <T> add(listeners: MutableList<T>, listener: T) {
        // contains compares with equals, so a distinct object equal to one already listed is
        // skipped too; each check scans the whole list.
        if (!listeners.contains(listener)) listeners.add(listener)
    }
}
