/*
 * Connects captions to a video player, showing in-band subtitle cues from live streams and, for
 * clips that list caption URLs, downloading and parsing sidecar TTML or WebVTT documents on a
 * background executor and playing them through a per-clip streamer. Player and content delegates
 * receive lifecycle events such as content load, clip start, clip unload, ads and stalls, and they
 * update shared state: the current content item, the playable clip, the in-band flag and the
 * sidecar loader. A sticky enabled signal decides whether captions show, and each change runs
 * setCaptionsActive, which prepares sidecar captions, updates visibility and notifies observers.
 * Availability and activation changes go out to registered observers, to plugin-manager messages
 * and to legacy delegates. setView attaches the caption view and its controls to a host layout,
 * and close shuts down the loader, the repeaters, the delegate registrations and the executor.
 */
package com.quadafen.android.player.plugin.captions;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.ViewParent;
import android.widget.ImageView;

import com.quadafen.android.player.ContentPlayer;
import com.quadafen.android.player.MediaStreamClipController;
import com.quadafen.android.player.PlayableClip;
import com.quadafen.android.player.PlayableClipController;
import com.quadafen.android.player.PlayerPluginManager;
import com.quadafen.android.player.VMNPlayerDelegateBase;
import com.quadafen.android.player.VMNPlayerPluginBase;
import com.quadafen.android.player.VMNVideoPlayerImpl;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.api.VMNPlayerDelegate;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.captions.R;
import com.quadafen.android.player.content.FormFactor;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.VMNClip;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.plugin.captions.model.Caption;
import com.quadafen.android.player.plugin.captions.model.CaptionDocument;
import com.quadafen.android.player.plugin.captions.model.CaptionsStyle;
import com.quadafen.android.player.plugin.captions.model.Length;
import com.quadafen.android.player.plugin.captions.view.AndroidCaptionDisplayAdapter;
import com.quadafen.android.player.plugin.captions.view.CaptionsIndicatorController;
import com.quadafen.android.player.plugin.captions.view.CaptionsView;
import com.quadafen.android.player.plugin.captions.view.RootRectangle;
import com.quadafen.android.util.AndroidUtil;
import com.quadafen.android.util.JSONUtil;
import com.quadafen.concurrent.Scheduler;
import com.quadafen.concurrent.SettableStickySignal;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.concurrent.StickySignal;
import com.quadafen.functional.Consumer;
import com.quadafen.functional.Optional;
import com.quadafen.functional.Supplier;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.DelegateManager;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.RegisteringRepeater;
import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.net.HttpService;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.Utils;

import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.xmlpull.v1.XmlPullParserException;

public class CaptionsPlayerBinding extends VMNPlayerPluginBase.PlayerPluginBindingBase<CaptionsController> implements CaptionsController {
    // Safe padding width used once EIA-608 in-band captions have been detected, so that long words can wrap.
    static final Length VIACOM_EIA_608_CAPTION_SAFE_PADDING_WIDTH = new Length("10%");

    private final String TAG = Utils.generateTagFor(this);

    @NonNull
    private final CaptionsModule module;

    @NonNull
    private final CaptionsConfigurator captionsConfigurator;

    @NonNull
    private final VMNVideoPlayer videoPlayer;

    @NonNull
    private final ErrorHandler errorHandler;

    @NonNull
    private final HttpService httpService;

    @NonNull
    private final StickySignal<Boolean> captionsEnabledSignal;

    @Owned
    @NonNull
    private final Scheduler progressScheduler;

    @Owned
    @NonNull
    private final Scheduler uiScheduler;

    @Owned
    @NonNull
    private final SignallingExecutor backgroundExecutor;

    /**
     * When true, a tap on the captions button flips the enabled signal; when false, the same tap
     * opens or closes the caption options editor.
     */
    private final boolean ccButtonTogglesEnabledState;

    @Owned
    @NonNull
    private final DelegateManager delegateManager = new DelegateManager();

    /**
     * Rebuilt on every setView call from the host layout's indicator view and registered as an
     * observer, so it follows support, availability and activation changes.
     */
    @Owned
    @NonNull
    private Optional<CaptionsIndicatorController> indicatorController = Optional.empty();

    @NonNull
    private Optional<View> settingsButton = Optional.empty();

    @Owned
    @NonNull
    private final RegisteringRepeater<Observer> observerRepeater;

