/*
 * Connects an ad module to a video player: a delegate registered on the content player follows
 * each content item and clip, builds a per-clip ad binding when an ad config exists, and queues
 * the latest ad slot due at the clip's start position. The queued slot is held in a mutex-guarded
 * field and is played by a task on the player thread once a clip binding exists, unless an ad
 * holiday is active, the slot was already watched, or the preroll is to be skipped. Watched ad
 * positions are restored from and saved into content sessions, and view changes update the ad
 * controls. beforeClip relies on beforeContentItem and clipLoaded having already set the current
 * item and clip.
 */
package com.quadafen.android.freewheel.impl;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quadafen.android.freewheel.FreewheelPluginController;
import com.quadafen.android.freewheel.R;
import com.quadafen.android.player.ContentPlayer;
import com.quadafen.android.player.PlayableClip;
import com.quadafen.android.player.PlayableClipController;
import com.quadafen.android.player.PlayerPluginManager;
import com.quadafen.android.player.VMNPlayerPluginBase;
import com.quadafen.android.player.VMNVideoPlayerImpl;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.api.VMNPlayerDelegate;
import com.quadafen.android.player.freewheel.AdConfig;
import com.quadafen.android.player.instrumentation.InstrumentationSession;
import com.quadafen.android.player.model.MGID;
import com.quadafen.android.player.model.PlayheadChangeType;
import com.quadafen.android.player.model.PlayheadInterval;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.VMNClip;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.model.VMNContentSession;
import com.quadafen.android.player.view.VideoSurfaceView;
import com.quadafen.android.util.AndroidUtil;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.functional.Optional;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.DelegateManager;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.ReflectiveCloser;
import com.quadafen.mgmt.RegisteringRepeater;
import com.quadafen.util.Utils;
import com.quadafen.util.time.TimePosition;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

/**
 * Serves as both the plugin binding and the controller it exposes, since getInterface returns this
 * instance.
 */
