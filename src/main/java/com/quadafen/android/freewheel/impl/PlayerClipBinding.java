/*
 * Connects one playable clip to a FreeWheel ad context and plays that context's ad slots through
 * the player. The constructor obtains the context future from the AdPolicy and derives the cue
 * point set from the slot positions. playAdFor finds the slot for a position, registers per-call
 * delegates that report ad events to the player delegate and instrumentation, and blocks in
 * bindControlsAndBlockForAdCompletion until the slot ends. activeSlot is the shared state: it is
 * set while an ad runs, and emptying it from a slot end event, interruptAd or the blocking
 * method's cleanup releases that wait.
 */
package com.quadafen.android.freewheel.impl;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quadafen.android.concurrent.WeakHandler;
import com.quadafen.android.freewheel.FreewheelPluginController;
import com.quadafen.android.player.PlayableClip;
import com.quadafen.android.player.PlayableContentController;
import com.quadafen.android.player.PlayerPluginManager;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.api.VMNPlayerDelegate;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.freewheel.AdConfig;
import com.quadafen.android.player.instrumentation.AdSpecs;
import com.quadafen.android.player.instrumentation.InstrumentationSession;
import com.quadafen.android.player.instrumentation.InstrumentationSessionFinder;
import com.quadafen.android.player.model.ContentDescriptor;
import com.quadafen.android.player.model.PlayheadChangeType;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.VMNClip;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.util.CuepointSet;
import com.quadafen.concurrent.BlockingReference;
import com.quadafen.concurrent.BlockingReferenceImpl;
import com.quadafen.concurrent.FutureStream;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.functional.Optional;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.DelegateManager;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.ReflectiveCloser;
import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.Utils;
import com.quadafen.util.time.TimePosition;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import tv.freewheel.ad.AdContextScoped;
import tv.freewheel.ad.AdInstance;
import tv.freewheel.ad.interfaces.IAdInstance;
import tv.freewheel.ad.interfaces.ICreativeRendition;

class PlayerClipBinding implements SafeCloseable {
    @NonNull private final String TAG = Utils.generateTagFor(this);
    /**
     * isAmazonAd matches this as a substring of a lower-cased wrapper URL authority.
     */
    static final String AMAZON_VIDEO_BIDDING_DOMAIN = "amazon-adsystem.com";
    @Owned @NonNull private final ReflectiveCloser closer = new ReflectiveCloser(this);
    @Owned @NonNull private final DelegateManager delegateManager = new DelegateManager();
    /**
     * Holds the slot now playing, or empty. bindControlsAndBlockForAdCompletion waits for it to
     * become empty, so any path that ends or abandons an ad has to empty it or that wait stays
     * blocked.
     */
    @Owned @NonNull private final BlockingReference<Optional<FWActiveSlot>> activeSlot =
            new BlockingReferenceImpl<>(Optional.<FWActiveSlot>empty());

    @NonNull private final FreewheelModule module;
    @NonNull private final PreparedContentItem.Data data;
    @NonNull private final PlayableClip playableClip;
    @NonNull private final AdConfig adConfig;
    @NonNull private final FreewheelPlugin plugin;
    @NonNull private final PlayerPluginManager pluginManager;
    @NonNull private final SignallingExecutor signallingExecutor;
    @NonNull private final FreewheelPlayerBinding freewheelPlayerBinding;
    @NonNull private final VMNPlayerDelegate playerDelegateRepeater;
    @NonNull private final ErrorHandler errorHandler;
    @NonNull private final Optional<InstrumentationSession> instrumentationSession;
    @NonNull private final VMNContentItem item;
    /**
     * Comes from the AdPolicy and may be shared with other clips. generateFreewheelError checks
     * isDone before reading it.
     */
    @Owned @NonNull private final SignallingFuture<FWAdContext> adContext;
    @Owned @NonNull private final SignallingFuture<CuepointSet> adCuePoints;
    /**
     * Last error from cue point building or ad playback, reported through
     * FreewheelContentController.getException. Nothing in this class clears it once it is set.
     */
    @NonNull private Optional<PlayerException> exception = Optional.empty();

