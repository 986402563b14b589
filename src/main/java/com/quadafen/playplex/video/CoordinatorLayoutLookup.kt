/*
 * Supplies a named lazy property with a required view found by id and typed as a
 * CoordinatorLayout.
 */
package com.quadafen.playplex.video

import android.support.design.widget.CoordinatorLayout
import android.view.View
import com.quadafen.playplex.utils.delegates.viewbinding.NamedUnsafeLazy
import com.quadafen.playplex.utils.delegates.viewbinding.ViewBinder
import com.quadafen.playplex.utils.delegates.viewbinding.findRequiredView

class CoordinatorLayoutLookup(private val binder: ViewBinder,
                              private val viewId: Int) : (NamedUnsafeLazy<*>, String) -> View {

    override fun invoke(lazied: NamedUnsafeLazy<*>, viewPropertyName: String): View {
        // The lazy argument is not used, so only the property name and id decide the result.
        return binder.findRequiredView(viewPropertyName, viewId, CoordinatorLayout::class.java)
    }

}
