/*
 * Implements the function type by delegating to a lambda that resolves one view: it passes the
 * property name and viewId to findRequiredView, requesting a plain View.
 */
package com.quadafen.playplex.video

import android.view.View
import com.quadafen.playplex.utils.delegates.viewbinding.NamedUnsafeLazy
import com.quadafen.playplex.utils.delegates.viewbinding.ViewBinder
import com.quadafen.playplex.utils.delegates.viewbinding.findRequiredView

class VideoPlayerViewBinder30(private val binder: ViewBinder, private val viewId: Int) : (NamedUnsafeLazy<View>, String) -> View by {
    lazy: NamedUnsafeLazy<View>, viewPropertyName: String -> binder.findRequiredView(viewPropertyName, viewId, View::class.java)
}