    /**
     * A new loader is created for each loaded content item and cleared on unload or close; it is
     * replaced only while holding this binding's monitor, through closeSidecarStreamer or the
     * synchronized block in didLoadContentItem.
     */
    @Owned
    @NonNull
    private volatile Optional<SidecarCaptionsLoader> sidecarLoader = Optional.empty();

    @Owned
    @NonNull
    private Optional<PlayableClip> playableClip = Optional.empty();

    @Owned
    @NonNull
    private Optional<VMNContentItem> contentItem = Optional.empty();

    /**
     * Changed only through setCaptionsAvailability, which ignores a repeated value, so observers
     * hear only real transitions.
     */
    private CaptionsAvailability captionsAvailability = CaptionsAvailability.NOT_AVAILABLE;

    // This is set when we actually receive an in-band caption.
    private final AtomicBoolean receivedInBandCaption = new AtomicBoolean(false);
    /**
     * Set when a clip unloads and cleared when the next clip starts; while it is set, cueListener
     * drops incoming cues before they reach the UI scheduler.
     */
    private final AtomicBoolean clipUnloaded = new AtomicBoolean(false);

    /**
     * Holds the play-when-ready value captured when the options editor opens; it is empty whenever
     * the editor has not paused playback.
     */
    private Optional<Boolean> savedPlayWhenReadyState = Optional.empty();

    /**
     * Created once, so the same Consumer instance is the one passed to
     * captionsEnabledSignal.notify.
     */
    private final Consumer<Boolean> setCaptionsActive = this::setCaptionsActive;

    @NonNull
    private final View baseView;

    @NonNull
    private final CaptionsView captionsView;

    @Owned
    @NonNull
    private final AndroidCaptionDisplayAdapter captionRenderer;

    /**
     * Subscribed to each clip's subtitle cue signal in beforeClip; it may run off the UI thread,
     * which is why its work is posted to uiScheduler.
     */
    private final Consumer<List<CharSequence>> cueListener;

    @Owned
    @NonNull
    private boolean inAdSlot;

