/*
 * Builds the application object that the app's startup runs through, and exposes it statically.
 * onCreate stores the instance and calls initialize. initialize first sets up hardware config, the
 * context holder and injection, which fills the @Inject fields. It then hands each injected
 * collaborator its setup call in a fixed order. When the leak analyzer is running, it stops after
 * the image service and skips the rest. Subclasses can change behaviour through the protected init
 * methods, extendReporting and provideBrClass.
 */
package com.quadafen.playplex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.VisibleForTesting;
import android.support.multidex.MultiDexApplication;
import android.support.v7.app.AppCompatDelegate;

import com.quadafen.playplex.cast.wrapper.CastContextWrapper;
import com.quadafen.playplex.config.PlayPlexBuildConfig;
import com.quadafen.playplex.dagger.Injection;
import com.quadafen.playplex.dagger.module.HardwareConfig;
import com.quadafen.playplex.dagger.module.RuntimeWrapper;
import com.quadafen.playplex.databinding.AppContextHolder;
import com.quadafen.playplex.databinding.PropertyMapper;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.error.RuntimeExtendableCrashReporting;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.TrackingActivityLifeCycleListener;
import com.quadafen.playplex.reporting.services.TerminateWatchdogService;
import com.quadafen.playplex.settings.support.CustomerSupport;
import com.quadafen.playplex.splash.deeplinks.DeeplinkActivity;
import com.quadafen.playplex.tv.firetv.alexa.AlexaActivator;
import com.quadafen.playplex.tv.firetv.catalog.CatalogManager;
import com.quadafen.playplex.tve.TveSignInStatusListener;
import com.quadafen.playplex.ui.FontManager;
import com.quadafen.playplex.utils.Connectivities;
import com.quadafen.playplex.utils.ImageLoaderConfiguration;
import com.quadafen.playplex.utils.ImageServiceUtils;
import com.quadafen.playplex.utils.log.LeakWatcher;
import com.quadafen.playplex.utils.log.Logger;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import java.net.CookieHandler;
import java.net.CookieManager;

import javax.inject.Inject;

public class PlayPlexApplication extends MultiDexApplication implements HasActivityInjector {

    static {
        // Runs once when the class loads, before any instance or onCreate exists, so vector
        // drawables can be loaded from resources by AppCompat everywhere.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Holds null until onCreate runs, so both static getters return null before that point.
     */
    private static PlayPlexApplication instance;

    public static Context getAppContext() {
        return instance;
    }

    public static PlayPlexApplication getInstance() {
        return instance;
    }

    @Inject
    Connectivities connectivities;

    @Inject
    LeakWatcher leakWatcher;

    @Inject
    protected PlayPlexBuildConfig playPlexBuildConfig;

    @Inject
    ActivitiesSet activitiesSet;

    @Inject
    RuntimeExtendableCrashReporting crashReporting;

    @Inject
    Logger logger;

    @Inject
    FontManager fontManager;

    @Inject
    ImageLoaderConfiguration imageLoaderConfiguration;

    @Inject
    CustomerSupport customerSupport;

    @Inject
    Tracker tracker;

    protected Injection injection = new Injection();

    @Inject
    ImageService imageService;

    @Inject
    TveSignInStatusListener tveSignInStatusListener;

    @Inject
    CastContextWrapper castContextWrapper;

    @Inject
    PropertyMapper propertyMapper;

    @Inject
    protected ExceptionHandler exceptionHandler;

    @Inject
    DispatchingAndroidInjector<Activity> activityInjector;

    @Inject
    TrackingActivityLifeCycleListener lifeCycleListener;

    @Inject
    AlexaActivator alexaActivator;

    @Inject
    CatalogManager catalogManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before initialize so code run during initialization can already reach the
        // application through getAppContext or getInstance.
        instance = this;
        initialize();
    }

    @VisibleForTesting
    protected void initialize() {
        initHardwareConfig();
        initAppContextHolder();
        // Every step below reads an @Inject field, so those steps must stay after this call;
        // leakWatcher and imageService are the first ones read.
        initInjection();
        initImageService();
        // When the analyzer is running, everything below is skipped: no lifecycle callbacks,
        // services, crash reporting, cast, cookies or property mapping are set up.
        if (leakWatcher.isAnalyzerRunning()) {
            return;
        }
        initActivitiesSet();
        initServices();
        initLibraries();
        initCastContext();
        registerNetworkStateReceiver();
        initCatalogManager();
        initTveSignInStatusListener();
        initAlexa();
        prepareCookieHandler();
        prepareImageLoader();
        preparePropertyMapper();
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        // Returns null if asked for before initInjection has filled the field.
        return activityInjector;
    }

    protected void initInjection() {
        injection.initApplication(this);
    }

    protected void initHardwareConfig() {
        HardwareConfig.INSTANCE.init(this, new RuntimeWrapper(Runtime.getRuntime()));
    }

    protected void initAppContextHolder() {
        AppContextHolder.INSTANCE.init(this);
    }

    /**
     * Hook with no body here; it runs just before crashReporting.init, so an override can change
     * the reporter before it starts.
     */
    protected void extendReporting(RuntimeExtendableCrashReporting crashReporting) {

    }

    /**
     * Class handed to the property mapper; subclasses may return a different one.
     */
    protected Class provideBrClass() {
        return BR.class;
    }

    private void initCastContext() {
        castContextWrapper.initializeCastContext();
    }


    private void prepareCookieHandler() {
        // A CookieManager built with no arguments keeps cookies in memory only and accepts them
        // from the original server only. setDefault makes it the process-wide handler for java.net
        // connections.
        CookieManager cookieManager = new CookieManager();
        CookieHandler.setDefault(cookieManager);
    }

    private void initImageService() {
        ImageServiceUtils.setImageService(imageService);
    }

    private void initServices() {
        startService(new Intent(this, TerminateWatchdogService.class));
    }

    private void initLibraries() {
        logger.init();
        extendReporting(crashReporting);
        // Must follow extendReporting so changes made by a subclass are in place when reporting
        // starts.
        crashReporting.init(this);
        fontManager.init();
        registerActivityLifecycleCallbacks(lifeCycleListener);
        customerSupport.initialize(this);
    }

    private void initActivitiesSet() {
        // Registered before lifeCycleListener, which is registered later in initLibraries.
        registerActivityLifecycleCallbacks(activitiesSet);
    }

    private void registerNetworkStateReceiver() {
        connectivities.reregister();
    }

    private void initCatalogManager() {
        catalogManager.initialize(DeeplinkActivity.class);
    }

    private void initTveSignInStatusListener() {
        tveSignInStatusListener.initialize();
    }

    private void initAlexa() {
        alexaActivator.activate(this);
    }

    private void prepareImageLoader() {
        imageLoaderConfiguration.init();
    }

    private void preparePropertyMapper() {
        propertyMapper.initBRClass(provideBrClass(), true);
    }
}
