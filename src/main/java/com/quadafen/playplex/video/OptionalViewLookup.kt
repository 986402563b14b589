/*
 * Supplies a named lazy property with a view found by id that may be absent, returning the
 * binder's nullable result as is and attaching no listeners.
 */
package com.quadafen.playplex.video

import android.view.View
import com.quadafen.playplex.utils.delegates.viewbinding.NamedUnsafeLazy
import com.quadafen.playplex.utils.delegates.viewbinding.ViewBinder
import com.quadafen.playplex.utils.delegates.viewbinding.findOptionalView

class OptionalViewLookup(private val binder: ViewBinder,
                         private val viewId: Int) : (NamedUnsafeLazy<View>, String) -> View? {

    /**
     * The lazy argument is not used.
     */
    override fun invoke(lazied: NamedUnsafeLazy<View>, viewPropertyName: String): View? {
        return binder.findOptionalView(viewPropertyName, viewId, View::class.java)
    }

}
