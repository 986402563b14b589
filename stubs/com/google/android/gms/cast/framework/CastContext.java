// Stand-in for the Google Cast framework's CastContext, a device service no registry serves: one
// shared context for the application. It reads the app's CastOptions from the OptionsProvider the
// manifest names, and puts the one Cast device on the network (ReceiverDevice) on the application's
// media router, where the device's route answers the app's receiver application.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.media.MediaRouter;

import java.lang.reflect.Field;

public class CastContext {
    private static CastContext sharedInstance;

    private final Context context;
    private final SessionManager sessionManager = new SessionManager();

    private CastContext(Context context) {
        this.context = context;
        CastOptions options = optionsProvider(context).getCastOptions(context);
        ReceiverDevice device = new ReceiverDevice(context, options.getReceiverApplicationId(), sessionManager);
        mediaRouter(context).addProvider(device);
    }

    public static synchronized CastContext getSharedInstance(Context context) {
        Context application = context.getApplicationContext();
        if (sharedInstance == null || sharedInstance.context != application) {
            sharedInstance = new CastContext(application);
        }
        return sharedInstance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /**
     * The media router is one a process and keeps the application it was made for. A host that
     * makes several applications in one process (the test host makes one a test) may still hold the
     * router of an earlier one: that one is let go, so the application gets a router of its own.
     */
    private static MediaRouter mediaRouter(Context application) {
        MediaRouter router = MediaRouter.getInstance(application);
        if (router.getProviders().get(0).getProviderInstance().getContext() == application) return router;
        try {
            Field global = MediaRouter.class.getDeclaredField("sGlobal");
            global.setAccessible(true);
            global.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return MediaRouter.getInstance(application);
    }

    private static OptionsProvider optionsProvider(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String name = metaData == null ? null : metaData.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME");
            if (name == null) throw new IllegalStateException("The manifest names no cast options provider");
            return (OptionsProvider) Class.forName(name).newInstance();
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
