/*
 * Decides whether to force the sign-in activity: only when the screen was entered through the live
 * TV button and every stream needs authentication. Opening it or any auth status change turns it
 * off for this instance.
 */
package com.quadafen.playplex.details.epg

import com.quadafen.playplex.navigation.metadata.EpgMetadata

class ForceTveActivityLogic(private val source: EpgMetadata.Source) {

    private var canShow = true

    private fun enteredViaLiveTvButton(): Boolean = source == EpgMetadata.Source.LIVE_TV_BUTTON

    private fun hasOnlyAuthStreams(streams: List<Stream>): Boolean {
        // An empty list yields false, even though all() alone would return true for it.
        return streams.isNotEmpty() && streams.all { it.authRequired }
    }

    fun shouldShowLoginActivity(streams: List<Stream>): Boolean {
        return canShow && enteredViaLiveTvButton() && hasOnlyAuthStreams(streams)
    }

    fun onTveActivityOpened() {
        canShow = false
    }

    fun onTveStatusChanged() {
        canShow = false
    }
}
