/*
 * Forwards a tap on the watch-episode text to the lookup's callbacks.
 */
package com.quadafen.playplex.video

import android.view.View
import android.widget.TextView

class WatchEpisodeTextClickListener(private val targetView: View,
                                    private val lookup: WatchEpisodeTextLookup) : View.OnClickListener {

    override fun onClick(v: View) {
        // The cast throws if the target is not a TextView, and it runs before the callback.
        val textView = targetView as TextView
        lookup.callbacks.watchEpisodeClicked()
    }

}
