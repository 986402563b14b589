/*
 * Drives one FreeWheel ad slot from start to teardown, holding the slot's view, spinner states and
 * timeouts while native slot events arrive. The constructor prepares the ad frame, starts a
 * scheduler updater that counts down pending timeouts every 100 ms, binds handlers for slot,
 * impression, pause, buffering and error events, and then plays the native slot. Those handlers
 * move a shared atomic State through NEW, PREPARING_AD, PLAYING, STOPPED and ENDED, push and
 * discard spinner nodes on the player, and report slot, instance and playhead changes to the
 * binding's delegator. close() reverses the setup and is reached from the slot-ended event or from
 * interrupt().
 */
package com.quadafen.android.freewheel.impl;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.quadafen.android.player.VMNVideoPlayerImpl;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.model.PlayheadChangeType;
import com.quadafen.concurrent.Scheduler;
import com.quadafen.concurrent.SchedulerUpdater;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.concurrent.Updater;
import com.quadafen.functional.Consumer2;
import com.quadafen.functional.Optional;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.DelegateManager;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.mgmt.Updatable;
import com.quadafen.player.SpinnerController;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.Generics;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.URIs;
import com.quadafen.util.Utils;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import tv.freewheel.ad.AdInstance;
import tv.freewheel.ad.interfaces.IAdInstance;
import tv.freewheel.ad.interfaces.IConstants;

class FWActiveSlot implements SafeCloseable {
    /**
     * Key in slotProperties that holds the ad id of the running impression; it is set when an
     * instance starts and set back to null when it ends.
     */
    public static final PropertyProvider.Key<Integer> AdImpressionIdKey = new PropertyProvider.Key<>(FWActiveSlot.class, "adImpressionIdKey");
    /**
     * Pushed in the constructor and discarded at the first impression, so the spinner stays busy
     * until an ad is actually playing.
     */
    public static final SpinnerController.Node SLOT_LOADING = new SpinnerController.Node(SpinnerController.State.BUSY, "raiseSpinnerForLoadingSlot");
    public static final SpinnerController.Node INSTANCE_PLAYING = new SpinnerController.Node(SpinnerController.State.ACTIVE, "dropSpinnerForPlayingInstance");
    public static final SpinnerController.Node INSTANCE_STALLED = new SpinnerController.Node(SpinnerController.State.BUSY, "raiseSpinnerForStalledInstance");
    /**
     * Error code compared with the error event's code to report the failure as AD_REQUEST_TIMEOUT
     * rather than a playback or config error.
     */
    static final String FwTimeoutErrorCode = "_e_timeout";
    /**
     * Tick length of the scheduler updater; each tick subtracts this many milliseconds from every
     * pending timeout in scheduledTasks.
     */
    static final int SCHEDULER_UPDATER_INTERVAL_IN_MS = 100;
    @Owned
    @Nullable
    private AdInstance currentAdInstance;

    private final String TAG = Utils.generateTagFor(this);
    @NonNull @Owned private final DelegateManager delegateManager = new DelegateManager();
    private final AtomicReference<State> currentState = new AtomicReference<>(State.NEW);
    /**
     * Holds the requested play or pause while the state is not safe to pause; it is applied when
     * an impression begins or buffering ends.
     */
    private boolean playAfterPreparation = true;
    /**
     * Highest playhead position reported so far, in milliseconds, so playhead reports never move
     * backward.
     */
    private long lastPosition;
    /**
     * Guards endSlot so the delegator's slotEnded is reported at most once per slot.
     */
    private boolean slotEnded;
    @NonNull private final FWAdSlot slot;
    @NonNull private final FreewheelPlayerBinding playerBinding;
    @NonNull private final Properties slotProperties;
    @NonNull @Owned private final AdContextEventBinder binder;
    @NonNull private final SignallingExecutor mainThreadExecutor;
    @NonNull private final ErrorHandler errorHandler;
    @NonNull @Owned private final Scheduler scheduler;
    @NonNull private final VMNVideoPlayerImpl player;
    private boolean slotFullyWatched;
    private boolean currentAdInstanceFullyWatched;
    /**
     * Maps each pending timeout runnable to its remaining milliseconds; event handlers add and
     * remove entries while updateScheduledTasks walks the map on each tick, hence the concurrent
     * map.
     */
    @NonNull @Owned private final Map<Runnable, Long> scheduledTasks;
    @NonNull @Owned private final Updatable updatable;
    @NonNull @Owned private final SchedulerUpdater schedulerUpdater;
    /**
     * Both timeout runnables are built the same way but are separate instances, so each is a
     * distinct key in scheduledTasks and can be cancelled on its own.
     */
    private final Runnable cancelAdPlaybackForDelayedPlayback;
    private final Runnable cancelAdPlaybackForProlongedBuffering;
    private boolean isPaused;
    @NonNull private final FWAdContext context;
    @NonNull @Owned private final IConstants C;
    @NonNull private final FreewheelPlayerBinding.ViewBinding viewBinding;
    private boolean hasBufferingStarted;
    private boolean inAdInstance; // True only between the impression/end events for each instance.

