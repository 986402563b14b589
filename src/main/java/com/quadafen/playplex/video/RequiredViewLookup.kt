/*
 * Supplies a named lazy property with a view that must exist, found by id as a plain View through
 * the binder's required lookup, with nothing attached to it.
 */
package com.quadafen.playplex.video

import android.view.View
import com.quadafen.playplex.utils.delegates.viewbinding.NamedUnsafeLazy
import com.quadafen.playplex.utils.delegates.viewbinding.ViewBinder
import com.quadafen.playplex.utils.delegates.viewbinding.findRequiredView

class RequiredViewLookup(private val binder: ViewBinder,
                         private val viewId: Int) : (NamedUnsafeLazy<View>, String) -> View {

    /**
     * The lazy argument is not used.
     */
    override fun invoke(lazied: NamedUnsafeLazy<View>, viewPropertyName: String): View {
        return binder.findRequiredView(viewPropertyName, viewId, View::class.java)
    }

}
