/*
 * Shows the details of one series; the rows live in a fragment placed into the layout's row
 * container. injectDependencies reads the series item from the intent, builds the series component
 * from it and injects the fields. onCreate reads transitionViewModel and binding after
 * super.onCreate, so both must be set by then. Screen tracking is paired across onResume and
 * onPause, and Back sets the RETURN transition before leaving.
 */
package com.quadafen.playplex.tv.seriesdetails

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle

import com.quadafen.playplex.R
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.databinding.TvActivitySeriesDetailsBinding
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.tv.TvMode
import com.quadafen.playplex.tv.TvScreenTracker
import com.quadafen.playplex.tv.dagger.component.TvSeriesDetailComponent
import com.quadafen.playplex.tv.firetv.alexa.AlexaSearchAndPlayManager
import com.quadafen.playplex.tv.navigation.TvNavigator
import com.quadafen.playplex.tv.transition.TransitionState
import com.quadafen.playplex.tv.transition.TransitionViewModel
import com.quadafen.playplex.tv.ui.BaseActivity

import javax.inject.Inject

/**
 * The series details of one show: a header with its picture and description over the rows of
 * seasons, episodes and clips.
 */
class TvSeriesDetailActivity : BaseActivity() {

    @Inject
    lateinit var screenTracker: TvScreenTracker
    @Inject
    lateinit var transitionViewModel: TransitionViewModel
    @Inject
    lateinit var tvNavigator: TvNavigator
    @Inject
    lateinit var alexaSearchAndPlayManager: AlexaSearchAndPlayManager

    /**
     * Kept, readable but not settable from outside, so other code can reach the series-scoped
     * component.
     */
    lateinit var component: TvSeriesDetailComponent
        private set

    private lateinit var seriesItem: SeriesItem

    private lateinit var binding: TvActivitySeriesDetailsBinding

    override val contentViewId: Int
        get() = R.layout.tv_activity_series_details

    override fun injectDependencies(savedInstanceState: Bundle?) {
        // A missing extra falls back to SeriesItem.EMPTY, so the component is still built.
        seriesItem = intent.getParcelableExtra(EXTRA_SERIES_ITEM) ?: SeriesItem.EMPTY
        component = DaggerDependencies.getSeriesDetailComponent(this, seriesItem)
        component.inject(this)
    }

    override fun setLayout(contentViewId: Int) {
        // The binding is kept so onCreate can reach rowContainer's id.
        binding = DataBindingUtil.setContentView(this, contentViewId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Coming from the home screen the rows fade in; otherwise they show at once.
        transitionViewModel.transitionState =
            if (intent.getSerializableExtra(EXTRA_TV_MODE) == TvMode.HOME && savedInstanceState == null) TransitionState.ENTER
            else TransitionState.EMPTY

        // After recreation the fragment manager restores the existing fragment; the check stops a
        // second copy being added.
        if (supportFragmentManager.findFragmentById(binding.rowContainer.id) == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.rowContainer.id, TvSeriesDetailsContentRowsFragment())
                .commit()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // "Try again" on the error screen: rebuilt from the original intent, the screen loads anew.
        if (TvNavigator.isRestartedFromError(intent)) recreate()
    }

    override fun onResume() {
        super.onResume()
        // Enter is tracked on every resume and leave on every pause, so each visible stretch is
        // counted once.
        screenTracker.trackEnterSeriesDetail(seriesItem)
        // Set on each resume, so voice search and play navigate through this screen's navigator.
        alexaSearchAndPlayManager.setTvNavigator(tvNavigator)
    }

    override fun onPause() {
        screenTracker.trackLeaveSeriesDetails(seriesItem)
        super.onPause()
    }

    override fun onBackPressed() {
        // Set before super.onBackPressed so the state is in place as the screen closes.
        transitionViewModel.transitionState = TransitionState.RETURN
        super.onBackPressed()
    }
}
