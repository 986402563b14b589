/*
 * Tracks the lifecycle of a Cast session and gives the app its connection state, device info and
 * remote player. The constructor registers a listener with the Cast SessionManager. Its callbacks
 * update shared fields (currentCastSession, connectionState, deviceInfo, player) and publish
 * SessionEvents on the session subject. Route availability reported by CastRouting is stored and
 * published on the same subject. When a session starts or resumes, a message callback for the
 * app's custom namespace is registered and a CastRemotePlayer is built around the session's
 * RemoteMediaClient; a video item set beforehand is played once the session starts. When the
 * session ends, the player's video item and state are captured for the ended event before the
 * player is replaced with NONE.
 */
package com.quadafen.playplex.cast;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.app.MediaRouteButton;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastStatusCodes;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.gson.JsonParseException;
import com.quadafen.playplex.cast.event.SessionEvent;
import com.quadafen.playplex.cast.event.VideoEvent;
import com.quadafen.playplex.cast.exceptions.GeneralChromecastException;
import com.quadafen.playplex.cast.exceptions.SessionStartException;
import com.quadafen.playplex.cast.model.RemoteMetadata;
import com.quadafen.playplex.cast.view.CastMenuBuilder;
import com.quadafen.playplex.cast.wrapper.CastContextWrapper;
import com.quadafen.playplex.cast.wrapper.RemoteMediaClientWrapper;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.utils.Preconditions;
import com.quadafen.playplex.utils.log.Log;
import com.quadafen.playplex.video.VideoItem;
import com.quadafen.playplex.video.VideoState;

