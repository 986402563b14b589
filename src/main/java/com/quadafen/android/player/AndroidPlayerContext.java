package com.quadafen.android.player;

import android.app.Application;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.quadafen.android.auth.AuthBridge;
import com.quadafen.android.concurrent.LooperExecutor;
import com.quadafen.android.concurrent.LooperExecutorWrapper;
import com.quadafen.android.concurrent.SelfLooperExecutor;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.api.VMNPlayerDelegate;
import com.quadafen.android.player.instrumentation.InstrumentationSession;
import com.quadafen.android.player.megabeacon.MegaBeaconPlugin;
import com.quadafen.android.player.model.MGID;
import com.quadafen.android.player.model.VMNContentSession;
import com.quadafen.concurrent.FutureStream;
import com.quadafen.concurrent.Scheduler;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.concurrent.SignallingExecutors;
import com.quadafen.concurrent.Updater;
import com.quadafen.functional.Optional;
import com.quadafen.functional.Supplier;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.RegisteringRepeater;
import com.quadafen.net.ConnectionType;
import com.quadafen.player.SpinnerController;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.Utils;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Provides a context for interacting with the player, such as registering plugins.
 */

public class AndroidPlayerContext extends JavaPlayerContext {

    public static final PropertyProvider.Key<Integer> BufferCapKey = new PropertyProvider.Key<>(AndroidPlayerContext.class, "BufferCapKey");

    private final String TAG = Utils.generateTagFor(this);
    private final Application appContext;
    private final Set<VMNPlayerPlugin<?>> plugins = new HashSet<>(5);
    @Owned
    protected PlayerResources playerResources;

