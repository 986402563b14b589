/*
 * Hosts the updates flow: it sets the activity layout, then adds a new TvBalaUpdatesFragment as
 * the root guided step inside the window content view.
 */
package com.quadafen.playplex.tv.bala.updates

import android.os.Bundle
import android.support.v17.leanback.app.GuidedStepSupportFragment
import com.quadafen.playplex.BaseFragmentActivity
import com.quadafen.playplex.R

class TvBalaUpdatesActivity : BaseFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_bala_updates)
        GuidedStepSupportFragment.addAsRoot(this, TvBalaUpdatesFragment.instance, android.R.id.content)
    }
}