    PlayerClipBinding(@NonNull FreewheelModule module,
                      @NonNull InstrumentationSessionFinder instrumentationSessions,
                      @NonNull SignallingExecutor signallingExecutor,
                      @NonNull PreparedContentItem.Data data,
                      @NonNull PlayableClip playableClip,
                      @NonNull AdConfig adConfig,
                      @NonNull AdPolicy adPolicy,
                      @NonNull VMNVideoPlayer player,
                      @NonNull FreewheelPlugin plugin,
                      @NonNull PlayerPluginManager pluginManager,
                      @NonNull FreewheelPlayerBinding freewheelPlayerBinding,
                      @NonNull VMNPlayerDelegate playerDelegateRepeater,
                      @NonNull ErrorHandler errorHandler) {
        PLog.i(TAG, "Building ad configuration for " + data.getContentItem());
        this.module = module;
        this.data = data;
        this.playableClip = playableClip;
        this.adConfig = adConfig;
        this.plugin = plugin;
        this.pluginManager = pluginManager;
        this.signallingExecutor = signallingExecutor;
        this.freewheelPlayerBinding = freewheelPlayerBinding;
        this.playerDelegateRepeater = playerDelegateRepeater;
        this.errorHandler = errorHandler;
        // May be empty. Every instrumentation call below goes through with(), so no milestones are
        // recorded then.
        this.instrumentationSession = instrumentationSessions.sessionFor(data);
        this.item = data.getContentItem();

        // Registered for the whole life of the binding and closed with delegateManager in close,
        // unlike the delegates that playAdFor registers for a single call.
        delegateManager.register(freewheelPlayerBinding, new FreewheelPluginController.DelegateBase() {
            @Override public void slotEnded(final FWAdSlot slot, final boolean force) {
                // Clears and closes activeSlot only if the ending slot is the current one. Clearing
                // it releases the wait in bindControlsAndBlockForAdCompletion. An end for another
                // slot leaves the running one alone.
                activeSlot.get().with(activeAdSlot -> {
                    if (activeAdSlot.getSlot() == slot) {
                        activeSlot.set(Optional.<FWActiveSlot>empty());
                        activeAdSlot.close();
                    }
                });
            }
        });

        PLog.i(TAG, "Preparing ads for " + playableClip);
        // With SegmentedAdPolicy every clip of an item receives the same cached future.
        this.adContext = adPolicy.obtainContextFor(data, playableClip, plugin.getLastAssetId());
        if (plugin.hasMoatEnabled()) {
            // The extension is loaded on the resolved native context here in the constructor,
            // before any slot is played.
            this.adContext.get().getNativeContext().loadExtension(FreewheelPlugin.FWTrackerManagerName);
        }

        // Cue points are built from the keys of the context's slot map, which are the slot time
        // positions. A failure is recorded in exception and passed to errorHandler rather than
        // thrown to the caller.
        this.adCuePoints = FutureStream.stream(adContext)
                .transform(context -> adPolicy.buildCuepointSet(context.getAdSlots().navigableKeySet(), freewheelPlayerBinding))
                .after(set -> set.setVideoPlayer(Optional.of(player)))
                .unstream(e -> {
                    PlayerException e1 = generateFreewheelError(VMNVideoPlayer.AD_CONFIG_ERROR,
                            e,
                            "Error occurred while generating cuepoint set");
                    exception = Optional.of(e1);
                    errorHandler.fail(e1);
                });
    }
    public Optional<FWActiveSlot> getActiveSlot() {
        return activeSlot.get();
    }
    /**
     * True only when the plugin skips prerolls and the position equals the item's start. For
     * example, a start of 0s and a position of 0s give true, while a position of 30s gives false.
     */
    boolean willSkipPreroll(TimePosition position) {
        return plugin.willSkipPreroll() && position.equals(item.getStartPosition());
    }
    /**
     * The match ignores case. For example, "AAX.Amazon-Adsystem.com" returns true, and a URI
     * without an authority (null) returns false.
     */
    private static boolean isAmazonAd(String authority) {
        return authority != null
                && authority.toLowerCase().contains(AMAZON_VIDEO_BIDDING_DOMAIN);
    }
    /**
     * Runs the slot found at adPosition and returns only after bindControlsAndBlockForAdCompletion
     * returns or an error is handled. The event delegates registered here exist only for the
     * length of this call.
     */
    void playAdFor(final TimePosition adPosition) {
        PLog.i(TAG, "Preparing ads for " + playableClip);
        final VMNClip clip = playableClip.getClip();
        instrumentationSession.with(session -> session.milestoneReached(InstrumentationSession.AdPlayRequested));
        DelegateManager localDelegates = new DelegateManager();
        final FreewheelContentController controller = new FreewheelContentController();
        // This copy of the clip properties is handed to the FWActiveSlot.
        final Properties properties = new Properties(playableClip.getProperties());
        final FWAdContext context = adContext.get();
        try {
            localDelegates.register(freewheelPlayerBinding, new FreewheelPluginController.DelegateBase() {
                // Specs of every instance in the current pod. They are rebuilt on slotStarted and
                // cleared on slotEnded.
                List<AdSpecs> ads = new ArrayList<>();
                // Reset at each slot start and set by instanceStarted, so it records whether this
                // slot actually showed an instance.
                private boolean seenAdFrame = false;

                @Override public void slotStarted(FWAdSlot slot) {
                    seenAdFrame = false;
                    for (IAdInstance instance : slot.nativeSlot().getAdInstances()) {
                        AdSpecs.Builder builder = new AdSpecs.Builder();
                        ICreativeRendition rendition = instance.getActiveCreativeRendition();
                        // The native duration is in seconds. For example, 15.5 becomes a
                        // durationMs of 15500, with any fraction of a millisecond truncated by the
                        // int cast.
                        builder.adId(instance.getAdId())
                                .durationMs((int) (instance.getDuration() * 1000))
                                .renditionCount(instance.getRenderableCreativeRenditions().size())
                                .creativeRenditionId(((AdInstance) instance).creativeRenditionId)
                                .creativeId(((AdInstance) instance).creative.creativeId);
                        // A missing parameter leaves the bitrate unset. A value that is not an
                        // integer, such as "1500k", is logged and also leaves it unset.
                        try {
                            final Object obj = ((AdContextScoped) instance)
                                    .getAdContext()
                                    .getParameter("desiredBitrate");
                            if (obj != null) {
                                builder.desiredBitrateKbps(Integer.parseInt(obj.toString()));
                            }
                        } catch (NumberFormatException e) {
                            PLog.w(TAG, "Failed to parse desired bitrate from ad context");
                        }
                        // The substring checks are case-sensitive. A null or empty wrapper type
                        // marks the ad as neither VAST nor VPAID.
                        if (rendition.getWrapperType() != null && !rendition.getWrapperType().isEmpty()) {
                            builder.isVast(rendition.getWrapperType().contains("vast"))
                                    .isVpaid(rendition.getWrapperType().contains("vpaid"));
                        } else {
                            builder.isVast(false)
                                    .isVpaid(false);
                        }
                        String wrapperURL = rendition.getWrapperURL();
                        // URI.create throws IllegalArgumentException on a malformed URL. That
                        // exception is caught below, so bad input only turns the flag off.
                        try {
                            if (wrapperURL != null) {
                                URI uri = URI.create(wrapperURL);
                                builder.isAmazonVideoBiddingEnabled(isAmazonAd(uri.getAuthority()));
                            } else {
                                builder.isAmazonVideoBiddingEnabled(false);
                            }
                        } catch (RuntimeException e) {
                            PLog.e(TAG, "Failed to read wrapper url from ad rendition, amazonVideoBiddingEnabled defaulted to false. Exception: " + e);
                            builder.isAmazonVideoBiddingEnabled(false);
                        }
                        ads.add(builder.build());
                    }
                    // Listeners are told twice, once keyed by the prepared data and once by the
                    // content item, and the same happens for every ad event below.
                    playerDelegateRepeater.didBeginAds(data, slot.getCustomId());
                    playerDelegateRepeater.didBeginAds(item, slot.getCustomId());
                    instrumentationSession.with(session -> {
                        // A copy is passed because ads is cleared when the slot ends.
                        session.milestoneReached(InstrumentationSession.AdPodStarted, new Properties().put(InstrumentationSession.AdsKey, new ArrayList<>(ads)));
                    });
                }

                @Override public void slotEnded(FWAdSlot slot, boolean force) {
                    instrumentationSession.with(session -> session.milestoneReached(InstrumentationSession.AdPodEnded));
                    ads.clear();
                    // Forced ends are recorded as a watched ad at this position on the player
                    // binding.
                    if (force) { freewheelPlayerBinding.addWatchedAd(adPosition); }
                    // The ad holiday starts only when the end was forced and at least one instance
                    // started in this slot. A forced end before any instance began does not start
                    // it.
                    if (hasWatchedAds(force)) { resetAdHolidayCounter(); }
                    freewheelPlayerBinding.setAdBarVisibility(View.GONE);
                    playerDelegateRepeater.didEndAds(data, slot.getCustomId(), force);
                    playerDelegateRepeater.didEndAds(item, slot.getCustomId(), force);
                }
                void resetAdHolidayCounter() {
                    // The holiday length comes from AdConfig.getTimeSinceLastAd, read as
                    // milliseconds.
                    plugin.getAdHolidayCounter().startAdHoliday(adConfig.getTimeSinceLastAd(), TimeUnit.MILLISECONDS);
                }
                private boolean hasWatchedAds(boolean force) {
                    return force && seenAdFrame;
                }

                @Override public void instanceStarted(FWAdSlot slot, IAdInstance instance) {
                    seenAdFrame = true;
                    freewheelPlayerBinding.setAdBarVisibility(View.VISIBLE);
                    playerDelegateRepeater.didBeginAdInstance(data, slot.getCustomId(), String.valueOf(((AdInstance) instance).creative.creativeId));
                    playerDelegateRepeater.didBeginAdInstance(item, slot.getCustomId(), String.valueOf(((AdInstance) instance).creative.creativeId));
                    instrumentationSession.with(session -> session.milestoneReached(InstrumentationSession.AdInstanceStarted));
                }

                @Override public void instanceEnded(FWAdSlot slot, IAdInstance instance, boolean force) {
                    // The context is refreshed after each instance so the slot data it holds stays
                    // current.
                    context.update();
                    playerDelegateRepeater.didEndAdInstance(data, slot.getCustomId(), String.valueOf(((AdInstance) instance).creative.creativeId), force);
                    playerDelegateRepeater.didEndAdInstance(item, slot.getCustomId(), String.valueOf(((AdInstance) instance).creative.creativeId), force);
                    instrumentationSession.with(session -> session.milestoneReached(InstrumentationSession.AdInstanceEnded));
                }

                @Override public void playheadChanged(FWAdSlot slot, PlayheadChangeType event, long oldValMs, long newValMs) {
                    // The expected duration is truncated to whole seconds (0 if unknown), and so
                    // is the playhead. For example, 30.7s and 12400ms give 30 - 12 = 18 seconds
                    // remaining, and any negative result is clamped to 0.
                    long duration = slot.getExpectedDurationInSeconds().orElse(0f).longValue();
                    freewheelPlayerBinding.updateRemainingTime(Math.round(Math.max(duration - (newValMs / 1000), 0)));
                    // Event types other than these three are ignored.
                    switch (event) {
                        case Advanced:
                            playerDelegateRepeater.didProgressAd(oldValMs, newValMs);
                            break;
                        case Started:
                            playerDelegateRepeater.didPlayAd(newValMs);
                            break;
                        case Stopped:
                            playerDelegateRepeater.didStopAd(newValMs);
                            break;
                    }
                }
            });
            // The context is refreshed before the lookup so that findSlotFor sees up-to-date
            // slots.
            context.update();
            // When no slot exists at adPosition nothing plays, and the method returns after the
            // delegates are closed.
            context.findSlotFor(adPosition).with(slot -> {
                PLog.i(TAG, "Playing ad slot for " + clip + " at position " + adPosition);
                freewheelPlayerBinding.setPlayWhenReady(true);
                    final PlayerException playerException = freewheelPlayerBinding.getPlayer().getExceptionReference().get();
                    // A critical error already held by the player cancels the playWhenReady set
                    // just above, so the ad is not started on a failed player.
                    if (playerException != null && playerException.getLevel() == PlayerException.Level.CRITICAL) {
                        freewheelPlayerBinding.setPlayWhenReady(false);
                        return;
                    }
                // The blocking wait runs through the plugin manager in the player, with controller
                // exposing the ad slot as the current content.
                pluginManager.executeInPlayer(controller, player -> bindControlsAndBlockForAdCompletion(slot, properties, controller));
            });
        } catch (RuntimeException e) {
            PlayerException e1 = generateFreewheelError(VMNVideoPlayer.GENERAL_AD_ERROR,
                    e,
                    String.format("Failed to play ad for %s at position %s ", clip, adPosition));
            exception = Optional.of(e1);
            errorHandler.fail(e1);
        } finally {
            // Unregistering here stops ad events from this call from reaching these delegates once
            // the method returns.
            localDelegates.close();
        }
    }
    private void bindControlsAndBlockForAdCompletion(@NonNull final FWAdSlot slot,
                                          @NonNull final Properties properties,
                                          @NonNull final FreewheelContentController controller) {
        // The slot gets a handler on the application's main looper and the module's request
        // timeout.
        FWActiveSlot activeAdSlot = new FWActiveSlot(module.getUpdater(),
                slot,
                freewheelPlayerBinding,
                properties,
                signallingExecutor,
                errorHandler,
                new AdContextEventBinder(slot.getContext().getNativeContext(), module.getErrorHandler()),
                new WeakHandler(module.getParent().getAppContext().getMainLooper()),
                module.getRequestTimeoutSecs());
        // A slot that has already ended is never published, so the method returns without waiting.
        if (!activeAdSlot.hasEnded()) {
            activeSlot.set(Optional.of(activeAdSlot));
            controller.setFWActiveSlot(activeAdSlot);
            try {
                // Blocks until activeSlot becomes empty, which the constructor's slotEnded
                // delegate or interruptAd does.
                activeSlot.waitFor(Optional.<FWActiveSlot>empty());
            } finally {
                // The finally block also runs when the wait throws, so the slot is unpublished,
                // detached from the controller and closed on every exit.
                activeSlot.set(Optional.<FWActiveSlot>empty());
                controller.setFWActiveSlot(null);
                activeAdSlot.close();
            }
        }
    }

