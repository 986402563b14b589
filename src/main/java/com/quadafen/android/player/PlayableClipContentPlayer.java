/*
 * Plays a content item made of an ordered list of clips by keeping one clip controller current at
 * a time and turning its clip-relative events into content-level delegate callbacks. setContent,
 * on the control thread, unloads any earlier item, builds a CurrentClipData for the clip holding
 * the session's position, initialises it and starts it. That clip's delegate then reports
 * playhead, state and error events, and each one is sent twice: once keyed by the content item and
 * once by its prepared data. When a clip completes during play and more clips follow, the player
 * crosses into the next clip itself. Seeks either move the playhead inside the current clip on the
 * event thread or swap clips through changeToSegment, and seek reports that arrive before a clip
 * has started wait in two pending fields until that clip starts or closes.
 */
package com.quadafen.android.player;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.quadafen.android.concurrent.LooperExecutor;
import com.quadafen.android.concurrent.SelfLooperExecutor;
import com.quadafen.android.player.api.Muteable;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.model.PlayheadChangeType;
import com.quadafen.android.player.model.PlayheadInterval;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.VMNClip;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.concurrent.SignallingReference;
import com.quadafen.functional.Consumer;
import com.quadafen.functional.Function;
import com.quadafen.functional.Optional;
import com.quadafen.functional.Predicate;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.CollectionMonitor;
import com.quadafen.mgmt.DelegateManager;
import com.quadafen.mgmt.Delegator;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.RegisteringRepeater;
import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.player.SpinnerController;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.Generics;
import com.quadafen.util.PlayerException;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.Utils;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import static com.quadafen.android.player.model.PlayheadInterval.interval;
import static com.quadafen.android.player.model.PlayheadPosition.indexedPosition;
import static java.util.concurrent.TimeUnit.MILLISECONDS;

/**
 * Mutable state here is touched from clip delegate callbacks, the control thread and the event
 * thread; clip swaps in changeToSegment and in-segment seeks are the code paths that hold
 * clipDataMutex.
 */
public class PlayableClipContentPlayer implements ContentPlayer, Muteable {
    
    /**
     * Pushed when setContent begins and discarded at the start of maybeUnloadContent, which runs
     * on every setContent and close.
     */
    static final SpinnerController.Node CONTENT_LOADING =
        new SpinnerController.Node(SpinnerController.State.BUSY, "raiseSpinnerForLoadingContent");
    
    /**
     * Pushed when the current clip reaches Ready or Completed; discarded when it returns to
     * Working, becomes Closed, or its CurrentClipData is closed.
     */
    static final SpinnerController.Node CLIP_READY =
        new SpinnerController.Node(SpinnerController.State.ACTIVE, "dropSpinnerForReadyClip");
    
    @Owned
    @NonNull
    private final String TAG = Utils.generateTagFor(this);
    
    @NonNull
    private final LooperExecutor controlThread;
    
    @NonNull
    private final ErrorHandler errorHandler;
    
    @NonNull
    private final SpinnerController spinnerController;
    
    /**
     * Tested on each non-stalled playhead change of any clip but the last; when it returns true,
     * the next clip is prepared at offset zero.
     */
    @NonNull
    private final Predicate<ContentPlayer> shouldPrepareNextClip;
    
    
    /**
     * Handed to each clip controller as the last step of CurrentClipData.init.
     */
    private final boolean offScreenRender;
    
    
    /**
     * Maps a clip to a signal whose PlayerException values go to errorHandler.fail while that clip
     * is current; init binds the emitter and close unbinds it.
     */
    @NonNull
    private final Function<VMNClip, SignallingReference<PlayerException>> clipExceptionSignalFinder;
    
    /**
     * Runs in-segment seeks, so setPosition returns before the controller has actually moved.
     */
    private final LooperExecutor eventThread;
    
    @Owned
    @NonNull
    private final DelegateManager delegateManager = new DelegateManager();
    
    @Owned
    @NonNull
    private final RegisteringRepeater<ContentPlayer.Delegate> delegateRepeater;
    
    /**
     * Serialises clip swapping in changeToSegment with in-segment seeks, so a seek on the event
     * thread cannot interleave with the current clip being closed and replaced.
     */
    private final Object clipDataMutex = new Object();
    
    @NonNull
    private Optional<PreparedContentItem> currentPreparedItem = Optional.empty();
    @NonNull
    private Optional<VMNContentItem> currentContentItem = Optional.empty();
    @NonNull
    private Optional<PreparedContentItem.Data> currentItemData = Optional.empty();
    @NonNull
    private Optional<PlayerException> exception = Optional.empty();
    
