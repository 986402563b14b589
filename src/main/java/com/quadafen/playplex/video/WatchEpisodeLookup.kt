/*
 * Resolves the required watch-episode view by id and attaches a click listener that forwards taps
 * to this lookup's callbacks.
 */
package com.quadafen.playplex.video

import android.view.View
import com.quadafen.playplex.utils.delegates.viewbinding.NamedUnsafeLazy
import com.quadafen.playplex.utils.delegates.viewbinding.ViewBinder
import com.quadafen.playplex.utils.delegates.viewbinding.findRequiredView
import com.quadafen.playplex.video.delegates.PlayerViewCallbacks

class WatchEpisodeLookup(private val binder: ViewBinder,
                         private val viewId: Int,
                         val callbacks: PlayerViewCallbacks) : (NamedUnsafeLazy<View>, String) -> View {

    override fun invoke(lazied: NamedUnsafeLazy<View>, viewPropertyName: String): View {
        val result = binder.findRequiredView<View>(viewPropertyName, viewId, View::class.java)
        // The listener reads callbacks through this lookup each time a click arrives.
        result.setOnClickListener(WatchEpisodeClickListener(result, this))
        return result
    }

}
