/*
 * The view does nothing until its @Inject fields are set, and every public method checks
 * isInjected first. bindModel registers the mediator's listener and attaches this view only while
 * the mediator has no view. Later calls only swap the view model, which the listener reads through
 * the field on every callback. onMetadataChanged and onVideoChanged push the current item into the
 * mediator. release saves the session, then clears and destroys the mediator.
 */
package com.quadafen.playplex.tv.player

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.quadafen.playplex.dagger.module.HardwareConfig
import com.quadafen.playplex.model.PlayerContentValues
import com.quadafen.playplex.tv.firetv.alexa.AlexaEvent
import com.quadafen.playplex.tv.firetv.alexa.AlexaFastForwardEvent
import com.quadafen.playplex.tv.firetv.alexa.AlexaNextEvent
import com.quadafen.playplex.tv.firetv.alexa.AlexaPauseEvent
import com.quadafen.playplex.tv.firetv.alexa.AlexaPlayEvent
import com.quadafen.playplex.tv.firetv.alexa.AlexaPreviousEvent
import com.quadafen.playplex.tv.firetv.alexa.AlexaRewindEvent
import com.quadafen.playplex.tv.firetv.alexa.AlexaSeekEvent
import com.quadafen.playplex.tv.firetv.alexa.AlexaStartOverEvent
import com.quadafen.playplex.details.VideoAuthChecker
import com.quadafen.playplex.video.VideoItem
import com.quadafen.playplex.video.VideoMetadata
import com.quadafen.playplex.video.delegates.PlayerMediator
import com.quadafen.playplex.video.delegates.VideoStateChangeListenerBase

import javax.inject.Inject

/**
 * Hosts the TV player: hands the items of its [PlayerViewModel] to the player mediator and the
 * end of each, the showing and hiding of the controls and the error screen's sign-in back to the
 * view model, saves the watching session and follows voice commands.
 */
class PlayerMediatorWrapperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var playerMediator: PlayerMediator
    @Inject
    lateinit var videoAuthChecker: VideoAuthChecker
    @Inject
    lateinit var hardwareConfig: HardwareConfig

    private var viewModel: PlayerViewModel? = null
    private var contentValues: PlayerContentValues? = null

    /**
     * True once injection has set playerMediator; the guard keeps methods from reading an
     * uninitialized lateinit, which would throw.
     */
    private val isInjected get() = this::playerMediator.isInitialized

    fun bindModel(viewModel: PlayerViewModel?) {
        this.viewModel = viewModel
        // The hasView check makes the listener and setView happen once per mediator; a rebind with
        // another or a null model takes effect without registering again.
        if (isInjected && !playerMediator.hasView()) {
            playerMediator.outerPlayerActionListener = object : VideoStateChangeListenerBase() {
                override fun onContentEnded(completed: Boolean) {
                    // Only a completed end advances to the next item; onContentEnded(false) is
                    // ignored.
                    if (completed) this@PlayerMediatorWrapperView.viewModel?.onFinishedVideo()
                }

                override fun onControlsVisibilityChanged(visibility: Int) {
                    this@PlayerMediatorWrapperView.viewModel?.overlayVisibility = visibility
                }

                override fun onSignInButtonClicked() {
                    this@PlayerMediatorWrapperView.viewModel?.showLogin()
                }
            }
            playerMediator.setView(this)
        }
    }

    fun onMetadataChanged(contentValues: PlayerContentValues?) {
        this.contentValues = contentValues
        // A null value clears the content description.
        contentDescription = contentValues?.title
        // Metadata is sent only for non-null values; null subtitle, description and tvpg are
        // passed as empty strings.
        if (isInjected && contentValues != null) playerMediator.setMetadata(contentValues.run {
            VideoMetadata(title, subtitle.orEmpty(), description.orEmpty(), tvpg = tvpg.orEmpty())
        })
    }

    fun onVideoChanged(videoItem: VideoItem?) {
        // Null and VideoItem.NONE are both skipped, so the mediator keeps its current video; any
        // other item is loaded and played at once.
        if (!isInjected || videoItem == null || videoItem == VideoItem.NONE) return
        playerMediator.initVideo(videoItem)
        playerMediator.play()
    }

    fun setAlexaEvent(event: AlexaEvent?) {
        if (!isInjected || event == null) return
        // Previous and next go to the view model, which chooses the neighbouring item; the other
        // events act on the mediator directly, and rewind, fast forward and seek all pass the
        // event's own seekDeltaMs unchanged.
        when (event) {
            is AlexaPauseEvent -> playerMediator.pause()
            is AlexaPlayEvent -> playerMediator.play()
            is AlexaPreviousEvent -> viewModel?.onAlexaPreviousEvent()
            is AlexaNextEvent -> viewModel?.onAlexaNextEvent()
            is AlexaStartOverEvent -> playerMediator.startFromBeginning()
            is AlexaRewindEvent -> playerMediator.seekBy(event.seekDeltaMs)
            is AlexaFastForwardEvent -> playerMediator.seekBy(event.seekDeltaMs)
            is AlexaSeekEvent -> playerMediator.seekBy(event.seekDeltaMs)
            else -> Unit
        }
    }

    fun saveSession() {
        // Does nothing when no view model is bound.
        if (isInjected) viewModel?.save(playerMediator.elapsedTime, playerMediator.currentPosition)
    }

    fun pause() {
        if (isInjected) playerMediator.pause()
    }

    /**
     * saveSession runs first so that elapsed time and position are read before clear and destroy.
     */
    fun release() {
        if (!isInjected) return
        saveSession()
        playerMediator.clear()
        playerMediator.destroy()
    }
}
