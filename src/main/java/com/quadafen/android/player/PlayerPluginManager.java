/*
 * At construction each plugin is bound in dependency order, and only non-null bindings are kept,
 * in bind order. Progress and seek events are forwarded to them as playheadChanged. Every hook
 * walks a copy of the bindings. close detaches the forwarder, empties the map and closes the
 * bindings in reverse order.
 */
package com.quadafen.android.player;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quadafen.android.concurrent.LooperExecutor;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.api.VMNPlayerDelegate;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.model.PlayheadInterval;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.model.VMNContentSession;
import com.quadafen.functional.Consumer;
import com.quadafen.functional.Optional;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Binds a player's plugins and hands each of them the player's lifecycle: every hook is passed to
 * every binding, in the order the bindings were made (a plugin after the plugins it depends on).
 * A binding that throws is reported as NONFATAL and the others still run.
 */
public class PlayerPluginManager implements SafeCloseable {
    private final String TAG = Utils.generateTagFor(this);
    @NonNull private final VMNVideoPlayerImpl player;
    @NonNull private final LooperExecutor controlThread;
    @NonNull private final ErrorHandler errorHandler;
    /**
     * LinkedHashMap keeps bind order for forEach and close; a plugin whose binding was null or
     * threw has no entry.
     */
    @NonNull private final Map<VMNPlayerPlugin<?>, VMNPlayerPlugin.PlayerPluginBinding<?>> bindings = new LinkedHashMap<>();
    /**
     * Progress and seeks both arrive as playheadChanged, so bindings get one stream of intervals
     * whatever moved the playhead.
     */
    @NonNull private final VMNPlayerDelegate playheadForwarder = new VMNPlayerDelegateBase() {
        @Override public void didProgress(PlayheadInterval interval) { forEach(b -> b.playheadChanged(interval)); }

        @Override public void didSeek(PlayheadInterval interval) { forEach(b -> b.playheadChanged(interval)); }
    };

    public PlayerPluginManager(@NonNull VMNVideoPlayerImpl player,
                               @NonNull LooperExecutor controlThread,
                               @NonNull Set<VMNPlayerPlugin<?>> plugins,
                               @NonNull VMNPlayerDelegate delegate,
                               @NonNull ErrorHandler errorHandler) {
        this.player = player;
        this.controlThread = controlThread;
        this.errorHandler = errorHandler;
        // The forwarder is registered only after the loop, so playhead events start once all
        // plugins have been tried.
        for (VMNPlayerPlugin<?> plugin : inDependencyOrder(plugins)) {
            try {
                // The manager is handed over while still binding, so at that point getInstance
                // only finds plugins bound earlier.
                VMNPlayerPlugin.PlayerPluginBinding<?> binding = plugin.playerCreated(player, delegate, this);
                if (binding != null) bindings.put(plugin, binding);
            } catch (RuntimeException e) {
                // The plugin is left without a binding and the rest still bind.
                fail(e, "Plugin " + plugin + " failed to bind to the player");
            }
        }
        player.registerDelegate(playheadForwarder);
    }

    /**
     * Each pass moves every plugin with no dependency still pending. For a set iterated A, B, C
     * where A depends on B: pass one adds B and C, pass two adds A, giving B, C, A.
     */
    private static List<VMNPlayerPlugin<?>> inDependencyOrder(Set<VMNPlayerPlugin<?>> plugins) {
        List<VMNPlayerPlugin<?>> pending = new ArrayList<>(plugins);
        List<VMNPlayerPlugin<?>> ordered = new ArrayList<>(plugins.size());
        while (!pending.isEmpty()) {
            boolean progressed = false;
            for (VMNPlayerPlugin<?> plugin : new ArrayList<>(pending)) {
                if (dependenciesMet(plugin, pending)) {
                    ordered.add(plugin);
                    pending.remove(plugin);
                    progressed = true;
                }
            }
            // A pass that moved nothing means the rest wait on each other.
            if (!progressed) {
                // A dependency cycle: the rest keep their set order.
                ordered.addAll(pending);
                break;
            }
        }
        return ordered;
    }

    private static boolean dependenciesMet(VMNPlayerPlugin<?> plugin, List<VMNPlayerPlugin<?>> pending) {
        for (VMNPlayerPlugin<?> other : pending) {
            // Dependencies are matched by runtime class, and only against plugins still pending,
            // so a dependency outside the set never blocks.
            if (other != plugin && plugin.getDependencies().contains(other.getClass())) return false;
        }
        return true;
    }

