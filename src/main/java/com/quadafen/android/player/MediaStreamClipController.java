/*
 * Drives playback of one clip on a media stream controller and turns the stream's play-flag and
 * buffering-state reports into clip events for registered delegates. The controller built by the
 * content factory reports back through an observer. State reports go to the event executor and
 * then through emitStateChangeEvents, which maps stream state to clip state under a lock on the
 * content and then derives Started, Stalled, Unstalled and Stopped playhead events. The periodic
 * update() emits Advanced events and detects the end of virtual clips, while setPosition emits
 * Seeked. Delegates get clip-relative milliseconds, but the stream is addressed in absolute
 * positions that include the clip's start offset.
 */
package com.quadafen.android.player;

import android.support.annotation.NonNull;

import com.quadafen.android.concurrent.LooperExecutor;
import com.quadafen.android.concurrent.SelfLooperExecutor;
import com.quadafen.android.player.api.Muteable;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.model.Model;
import com.quadafen.android.player.model.PlayheadChangeType;
import com.quadafen.android.player.model.VMNClip;
import com.quadafen.concurrent.BasicSignal;
import com.quadafen.concurrent.Scheduler;
import com.quadafen.concurrent.Signal;
import com.quadafen.concurrent.Updater;
import com.quadafen.functional.Function;
import com.quadafen.functional.Optional;
import com.quadafen.functional.Supplier;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.CollectionMonitor;
import com.quadafen.mgmt.DelegateManager;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.ReflectiveCloser;
import com.quadafen.mgmt.RegisteringRepeater;
import com.quadafen.mgmt.Updatable;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.Utils;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Also an Updatable, so the updater registered in the constructor drives update(), and a Muteable
 * that forwards muting only when the stream supports it.
 */
public class MediaStreamClipController implements PlayableClipController, Updatable, Muteable {

    /**
     * When true, the stream may play without an attached playback target; see
     * updateExoPlayWhenReady.
     */
    private boolean offScreenRender;
    /**
     * Position computed for the current state report and read by the emit helpers that follow. It
     * is clip-relative, minus the live start for live clips, and is written only in
     * emitStateChangeEvents.
     */
    private long newPosition;
    /**
     * Stream position captured at the first state report of a live clip, and live positions are
     * reported relative to it: a first reading of 50000 ms makes a later 53000 ms report as 3000.
     * A value of 0 or less counts as not yet captured, so it is read again on the next report.
     */
    private volatile long liveStartPosition;

    @Owned @NonNull private final ReflectiveCloser disposer = new ReflectiveCloser(this);
    /**
     * Raised with each caption cue list the stream reports through captionsChanged.
     */
    @Owned @NonNull private final BasicSignal<List<CharSequence>> subtitleSignal = new BasicSignal<>();

    public @NonNull
    Signal<List<CharSequence>> subtitleCueSignal() {
        return subtitleSignal;
    }

    /**
     * Holds the registration with the updater made in the constructor.
     */
    @Owned @NonNull private final DelegateManager delegateManager = new DelegateManager();

    @NonNull private final VMNClip clip;

    /**
     * The caller's play intent. The stream only receives it combined with the target, off-screen
     * and virtual-completion conditions.
     */
    private boolean playWhenReady;
    @NonNull private final String TAG = Utils.generateTagFor(this);
    @NonNull private final Properties clipProperties;
    /**
     * Passes Delegate calls on to the registered delegates; its failure callback reports a failing
     * delegate as a nonfatal GENERAL_ERROR.
     */
    @NonNull @Owned private final RegisteringRepeater<PlayableClip.Delegate> repeater;
    @Owned @NonNull private final MediaStreamController content;
    /**
     * Set as the constructor's last step before the initial state emission; observer state reports
     * arriving before that are dropped.
     */
    private final boolean initialized;
    /**
     * Clip state as last mapped from a stream state. It starts as New, and close() forces Closed.
     */
    private PlayableClip.State state = PlayableClip.State.New;
    @Owned @NonNull private final Scheduler scheduler;
    /**
     * Set by update() once a virtual clip's playhead reaches its duration, and it keeps the stream
     * paused until a seek clears it.
     */
    private boolean virtualContentCompleted;
    /**
     * Above zero while a playhead event is being delivered, so getPosition called from a delegate
     * returns the position just emitted instead of re-reading the stream. A counter, not a flag,
     * keeps nested emissions correct.
     */
    private final AtomicInteger playheadChangedEmitDepth = new AtomicInteger(0);

