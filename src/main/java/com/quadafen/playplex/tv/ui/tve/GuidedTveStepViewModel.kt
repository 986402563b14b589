package com.quadafen.playplex.tv.ui.tve

import android.content.Context
import android.support.v17.leanback.widget.GuidedAction

import com.quadafen.playplex.tve.interfaces.TveFlow
import com.quadafen.playplex.tve.interfaces.TveProviderStatus

/**
 * A sign-in step whose actions change with the sign-in state; the fragment showing it is told
 * after each change.
 */
abstract class GuidedTveStepViewModel(
    context: Context,
    tveFlow: TveFlow,
    providerStatus: TveProviderStatus
) : TveStepViewModel(context, tveFlow, providerStatus) {

    var actions: List<GuidedAction> = emptyList()
        protected set(value) {
            field = value
            onStepChanged()
        }

    var onStepChanged: () -> Unit = {}
}
