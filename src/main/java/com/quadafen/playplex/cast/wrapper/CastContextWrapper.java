/*
 * Wraps the Cast framework so the app can run when Google Play Services is missing or the device
 * is a TV. initializeCastContext fetches the shared CastContext only when Play Services is
 * available. It passes any RuntimeException to the ExceptionHandler, so castContext then stays
 * null. getCastContext and isInitialized report that outcome. getSessionManager separately chooses
 * a real or a stub session manager wrapper.
 */
package com.quadafen.playplex.cast.wrapper;

import android.content.Context;
import android.support.annotation.Nullable;

import com.google.android.gms.cast.framework.CastContext;
import com.quadafen.playplex.cast.SessionManagerWrapperFactory;
import com.quadafen.playplex.dagger.module.HardwareConfig;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.utils.GoogleApi;

public class CastContextWrapper {

    private final Context context;
    private final GoogleApi googleApi;
    private final HardwareConfig hardwareConfig;
    private final ExceptionHandler exceptionHandler;

    /**
     * Null until initializeCastContext succeeds, so callers of getCastContext must handle null.
     */
    private CastContext castContext;

    public CastContextWrapper(Context context,
                       GoogleApi googleApi,
                       ExceptionHandler exceptionHandler,
                       HardwareConfig hardwareConfig) {

        this.context = context;
        this.googleApi = googleApi;
        this.exceptionHandler = exceptionHandler;
        this.hardwareConfig = hardwareConfig;
    }

    @Nullable
    public CastContext getCastContext() {
        return castContext;
    }

    public void initializeCastContext() {
        // If Google Play Services is not available the framework throws
        // RuntimeException which we need to catch and avoid crash.
        try {
            if (googleApi.isGooglePlayServicesAvailable(context)) {
                this.castContext = getSharedContext();
            }
        } catch (RuntimeException e) {
            exceptionHandler.handleException(e);
        }
    }

    /**
     * Kept as a separate protected method so a subclass can override how the shared instance is
     * obtained.
     */
    protected CastContext getSharedContext() {
        return CastContext.getSharedInstance(context);
    }

    public SessionManagerWrapperFactory.SessionManagerWrapper getSessionManager(SessionManagerWrapperFactory sessionManagerWrapperFactory) {
        // Falls back to the stub when either Play Services is unavailable or the app runs on a TV.
        if (googleApi.isGooglePlayServicesAvailable(context) && !hardwareConfig.isRunningOnTv()) {
            return sessionManagerWrapperFactory.provide(context);
        } else {
            return sessionManagerWrapperFactory.provideStub();
        }
    }

    public boolean isInitialized() {
        return castContext != null;
    }
}
