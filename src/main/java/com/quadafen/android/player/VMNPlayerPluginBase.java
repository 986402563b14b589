/*
 * Gives player plugins a base to extend. It keeps the application context, finds this plugin's
 * binding for a given player, and declares no dependencies on other plugins. The nested binding
 * base supplies empty implementations of every playback callback, so a subclass overrides only the
 * hooks it needs.
 */
package com.quadafen.android.player;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.model.PlayheadInterval;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.model.VMNContentSession;
import com.quadafen.functional.Optional;

import java.util.Collections;
import java.util.Set;

/**
 * Empty base class for VMNPlayerPlugin instances.
 *
 * @param <T> interface type implemented by the bindings of this plugin.
 * @see VMNPlayerPlugin
 */
public abstract class VMNPlayerPluginBase<T> implements VMNPlayerPlugin<T> {

    protected VMNPlayerPluginBase(@NonNull Application appContext) {
        this.appContext = appContext;
    }

    /**
     * Application-wide context, fixed at construction and shared by every binding this plugin
     * creates.
     */
    @NonNull protected final Application appContext;

    @Override
    @NonNull
    public Optional<T> interfaceFor(@NonNull VMNVideoPlayer player) {
        // The cast requires the player to be a VMNVideoPlayerImpl; any other VMNVideoPlayer throws
        // ClassCastException here.
        @NonNull
        VMNVideoPlayerImpl impl = (VMNVideoPlayerImpl) player;
        // Bindings are looked up by this plugin instance. The unchecked cast to T assumes that the
        // binding registered for this plugin implements T.
        return (Optional<T>) impl.bindingFor(this);
    }

    @Override
    @NonNull
    public Set<Class<? extends VMNPlayerPlugin<?>>> getDependencies() {
        // Returns an empty set by default; a subclass that depends on other plugins overrides this
        // to name their classes.
        return Collections.emptySet();
    }

    /**
     * Every callback here does nothing, so each hook a subclass leaves alone is silently ignored.
     */
    public static abstract class PlayerPluginBindingBase<T>
            implements VMNPlayerPlugin.PlayerPluginBinding<T> {

        @Override public void setView(@NonNull Optional<? extends View> view) {}

        @Override
        public void messageReceived(@NonNull String message, @Nullable Object context) {}

        @Override
        public void beforeSavedSession(
                @NonNull VMNContentItem contentItem,
                @NonNull VMNContentSession.Builder sessionBuilder) {}

        @Override
        public void beforeSessionStart(@NonNull VMNContentSession session) {}

        @Override
        public void beforePlayWhenReady(boolean playWhenReady) {}

        @Override
        public void beforeContent(@NonNull PreparedContentItem item, @NonNull PreparedContentItem.Data data) {}

        @Override
        public void beforeClip(@NonNull VMNContentItem contentItem, @NonNull PlayableClip clip) {}

        @Override
        public void afterContent(@NonNull VMNContentItem contentItem, boolean normalEnd) {}

        @Override
        public void afterClip(
                @NonNull VMNContentItem contentItem, @NonNull PlayableClip clip, boolean normalEnd) {}

        @Override
        public void beforeSeek(@NonNull PlayheadInterval to) {}

        @Override
        public void interrupted() {}

        @Override
        public void playheadChanged(PlayheadInterval time) {}
    }
}
