/*
 * Implements the function type by delegating to a lambda that resolves one view: it passes the
 * property name and viewId to the ViewBinder's findRequiredView, requesting a TextView.
 */
package com.quadafen.playplex.video

import android.view.View
import android.widget.TextView
import com.quadafen.playplex.utils.delegates.viewbinding.NamedUnsafeLazy
import com.quadafen.playplex.utils.delegates.viewbinding.ViewBinder
import com.quadafen.playplex.utils.delegates.viewbinding.findRequiredView

class VideoPlayerTextViewBinder26(private val binder: ViewBinder, private val viewId: Int) : (NamedUnsafeLazy<*>, String) -> View by {
    lazy: NamedUnsafeLazy<*>, viewPropertyName: String -> binder.findRequiredView(viewPropertyName, viewId, TextView::class.java)
}
