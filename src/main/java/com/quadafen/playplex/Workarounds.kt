package com.quadafen.playplex

import android.support.v4.app.Fragment
import android.view.MenuItem
import android.view.View
import com.quadafen.android.bento.facade.Facade
import com.quadafen.android.tveauthcomponent.component.TVEAuthFlowFragment
import de.jodamob.reflect.SuperReflect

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

    fun clearPlayerDelegate() {
        // The field is set by name at runtime, so renaming it breaks this without a compile error.
        SuperReflect.on(Facade.getInstance()).set("playerDelegate", null)
    }
}
