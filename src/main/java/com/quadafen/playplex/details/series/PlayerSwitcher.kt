package com.quadafen.playplex.details.series

import com.quadafen.playplex.cast.CastManagerProvider
import com.quadafen.playplex.cast.CastSubjectHolder
import com.quadafen.playplex.cast.event.SessionEvent
import com.quadafen.playplex.cast.event.SessionEventAcceptor
import com.quadafen.playplex.cast.event.VideoEvent
import com.quadafen.playplex.cast.handoff.HandOffToReceiverHandler
import com.quadafen.playplex.cast.handoff.HandOffToSenderHandler
import com.quadafen.playplex.cast.switcher.BinderValidator
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.tve.interfaces.TveProviderInfo
import com.quadafen.playplex.video.LocalPlayer
import com.quadafen.playplex.video.Player
import com.quadafen.playplex.video.delegates.PlayerMediator

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

/**
 * Hands the details screen the player to drive: the cast receiver's while a cast session plays
 * this screen's content, the local one otherwise. Playback moves to the receiver when a session
 * starts and back to the phone when it ends. While it drives the receiver, the player view shows the
 * receiver's state and device, and its own controls again once the session ends.
 */
class PlayerSwitcher @Inject constructor(
    private val castManagerProvider: CastManagerProvider,
    private val exceptionHandler: ExceptionHandler,
    private val handOffToSenderHandler: HandOffToSenderHandler,
    private val handOffToReceiverHandler: HandOffToReceiverHandler,
    private val castSubjectHolder: CastSubjectHolder,
    private val tveProviderInfo: TveProviderInfo
) {

    private lateinit var playerMediator: PlayerMediator
    private lateinit var localPlayer: Player
    private lateinit var listener: PlayerSwitcherListener
    private lateinit var binderValidator: BinderValidator
    private val disposables = CompositeDisposable()
    private var casting = false

    fun setup(playerMediator: PlayerMediator, listener: PlayerSwitcherListener, binderValidator: BinderValidator) {
        this.playerMediator = playerMediator
        localPlayer = LocalPlayer(playerMediator)
        this.listener = listener
        this.binderValidator = binderValidator
    }

    fun onInitialize() {
        disposables += castSubjectHolder.sessionSubject.subscribe({ onSessionEvent(it) }, exceptionHandler::handleException)
        disposables += castSubjectHolder.videoSubject.ofType(VideoEvent.VideoStateChangedEvent::class.java)
            .subscribe({ if (casting) showRemoteState() }, exceptionHandler::handleException)
        switchPlayer()
    }

    /**
     * A video started on this screen plays where the current session is.
     */
    fun onStartVideo() = switchPlayer()

    fun release() = disposables.clear()

    private fun onSessionEvent(event: SessionEvent) {
        event.accept(object : SessionEventAcceptor.SessionEventAcceptorBase() {
            override fun accept(event: SessionEvent.SessionStartingEvent) {
                handOffToReceiverHandler.with(localPlayer).accept(event)
            }

            override fun accept(event: SessionEvent.SessionStartedEvent) = switchPlayer()

            override fun accept(event: SessionEvent.SessionResumedEvent) = switchPlayer()

            override fun accept(event: SessionEvent.SessionEndedEvent) {
                switchPlayer()
                handOffToSenderHandler.with(localPlayer).accept(event)
            }
        })
    }

    private fun switchPlayer() {
        val castManager = castManagerProvider.provide()
        val casting = castManager.isConnectedOrConnecting() && binderValidator.isBound()
        listener.setPlayer(if (casting) castManager.player else localPlayer)
        if (casting || this.casting) showRemoteState()
        this.casting = casting
    }

    private fun showRemoteState() {
        val castManager = castManagerProvider.provide()
        playerMediator.updateRemotePlayerInfo(castManager.playerState, castManager.deviceInfo)
    }
}

/**
 * Told which player the screen drives from now on.
 */
interface PlayerSwitcherListener {
    fun setPlayer(player: Player)
}
