/*
 * Builds the guided-step screen for updates: it injects the view model and repository, supplies
 * cached guidance and action stylists, and binds the step layout to the view model. The guidance
 * stylist turns the repository's sections into the model that action clicks change. The action
 * stylist gets a callback that closes the activity with RESULT_OK once the user accepts. The
 * stylists must already exist when injection runs, or their setUp is skipped.
 */
package com.quadafen.playplex.tv.bala.updates

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.quadafen.playplex.R
import com.quadafen.playplex.bala.updates.BalaNotifierShowUpdatesContract
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.databinding.TvBalaUpdatesGuidedStepBinding
import com.quadafen.playplex.databinding.TvBalaUpdatesLbGuidanceBinding
import com.quadafen.playplex.databinding.TvBalaUpdatesLbGuidedactionsItemBinding
import com.quadafen.playplex.databinding.leanback.BindableActionsStylist
import com.quadafen.playplex.databinding.leanback.BindableGuidanceStylist
import com.quadafen.playplex.databinding.leanback.BindableGuidedStepFragment
import com.quadafen.playplex.databinding.leanback.GuidedStepViewModel
import javax.inject.Inject

/**
 * Ids 0 to 3 double as section indexes in TvBalaUpdatesActionViewModel.onClicked; the accept id is
 * the only one handled differently.
 */
const val BALA_UPDATES_PRIVACY_ACTION_ID = 0L
const val BALA_UPDATES_EULA_ACTION_ID = 1L
const val BALA_UPDATES_CHANGES_ACTION_ID = 2L
const val BALA_UPDATES_FAQ_ACTION_ID = 3L
const val BALA_UPDATES_ACCEPT_ACTION_ID = 4L

class TvBalaUpdatesFragment :
    BindableGuidedStepFragment<TvBalaUpdatesGuidedStepBinding, TvBalaUpdatesLbGuidanceBinding, TvBalaUpdatesLbGuidedactionsItemBinding>() {

    companion object {
        /**
         * Each read builds a fresh fragment rather than returning a shared one.
         */
        val instance: TvBalaUpdatesFragment
            get() {
                return TvBalaUpdatesFragment()
            }
    }

    @Inject
    lateinit var balaViewModel: TvBalaUpdatesViewModel

    @Inject
    lateinit var repository: BalaNotifierShowUpdatesContract.Repository

    private var balaActionStylist: TvBalaUpdatesGuidedActionsStylist? = null
    private var balaGuidanceStylist: TvBalaUpdatesGuidanceStylist? = null

    override val guidedStepViewModel: GuidedStepViewModel get() {
        return balaViewModel
    }

    override val bindableLayoutId: Int get() {
        return R.layout.tv_bala_updates_guided_step
    }

    override val actionStylist: BindableActionsStylist<TvBalaUpdatesLbGuidedactionsItemBinding> get() {
        // The stylist is built on first read and reused, so the base fragment and
        // injectDependenciesOnCreate work on the same stylist.
        var stylist = balaActionStylist
        if (stylist == null) {
            balaActionStylist = TvBalaUpdatesGuidedActionsStylist()
            stylist = balaActionStylist as TvBalaUpdatesGuidedActionsStylist
        }
        return stylist
    }

    override val guidanceStylist: BindableGuidanceStylist<TvBalaUpdatesLbGuidanceBinding> get() {
        var stylist = balaGuidanceStylist
        if (stylist == null) {
            balaGuidanceStylist = TvBalaUpdatesGuidanceStylist()
            stylist = balaGuidanceStylist as TvBalaUpdatesGuidanceStylist
        }
        return stylist
    }

    override fun injectDependenciesOnCreate(savedInstanceState: Bundle?) {
        DaggerDependencies.inject(this)
        // Both setUp calls run only if the getters have already created the stylists. The action
        // stylist is set up only inside the guidance block, after the guidance model exists.
        balaGuidanceStylist?.apply {
            setUp(this@TvBalaUpdatesFragment.repository)
            balaActionStylist?.apply {
                setUp(this@TvBalaUpdatesFragment.repository, viewModel) {
                    // Throws if the fragment is no longer attached to an activity when accept is
                    // clicked.
                    val activity: Activity = activity!!
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        }
    }

    override fun getBindingOnViewCreated(bindableView: View, savedInstanceState: Bundle?): TvBalaUpdatesGuidedStepBinding {
        return TvBalaUpdatesGuidedStepBinding.bind(bindableView).apply {
            viewModel = balaViewModel
        }
    }
}