    /**
     * A seek interval recorded by setPosition while the current clip had not started;
     * reportPendingSeekEvents sends it as beforeSeek and clears it.
     */
    @NonNull
    private Optional<PlayheadInterval> pendingWillSeekInterval = Optional.empty();
    
    /**
     * A seeked interval recorded by changeToSegment for a clip that had not started;
     * reportPendingSeekEvents sends it as playheadChanged and clears it.
     */
    @NonNull
    private Optional<PlayheadInterval> pendingDidSeekInterval = Optional.empty();
    
    @NonNull
    private Optional<CurrentClipData> currentClipData = Optional.empty();
    
    /**
     * True from contentItemStarted until contentItemEnded; compareAndSet on both edges makes each
     * of those callbacks fire once per start.
     */
    private final AtomicBoolean betweenContentStartAndEnd = new AtomicBoolean(false);
    
    /**
     * Set only while maybeUnloadContent tears down, so a clip completing during unload neither
     * arms a segment crossing nor ends the content as completed.
     */
    private boolean unloading;
    
    private boolean playWhenReady;
    /**
     * Armed when a clip completes with more clips after it, or when changeToSegment runs while
     * playWhenReady is set. While armed, the old clip's Stopped event is dropped and the new
     * clip's Started is reported as Advanced.
     */
    private boolean crossingSegmentWhilePlaying;
    @Nullable
    private VideoPlaybackTarget target;
    /**
     * Set by playhead events that arrive while content is not between start and end; the next
     * Started then begins its interval at the new position instead of the stale one.
     */
    private boolean contentCompleted;
    /**
     * Set by inSegmentSeek and cleared by the next Seeked event, which starts its interval at
     * lastPositionForInSegmentSeek because currentPosition already holds the seek target.
     */
    private boolean inSegmentSeek;
    @NonNull
    private PlayheadPosition lastPositionForInSegmentSeek;
    
    /**
     * Per-clip state: ties one PlayableClipController to its index and start position in the item,
     * relays the controller's delegate events, and owns the controller so close releases it. A new
     * instance is made for each clip switch, and init must be called after construction.
     */
    private class CurrentClipData implements SafeCloseable {
    
        final PreparedContentItem.Data itemData;
        final VMNContentItem item;
        @Owned
        private final PlayableClipController playableClipController;
        
        final int index;
        final VMNClip clip;
        final PlayheadPosition startPosition;
        private PlayheadPosition currentPosition;
        
        @Owned
        private final DelegateManager delegateManager = new DelegateManagerForClip();
        private final AtomicBoolean betweenClipStartAndEnd = new AtomicBoolean(false);
        
        /**
         * Kept as a field so close can unbind the same instance that init bound.
         */
        private final Consumer<PlayerException> exceptionEmitter = (PlayerException e) -> Generics.with(e, errorHandler::fail);
        
        CurrentClipData(PreparedContentItem.Data itemData, PlayheadPosition startPosition) {
            super();
            this.startPosition = startPosition;
            this.currentPosition = startPosition;
            this.itemData = itemData;
            item = itemData.getContentItem();
            // Controller, index and clip are all resolved from the same startPosition, so they
            // describe one clip.
            playableClipController = itemData.getClipFor(startPosition);
            index = startPosition.asIndexed(item).getIndex();
            clip = item.getClipContaining(startPosition);
        }
        