    FWActiveSlot(@NonNull Updater updaterThread,
                 @NonNull FWAdSlot slot,
                 @NonNull FreewheelPlayerBinding playerBinding,
                 @NonNull Properties slotProperties,
                 @NonNull SignallingExecutor mainThreadExecutor,
                 @NonNull ErrorHandler errorHandler,
                 @NonNull @Owned AdContextEventBinder binder,
                 @NonNull @Owned Scheduler scheduler,
                 int adRequestHardTimeoutSeconds) {

        this.slot = slot;
        this.playerBinding = playerBinding;
        this.slotProperties = slotProperties;
        this.binder = binder;
        this.mainThreadExecutor = mainThreadExecutor;
        this.errorHandler = errorHandler;
        this.scheduler = scheduler;
        player = playerBinding.getPlayer();
        scheduledTasks = new ConcurrentHashMap<>();
        // Kept in a field so the same reference is registered with the scheduler updater that
        // drives the countdown.
        updatable = this::updateScheduledTasks;
        schedulerUpdater = new SchedulerUpdater(scheduler, SCHEDULER_UPDATER_INTERVAL_IN_MS, TimeUnit.MILLISECONDS);
        schedulerUpdater.registerDelegate(updatable);
        // The countdown starts before any event handler is bound, so a timeout added on slot start
        // is ticked right away.
        schedulerUpdater.start();
        cancelAdPlaybackForDelayedPlayback =
            buildTimeoutRunnable(playerBinding.getCurrentClipBinding(),
                                 errorHandler,
                                 slotProperties,
                                 " Ad playback took longer than " + adRequestHardTimeoutSeconds + " seconds to start.");
        cancelAdPlaybackForProlongedBuffering =
            buildTimeoutRunnable(playerBinding.getCurrentClipBinding(),
                                 errorHandler,
                                 slotProperties,
                                 "Ad playback took longer than " + adRequestHardTimeoutSeconds + " seconds to start.");
        // A slot cannot play without a view to render into, so a missing view binding aborts
        // construction with a non-fatal ad error.
        viewBinding = playerBinding.getCurrentViewBinding()
                                   .orElseThrow(() -> exceptionWithContext(VMNVideoPlayer.GENERAL_AD_ERROR)
                                           .addMessage("Freewheel slot binding requires view to render into")
                                           .setLevel(PlayerException.Level.NONFATAL));
        FrameLayout targetFrame = viewBinding.getTargetFrame();
        // Hides the content surface and shows the ad frame on the main thread, waiting until done
        // so the frame is visible before it is registered as the native video display base.
        mainThreadBlocking(() -> {
            viewBinding.getRenderTarget().with(view -> view.setPlayerSurfaceVisible(false));
            targetFrame.setVisibility(View.VISIBLE);
        });

        context = slot.getContext();
        C = context.getBaseConstants();
        context.getNativeContext().registerVideoDisplayBase(targetFrame);
        // The activity comes from the frame's context; ofNullable turns a null context into an
        // empty Optional.
        context.setActivity(Optional.ofNullable((Activity) targetFrame.getContext()));

        player.pushSpinnerState(SLOT_LOADING);

        binder.bind(C.EVENT_SLOT_STARTED(), slot.nativeSlot(), slotProperties, ev -> {
            PLog.i(TAG, "Starting ad slot for customId=" + slot.getCustomId());
            // Example: with adRequestHardTimeoutSeconds of 10 the entry starts at 10000 ms and
            // fires after about 100 ticks unless an impression or error removes it first.
            scheduledTasks.put(cancelAdPlaybackForDelayedPlayback, adRequestHardTimeoutSeconds * 1000L);
            // Overlay slots only report shown and hidden; watched flags and playhead reports apply
            // to linear slots alone.
            if (slot.isOverlay()) {
                this.playerBinding.getDelegator().overlayShown(slot);
            } else {
                slotFullyWatched = false;
                currentAdInstanceFullyWatched = false;
                this.playerBinding.getDelegator().slotStarted(slot);
                maybeEmitPlayheadChanged(PlayheadChangeType.Started);
            }
        });

        binder.bind(C.EVENT_SLOT_ENDED(), slot.nativeSlot(), slotProperties, ev -> {
            // After close() or interrupt() the state is ENDED, so a later slot-ended event does
            // nothing.
            if (currentState.get() == State.ENDED) {
                return;
            } else {
                PLog.i(TAG, "Ending ad slot for customId=" + slot.getCustomId());
            }
            if (slot.isOverlay()) {
                this.playerBinding.getDelegator().overlayHidden(slot);
            } else {
                maybeEmitPlayheadChanged(PlayheadChangeType.Stopped);
                endSlot(slotFullyWatched);
            }
            // Runs for overlay and linear slots alike, tearing down the frame, spinners, bindings
            // and scheduler.
            close();
        });

        binder.bind(C.EVENT_AD_IMPRESSION(), slot.nativeSlot(), slotProperties, ev -> {
            // An impression proves playback started, so the delayed-start timeout is cancelled.
            scheduledTasks.remove(cancelAdPlaybackForDelayedPlayback);
            withInstance(ev, (instance, adId) -> this.currentAdInstance = instance);
            // State becomes PLAYING before the instance starts so that setPlayWhenReady(false)
            // below can pause the native slot; a pause requested during preparation is applied
            // here and the request is then reset to play.
            mainThreadBlocking(() -> {
                currentAdInstanceFullyWatched = false;
                currentState.set(State.PLAYING);
                workAroundToPushPlayingInstance();
                startAdInstance(ev);
                player.discardSpinnerState(SLOT_LOADING);
                if (!playAfterPreparation) {
                    player.discardSpinnerState(INSTANCE_STALLED);
                    setPlayWhenReady(false);
                }
                playAfterPreparation = true;
            });
        });
        // Completion only marks the instance (and possibly the slot) as fully watched; the
        // instance is closed on the impression-end event.
        binder.bind(C.EVENT_AD_COMPLETE(), slot.nativeSlot(), slotProperties, this::reachedEndOfAdInstance);
        binder.bind(C.EVENT_AD_IMPRESSION_END(), slot.nativeSlot(), slotProperties, this::endAdInstance);
        // Resume and pause keep playAfterPreparation in step, so the end of a later buffering
        // restores the same play or pause choice.
        binder.bind(C.EVENT_AD_RESUME(), slot.nativeSlot(), slotProperties, ev -> {
            currentState.set(State.PLAYING);
            isPaused = false;
            playAfterPreparation = true;
            maybeEmitPlayheadChanged(PlayheadChangeType.Started);
        });
        binder.bind(C.EVENT_AD_PAUSE(), slot.nativeSlot(), slotProperties, ev -> {
            currentState.set(State.STOPPED);
            isPaused = true;
            playAfterPreparation = false;
            workAroundToPushPlayingInstance();
            maybeEmitPlayheadChanged(PlayheadChangeType.Stopped);
        });
        binder.bind(C.EVENT_AD_BUFFERING_START(), slot.nativeSlot(), slotProperties, ev -> {
            // Only buffering after playback has begun counts as a stall; in NEW, PREPARING_AD or
            // ENDED the event is ignored.
            if (currentState.get() == State.PLAYING || currentState.get() == State.STOPPED) {
                // Buffering gets the same hard timeout as slot start; it is cancelled when
                // buffering ends or an error arrives.
                scheduledTasks.put(cancelAdPlaybackForProlongedBuffering, adRequestHardTimeoutSeconds * 1000L);
                hasBufferingStarted = true;
                currentState.set(State.PREPARING_AD);
                player.pushSpinnerState(INSTANCE_STALLED);
                maybeEmitPlayheadChanged(PlayheadChangeType.Stalled);
            }
        });
        binder.bind(C.EVENT_AD_BUFFERING_END(), slot.nativeSlot(), slotProperties, ev ->
                mainThreadBlocking(() -> {
                    // Ignored once the instance or slot has ended, so no spinner or state change
                    // happens after teardown.
                    if (currentState.get() == State.NEW || currentState.get() == State.ENDED) {
                        return;
                    }
                    scheduledTasks.remove(cancelAdPlaybackForProlongedBuffering);
                    // Without a matching buffering start, or while stopped, only the stalled
                    // spinner is dropped and the state stays as it is.
                    if (!hasBufferingStarted || currentState.get() == State.STOPPED) {
                        workAroundToPushPlayingInstance();
                        player.discardSpinnerState(INSTANCE_STALLED);
                    } else {
                        hasBufferingStarted = false;
                        // Trace: paused and in PREPARING_AD, the compare-and-set moves to STOPPED
                        // and playback is not resumed; not paused, the state returns to PLAYING
                        // and setPlayWhenReady pauses only if a pause was requested meanwhile.
                        if (!isPaused || !currentState.compareAndSet(State.PREPARING_AD, State.STOPPED)) {
                            currentState.set(State.PLAYING);
                            setPlayWhenReady(playAfterPreparation);
                        }
                        updatePlayerComponents();
                    }
                })
        );
        binder.bind(C.EVENT_ERROR(), slot.nativeSlot(), slotProperties, ev -> {
            scheduledTasks.remove(cancelAdPlaybackForDelayedPlayback);
            scheduledTasks.remove(cancelAdPlaybackForProlongedBuffering);
            // A "_e_timeout" code maps to AD_REQUEST_TIMEOUT; any other error counts as a playback
            // error inside an instance and as a config error outside one.
            ErrorCode errorCode = FwTimeoutErrorCode.equals(ev.get(C.INFO_KEY_ERROR_CODE()))
                    ? VMNVideoPlayer.AD_REQUEST_TIMEOUT
                    : (isInAdInstance()? VMNVideoPlayer.AD_PLAYBACK_ERROR : VMNVideoPlayer.AD_CONFIG_ERROR);
            this.errorHandler.fail(FreewheelPlugin.makeWarning(errorCode, Utils.withDefault(ev, C.INFO_KEY_ERROR_INFO(), ""), slotProperties));
            // The error is handled like a completion, and an open instance is then ended so its
            // delegator report and cleanup still happen.
            reachedEndOfAdInstance(ev);
            if (isInAdInstance()) {
                endAdInstance(ev);
            }
        });
        // On every tick of the updater thread, a playing slot reports an Advanced playhead change.
        delegateManager.register(updaterThread, (Updatable) () -> {
            if (isAdvancing()) {
                maybeEmitPlayheadChanged(PlayheadChangeType.Advanced);
            }
        });

        // In the NEW state the request cannot reach the native slot, so it is only stored in
        // playAfterPreparation and applied at the first impression.
        setPlayWhenReady(playerBinding.willPlayWhenReady());
        mainThreadBlocking(() -> slot.nativeSlot().play());
    }

