/*
 * Creates and registers one FreeWheel ad plugin per player context. On first creation it may start
 * Moat analytics, registers a Moat tracker extension with FreeWheel, and resolves an Amazon A9 app
 * id from the options or a string resource. The constructor registers two delegates. The first
 * waits until a prepared item's data and ad config have both resolved, then copies the ad server
 * URL, user profile and network id onto that item's instrumentation session. The second re-raises
 * ad-related errors under FREEWHEEL_ERROR. playerCreated builds a binding for each player, and
 * close releases the delegate registrations made in the constructor.
 */
package com.quadafen.android.freewheel.impl;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.moat.analytics.mobile.via.FWTrackerManager;
import com.moat.analytics.mobile.via.MoatAnalytics;
import com.moat.analytics.mobile.via.MoatOptions;
import com.quadafen.android.freewheel.FreewheelPluginController;
import com.quadafen.android.freewheel.R;
import com.quadafen.android.player.AndroidPlayerContext;
import com.quadafen.android.player.PlayerPluginManager;
import com.quadafen.android.player.VMNPlayerPluginBase;
import com.quadafen.android.player.VMNVideoPlayerImpl;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.api.VMNPlayerContext;
import com.quadafen.android.player.api.VMNPlayerDelegate;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.freewheel.AdConfig;
import com.quadafen.android.player.instrumentation.InstrumentationSession;
import com.quadafen.android.player.instrumentation.InstrumentationSessionFinder;
import com.quadafen.android.player.model.MGID;
import com.quadafen.functional.Consumer2;
import com.quadafen.functional.Supplier;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.DelegateManager;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.RegisteringRepeater;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.PlayerException;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.Utils;

import java.io.File;
import java.net.URI;

import tv.freewheel.extension.ExtensionManager;
import tv.freewheel.utils.Logger;

@SuppressWarnings("WeakerAccess")
public class FreewheelPlugin extends VMNPlayerPluginBase<FreewheelPluginController> {
    /**
     * Name of the file, inside the app cache directory, that backs the AdHolidayCounter built in
     * the constructor.
     */
    private static final String AD_HOLIDAY_TIMER_CACHE_FILENAME = "adHolidayTimerCache";

    private final String TAG = Utils.generateTagFor(this);

    /**
     * Holds both delegate registrations made in the constructor, so close() can undo them
     * together.
     */
    @Owned
    @NonNull
    private final DelegateManager delegateManager = new DelegateManager();

    @NonNull
    final ErrorHandler errorHandler;

    @NonNull
    final InstrumentationSessionFinder instrumentationSessionFinder;

    /**
     * Code used when the error delegate re-raises ad errors. It is not among the codes that
     * delegate matches, so the re-raised error does not loop back into it.
     */
    @Deprecated
    public static final ErrorCode FREEWHEEL_ERROR =
            new ErrorCode("FREEWHEEL_ERROR",
                    "Error in Freewheel component",
                    R.string.freewheel_error);

    /**
     * Class and simple name under which the Moat tracker is registered with FreeWheel's
     * ExtensionManager when Moat is enabled.
     */
    public static final Class FWTrackerManagerClass = FWTrackerManager.class;
    public static final String FWTrackerManagerName = FWTrackerManagerClass.getSimpleName();

    private final boolean skipPrerolls;
    private final boolean moatEnabled;

    /**
     * Starts null and is read and written only through the package-level accessors below.
     */
    @Nullable
    private String lastAssetId;
    @Owned
    @NonNull
    private final AdHolidayCounter adHolidayCounter;
    @Owned
    @NonNull
    private final FreewheelModule module;

    /**
     * Returns a factory rather than a binding. The module is captured once, when this method is
     * called, and each factory call builds a new PlayerClipBinding. That binding receives the five
     * lambda arguments in order, plus the module's session finder and main-thread executor, the
     * player, this plugin, the plugin manager, the delegate and the error handler.
     */
    FreewheelPlayerBinding.PlayerClipBindingFactory createPlayerClipBinding(@NonNull VMNVideoPlayer videoPlayer, @NonNull PlayerPluginManager pluginManager, @NonNull VMNPlayerDelegate playerDelegate, @NonNull ErrorHandler errorHandler) {
        FreewheelModule module = getModule();
        return (ci, pc, c, vc, fpcb) -> new PlayerClipBinding(module, module.getParent().getInstrumentationSessionFinder(), module.getParent().getMainThreadExecutor(), ci, pc, c, vc, videoPlayer, this, pluginManager, fpcb, playerDelegate, errorHandler);
    }

