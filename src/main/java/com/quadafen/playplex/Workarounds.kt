package com.quadafen.playplex

import android.app.Activity
import android.support.v4.app.Fragment
import android.view.MenuItem
import android.view.View
import com.quadafen.android.bento.facade.Facade
import com.quadafen.android.bento.vmnplayerapi.PlayerDelegate
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.tveauthcomponent.component.TVEAuthFlowFragment
import de.jodamob.reflect.SuperReflect
import java.lang.ref.WeakReference

class Workarounds {
    companion object {
        @JvmStatic
        fun isParentViewPreparedForOverlay(mediaRouteMenuItem: MenuItem): Boolean {
            // Throws if the item has no action view or its parent is not a View.
            val parentView = mediaRouteMenuItem.actionView!!.parent as View
            // A zero size means layout has not run yet, so an overlay cannot be placed.
            return parentView.width != 0 && parentView.height != 0
        }

        fun destroyTveFragment(tveFragment: Fragment?) {
            //destroy the tveFragment if it is still alive
            if (TVEAuthFlowFragment.isAlive() && tveFragment != null) {
                // State loss is allowed so removal still works after state is saved. It does
                // nothing if the fragment is detached.
                tveFragment.activity?.supportFragmentManager?.beginTransaction()
                        ?.remove(tveFragment)
                        ?.commitAllowingStateLoss()
            }
        }
    }

    fun clearPlayerDelegate(activity: Activity) {
        // The fields are read and set by name at runtime, so renaming them breaks this without a
        // compile error.
        val facade = SuperReflect.on(Facade.getInstance())
        val player = facade.get<PlayerDelegate?>("playerDelegate")
                ?.let { SuperReflect.on(it).get<WeakReference<VMNVideoPlayer>>("videoPlayer").get() }
        // Kept while the player is shown in another activity.
        if (player?.view?.orElse(null)?.context.let { it == null || it === activity }) {
            facade.set("playerDelegate", null)
        }
    }
}
