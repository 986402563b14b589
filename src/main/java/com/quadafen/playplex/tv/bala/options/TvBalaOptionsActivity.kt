/*
 * Hosts the options screen as a root guided step and closes once the updates screen reports
 * success. onCreate injects the navigator before adding the fragment. onActivityResult later
 * relies on that navigator to judge the result.
 */
package com.quadafen.playplex.tv.bala.options

import android.content.Intent
import android.os.Bundle
import android.support.v17.leanback.app.GuidedStepSupportFragment
import com.quadafen.playplex.BaseFragmentActivity
import com.quadafen.playplex.R
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.tv.navigation.TvNavigator
import javax.inject.Inject

class TvBalaOptionsActivity : BaseFragmentActivity() {

    @Inject
    lateinit var navigator: TvNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_bala_options)
        DaggerDependencies.inject(this)

        // The fragment goes into android.R.id.content as the root of the guided-step stack.
        GuidedStepSupportFragment.addAsRoot(this, TvBalaOptionsFragment.getInstance(), android.R.id.content)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (navigator.isBalaSuccess(resultCode, requestCode)) {
            finish()
        }
    }

    override fun onBackPressed() {
        // Back finishes this activity and the ones below it in the task with the same affinity, so
        // the user cannot return to the previous screen.
        finishAffinity()
    }

    companion object {
        /**
         * Passed by the review action when it opens the updates screen, and checked again in
         * onActivityResult.
         */
        const val TV_BALA_REQUEST_CODE = 1230
    }
}