    static {
        // Runs once, when the class is loaded, and changes process-wide networking: keepalive is
        // turned off only on API 16 and below.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            // Older Android versions have a bug with SSL socket reuse, don't use keepalive
            PLog.w("AndroidPlayerContext.class", "Android API 16 and below has a bug with SSL socket reuse.  Disabling keepalive for this platform");
            System.setProperty("http.keepAlive", "false");
        }
        // Installs a fresh CookieManager as the process default, replacing any cookie handler the
        // app set earlier.
        CookieHandler.setDefault(new CookieManager());
    }

    /**
     * @param application an android {@link Application} instance that the player should live in.
     * @param advertisingId the device's advertising id, for services.  If you do not have one, consider
     *                      calling
     *                      {@code
     *                          com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
     *                      }
     * @param authBridge the auth bridge
     * @param bufferDepth the max amount to buffer ahead
     * @param playerProvider the player provider
     * @param bindMegaBeaconPlugin whether or not to bind the megabeacon plugin
     * @deprecated use {@link Builder} instead.
     *
     */
    @Deprecated
    public AndroidPlayerContext(Application application,
                                String advertisingId,
                                AuthBridge authBridge,
                                int bufferDepth,
                                PlayerProvider playerProvider,
                                boolean bindMegaBeaconPlugin) {
        super(playerProvider,
                authBridge,
                advertisingId,
                bufferDepth);

        // Stores the buffer depth as a global property so each session's Properties, built from
        // the globals, can read it under BufferCapKey.
        getGlobalProperties().put(BufferCapKey, bufferDepth);

        // Must be assigned before getPlayerResources() below, which lazily builds its resources
        // from appContext.
        appContext = application;
        if (bindMegaBeaconPlugin) {
            // With AndroidPlayerResources, isDebugBuild() always returns false, so the plugin
            // receives "vidperf"; "vidperf-dev" is used only when the player resources report a
            // debug build.
            MegaBeaconPlugin.bindPlugin(this, "vidperf" + (getPlayerResources().isDebugBuild() ? "-dev" : ""));
        }
    }

    /**
     * @param application an application context
     * @param advertisingId the device's advertising id, for services.  If you do not have one, consider
     *                      calling
     *                      {@code
     *                              com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
     *                      }
     * @deprecated use {@link Builder} instead.
     */
    @Deprecated
    public AndroidPlayerContext(Application application, String advertisingId) {
        // Uses the default buffer depth of 64, the same as Builder.DEFAULT_BUFFER_DEPTH.
        this(application, advertisingId, AuthBridge.NO_BRIDGE, 64);
    }

    /**
     * @param appContext an android {@link Application} instance that the player should live in.
     * @param advertisingId the device's advertising id, for services.  If you do not have one, consider
     *                      calling
     *                      {@code
     *                          com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
     *                      }
     * @param bufferDepth the max amount to buffer ahead
     * @deprecated use {@link Builder} instead.
     */
    @Deprecated
    public AndroidPlayerContext(Application appContext,
                                String advertisingId,
                                AuthBridge authBridge,
                                int bufferDepth) {
        this(appContext,
             advertisingId,
             authBridge,
             bufferDepth,
             new PlayerProvider(appContext));
    }


    /**
     * @param application an android {@link Application} instance that the player should live in.
     * @param advertisingId the device's advertising id, for services.  If you do not have one, consider
     *                      calling
     *                      {@code
     *                              com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
     *                      }
     * @param bufferDepth the max amount to buffer ahead
     * @deprecated use {@link Builder} instead.
     */
    @Deprecated
    public AndroidPlayerContext(Application application,
                                String advertisingId,
                                AuthBridge authBridge,
                                int bufferDepth,
                                PlayerProvider playerProvider) {
        this(application,
                advertisingId,
                authBridge,
                bufferDepth,
                playerProvider,
                true);
    }

    @Override
    public VMNContentSession.Builder buildSession(MGID mgid, String appName, boolean isCOPPACompliant) {
        return new VMNContentSession.Builder(mgid, appName, isCOPPACompliant);
    }

    @Override
    public PreparedContentItem prepareSession(VMNContentSession session) {
        // Loader, item and the clip-preparing callback share this one Properties built from the
        // globals, so the BufferCapKey value stored in the constructor reaches every session;
        // instrumentation gets its own separate instance.
        Properties properties = new Properties(getGlobalProperties());

        ContentLoader loader = new ContentLoader(
                properties,
                getBackgroundExecutor(),
                getAuthBridge(),
                getPlayerConfigService(),
                getMediaRssService(),
                getMediagenService(),
                getErrorHandler()
        );

        VMNPreparedContentItem item = new VMNPreparedContentItem(session, loader, properties,
                (clip, refId, contentDetails) -> prepareClipForItem(clip, refId, contentDetails, properties));

        InstrumentationSession instrumentationSession = getInstrumentationService()
                .newSession(getUserSessionId(), item, new Properties(getGlobalProperties()));

        // Delegates hear about the item before its load is submitted below, so they can observe it
        // from the very start.
        repeater.get().contentPrepared(item);

        // The preload listener is attached before the background load is submitted.
        FutureStream.stream(loader.getFutureContentItem()).after(preloaded ->
                repeater.get().contentPreloaded(preloaded));

        // Perform all work in the background
        getBackgroundExecutor().submit(() -> loader.load(session, instrumentationSession));

        return item;
    }

    /**
     * Begins building a new player.
     */
    public PlayerBuilder buildPlayer() {
        return new PlayerBuilder();
    }

    private VMNVideoPlayerImpl createVideoPlayer(Looper responseLooper, Boolean autoPlay, Boolean offScreenRender) {
        // A null value from PlayerBuilder means "not set": responses then go to the main looper,
        // autoplay is on and off-screen rendering is off.
        responseLooper = Utils.withDefault(responseLooper, Looper.getMainLooper());
        autoPlay = Utils.withDefault(autoPlay, Boolean.TRUE);
        offScreenRender = Utils.withDefault(offScreenRender, Boolean.FALSE);

        ErrorHandler errorHandler = this.getErrorHandler();

        // Every player gets its own control thread. Uncaught failures there are reported as FATAL,
        // while failures in delegate receivers are NONFATAL.
        LooperExecutor controlThread = createPlayerControlThread();
        SpinnerController spinnerController = new SpinnerController();
        PlayableClipContentPlayer contentPlayer = new PlayableClipContentPlayer(controlThread, errorHandler,
                offScreenRender, spinnerController, playerProvider.providePreloadPredicate(),
                getClipExceptionSignalFinder(), playerProvider.eventThread());

        // Create a looper executor to wrap the response looper; we need it so that we can
        // handle errors in the repeater
        RegisteringRepeater<VMNPlayerDelegate> repeater = new RegisteringRepeater<>(VMNPlayerDelegate.class,
                new LooperExecutorWrapper(responseLooper),
                e -> errorHandler.fail(exceptionWithContext(ErrorCode.GENERAL_ERROR, e)
                        .addMessage("Failure in VMNVideoPlayer delegate receiver").setLevel(PlayerException.Level.NONFATAL)));
        Scheduler mainScheduler = playerProvider.provideMainSchedulerSupplier().get();

        VMNVideoPlayerImpl vmnVideoPlayer = new VMNVideoPlayerImpl(
                playerProvider.provideSystemServices(),
                contentPlayer,
                controlThread,
                getInstrumentationService(),
                errorHandler,
                mainScheduler,
                repeater,
                (v, s) -> playerProvider.provideErrorSlatePresenter(
                        v, s, mainScheduler
                ),
                v -> new PlayerPluginManager(v, controlThread, plugins,
                        repeater.get(), errorHandler),
                autoPlay,
                spinnerController,
                getGlobalProperties()
        );
        // This notifies the context's own repeater, not the player-local repeater declared above.
        this.repeater.get().playerInitialized(vmnVideoPlayer);
        return vmnVideoPlayer;
    }

    public LooperExecutor createPlayerControlThread() {
        return new SelfLooperExecutor("controlThread", getCollectionMonitor(), (pl, e) -> getErrorHandler().fail(
                exceptionWithContext(ErrorCode.GENERAL_ERROR, e)
                        .addMessage("On control thread " + pl.getName())
                        .setLevel(PlayerException.Level.FATAL)));
    }

    /**
     * Plugins are kept in a HashSet, so adding a plugin equal to one already present has no
     * effect. The set is handed to each player's plugin manager.
     */
    public void registerPlugin(VMNPlayerPlugin<?> plugin) {
        PLog.i(TAG, "Registering plugin " + plugin);
        this.plugins.add(plugin);
    }

    @SuppressWarnings("unchecked")
    public <T extends VMNPlayerPlugin<?>> Optional<T> findPlugin(Class<T> pluginClass) {
        // Matches the exact runtime class only; subclasses of pluginClass are not found. If
        // several instances share a class, HashSet order decides which one is returned.
        for(VMNPlayerPlugin<?> plugin : plugins) {
            if(plugin.getClass().equals(pluginClass)) {
                return Optional.of((T) plugin);
            }
        }
        return Optional.empty();
    }

    public Application getAppContext() {
        return appContext;
    }

    public Resources getResources() {
        return appContext.getResources();
    }

    @Override
    public PlayerResources getPlayerResources() {
        // Built on first use. It depends on appContext, and it reads the advertising id through
        // getAdvertisingId on each request.
        if(playerResources == null) {
            playerResources = new AndroidPlayerResources(getResources(), this::getAdvertisingId, getAppContext().getPackageName());
        }
        return playerResources;
    }

    @Override
    public SignallingExecutor getMainThreadExecutor() {
        // Each call returns a new executor with its own main-looper Handler.
        return SignallingExecutors.signallingExecutor(new Executor() {
            private final Handler handler = new Handler(Looper.getMainLooper());
            @Override
            public void execute(@NonNull Runnable command) {
                // On the main thread the command runs synchronously before execute returns; from
                // any other thread it is posted and runs later.
                if(Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    command.run();
                } else {
                    handler.post(command);
                }
            }
        });
    }

    public final BandwidthEstimator getBandwidthEstimator(){
        return playerProvider.provideBandwidthEstimator();
    }

    @Override
    public final Supplier<ConnectionType> getConnectionTypeSupplier() {
        return playerProvider.provideConnectionTypeSupplier();
    }

    @Override
    public final Updater getPerSecondUpdater() {
        return playerProvider.providePlayerProgressUpdater();
    }

    public static class Builder {

        final int DEFAULT_BUFFER_DEPTH = 64;

        final Application appContext;
        final String advertisingId;

        AuthBridge authBridge;
        int bufferDepth;
        PlayerProvider playerProvider;
        boolean bindMegaBeaconPlugin;

        /**
         *
         * @param appContext an android {@link Application} instance that the player should live in.
         * @param advertisingId the device's advertising id, for services.  If you do not have one, consider
         *                      the following approach:
         * {@code
         *      com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
         * }
         */
        public Builder(Application appContext, String advertisingId) {
            // Both arguments are checked here, unlike in the deprecated constructors.
            Utils.requireArgument("appContext", appContext);
            Utils.requireArgument("advertisingId", advertisingId);

            this.appContext = appContext;
            this.advertisingId = advertisingId;
            this.authBridge = AuthBridge.NO_BRIDGE;
            this.bufferDepth = DEFAULT_BUFFER_DEPTH;
            this.playerProvider = new PlayerProvider(appContext);
            this.bindMegaBeaconPlugin = true;
        }

        public Builder authBridge(AuthBridge authBridge) {
            this.authBridge = authBridge;
            return this;
        }

        /**
         *
         * @param bufferDepth The maximum buffer depth the player operates with.
         * @return Link to this, the builder.
         */
        public Builder bufferDepth(int bufferDepth) {
            this.bufferDepth = bufferDepth;
            return this;
        }

        public Builder playerProvider(PlayerProvider playerProvider) {
            this.playerProvider = playerProvider;
            return this;
        }

        public Builder bindMegaBeaconPlugin(boolean bindMegaBeaconPlugin) {
            this.bindMegaBeaconPlugin = bindMegaBeaconPlugin;
            return this;
        }

        public AndroidPlayerContext build() {
            // playerProvider(null) is allowed, and build then falls back to a new PlayerProvider
            // for appContext.
            return new AndroidPlayerContext(appContext,
                                            advertisingId,
                                            authBridge,
                                            bufferDepth,
                                            playerProvider != null ? playerProvider : new PlayerProvider(appContext),
                                            bindMegaBeaconPlugin);
        }
    }

    /**
     * A class for building new players out of the player context.
     * Offers the ability to change global defaults for the instantiated player.
     */
    public class PlayerBuilder {

        private Boolean autoPlay;
        private Boolean offScreenRender;
        private Looper responseLooper;

        public PlayerBuilder autoPlay(Boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public PlayerBuilder offScreenRender(Boolean offScreenRender) {
            this.offScreenRender = offScreenRender;
            return this;
        }

        public PlayerBuilder responseLooper(Looper responseLooper) {
            this.responseLooper = responseLooper;
            return this;
        }

        /**
         * Every build creates a separate player with its own control thread and delegate repeater.
         */
        public VMNVideoPlayerImpl build() {
            return createVideoPlayer(responseLooper, autoPlay, offScreenRender);
        }
    }
}
