/*
 * Drives the status label on a TV episode card, showing a new-episode marker, a watch-progress
 * overlay with a percentage bar, or nothing. The init block sets the new-episode state from the
 * air date before any session data arrives. After that, two subscriptions feed onNext: one loads
 * the stored session for this episode and one listens on the session bus. onNext picks the state
 * and writes the bindable properties. dispose must be called to stop both subscriptions once the
 * card is no longer in use.
 */
package com.quadafen.playplex.tv.seriesdetails

import android.content.res.Resources
import android.databinding.Bindable
import android.graphics.drawable.Drawable
import android.view.View
import com.quadafen.playplex.R
import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.databinding.delegates.bindable
import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.date.compareTo
import com.quadafen.playplex.domain.usecases.LoadEpisodeSessionUseCase
import com.quadafen.playplex.domain.usecases.session.toEpisodeEvent
import com.quadafen.playplex.session.event.EpisodeSessionBus
import com.quadafen.playplex.session.event.EpisodeSessionEvent
import com.quadafen.playplex.utils.getDrawableCompat
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit

class EpisodeLabelViewModel(
    episodeSessionBus: EpisodeSessionBus,
    loadEpisodeSessionUseCase: LoadEpisodeSessionUseCase,
    private val airDate: DateModel,
    private val episodeMgid: String,
    private val resources: Resources,
) : ObservableViewModel(), Disposable {

    private var disposed = false

    /**
     * Bindable state backed by the bindable delegate and written only from inside this class; the
     * layout reads these values.
     */
    var labelText: String by bindable("")
        private set

    var labelVisibility: Int by bindable(View.GONE)
        private set

    var resumeWatchingPercentage: Int by bindable(0)
        private set

    var resumeWatchingProgressVisibility: Int by bindable(View.GONE)
        private set

    var labelDrawable: Drawable? by bindable(null)
        private set

    /**
     * Declared dependent on labelDrawable, so the padding is the dimension's pixel size only while
     * a drawable is set and 0 otherwise, including after the progress overlay clears the drawable.
     */
    @Bindable("labelDrawable")
    fun getLabelDrawablePadding(): Int =
        if (labelDrawable != null) {
            resources.getDimensionPixelSize(R.dimen.tv_series_details_epsiode_card_label_drawable_padding)
        } else 0

    /**
     * Kotlin runs initializers in declaration order, so this runs before compositeDisposable is
     * built and the new-episode label is already set when the first session event arrives.
     */
    init {
        if (isNewEpisode()) {
            showNewEpisodeLabel()
        }
    }

    private val compositeDisposable = CompositeDisposable().apply {
        plusAssign(
            loadEpisodeSessionUseCase.execute(episodeMgid)
                .map { it.toEpisodeEvent() }
                .subscribeBy(onNext = { onNext(it) })
        )
        plusAssign(
            episodeSessionBus.observeEpisode(episodeMgid)
                .subscribeBy(onNext = { onNext(it) })
        )
    }

    override fun isDisposed(): Boolean {
        return disposed
    }

    override fun dispose() {
        disposed = true
        // clear disposes both subscriptions, while isDisposed reports only the disposed flag.
        compositeDisposable.clear()
    }

    private fun onNext(event: EpisodeSessionEvent) {
        // The progress overlay takes priority over the new-episode label; when neither applies,
        // the label and bar are hidden but labelText keeps its last value.
        if (event.progressConfig.canShowOverlay) {
            event.progressConfig.let { progressConfig ->
                resources.getString(progressConfig.overlayTextResId).let { overlayText ->
                    showProgressOverlay(overlayText, progressConfig.percentageWatched)
                }
            }
        } else if (isNewEpisode()) {
            showNewEpisodeLabel()
        } else {
            resumeWatchingPercentage = 0
            resumeWatchingProgressVisibility = View.GONE
            labelVisibility = View.GONE
        }
    }

    // An episode counts as new if it aired within the last five days.
    private fun isNewEpisode(): Boolean {
        return airDate >= DateModel.now().minus(5, TimeUnit.DAYS.toMillis(1))
    }

    private fun showProgressOverlay(text: String, percentageWatched: Int) {
        labelText = text
        labelDrawable = null
        resumeWatchingPercentage = percentageWatched
        // For example, 0 percent shows the overlay text with no bar, while 40 shows the bar at 40.
        resumeWatchingProgressVisibility = if (percentageWatched > 0) View.VISIBLE else View.GONE
        labelVisibility = View.VISIBLE
    }

    private fun showNewEpisodeLabel() {
        labelText = resources.getString(R.string.new_episode)
        labelDrawable = resources.getDrawableCompat(R.drawable.label_circle)
        resumeWatchingPercentage = 0
        resumeWatchingProgressVisibility = View.GONE
        labelVisibility = View.VISIBLE
    }
}
