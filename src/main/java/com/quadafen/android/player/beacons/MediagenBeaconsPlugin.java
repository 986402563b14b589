/*
 * Plugin that gives each player created through it its own MediagenBeaconsPlayerBinding;
 * bindPlugin reuses a plugin already registered on the player context and otherwise creates and
 * registers a new one.
 */
package com.quadafen.android.player.beacons;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.android.player.AndroidPlayerContext;
import com.quadafen.android.player.PlayerPluginManager;
import com.quadafen.android.player.VMNPlayerPlugin;
import com.quadafen.android.player.VMNPlayerPluginBase;
import com.quadafen.android.player.VMNVideoPlayerImpl;
import com.quadafen.android.player.api.VMNPlayerDelegate;

public class MediagenBeaconsPlugin extends VMNPlayerPluginBase<MediagenBeaconsPlayerBinding> {
    private final AndroidPlayerContext playerContext;

    /**
     * Returns the registered instance when there is one; otherwise the new plugin is registered
     * before it is returned, so a later call finds it.
     */
    public static MediagenBeaconsPlugin bindPlugin(final AndroidPlayerContext playerContext) {
        return playerContext.findPlugin(MediagenBeaconsPlugin.class)
                .orElseGet(() -> constructNewMediagenBeaconsPlugin(playerContext));
    }

    protected static MediagenBeaconsPlugin constructNewMediagenBeaconsPlugin(final AndroidPlayerContext playerContext) {
        MediagenBeaconsPlugin plugin = new MediagenBeaconsPlugin(playerContext);
        playerContext.registerPlugin(plugin);
        return plugin;
    }

    MediagenBeaconsPlugin(AndroidPlayerContext playerContext) {
        super(playerContext.getAppContext());
        this.playerContext = playerContext;
    }

    @Nullable
    @Override
    public VMNPlayerPlugin.PlayerPluginBinding<MediagenBeaconsPlayerBinding> playerCreated(@NonNull VMNVideoPlayerImpl videoPlayer,
                                                                      @NonNull VMNPlayerDelegate playerDelegate,
                                                                      @NonNull PlayerPluginManager playerPluginManager) {
        // Each player gets a fresh binding, and every binding shares this plugin's player context.
        return new MediagenBeaconsPlayerBinding(videoPlayer, playerContext);
    }

    @Override
    public void close() { }
}