    /**
     * Setup order matters: observerRepeater must exist before the internal observers are
     * registered, and captionRenderer must exist before cueListener can use it.
     * legacyDelegateRepeater is a field initializer, so it is already set when the bridging
     * observer below is registered.
     */
    public CaptionsPlayerBinding(
            @NonNull final CaptionsModule module,
            @NonNull final CaptionsConfigurator captionsConfigurator,
            @NonNull final VMNVideoPlayerImpl videoPlayer,
            @NonNull final PlayerPluginManager pluginManager,
            @NonNull final ErrorHandler errorHandler,
            @NonNull final HttpService httpService,
            @NonNull final StickySignal<Boolean> captionsEnabledSignal,
            @NonNull final Scheduler progressScheduler,
            @NonNull final Scheduler uiScheduler,
            @Owned @NonNull final SignallingExecutor backgroundExecutor,
            @NonNull final Supplier<View> captionsViewProvider,
            final boolean ccButtonTogglesEnabledState) {

        this.module = module;
        this.captionsConfigurator = captionsConfigurator;
        this.videoPlayer = videoPlayer;
        this.errorHandler = errorHandler;
        this.httpService = httpService;
        this.captionsEnabledSignal = captionsEnabledSignal;
        this.progressScheduler = progressScheduler;
        this.uiScheduler = uiScheduler;
        this.backgroundExecutor = backgroundExecutor;
        this.ccButtonTogglesEnabledState = ccButtonTogglesEnabledState;
        // The error callback turns an exception thrown by any observer into a NONFATAL
        // GENERAL_ERROR report through the error handler.
        this.observerRepeater = new RegisteringRepeater<>(Observer.class,
            (Consumer<Throwable>)e ->
                errorHandler.fail(
                    videoPlayer.exceptionWithContext(ErrorCode.GENERAL_ERROR, e)
                        .addMessage("Delegate receiver failed in CaptionsPluginBinding")
                        .setLevel(PlayerException.Level.NONFATAL)));

        // The container stays visible while the inner captions view starts as GONE;
        // updateVisibility later switches it between VISIBLE and INVISIBLE.
        baseView = captionsViewProvider.get();
        baseView.setVisibility(View.VISIBLE);
        captionsView = (CaptionsView) baseView.findViewById(R.id.root_rectangle);
        captionsView.setVisibility(View.GONE);
        captionRenderer = module.createRenderer(captionsView);

        // Subscribes setCaptionsActive to the enabled signal, so each change of the enabled state
        // runs the activation steps again.
        captionsEnabledSignal.notify(true, setCaptionsActive);

        // Forwards every observer event to the plugin manager as a named message, which lets other
        // plugins react to caption state.
        delegateManager.register(this, new ObserverBase() {
            @Override
            public void captionsSupportChangedTo(final boolean supportState) {
                pluginManager.sendMessage(CaptionsPlayerBinding.this, "captionSupportChanged", supportState);
            }

            @Override
            public void captionsAvailabilityChangedTo(final CaptionsAvailability availability) {
                pluginManager.sendMessage(CaptionsPlayerBinding.this, "captionAvailabilityChanged", availability);
            }

            @Override
            public void captionsActivationChangedTo(final boolean activationState) {
                pluginManager.sendMessage(CaptionsPlayerBinding.this, "captionActivityChanged", activationState);
            }

            @Override
            public void captionsFailed(final PlayerException cause) {
                pluginManager.sendMessage(CaptionsPlayerBinding.this, "captionsFailed", cause);
                // A load failure moves availability to BROKEN, and observers then receive a second
                // event with that value.
                setCaptionsAvailability(CaptionsAvailability.BROKEN);
            }
        });

        // Cues arriving after a clip unload are dropped here; all other work moves to the UI
        // thread, where contentItem and the renderer are used.
        cueListener = cues -> {
            if (clipUnloaded.get()) {
                return;
            }

            uiScheduler.post(() -> contentItem.with(item -> {
                // Only live items take the in-band path; cues for on-demand items are ignored, and
                // their captions come from the sidecar loader.
                if (!item.isLive()) {
                    return;
                }

                // compareAndSet lets the first cue of a clip run this setup exactly once;
                // clipUnloaded resets the flag to false, so the next clip repeats it.
                if (receivedInBandCaption.compareAndSet(false, true)) {
                    // We got the first native caption cue, which means we can no longer load sidecar captions
                    // for this clip. Therefore, go ahead and destroy the streamer if it exists.
                    backgroundExecutor.submit(CaptionsPlayerBinding.this::closeSidecarStreamer);
                    setCaptionsAvailability(CaptionsAvailability.AVAILABLE);
                    // We now know this content uses EIA-608, so widen the safe padding width
                    // so that we can wrap long words
                    captionRenderer.setSafePaddingWidth(VIACOM_EIA_608_CAPTION_SAFE_PADDING_WIDTH);
                }

                // Detection above still happens while captions are disabled, but cues are rendered
                // only while the enabled signal is true.
                if (areCaptionsActive()) {
                    captionRenderer.accept(captionRenderer.transformCue(cues));
                }
            }));
        };

        // Both registrations go through delegateManager, so delegateManager.close() in close
        // removes them together.
        delegateManager.register(videoPlayer.getContentPlayer(), contentDelegate);
        delegateManager.register(videoPlayer, playerDelegate);

        // Bridges the new observer API to legacy delegates: support false is sent as unavailable
        // and support true sends nothing, while availability is reduced to a boolean, so
        // NOT_AVAILABLE and BROKEN both reach legacy delegates as false.
        observerRepeater.registerDelegate(new Observer() {
            // Forward new observer calls to legacy observer
            @Override
            public void captionsSupportChangedTo(final boolean supportState) {
               if (!supportState) {
                    legacyDelegateRepeater.get().captionAvailabilityChanged(false);
               }
            }

            @Override
            public void captionsAvailabilityChangedTo(final CaptionsAvailability availability) {
                legacyDelegateRepeater.get().captionAvailabilityChanged(availability == CaptionsAvailability.AVAILABLE);
            }

            @Override
            public void captionsActivationChangedTo(final boolean activationState) {
                legacyDelegateRepeater.get().captionActivityChanged(activationState);
            }

            @Override
            public void captionsFailed(final PlayerException exception) {
                legacyDelegateRepeater.get().captionsFailed(exception);
            }
        });
    }

    /**
     * True only for AVAILABLE; BROKEN and NOT_AVAILABLE both count as unavailable.
     */
    public boolean areCaptionsAvailable() {
        return captionsAvailability == CaptionsAvailability.AVAILABLE;
    }

    /**
     * For example, two clips in a row that both have captions call this with AVAILABLE twice, but
     * observers are told only once.
     */
    private void setCaptionsAvailability(final CaptionsAvailability availability) {
        if (captionsAvailability == availability) {
            return;
        }

        captionsAvailability = availability;
        observerRepeater.get().captionsAvailabilityChangedTo(availability);
    }

