/*
 * Resolves a required view for a named lazy property and attaches a focus listener that mirrors
 * the view's focus onto the holder's close-captions container.
 */
package com.quadafen.playplex.video

import android.view.View
import com.quadafen.playplex.utils.delegates.viewbinding.NamedUnsafeLazy
import com.quadafen.playplex.utils.delegates.viewbinding.ViewBinder
import com.quadafen.playplex.utils.delegates.viewbinding.findRequiredView

class CloseCaptionsLookup(private val binder: ViewBinder,
                          private val viewId: Int,
                          val holder: VideoPlayerViewHolder) : (NamedUnsafeLazy<View>, String) -> View {

    override fun invoke(lazied: NamedUnsafeLazy<View>, viewPropertyName: String): View {
        val result = binder.findRequiredView<View>(viewPropertyName, viewId, View::class.java)
        // Passing this lookup lets the listener reach holder at focus-change time.
        result.onFocusChangeListener = (CloseCaptionsFocusListener(result, this))
        return result
    }

}
