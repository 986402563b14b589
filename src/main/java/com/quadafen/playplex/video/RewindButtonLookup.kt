/*
 * Resolves an optional rewind button by id as a MediaControlsImageButton. When the button exists,
 * it attaches a focus listener and a click listener to it. Both listeners read holder and
 * callbacks through this lookup, so the lookup acts as their shared context.
 */
package com.quadafen.playplex.video

import android.view.View
import com.quadafen.playplex.utils.delegates.viewbinding.NamedUnsafeLazy
import com.quadafen.playplex.utils.delegates.viewbinding.ViewBinder
import com.quadafen.playplex.utils.delegates.viewbinding.findOptionalView
import com.quadafen.playplex.video.delegates.PlayerViewCallbacks
import com.quadafen.playplex.video.widget.MediaControlsImageButton

class RewindButtonLookup(private val binder: ViewBinder,
                         private val viewId: Int,
                         val holder: VideoPlayerViewHolder,
                         val callbacks: PlayerViewCallbacks) : (NamedUnsafeLazy<*>, String) -> MediaControlsImageButton? {

    override fun invoke(lazied: NamedUnsafeLazy<*>, viewPropertyName: String): MediaControlsImageButton? {
        val result = binder.findOptionalView<MediaControlsImageButton>(viewPropertyName, viewId, MediaControlsImageButton::class.java)
        // When the button is absent, null is returned and nothing is wired.
        result?.let {
            it.onFocusChangeListener = (RewindButtonFocusListener(it, this))
            it.setOnClickListener(RewindButtonClickListener(it, this))
        }
        return result
    }

}