    /**
     * Last emitted playhead position in clip-relative milliseconds; it becomes the old position of
     * the next playhead event.
     */
    private volatile long lastPosition;
    /**
     * Stream state and play flag from the previous report, used as the old side of each
     * transition.
     */
    private volatile MediaStream.StreamState lastStreamState = MediaStream.StreamState.Idle;
    private volatile boolean lastPlayWhenReady;

    public MediaStreamClipController(@NonNull Updater updater,
                                     @NonNull PropertyProvider properties,
                                     @NonNull VMNClip clip,
                                     @NonNull ErrorHandler errorHandler,
                                     @NonNull Supplier<Scheduler> schedulerSupplier,
                                     @NonNull Supplier<Boolean> hasInternetConnection,
                                     @NonNull Function<MediaStream.Observer, MediaStreamController> contentFactory,
                                     long startPosition,
                                     @NonNull LooperExecutor eventThread) {
        PLog.i(TAG, "MediaStreamClipController initializing");
        PLog.d(TAG, "    clip = " + clip.getMgid() + ", startPosition = " + startPosition);
        this.clip = clip;
        lastPosition = startPosition;

        //noinspection AssignmentOrReturnOfFieldWithMutableType
        this.clipProperties = new Properties(properties);
        this.repeater = new RegisteringRepeater<>(PlayableClip.Delegate.class, e -> errorHandler.fail(
                exceptionWithContext(ErrorCode.GENERAL_ERROR, e)
                        .addMessage("Delegate receiver failed in " + MediaStreamClipController.class.getSimpleName())
                        .setLevel(PlayerException.Level.NONFATAL)));
        // Only state changes are moved onto the event executor; the other observer callbacks run
        // directly on the thread that calls them.
        content = contentFactory.apply(new MediaStream.Observer() {
            @Override
            public void stateChanged(boolean willPlayWhenReady, MediaStream.StreamState newState) {
                // The constructor emits the starting state itself, so earlier reports can be
                // dropped.
                if (initialized)
                    eventThread.submit(() -> emitStateChangeEvents(willPlayWhenReady, newState));
            }

            @Override
            public void errorOccurred(Exception ex) {
                ErrorCode code;
                String message;
                // Connectivity chooses the error code: with a connection the failure is a playback
                // error, without one it is an Internet connection error.
                if (hasInternetConnection.get()) {
                    code = PlayableClip.PLAYBACK_ERROR;
                    message = "ExoPlayer error resulted in playback interruption.";
                } else {
                    code = PlayableClip.INTERNET_CONNECTION_ERROR;
                    message = "No Internet connection resulted in playback interruption.";
                }

                repeater.get().error(exceptionWithContext(code, ex)
                        .setLevel(PlayerException.Level.CRITICAL).addMessage(message));
                // A stream error is critical, so the clip is closed after delegates are told.
                close();
            }

            @Override
            public void captionsChanged(final List<CharSequence> subtitleCues) {
                subtitleSignal.raise(subtitleCues);
            }

            @Override
            public void metadataSeen(String id, byte[] priv) {
                // Tags are reported at the last emitted position plus the clip start offset, which
                // is the stream's absolute timeline.
                repeater.get().temporalTagCrossed(lastPosition+clip.getStartOffset(),id,priv);
            }

            @Override
            public void framesDropped(int droppedCount, long elapsed) {
                repeater.get().framesDropped(droppedCount,elapsed);
            }

            @Override
            public void renderedFirstFrame() {
                repeater.get().renderedFirstFrame();
            }
        });

        // Pushes the initial combined play flag, which stays false until setPlayWhenReady(true) is
        // called.
        updateExoPlayWhenReady();
        delegateManager.register(updater, this);
        // The start offset is added for the stream: a startPosition of 2000 with an offset of
        // 10000 seeks the stream to 12000.
        content.setPosition(startPosition+clip.getStartOffset());
        this.scheduler = schedulerSupplier.get();

        // When the clip has a livestream expiry, the scheduler closes the clip after that many
        // milliseconds and reports a critical stream-expired error. Without an expiry, nothing is
        // scheduled.
        clip.getLivestreamExpiry(TimeUnit.MILLISECONDS).with(exp -> scheduler.postDelayed(() -> {
            close();
            errorHandler.fail(exceptionWithContext(VMNVideoPlayer.MEDIAGEN_STREAM_EXPIRED_ERROR)
                    .addMessage("live stream has expired")
                    .setLevel(PlayerException.Level.CRITICAL));
        }, exp));

        initialized = true;
        // Moves from New and Idle to the stream's current state, so the last-seen values match the
        // stream from the start.
        emitStateChangeEvents(content.willPlayWhenReady(), content.getState());
    }