    /**
     * Reads the enabled signal alone; captions count as active even when none are available.
     */
    public boolean areCaptionsActive() {
        return captionsEnabledSignal.get();
    }

    /**
     * Works in a fixed order: detach the base view, release everything tied to the previous host,
     * then wire up the new host. An empty contentView only drops the indicator and leaves the base
     * view detached.
     */
    @Override
    public void setView(Optional<? extends View> contentView) {
        // First, remove the base captions view from its parent, if it has one.
        // If we add it to a new parent, we get an IllegalStateException ("already has a parent").
        final ViewParent parent = baseView.getParent();
        if (parent != null) {
            ((ViewManager)parent).removeView(baseView);
        }

        // Style views, the click listener and the indicator observer from the previous host are
        // released before new ones are created, so the old host no longer gets callbacks.
        captionsConfigurator.releaseCaptionStyleViews();
        settingsButton.with(button -> button.setOnClickListener(null));
        indicatorController.with(this::unregisterDelegate);

        // The indicator and settings button are optional; a host that lacks them still gets
        // captions when it provides captions_root.
        contentView.with(pluginView -> {
            indicatorController = captionsIndicatorControllerForContainerView(pluginView, uiScheduler);
            indicatorController.with(c -> {
                registerDelegate(c);
                // The new indicator registered after earlier events were sent, so it is given the
                // current support, availability and activation state right away.
                c.captionsSupportChangedTo(true);
                c.captionsAvailabilityChangedTo(captionsAvailability);
                c.captionsActivationChangedTo(areCaptionsActive());
            });

            // Looks up the same view id as the indicator, so one view serves as both the indicator
            // and the tap target.
            settingsButton = captionsSettingButtonInContainerView(pluginView);
            settingsButton.with(button -> button.setOnClickListener(v -> captionsButtonTapped()));

            // Without a captions_root ViewGroup, nothing is attached and a nonfatal
            // CAPTION_VIEW_ERROR is reported instead.
            final ViewGroup captionsRoot = (ViewGroup) pluginView.findViewById(R.id.captions_root);
            if (captionsRoot != null) {
                try {
                    captionsRoot.addView(baseView);
                    // Runs the activation steps again once the view has a parent, because
                    // switchToStreamerForClip turns on the streamer updater only when baseView is
                    // attached.
                    setCaptionsActive(captionsEnabledSignal.get());
                    captionsConfigurator.initializeCaptionStyleViews(pluginView, this);
                } catch (RuntimeException e) {
                    errorHandler.fail(
                            videoPlayer.exceptionWithContext(CaptionsPlugin.CAPTION_VIEW_ERROR, e)
                                    .setLevel(PlayerException.Level.NONFATAL)
                                    .addMessage("Failed to complete process with ID R.id.caption_style_config " +
                                            "or R.id.vmn_caption_dialog_container.")
                    );
                }
            } else {
                errorHandler.fail(
                        videoPlayer.exceptionWithContext(CaptionsPlugin.CAPTION_VIEW_ERROR)
                                .setLevel(PlayerException.Level.NONFATAL)
                                .addMessage("Must provide FrameLayout with ID R.id.captions_root for captions to render into.")
                );
            }
        }).orElseDo(() -> indicatorController = Optional.empty());
    }

    /**
     * Yields a controller only when the view with the selector id is an ImageView; any other view
     * type gives an empty Optional.
     */
    private static Optional<CaptionsIndicatorController> captionsIndicatorControllerForContainerView(
            final View container,
            final Scheduler uiScheduler) {

        return captionsIndicatorInContainerView(container).filterByType(ImageView.class).transform(
                indicator -> new CaptionsIndicatorController((ImageView)indicator, uiScheduler));
    }

    private static Optional<View> captionsIndicatorInContainerView(final View container) {
        return AndroidUtil.findOptionalChildById(container, R.id.controls_closed_captions_selector);
    }

    private static Optional<View> captionsSettingButtonInContainerView(final View container) {
        return AndroidUtil.findOptionalChildById(container, R.id.controls_closed_captions_selector);
    }