    public void setVideoPlaybackState(final FWAdContext.VideoPlaybackState state) {
        // The state is applied once the context future resolves, through
        // FreewheelModule.notifyFuture.
        FreewheelModule.notifyFuture(adContext, ctx -> ctx.setVideoPlaybackState(state));
    }
    public void interruptAd(boolean force) {
        // activeSlot is emptied even when no slot end event follows the interrupt, which is what
        // releases the blocked ad thread.
        activeSlot.get().with(slot -> slot.interrupt(force));
        activeSlot.set(Optional.empty());
    }
    @Override public void close() {
        // The cue point set is closed once its future completes.
        FutureStream.stream(adCuePoints).after(CuepointSet::close);
        closer.close();
        delegateManager.close();
    }

    private PlayerException generateFreewheelError(final ErrorCode errorCode,
                                                   final RuntimeException e,
                                                   final String message) {
        try {
            final PlayerException playerException;
            // The ad context supplies the exception's context only when its future has already
            // completed. Otherwise the clip supplies it, so this method does not wait on an
            // unresolved context.
            playerException = adContext.isDone()
                    ? adContext.get().exceptionWithContext(errorCode, e)
                    : playableClip.exceptionWithContext(errorCode, e);
            return playerException.setLevel(PlayerException.Level.NONFATAL).addMessage(message);
        } catch (RuntimeException ex) {
            return PlayerException.make(errorCode, e, PropertyProvider.EMPTY)
            .setLevel(PlayerException.Level.NONFATAL).addMessage(message);
        }
    }

