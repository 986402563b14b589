/*
 * Backs the playback switches of the settings screen with three bindable flags seeded from
 * SettingsViewModelInitialValues. A click handler flips its flag. Each flag's delegate has a
 * subscribed block that saves the value it receives to PlaybackConfig and then reports it to the
 * tracker. The two layout-enabled flags are fixed at true, and the clips row visibility is set
 * once at construction from whether clips autoplay is available.
 */
package com.quadafen.playplex.settings

import android.databinding.Bindable
import android.view.View
import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.databinding.delegates.bindable
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.AutoPlayTogglingReport
import com.quadafen.playplex.reporting.reports.ClipsAutoPlayTogglingReport
import com.quadafen.playplex.reporting.reports.VideoPlaybackTogglingReport
import com.quadafen.playplex.utils.lifecycle.LifecycleObserver
import com.quadafen.playplex.utils.lifecycle.lifecycleObserver

/**
 * The playback switches of the settings screen: each change is stored and reported.
 */
class SettingsViewModel(
    private val tracker: Tracker,
    private val playbackConfig: PlaybackConfig,
    val tveViewModel: SettingsTveViewModel,
    initialValues: SettingsViewModelInitialValues
) : ObservableViewModel(), LifecycleObserver by lifecycleObserver() {

    @get:Bindable
    var autoPlayChecked: Boolean by bindable(initialValues.autoPlayChecked).apply {
        // The value is stored before it is reported, so the preference holds it even if reporting
        // throws.
        subscribe { checked ->
            playbackConfig.setAutoPlayEnabled(checked)
            tracker.report(AutoPlayTogglingReport(checked))
        }
    }

    @get:Bindable
    var clipsAutoPlayChecked: Boolean by bindable(initialValues.clipsAutoPlayChecked).apply {
        subscribe { checked ->
            playbackConfig.setClipsAutoPlayEnabled(checked)
            tracker.report(ClipsAutoPlayTogglingReport(checked))
        }
    }

    @get:Bindable
    var cellularVideoPlaybackChecked: Boolean by bindable(initialValues.cellularVideoPlaybackChecked).apply {
        subscribe { checked ->
            playbackConfig.setCellularVideoPlaybackEnabled(checked)
            tracker.report(VideoPlaybackTogglingReport(checked))
        }
    }

    @get:Bindable
    val autoPlayLayoutEnabled = true

    @get:Bindable
    val clipsAutoPlayLayoutEnabled = true

    @get:Bindable
    val clipsAutoPlayLayoutVisibility = if (initialValues.clipsAutoPlayAvailable) View.VISIBLE else View.GONE

    fun onAutoPlayClick() {
        autoPlayChecked = !autoPlayChecked
    }

    fun onClipsAutoPlayClick() {
        clipsAutoPlayChecked = !clipsAutoPlayChecked
    }

    fun onCellularVideoPlaybackClick() {
        cellularVideoPlaybackChecked = !cellularVideoPlaybackChecked
    }
}
