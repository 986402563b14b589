/*
 * Provides one overlay plugin per player context and gives each newly created player its own
 * MediagenOverlayPlayerBinding. bindPlugin returns the plugin already registered in the context,
 * or else builds one and registers it. playerCreated wires the context's HTTP service and
 * background executor into the binding. It also passes the content player and a provider that
 * builds a presenter on demand.
 */
package com.quadafen.android.player.overlays;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.android.player.AndroidPlayerContext;
import com.quadafen.android.player.PlayerPluginManager;
import com.quadafen.android.player.VMNPlayerPlugin;
import com.quadafen.android.player.VMNPlayerPluginBase;
import com.quadafen.android.player.VMNVideoPlayerImpl;
import com.quadafen.android.player.api.VMNPlayerDelegate;

public class MediagenOverlayPlugin extends VMNPlayerPluginBase<MediagenOverlayController> {

    public static MediagenOverlayPlugin bindPlugin(AndroidPlayerContext playerContext){
        // The cast depends on findPlugin returning an instance of the class it was asked for.
        return (MediagenOverlayPlugin) playerContext
                .findPlugin(MediagenOverlayPlugin.class)
                .orElseGet(() -> constructNewMediagenOverlayPlugin(playerContext));
    }

    protected static MediagenOverlayPlugin constructNewMediagenOverlayPlugin(AndroidPlayerContext playerContext) {
        MediagenOverlayPlugin plugin = new MediagenOverlayPlugin(playerContext);
        // Registering the new plugin lets later bindPlugin calls on the same context find it
        // instead of creating another.
        playerContext.registerPlugin(plugin);
        return plugin;
    }

    @NonNull
    private final AndroidPlayerContext playerContext;

    protected MediagenOverlayPlugin(AndroidPlayerContext playerContext) {
        super(playerContext.getAppContext());
        this.playerContext = playerContext;
    }

    @Nullable
    @Override
    public VMNPlayerPlugin.PlayerPluginBinding<MediagenOverlayController> playerCreated(@NonNull VMNVideoPlayerImpl impl,
                                                                        @NonNull VMNPlayerDelegate playerDelegate,
                                                                        @NonNull PlayerPluginManager playerPlugins) {
        // The presenter lambda runs each time the binding gets a view. It reads the system
        // services and main thread executor from the context at that point.
        return new MediagenOverlayPlayerBinding(playerContext.getHttpService(),
                playerContext.getBackgroundExecutor(),
                (playerBinding, rootContainer) -> new MediagenOverlayPresenter(
                        playerBinding, playerContext.getPlayerProvider().provideSystemServices(),
                        rootContainer, playerContext.getMainThreadExecutor()),
                impl.getContentPlayer());
    }

    /**
     * Holds nothing to release; each player binding closes its own resources.
     */
    @Override
    public void close() {
    }

}