    /**
     * Presents the running ad slot to the player as its current content. With no slot attached it
     * reports ContentDescriptor.EMPTY and position zero.
     */
    private class FreewheelContentController implements PlayableContentController {
        @Nullable private FWActiveSlot fwActiveSlot = null;

        @Override public void setPlayWhenReady(boolean playWhenReady) {
            freewheelPlayerBinding.setPlayWhenReady(playWhenReady);
        }
        @NonNull @Override public ContentDescriptor getContentDescriptor() {
            return (fwActiveSlot != null)
                    ? fwActiveSlot.getSlot()
                    : ContentDescriptor.EMPTY;
        }
        @Override public boolean willPlayWhenReady() {
            return freewheelPlayerBinding.willPlayWhenReady();
        }

        /**
         * Seek requests are ignored while an ad is playing.
         */
        @Override public void setCurrentPosition(PlayheadPosition position) { }
        @Override public void setCurrentPosition(TimePosition timePosition) { }

        @NonNull @Override public TimePosition getCurrentPosition() {
            if (fwActiveSlot != null) {
                // The position is measured from the slot's start. For example, a slot that starts
                // at 600s with its current position at 612000ms reports 12 seconds.
                return TimePosition.make(TimePosition.secondsBetween(fwActiveSlot.getSlot().getStartPosition(),
                        TimePosition.make(fwActiveSlot.getCurrentPosition(), TimeUnit.MILLISECONDS)));
            }
            return TimePosition.ZERO;
        }

        @NonNull @Override public Optional<TimePosition> getCurrentEndPosition() {
            // The end position is the expected duration of the current descriptor, turned into a
            // TimePosition.
            return getContentDescriptor().getExpectedDurationInSeconds().transform(TimePosition::make);
        }

        @NonNull @Override public TimePosition getCurrentBufferedPosition() {
            // The buffered position is reported as the current position because the ad's buffering
            // is not tracked here.
            return getCurrentPosition();
        }

        @NonNull @Override public Optional<PlayerException> getException() {
            return exception;
        }

        /**
         * Set to the running slot and reset to null by bindControlsAndBlockForAdCompletion.
         */
        void setFWActiveSlot(@Nullable FWActiveSlot fwActiveSlot) {
            this.fwActiveSlot = fwActiveSlot;
        }
    }
}