    /**
     * Pushes the playing spinner state while keeping a previously pushed stalled state on top of it.
     */
    void workAroundToPushPlayingInstance() {
        // The result decides whether the stalled node is pushed back on top of the playing node,
        // so a current stall keeps showing the spinner.
        boolean instancePlayingState = player.discardSpinnerState(INSTANCE_STALLED);
        player.pushSpinnerState(INSTANCE_PLAYING);
        if (instancePlayingState) {
            player.pushSpinnerState(INSTANCE_STALLED);
        }
    }

    boolean isInAdInstance() {
        return inAdInstance;
    }

    void setInAdInstance(final boolean inAdInstance) {
        this.inAdInstance = inAdInstance;
    }

    /**
     * Ends a stall: drops the stalled spinner and reports an Unstalled playhead change.
     */
    private void updatePlayerComponents() {
        player.discardSpinnerState(INSTANCE_STALLED);
        maybeEmitPlayheadChanged(PlayheadChangeType.Unstalled);
    }

    /**
     * Captures only its arguments, so the runnable works when posted from the scheduler; it
     * interrupts the current clip's ad and then reports an AD_REQUEST_HARD_TIMEOUT warning with
     * the given message.
     */
    @NonNull
    static Runnable buildTimeoutRunnable(final Optional<PlayerClipBinding> currentClipBinding,
                                         final ErrorHandler errorHandler,
                                         final Properties slotProperties,
                                         final String errorMessage) {
        return () -> {
            currentClipBinding.with(b -> b.interruptAd(true));
            errorHandler.fail(
                FreewheelPlugin.makeWarning(
                    VMNVideoPlayer.AD_REQUEST_HARD_TIMEOUT,
                    errorMessage,
                    slotProperties
                ));
        };
    }

