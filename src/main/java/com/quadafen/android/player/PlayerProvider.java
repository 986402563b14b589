/*
 * Builds and caches, once per instance, the player's shared parts: an error handler, a collection
 * monitor, system services, a bandwidth estimator, two named looper threads, two periodic updaters
 * and the ExoProvider. Every lazy getter is synchronized on the instance, so concurrent first
 * calls still create a single object, and getters that need other parts call those getters in
 * turn. The progress thread's looper is shared: ExoProvider is handed it, each progress scheduler
 * posts to it, and both updaters tick on it through their own schedulers. Uncaught failures on
 * either thread go to the one error handler as critical errors, and network state is read fresh
 * from ConnectivityManager on every query.
 */
package com.quadafen.android.player;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.view.View;

import com.quadafen.android.concurrent.LooperExecutor;
import com.quadafen.android.concurrent.SelfLooperExecutor;
import com.quadafen.android.concurrent.WeakHandler;
import com.quadafen.android.player.content.MediagenXmlParser;
import com.quadafen.android.player.exo.ExoProvider;
import com.quadafen.android.player.exo.SampleSourceListener;
import com.quadafen.android.player.exo.StreamType;
import com.quadafen.android.player.model.VMNClip;
import com.quadafen.android.util.SystemServices;
import com.quadafen.android.util.SystemServicesImpl;
import com.quadafen.concurrent.Scheduler;
import com.quadafen.concurrent.SchedulerUpdater;
import com.quadafen.concurrent.Signal;
import com.quadafen.concurrent.Updater;
import com.quadafen.functional.Predicate;
import com.quadafen.functional.Supplier;
import com.quadafen.mgmt.AutomaticCloser;
import com.quadafen.mgmt.CollectionMonitor;
import com.quadafen.net.ConnectionType;
import com.quadafen.util.BaseErrorHandler;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Properties;

import java.util.concurrent.TimeUnit;

/**
 * Makes the player's parts for one player context: the playable clips (an ExoPlayer stream over
 * the clip's HLS rendition), the threads, schedulers and updaters that drive them, and the
 * system services, error handling and network state they consult. Each part is made once, on
 * first use.
 */
public class PlayerProvider {
    /**
     * The progress updater ticks once a second; the maintenance updater every ten seconds.
     */
    private static final long PROGRESS_PERIOD_MS = TimeUnit.SECONDS.toMillis(1);
    private static final long MAINTENANCE_PERIOD_MS = TimeUnit.SECONDS.toMillis(10);

    @NonNull private final Application appContext;
    /**
     * Starts as a fresh AutomaticCloser; setAutomaticCloser swaps it, but only an ExoProvider
     * built after the swap receives the new one.
     */
    private AutomaticCloser automaticCloser = new AutomaticCloser();
    private CollectionMonitor collectionMonitor;
    private ErrorHandler errorHandler;
    private SystemServices systemServices;
    private BandwidthEstimator bandwidthEstimator;
    /**
     * Made on first need by provideProgressThread; its looper is shared by ExoProvider, by every
     * progress scheduler and by both updaters.
     */
    private LooperExecutor progressThread;
    private LooperExecutor eventThread;
    private Updater progressUpdater;
    private Updater maintenanceUpdater;
    private ExoProvider exoProvider;

    public PlayerProvider(@NonNull Application appContext) {
        this.appContext = appContext;
    }

    /**
     * Builds the controller for one clip: its content is an ExoPlayer stream over the clip's
     * rendition, started at the given offset.
     */
    public PlayableClipController providePlayableClip(@NonNull VMNClip clip,
                                                      @NonNull Properties properties,
                                                      long offsetMs,
                                                      int bufferDepth,
                                                      @NonNull SampleSourceListener listener) {
        // The progress updater is created and started here if it isn't already. The prepare lambda
        // calls provideExoProvider only when the controller invokes it with its observer, so the
        // ExoProvider is built on the first clip's prepare rather than here. The offset is passed
        // to ExoProvider as an int, so it holds only up to Integer.MAX_VALUE milliseconds.
        return new MediaStreamClipController(providePlayerProgressUpdater(),
                properties,
                clip,
                provideErrorHandler(),
                provideProgressSchedulerSupplier(),
                isInternetEnabled(),
                observer -> provideExoProvider().prepareUri(clip.getRendition().getSource(),
                        StreamType.HLS,
                        (int) offsetMs,
                        true,
                        listener,
                        observer,
                        properties),
                offsetMs,
                eventThread());
    }

    public synchronized ExoProvider provideExoProvider() {
        if (exoProvider == null) {
            // ExoProvider keeps the automaticCloser held at this moment, so a later
            // setAutomaticCloser doesn't reach it. Nested getters re-enter this instance's lock,
            // which Java allows.
            exoProvider = new ExoProvider(appContext,
                    provideUserAgent(),
                    provideBandwidthEstimator(),
                    provideCollectionMonitor(),
                    automaticCloser,
                    provideErrorHandler(),
                    provideProgressThread().getLooper());
        }
        return exoProvider;
    }

    protected String provideUserAgent() {
        // For a package "a.b" on Android 9 this yields "a.b (Linux;Android 9)".
        return appContext.getPackageName() + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }

