/*
 * Runs callbacks when the video playhead satisfies registered conditions. The Builder collects
 * predicate-to-consumer pairs in a ConcurrentHashMap and an optional fire-once flag.
 * setVideoPlayer attaches a ContentPlayer delegate whose playheadChanged hook passes every new
 * PlayheadInterval to invokeCuepoints. invokeCuepoints tests each predicate against that interval
 * and calls the matching consumers. The map is the Builder's own instance rather than a copy, so
 * calling addCuePoint on the same Builder after build() also changes the built set.
 */
package com.quadafen.android.player.util;

import android.support.annotation.NonNull;

import com.quadafen.android.player.ContentPlayer;
import com.quadafen.android.player.VMNVideoPlayerImpl;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.model.PlayheadInterval;
import com.quadafen.functional.Consumer;
import com.quadafen.functional.Optional;
import com.quadafen.functional.Predicate;
import com.quadafen.mgmt.DelegateManager;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.ReflectiveCloser;
import com.quadafen.mgmt.SafeCloseable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Allow insertions of cue points, a cue point is callback to a given predicate
 */
public class CuepointSet implements SafeCloseable {

    @NonNull
    private final ReflectiveCloser disposer = new ReflectiveCloser(this);
    @NonNull
    private Optional<VMNVideoPlayerImpl> player = Optional.empty();
    @NonNull
    @Owned
    private final DelegateManager delegateManager = new DelegateManager();
    @NonNull
    @Owned
    private final Map<Predicate<PlayheadInterval>, Consumer<PlayheadInterval>> cuepoints;
    @NonNull
    @Owned
    private final boolean fireOnce;

    private CuepointSet(final Builder builder) {
        cuepoints = builder.cuepoints;
        fireOnce = builder.fireOnce;
    }

    /**
     * Unregisters the delegate from the previous player's content player before replacing it, so
     * at most one delegate from this set stays registered at a time.
     */
    public void setVideoPlayer(@NonNull final Optional<? extends VMNVideoPlayer> videoPlayer) {
        player.with(p->delegateManager.unregister(p.getContentPlayer()));

        // If the given player is not a VMNVideoPlayerImpl, player stays empty and no delegate is
        // registered.
        player = videoPlayer.filterByType(VMNVideoPlayerImpl.class);

        player.with(p->delegateManager.register(p.getContentPlayer(), new ContentPlayer.DelegateBase() {
            @Override
            public void playheadChanged(@NonNull final PreparedContentItem.Data updateFor,
                                        @NonNull final PlayheadInterval interval) {
                invokeCuepoints(interval);
            }
        }));
    }

    /**
     * The entry set of a ConcurrentHashMap allows entries to be removed while it is being
     * iterated, so the fire-once removal does not break the loop.
     */
    private void invokeCuepoints(final PlayheadInterval interval) {
        for (Map.Entry<Predicate<PlayheadInterval>, Consumer<PlayheadInterval>> entry : cuepoints.entrySet()) {
            if (entry.getKey().test(interval)) {
                // The entry is removed before its consumer runs, so a consumer that throws is
                // still not called again for later intervals.
                if (fireOnce) {
                    cuepoints.remove(entry.getKey());
                }
                entry.getValue().accept(interval);
            }
        }
    }

    @Override
    public void close() {
        disposer.close();
    }

    public static class Builder {
        private final Map<Predicate<PlayheadInterval>, Consumer<PlayheadInterval>> cuepoints = new ConcurrentHashMap<>();
        private boolean fireOnce;

        /**
         * Map keys are predicates, so adding an equal predicate a second time replaces its earlier
         * consumer.
         */
        public Builder addCuePoint(Predicate<PlayheadInterval> predicate, Consumer<PlayheadInterval> consumer) {
            cuepoints.put(predicate, consumer);
            return this;
        }

        public Builder fireOnlyOnce(boolean fireOnce) {
            this.fireOnce = fireOnce;
            return this;
        }

        @NonNull
        public CuepointSet build() {
            return new CuepointSet(this);
        }
    }

}
