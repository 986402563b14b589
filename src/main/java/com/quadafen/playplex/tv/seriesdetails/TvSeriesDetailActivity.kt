package com.quadafen.playplex.tv.seriesdetails

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.FragmentActivity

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

import javax.inject.Inject

/**
 * The series details of one show: a header with its picture and description over the rows of
 * seasons, episodes and clips.
 */
class TvSeriesDetailActivity : FragmentActivity() {

    @Inject
    lateinit var screenTracker: TvScreenTracker
    @Inject
    lateinit var transitionViewModel: TransitionViewModel
    @Inject
    lateinit var tvNavigator: TvNavigator
    @Inject
    lateinit var alexaSearchAndPlayManager: AlexaSearchAndPlayManager

    lateinit var component: TvSeriesDetailComponent
        private set

    private lateinit var seriesItem: SeriesItem

    override fun onCreate(savedInstanceState: Bundle?) {
        seriesItem = intent.getParcelableExtra(EXTRA_SERIES_ITEM) ?: SeriesItem.EMPTY
        component = DaggerDependencies.getSeriesDetailComponent(this, seriesItem)
        component.inject(this)
        super.onCreate(savedInstanceState)
        val binding: TvActivitySeriesDetailsBinding = DataBindingUtil.setContentView(this, R.layout.tv_activity_series_details)

        // Coming from the home screen the rows fade in; otherwise they show at once.
        transitionViewModel.transitionState =
            if (intent.getSerializableExtra(EXTRA_TV_MODE) == TvMode.HOME && savedInstanceState == null) TransitionState.ENTER
            else TransitionState.EMPTY

        if (supportFragmentManager.findFragmentById(binding.rowContainer.id) == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.rowContainer.id, TvSeriesDetailsContentRowsFragment())
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        screenTracker.trackEnterSeriesDetail(seriesItem)
        alexaSearchAndPlayManager.setTvNavigator(tvNavigator)
    }

    override fun onPause() {
        screenTracker.trackLeaveSeriesDetails(seriesItem)
        super.onPause()
    }

    override fun onBackPressed() {
        transitionViewModel.transitionState = TransitionState.RETURN
        super.onBackPressed()
    }
}
