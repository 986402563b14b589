/*
 * Reports page visits to a PageTrackingNotifier, built from the home model at lastPosition and the
 * current lastMode. Each report is sent before lastPosition or lastMode is updated, so it
 * describes the page or mode being left. Changes to home, clips or episodes switch the mode after
 * reporting, while shows, search and settings only report. Nothing is reported while the data
 * manager is empty. Position and mode survive through saveState and restoreState.
 */
package com.quadafen.playplex.main.pager

import android.os.Bundle
import com.quadafen.playplex.main.HomeDataManager
import com.quadafen.playplex.reporting.PageTrackingNotifier
import com.quadafen.playplex.reporting.pageinfo.SeriesBasedPageInfo

class PageTrackerListener(private val homeDataManager: HomeDataManager, private val notifier: PageTrackingNotifier) : OnPageSelectedListener.SimpleCallback {
    private var lastPosition = 0
    var lastMode: Mode = Mode.NONE

    override fun onPageSelected() {
        notifyPageVisited()
        lastPosition = homeDataManager.currentItemPosition
    }

    private fun onModeChanged() {
        notifyPageVisited()
    }

    private fun notifyPageVisited() {
        if (homeDataManager.isEmpty) {
            return
        }
        val pageInfo = createBasedPageInfo()
        notifier.notifyPageVisited(pageInfo)
        updateModeIfNeeded()
    }

    private fun updateModeIfNeeded() {
        // Turns NONE into HOME only after the first report, so that first report still carries
        // NONE.
        val mode = if (lastMode == Mode.NONE)
            Mode.HOME
        else
            lastMode
        lastMode = mode
    }

    private fun createBasedPageInfo(): SeriesBasedPageInfo {
        val homeModel = homeDataManager.getHomeModelByPosition(lastPosition)
        return SeriesBasedPageInfo(homeModel.coreModel, lastMode, lastPosition)
    }

    fun onChangedToHome() {
        onModeChanged()
        lastMode = Mode.HOME
    }

    fun onChangedToClips() {
        onModeChanged()
        lastMode = Mode.CLIPS
    }

    fun onChangedToEpisodes() {
        onModeChanged()
        lastMode = Mode.EPISODES
    }

    fun saveState(state: Bundle) {
        state.putInt(KEY_LAST_POSITION, lastPosition)
        state.putParcelable(KEY_MODE, lastMode)
    }

    fun restoreState(state: Bundle) {
        lastPosition = state.getInt(KEY_LAST_POSITION)
        // A missing mode falls back to NONE, and getInt gives 0 for a missing position.
        lastMode = state.getParcelable<Mode>(KEY_MODE) ?: Mode.NONE
    }

    fun onChangedToShows() {
        notifyPageVisited()
    }

    fun onChangedToSearch() {
        notifyPageVisited()
    }

    fun onChangedToSettings() {
        notifyPageVisited()
    }

    companion object {
        private const val KEY_LAST_POSITION = "last_position"
        private const val KEY_MODE = "mode"
    }
}
