package com.quadafen.android.player;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.VMNClip;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.model.VMNContentSession;
import com.quadafen.concurrent.FutureStream;
import com.quadafen.concurrent.SettableSignallingFuture;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.functional.Function3;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.Generics;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.Utils;

import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implementation of {@link PreparedContentItem}.
 * <p>
 * The {@link VMNPreparedContentItem} object grants access to the underlying VMNContentItem if and
 * only if all the necessary metadata has already been loaded, which is represented by
 * {@link ContentLoader#getFutureContentItem()} being resolved.
 * </p>
 *
 * <p>
 * The synchronization on {@code mutex} is done to prevent mixing up the results of
 * {@link PreparedContentItem.Data#getClipFor(PlayheadPosition)} calls
 * from different threads.
 * </p>
 */
public class VMNPreparedContentItem implements PreparedContentItem {
    /**
     * The tag is generated per instance, so log lines can be told apart between prepared items.
     */
    @NonNull private final String TAG = Utils.generateTagFor(this);
    /** Session associated with this item. */
    @NonNull private final VMNContentSession session;

    /**
     * Set at the end of close(); finalize() reads it to decide whether to release the item itself.
     */
    private boolean closed;

    /**
     * Resolved exactly once, by the content loader callback below: with the Data, or with the
     * RuntimeException raised while building it.
     */
    @Owned
    @NonNull
    private final SettableSignallingFuture<Data> futureData = new SettableSignallingFuture<>();

    /** Contextualized properties for this item. */
    @NonNull private final Properties properties;

    @Owned
    @NonNull
    private final ContentLoader contentLoader;

    /** Mutex gates access to prepared content. */
    @Owned
    @NonNull
    private final Object mutex = new Object();

    /**
     * Create a new PreparedContentItem targeting a given session.
     *
     * @param session        Session to target.
     * @param contentLoader  Content loader.
     * @param properties     Configuration for prepared item.
     * @param clipLoader     Function which will load the PlayableClipController used by the data on demand.
     */
    public VMNPreparedContentItem(
            @NonNull final VMNContentSession session,
            @NonNull final ContentLoader contentLoader,
            @NonNull final Properties properties,
            @NonNull final Function3<
                    PreparedContentItem,
                    PlayheadPosition,
                    VMNContentItem,
                    PlayableClipController> clipLoader) {
        this.session = session;
        this.properties = properties;
        this.contentLoader = contentLoader;

        // The Data is built only once the content item future resolves, so no Data exists before
        // metadata has loaded.
        contentLoader.getFutureContentItem().notify(
                futureContentItem -> {
                    try {
                        // get() throws if loading failed; the RuntimeException is forwarded into
                        // futureData so every consumer sees the failure.
                        VMNContentItem contentItem = futureContentItem.get();
                        Data data = new Data() {
                            // Holds at most one prepared clip controller; this Data owns it until
                            // getClipFor hands it out.
                            @Owned @Nullable private PlayableClipController clip;

                            @Override
                            public PreparedContentItem getPreparedContentItem() {
                                return VMNPreparedContentItem.this;
                            }

                            @Override
                            public void close() {
                                // Taken under the mutex so closing cannot interleave with a
                                // prepare or a hand-off of the same clip.
                                synchronized (mutex) {
                                    Generics.with(clip, SafeCloseable::close);
                                }
                            }

                            @Override
                            public VMNContentItem getContentItem() {
                                return contentItem;
                            }

                            // Prepares at the offset, then transfers ownership. The field is
                            // cleared, so one controller is never returned twice, and the caller
                            // must close it.
                            @Override
                            public PlayableClipController getClipFor(PlayheadPosition offset) {
                                prepareAt(offset);
                                // hand the prepared clip over to the caller
                                synchronized (mutex) {
                                    PlayableClipController clip = this.clip;
                                    this.clip = null;
                                    return clip;
                                }
                            }

                            // Reuses the held clip when it is the same VMNClip, only moving its
                            // position when the millisecond offsets differ; otherwise it closes
                            // the old clip and loads a new one.
                            private void maybePrepare(PlayheadPosition offset) {
                                // Computed outside the mutex; it reads only the immutable content
                                // item.
                                VMNClip newClip = contentItem.getClipContaining(offset);
                                synchronized (mutex) {
                                    PlayheadPosition.Indexed newPosition = offset.asIndexed(contentItem);
                                    if (clip != null) {
                                        // in case the clip is already prepared, verify if the clips reported
                                        // match, and if the offsets match
                                        if (!clip.getClip().equals(newClip)) {
                                            PLog.d(TAG, "Releasing previously prepared clip " + clip);
                                            clip.close();
                                            clip = null;
                                        } else if (clip.getPosition(TimeUnit.MILLISECONDS) != newPosition.getOffset(
                                                TimeUnit.MILLISECONDS)) {
                                            PLog.i(TAG, "Updating prepared position of " + newClip + " to "
                                                    + newPosition);
                                            clip.setPosition(newPosition.getOffset(TimeUnit.MILLISECONDS),
                                                    TimeUnit.MILLISECONDS);
                                        }
                                    }
                                    // the clip may have been released in the check above
                                    if (clip == null) {
                                        PLog.i(TAG, "Preparing " + newClip + " at position " + newPosition);
                                        // The loader runs while holding the mutex, so concurrent
                                        // callers wait until the load returns.
                                        clip = clipLoader.apply(VMNPreparedContentItem.this, offset, contentItem);
                                    }
                                }
                            }

                            @Override
                            public void prepareAt(PlayheadPosition offset) {
                                // A null offset closes and releases the held clip instead of
                                // preparing; setBufferingActive(false) passes null.
                                if (offset == null) {
                                    synchronized (mutex) {
                                        Generics.with(clip, SafeCloseable::close);
                                        clip = null;
                                    }
                                } else {
                                    maybePrepare(offset);
                                }
                            }
                        };
                        futureData.set(data);
                    } catch (RuntimeException e) {
                        futureData.setException(e);
                    }
                });

        // Read once at construction. With legacy buffering the item asks to buffer right away, so
        // the clip at the session position is prepared as soon as data resolves.
        shouldUseLegacyBuffering = session.useLegacyBuffering();
        // bring buffering flag up to speed
        if (shouldUseLegacyBuffering) setBufferingActive(true);
    }

    @Override
    public String toString() {
        return "PreparedContentItem{" +
                "session=" + session +
                ", position=" + session.getPosition() +
                '}';
    }

    @Override
    public VMNContentSession getSession() {
        return session;
    }

    @Owned
    @NonNull
    private final UUID instanceId = UUID.randomUUID();

    /**
     * Immutable random UUID that gets created per prepared item.
     */
    @Override
    public UUID getInstanceId() {
        return instanceId;
    }

    @Override
    public PropertyProvider getProperties() {
        return properties;
    }

    /**
     * State last applied to the data; written only inside futureData callbacks.
     */
    private boolean bufferingActive = false;
    /**
     * Sentinel values for desiredBufferingActive; NONE means no request is pending.
     */
    private final int BUFFER_STATUS_NONE = -1;
    private final int BUFFER_STATUS_FALSE = 0;
    private final int BUFFER_STATUS_TRUE = 1;
    private final boolean shouldUseLegacyBuffering;
    // pending buffering request, applied once the data is available; BUFFER_STATUS_NONE if none
    private AtomicInteger desiredBufferingActive = new AtomicInteger(BUFFER_STATUS_NONE);

    /**
     * Each call records the latest request and registers a callback on futureData. The first
     * callback to run takes the latest value and resets it to NONE, so later ones do nothing. For
     * example, true, false, true before data resolves yields one prepareAt(position).
     */
    @Override
    public void setBufferingActive(boolean desiredState) {
        PLog.v(TAG, "Setting bufferingActive (old: " + !desiredState + ") to "+ desiredState);
        desiredBufferingActive.set(desiredState ? BUFFER_STATUS_TRUE : BUFFER_STATUS_FALSE);
        futureData.notify(dataSupplier -> {
            try {
                int desired = desiredBufferingActive.getAndSet(BUFFER_STATUS_NONE);
                if (desired != BUFFER_STATUS_NONE) {
                    boolean newBufferingActive = desired == BUFFER_STATUS_TRUE;
                    // A request equal to the applied state is ignored, so repeated true does not
                    // re-prepare.
                    if (newBufferingActive != bufferingActive) {
                        // true prepares at the session's current position; false passes null to
                        // drop the clip.
                        dataSupplier.get().prepareAt(newBufferingActive ? session.getPosition() : null);
                        bufferingActive = newBufferingActive;
                    }
                }
            } catch (RuntimeException e) {
                // Failures are logged, not rethrown. bufferingActive keeps its old value, so a
                // later request is compared against it again.
                PLog.e(TAG, "Failed to modify buffer status (desired status: " + desiredState
                        + ") for " + session.getContentMgid().toString() + ": " + e.toString());
            }
        });
    }

    /**
     * A pending request takes precedence, so this reports the requested state, which may not be
     * applied yet.
     */
    @Override
    public boolean getBufferingActive() {
        int desired = desiredBufferingActive.get();
        return desired == BUFFER_STATUS_NONE
                ? bufferingActive
                : desired == BUFFER_STATUS_TRUE;
    }

    @NonNull
    @Override
    public PlayerException exceptionWithContext(@NonNull ErrorCode error, @NonNull Throwable cause) {
        return PlayerException.make(error, cause, properties);
    }

    @NonNull
    @Override
    public PlayerException exceptionWithContext(@NonNull ErrorCode error) {
        return PlayerException.make(error, properties);
    }

    public ContentLoader getContentLoader() {
        return contentLoader;
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public SignallingFuture<Data> getData() {
        return futureData;
    }

    /**
     * Data::close is chained to futureData, so the data is closed once it is available, even if
     * loading is still in progress.
     */
    @Override
    public void close() {
        PLog.i(TAG, "Closed");
        FutureStream.stream(futureData).after(Data::close);
        // only set this to true after we finish the above logic
        closed = true;
    }

    /**
     * Fallback for items that were never closed; the RuntimeException passed to the log records
     * where the leak was detected.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            // This is to prevent a memory leak if nobody cares to close this object.
            if (!closed) {
                PLog.e(TAG, "Releasing to avoid memory leak.", new RuntimeException("Released without closing"));
                close();
            }
        } finally {
            super.finalize();
        }
    }
}
