/*
 * Declares the Dagger bindings for casting. The cast context wrapper, the manager provider, the
 * Chrome Cast manager and the subject holder are singletons, while routing and the CastManager
 * choice are worked out again on every injection. Routing and manager choice both ask the cast
 * context wrapper whether it is initialized, so a context that never initialized leads to empty
 * routing and an EmptyCastManager.
 */
package com.quadafen.playplex.dagger.module;

import android.content.Context;

import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.cast.CastManager;
import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.cast.CastMetadataResponseHandler;
import com.quadafen.playplex.cast.CastResponseHandler;
import com.quadafen.playplex.cast.CastRouting;
import com.quadafen.playplex.cast.CastSubjectHolder;
import com.quadafen.playplex.cast.ChromeCastManager;
import com.quadafen.playplex.cast.ChromeCastRouting;
import com.quadafen.playplex.cast.EmptyCastManager;
import com.quadafen.playplex.cast.PlaybackHandler;
import com.quadafen.playplex.cast.SessionManagerWrapperFactory;
import com.quadafen.playplex.cast.VideoMetadataCreator;
import com.quadafen.playplex.cast.view.CastMenuBuilder;
import com.quadafen.playplex.cast.wrapper.CastContextWrapper;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.splash.loaders.StartupLoader;
import com.quadafen.playplex.utils.GoogleApi;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class CastModule {

    @Provides
    @Singleton
    CastContextWrapper provideCastContext(Context context, GoogleApi googleApi, ExceptionHandler exceptionHandler, HardwareConfig hardwareConfig) {
        return new CastContextWrapper(context, googleApi, exceptionHandler, hardwareConfig);
    }

    @Provides
    @Singleton
    CastManagerProvider provideCastManagerProvider(CastManager castManager) {
        return new CastManagerProvider(castManager);
    }

    @Provides
    CastRouting provideCastRouting(CastContextWrapper castContextWrapper, Context context) {
        // This binding is unscoped, so the initialized check runs on every injection. An
        // uninitialized context gets the EMPTY routing from the companion instead of a
        // ChromeCastRouting.
        if (castContextWrapper.isInitialized()) {
            return new ChromeCastRouting(context);
        } else {
            return CastRouting.Companion.getEMPTY();
        }
    }

    @Provides
    @Singleton
    ChromeCastManager provideChromeCastManager(CastContextWrapper castContextWrapper,
                                               ExceptionHandler exceptionHandler,
                                               VideoMetadataCreator videoMetadataCreator,
                                               CastSubjectHolder castSubjectHolder,
                                               PlaybackHandler playbackHandler,
                                               CastResponseHandler castResponseHandler,
                                               CastRouting castRouting,
                                               CastMetadataResponseHandler chromecastMetadataResponseHandler) {
        // The session manager is taken from the wrapper once, when this singleton is built. A new
        // CastMenuBuilder is created here rather than injected. The castRouting passed in is the
        // one produced at construction time, even though the routing binding itself is unscoped.
        return new ChromeCastManager(castContextWrapper,
                castContextWrapper.getSessionManager(SessionManagerWrapperFactory.INSTANCE),
                exceptionHandler,
                videoMetadataCreator,
                new CastMenuBuilder(),
                castResponseHandler,
                playbackHandler,
                castSubjectHolder,
                castRouting,
                chromecastMetadataResponseHandler);
    }

    @Provides
    CastManager provideCastManager(StartupLoader startupLoader,
                                   FeaturesConfig featuresConfig,
                                   ChromeCastManager chromeCastManager,
                                   CastContextWrapper castContextWrapper) {
        // All three conditions must hold to get the real manager. For example, startup ready and
        // cast enabled but an uninitialized context still yields EmptyCastManager. Dagger resolves
        // the chromeCastManager parameter before this method runs, so the singleton is built on
        // the first call even when the empty manager is returned.
        if (!startupLoader.isReady() || !featuresConfig.isCastEnabled() || !castContextWrapper.isInitialized()) {
            return new EmptyCastManager();
        } else {
            return chromeCastManager;
        }
    }

    @Provides
    @Singleton
    CastSubjectHolder provideCastSubjectHolder() {
        // A single holder is shared by every consumer in the component, including the
        // ChromeCastManager singleton above.
        return new CastSubjectHolder();
    }

}
