/*
 * Base fragment for video screens that keeps the player layout in step with device orientation.
 * Configuration changes post adaptToScreenMode to a main-thread handler created in onAttach. That
 * switches the orientation manager between fullscreen and portrait and sets the bottom padding of
 * the controls. fullscreenToggled forces an activity orientation and passes the same handler to
 * the reset helper, and onDetach clears that handler's queue. Subclasses supply the active
 * mediator and must set playerOrientationManager before any orientation change is handled.
 */
package com.quadafen.playplex.main.page

import android.app.Activity
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.View
import com.quadafen.playplex.R
import com.quadafen.playplex.accessibility.AccessibilityUtils
import com.quadafen.playplex.cast.CastManagerProvider
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService
import com.quadafen.playplex.ui.BaseFragment
import com.quadafen.playplex.utils.resetOrientationWithDelay
import com.quadafen.playplex.utils.setOrientationToLandscape
import com.quadafen.playplex.utils.setOrientationToPortrait
import com.quadafen.playplex.utils.isLandscapeOrientation
import com.quadafen.playplex.video.delegates.PlayerMediator
import com.quadafen.playplex.video.delegates.PlayerOrientationManager
import javax.inject.Inject

abstract class VideoPlayingFragment : BaseFragment() {

    @Inject
    lateinit var accessibilityUtils: AccessibilityUtils

    @Inject
    lateinit var tveAuthenticationService: ITveAuthenticationService

    @Inject
    lateinit var castManagerProvider: CastManagerProvider

    private lateinit var handler: Handler

    protected lateinit var playerOrientationManager: PlayerOrientationManager

    abstract override fun injectDependencies()
    protected abstract fun getActiveMediator(): PlayerMediator

    /**
     * Shows the ad time remaining whenever the controls are not VISIBLE (INVISIBLE or GONE), and
     * hides it while they are visible.
     */
    protected fun onVideoControlsVisibilityChanged(visibility: Int) {
        if (visibility == View.VISIBLE) {
            getActiveMediator().hideAdTimeRemaining()
        } else {
            getActiveMediator().showAdTimeRemaining()
        }
    }

    override fun onAttach(context: Activity?) {
        super.onAttach(context)
        // The handler exists only from onAttach onward. Calling handleOrientationChangeIfNeeded or
        // fullscreenToggled earlier fails on the uninitialized lateinit.
        handler = Handler(Looper.getMainLooper())
    }

    override fun onDetach() {
        super.onDetach()
        // Passing null removes every pending callback and message, so queued adaptToScreenMode
        // runs do not fire after detach.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        handleOrientationChangeIfNeeded(newConfig.orientation)
    }

    protected fun handleOrientationChangeIfNeeded(orientation: Int) {
        // An orientation of -1 is ignored. Otherwise the layout work is posted to a later
        // main-thread pass instead of running inside the configuration callback.
        if (orientation != -1) {
            handler.post { adaptToScreenMode() }
        }
    }

    protected open fun adaptToScreenMode() {
        adaptOrientationManager()
        adaptControlsPadding()
    }

    private fun adaptControlsPadding() {
        val view = view
        view?.let {
            val controlsBottom = it.findViewById<View>(R.id.controls_bottom)
            controlsBottom?.let {
                // Only the bottom padding is chosen. Left, top and right are set to 0, replacing
                // any padding from the layout.
                if (isInLandscape) {
                    it.setPadding(0, 0, 0, it.resources.getDimension(R.dimen.controls_bottom_margin_land).toInt())
                } else {
                    it.setPadding(0, 0, 0, it.resources.getDimension(R.dimen.controls_bottom_margin_portrait).toInt())
                }
            }
        }
    }

    private fun adaptOrientationManager() {
        if (isInLandscape) {
            // In landscape the manager goes fullscreen. hasShareInLandscape, false unless
            // overridden, is passed along as its argument.
            playerOrientationManager.adjustForFullscreen(hasShareInLandscape())
        } else {
            playerOrientationManager.adjustForPortrait()
        }
    }

    open fun hasShareInLandscape(): Boolean {
        return false
    }

    /**
     * Read from the current resources on each access, so posted work sees the configuration at the
     * time it runs.
     */
    protected val isInLandscape: Boolean
        get() = resources.isLandscapeOrientation()

    protected fun buildCastIcon(menu: Menu) {
        // context!! throws if this is called while the fragment is detached.
        castManagerProvider.provide().buildCastMenuItem(context!!, menu)
    }

    open fun fullscreenToggled(isMaximized: Boolean) {
        if (isMaximized) {
            changeToLandscape()
        } else {
            changeToPortrait()
        }
        // The handler is passed in after the orientation request, so any work the helper posts to
        // it is cleared by onDetach.
        activity.resetOrientationWithDelay(handler)
    }

    fun changeToLandscape() {
        activity.setOrientationToLandscape()
    }

    fun changeToPortrait() {
        activity.setOrientationToPortrait()
    }
}
