/*
 * Hosts the all-shows screen in one AllShowsFragment, created on first request and reused
 * afterwards. It sets the toolbar to its all-shows state and releases the all-shows dependency
 * component when destroyed. createAllShows builds the Intent that opens this activity through the
 * given factory.
 */
package com.quadafen.playplex.main.allshows

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.quadafen.playplex.BaseActivity
import com.quadafen.playplex.R
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.utils.intent.IntentFactory

import javax.inject.Inject

/**
 * The screen with all shows.
 */
class AllShowsActivity : BaseActivity<AllShowsFragment>() {

    @Inject
    lateinit var allShowsViewModel: AllShowsViewModel

    override fun getContentViewId() = R.layout.activity_all_shows

    override fun injectDependencies() = DaggerDependencies.inject(this)

    /**
     * The fragment is cached in controllerFragment, so repeated calls return the same instance.
     */
    override fun getControllerFragment(): AllShowsFragment = controllerFragment ?: AllShowsFragment().also {
        controllerFragment = it
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar.onChangeToAllShows(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        DaggerDependencies.destroyAllShowsComponent(this)
    }
}

fun createAllShows(intentFactory: IntentFactory, context: Context): Intent =
    intentFactory.create(context, AllShowsActivity::class.java)
