/*
 * Supplies the activity-scoped objects for the series details screen, built from a
 * SeriesDetailsFragment and a SeriesItem on top of VideoActivityModule's video bindings. The
 * fragment serves as both the Lifecycle source and the SeasonViewCallbacks. The shared-state
 * publisher and the video-event subject are created once per component, so every consumer in that
 * component, including each LongFormPageModule view model, gets the same instance.
 */
package com.quadafen.playplex.dagger.module

import android.arch.lifecycle.Lifecycle
import android.text.Html
import android.text.Spanned
import com.quadafen.playplex.dagger.scope.ActivityScope
import com.quadafen.playplex.details.events.VideoItemEvent
import com.quadafen.playplex.details.series.LongFormSharedState
import com.quadafen.playplex.details.series.SeasonViewCallbacks
import com.quadafen.playplex.details.series.SeriesDetailsFragment
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.usecases.GetEpisodesUseCase
import com.quadafen.playplex.domain.usecases.GetEpisodesWithPaginationUseCase
import com.quadafen.playplex.session.SeriesSession
import com.quadafen.playplex.tve.interfaces.SignedOut
import com.quadafen.playplex.utils.HtmlUtil
import com.quadafen.playplex.utils.config.PaginationConfigProvider
import com.quadafen.playplex.video.VideoItem
import com.quadafen.playplex.video.VideoState
import com.quadafen.playplex.video.mediator.config.VideoType
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.PublishSubject

@Module
class LongFormScreenModule(
        val fragment: SeriesDetailsFragment,
        videoType: VideoType,
        val seriesItem: SeriesItem
) : VideoActivityModule(fragment.activity, videoType) {

    @ActivityScope
    @Provides
    fun getLifecycle(): Lifecycle {
        return fragment.lifecycle
    }

    @ActivityScope
    @Provides
    fun provideSeasonViewCallbacks(): SeasonViewCallbacks {
        // The fragment itself is the callbacks object, so season events go straight back to the
        // screen.
        return fragment
    }

    @ActivityScope
    @Provides
    fun provideGetEpisodesUseCase(
            paginationConfigProvider: PaginationConfigProvider,
            getEpisodesWithPaginationUseCase: GetEpisodesWithPaginationUseCase,
            getEpisodesWithNoPaginationUseCase: GetEpisodesWithNoPaginationUseCase): GetEpisodesUseCase {
        // Dagger builds both use cases before this runs because both are plain parameters; only
        // the choice of which one to return depends on the pagination flag.
        return when {
            paginationConfigProvider.isEnabled -> getEpisodesWithPaginationUseCase
            else -> getEpisodesWithNoPaginationUseCase
        }
    }

    @ActivityScope
    @Provides
    fun provideSeriesItem(): SeriesItem {
        return seriesItem
    }

    @ActivityScope
    @Provides
    fun provideVideoItemEventSubject(): PublishSubject<VideoItemEvent> {
        // Scoped, so one subject exists per screen and its senders and listeners share it; a new
        // subject per request would leave them disconnected.
        return PublishSubject.create()
    }

    @ActivityScope
    @Provides
    fun provideLongFormContentViewModelSharedStateReducer(): LongFormSharedState.Publisher {
        // The shared state starts from empty values: an empty session, no episode, season or video
        // item, an idle video state and a SignedOut auth state.
        return LongFormSharedState.Publisher(LongFormSharedState(SeriesSession.EMPTY, Episode.NONE, Season.NONE, VideoItem.NONE, VideoState.IDLE, SignedOut()))
    }

    @ActivityScope
    @Provides
    fun provideHtmlParser(): HtmlUtil.HtmlParser {
        return object : HtmlUtil.HtmlParser {
            /**
             * Wraps Android's Html.fromHtml, so HtmlUtil can parse markup through an interface.
             */
            override fun fromHtml(source: String?): Spanned = Html.fromHtml(source)
        }
    }
}