    /**
     * Reported as GENERAL_ERROR at NONFATAL level, so playback goes on.
     */
    private void fail(RuntimeException e, String message) {
        errorHandler.fail(PlayerException.make(ErrorCode.GENERAL_ERROR, e)
                .addMessage(message)
                .setLevel(PlayerException.Level.NONFATAL));
    }

    private void forEach(Consumer<VMNPlayerPlugin.PlayerPluginBinding<?>> action) {
        // The loop walks a copy, so close clearing the map during a hook raises no
        // ConcurrentModificationException and the copied bindings still get the hook.
        for (VMNPlayerPlugin.PlayerPluginBinding<?> binding : new ArrayList<>(bindings.values())) {
            try {
                action.accept(binding);
            } catch (RuntimeException e) {
                fail(e, "Plugin binding " + binding + " failed");
            }
        }
    }

    @NonNull
    public Optional<VMNPlayerPlugin.PlayerPluginBinding<?>> getInstance(@NonNull VMNPlayerPlugin<?> plugin) {
        // Empty for an unbound plugin, and after close.
        return Optional.ofNullable(bindings.get(plugin));
    }

    public void setView(@NonNull Optional<? extends View> view) { forEach(b -> b.setView(view)); }

    /**
     * The context is null and no binding is skipped.
     */
    public void sendMessage(@NonNull String message) { forEach(b -> b.messageReceived(message, null)); }

    /**
     * Delivers a message to every binding but its sender.
     */
    public void sendMessage(@NonNull Object sender, @NonNull String message, @Nullable Object context) {
        forEach(b -> {
            // The sender is compared by identity, so it is skipped only when it is the binding
            // object itself.
            if (b != sender) b.messageReceived(message, context);
        });
    }

    public void beforeSavedSession(@NonNull VMNContentItem contentItem, @NonNull VMNContentSession.Builder builder) {
        forEach(b -> b.beforeSavedSession(contentItem, builder));
    }

    public void beforeSessionStart(@NonNull VMNContentSession session) { forEach(b -> b.beforeSessionStart(session)); }

    public void beforePlayWhenReady(boolean playWhenReady) { forEach(b -> b.beforePlayWhenReady(playWhenReady)); }

    public void beforeContent(@NonNull PreparedContentItem item, @NonNull PreparedContentItem.Data data) {
        forEach(b -> b.beforeContent(item, data));
    }

    public void beforeClip(@NonNull VMNContentItem contentItem, @NonNull PlayableClip clip) {
        forEach(b -> b.beforeClip(contentItem, clip));
    }

    public void afterContent(@NonNull VMNContentItem contentItem, boolean normalEnd) {
        forEach(b -> b.afterContent(contentItem, normalEnd));
    }

    public void afterClip(@NonNull VMNContentItem contentItem, @NonNull PlayableClip clip, boolean normalEnd) {
        forEach(b -> b.afterClip(contentItem, clip, normalEnd));
    }

    public void beforeSeek(@NonNull PlayheadInterval to) { forEach(b -> b.beforeSeek(to)); }

    public void interrupted() { forEach(VMNPlayerPlugin.PlayerPluginBinding::interrupted); }

    /**
     * Runs an operation on the player's control thread.
     */
    public void executeOnPlayerThread(@NonNull Consumer<VMNVideoPlayer> operation) {
        // The operation is queued on the control thread and this returns at once.
        controlThread.submit(() -> operation.accept(player));
    }

    /**
     * Puts a controller (an ad, for one) in charge of the player while the operation runs, then
     * gives control back to the content.
     */
    public void executeInPlayer(@NonNull PlayableContentController controller, @NonNull Consumer<VMNVideoPlayer> operation) {
        player.withController(controller, operation);
    }

    @Override
    public void close() {
        // Detached first, so no playhead event reaches bindings while they close.
        player.unregisterDelegate(playheadForwarder);
        List<VMNPlayerPlugin.PlayerPluginBinding<?>> closing = new ArrayList<>(bindings.values());
        // Reversed so each plugin closes before the plugins it depends on.
        Collections.reverse(closing);
        // Cleared before closing, so hooks and getInstance called during or after close find no
        // bindings.
        bindings.clear();
        for (VMNPlayerPlugin.PlayerPluginBinding<?> binding : closing) {
            try {
                binding.close();
            } catch (RuntimeException e) {
                // A failing close is only logged, and the remaining bindings still close.
                PLog.e(TAG, "Failed to close " + binding, e);
            }
        }
    }
}
