/*
 * Data-binding adapters for home page views. They show or hide the extras and episodes buttons
 * from a feature flag and the model type, hand a single-tap listener to the touch interceptor, and
 * set the parallax scale. They also register or unregister a parallax container with its manager
 * and attach the player and clip to that container. A null attribute generally makes the matching
 * step a no-op. In _bindClip the player is attached to the view before the video binder sets up
 * the clip, which then either plays the background clip or shows a poster.
 */
package com.quadafen.playplex.main.page.home.bindingadapters

import android.databinding.BindingAdapter
import android.view.View

import com.quadafen.playplex.FeaturesConfig
import com.quadafen.playplex.R
import com.quadafen.playplex.databinding.BindingAction
import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.usecases.labels.LabelProviderFactory
import com.quadafen.playplex.main.HomeSoundManager
import com.quadafen.playplex.main.backgroundvideo.BackgroundPageLogic
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.HomeModel
import com.quadafen.playplex.main.page.clips.holders.VideoViewHolderFactory
import com.quadafen.playplex.main.page.home.impl.HomeVideoBinder
import com.quadafen.playplex.main.page.home.parallax.ParallaxManager
import com.quadafen.playplex.main.page.home.views.ParallaxContainerWrapper
import com.quadafen.playplex.main.pager.HomeTouchInterceptor
import com.quadafen.playplex.main.pager.SingleTapListener
import com.quadafen.playplex.ui.switcher.ExtrasEpisodeButtons
import com.quadafen.playplex.utils.DisplayInfo
import com.quadafen.playplex.video.delegates.PlayerMediator

@BindingAdapter(value = [
    "extras_features_config",
    "extras_label_factory",
    "extras_extras_action",
    "extras_episodes_action",
    "extras_model"
])
fun ExtrasEpisodeButtons._bindState(featuresConfig: FeaturesConfig?,
                                    labelProviderFactory: LabelProviderFactory?,
                                    extrasAction: BindingAction?,
                                    episodesAction: BindingAction?,
                                    model: CoreModel?) {
    featuresConfig?.apply {
        // apply is inline, so this return leaves _bindState itself and the model is never
        // examined.
        if (!isShortFormEnabled) {
            hide()
            return
        }
        show()
    }
    // A SeriesItem sets up its buttons, while a LiveTVItem hides the widget even after show()
    // above. Any other model, or null, leaves the buttons as they are.
    when (model) {
        is SeriesItem -> setUpButtonsForSeriesItem(extrasAction, episodesAction, labelProviderFactory, model)
        is LiveTVItem -> hide()
    }
}

private fun ExtrasEpisodeButtons.setUpButtonsForSeriesItem(extrasAction: BindingAction?,
                                                           episodesAction: BindingAction?,
                                                           labelProviderFactory:
                                                           LabelProviderFactory?, it: SeriesItem) {
    // The label provider is chosen by the item's entity type, and a null factory passes null.
    setLabelProvider(labelProviderFactory?.provideForType(it.entityType))
    setUpExtrasButton(extrasAction, it)
    setUpEpisodesButton(episodesAction, it)
}

private fun ExtrasEpisodeButtons.setUpExtrasButton(extrasAction: BindingAction?, it: SeriesItem) {
    if (it.isExtrasPresent) {
        // With a null action the button is still shown, but clicking it does nothing.
        showExtrasButton(View.OnClickListener {
            extrasAction?.invoke()
        })
    } else {
        hideExtrasButton()
    }
}

private fun ExtrasEpisodeButtons.setUpEpisodesButton(episodesAction: BindingAction?, it: SeriesItem) {
    if (it.isSubItemsPresent) {
        showEpisodesButton(R.string.watch_episodes, View.OnClickListener {
            episodesAction?.invoke()
        })
    } else {
        hideEpisodesButton()
    }
}

@BindingAdapter("interceptor_listener")
fun HomeTouchInterceptor._bindListener(singleTapListener: SingleTapListener?) {
    singleTapListener?.let {
        setSingleTapListener(it)
    }
}

@BindingAdapter("parallax_scale")
fun ParallaxContainerWrapper._bindScale(scale: Float?) {
    scale?.let {
        setScale(0f, scale, scale)
    }
}

@BindingAdapter(value = ["parallax_manager", "parallax_paused"])
fun ParallaxContainerWrapper._bindStatus(parallaxManager: ParallaxManager?,
                                         parallaxPaused: Boolean) {
    // Pausing unregisters this container from the manager and unpausing registers it again; with a
    // null manager nothing changes.
    parallaxManager?.apply {
        if (parallaxPaused) {
            removeListener(this@_bindStatus)
        } else {
            addListener(this@_bindStatus)
        }
    }
}

@BindingAdapter(value = ["parallax_player", "parallax_video_binder", "parallax_background_logic", "parallax_display_info", "parallax_sound_manager", "parallax_video_view_holder_factory", "parallax_model"])
fun ParallaxContainerWrapper._bindClip(playerMediator: PlayerMediator?,
                                       videoBinder: HomeVideoBinder?,
                                       backgroundPageLogic: BackgroundPageLogic?,
                                       displayInfo: DisplayInfo?,
                                       soundManager: HomeSoundManager?,
                                       videoViewHolderFactory: VideoViewHolderFactory?,
                                       homeModel: HomeModel?) {
    // Without a player nothing is bound, and the video binder runs only after the player has been
    // set up on the view.
    playerMediator?.apply {
        setUp(this@_bindClip, soundManager)
        videoBinder?.apply {
            setUpClip(this@_bindClip, playerMediator, backgroundPageLogic, displayInfo, videoViewHolderFactory, homeModel)
        }
    }
}

// Attaches the player to the view once, with controls hidden and sound following the sound manager.
private fun PlayerMediator.setUp(view: ParallaxContainerWrapper, soundManager: HomeSoundManager?) {
    // Once a view is attached, later binds skip this block, so mute state is applied only on first
    // attach: a true result from refresh() unmutes, false mutes.
    if (!hasView()) {
        setView(view)
        disableErrorContainer()
        hideAllControls()
        soundManager?.apply {
            if (refresh()) unmute() else mute()
        }
    }
}

private fun HomeVideoBinder.setUpClip(view: ParallaxContainerWrapper,
                                      playerMediator: PlayerMediator,
                                      backgroundPageLogic: BackgroundPageLogic?,
                                      displayInfo: DisplayInfo?,
                                      videoViewHolderFactory: VideoViewHolderFactory?,
                                      homeModel: HomeModel?) {
    // A video view holder is created from the container on each bind and handed to the binder
    // together with the player; a null holder is skipped.
    videoViewHolderFactory?.apply {
        createVideoViewHolder(view)?.apply {
            this@setUpClip.setUp(this, playerMediator)
        }
    }
    // The home model is set before shouldPlayClip is called, so the check runs against the model
    // from this bind.
    backgroundPageLogic?.apply {
        setHomeModel(homeModel)
        if (shouldPlayClip()) {
            bindClip(backgroundClip)
        } else {
            // When no clip should play, the player shows a poster chosen by display height in dp;
            // a null displayInfo passes 0.
            playerMediator.showPoster(getImageBackground(displayInfo?.displayHeightInDp ?: 0))
        }
    }
}
