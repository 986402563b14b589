/*
 * Declares the module behind the TV player activity, extending TvActivityModule with the activity
 * and keeping the PlayerContentValues given at construction. providePlayerConfig selects a
 * PlayerConfig from the video type in those values. provideViewFactory then uses that config when
 * it builds view holders. The PlayerConfig factory in this package calls providePlayerConfig and
 * null-checks its result.
 */
package com.quadafen.playplex.tv.dagger.module

import android.support.v4.app.FragmentActivity
import com.quadafen.playplex.accessibility.AccessibilityUtils
import com.quadafen.playplex.dagger.module.player.VideoPlayerViewFactory
import com.quadafen.playplex.dagger.scope.ActivityScope
import com.quadafen.playplex.domain.usecases.labels.LabelProvider
import com.quadafen.playplex.model.PlayerContentValues
import com.quadafen.playplex.tv.TvVideoPlayerViewHolder
import com.quadafen.playplex.video.mediator.config.PlayerConfig
import com.quadafen.playplex.video.mediator.config.PlayerConfigFactory
import dagger.Module
import dagger.Provides

/**
 * The full-screen TV player activity: its player config and view holders.
 */
@Module
class TvPlayerActivityModule(activity: FragmentActivity, private val playerContentValues: PlayerContentValues) :
    TvActivityModule(activity) {

    /**
     * The video type comes from the constructor argument, so the chosen config is fixed for the
     * lifetime of this module. Because the method is internal, Java sees it with the
     * $PlayPlex_androidRelease suffix, which is the name the PlayerConfig factory calls.
     */
    @ActivityScope
    @Provides
    internal fun providePlayerConfig(playerConfigFactory: PlayerConfigFactory): PlayerConfig =
        playerConfigFactory.createFor(playerContentValues.videoType)

    /**
     * Returns a lambda rather than a holder. Each time the VideoPlayerViewFactory is invoked with
     * callbacks and a container, it builds a new TvVideoPlayerViewHolder using the captured
     * accessibility utils, the config's playerFeaturesConfig and LabelProvider.EMPTY.
     */
    @ActivityScope
    @Provides
    fun provideViewFactory(accessibilityUtils: AccessibilityUtils, playerConfig: PlayerConfig): VideoPlayerViewFactory =
        VideoPlayerViewFactory { callbacks, playerContainer ->
            TvVideoPlayerViewHolder(playerContainer, callbacks, accessibilityUtils, playerConfig.playerFeaturesConfig, LabelProvider.EMPTY)
        }
}
