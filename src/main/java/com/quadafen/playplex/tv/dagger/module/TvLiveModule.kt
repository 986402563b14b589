/*
 * Wires the fragment and the content values given to the constructor into the objects the live
 * screen asks for, all under ActivityScope. The lifecycle is linked to the fragment, and the
 * player config is chosen from the content's video type. The view factory closes over that config
 * and a label provider. The live view model is built from five collaborators and then passed to
 * observe with the scoped lifecycle.
 */
package com.quadafen.playplex.tv.dagger.module

import com.quadafen.playplex.accessibility.AccessibilityUtils
import com.quadafen.playplex.dagger.module.player.VideoPlayerViewFactory
import com.quadafen.playplex.dagger.scope.ActivityScope
import com.quadafen.playplex.details.epg.LoadStreamsUseCase
import com.quadafen.playplex.details.series.VideoItemCreator
import com.quadafen.playplex.domain.usecases.labels.LabelProvider
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.model.PlayerContentValues
import com.quadafen.playplex.tv.TvVideoPlayerViewHolder
import com.quadafen.playplex.tv.live.LiveTvAuthViewModel
import com.quadafen.playplex.tv.live.LiveTvFragment
import com.quadafen.playplex.tv.live.LiveTvViewModel
import com.quadafen.playplex.tv.navigation.NavigationEventDispatcher
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle
import com.quadafen.playplex.utils.lifecycle.linkedTo
import com.quadafen.playplex.utils.lifecycle.observe
import com.quadafen.playplex.video.mediator.config.PlayerConfig
import com.quadafen.playplex.video.mediator.config.PlayerConfigFactory
import dagger.Module
import dagger.Provides

/**
 * The live tab of the TV shell: its view model and the player of the live streams.
 */
@Module
class TvLiveModule(private val fragment: LiveTvFragment, private val playerContentValues: PlayerContentValues) {

    /**
     * Links to the fragment held by this module, not to an activity.
     */
    @ActivityScope
    @Provides
    fun getObservableLifecycle(): ObservableLifecycle = ObservableLifecycle().linkedTo(fragment)

    /**
     * Returns the EMPTY constant instead of building a provider, so player views built here
     * receive that constant.
     */
    @ActivityScope
    @Provides
    internal fun provideLabelProvider(): LabelProvider = LabelProvider.EMPTY

    @ActivityScope
    @Provides
    internal fun providePlayerConfig(playerConfigFactory: PlayerConfigFactory): PlayerConfig =
        playerConfigFactory.createFor(playerContentValues.videoType)

    /**
     * The returned factory captures the three dependencies once. Each call with callbacks and a
     * player container builds a new TvVideoPlayerViewHolder and hands it only the
     * playerFeaturesConfig part of the config.
     */
    @ActivityScope
    @Provides
    fun provideViewFactory(accessibilityUtils: AccessibilityUtils,
                           labelProvider: LabelProvider,
                           playerConfig: PlayerConfig): VideoPlayerViewFactory =
        VideoPlayerViewFactory { callbacks, playerContainer ->
            TvVideoPlayerViewHolder(playerContainer, callbacks, accessibilityUtils, playerConfig.playerFeaturesConfig, labelProvider)
        }

    /**
     * The lifecycle is not a constructor argument of the view model; it is used only afterwards,
     * through observe.
     */
    @ActivityScope
    @Provides
    fun provideLiveTvViewModel(lifecycle: ObservableLifecycle,
                               videoItemCreator: VideoItemCreator,
                               loadStreamsUseCase: LoadStreamsUseCase,
                               exceptionHandler: ExceptionHandler,
                               liveTvAuthViewModel: LiveTvAuthViewModel,
                               navigationEventDispatcher: NavigationEventDispatcher): LiveTvViewModel =
        LiveTvViewModel(loadStreamsUseCase, exceptionHandler, videoItemCreator, liveTvAuthViewModel, navigationEventDispatcher)
            .observe(lifecycle)
}
