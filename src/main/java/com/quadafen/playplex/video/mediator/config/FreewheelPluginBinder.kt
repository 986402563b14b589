/*
 * Binds the Freewheel plugin to a player context, building its options from the call arguments and
 * the Moat flag fixed when the binder is constructed. Tracking permission is passed as a supplier,
 * so the GDPR toggle is read whenever the plugin asks instead of once at binding.
 */
package com.quadafen.playplex.video.mediator.config

import com.quadafen.android.freewheel.impl.FreewheelPlugin
import com.quadafen.android.gdpr.StatefulTrackerToggle
import com.quadafen.android.gdpr.permissionGranted
import com.quadafen.android.player.AndroidPlayerContext
import com.quadafen.functional.Supplier

class FreewheelPluginBinder(private val moatEnabled: Boolean) {

    fun bindPlugin(
        playerContext: AndroidPlayerContext,
        handleClickThroughs: FreewheelPlugin.HandleClicks?,
        skipPreroll: Boolean,
        userTracking: StatefulTrackerToggle
    ) {
        FreewheelPlugin.bindPlugin(
            FreewheelPlugin.PluginOptions()
                .playerContext(playerContext)
                .clickthroughHandler(handleClickThroughs)
                .skipPrerolls(skipPreroll)
                .moatEnabled(moatEnabled)
                .freewheelUserTrackingStateSupplier(Supplier {
                    userTracking.permissionGranted()
                })
                .amazonA9AppId(null)
        )
    }
}