@SuppressWarnings("PMD.ExcessivePublicCount")
public class FreewheelPlayerBinding extends VMNPlayerPluginBase.PlayerPluginBindingBase<FreewheelPluginController>
        implements FreewheelPluginController {

    private final String TAG = Utils.generateTagFor(this);

    @NonNull
    private final FreewheelPlugin freewheelPlugin;

    @NonNull
    private final VMNPlayerDelegate playerDelegateRepeater;

    @NonNull
    private final VMNVideoPlayerImpl player;

    @NonNull
    private final PlayerPluginManager pluginManager;

    @NonNull
    private final SignallingExecutor signallingExecutor;

    /**
     * close() does nothing but delegate to this closer.
     */
    @Owned
    @NonNull
    private final ReflectiveCloser closer = new ReflectiveCloser(this);

    /**
     * Holds the content-player delegate registered in the constructor, which drives all per-item
     * and per-clip state below.
     */
    @Owned
    @NonNull
    private final DelegateManager delegateManager = new DelegateManager();

    /**
     * Guards pendingSlot, and the read of currentClipBinding made with it, between the code that
     * queues a slot and the task that picks it up.
     */
    private final Object pendingSlotMutex = new Object();

    /**
     * At most one slot is pending: queuing a new one overwrites any earlier slot, and the slot is
     * cleared only once a clip binding is available to take it.
     */
    @Owned
    @NonNull
    private Optional<TimePosition> pendingSlot = Optional.empty();

    /**
     * Positions are stored as absolute times within the content item, translated through
     * getAbsoluteAdPositionFor, so playlist clips do not collide; a TreeSet needs TimePosition to
     * be comparable.
     */
    @Owned
    @NonNull
    private final Set<TimePosition> watchedAdPositions
            = new TreeSet<>();

    /**
     * Filled from the session's "watchedAds" block, then turned into clip start positions and
     * emptied at the next beforeContentItem.
     */
    @Owned
    @NonNull
    private final Set<MGID> watchedAdMgids
            = new TreeSet<>();

    /**
     * Remembers the last requested ad bar visibility so setView can reapply it when a new root
     * view arrives.
     */
    private boolean adBarVisible;

    @Owned
    @NonNull
    private Optional<ViewBinding> currentViewBinding = Optional.empty();

    /**
     * Set in beforeContentItem and cleared in contentItemUnloaded; null between items.
     */
    @Nullable
    private VMNContentItem currentItem;

    /**
     * Set in clipLoaded and cleared in clipUnloaded.
     */
    @Nullable
    private VMNClip currentClip;

    /**
     * Empty when the item has no ad config; reset on item unload.
     */
    @Owned
    @NonNull
    private Optional<FWAdManager> currentAdManager = Optional.empty();

    /**
     * Created in beforeClip only when an ad config exists; closed and emptied in clipUnloaded.
     */
    @Owned
    @NonNull
    private Optional<PlayerClipBinding> currentClipBinding = Optional.empty();

    /**
     * See {@link FreewheelPluginController#setPlayWhenReady(boolean)}
     */
    private boolean playWhenReady = true;

    /**
     * Obtained once from the repeater; registerDelegate and unregisterDelegate change the
     * repeater's registrations rather than this reference.
     */
    @Owned
    @NonNull
    private final FreewheelPluginController.Delegate delegator;

    @Owned
    @NonNull
    private final RegisteringRepeater<FreewheelPluginController.Delegate> repeater;

    /**
     * Stores the collaborators and registers the content-player delegate; field initializers such
     * as closer and delegateManager have already run at this point.
     */
    FreewheelPlayerBinding(
            @NonNull final FreewheelPlugin freewheelPlugin,
            @NonNull final VMNPlayerDelegate playerDelegateRepeater,
            @NonNull final VMNVideoPlayerImpl player,
            @NonNull final PlayerPluginManager pluginManager,
            @NonNull final SignallingExecutor executor,
            @NonNull final RegisteringRepeater<Delegate> repeater,
            @NonNull final PlayerClipBindingFactory playerClipBindingFactory
    ) {
        this.freewheelPlugin = freewheelPlugin;
        this.playerDelegateRepeater = playerDelegateRepeater;
        this.player = player;
        this.pluginManager = pluginManager;
        this.signallingExecutor = executor;
        this.repeater = repeater;
        this.delegator = this.repeater.get();

        // Read once here and captured by the delegate, which feeds it played intervals.
        final AdHolidayCounter adHolidayCounter = freewheelPlugin.getAdHolidayCounter();
        delegateManager.register(player.getContentPlayer(), new ContentPlayer.DelegateBase() {
            @Override
            public void beforeContentItem(final PreparedContentItem.Data itemData) {
                // Each MGID from the session is mapped to the start of its clip in the new item,
                // e.g. a clip starting at 120 s adds 120 s to the watched positions.
                final VMNContentItem item = itemData.getContentItem();
                for (final MGID adMgid : watchedAdMgids) {
                    watchedAdPositions.add(item.boundsFor(item.getClip(adMgid)).start);
                }
                // Cleared so the session's MGIDs are converted for one item only.
                watchedAdMgids.clear();
                currentItem = item;
            }

            @Override
            public void contentItemLoaded(PreparedContentItem.Data itemData, PlayheadPosition position) {
                // Each get() turns the module's result into an Optional; transform yields an empty
                // ad manager when there is no ad config.
                currentAdManager = freewheelPlugin.getModule().obtainAdConfig(itemData)
                        .get()
                        .transform(config -> freewheelPlugin.getModule()
                                .obtainAdManager(config, itemData)
                                .get());
            }

            @Override
            public void clipLoaded(final PreparedContentItem.Data itemData, final VMNClip clip) {
                currentClip = clip;
            }

            @Override
            public void beforeClip(
                    final PreparedContentItem.Data itemData,
                    final PlayableClipController clipController,
                    final PlayheadPosition position) {
                // Do not report events if session ends before event processing
                if (itemData.getPreparedContentItem().isClosed()) {
                    return;
                }

                FreewheelModule freewheelModule = freewheelPlugin.getModule();
                final Optional<AdConfig> configOption = freewheelModule
                        .obtainAdConfig(itemData).get();

                // Runs only when an ad config exists; without one no clip binding is made, so any
                // pending slot stays queued.
                configOption.with(adConfig -> {

                    final FWAdManager adManager = freewheelModule
                            .obtainAdManager(adConfig, itemData).get();

                    final AdPolicy adPolicy = adManager.getAdPolicy();

                    // Notify delegate with slot loaded events
                    adPolicy.maybeEmitSlotsLoaded(delegator,
                            clipController, freewheelPlugin.getLastAssetId()
                    );

                    // The binding must exist before the slot is queued, since
                    // maybePlayPendingAdSlot returns early without one.
                    currentClipBinding = Optional.of(playerClipBindingFactory.newBinding(
                            itemData, clipController, adConfig, adPolicy, FreewheelPlayerBinding.this));

                    // if there is an ad, this block will queue and try to play it
                    maybeQueueAndPlayAdSlot(adPolicy.getLatestEarlierSlotPositionFor(
                            currentClip,
                            PlayheadPosition.toTimePosition(position, currentItem)));

                }); // end of configOption.with(..)

                // save MGID as LastAssetId (only if both item and clip are known)
                if (currentItem == null || currentClip == null) return;
                saveLastAssetID(currentItem, currentClip);
            }

            @Override
            public void playheadChanged(
                    final PreparedContentItem.Data itemData,
                    final PlayheadInterval interval) {
                // A Started interval retries a slot that was queued before playback began.
                switch (interval.getType()) {
                    case Started: {
                        maybePlayPendingAdSlot();
                    }
                }
                // Seeks do not count toward the ad holiday; negative lengths are clamped, so an
                // interval of -50 ms counts as 0.
                if (interval.getType() != PlayheadChangeType.Seeked) {
                    adHolidayCounter.count(Math.max(0L,
                            interval.getLength(itemData.getContentItem(), TimeUnit.MILLISECONDS)));
                }
                // Mirrors playback changes into the ad context: Started or Unstalled means
                // PLAYING, Stopped or Stalled means PAUSED, and other types change nothing.
                switch (interval.getType()) {
                    case Started:
                    case Unstalled:
                        currentClipBinding.with(pcb ->
                                pcb.setVideoPlaybackState(FWAdContext.VideoPlaybackState.PLAYING));
                        break;

                    case Stopped:
                    case Stalled:
                        currentClipBinding.with(pcb ->
                                pcb.setVideoPlaybackState(FWAdContext.VideoPlaybackState.PAUSED));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void clipEnded(
                    final PreparedContentItem.Data itemData,
                    final VMNClip clip,
                    final boolean isClipComplete) {
                // Reports the clip end milestone only when an instrumentation session exists for
                // the item.
                freewheelPlugin.instrumentationSessionFinder
                        .sessionFor(itemData)
                        .with(instrumentationSession ->
                                instrumentationSession.milestoneReached(InstrumentationSession.ClipEnded));
                currentClipBinding.with(pcb ->
                        pcb.setVideoPlaybackState(FWAdContext.VideoPlaybackState.STOPPED));
            }

            @Override
            public void clipUnloaded(VMNContentItem item, VMNClip clip) {
                // The binding is closed before being dropped; a slot still pending then waits
                // until a later clip creates a binding.
                currentClipBinding.with(PlayerClipBinding::close);
                currentClipBinding = Optional.empty();

                currentClip = null;
            }

            @Override
            public void contentItemUnloaded(final PreparedContentItem.Data itemData) {
                // Watched positions are per item, so they are discarded when the item unloads.
                watchedAdPositions.clear();
                currentAdManager = Optional.empty();
                currentItem = null;
            }
        });
    }

    /**
     * Replaces any earlier pending slot, then tries to play it at once.
     */
    void maybeQueueAndPlayAdSlot(final TimePosition slotPosition) {
        PLog.i(TAG, "Queuing an ad at position " + slotPosition);
        synchronized (pendingSlotMutex) {
            pendingSlot = Optional.of(slotPosition);
        }
        maybePlayPendingAdSlot();
    }

    private void maybePlayPendingAdSlot() {

        // Picking up and playing the slot runs on the player thread.
        pluginManager.executeOnPlayerThread(vmnVideoPlayer -> {
            PLog.i(TAG, "Considering playback of queued ad slot");
            final TimePosition currentSlot;
            final PlayerClipBinding clipBindingOpt;
            // If the slot or the clip binding is missing, the slot stays pending for a later
            // Started interval, beforePlayWhenReady call or new queue.
            synchronized (pendingSlotMutex) {
                currentSlot = pendingSlot.orElse(null);
                clipBindingOpt = currentClipBinding.orElse(null);
                if (currentSlot == null || clipBindingOpt == null) {
                    return;
                }
                // pick up the slot inside the lock but release the pending
                pendingSlot = Optional.empty();
            }

            // Skip ads while an ad holiday is active
            if (freewheelPlugin.getAdHolidayCounter().isOnHoliday()) {
                PLog.i(TAG, "On ad holiday, skipping ad playback.");
                return;
            }

            // Compares the slot as an absolute position within the current item, matching how
            // addWatchedAd stores it.
            if (isWatchedAd(currentSlot)) {
                PLog.i(TAG, "Ad slot already watched");
                return;
            }

            // The clip binding decides whether this slot is a preroll to be skipped.
            if (clipBindingOpt.willSkipPreroll(currentSlot)) {
                PLog.i(TAG, "SkipPreroll is enabled, skipping ad playback for preroll");
                return;
            }

            clipBindingOpt.playAdFor(currentSlot);
        });
    }

    /**
     * Acts only when a clip binding with an active slot exists; otherwise nothing happens.
     */
    private void setSchedulerUpdaterState(final boolean running) {
        currentClipBinding
                .follow(PlayerClipBinding::getActiveSlot)
                .with(activeSlot -> activeSlot.setSchedulerUpdaterState(running));
    }

    /**
     * Translates the {@code slotPosition} to an absolute position
     * with respect to the current clip if the current content item is a playlist.
     */
    private TimePosition getAbsoluteAdPositionFor(
            @Nullable final VMNContentItem currentItem,
            @Nullable final VMNClip currentClip,
            final TimePosition slotPosition) {
        // Returns slotPosition unchanged when the item or clip is unknown or the item is not a
        // playlist; e.g. for a playlist clip starting at 300 s, a slot at 15 s becomes 315 s.
        return currentItem == null || currentClip == null || !currentItem.isPlaylist() ?
                slotPosition :
                TimePosition.add(currentItem.boundsFor(currentClip).start,
                        TimePosition.secondsBetween(TimePosition.ZERO, slotPosition));
    }

    /**
     * Returns true if {@code currentSlot} is already in the set of
     * watched slot positions.
     *
     * @param currentSlot the position of the ad slot we are checking
     */
    private boolean isWatchedAd(final TimePosition currentSlot) {
        // The result depends on the item and clip loaded at call time, so it matches positions
        // added while the same clip was current.
        return getWatchedAdPositions().contains(
                getAbsoluteAdPositionFor(currentItem, currentClip, currentSlot));
    }

    @Override
    public void skipAd(final boolean byUser) {
        // Does nothing when no clip binding exists.
        currentClipBinding.with(pcb -> pcb.interruptAd(byUser));
    }

    @Override
    public void setPlayWhenReady(final boolean playWhenReady) {
        // The flag is stored even with no active slot so that willPlayWhenReady reports it; an
        // active slot is updated immediately.
        this.playWhenReady = playWhenReady;
        currentClipBinding
                .follow(PlayerClipBinding::getActiveSlot)
                .with(s -> s.setPlayWhenReady(playWhenReady));
    }

    @Override
    public boolean willPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public Optional<FWAdSlot> getCurrentSlot() {
        // Empty when there is no clip binding or no active slot.
        return currentClipBinding
                .follow(PlayerClipBinding::getActiveSlot)
                .transform(FWActiveSlot::getSlot)
                ;
    }

    @NonNull
    public Set<TimePosition> getWatchedAdPositions() {
        // A read-only view of the live set, so later additions show through it.
        return Collections.unmodifiableSet(watchedAdPositions);
    }

    public void addWatchedAd(final @NonNull TimePosition adPosition) {
        // Stored in absolute form so that isWatchedAd and saved sessions agree across playlist
        // clips.
        watchedAdPositions.add(
                getAbsoluteAdPositionFor(currentItem, currentClip, adPosition));
    }

    @NonNull
    Optional<ViewBinding> getCurrentViewBinding() {
        return currentViewBinding;
    }

    @NonNull
    Optional<PlayerClipBinding> getCurrentClipBinding() {
        return currentClipBinding;
    }

    @NonNull
    VMNVideoPlayerImpl getPlayer() {
        return player;
    }

    @NonNull
    public FreewheelPluginController.Delegate getDelegator() {
        return delegator;
    }

    @NonNull
    public FreewheelPlugin getPlugin() {
        return freewheelPlugin;
    }

    @Override
    public void setView(@NonNull final Optional<? extends View> rootView) {
        // A new ViewBinding is built for each root view; an absent view leaves the binding empty.
        currentViewBinding = rootView.transform(ViewBinding::new);

        // Losing the view turns off play-when-ready and, through the call below, stops the active
        // slot's scheduler updater.
        if (!rootView.isPresent()) {
            setPlayWhenReady(false);
        }

        setSchedulerUpdaterState(rootView.isPresent());
        // With a view present, the active slot refreshes its ad controls against the new views.
        rootView.with(v ->
                currentClipBinding
                        .follow(PlayerClipBinding::getActiveSlot)
                        .with(FWActiveSlot::updateAdControls));
        // Reapplies the remembered ad bar state to the new view.
        currentViewBinding.with(vb -> setAdBarVisibility(
                adBarVisible ? View.VISIBLE : View.GONE)
        );
    }

    void setAdBarVisibility(final int visibility) {
        // Recorded before the view check so a later setView can restore it.
        adBarVisible = (visibility == View.VISIBLE);
        // The visibility change is submitted to the signalling executor rather than applied on the
        // calling thread; it is skipped when there is no view or control bar addon.
        currentViewBinding.with(vb ->
                vb.controlBarAddon.with(view ->
                        signallingExecutor.submit(() -> {
                            view.setVisibility(visibility);
                        })));
    }

    void updateRemainingTime(final int remaining) {
        currentViewBinding.with(vb ->
                vb.timeRemainingView.with(timeRemaining ->
                        signallingExecutor.submit(() -> {
                            // Formats the remaining count into the ad_countdown_msg string using
                            // the resources cached by the view binding.
                            timeRemaining.setText(
                                    vb.resources.getString(R.string.ad_countdown_msg, remaining)
                            );
                        })));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void beforeSessionStart(final VMNContentSession session) {
        // The casts check only that each block is a Collection, since generic element types are
        // erased; if the second block fails, positions already added from the first remain.
        try {
            session.getExtension("watchedAdPositions")
                    .with(positionsBlock
                            -> watchedAdPositions.addAll(
                            (Collection<TimePosition>) positionsBlock));
            session.getExtension("watchedAds")
                    .with(mgidsBlock
                            -> watchedAdMgids.addAll(
                            (Collection<MGID>) mgidsBlock));

        } catch (ClassCastException cce) {
            // The error log reads both blocks again to show their contents.
            PLog.e(TAG, String.format(
                    "Session may contain invalid watched ads block for MGIDs: %s \n "
                            + "or for ad positions: %s",
                    session.getExtension("watchedAds"),
                    session.getExtension("watchedAdPositions")), cce);
        }
    }

    @Override
    public void beforeSavedSession(
            final VMNContentItem contentItem,
            final VMNContentSession.Builder builder) {
        // Saves a copy, so the session does not share the live set; only positions are saved, not
        // MGIDs.
        builder.extension("watchedAdPositions", new TreeSet<>(watchedAdPositions));
    }

    @Override
    public void beforePlayWhenReady(final boolean willPlay) {
        // A change in play-when-ready gives a pending slot another chance to play.
        maybePlayPendingAdSlot();
    }

    private void saveLastAssetID(@NonNull VMNContentItem item, @NonNull VMNClip vmnClip) {
        final String lastAssetId;
        // A playlist reports the clip's MGID; any other item reports its own MGID.
        if (item.getContentType() == VMNContentItem.Type.PLAYLIST) {
            lastAssetId = vmnClip.getMgid().asString();
        } else {
            lastAssetId = item.getMgid().asString();
        }

        freewheelPlugin.setLastAssetId(lastAssetId);
        PLog.v(TAG, "freewheelPlugin.lastAssetId = " + lastAssetId);
    }

    @Override
    public void registerDelegate(final Delegate delegate) {
        repeater.registerDelegate(delegate);
    }

    @Override
    public void unregisterDelegate(final Delegate delegate) {
        repeater.unregisterDelegate(delegate);
    }

    @Override
    public void close() {
        PLog.i(TAG, "Closing");
        closer.close();
    }

    @Override
    @NonNull
    public FreewheelPluginController getInterface() {
        return this;
    }

    @Override
    public void interrupted() {
        // An interruption skips the current ad as if not requested by the user.
        this.skipAd(false);
    }

    /**
     * Looks up the ad views under a root view once; optional children are empty when absent from
     * the layout.
     */
    static class ViewBinding {
        @NonNull
        private final FrameLayout targetFrame;

        @NonNull
        final Optional<View> controlBarAddon;

        @NonNull
        final Optional<TextView> timeRemainingView;

        @NonNull
        final Optional<View> learnMoreView;

        @NonNull
        private final Optional<VideoSurfaceView> renderTarget;

        @NonNull
        final Resources resources;

        @SuppressLint("ClickableViewAccessibility")
        ViewBinding(@NonNull final View rootView) {
            targetFrame = (FrameLayout) rootView.findViewById(R.id.fw_ad_frame);
            controlBarAddon = AndroidUtil.findOptionalChildById(rootView, R.id.fw_controls_addon);
            timeRemainingView = AndroidUtil.findOptionalChildById(rootView, R.id.fw_time_remaining);
            learnMoreView = AndroidUtil.findOptionalChildById(rootView, R.id.fw_learn_more);

            final View renderer = rootView.findViewById(R.id.video_player);
            // Empty when no video_player view exists or it is not a VideoSurfaceView, since
            // instanceof is false for null.
            this.renderTarget = (renderer instanceof VideoSurfaceView) ?
                    Optional.of((VideoSurfaceView) renderer) :
                    Optional.empty();
            // Consume touches on the ad control bar
            controlBarAddon.with(cba -> cba.setOnTouchListener((v, e) -> true));

            // Cached so updateRemainingTime can format strings without the root view.
            resources = rootView.getContext().getResources();
        }

        @NonNull
        Optional<VideoSurfaceView> getRenderTarget() {
            return renderTarget;
        }

        @NonNull
        FrameLayout getTargetFrame() {
            return targetFrame;
        }
    }

    /**
     * Called from beforeClip to build the per-clip binding, passing the item data, clip
     * controller, ad config, ad policy and this player binding.
     */
    interface PlayerClipBindingFactory {
        PlayerClipBinding newBinding(
                @NonNull final PreparedContentItem.Data preparedItem,
                @NonNull final PlayableClip clipController,
                @NonNull final AdConfig adConfig,
                @NonNull final AdPolicy adPolicy,
                @NonNull final FreewheelPlayerBinding playerBinding);
    }
}
