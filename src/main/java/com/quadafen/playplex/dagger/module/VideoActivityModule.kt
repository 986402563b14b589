/*
 * Provides the per-activity player objects, each bound to ActivityScope. The config is made for
 * the video type given at construction and then passes through applyCustomConfig. The context
 * wrapper and the view factory both read that one config, and the view factory also takes the
 * label provider. Passing a null activity throws a NullPointerException at construction because of
 * the non-null assertion.
 */
package com.quadafen.playplex.dagger.module

import android.support.v4.app.FragmentActivity
import com.quadafen.playplex.accessibility.AccessibilityUtils
import com.quadafen.playplex.dagger.VideoPlayerContextPool
import com.quadafen.playplex.dagger.module.player.VideoPlayerViewFactory
import com.quadafen.playplex.dagger.scope.ActivityScope
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.usecases.labels.LabelProvider
import com.quadafen.playplex.domain.usecases.labels.LabelProviderFactory
import com.quadafen.playplex.video.VideoPlayerViewHolder
import com.quadafen.playplex.video.delegates.PlayerContextWrapper
import com.quadafen.playplex.video.delegates.PlayerThread
import com.quadafen.playplex.video.mediator.config.PlayerConfig
import com.quadafen.playplex.video.mediator.config.PlayerConfigFactory
import com.quadafen.playplex.video.mediator.config.PlayerContextBuilder
import com.quadafen.playplex.video.mediator.config.VideoType
import dagger.Module
import dagger.Provides

/**
 * Player wiring for a screen that plays one type of video. Subclasses adjust the player config and
 * the label provider through the two apply hooks.
 */
@Module
open class VideoActivityModule(activity: FragmentActivity?, private val videoType: VideoType) : ActivityModule(activity!!) {

    /**
     * The default returns the factory's config unchanged. An override receives the config after
     * createFor has filled it for this module's video type.
     */
    open fun applyCustomConfig(playerConfig: PlayerConfig): PlayerConfig = playerConfig

    /**
     * The default ignores the module's video type and always asks for the series labels.
     */
    open fun applyCustomLabelProvider(labelProviderFactory: LabelProviderFactory): LabelProvider =
        labelProviderFactory.provideForType(EntityType.SERIES)

    @ActivityScope
    @Provides
    fun provideLabelProvider(labelProviderFactory: LabelProviderFactory): LabelProvider =
        applyCustomLabelProvider(labelProviderFactory)

    /**
     * The wrapper and the view factory both take this scoped config, so an override of
     * applyCustomConfig reaches both of them.
     */
    @ActivityScope
    @Provides
    fun providePlayerConfig(playerConfigFactory: PlayerConfigFactory): PlayerConfig =
        applyCustomConfig(playerConfigFactory.createFor(videoType))

    /**
     * The wrapper is also kept in the pool under this module's video type, where VideoItemCreator
     * looks it up to build sessions.
     */
    @ActivityScope
    @Provides
    fun providePlayerContextWrapper(playerConfig: PlayerConfig,
                                    playerContextBuilder: PlayerContextBuilder,
                                    pool: VideoPlayerContextPool,
                                    playerThread: PlayerThread): PlayerContextWrapper =
        PlayerContextWrapper(playerContextBuilder.build(playerConfig.playerContextConfig), playerThread)
            .also { pool[videoType] = it }

    /**
     * The returned factory captures the scoped config and label provider. Every holder it creates
     * in this activity therefore uses the same feature config and labels; only the callbacks and
     * the container change per call.
     */
    @ActivityScope
    @Provides
    fun provideViewFactory(accessibilityUtils: AccessibilityUtils,
                           labelProvider: LabelProvider,
                           playerConfig: PlayerConfig): VideoPlayerViewFactory =
        VideoPlayerViewFactory { callbacks, playerContainer ->
            VideoPlayerViewHolder(playerContainer, callbacks, accessibilityUtils, playerConfig.playerFeaturesConfig, labelProvider)
        }
}