    /**
     * Same as the four-argument overload, with no cause attached.
     */
    static PlayerException makeWarning(@NonNull final ErrorCode errorCode, @NonNull final String message, @NonNull final PropertyProvider itemProperties) {
        return makeWarning(errorCode, message, null, itemProperties);
    }

    /**
     * Wraps the optional cause and item properties in a PlayerException marked NONFATAL, with the
     * message appended.
     */
    static PlayerException makeWarning(@NonNull final ErrorCode errorCode, @NonNull final String message, @Nullable final RuntimeException exception, @NonNull final PropertyProvider itemProperties) {
        return PlayerException.make(errorCode, exception, itemProperties)
                .setLevel(PlayerException.Level.NONFATAL)
                .addMessage(message);
    }

    /**
     * Builder for bindPlugin. By default FreeWheel handles clicks, prerolls play, Moat is on, no
     * A9 id is set, and both tracking suppliers report true. bindPlugin rejects options with no
     * playerContext.
     */
    public static class PluginOptions {
        AndroidPlayerContext playerContext;
        HandleClicks clickthroughHandler = HandleClicks.FREEWHEEL;
        boolean skipPrerolls = false;
        boolean moatEnabled = true;
        String amazonA9AppId;
        Supplier<Boolean> freewheelUserTrackingStateSupplier = () -> true; /* ON by default */
        Supplier<Boolean> amazonA9UserTrackingStateSupplier = () -> true; /* ON by default */

        public PluginOptions playerContext(final AndroidPlayerContext playerContext) {
            this.playerContext = playerContext;
            return this;
        }

        public PluginOptions clickthroughHandler(final HandleClicks clickthroughHandler) {
            this.clickthroughHandler = clickthroughHandler;
            return this;
        }

        public PluginOptions skipPrerolls(final boolean skipPrerolls) {
            this.skipPrerolls = skipPrerolls;
            return this;
        }

        public PluginOptions moatEnabled(final boolean moatEnabled) {
            this.moatEnabled = moatEnabled;
            return this;
        }

        public PluginOptions amazonA9AppId(final String amazonA9AppId) {
            this.amazonA9AppId = amazonA9AppId;
            return this;
        }

        public PluginOptions freewheelUserTrackingStateSupplier(final Supplier<Boolean> freewheelUserTrackingStateSupplier) {
            this.freewheelUserTrackingStateSupplier = freewheelUserTrackingStateSupplier;
            return this;
        }

        public PluginOptions amazonA9UserTrackingStateSupplier(final Supplier<Boolean> amazonA9UserTrackingStateSupplier) {
            this.amazonA9UserTrackingStateSupplier = amazonA9UserTrackingStateSupplier;
            return this;
        }
    }

    /**
     * Idempotent per player context: if a FreewheelPlugin is already registered, it is returned
     * and these options are ignored. Moat startup and A9 registration therefore happen only when
     * the first plugin is constructed.
     */
    public static FreewheelPlugin bindPlugin(final PluginOptions options) {
        final AndroidPlayerContext playerContext = Utils.requireArgument("playerContext", options.playerContext);
        return playerContext.findPlugin(FreewheelPlugin.class)
                .orElseGet(() -> {
                    final FreewheelPlugin freewheelPlugin = constructNewFreewheelPlugin(options);
                    playerContext.registerPlugin(freewheelPlugin);
                    return freewheelPlugin;
                });
    }

    /**
     * Passes Moat enabled and no A9 app id to the five-argument form.
     */
    @Deprecated
    public static FreewheelPlugin bindPlugin(final AndroidPlayerContext playerContext, @Nullable final HandleClicks clickthroughHandler, final boolean skipPrerolls) {
        return bindPlugin(playerContext, clickthroughHandler, skipPrerolls, /* enabled */ true, /* amazon a9 app id */ null);
    }

    @Deprecated
    public static FreewheelPlugin bindPlugin(final AndroidPlayerContext playerContext, @Nullable final HandleClicks clickthroughHandler, final boolean skipPrerolls, final boolean moatEnabled, final String amazonA9AppId) {
        return bindPlugin(new PluginOptions()
                .playerContext(playerContext)
                .clickthroughHandler(clickthroughHandler)
                .skipPrerolls(skipPrerolls)
                .moatEnabled(moatEnabled)
                .amazonA9AppId(amazonA9AppId)
        );
    }

    /**
     * The freewheelHandles flag is true only for FREEWHEEL. Plugin construction compares the enum
     * directly rather than reading this flag.
     */
    public enum HandleClicks {
        APPLICATION(false), FREEWHEEL(true);

