/*
 * Turns an error into the error step on the guided-step stack. The code travels as its enum name,
 * and a null code stays null, so the step then shows only the reason.
 */
package com.quadafen.playplex.tv.firetv.tve.error

import com.quadafen.android.tveauthcomponent.error.TVEException
import com.quadafen.playplex.tv.navigation.GuidedStepFragmentManager
import com.quadafen.playplex.utils.lifecycle.LifecycleObserver
import com.quadafen.playplex.utils.lifecycle.lifecycleObserver

class FireTveErrorViewModel(
    private val guidedStepFragmentManager: GuidedStepFragmentManager
) : LifecycleObserver by lifecycleObserver() {

    fun showError(reason: String?, code: TVEException.Code?) {
        guidedStepFragmentManager.add(FireTveErrorStepFragment.newInstance(reason, code?.name))
    }
}
