package com.quadafen.android.tveauthcomponent.component;

import android.app.Application;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.android.tveauthcomponent.callback.TVECheckStatusCallback;
import com.quadafen.android.tveauthcomponent.callback.TVEInitializationCallback;
import com.quadafen.android.tveauthcomponent.callback.TVELoginCallback;
import com.quadafen.android.tveauthcomponent.callback.TVELogoutCallback;
import com.quadafen.android.tveauthcomponent.callback.TVEMediaTokenCallback;
import com.quadafen.android.tveauthcomponent.deeplink.SsoLoginManager;
import com.quadafen.android.tveauthcomponent.delegate.TVEDelegate;
import com.quadafen.android.tveauthcomponent.error.TVEException;
import com.quadafen.android.tveauthcomponent.model.TVEConfiguration;
import com.quadafen.android.tveauthcomponent.model.TVESubscriber;
import com.quadafen.android.tveauthcomponent.utils.DeviceType;
import com.quadafen.android.tveauthcomponent.utils.DeviceTypeDetector;

/**
 * The component's entry point for the host app. initialize sets up a Controller for the brand,
 * country, mode and device; the other calls go to it once it is set up, and fail with an
 * INITIALIZATION_ERROR before.
 */
public class TVEComponent {

    @Nullable
    private static TVEComponent instance;

    @NonNull
    private final Application application;
    @NonNull
    private TVEDelegate delegate;
    @Nullable
    private Controller controller;
    private boolean ready;

    private TVEComponent(@NonNull Application application, @NonNull TVEDelegate delegate) {
        this.application = application;
        this.delegate = delegate;
    }

    /**
     * The one component of the process (of its application: a host that starts the application
     * anew, as a test does, gets a new one); later calls return it.
     */
    @NonNull
    public static synchronized TVEComponent createSingleton(@NonNull Application application, @NonNull TVEDelegate delegate) {
        if (instance == null || instance.application != application) {
            TVEAuthFlowFragment.endFlow();
            instance = new TVEComponent(application, delegate);
        }
        return instance;
    }

    /**
     * Sets the component up: the delegate hears initializationCompleted with the subscriber found,
     * or an INITIALIZATION_ERROR.
     */
    public void initialize(@NonNull TVEConfiguration configuration, @NonNull final TVEDelegate delegate) {
        this.delegate = delegate;
        if (controller == null) {
            // Made once: a retry after a failed initialization starts the same controller again.
            DeviceType deviceType = new DeviceTypeDetector(application, configuration.getEnforcedDeviceType()).getDeviceType();
            controller = new Controller(application, configuration, deviceType, delegate);
        }
        ready = false;
        controller.initialize(new TVEInitializationCallback() {
            @Override
            public void initializationCompleted(@NonNull TVESubscriber subscriber) {
                ready = true;
                delegate.initializationCompleted(subscriber);
            }

            @Override
            public void errorHappened(@NonNull TVEException exception) {
                delegate.errorHappened(exception);
            }
        });
    }

    public void checkStatus(@NonNull TVECheckStatusCallback callback) {
        if (controller != null && ready) {
            controller.checkStatus(callback);
        } else {
            callback.errorHappened(notInitialized());
        }
    }

    /**
     * Starts the sign-in flow: the delegate receives the flow's fragment to show, and the
     * callback hears how the login ended.
     */
    public void login(@NonNull TVELoginCallback callback) {
        if (controller != null && ready) {
            controller.login(callback);
        } else {
            callback.errorHappened(notInitialized());
        }
    }

    public void logout(@NonNull TVELogoutCallback callback) {
        if (controller != null && ready) {
            controller.logout(callback);
        } else {
            callback.errorHappened(notInitialized());
        }
    }

    public void getMediaToken(@NonNull TVEMediaTokenCallback callback) {
        if (controller != null && ready) {
            controller.getMediaToken(callback);
        } else {
            callback.errorHappened(notInitialized());
        }
    }

    public boolean validateDeepLinkForSso(@NonNull Intent intent) {
        return new SsoLoginManager().isSsoDeepLink(intent.getDataString());
    }

    public void loginWithDeepLink(@NonNull Intent intent, @NonNull TVELoginCallback callback) {
        String deepLink = intent.getDataString();
        if (controller != null && ready && deepLink != null) {
            controller.loginWithDeepLink(deepLink, callback);
        } else {
            callback.errorHappened(notInitialized());
        }
    }

    /** Back inside the flow: one screen back, or the flow is cancelled on its first screen. */
    public void backButtonClick() {
        if (controller != null && ready) {
            controller.backButtonClick(true);
        }
    }

    /** Results of screens the flow started. */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (controller != null && ready) {
            controller.getActivityResultHandler().onActivityResult(requestCode, resultCode, data);
        }
    }

    private static TVEException notInitialized() {
        return new TVEException.Builder(TVEException.Code.INITIALIZATION_ERROR, "TVE component not initialized.").build();
    }
}