    /**
     * Overlay slots never report slotEnded; linear slots report it once and are left in ENDED.
     */
    private void endSlot(boolean fullyWatched) {
        if (slot.isOverlay() || slotEnded) {
            return;
        }
        slotEnded = true;
        currentState.set(State.ENDED);
        playerBinding.getDelegator().slotEnded(slot, fullyWatched);
    }

    /**
     * Only PLAYING and STOPPED issue native calls: a play request resumes from STOPPED and a pause
     * request pauses from PLAYING; in any other state the request is stored in
     * playAfterPreparation.
     */
    public void setPlayWhenReady(final boolean playWhenReady) {
        mainThreadBlocking(() -> {
            State state = currentState.get();
            if (state.isSafeToPause) {
                if (playWhenReady && state != State.PLAYING) {
                    slot.nativeSlot().resume();
                } else if (!playWhenReady && state == State.PLAYING) {
                    slot.nativeSlot().pause();
                }
            } else {
                playAfterPreparation = playWhenReady;
            }
        });
    }

    /**
     * Lets the owner pause or restart the timeout countdown without touching the pending entries.
     */
    void setSchedulerUpdaterState(boolean isActive) {
        if (isActive) {
            schedulerUpdater.start();
        } else {
            schedulerUpdater.stop();
        }
    }