    /**
     * Called for every enabled-state change and from setView. Sidecar preparation runs first, then
     * visibility and observers are updated, and finally the current streamer's updater is turned
     * on or off to match.
     */
    @Override
    public void setCaptionsActive(final boolean captionsActiveState) {
        // Once an in-band cue has arrived for this clip, no sidecar document is prepared.
        if (captionsActiveState && !receivedInBandCaption.get()) {
            sidecarLoader.with(loader -> loader.prepareCaptions(playableClip));
        }
        updateVisibility();
        observerRepeater.get().captionsActivationChangedTo(captionsActiveState);

        // Turning captions off pauses the sidecar updater without closing it, so turning them back
        // on resumes the same streamer.
        sidecarLoader.with(loader -> loader.setStreamerUpdaterActive(captionsActiveState));
    }

    /**
     * Shown only when captions are enabled and no ad is playing; INVISIBLE keeps the view's layout
     * space, unlike the GONE set in the constructor.
     */
    private void updateVisibility() {
        captionsView.setVisibility(areCaptionsActive() && !inAdSlot ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The branch depends on the constructor's ccButtonTogglesEnabledState flag.
     */
    private void captionsButtonTapped() {
        if (ccButtonTogglesEnabledState) {
            toggleCaptionsEnabledState();
        }
        else {
            toggleCaptionsOptionsEditor();
        }
    }

    /**
     * Only a SettableStickySignal can be flipped; the set call then triggers setCaptionsActive
     * through the subscription made in the constructor.
     */
    @Override
    public void toggleCaptionsEnabledState() {
        if (captionsEnabledSignal instanceof SettableStickySignal) {
            ((SettableStickySignal<Boolean>)captionsEnabledSignal).set(!captionsEnabledSignal.get());
        }
        else {
            throw new IllegalStateException("Current caption implementation does not allow direct change of captions-enabled state.");
        }
    }

    @Override
    public void showCaptionOptions() {
        showCaptionsOptionsEditor();
    }

    @Override
    public void togglePopupDisplay() {
        toggleCaptionsOptionsEditor();
    }

    /**
     * The returned rectangle reads the captions view's style on every call and converts it with
     * CaptionsStyle.backport.
     */
    @Override
    @Deprecated
    public RootRectangle getRootRectangle() {
        return () -> CaptionsStyle.backport(getCaptionsView().getStyle());
    }

    /**
     * Playback is paused before the editor opens so that hiding the editor can restore it; a
     * RuntimeException from showEditor is reported as a nonfatal CAPTION_VIEW_ERROR.
     */
    @Override
    public void showCaptionsOptionsEditor() {
        if (!captionsConfigurator.isEditorShown()) {
            savePlaybackStateAndPause();
            try {
                captionsConfigurator.showEditor();
            } catch (final RuntimeException e) {
                errorHandler.fail(
                        videoPlayer.exceptionWithContext(CaptionsPlugin.CAPTION_VIEW_ERROR, e)
                                .setLevel(PlayerException.Level.NONFATAL)
                                .addMessage("Failed to open caption settings.")
                );
            }
        }
    }

    /**
     * Does nothing when the editor is not shown, so the saved playback state is restored only
     * after a matching show.
     */
    @Override
    public void hideCaptionsOptionsEditor() {
        if (captionsConfigurator.isEditorShown()) {
            captionsConfigurator.hideEditor();
            maybeRestoreSavedPlaybackState();
        }
    }

    /**
     * Opening goes through showCaptionOptions, which delegates to showCaptionsOptionsEditor.
     */
    @Override
    public void toggleCaptionsOptionsEditor() {
        if (captionsConfigurator.isEditorShown()) {
            hideCaptionsOptionsEditor();
        } else {
            showCaptionOptions();
        }
    }

    public void forceUpdateSideCarCaption() {
        sidecarLoader.with(loader -> loader.forceUpdateSidecarCaption());
    }

    /**
     * Synchronized on the binding, the same monitor used when didLoadContentItem installs a new
     * loader. It is called from the background executor after the first in-band cue, from
     * didUnloadContentItem and from close.
     */
    private synchronized void closeSidecarStreamer() {
        sidecarLoader.with(SidecarCaptionsLoader::close);
        sidecarLoader = Optional.empty();
    }

    @NonNull
    public CaptionsView getCaptionsView() {
        return captionsView;
    }

    /**
     * Records whether playback was set to play, then pauses it while the editor is open.
     */
    private void savePlaybackStateAndPause() {
        savedPlayWhenReadyState = Optional.of(videoPlayer.willPlayWhenReady());
        videoPlayer.setPlayWhenReady(false);
    }

    /**
     * Restores only a saved true value: for example, saved true leads to setPlayWhenReady(true),
     * while saved false or nothing saved calls nothing; the saved value is cleared in every case.
     */
    private void maybeRestoreSavedPlaybackState() {
        savedPlayWhenReadyState
            .filter(playWhenReady -> playWhenReady)
            .with(videoPlayer::setPlayWhenReady);

        savedPlayWhenReadyState = Optional.empty();
    }

    @Override
    public void registerDelegate(final Observer delegate) {
        observerRepeater.registerDelegate(delegate);
    }

    @Override
    public void unregisterDelegate(final Observer delegate) {
        observerRepeater.unregisterDelegate(delegate);
    }

    //region Closeable
    @Override
    public void close() {
        // The sidecar loader is closed first, then both repeaters and the delegate registrations;
        // the owned executor is closed last.
        closeSidecarStreamer();

        observerRepeater.close();
        legacyDelegateRepeater.close();
        delegateManager.close();
        backgroundExecutor.close();
    }
    //endregion

    //region Legacy API
    private RegisteringRepeater<CaptionsPlugin.Delegate> legacyDelegateRepeater = new RegisteringRepeater<>(CaptionsPlugin.Delegate.class,
            e -> {});

    @Override
    public void registerDelegate(final CaptionsPlugin.Delegate delegate) {
        legacyDelegateRepeater.registerDelegate(delegate);
    }

    @Override
    public void unregisterDelegate(final CaptionsPlugin.Delegate delegate) {
        legacyDelegateRepeater.unregisterDelegate(delegate);
    }

    @Override
    @NonNull
    public CaptionsPlayerBinding getInterface() {
        return this;
    }
    //endregion Legacy API

    final ContentPlayer.Delegate contentDelegate = new ContentPlayer.DelegateBase() {
        // The cast requires a MediaStreamClipController; the clip is kept for later sidecar
        // preparation.
        @Override
        public void beforeClip(final PreparedContentItem.Data contentItem, final PlayableClipController clipController, final PlayheadPosition activePosition) {
            ((MediaStreamClipController)clipController).subtitleCueSignal().notify(cueListener);
            playableClip = Optional.of(clipController);
        }

        @Override
        public void clipUnloaded(final PreparedContentItem.Data contentItem, final VMNClip clip) {
            // Set first so that cues still arriving from the unloaded clip are dropped by
            // cueListener.
            clipUnloaded.set(true);

            // Detaching the streamer runs on the background executor, and clearing the display
            // runs on the UI scheduler.
            backgroundExecutor.submit(() -> sidecarLoader.with(loader -> loader.switchToStreamer(Optional.empty())));
            uiScheduler.post(() -> captionRenderer.accept(Caption.EMPTY));
            playableClip = Optional.empty();
            // Resetting the flag lets the next clip detect in-band captions again and allows
            // sidecar loading for it.
            receivedInBandCaption.set(false);
        }

        @Override
        public void contentItemUnloaded(final PreparedContentItem.Data contentItem) {
            // The item-level reset to NOT_AVAILABLE notifies observers only if the state was
            // different.
            setCaptionsAvailability(CaptionsAvailability.NOT_AVAILABLE);
        }
    };

    final VMNPlayerDelegate playerDelegate = new VMNPlayerDelegateBase() {
        // inAdSlot is written here and read in updateVisibility on the UI scheduler; both ad
        // callbacks re-run visibility there.
        @Override
        public void didBeginAds(final PreparedContentItem.Data contentItem, final String slot) {
            inAdSlot = true;
            uiScheduler.post(() -> updateVisibility());
        }

        @Override
        public void didEndAds(final PreparedContentItem.Data contentItem, final String slot, final boolean completedSuccessfully) {
            inAdSlot = false;
            uiScheduler.post(() -> updateVisibility());
        }

        // Runs per clip: it clears the unload flag, re-announces activation, detaches the previous
        // streamer, and then decides availability from the form factor and the clip's caption map.
        @Override
        public void didStartClip(final VMNContentItem item, final VMNClip clip) {
            clipUnloaded.set(false);
            observerRepeater.get().captionsActivationChangedTo(areCaptionsActive());

            sidecarLoader.with(loader -> loader.switchToStreamer(Optional.empty()));
            // formFactorID comes from the item's player-config JSON and defaults to an empty
            // string when the key is absent.
            final String formFactor = JSONUtil.fromString(item.getPlayerConfig()).optString("formFactorID", "");

            // Availability needs both a form factor that enables captions and at least one caption
            // URL on the clip; if either is missing, it is NOT_AVAILABLE.
            if (FormFactor.parseFormFactorString(formFactor).areCaptionsEnabled() && !clip.getCaptions().isEmpty()) {
                setCaptionsAvailability(CaptionsAvailability.AVAILABLE);

                // When captions are disabled, preparation waits until the enabled signal turns
                // true and setCaptionsActive runs it.
                if (areCaptionsActive()) {
                    sidecarLoader.with(loader -> loader.prepareCaptions(playableClip));
                }
            } else {
                setCaptionsAvailability(CaptionsAvailability.NOT_AVAILABLE);
            }
        }

        // While the player stalls, the sidecar updater is paused, and didEndStall resumes it; both
        // do nothing while captions are disabled.
        @Override
        public void didStall(final PlayheadPosition position) {
            if (areCaptionsActive()) {
                sidecarLoader.with(loader -> loader.setStreamerUpdaterActive(false));
            }
        }

        @Override
        public void didEndStall(final PlayheadPosition position) {
            if (areCaptionsActive()) {
                sidecarLoader.with(loader -> loader.setStreamerUpdaterActive(true));
            }
        }

        @Override
        public void didEndContentItem(final PreparedContentItem.Data contentItem, final boolean completedSuccessfully) {
            uiScheduler.post(() -> captionRenderer.accept(Caption.EMPTY));
        }

        // Each new item resets the safe padding to 0%, replacing any EIA-608 widening from earlier
        // content, and gets a fresh sidecar loader.
        @Override
        public void didLoadContentItem(final VMNContentItem item) {
            contentItem = Optional.of(item);
            uiScheduler.post(() -> captionRenderer.setSafePaddingWidth(new Length("0%")));

            synchronized (CaptionsPlayerBinding.this) {
                sidecarLoader = Optional.of(new SidecarCaptionsLoader());
            }
        }

        // Clearing contentItem makes any sidecar build still in progress return no streamer; the
        // editor is hidden on the UI thread.
        @Override
        public void didUnloadContentItem(final VMNContentItem item) {
            contentItem = Optional.empty();
            uiScheduler.post(captionsConfigurator::hideEditor);
            closeSidecarStreamer();
        }
    };

    /**
     * Caches one sidecar streamer per clip and tracks which one is current; only the current
     * streamer has its updater switched on or off. Its state-changing methods synchronize on the
     * loader.
     */
    private class SidecarCaptionsLoader implements SafeCloseable {
        @Owned
        @NonNull
        private Map<VMNClip, Optional<CaptionDocumentStreamer>> clipStreamerMap = new HashMap<>();

        @Owned
        @NonNull
        private Optional<CaptionDocumentStreamer> currentStreamer = Optional.empty();

        /**
         * A clip already in the map only switches to its cached streamer; otherwise a placeholder
         * is stored first and the download is started.
         */
        private synchronized void prepareCaptions(@NonNull final Optional<PlayableClip> clipController) {
            clipController.with(controller -> {
                final VMNClip clip = controller.getClip();
                if (clipStreamerMap.containsKey(clip)) {
                    switchToStreamerForClip(clip);
                    return;
                }
                // Prevent this code from running multiple times if it gets called while we're still setting up
                // the sidecar streamer.
                clipStreamerMap.put(clip, Optional.empty());

                // TTML is preferred when listed, otherwise WEBVTT is used: a map holding both
                // picks TTML, and a map holding only WEBVTT picks WEBVTT.
                final Map<VMNClip.CaptionType, URI> captions = clip.getCaptions();
                final VMNClip.CaptionType type = captions.containsKey(VMNClip.CaptionType.TTML) ?
                         VMNClip.CaptionType.TTML : VMNClip.CaptionType.WEBVTT;
                final PropertyProvider captionsProperties = controller.getProperties();
                // An empty URL string reports a nonfatal CAPTION_LOAD_ERROR through
                // captionsFailed, which marks availability BROKEN; download and parse failures go
                // through the same path with the URL attached as a property.
                Optional.from(captions, type)
                .filter(url -> !url.toString().isEmpty(), emptyUrl -> {
                    observerRepeater.get().captionsFailed(
                        videoPlayer.exceptionWithContext(CaptionsPlugin.CAPTION_LOAD_ERROR)
                        .addMessage("Captions URL empty")
                        .setLevel(PlayerException.Level.NONFATAL)
                    );
                })
                .with(url -> futureApply(buildStreamerFor(url, type, captionsProperties),
                    streamerOpt -> updateStreamerReference(streamerOpt, clip),
                    e -> {
                        observerRepeater.get().captionsFailed(
                        PlayerException.make(CaptionsPlugin.CAPTION_LOAD_ERROR, e, new Properties(captionsProperties)
                            .put(PlayerException.ErrorUriKey, url))
                            .setLevel(PlayerException.Level.NONFATAL)
                            .addMessage(String.format("Failed to load side-car %s caption url (%s)", type.toString(), url))
                        );
                    }));
            });
        }

        /**
         * Replaces the placeholder with the built result and then makes it the current streamer.
         */
        private synchronized void updateStreamerReference(@NonNull final Optional<CaptionDocumentStreamer> streamerOpt,
                                                    @NonNull final VMNClip clip) {
            clipStreamerMap.put(clip, streamerOpt);
            switchToStreamerForClip(clip);
        }

        /**
         * The updater is started only when availability is AVAILABLE and the base view is attached
         * to a host; switching to an empty entry leaves no current streamer.
         */
        private void switchToStreamerForClip(@NonNull VMNClip clip) {
            switchToStreamer(clipStreamerMap.get(clip));
            if (areCaptionsAvailable() && baseView.getParent() != null) {
                setStreamerUpdaterActive(true);
            }
        }

        /**
         * The outgoing streamer's updater is stopped before it is replaced, but the streamer is
         * not closed, so it stays cached for reuse.
         */
        private synchronized void switchToStreamer(@NonNull final Optional<CaptionDocumentStreamer> streamerOpt) {
            currentStreamer.with(streamer -> streamer.setCaptionUpdaterActive(false));
            currentStreamer = streamerOpt;
        }

        private synchronized void setStreamerUpdaterActive(final boolean active) {
            currentStreamer.with(streamer -> streamer.setCaptionUpdaterActive(active));
        }

        /**
         * Waits on the future inside a separate background task; any Throwable, including one
         * thrown by the success consumer, goes to the failure consumer.
         */
        private <V> void futureApply(final SignallingFuture<V> value,
                                            final Consumer<V> success,
                                            final Consumer<Throwable> failure) {
            backgroundExecutor.submit(() -> {
                try {
                    success.accept(value.get());
                } catch (Throwable e) {
                    failure.accept(e);
                }
            });
        }

        /**
         * Downloads and parses the document on the background executor; parse and IO errors are
         * wrapped in RuntimeException so the future fails and futureApply reports it.
         */
        @NonNull
        private SignallingFuture<Optional<CaptionDocumentStreamer>> buildStreamerFor(final URI uri,
                                                                                            final VMNClip.CaptionType type,
                                                                                            @NonNull final PropertyProvider properties) {
            return backgroundExecutor.submit(() -> {
                try {
                    final CaptionDocument doc = module.parserFor(type, errorHandler, properties).parseStream(
                            httpService.get(uri).asInputStream(), null);
                    // A document with no captions is treated as a load failure.
                    if (doc.getCaptions().isEmpty()) {
                        throw new RuntimeException("Empty captions");
                    }
                    PLog.i(TAG, "Caption loaded successfully.");

                    // Returns no streamer if the content item has been unloaded or in-band
                    // captions have arrived while the download was running.
                    if (contentItem.isPresent() && !receivedInBandCaption.get()) {
                        return Optional.of(new CaptionDocumentStreamer(videoPlayer, captionRenderer, errorHandler,
                                doc, progressScheduler));
                    } else {
                        return Optional.empty();
                    }
                } catch (XmlPullParserException | IOException e) {
                    throw new RuntimeException(e);
                }
            });
        }

        /**
         * Asks the current streamer, if there is one, to update now.
         */
        private synchronized void forceUpdateSidecarCaption() {
            currentStreamer.with(CaptionDocumentStreamer::update);
        }

        //region Closeable
        @Override
        public synchronized void close() {
            // Cached streamers other than the current one are closed here, and the current one is
            // closed once below, even when it also appears in the map.
            for (final Optional<CaptionDocumentStreamer> cached : clipStreamerMap.values()) {
                cached.with(streamer -> {
                    if (!currentStreamer.filter(current -> current == streamer).isPresent()) {
                        streamer.close();
                    }
                });
            }

            // The updater is stopped before the streamer is closed; the map and the current
            // reference are then cleared, so a later call finds nothing to close.
            currentStreamer.with(streamer -> {
                streamer.setCaptionUpdaterActive(false);
                streamer.close();
            });

            currentStreamer = Optional.empty();
            clipStreamerMap.clear();
        }
        //endregion
    }
}