        public final boolean freewheelHandles;

        HandleClicks(final boolean freewheelHandles) {
            this.freewheelHandles = freewheelHandles;
        }
    }

    /**
     * Starts Moat before the module exists, then builds the module and the plugin. The
     * clickthrough flag compares by identity, so a null handler, which the deprecated overloads
     * allow, yields false, the same as APPLICATION.
     */
    private static FreewheelPlugin constructNewFreewheelPlugin(final PluginOptions options) {
        final AndroidPlayerContext playerContext = options.playerContext;
        if (options.moatEnabled) {
            MoatOptions moatOptions = new MoatOptions();
            moatOptions.loggingEnabled = true;
            MoatAnalytics.getInstance().start(moatOptions, playerContext.getAppContext());

            // Runs only in the Moat branch, so with Moat off no tracker extension is registered.
            ExtensionManager.registerExtension(FWTrackerManagerName, FWTrackerManagerClass);
        }

        // The string-resource lookup is passed lazily as the alternative to the id given in the
        // options.
        final String amazonAppId = Utils.withDefault(
                () -> options.amazonA9AppId,
                () -> getAmazonAppKey(playerContext.getAppContext()));

        return new FreewheelPlugin(
                new FreewheelModule(
                        playerContext,
                        playerContext.getPerSecondUpdater(),
                        options.clickthroughHandler == HandleClicks.FREEWHEEL,
                        playerContext::getAdvertisingId,
                        options.freewheelUserTrackingStateSupplier,
                        options.amazonA9UserTrackingStateSupplier
                ),
                options.skipPrerolls,
                options.moatEnabled,
                amazonAppId
        );
    }

    private static String getAmazonAppKey(final Application application) {
        return application.getString(R.string.amazon_app_key_id);
    }

    /**
     * Order matters here: appContext is set by the super call, and the A9 registration and the
     * cache file both depend on it.
     */
    FreewheelPlugin(@NonNull final FreewheelModule module,
                    final boolean skipPrerolls,
                    final boolean moatEnabled,
                    @Nullable final String amazonA9AppId) {
        super(module.getParent().getAppContext());
        this.module = module;
        this.errorHandler = module.getParent().getErrorHandler();
        this.instrumentationSessionFinder = module.getParent().getInstrumentationSessionFinder();

        AmazonA9AdLoader.register(appContext, amazonA9AppId);
        this.skipPrerolls = skipPrerolls;
        this.moatEnabled = moatEnabled;

        // The counter's state lives in the cache file, and its file work is handed to the parent's
        // background executor.
        this.adHolidayCounter = new AdHolidayCounter(
                new File(appContext.getCacheDir(), AD_HOLIDAY_TIMER_CACHE_FILENAME),
                module.getParent().getBackgroundExecutor());

        Logger.setLogLevel(5);
        delegateManager.register(module.getParent(), new VMNPlayerContext.DelegateBase() {
            // Chains two asynchronous results. If the item's data fails, the chain ends here with
            // no report. If obtaining or processing the ad config fails, a NONFATAL
            // AD_CONFIG_ERROR is raised. onData runs only when the config result holds a value.
            private void whenItemAndAdConfigAreCompleted(
                    final PreparedContentItem item,
                    final Consumer2<PreparedContentItem.Data, AdConfig> onData) {
                item.getData().notify(dataResult -> {
                    final PreparedContentItem.Data data;
                    try {
                        data = dataResult.get();
                    } catch (final RuntimeException e) {
                        return;
                    }
                    // The outer catch covers a synchronous throw from obtainAdConfig itself. The
                    // inner catch covers a failed config result and any exception thrown by
                    // onData.
                    try {
                        module.obtainAdConfig(data)
                                .notify(adConfigResult -> {
                                    try {
                                        adConfigResult.get()
                                                .with(adConfig -> onData.accept(data, adConfig));
                                    } catch (final RuntimeException e) {
                                        errorHandler.fail(makeWarning(VMNVideoPlayer.AD_CONFIG_ERROR,
                                                "Failed to process ad config", e,
                                                item.getProperties()));
                                    }
                                });
                    } catch (final RuntimeException e) {
                        errorHandler.fail(makeWarning(VMNVideoPlayer.AD_CONFIG_ERROR, "Failed to obtain ad config", e, item.getProperties()));
                    }
                });
            }

            // Runs for each prepared item and tags its instrumentation session only if the finder
            // returns one. A malformed ad URL makes URI.create throw IllegalArgumentException,
            // which the inner catch above reports as an AD_CONFIG_ERROR warning.
            @Override
            public void contentPrepared(final PreparedContentItem item) {
                whenItemAndAdConfigAreCompleted(item, (data, adConfig) ->
                        instrumentationSessionFinder.sessionFor(data).with(session -> {
                            session.setProperty(InstrumentationSession.AdServiceUrlKey, URI.create(adConfig.getUserSystem().url));
                            session.setProperty(InstrumentationSession.AdUserProfileKey, adConfig.getUserSystem().profile);
                            // Stored as a decimal string, for example network id 12345 becomes
                            // "12345".
                            session.setProperty(InstrumentationSession.AdNetworkIdKey, Integer.toString(adConfig.getNetworkId()));
                        }));
            }
        });
        // Re-raises any of the four ad error codes as FREEWHEEL_ERROR, keeping the original level,
        // message and properties. A new RuntimeException serves as the cause.
        delegateManager.register(errorHandler, (ErrorHandler.Delegate) e -> {
            if (e.getErrorCode() == VMNVideoPlayer.GENERAL_AD_ERROR ||
                    e.getErrorCode() == VMNVideoPlayer.AD_CONFIG_ERROR ||
                    e.getErrorCode() == VMNVideoPlayer.AD_PLAYBACK_ERROR ||
                    e.getErrorCode() == VMNVideoPlayer.AD_REQUEST_HARD_TIMEOUT) {
                errorHandler.fail(PlayerException.make(FREEWHEEL_ERROR, new RuntimeException(), e.getProperties()).setLevel(e.getLevel()).addMessage(e.getMessage()));
            }
        });
    }