    /**
     * Without a running instance there is nothing to configure, so the call only logs.
     */
    void updateAdControls() {
        if (currentAdInstance != null) {
            updateAdControlsFor(currentAdInstance);
        } else {
            PLog.d(TAG, "No ad instance found to update ad controls.");
        }
    }

    public boolean isAdvancing() {
        return currentState.get() == State.PLAYING;
    }

    public boolean hasEnded() {
        return currentState.get() == State.ENDED;
    }

    @NonNull
    public FWAdSlot getSlot() {
        return slot;
    }

    @NonNull
    public FWAdContext getContext() {
        return context;
    }

    @NonNull
    public FreewheelPlayerBinding getPlayerBinding() {
        return playerBinding;
    }

    public long getCurrentPosition() {
        // The native playhead is in seconds and is rounded to whole seconds first: 12.6 becomes 13
        // and then 13000 ms.
        double position = slot.nativeSlot().getPlayheadTime();
        return Math.round(position) * 1000L;
    }

    /**
     * A no-op once ended; otherwise both watched flags take the caller's value before the slot is
     * ended and closed.
     */
    public void interrupt(boolean fullyWatched) {
        if (currentState.get() == State.ENDED) {
            return;
        }
        maybeEmitPlayheadChanged(PlayheadChangeType.Stopped);
        currentAdInstanceFullyWatched = fullyWatched;
        slotFullyWatched = fullyWatched;
        endSlot(fullyWatched);
        close();
    }

    public PlayerException exceptionWithContext(@NonNull ErrorCode errorCode, @NonNull Throwable cause) {
        return PlayerException.make(errorCode, cause, slotProperties);
    }