    /**
     * The next clip of an item is prepared while the current one plays.
     */
    public Predicate<ContentPlayer> providePreloadPredicate() {
        // Returns true for every player, whatever its state.
        return contentPlayer -> true;
    }

    public void setAutomaticCloser(@NonNull AutomaticCloser automaticCloser) {
        // Not synchronized and not read again after provideExoProvider first runs, so call it
        // before any clip is prepared.
        this.automaticCloser = automaticCloser;
    }

    public synchronized CollectionMonitor provideCollectionMonitor() {
        if (collectionMonitor == null) collectionMonitor = new CollectionMonitor();
        return collectionMonitor;
    }

    public synchronized ErrorHandler provideErrorHandler() {
        if (errorHandler == null) errorHandler = new BaseErrorHandler();
        return errorHandler;
    }

    public synchronized SystemServices provideSystemServices() {
        if (systemServices == null) systemServices = new SystemServicesImpl(appContext);
        return systemServices;
    }

    public synchronized BandwidthEstimator provideBandwidthEstimator() {
        if (bandwidthEstimator == null) bandwidthEstimator = new BandwidthEstimator();
        return bandwidthEstimator;
    }

    public Supplier<MediagenXmlParser> provideMediagenParser() {
        return MediagenXmlParser::new;
    }

    /**
     * The thread on which clip events are handed on.
     */
    public synchronized LooperExecutor eventThread() {
        if (eventThread == null) eventThread = newThread("event thread");
        return eventThread;
    }

    private synchronized LooperExecutor provideProgressThread() {
        if (progressThread == null) progressThread = newThread("progress");
        return progressThread;
    }

    private LooperExecutor newThread(String name) {
        // The lambda is the thread's handler for uncaught exceptions: it wraps the failure as a
        // CRITICAL GENERAL_ERROR naming the thread. It looks up the error handler when the failure
        // happens, not when the thread is made.
        return new SelfLooperExecutor(name, provideCollectionMonitor(), (thread, e) -> provideErrorHandler().fail(
                PlayerException.make(ErrorCode.GENERAL_ERROR, e)
                        .addMessage("On thread " + thread.getName())
                        .setLevel(PlayerException.Level.CRITICAL)));
    }

    /**
     * Each get() gives a new scheduler: its taker owns it and may close it, which drops only what
     * that taker posted.
     */
    public Supplier<Scheduler> provideMainSchedulerSupplier() {
        // Each scheduler posts to the main looper.
        return () -> new WeakHandler(Looper.getMainLooper());
    }

    public Supplier<Scheduler> provideProgressSchedulerSupplier() {
        // The first get creates the progress thread; every later get posts to that same thread.
        return () -> new WeakHandler(provideProgressThread().getLooper());
    }

    /**
     * Ticks once a second on the progress thread: playhead updates and instrumentation.
     */
    public synchronized Updater providePlayerProgressUpdater() {
        if (progressUpdater == null) {
            // Period 1000 ms. The updater is started before it is cached, so every caller gets one
            // that is already running, on its own scheduler over the shared progress thread.
            progressUpdater = new SchedulerUpdater(provideProgressSchedulerSupplier().get(), PROGRESS_PERIOD_MS, TimeUnit.MILLISECONDS);
            progressUpdater.start();
        }
        return progressUpdater;
    }

    /**
     * Ticks every ten seconds: closes what has been collected.
     */
    public synchronized Updater providePlayerMaintenanceUpdater() {
        if (maintenanceUpdater == null) {
            // Period 10000 ms. It runs on the same progress thread as the progress updater but
            // through a separate scheduler.
            maintenanceUpdater = new SchedulerUpdater(provideProgressSchedulerSupplier().get(), MAINTENANCE_PERIOD_MS, TimeUnit.MILLISECONDS);
            maintenanceUpdater.start();
        }
        return maintenanceUpdater;
    }

    public ErrorSlatePresenter provideErrorSlatePresenter(@NonNull View view,
                                                          @NonNull Signal<PlayerException> exceptionSignal,
                                                          @NonNull Scheduler scheduler) {
        // Not cached: each call makes a new presenter for the given view.
        return new ErrorSlatePresenter(view, exceptionSignal, scheduler);
    }

    public Supplier<ConnectionType> provideConnectionTypeSupplier() {
        return () -> {
            NetworkInfo info = activeNetwork();
            // A missing ConnectivityManager, no active network and a network that isn't connected
            // all give None.
            if (info == null || !info.isConnected()) return ConnectionType.None;
            switch (info.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                // Ethernet is reported as Wifi. Any type not listed, such as bluetooth, gives
                // Other.
                case ConnectivityManager.TYPE_ETHERNET:
                    return ConnectionType.Wifi;
                case ConnectivityManager.TYPE_MOBILE:
                    return ConnectionType.Cellular;
                default:
                    return ConnectionType.Other;
            }
        };
    }

    /**
     * The supplier checks the network on each get, so a controller holding it sees later changes.
     */
    public Supplier<Boolean> isInternetEnabled() {
        return () -> {
            NetworkInfo info = activeNetwork();
            return info != null && info.isConnected();
        };
    }

    private NetworkInfo activeNetwork() {
        ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null; that case reads as no active network.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
