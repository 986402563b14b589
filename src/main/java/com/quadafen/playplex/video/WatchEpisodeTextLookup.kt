/*
 * Resolves the required watch-episode text by id, typed as a TextView, and attaches a click
 * listener that forwards taps to this lookup's callbacks.
 */
package com.quadafen.playplex.video

import android.view.View
import android.widget.TextView
import com.quadafen.playplex.utils.delegates.viewbinding.NamedUnsafeLazy
import com.quadafen.playplex.utils.delegates.viewbinding.ViewBinder
import com.quadafen.playplex.utils.delegates.viewbinding.findRequiredView
import com.quadafen.playplex.video.delegates.PlayerViewCallbacks

class WatchEpisodeTextLookup(private val binder: ViewBinder,
                             private val viewId: Int,
                             val callbacks: PlayerViewCallbacks) : (NamedUnsafeLazy<*>, String) -> TextView {

    override fun invoke(lazied: NamedUnsafeLazy<*>, viewPropertyName: String): TextView {
        val result = binder.findRequiredView<TextView>(viewPropertyName, viewId, TextView::class.java)
        // The listener gets this lookup, so it reaches callbacks at click time, and it casts the
        // result back to TextView.
        result.setOnClickListener(WatchEpisodeTextClickListener(result, this))
        return result
    }

}
