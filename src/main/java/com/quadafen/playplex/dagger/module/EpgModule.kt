/*
 * Dagger module for the EpgDetailsFragment screen. Through its superclass it passes the fragment's
 * activity and the video type to VideoActivityModule, so that module's bindings also apply here.
 * Its own bindings are an ObservableLifecycle tied to the fragment and an EpgViewModelFactory
 * built from fifteen dependencies. Within this module, the lifecycle that the view model factory
 * receives is the one produced by getObservableLifecycle.
 */
package com.quadafen.playplex.dagger.module

import com.quadafen.playplex.PerformanceMeasuring
import com.quadafen.playplex.accessibility.AccessibilityUtils
import com.quadafen.playplex.details.epg.EpgDetailsFragment
import com.quadafen.playplex.details.epg.EpgInfo
import com.quadafen.playplex.details.epg.EpgTracker
import com.quadafen.playplex.details.epg.EpgViewModelFactory
import com.quadafen.playplex.details.epg.LoadStreamsUseCase
import com.quadafen.playplex.details.epg.ScheduleNextUpdate
import com.quadafen.playplex.details.epg.pagination.EpgPagedListFactory
import com.quadafen.playplex.details.series.VideoItemCreator
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.mixpanel.MixPanelReportHelper
import com.quadafen.playplex.tve.interfaces.TveProviderInfo
import com.quadafen.playplex.tve.interfaces.TveProviderStatus
import com.quadafen.playplex.ui.Toaster
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle
import com.quadafen.playplex.utils.lifecycle.linkedTo
import com.quadafen.playplex.video.mediator.config.VideoType
import dagger.Module
import dagger.Provides

/**
 * The EPG screen: the player of the fragment's activity and the factory of its view model.
 */
@Module
class EpgModule(private val fragment: EpgDetailsFragment, videoType: VideoType) :
    VideoActivityModule(fragment.activity, videoType) {

    /**
     * Creates a new ObservableLifecycle on each call and ties it to this module's fragment through
     * linkedTo; the unscoped binding means two injection points get separate instances.
     */
    @Provides
    fun getObservableLifecycle(): ObservableLifecycle = ObservableLifecycle().linkedTo(fragment)

    /**
     * Performs no logic: the fifteen parameters go to the EpgViewModelFactory constructor in the
     * same order. Adding or reordering a constructor parameter means changing this list to match.
     */
    @Provides
    fun provideEpgViewModelFactory(
        lifecycle: ObservableLifecycle,
        tracker: Tracker,
        mixPanelReportHelper: MixPanelReportHelper,
        performanceMeasuring: PerformanceMeasuring,
        exceptionHandler: ExceptionHandler,
        epgPagedListFactory: EpgPagedListFactory,
        toaster: Toaster,
        tveProviderStatus: TveProviderStatus,
        epgTracker: EpgTracker,
        accessibilityUtils: AccessibilityUtils,
        scheduleNextUpdate: ScheduleNextUpdate,
        loadStreamsUseCase: LoadStreamsUseCase,
        epgInfo: EpgInfo,
        tveProviderInfo: TveProviderInfo,
        videoItemCreator: VideoItemCreator
    ): EpgViewModelFactory = EpgViewModelFactory(
        lifecycle,
        tracker,
        mixPanelReportHelper,
        performanceMeasuring,
        exceptionHandler,
        epgPagedListFactory,
        toaster,
        tveProviderStatus,
        epgTracker,
        accessibilityUtils,
        scheduleNextUpdate,
        loadStreamsUseCase,
        epgInfo,
        tveProviderInfo,
        videoItemCreator
    )
}