    @Deprecated
    public MediaStreamClipController(@NonNull Updater stateSampler,
                                     @NonNull PropertyProvider properties,
                                     @NonNull VMNClip clip,
                                     @NonNull ErrorHandler errorHandler,
                                     @NonNull Supplier<Scheduler> schedulerSupplier,
                                     @NonNull Supplier<Boolean> hasInternetConnection,
                                     @NonNull Function<MediaStream.Observer, MediaStreamController> contentFactory,
                                     long startPosition) {
        // Falls back to a looper executor of its own for the event thread.
        this(stateSampler, properties, clip, errorHandler, schedulerSupplier, hasInternetConnection, contentFactory, startPosition, new SelfLooperExecutor("event thread", new CollectionMonitor()));
    }

    /**
     * Ended and Closed are inactive; setPosition emits Seeked only from an active state.
     */
    private static boolean isActive(MediaStream.StreamState state) {
        return state != MediaStream.StreamState.Ended && state != MediaStream.StreamState.Closed;
    }

    /**
     * Playing means the play flag is set and the stream is Buffering or Buffered; Idle, Ended and
     * Closed never count.
     */
    private static boolean isPlaying(boolean willPlayWhenReady, MediaStream.StreamState state) {
        return willPlayWhenReady &&
                (state == MediaStream.StreamState.Buffering || state == MediaStream.StreamState.Buffered);
    }

    /**
     * Stalled means playing while still Buffering.
     */
    private static boolean isStalled(boolean willPlayWhenReady, MediaStream.StreamState state) {
        return isPlaying(willPlayWhenReady, state) && state != MediaStream.StreamState.Buffered;
    }

    private void emitStateChangeEvents(boolean newPlayWhenReady, MediaStream.StreamState newStreamState) {
        // A Buffered report right after Ended is dropped, so a finished clip does not fall back to
        // Ready or emit Started again.
        if(isBufferedAfterContentEnded(newStreamState))
            return;

        boolean oldPlayWhenReady;
        MediaStream.StreamState oldStreamState;
        PlayableClip.State oldState;

        // only allow one thread at a time to transition from the old state to the new state so that the state transition listeners always
        // get consistent "old" and "new" states.
        synchronized (content) {
            oldPlayWhenReady = lastPlayWhenReady;
            oldStreamState = lastStreamState;
            oldState = state;
            lastPlayWhenReady = newPlayWhenReady;
            lastStreamState = newStreamState;
            // Idle and Buffering map to Working, Buffered to Ready, Ended to Completed and Closed
            // to Closed.
            switch (newStreamState) {
                case Idle:
                case Buffering:
                    state = PlayableClip.State.Working;
                    break;
                case Buffered:
                    state = PlayableClip.State.Ready;
                    break;
                case Ended:
                    state = PlayableClip.State.Completed;
                    break;
                case Closed:
                    state = PlayableClip.State.Closed;
                    break;
            }
        }

        // The live start is read only after the lock is released, from the stream's current
        // position.
        if (clip.isLive() && liveStartPosition <= 0)
            liveStartPosition = getPosition(TimeUnit.MILLISECONDS);

        newPosition = getPosition(TimeUnit.MILLISECONDS) - (clip.isLive() ? liveStartPosition : 0);

        // Ending straight from Buffering emits Unstalled before the Completed transition. The flag
        // suppresses the repeated Unstalled in this call and is then cleared.
        if( newStreamState == MediaStream.StreamState.Ended && oldStreamState == MediaStream.StreamState.Buffering){
            emitPlayheadChangedAndCount(PlayheadChangeType.Unstalled, newPosition);
            unstalledAlreadyEmitted = true;
        }

        // The clip state change is announced before any playhead event derived from the same
        // report.
        if (oldState != state) {
            PLog.v(TAG, "state transition: " + oldState + " -> " + state);
            repeater.get().clipStateChanged(oldState, state);
        }

        // Example: going from (play, Buffering) to (play, Buffered) is playing on both sides but
        // stalled only before, so only Unstalled fires. Going from (play, Buffered) to (no play,
        // Buffered) fires only Stopped.
        boolean oldIsPlaying = isPlaying(oldPlayWhenReady, oldStreamState);
        boolean newIsPlaying = isPlaying(newPlayWhenReady, newStreamState);
        boolean oldIsStalled = isStalled(oldPlayWhenReady, oldStreamState);
        boolean newIsStalled = isStalled(newPlayWhenReady, newStreamState);

        // The order Started, Stalled, Unstalled, Stopped is fixed. The flag is reset before
        // Stopped, so it affects only this call.
        emitStartedIfEnteringPlayingState(oldIsPlaying, newIsPlaying);
        emitStalledIfEnteringStalledStateAndClipHasAlreadyStarted(oldIsStalled, newIsStalled);
        emitUnStalledIfExitingStalledState(oldIsStalled, newIsStalled);
        unstalledAlreadyEmitted = false;
        emitStoppedIfExitingPlayingState(oldIsPlaying, newIsPlaying);
    }

