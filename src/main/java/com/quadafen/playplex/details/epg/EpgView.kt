package com.quadafen.playplex.details.epg

import android.view.View
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.details.epg.adapter.EPGListAdapter

/**
 * The part of the EPG screen below the player: the stream tabs and the schedule list.
 */
class EpgView(view: View?, listAdapter: EPGListAdapter) {

    private var view: View? = view
    private var listAdapter: EPGListAdapter? = listAdapter

    init {
        DaggerDependencies.inject(this)
    }

    fun getView(): View? = view

    /**
     * Drops the views and the adapter when the screen's views go away.
     */
    fun release() {
        listAdapter?.setOnItemBoundAt(null)
        listAdapter = null
        view = null
    }
}
