/*
 * Plugin that builds one MediaControlsPlayerBinding per created player. Each binding is wired with
 * the context's per-second updater, progress scheduler supplier and error handler. bindPlugin
 * reuses a plugin already registered in the player context, or constructs and registers a new one.
 */
package com.quadafen.android.player.controls;

import android.app.Application;
import android.support.annotation.NonNull;

import com.quadafen.android.player.AndroidPlayerContext;
import com.quadafen.android.player.PlayerPluginManager;
import com.quadafen.android.player.VMNPlayerPluginBase;
import com.quadafen.android.player.VMNVideoPlayerImpl;
import com.quadafen.android.player.api.VMNPlayerDelegate;
import com.quadafen.concurrent.Scheduler;
import com.quadafen.concurrent.Updater;
import com.quadafen.functional.Supplier;
import com.quadafen.mgmt.RegisteringRepeater;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.PlayerException;

public class MediaControlsPlugin extends VMNPlayerPluginBase<MediaControlsPlayerBinding> {

    /**
     * Seconds used by the one-argument bindPlugin for the presenter's timeout.
     */
    public static final int DEFAULT_CONTROLS_TIMEOUT_SECONDS = 5;

    private final int timeoutSeconds;
    @NonNull
    private final Supplier<Scheduler> scheduler;
    @NonNull
    private final Updater updater;
    @NonNull
    private final ErrorHandler errorHandler;

    @NonNull
    public static MediaControlsPlugin bindPlugin(@NonNull final AndroidPlayerContext playerContext) {
        return bindPlugin(playerContext, DEFAULT_CONTROLS_TIMEOUT_SECONDS);
    }

    @NonNull
    public static MediaControlsPlugin bindPlugin(@NonNull final AndroidPlayerContext playerContext, final int timeoutSeconds) {
        // timeoutSeconds takes effect only when no MediaControlsPlugin is registered yet; an
        // existing plugin keeps its own value.
        return playerContext.findPlugin(MediaControlsPlugin.class).orElseGet(() -> constructNewMediaControlsPlugin(playerContext, timeoutSeconds));
    }

    /**
     * Registers the new plugin with the context, so later bindPlugin calls find it.
     */
    protected static MediaControlsPlugin constructNewMediaControlsPlugin(AndroidPlayerContext playerContext, int timeoutSeconds) {
        MediaControlsPlugin mediaControlsPlugin = new MediaControlsPlugin(playerContext.getAppContext(), playerContext.getPerSecondUpdater(),
                playerContext.getPlayerProvider().provideProgressSchedulerSupplier(), playerContext.getErrorHandler(), timeoutSeconds);

        playerContext.registerPlugin(mediaControlsPlugin);

        return mediaControlsPlugin;
    }

    MediaControlsPlugin(@NonNull final Application application,
                                @NonNull final Updater updater,
                                @NonNull final Supplier<Scheduler> scheduler,
                                @NonNull final ErrorHandler errorHandler,
                                final int timeoutSeconds) {
        super(application);
        this.timeoutSeconds = timeoutSeconds;
        this.scheduler = scheduler;
        this.updater = updater;
        this.errorHandler = errorHandler;
    }

    @Override
    public MediaControlsPlayerBinding playerCreated(
            @NonNull final VMNVideoPlayerImpl videoPlayer,
            @NonNull final VMNPlayerDelegate vmnPlayerDelegate,
            @NonNull final PlayerPluginManager pluginManager) {
        // Uses the presenter constructor as the factory. Exceptions thrown by delegate receivers
        // are wrapped as GENERAL_ERROR at NONFATAL level and sent to the error handler.
        return new MediaControlsPlayerBinding(videoPlayer, updater, errorHandler, scheduler, MediaControlsPresenter::new,
                new RegisteringRepeater<>(MediaControlsPlayerBinding.Delegate.class, e -> errorHandler.fail(videoPlayer.exceptionWithContext(ErrorCode.GENERAL_ERROR, e)
                        .addMessage("Delegate receiver failed in MediaControlsPlayerBinding").setLevel(PlayerException.Level.NONFATAL))), timeoutSeconds);
    }

    /**
     * Holds no resources of its own; each binding is closed separately.
     */
    @Override
    public void close() {
        // nop
    }
}
