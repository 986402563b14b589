package com.quadafen.android.player;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.api.VMNPlayerDelegate;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.model.PlayheadInterval;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.model.VMNContentSession;
import com.quadafen.functional.Optional;
import com.quadafen.mgmt.SafeCloseable;

import java.util.Set;

/**
 * A feature registered with a player context. Each player made by the context asks every plugin
 * for a binding, which then hears of the player's lifecycle through the PlayerPluginManager.
 *
 * @param <T> the interface the plugin offers the app for one player
 */
public interface VMNPlayerPlugin<T> extends SafeCloseable {

    /**
     * Binds the plugin to a new player. A null binding leaves that player without the plugin.
     */
    @Nullable
    PlayerPluginBinding<T> playerCreated(@NonNull VMNVideoPlayerImpl player,
                                         @NonNull VMNPlayerDelegate delegate,
                                         @NonNull PlayerPluginManager pluginManager);

    @NonNull
    Optional<T> interfaceFor(@NonNull VMNVideoPlayer player);

    /**
     * Plugins whose bindings must be created before this plugin's binding.
     */
    @NonNull
    Set<Class<? extends VMNPlayerPlugin<?>>> getDependencies();

    /**
     * The per-player half of a plugin.
     */
    interface PlayerPluginBinding<T> extends SafeCloseable {
        @NonNull
        T getInterface();

        void setView(@NonNull Optional<? extends View> view);

        void messageReceived(@NonNull String message, @Nullable Object context);

        void beforeSavedSession(@NonNull VMNContentItem contentItem, @NonNull VMNContentSession.Builder sessionBuilder);

        void beforeSessionStart(@NonNull VMNContentSession session);

        void beforePlayWhenReady(boolean playWhenReady);

        void beforeContent(@NonNull PreparedContentItem item, @NonNull PreparedContentItem.Data data);

        void beforeClip(@NonNull VMNContentItem contentItem, @NonNull PlayableClip clip);

        void afterContent(@NonNull VMNContentItem contentItem, boolean normalEnd);

        void afterClip(@NonNull VMNContentItem contentItem, @NonNull PlayableClip clip, boolean normalEnd);

        void beforeSeek(@NonNull PlayheadInterval to);

        void interrupted();

        void playheadChanged(PlayheadInterval time);
    }
}
