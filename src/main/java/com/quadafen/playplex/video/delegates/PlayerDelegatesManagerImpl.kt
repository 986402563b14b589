/*
 * Registers delegates with the player or its plugins and remembers how to undo each registration.
 * register runs onRegister at once and stores a closure that calls onUnregister with the same
 * item. unregisterAllDelegates runs the stored closures in registration order and then empties the
 * list. Media-controls and FreeWheel delegates are skipped without error when their plugin
 * interface comes back null.
 */
package com.quadafen.playplex.video.delegates

import com.quadafen.android.freewheel.FreewheelPluginController
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.controls.MediaControlsPlayerBinding
import com.quadafen.playplex.video.VMNPlayerDelegateWrapper
import com.quadafen.playplex.video.utils.getOrNull

class PlayerDelegatesManagerImpl(
    private val player: VMNVideoPlayer,
    private val playerContextWrapper: PlayerContextWrapper
) : PlayerDelegatesManager {
    /**
     * Holds one undo action for each register call, so registering the same delegate twice stores
     * two actions.
     */
    private val delegates = mutableListOf<() -> Unit>()

    private fun getMediaControlsPlugin(): MediaControlsPlayerBinding? {
        return playerContextWrapper
            .mediaControlsPlugin
            .interfaceFor(player)
            .getOrNull()
    }

    private fun getFreewheelPluginController(): FreewheelPluginController? {
        return playerContextWrapper.freewheelPlugin
            .getOrNull()
            ?.interfaceFor(player)
            ?.getOrNull()
    }

    /**
     * The wrapper is created once and captured by the undo closure, so the exact object that was
     * registered is the one unregistered and then cleared.
     */
    override fun registerDelegate(delegate: VMNPlayerDelegate) {
        register(
            VMNPlayerDelegateWrapper(delegate),
            player::registerDelegate,
            {
                player.unregisterDelegate(it)
                it.clear()
            }
        )
    }

    override fun registerDelegate(delegate: MediaControlsPluginEventTracker) {
        getMediaControlsPlugin()?.let { mediaControlsPlugin ->
            register(
                delegate,
                mediaControlsPlugin::registerDelegate,
                mediaControlsPlugin::unregisterDelegate
            )
        }
    }

    override fun registerDelegate(delegate: FreeWheelControllerEvents) {
        getFreewheelPluginController()?.let { freewheelPluginController ->
            register(
                delegate,
                freewheelPluginController::registerDelegate,
                freewheelPluginController::unregisterDelegate
            )
        }
    }

    override fun <T> register(item: T, onRegister: (T) -> Unit, onUnregister: (T) -> Unit) {
        onRegister.invoke(item)
        delegates.add { onUnregister.invoke(item) }
    }

    override fun unregisterAllDelegates() {
        // If one undo action throws, the later ones do not run and the list is left uncleared.
        delegates.map { it.invoke() }
        delegates.clear()
    }
}