    public PlayerException exceptionWithContext(@NonNull ErrorCode errorCode) {
        return PlayerException.make(errorCode, slotProperties);
    }

    @Override
    public void close() {
        // State is set to ENDED first so that event handlers running during teardown see the slot
        // as finished.
        currentState.set(State.ENDED);
        mainThreadBlocking(() -> {
            slot.nativeSlot().stop();
            viewBinding.getTargetFrame().setVisibility(View.GONE);
            viewBinding.getRenderTarget().with(view -> view.setPlayerSurfaceVisible(true));
        });
        // All three spinner nodes are discarded so none stays on the player after the slot is
        // gone.
        player.discardSpinnerState(INSTANCE_PLAYING);
        player.discardSpinnerState(INSTANCE_STALLED);
        player.discardSpinnerState(SLOT_LOADING);
        delegateManager.close();
        binder.close();

        // The scheduler is owned here, so it is closed together with the updater that drives it.
        scheduler.close();
        schedulerUpdater.stop();
        schedulerUpdater.close();
    }

    /**
     * Runs the request on the main thread executor and waits for it to complete.
     */
    private void mainThreadBlocking(Runnable runnable) {
        // get() blocks the caller until the runnable has finished on the main thread.
        mainThreadExecutor.submit(runnable).get();
    }

    private void maybeEmitPlayheadChanged(PlayheadChangeType type) {
        if (slot.isOverlay()) {
            return;
        }
        // Example: lastPosition 5000 and a native position of 4000 report from 5000 to 5000, so
        // the playhead never appears to go back.
        long position = Math.max(lastPosition, getCurrentPosition());
        playerBinding.getDelegator().playheadChanged(slot, type, lastPosition, position);
        lastPosition = position;
    }

    /**
     * isSafeToPause is true only for PLAYING and STOPPED, the states in which setPlayWhenReady may
     * call resume or pause.
     */
    private enum State {
        NEW(false),
        PREPARING_AD(false),
        PLAYING(true),
        STOPPED(true),
        ENDED(false);

        private final boolean isSafeToPause;

        State(boolean safeToPause) {
            isSafeToPause = safeToPause;
        }
    }

    private void withInstance(Map<String, Object> event, Consumer2<AdInstance, Integer> continuation) {
        // A missing ad id becomes 0; the continuation runs for every native instance whose id
        // matches, which may be none or several.
        int adId = Utils.withDefault(event, C.INFO_KEY_AD_ID(), 0);
        for (IAdInstance instance : slot.nativeSlot().getAdInstances()) {
            if (instance.getAdId() == adId) {
                continuation.accept((AdInstance) instance, adId);
            }
        }
    }

    /**
     * Records the ad id in the slot properties, configures the ad controls and marks the slot as
     * inside an instance before telling the delegator.
     */
    private void startAdInstance(Map<String, Object> ev) {
        withInstance(ev, (instance, adId) -> {
            PLog.d(TAG, "Starting ad impression for adId=" + adId);
            slotProperties.put(AdImpressionIdKey, adId);
            updateAdControls();
            setInAdInstance(true);
            playerBinding.getDelegator().instanceStarted(slot, instance);
        });
    }

    private void endAdInstance(Map<String, Object> ev) {
        // Back to NEW between instances, so buffering events are ignored and play requests are
        // only stored until the next impression.
        currentState.set(State.NEW);
        player.discardSpinnerState(INSTANCE_PLAYING);
        withInstance(ev, (instance, adId) -> {
            PLog.d(TAG, "Ending ad impression for adId=" + adId);
            slotProperties.put(AdImpressionIdKey, null);

            // Clear the touch listener on the learn-more view.
            playerBinding.getCurrentViewBinding()
                    .with(bindings -> bindings.learnMoreView.with(learnMore -> learnMore.setOnTouchListener((v, e) -> false)));

            playerBinding.getDelegator().instanceEnded(slot, instance, currentAdInstanceFullyWatched);
        });
        // Reset after the loop, so the flag clears even when no instance matches the event's ad
        // id.
        setInAdInstance(false);
        currentAdInstance = null;
    }