    private boolean isBufferedAfterContentEnded(MediaStream.StreamState newStreamState) {
        // Compares against the stored last state before the locked block in emitStateChangeEvents
        // replaces it.
        return newStreamState == MediaStream.StreamState.Buffered && lastStreamState == MediaStream.StreamState.Ended;
    }

    private void emitStartedIfEnteringPlayingState(boolean oldIsPlaying, boolean newIsPlaying) {
        if (!oldIsPlaying && newIsPlaying) {
            // For live clips, lastPosition is moved to the new position first, so the Started
            // event reports equal old and new positions.
            if (clip.isLive())
                lastPosition = newPosition;
            emitPlayheadChangedAndCount(PlayheadChangeType.Started, newPosition);
        }
    }

    /**
     * True only between the early Unstalled for Ended-from-Buffering and the end of that same
     * call.
     */
    private boolean unstalledAlreadyEmitted;

    private void emitStalledIfEnteringStalledStateAndClipHasAlreadyStarted(boolean oldIsStalled, boolean newIsStalled) {
        if (!oldIsStalled && newIsStalled)
            emitPlayheadChangedAndCount(PlayheadChangeType.Stalled, newPosition);
    }

    private void emitUnStalledIfExitingStalledState(boolean oldIsStalled, boolean newIsStalled) {
        if (oldIsStalled && !newIsStalled && !unstalledAlreadyEmitted)
            emitPlayheadChangedAndCount(PlayheadChangeType.Unstalled, newPosition);
    }

    private void emitStoppedIfExitingPlayingState(boolean oldIsPlaying, boolean newIsPlaying) {
        if (oldIsPlaying && !newIsPlaying) {
            // When update() has marked a virtual clip complete, the pause it caused is reported as
            // completion before the Stopped event.
            if (virtualContentCompleted)
                endLastStreamStateAndCompleteClipState();
            emitPlayheadChangedAndCount(PlayheadChangeType.Stopped, newPosition);
        }
    }

    private void endLastStreamStateAndCompleteClipState() {
        // Marking the stream Ended makes later Buffered reports be dropped and stops setPosition
        // from emitting Seeked. The state field is left as it is, and only delegates hear
        // Completed.
        lastStreamState = MediaStream.StreamState.Ended;
        repeater.get().clipStateChanged(getState(), PlayableClip.State.Completed);
    }

    private void emitPlayheadChangedAndCount(PlayheadChangeType type, long pos){
        playheadChangedEmitDepth.incrementAndGet();
        // The old position is the previously emitted one, not a fresh stream reading.
        long oldLastPosition = lastPosition;
        lastPosition = pos;
        repeater.get().playheadChanged(type, oldLastPosition, pos,  TimeUnit.MILLISECONDS);
        playheadChangedEmitDepth.decrementAndGet();
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        // An unchanged intent is a no-op.
        if (this.playWhenReady == playWhenReady)
            return;

        this.playWhenReady = playWhenReady;
        updateExoPlayWhenReady();
    }

    @Override
    public boolean willPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public PlayableClip.State getState() {
        return state;
    }

    @Override
    @NonNull
    public VMNClip getClip() {
        return clip;
    }

    @Override
    public void setTarget(VideoPlaybackTarget target) {
        content.setTarget(target);
        // Target presence gates playback, so the combined flag is recomputed after the target
        // changes.
        updateExoPlayWhenReady();
    }

    @Override
    public void setOffScreenRender(boolean offScreenRender){
        if(this.offScreenRender == offScreenRender)
            return;
        this.offScreenRender = offScreenRender;
        updateExoPlayWhenReady();
    }

    @Override
    public long getPosition(TimeUnit unit) {
        if(playheadChangedEmitDepth.get() > 0 ) return unit.convert(lastPosition, TimeUnit.MILLISECONDS);
        // The upper bound is the rendition duration minus one in the requested unit. Without a
        // known duration it falls back to the stream's raw position, which includes the start
        // offset.
        long maxPosition = clip.getRendition().getDuration(unit).transform(t->t-1).orElse(unit.convert(content.getPosition(), TimeUnit.MILLISECONDS));
        // Example: with a duration of 30000 ms, an offset of 5000 and the stream at 12000, this
        // gives min(7000, 29999) = 7000; once the stream has Ended it returns 29999.
        switch(content.getState()) {
            case Ended:
                return maxPosition;
            default:
                return Math.min(unit.convert(content.getPosition() - clip.getStartOffset(), TimeUnit.MILLISECONDS), maxPosition);
        }
    }