    public boolean hasMoatEnabled() {
        return moatEnabled;
    }

    @Nullable
    String getLastAssetId() {
        return lastAssetId;
    }

    void setLastAssetId(@Nullable final String assetId) {
        lastAssetId = assetId;
    }

    @NonNull
    public AdHolidayCounter getAdHolidayCounter() {
        return adHolidayCounter;
    }

    @NonNull
    public FreewheelModule getModule() {
        return module;
    }

    /**
     * Controller delegate callbacks go through a repeater on the main-thread executor. An
     * exception thrown by a listener is reported as a NONFATAL GENERAL_ERROR and is not
     * propagated.
     */
    @Override
    public FreewheelPlayerBinding playerCreated(final VMNVideoPlayerImpl vmnVideoPlayer, final VMNPlayerDelegate playerDelegate, final PlayerPluginManager playerPluginManager) {
        return new FreewheelPlayerBinding(this, playerDelegate, vmnVideoPlayer, playerPluginManager, module.getParent().getMainThreadExecutor(),
                new RegisteringRepeater<>(FreewheelPluginController.Delegate.class, module.getParent().getMainThreadExecutor(), e ->
                        errorHandler.fail(
                                vmnVideoPlayer.exceptionWithContext(ErrorCode.GENERAL_ERROR, e)
                                        .addMessage("Listener failure while processing Freewheel callback")
                                        .setLevel(PlayerException.Level.NONFATAL)
                        )),
                createPlayerClipBinding(vmnVideoPlayer, playerPluginManager, playerDelegate, errorHandler)
        );
    }

    /**
     * Reports the skipPrerolls option captured at construction.
     */
    public boolean willSkipPreroll() {
        return skipPrerolls;
    }

    public static String shortenMGID(final MGID mgid) {
        return shortenMGID(mgid.asString());
    }

    /**
     * Shortens only when the string contains ":arc:", keeping the text after the last colon. For
     * example, "mgid:arc:video:example.com:abc-123" becomes "abc-123", while "mgid:cms:video:x:42"
     * and any string without a colon come back unchanged.
     */
    public static String shortenMGID(final String mgid) {
        String asset = mgid;
        final int separatorIndex = asset.lastIndexOf(':');
        if (separatorIndex != -1 && asset.indexOf(":arc:") != -1) {
            asset = asset.substring(separatorIndex + 1);
        }
        return asset;
    }

    /**
     * The ad config decides the form: the shortened MGID when useSharedMgid is set, otherwise the
     * full string.
     */
    static String transformAssetId(final AdConfig adConfig, final MGID mgid) {
        return adConfig.useSharedMgid() ? shortenMGID(mgid) : mgid.asString();
    }

    /**
     * Only the delegate registrations are released here.
     */
    @Override
    public void close() {
        PLog.i(TAG, "Closing FreewheelPlugin");
        delegateManager.close();
    }
}
