/*
 * Holds every dependency of EpgViewModel except the per-screen DataModel, so a screen gets its
 * view model by calling the factory with that model. Each invoke call makes a new EpgViewModel,
 * and all view models from one factory share these dependency objects, including the same
 * lifecycle.
 */
package com.quadafen.playplex.details.epg

import com.quadafen.playplex.PerformanceMeasuring
import com.quadafen.playplex.accessibility.AccessibilityUtils
import com.quadafen.playplex.details.epg.pagination.EpgPagedListFactory
import com.quadafen.playplex.details.series.VideoItemCreator
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.mixpanel.MixPanelReportHelper
import com.quadafen.playplex.tve.interfaces.TveProviderInfo
import com.quadafen.playplex.tve.interfaces.TveProviderStatus
import com.quadafen.playplex.ui.Toaster
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle

/**
 * Makes the view model of an EPG screen for the stream that screen was opened with.
 */
class EpgViewModelFactory(
    private val lifecycle: ObservableLifecycle,
    private val tracker: Tracker,
    private val mixPanelReportHelper: MixPanelReportHelper,
    private val performanceMeasuring: PerformanceMeasuring,
    private val exceptionHandler: ExceptionHandler,
    private val epgPagedListFactory: EpgPagedListFactory,
    private val toaster: Toaster,
    private val tveProviderStatus: TveProviderStatus,
    private val epgTracker: EpgTracker,
    private val accessibilityUtils: AccessibilityUtils,
    private val scheduleNextUpdate: ScheduleNextUpdate,
    private val loadStreamsUseCase: LoadStreamsUseCase,
    private val epgInfo: EpgInfo,
    private val tveProviderInfo: TveProviderInfo,
    private val videoItemCreator: VideoItemCreator
) {

    /**
     * The lifecycle passed here is the one each new view model registers with in its init block,
     * so every view model made by this factory follows that lifecycle.
     */
    operator fun invoke(dataModel: DataModel) = EpgViewModel(
        dataModel,
        lifecycle,
        exceptionHandler,
        performanceMeasuring,
        epgPagedListFactory,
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