    /**
     * Provide extra ad-specific control configuration each time an ad instance is about to start.
     */
    private void updateAdControlsFor(AdInstance instance) {
        // Callback URLs for the default click event; an empty list means the ad offers no
        // clickthrough.
        ArrayList<String> defaultClicks = instance.getEventCallbackURLs("defaultClick", "CLICK");
        if (defaultClicks.isEmpty()) {
            playerBinding.getCurrentViewBinding().follow(bindings -> bindings.learnMoreView)
                    .with(learnMore -> learnMore.setVisibility(View.GONE));
        } else {
            try {
                // URI.create throws IllegalArgumentException on bad syntax, which the
                // RuntimeException handler below turns into a hidden view and a non-fatal error.
                URI url = java.net.URI.create(defaultClicks.get(0));
                // The clickthrough view is shown only when the first URL has a non-empty "cr"
                // parameter; otherwise it is hidden.
                if (URIs.parseUriParameter(url, "cr").isEmpty()) {
                    playerBinding.getCurrentViewBinding().follow(bindings -> bindings.learnMoreView)
                            .with(learnMore -> learnMore.setVisibility(View.GONE));
                    return;
                }
                if (defaultClicks.size() > 1) {
                    PLog.w(TAG, "Multiple ad clickthrough URLs, using one at random");
                }
                playerBinding.getCurrentViewBinding()
                        .follow(bindings -> bindings.learnMoreView)
                        .with(learnMore -> {
                            // A click first asks to pause the ad and then passes the instance and
                            // URL to the delegator.
                            learnMore.setOnClickListener((v) -> {
                                setPlayWhenReady(false);
                                playerBinding.getDelegator().instanceClickthroughTriggered(slot, instance, url);
                            });
                            learnMore.setVisibility(View.VISIBLE);
                        });
            } catch (RuntimeException e) {
                playerBinding.getCurrentViewBinding()
                        .follow(bindings -> bindings.learnMoreView)
                        .with(learnMore -> learnMore.setVisibility(View.GONE));
                errorHandler.fail(exceptionWithContext(VMNVideoPlayer.AD_PLAYBACK_ERROR, e)
                                          .setLevel(PlayerException.Level.NONFATAL)
                                          .addMessage("Ad instance uri is not parsable"));
            }
        }
    }

    /**
     * Compares the given value with the last native instance's ad id using equals, so it matches
     * only an Integer of the same value; null or an empty instance list gives false.
     */
    private boolean isLastAdInSlot(Object ad) {
        ArrayList<IAdInstance> instances = slot.nativeSlot().getAdInstances();
        if (ad == null || instances.isEmpty()) return false;
        IAdInstance accessLast = instances.get(instances.size() - 1);
        return ad.equals(accessLast.getAdId());
    }

    /**
     * The slot counts as fully watched only when the completed ad is the last instance in the
     * slot.
     */
    private void reachedEndOfAdInstance(Map<String, Object> ev) {
        currentAdInstanceFullyWatched = true;
        if (isLastAdInSlot(ev.get("adId"))) {
            slotFullyWatched = true;
        }
    }

    /**
     * Trace: an entry of 250 ms becomes 150, then 50; on the third tick 50 minus 100 is not
     * positive, so the runnable is posted to the scheduler and removed. Entries already at zero or
     * below are removed without running.
     */
    private void updateScheduledTasks() {
        final List<Runnable> toRemove = new ArrayList<>();
        for (final Map.Entry<Runnable, Long> task : scheduledTasks.entrySet()) {
            final long taskTimeout = task.getValue();
            if (taskTimeout <= 0) {
                toRemove.add(task.getKey());
            } else if (taskTimeout - SCHEDULER_UPDATER_INTERVAL_IN_MS > 0) {
                task.setValue(taskTimeout - SCHEDULER_UPDATER_INTERVAL_IN_MS);
            } else {
                scheduler.post(task.getKey());
                toRemove.add(task.getKey());
            }
        }
        // Removal happens after the loop so that entries are never removed while the map is being
        // walked.
        Generics.forEach(toRemove, scheduledTasks::remove);
    }

}
