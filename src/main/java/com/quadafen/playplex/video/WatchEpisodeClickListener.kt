/*
 * Forwards a tap on the watch-episode view to the lookup's callbacks without touching the view.
 */
package com.quadafen.playplex.video

import android.view.View

class WatchEpisodeClickListener(private val targetView: View,
                                private val lookup: WatchEpisodeLookup) : View.OnClickListener {

    override fun onClick(v: View) {
        lookup.callbacks.watchEpisodeClicked()
    }

}
