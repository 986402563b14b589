/*
 * Declares registration for player, media-controls and FreeWheel delegates, a generic register
 * with paired add and remove callbacks, and one call that undoes all of them.
 */
package com.quadafen.playplex.video.delegates

import com.quadafen.android.player.api.VMNPlayerDelegate

interface PlayerDelegatesManager {

    fun registerDelegate(delegate: FreeWheelControllerEvents)

    fun registerDelegate(delegate: MediaControlsPluginEventTracker)

    fun registerDelegate(delegate: VMNPlayerDelegate)

    fun unregisterAllDelegates()

    fun <T> register(item: T, onRegister: (T) -> Unit, onUnregister: (T) -> Unit)
}
