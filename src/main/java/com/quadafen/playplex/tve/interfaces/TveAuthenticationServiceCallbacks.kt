/*
 * Declares how callers subscribe to TVE events. Eight listener kinds each have a register and
 * unregister pair: login, logout, configuration completed, login form prepared, UI event, status,
 * message and missing authorization. Errors differ: they go to the single listener that
 * setErrorListener sets.
 */
package com.quadafen.playplex.tve.interfaces

/**
 * Registration of the listeners for TVE events; each register has its unregister.
 */
interface TveAuthenticationServiceCallbacks {
    fun registerLoginListener(listener: TveLoginCallback)
    fun unregisterLoginListener(listener: TveLoginCallback)
    fun registerLogoutListener(listener: TveLogoutCallback)
    fun unregisterLogoutListener(listener: TveLogoutCallback)
    fun registerConfigurationListener(listener: TveConfigurationCompleted)
    fun unregisterConfigurationListener(listener: TveConfigurationCompleted)
    fun registerLoginFormPreparedListener(listener: TveLoginFormPreparedCallback)
    fun unregisterLoginFormPreparedListener(listener: TveLoginFormPreparedCallback)
    fun registerUIEventListener(listener: TveUIEventCallback)
    fun unregisterUIEventListener(listener: TveUIEventCallback)
    fun registerStatusListener(listener: TveStatusCallback)
    fun unregisterStatusListener(listener: TveStatusCallback)
    fun registerMessageListener(listener: TveMessageCallback)
    fun unregisterMessageListener(listener: TveMessageCallback)
    fun registerNoAuthZListener(listener: TveNoAuthZCallback)
    fun unregisterNoAuthZListener(listener: TveNoAuthZCallback)
    /** One error listener at a time; null removes it. */
    fun setErrorListener(listener: TveErrorCallback?)
}