import io.reactivex.subjects.PublishSubject;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public class ChromeCastManager implements CastManager {


    /**
     * Set from the session manager at construction, then by the start and resume callbacks, and
     * set to null when a session ends; getPlayer uses it to build a player lazily.
     */
    @Nullable private CastSession currentCastSession;
    private CastRouting castRouting;

    private final CastContextWrapper castContextWrapper;
    private final SessionManagerWrapperFactory.SessionManagerWrapper sessionManagerWrapper;
    private final ExceptionHandler exceptionHandler;
    private final VideoMetadataCreator videoMetadataCreator;
    private final CastMetadataResponseHandler castMetadataResponseHandler;
    private final CastResponseHandler castResponseHandler;
    private final PublishSubject<SessionEvent> sessionSubject;
    private final PublishSubject<VideoEvent> videoSubject;
    /**
     * A single callback instance is registered on every started or resumed session; removal goes
     * by namespace only.
     */
    private final Cast.MessageReceivedCallback castMessageListener = new CastCustomMessageImpl();
    private final CastMenuBuilder menuBuilder;
    private final PlaybackHandler playbackHandler;

    /**
     * These defaults describe the no-session state. onDisconnected restores connectionState and
     * deviceInfo, but not player.
     */
    private ConnectionState connectionState = ConnectionState.DISCONNECTED;
    private RemotePlayer player = RemotePlayer.Companion.getNONE();
    private DeviceInfo deviceInfo = DeviceInfo.EMPTY;
    /**
     * Consumed and reset to NONE in onSessionStarted, so an item set while connected waits for the
     * next session start.
     */
    private VideoItem pendingVideoItem = VideoItem.NONE;
    /**
     * Written only by the routing callback registered in setupRouting.
     */
    private boolean routeAvailable;

    public ChromeCastManager(CastContextWrapper castContextWrapper,
                             SessionManagerWrapperFactory.SessionManagerWrapper sessionManagerWrapper,
                             ExceptionHandler exceptionHandler, VideoMetadataCreator videoMetadataCreator,
                             CastMenuBuilder menuBuilder, CastResponseHandler castResponseHandler,
                             PlaybackHandler playbackHandler, CastSubjectHolder subjectHolder,
                             CastRouting castRouting, CastMetadataResponseHandler castMetadataResponseHandler) {
        this.castContextWrapper = Preconditions.checkNotNull(castContextWrapper);
        this.sessionManagerWrapper = Preconditions.checkNotNull(sessionManagerWrapper);
        this.exceptionHandler = Preconditions.checkNotNull(exceptionHandler);
        this.videoMetadataCreator = Preconditions.checkNotNull(videoMetadataCreator);
        this.castResponseHandler = Preconditions.checkNotNull(castResponseHandler);
        this.menuBuilder = menuBuilder;
        this.playbackHandler = playbackHandler;
        this.sessionSubject = subjectHolder.getSessionSubject();
        this.videoSubject = subjectHolder.getVideoSubject();
        this.castRouting = castRouting;
        this.castMetadataResponseHandler = castMetadataResponseHandler;
        // Runs last, after every field the callbacks read has been assigned.
        setupRouting();
        addCastSessionManagerListener(new CastSessionManagerListenerImpl());
    }

    private void setupRouting() {
        castRouting.register(routeAvailable -> {
            this.routeAvailable = routeAvailable;
            sessionSubject.onNext(new SessionEvent.RouteAvailabilityChangedEvent(this.routeAvailable));
        });
    }

    /**
     * The outgoing player is cleared before it is replaced; when no player was set, clear is
     * called on the NONE instance.
     */
    private void setPlayer(RemotePlayer player) {
        this.player.clear();
        this.player = player;
    }

    private void setNoPlayer() {
        setPlayer(RemotePlayer.Companion.getNONE());

    }

    @Override
    public RemotePlayer getPlayer() {
        // Lazily try to build the player from the current session if it isn't set up yet
        if (this.player == RemotePlayer.Companion.getNONE()) {
            Log.e("Player was not ready during call");
            // With no current session, or a session without a RemoteMediaClient, this sets NONE
            // again and the caller still receives NONE.
            setupRemotePlayer(currentCastSession);
            Log.e("Current player: " + player);
        }
        return player;
    }

    @Override
    public boolean isRouteAvailable() {
        return routeAvailable;
    }

    @Override
    public ConnectionState getConnectionState() {
        return connectionState;
    }

    @Override
    public RemotePlayerState getPlayerState() {
        // Combines the manager's connection state with the video state of the current player,
        // which may be NONE.
        return RemotePlayerStateFactory.create(connectionState, player.getVideoState());
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    @Override
    public RemoteMetadata getRemoteMetadata() {
        return player.getMetadata();
    }

    @Nullable
    @Override
    public MenuItem buildCastMenuItem(Context context, Menu menu) {
        return menuBuilder.buildCastMenuItem(context, menu);
    }

    @Override
    public void buildCastButton(Context context, MediaRouteButton castButton) {
        menuBuilder.buildCastButton(context, castButton);
    }

    private void addCastSessionManagerListener(SessionManagerListener<CastSession> sessionManagerListener) {
        // Picks up a session that is already active when the manager is created, since no start
        // callback will arrive for it.
        currentCastSession = sessionManagerWrapper.getCurrentCastSession();
        castContextWrapper.getSessionManager(SessionManagerWrapperFactory.INSTANCE).addSessionManagerListener(sessionManagerListener);
    }

    @Override
    public void setPendingVideoItem(@NotNull VideoItem pendingVideoItem) {
        this.pendingVideoItem = pendingVideoItem;
    }

    private void handlePendingVideoItem() {
        // Items without an mgid are not played. The pending item is reset in either case, so each
        // item is acted on at most once.
        if (pendingVideoItem.hasMgid()) {
            player.initVideo(pendingVideoItem);
            player.play();
        }
        pendingVideoItem = VideoItem.NONE;
    }

    @Override
    public boolean isConnectedOrConnecting() {
        return getConnectionState().isConnectedOrConnecting();
    }

    @Override
    @NotNull
    public CastRouting getRouting() {
        return castRouting;
    }

    private void tryRegisterListener(CastSession session) {
        try {
            // Uses the same namespace that CastCustomMessageImpl filters on. A failed registration
            // goes to the exception handler and session setup continues.
            session.setMessageReceivedCallbacks("urn:x-cast:com.quadafen.chromecast", castMessageListener);
        } catch (IOException e) {
            exceptionHandler.handleException(e);
        }
    }

    private void tryUnregisterListener(CastSession session) {
        try {
            session.removeMessageReceivedCallbacks("urn:x-cast:com.quadafen.chromecast");
        } catch (IOException e) {
            exceptionHandler.handleException(e);
        }
    }

    private void publishErrorIfNeeded(int sessionError) {
        // SUCCESS marks a normal end, so no error event is published for it.
        if (sessionError == CastStatusCodes.SUCCESS) {
            return;
        }
        String message = CastStatusCodes.getStatusCodeString(sessionError);
        sessionSubject.onNext(new SessionEvent.SessionError(new GeneralChromecastException("Session error: " + message)));
    }

    private void updateDeviceInfo(CastSession castSession) {
        String deviceName = castSession.getCastDevice().getFriendlyName();
        deviceInfo = new DeviceInfo(deviceName);
    }

    /**
     * Leaves currentCastSession and player untouched; onSessionEnded clears those itself.
     */
    public void onDisconnected() {
        Log.i("onDisconnected, setting device info to EMPTY");
        connectionState = ConnectionState.DISCONNECTED;
        deviceInfo = DeviceInfo.EMPTY;
    }

    private void setupRemotePlayer(CastSession castSession) {
        // A null session occurs when getPlayer runs before any session exists or after one ended.
        if (castSession ==null){
            setNoPlayer();
            return;
        }
        RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
        if (remoteMediaClient ==null){
            setNoPlayer();
            return;
        }
        RemoteMediaClientWrapper remoteMediaClientWrapper =new RemoteMediaClientWrapper(remoteMediaClient);
        // Each start or resume builds a fresh player; setPlayer clears the one it replaces.
        setPlayer( new CastRemotePlayer(remoteMediaClientWrapper, videoMetadataCreator, videoSubject, playbackHandler,
                castMetadataResponseHandler, castResponseHandler));
    }

    private class CastCustomMessageImpl implements Cast.MessageReceivedCallback {
        @Override
        public void onMessageReceived(CastDevice castDevice, String namespace, String message) {
            // Only messages on the app's custom channel are handled
            if (!namespace.equals("urn:x-cast:com.quadafen.chromecast")) {
                return;
            }
            try {
                // Goes to whichever player is current when the message arrives, which is NONE
                // after a session ends.
                player.processCustomMessage(message);
            } catch (JsonParseException e) {
                // Parse failures are logged and dropped, so a malformed receiver message does not
                // escape the Cast callback.
                Log.e("cast_could_not_parse_message_from_receiver", e);
            }
        }
    }

    private class CastSessionManagerListenerImpl implements SessionManagerListener<CastSession> {
        @Override
        public void onSessionStarting(CastSession session) {
            connectionState = ConnectionState.CONNECTING;
            sessionSubject.onNext(new SessionEvent.SessionStartingEvent());
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            // Session, state and device info are set before the player is built, so anything that
            // reads them during setup sees the new session.
            connectionState = ConnectionState.CONNECTED;
            currentCastSession = session;
            updateDeviceInfo(session);
            tryRegisterListener(session);
            // If building the player or starting the pending item throws, a SessionError is
            // published and SessionStartedEvent is skipped, while connectionState remains
            // CONNECTED.
            try {
                setupRemotePlayer(session);
                handlePendingVideoItem();
            } catch (Exception e) {
                publishStartingError(e.getMessage());
                return;
            }
            sessionSubject.onNext(new SessionEvent.SessionStartedEvent());
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
            // Resets state to DISCONNECTED; the player is not replaced here.
            onDisconnected();
            publishStartingError(CastStatusCodes.getStatusCodeString(error));
        }

        private void publishStartingError(String errorMessage) {
            SessionStartException exception = new SessionStartException("Starting error - " + errorMessage);
            sessionSubject.onNext(new SessionEvent.SessionError(exception));
        }

        @Override
        public void onSessionEnding(CastSession session) {
            sessionSubject.onNext(new SessionEvent.SessionEndingEvent());
        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            currentCastSession = null;
            onDisconnected();
            // Item and state are read before setNoPlayer, because after the swap they would come
            // from the NONE player.
            VideoItem videoItemOnEnded = player.getVideoItem();
            VideoState videoStateOnEnded = player.getVideoState();
            setNoPlayer();
            tryUnregisterListener(session);
            // The ended event goes out before any error event, so subscribers see the end first.
            // For example, a non-SUCCESS code yields SessionEndedEvent followed by SessionError.
            sessionSubject.onNext(new SessionEvent.SessionEndedEvent(videoItemOnEnded, videoStateOnEnded));
            publishErrorIfNeeded(error);
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
            sessionSubject.onNext(new SessionEvent.SessionResumingEvent());
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            // Unlike onSessionStarted, resume does not consume the pending item, and
            // connectionState becomes CONNECTED only after the player is built.
            currentCastSession = session;
            tryRegisterListener(currentCastSession);
            updateDeviceInfo(currentCastSession);
            setupRemotePlayer(currentCastSession);
            connectionState = ConnectionState.CONNECTED;
            sessionSubject.onNext(new SessionEvent.SessionResumedEvent());
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
            onDisconnected();
            // Resume failures are reported with the same SessionStartException wrapper as start
            // failures.
            publishStartingError(CastStatusCodes.getStatusCodeString(error));
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
            // Marks the manager disconnected but keeps currentCastSession and the player;
            // onSessionResumed replaces both.
            onDisconnected();
            sessionSubject.onNext(new SessionEvent.SessionSuspendedEvent());
        }
    }
}