        public void init() {
            // Binds this clip's exception signal to errorHandler for as long as the clip is
            // current.
            clipExceptionSignalFinder.apply(clip).notify(true, exceptionEmitter);
            
            delegateRepeater.get().clipLoaded(item, clip);
            delegateRepeater.get().clipLoaded(itemData, clip);
            
    
            // A controller that is already Closed cannot play, so a CRITICAL error is raised and
            // no delegate is registered; handleError then closes this clip data.
            if (playableClipController.getState() == PlayableClip.State.Closed) {
                handleError(makeException(PlayableClip.PLAYBACK_ERROR, new RuntimeException(), "Clip is no longer usable.", PlayerException.Level.CRITICAL));
                return;
            }
            
            
            // Registering through DelegateManagerForClip replays the controller's current state as
            // a change from New, so a controller prepared ahead of time still triggers start and
            // spinner updates.
            delegateManager.register(playableClipController, new PlayableClip.DelegateBase() {
                @Override
                public void playheadChanged(PlayheadChangeType changeType, long clipDuration, long durationPlayed, TimeUnit precision) {
                    if (changeType != PlayheadChangeType.Stalled) {
                        // With 3 clips, ticks of clips 0 and 1 may prepare clips 1 and 2 at offset
                        // 0, while clip 2 never prepares anything.
                        if ((index < item.getClips().size() - 1) && shouldPrepareNextClip.test(PlayableClipContentPlayer.this)) {
                            itemData.prepareAt(indexedPosition(index + 1, 0, MILLISECONDS));
                        }
                    }
                    
                    transformPlayheadEvent(changeType, durationPlayed, precision);
                }
        
                // Converts a clip-relative time into an indexed content position and sends one
                // interval per delegate flavour, taking its start from getLastPosition.
                private void transformPlayheadEvent(PlayheadChangeType changeType, long durationPlayed, TimeUnit precision) {
                    PlayheadPosition newPosition = indexedPosition(index, durationPlayed, precision);
                    
                    // The first non-Stopped event marks the clip as started and queues
                    // clipStarted, plus any pending seek reports, on the control thread; the flag
                    // keeps later events from queueing them again.
                    if (changeType != PlayheadChangeType.Stopped) {
                        if (!betweenClipStartAndEnd.get()) {
                            betweenClipStartAndEnd.set(true);
                            controlThread.submit(this::emitSeekEventsAfterClipStarted);
                        }
                    }
                    
                    // An event while content is outside start and end marks it completed, so the
                    // next Started does not report a jump from the old position.
                    if (!betweenContentStartAndEnd.get()) {
                        contentCompleted = true;
                    }
                    
                    // Computed before currentPosition is overwritten, because getLastPosition
                    // falls back to that stored value.
                    PlayheadPosition previousPosition = getLastPosition(changeType, newPosition, currentPosition);
                    currentPosition = newPosition;
            
                    if (crossingSegmentWhilePlaying && changeType.equals(PlayheadChangeType.Stopped)) {
                        return;
                    }
            
                    if (crossingSegmentWhilePlaying && changeType.equals(PlayheadChangeType.Started)) {
                        crossingSegmentWhilePlaying = false;
                        changeType = PlayheadChangeType.Advanced;
                    }
            
                    // A Started interval is zero-length at its start; after a restart both ends
                    // are the new position p, so listeners see p to p.
                    delegateRepeater.get().playheadChanged(item,
                        interval(previousPosition,
                            changeType.equals(PlayheadChangeType.Started)?previousPosition:newPosition,
                            changeType
                        ));
            
                    delegateRepeater.get().playheadChanged(itemData,
                        interval(previousPosition,
                            changeType.equals(PlayheadChangeType.Started)?previousPosition:newPosition,
                            changeType
                        ));
                }
        
                private void emitSeekEventsAfterClipStarted() {
                    delegateRepeater.get().clipStarted(item, clip, startPosition);
                    delegateRepeater.get().clipStarted(itemData, clip, startPosition);
                    
                    reportPendingSeekEvents();
                }
        
                // By default the interval starts at the last stored position. A Started after
                // completion or on a live clip starts at the new position, and a Seeked after an
                // in-segment seek starts at the position saved before that seek; each override
                // flag is cleared once used.
                private PlayheadPosition getLastPosition(PlayheadChangeType changeType, PlayheadPosition newPosition, PlayheadPosition desiredPrevious) {
                    PlayheadPosition previousPosition = desiredPrevious;
                    switch (changeType) {
                        case Started: {
                            if (contentCompleted || clip.isLive()) {
                                contentCompleted = false;
                                previousPosition = newPosition;
                            }
                            break;
                        }
                        case Seeked: {
                            if (inSegmentSeek) {
                                previousPosition = lastPositionForInSegmentSeek;
                                inSegmentSeek = false;
                            }
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                    return previousPosition;
                }
        
                @Override
                public void clipStateChanged(PlayableClip.State oldValue, PlayableClip.State newValue) {
                    // Leaving New means the controller is usable: start configures it, and the
                    // clip-started events are queued only if compareAndSet finds the clip not yet
                    // started.
                    if (oldValue == PlayableClip.State.New) {
                        start();
                        if (betweenClipStartAndEnd.compareAndSet(false, true)) {
                            controlThread.submit(this::emitSeekEventsAfterClipStarted);
                        }
                    }
                    switch (newValue) {
                        case Working: {
                            spinnerController.discard(CLIP_READY);
                            break;
                        }
                        case Ready:
                        case Completed: {
                            // If a loading-slot node was present, it is removed and pushed again
                            // after CLIP_READY, so it stays later in push order than CLIP_READY.
                            SpinnerController.Node previousNode = new SpinnerController.Node(SpinnerController.State.BUSY, "raiseSpinnerForLoadingSlot");
                            boolean wasInLoad = spinnerController.discard(previousNode);
                            spinnerController.push(CLIP_READY);
                            if (wasInLoad) {
                                spinnerController.push(previousNode);
                            }
                            
                            break;
                        }
                        case Closed: {
                            
                            spinnerController.discard(CLIP_READY);
                            
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                    // Completed ends the clip as completed; Closed ends it as not completed unless
                    // it came directly from Completed, which has already ended it.
                    switch (newValue) {
                        case Completed: {
                            end(true);
                            break;
                        }
                        case Closed: {
                            if (oldValue != PlayableClip.State.Completed) {
                                end(false);
                            }
                        }
                    }
                }
                
                @Override
                public void error(PlayerException exception) {
                    handleError(exception);
                }
            });
            playableClipController.setOffScreenRender(offScreenRender);
        }
    
        /**
         * Sends will-seek before did-seek, clearing each after sending so neither is reported
         * twice.
         */
        private void reportPendingSeekEvents() {
            pendingWillSeekInterval
                .with(playheadInterval -> {
                    delegateRepeater.get().beforeSeek(playheadInterval);
                    pendingWillSeekInterval = Optional.empty();
                });
        
            pendingDidSeekInterval
                .with(playheadInterval -> {
                    reportSeekedPlayheadChangeEvent(item, playheadInterval);
                    pendingDidSeekInterval = Optional.empty();
                });
        }
    
        /**
         * Walks the whole cause chain. A BehindLiveWindowException anywhere in it reloads the same
         * prepared item on the control thread instead of failing. Otherwise the exception is
         * stored for getException and sent to delegates, and the clip is closed with any crossing
         * cancelled so the close does not advance into the next clip.
         */
        private void handleError(PlayerException exception) {
            Throwable throwable = exception.getCause();
            while (throwable != null) {
                if (throwable instanceof BehindLiveWindowException) {
                    PLog.e(TAG,
                        "Playback has fallen too far behind the live stream edge. "
                            + "Reloading to live edge.");
                    
                    controlThread.submit(() -> {
                        setContent(currentPreparedItem);
                    });
                    
                    return;
                }
                throwable = throwable.getCause();
            }
            
            PlayableClipContentPlayer.this.exception = Optional.of(exception);
            delegateRepeater.get().error(exception);
            
            crossingSegmentWhilePlaying = false;
            close();
        }
    
        /**
         * Does nothing once the clip has started; before that it announces beforeClip and pushes
         * the current playWhenReady and target to the controller. It is called from setContent,
         * setPosition, changeToSegment and on leaving New.
         */
        public void start() {
            if (!betweenClipStartAndEnd.get()) {
                delegateRepeater.get().beforeClip(item, playableClipController, startPosition);
                delegateRepeater.get().beforeClip(itemData, playableClipController, startPosition);
                playableClipController.setPlayWhenReady(playWhenReady);
                updateTarget();
            }
        }
    
        void updateTarget() {
            playableClipController.setTarget(target);
        }
    
        /**
         * compareAndSet lets end act once per start. The current clip's pending seeks are flushed,
         * a completed clip gets a final interval, and clipEnded is sent. If this clip completed
         * during normal play and is not the last one, a crossing is armed so doEndClip advances
         * instead of ending the content.
         */
        public void end(boolean completed) {
            if (betweenClipStartAndEnd.compareAndSet(true, false)) {
                currentClipData.with(CurrentClipData::reportPendingSeekEvents);
                if (completed) {
                    notifyDelegatesOfFinalPlayheadChange();
                }
                delegateRepeater.get().clipEnded(item, clip, completed);
                delegateRepeater.get().clipEnded(itemData, clip, completed);
                if (completed
                    && !crossingSegmentWhilePlaying
                    && !unloading) {
                    PlayheadPosition.Indexed myPosition =
                        currentPosition.asIndexed(item);
                    if (myPosition.getIndex() < (item.getClips().size() - 1)) {
                        crossingSegmentWhilePlaying = true;
                    }
                }
    
                
                controlThread.submit(() -> {
                    doEndClip(completed);
                });
                
            }
        }
    
        /**
         * Reports an Advanced interval to one millisecond before the clip's end; a 30000 ms clip
         * at index 2 ends at index 2, 29999 ms. Nothing is sent when the clip has no duration.
         */
        private void notifyDelegatesOfFinalPlayheadChange() {
            clip.getDuration(MILLISECONDS).with(duration -> {
                PlayheadInterval itemfinalInterval =
                    interval(
                        currentPosition.asIndexed(item),
                        indexedPosition(item.getClipIndex(clip), duration - 1, MILLISECONDS),
                        PlayheadChangeType.Advanced
                    );
        
                delegateRepeater.get().playheadChanged(itemData, itemfinalInterval);
                
                currentContentItem.with(
                    itm -> delegateRepeater.get().playheadChanged(itm, itemfinalInterval)
                );
        
            });
        }
    
        /**
         * Runs on the control thread after end. After afterClip, a completed clip either moves to
         * the current clip data's index plus one at offset 0 without a seek report, or, with no
         * crossing armed, ends the content as completed. Nothing more happens while unloading or
         * when the clip did not complete, and a failed switch is reported as CRITICAL rather than
         * thrown.
         */
        private void doEndClip(boolean completed) {
            controlThread.checkCurrent();
            delegateRepeater.get().afterClip(item, playableClipController, completed);
            delegateRepeater.get().afterClip(itemData, playableClipController, completed);
            if (completed) {
                if (!unloading) {
                    if (crossingSegmentWhilePlaying) {
                        Optional.withAll(
                            currentContentItem,
                            currentClipData,
                            (item, clipData) -> {
                                PLog.d(TAG, "Advancing to next segment");
                                try {
                                    changeToSegment(item, clipData.index + 1, 0, false);
                                } catch (RuntimeException e) {
                                    errorHandler.fail(makeException(
                                        VMNVideoPlayer.PLAYER_ACTION_ERROR, e, "Failed to set playhead position",
                                        PlayerException.Level.CRITICAL
                                    ));
                                }
                            }
                        );
                    } else {
                        doEndContent(true);
                    }
                }
            }
        }
    
        /**
         * Playback is stopped and the target detached before end, which decides completion from
         * the controller state. Only then are the controller and its delegate registration
         * released and the clip reported unloaded.
         */
        @Override
        public void close() {
            spinnerController.discard(CLIP_READY);
            playableClipController.setPlayWhenReady(false);
            playableClipController.setTarget(null);
            end(playableClipController.getState() == PlayableClip.State.Completed);
            playableClipController.close();
            delegateManager.close();
            delegateRepeater.get().clipUnloaded(item, clip);
            delegateRepeater.get().clipUnloaded(itemData, clip);
            
            clipExceptionSignalFinder.apply(clip).unbind(exceptionEmitter);
        }
    }
    
    public PlayableClipContentPlayer(
        @NonNull
            LooperExecutor controlThread,
        @NonNull
            ErrorHandler errorHandler,
        boolean offScreenRender,
        @NonNull
            SpinnerController spinnerController,
        @NonNull
            Predicate<ContentPlayer> shouldPrepareNextClip,
        @NonNull
            Function<VMNClip, SignallingReference<PlayerException>> clipExceptionSignalFinder,
        @NonNull
            LooperExecutor eventThread
    ) {
        this.controlThread = controlThread;
        this.errorHandler = errorHandler;
        this.spinnerController = spinnerController;
        this.shouldPrepareNextClip = shouldPrepareNextClip;
        this.offScreenRender = offScreenRender;
        this.clipExceptionSignalFinder = clipExceptionSignalFinder;
        this.eventThread = eventThread;
        // Any failure the repeater reports from a delegate goes to errorHandler as a NONFATAL
        // general error.
        this.delegateRepeater = new RegisteringRepeater<>(ContentPlayer.Delegate.class,
            (e) -> errorHandler.fail(makeException(ErrorCode.GENERAL_ERROR, e, "Delegate receiver failed in " +
                "PlayableClipContentPlayer", PlayerException.Level.NONFATAL))
        );
    }
    
    @Override
    public void mute(boolean muted) {
        // Forwarded only when a clip is loaded and its controller also implements Muteable; the
        // setting is not stored for later clips.
        currentClipData
            .with(clipData ->
                Optional.of(clipData.playableClipController)
                    .filterByType(Muteable.class)
                    .with(playableClipController -> playableClipController.mute(muted)));
    }
    
    @Override
    public void setTarget(@Nullable VideoPlaybackTarget target) {
        // Stored so clips started later pick it up in start; the current clip gets it right away.
        this.target = target;
        currentClipData.with(CurrentClipData::updateTarget);
    }
    
    @Override
    public void setContent(Optional<PreparedContentItem> preparedContentItem) {
        // Must run on the control thread. The earlier item is unloaded first. For a present item,
        // its session position and data are read, the item is announced and loaded, the content is
        // started, the clip at that position is opened, and then it is started.
        controlThread.checkCurrent();
        
        maybeUnloadContent();
        
        spinnerController.push(CONTENT_LOADING);
        
        currentPreparedItem = preparedContentItem;
        
        preparedContentItem.with(item -> {
            PLog.i(TAG, "Loading prepared content item " + item);
    
            PlayheadPosition playheadPosition = item.getSession().getPosition();
            PreparedContentItem.Data data = item.getData().get(); // Assumed exists
            currentItemData = Optional.of(data);
            
            VMNContentItem contentItem = data.getContentItem();
            PLog.v(TAG, contentItem.toVerboseString());
            currentContentItem = Optional.of(contentItem);
            
            delegateRepeater.get().beforeContentItem(item, data);
            delegateRepeater.get().beforeContentItem(data);
            delegateRepeater.get().contentItemLoaded(contentItem, playheadPosition);
            delegateRepeater.get().contentItemLoaded(data, playheadPosition);
            
            // Fires contentItemStarted only while the flag is clear, and doEndContent clears it
            // again.
            if (betweenContentStartAndEnd.compareAndSet(false, true)) {
                delegateRepeater.get().contentItemStarted(contentItem, playheadPosition);
                delegateRepeater.get().contentItemStarted(data, playheadPosition);
            }
            maybeChangeToClip(playheadPosition, data, contentItem);
            
            currentClipData.with(clipData -> {
                clipData.start();
                // Cleared after start, so the first Started of this load begins its interval at
                // the clip's start position rather than at the new position.
                contentCompleted = false;
            });
            
        });
    }
    
    /**
     * Keeps the current clip data when the position lies in the same clip object, compared by
     * identity; otherwise it builds and initialises a new one. The old clip data is not closed
     * here, and the callers shown close it beforehand.
     */
    private void maybeChangeToClip(PlayheadPosition playheadPosition, PreparedContentItem.Data data, VMNContentItem contentItem) {
        final VMNClip clip = contentItem.getClipContaining(playheadPosition);
        boolean sameClip = currentClipData.filter(clipData -> clipData.clip == clip).isPresent();
        
        if (sameClip) {
            return;
        }
        
        currentClipData = Optional.of(new CurrentClipData(data, playheadPosition));
        currentClipData.with(CurrentClipData::init);
        
        PLog.i(TAG, "Clip loaded: " + clip);
        PLog.v(TAG, clip.toVerboseString());
        
    }
    
    private void maybeCloseClip() {
        currentClipData.with(clipData -> {
            PLog.v(TAG, "Unloading clip: " + clipData.clip);
            
            // Flushed before close, so seeks recorded for a clip that never started still reach
            // delegates.
            clipData.reportPendingSeekEvents();
            clipData.close();
            
        });
    }
    
    
    @Override
    public Optional<PreparedContentItem> getPreparedContent() {
        return currentPreparedItem;
    }
    
    @Override
    public Optional<VMNContentItem> getContent() {
        return currentContentItem;
    }
    
    @Override
    public Optional<PlayableClip> getCurrentClipPlayer() {
        return currentClipData.transform(clipData -> clipData.playableClipController);
    }
    
    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        // Also decides whether changeToSegment arms a crossing; the current controller is updated
        // at once.
        this.playWhenReady = playWhenReady;
        updatePlayWhenReadyForClip();
    }
    
    @Override
    public boolean willPlayWhenReady() {
        return playWhenReady;
    }
    
    private void updatePlayWhenReadyForClip() {
        currentClipData.with(
            clipData ->
                clipData.playableClipController.setPlayWhenReady(playWhenReady)
        );
    }
    
    
    @Override
    public void setPosition(PlayheadPosition position) {
        // Must run on the control thread. The position is made absolute, clamped to the item and
        // indexed into a clip index and a millisecond offset. A target in the current clip is
        // seeked on the event thread; any other target switches clips through changeToSegment.
        controlThread.checkCurrent();
        currentContentItem.with(contentItem -> {
            PLog.i(TAG, "Setting position to " + position);
            try {
                PlayheadPosition.Indexed indexed = position.asAbsolute(contentItem).clampTo(contentItem).asIndexed(contentItem);
                int clipIndex = indexed.getIndex();
                
                long clipOffset = indexed.getOffset(MILLISECONDS);
                // Captured before the compareAndSet below, so changeToSegment reports a seek only
                // if the content had started before this call.
                boolean originallyBetweenContentStartAndEnd = betweenContentStartAndEnd.get();
                if (betweenContentStartAndEnd.compareAndSet(false, true)) {
                    PreparedContentItem.Data data = currentItemData.get();
                    delegateRepeater.get().contentItemStarted(data.getContentItem(), position);
                    delegateRepeater.get().contentItemStarted(data, position);
                    // Starts the current clip only when the target lies in it; a target in another
                    // clip is started by changeToSegment.
                    currentClipData.filter(clipData -> clipData.index == clipIndex).with(CurrentClipData::start);
                } else {
                    currentClipData.with(clipData -> {
                        PlayheadInterval interval = interval(clipData.currentPosition, indexed, PlayheadChangeType.Seeked);
                        // A newer seek drops any deferred seeked interval. beforeSeek goes out now
                        // if the clip is running; otherwise it is held until the clip starts.
                        pendingDidSeekInterval = Optional.empty();
                        if (clipData.betweenClipStartAndEnd.get()) {
                            delegateRepeater.get().beforeSeek(interval);
                        } else {
                            pendingWillSeekInterval = Optional.of(interval);
                        }
                    });
                }
                
                try {
                    currentClipData
                        .filter(clipData -> clipData.index == clipIndex)
                        .with(clipData -> eventThread.submit(() -> inSegmentSeek(indexed, clipOffset, clipData)))
                        .orElseDo(() -> changeToSegment(contentItem, clipIndex, clipOffset, originallyBetweenContentStartAndEnd));
                } catch (RuntimeException e) {
                    // A failed seek ends the content as not completed before rethrowing; the outer
                    // catch wraps any failure as a CRITICAL PLAYER_ACTION_ERROR.
                    doEndContent(false);
                    throw e;
                }
            } catch (RuntimeException e) {
                throw makeException(VMNVideoPlayer.PLAYER_ACTION_ERROR, e, "Failed to set playhead position", PlayerException.Level.CRITICAL);
            }
        });
    
    }
    
    /**
     * Saves the position from before the seek for the coming Seeked event, sets currentPosition to
     * the target before the controller moves, and flags the seek for getLastPosition.
     */
    private void inSegmentSeek(PlayheadPosition.Indexed indexed, long clipOffset, CurrentClipData clipData) {
        synchronized (clipDataMutex) {
            lastPositionForInSegmentSeek = clipData.currentPosition;
            clipData.currentPosition = indexed;
            inSegmentSeek = true;
            clipData.playableClipController.setPosition(clipOffset, MILLISECONDS);
        }
    }
    
    @Override
    public PlayheadPosition getPosition() {
        // ZERO when no clip is loaded.
        return currentClipData
            .transform(clipData -> clipData.currentPosition)
            .orElse(PlayheadPosition.ZERO);
    }
    
    @NonNull
    @Override
    public Optional<Long> getDuration(TimeUnit precision) {
        return currentItemData.follow(data -> data.getContentItem().getDuration(precision));
    }
    
    @Override
    public PlayheadPosition getBufferedPosition() {
        
        // Absolute position plus the controller's buffer depth; 12000 ms played with 5000 ms
        // buffered gives 17000 ms. With no clip the depth counts as 0, and with no content the
        // plain position is returned.
        return currentContentItem
            .<PlayheadPosition>transform(item -> getPosition().asAbsolute(item).add(
                currentClipData
                    .transform(clipData -> clipData.playableClipController)
                    .transform(clip -> clip.getBufferDepth(
                        MILLISECONDS
                    ))
                    .orElse(0L),
                MILLISECONDS
            ))
            .orElseGet(this::getPosition);
    }
    
    @Override
    public Optional<PlayerException> getException() {
        return exception;
    }
    
    /**
     * Replaces the current clip with the one at clipIndex. The content position is that clip's
     * start plus the offset: clip 2 starting at 60000 ms with offset 1500 gives 61500 ms.
     */
    private void changeToSegment(
        VMNContentItem item,
        int clipIndex,
        long clipOffset,
        boolean reportSeek
    ) {
        controlThread.checkCurrent();
        synchronized (clipDataMutex) {
            PlayheadPosition originalPosition = getPosition();
            PlayheadPosition contentPosition = item.getClipStartPosition(clipIndex).add(clipOffset, MILLISECONDS);
            
            // While playing, the switch counts as a crossing, so the old clip's Stopped is hidden
            // and the new Started reads as Advanced.
            if (playWhenReady) {
                crossingSegmentWhilePlaying = true;
            }
            
            maybeCloseClip();
            currentItemData.with(data -> maybeChangeToClip(contentPosition, data, item));
    
            // The interval from the position before the switch is sent now if the new clip is
            // already running, with both pending fields cleared; otherwise it is held in
            // pendingDidSeekInterval.
            if (reportSeek) {
                PlayheadInterval interval = interval(originalPosition, contentPosition, PlayheadChangeType.Seeked);
        
                currentClipData.with(clipData -> {
                    if (clipData.betweenClipStartAndEnd.get()) {
                        pendingWillSeekInterval = Optional.empty();
                        pendingDidSeekInterval = Optional.empty();
                        reportSeekedPlayheadChangeEvent(item, interval);
                    } else {
                        pendingDidSeekInterval = Optional.of(interval);
                    }
                });
            }
    
    
            currentClipData.with(CurrentClipData::start);
        }
    }
    
    /**
     * Sends the same interval keyed by the content item and, when present, by its prepared data.
     */
    private void reportSeekedPlayheadChangeEvent(VMNContentItem item, PlayheadInterval interval) {
        delegateRepeater.get().playheadChanged(item, interval);
        currentItemData.with(data -> delegateRepeater.get().playheadChanged(data, interval));
    }
    
    @Override
    public void registerDelegate(ContentPlayer.Delegate delegate) {
        delegateRepeater.registerDelegate(delegate);
    }
    
    @Override
    public void unregisterDelegate(ContentPlayer.Delegate delegate) {
        delegateRepeater.unregisterDelegate(delegate);
    }
    
    @Override
    public void close() {
        // Must run on the control thread; unloads content, then releases this player's own
        // delegate registrations.
        controlThread.checkCurrent();
        maybeUnloadContent();
        delegateManager.close();
    }
    
    /**
     * The loading spinner is dropped even when nothing is loaded. The unloading flag spans closing
     * the clip and ending the content, so clip completion does nothing further. The finally block
     * clears all current state even if teardown throws, but the unloaded callbacks go out only
     * after teardown succeeds.
     */
    private void maybeUnloadContent() {
        spinnerController.discard(CONTENT_LOADING);
        if (!currentContentItem.isPresent()) {
            return;
        }
        if (!currentItemData.isPresent()) {
            return;
        }
    
        VMNContentItem contentItem = currentContentItem.get();
        PreparedContentItem.Data data = currentItemData.get();
        
        unloading = true;
        try {
            PLog.i(TAG, "Unloading content item " + contentItem);
            maybeCloseClip();
            doEndContent(false);
        } finally {
            currentClipData = Optional.empty();
            currentItemData = Optional.empty();
            currentContentItem = Optional.empty();
            currentPreparedItem = Optional.empty();
            unloading = false;
        }
        delegateRepeater.get().contentItemUnloaded(contentItem);
        delegateRepeater.get().contentItemUnloaded(data);
    }
    
    private void doEndContent(boolean completed) {
        controlThread.checkCurrent();
        // Ends the content once per start, sending contentItemEnded and then afterContent, first
        // for the item and then for its data.
        if (betweenContentStartAndEnd.compareAndSet(true, false)) {
            delegateRepeater.get().contentItemEnded(currentContentItem.get(), completed);
            delegateRepeater.get().afterContent(currentContentItem.get(), completed);
            currentItemData.with(data -> {
                delegateRepeater.get().contentItemEnded(data, completed);
                delegateRepeater.get().afterContent(data, completed);
                
            });
        }
    }
    
    /**
     * Adds the prepared item's context when one is loaded, and otherwise builds an exception with
     * empty properties; both carry the message and the level.
     */
    private PlayerException makeException(ErrorCode code, Throwable cause, String message, PlayerException.Level level) {
        return currentPreparedItem.isPresent()?
               currentPreparedItem.get().exceptionWithContext(code, cause).addMessage(message).setLevel(level):
               PlayerException.make(code, cause, PropertyProvider.EMPTY).addMessage(message).setLevel(level);
    }
    
    @Deprecated
    public PlayableClipContentPlayer(@NonNull LooperExecutor controlThread, @NonNull ErrorHandler errorHandler, boolean offScreenRender, @NonNull SpinnerController spinnerController, @NonNull Predicate<ContentPlayer> shouldPrepareNextClip) {
        // Gives each clip a new SignallingReference created with null.
        this(controlThread, errorHandler, offScreenRender, spinnerController, shouldPrepareNextClip, clip -> new SignallingReference<>(null));
    }
    
    @Deprecated
    public PlayableClipContentPlayer(@NonNull LooperExecutor controlThread, @NonNull ErrorHandler errorHandler, boolean offScreenRender, @NonNull SpinnerController spinnerController, @NonNull Predicate<ContentPlayer> shouldPrepareNextClip, @NonNull Function<VMNClip, SignallingReference<PlayerException>> clipExceptionSignalFinder) {
        // Creates its own SelfLooperExecutor to run in-segment seeks.
        this(controlThread, errorHandler, offScreenRender, spinnerController, shouldPrepareNextClip, clipExceptionSignalFinder, new SelfLooperExecutor("event thread", new CollectionMonitor()));
    }
    
    /**
     * Registers as DelegateManager does, then, if the controller has already left New, calls
     * clipStateChanged from New to the current state so a listener added late catches up. The
     * casts require PlayableClipController delegators and PlayableClip.Delegate listeners.
     */
    private static class DelegateManagerForClip extends DelegateManager {
        @Override
        public <T> void register(Delegator<T> delegator, T listener) {
            super.register(delegator, listener);
            PlayableClip.State adaptedState = ((PlayableClipController)delegator).getState();
            if (adaptedState == PlayableClip.State.New) {
                return;
            }
            ((PlayableClip.Delegate)listener).clipStateChanged(PlayableClip.State.New, adaptedState);
        }
    }
}
