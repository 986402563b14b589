/*
 * Invokes the listener at most once per loaded content item, on the first progress report after
 * the load, and only if the playhead is more than 30 seconds in.
 */
package com.quadafen.playplex.video.delegates

import com.quadafen.android.player.VMNPlayerDelegateBase
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.android.player.model.VMNContentItem
import java.util.concurrent.TimeUnit

class PlayFromBeginningDelegate(private val listener: () -> Unit) : VMNPlayerDelegateBase() {
    private var contentItem: VMNContentItem? = null
    /**
     * Set on each load and cleared by the first didProgress, so later progress reports skip the
     * check.
     */
    private var newContentItem: Boolean = false
    override fun didLoadContentItem(data: PreparedContentItem.Data) {
        contentItem = data.contentItem
        newContentItem = true
    }

    override fun didProgress(interval: PlayheadInterval) {
        if (newContentItem) {
            newContentItem = false
            // The check is strictly greater: a first report at 45 s fires the listener, but one at
            // 30 s does not.
            if (interval.getTo().asAbsolute(contentItem).getPosition(TimeUnit.SECONDS) > MINIMAL_PLAYHEAD_IN_SEC_TO_SHOW_MESSAGE) {
                listener.invoke()
            }
        }
    }

    companion object {
        private val MINIMAL_PLAYHEAD_IN_SEC_TO_SHOW_MESSAGE = 30
    }
}