    @Override
    public void setPosition(long newPosition, TimeUnit unit) {
        // The request is clamped to the rendition in milliseconds, and a result equal to the last
        // emitted position does nothing.
        final long modelClampedPosition = Model.clampToRendition(clip.getRendition(), unit.toMillis(newPosition), TimeUnit.MILLISECONDS);
        if (modelClampedPosition == lastPosition)
            return;

        PLog.d(TAG,"Setting position to "+modelClampedPosition+" "+unit);
        // Activity is judged before seeking, so after Ended or Closed the stream is repositioned
        // but no Seeked event is sent.
        boolean wasActive = isActive(lastStreamState);
        content.setPosition(modelClampedPosition + getClip().getStartOffset());
        if(wasActive) {
            emitPlayheadChangedAndCount(PlayheadChangeType.Seeked, modelClampedPosition);
        }

        // Seeking after virtual completion clears the flag and reapplies the play intent.
        if (virtualContentCompleted) {
            virtualContentCompleted = false;
            updateExoPlayWhenReady();
        }
    }

    @Override
    public long getBufferDepth(TimeUnit unit) {
        // Depth is the buffered position minus the playhead, both in stream milliseconds.
        return unit.convert(content.getBufferedPosition() - content.getPosition(), TimeUnit.MILLISECONDS);
    }

    @Override
    public float getFractionBuffered() {
        // A duration of Long.MAX_VALUE is treated as unbounded: the fraction is 1 once Completed
        // and 0 before. Otherwise, 15000 buffered of 60000 gives 0.25.
        if (content.getDuration() == Long.MAX_VALUE)
            return state == PlayableClip.State.Completed ? 1 : 0;
        return (float) content.getBufferedPosition() / (float) content.getDuration();
    }

    @Override
    public void update() {
        // With a virtual clip of duration 20000 ms, a last emitted position of 19999 marks
        // completion and pauses the stream directly; the Stopped path then reports Completed.
        if (!virtualContentCompleted && clip.isVirtual())
            clip.getDuration(TimeUnit.MILLISECONDS).with(contentDuration -> {
                if (lastPosition >= contentDuration - 1) {
                    virtualContentCompleted = true;
                    content.setPlayWhenReady(false);
                }
            });

        // Advanced fires only while playing and Buffered, using the same live-relative position as
        // state events.
        if(isPlaying(lastPlayWhenReady, lastStreamState) && !isStalled(lastPlayWhenReady, lastStreamState)) {
            final long relPos = getPosition(TimeUnit.MILLISECONDS) - (clip.isLive() ? liveStartPosition : 0);
            emitPlayheadChangedAndCount(PlayheadChangeType.Advanced, relPos);
        }
    }

    @Override
    @NonNull
    public PropertyProvider getProperties() {
        return clipProperties;
    }

    private void updateExoPlayWhenReady() {
        // The stream plays only when the intent is set, a target is attached or off-screen
        // rendering is on, and no virtual completion is pending.
        content.setPlayWhenReady(playWhenReady && (offScreenRender || content.getTarget().isPresent()) && !virtualContentCompleted);
    }

    @Override
    @NonNull
    public PlayerException exceptionWithContext(@NonNull ErrorCode code, @NonNull Throwable throwable) {
        // Exceptions carry the clip's properties as context.
        return PlayerException.make(code, throwable, clipProperties);
    }

    @Override
    @NonNull
    public PlayerException exceptionWithContext(@NonNull ErrorCode code) {
        return PlayerException.make(code, clipProperties);
    }

    @Override public void registerDelegate(PlayableClip.Delegate delegate) {
        repeater.registerDelegate(delegate);
    }

    @Override public void unregisterDelegate(PlayableClip.Delegate delegate) {
        repeater.unregisterDelegate(delegate);
    }

    @Override
    public void close() {
        PLog.i(TAG, "Closing MediaStreamClipController");
        // Delegates hear the Closed transition once. Repeated calls skip it but still call the
        // disposer.
        if (state != PlayableClip.State.Closed) {
            PlayableClip.State oldState = state;
            state = PlayableClip.State.Closed;
            repeater.get().clipStateChanged(oldState, PlayableClip.State.Closed);
        }

        disposer.close();
    }

    @Override
    public void mute(final boolean muted) {
        // Forwarded only when the stream implements Muteable; otherwise the call does nothing.
        Optional.of(content)
                .filterByType(Muteable.class)
                .with(l->l.mute(muted));
    }
}
