package com.quadafen.android.tveauthcomponent.component;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.adobe.adobepass.accessenabler.api.AccessEnabler;
import com.adobe.adobepass.accessenabler.api.AccessEnablerException;
import com.adobe.adobepass.accessenabler.api.IAccessEnablerDelegate;
import com.adobe.adobepass.accessenabler.models.MetadataKey;
import com.android.vending.billing.ISubscriptionsManager;
import com.android.vending.billing.ISubscriptionsManager.ISubscriptionListener.AuthorizationStatus;
import com.android.vending.billing.SubscriptionsManager;
import com.quadafen.android.tveauthcomponent.callback.TVECheckStatusCallback;
import com.quadafen.android.tveauthcomponent.callback.TVELoginCallback;
import com.quadafen.android.tveauthcomponent.callback.TVELogoutCallback;
import com.quadafen.android.tveauthcomponent.callback.TVEMediaTokenCallback;
import com.quadafen.android.tveauthcomponent.delegate.TVEDelegate;
import com.quadafen.android.tveauthcomponent.error.LoginException;
import com.quadafen.android.tveauthcomponent.error.TVEException;
import com.quadafen.android.tveauthcomponent.error.TVEMessage;
import com.quadafen.android.tveauthcomponent.model.MvpdExt;
import com.quadafen.android.tveauthcomponent.model.TVEConfiguration;
import com.quadafen.android.tveauthcomponent.model.TVESubscriber;
import com.quadafen.android.tveauthcomponent.model.TVEToken;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Queue;

/**
 * The component's entry point for the host app. It signs in through the Adobe Pass AccessEnabler
 * (TV-provider mode) or the subscriptions service (D2C mode), keeps the current subscriber and
 * answers each call through its callback. Requests to the AccessEnabler run one at a time; its
 * answers go to the request at the head of the queue.
 */
public class TVEComponent {

    private static final String LOG_TAG = "TVEComponent";
    private static final String D2C_PROVIDER_ID = "d2c";

    @Nullable
    private static TVEComponent instance;

    @NonNull
    private final Application application;
    @NonNull
    private TVEDelegate delegate;
    @NonNull
    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    @NonNull
    private final Queue<PassRequest> requests = new ArrayDeque<>();

    @Nullable
    private TVEConfiguration configuration;
    @Nullable
    private AccessEnabler accessEnabler;
    @Nullable
    private ISubscriptionsManager subscriptionsManager;
    private boolean initialized;
    @NonNull
    private TVESubscriber subscriber = TVESubscriber.EMPTY_SUBSCRIBER;
    @Nullable
    private MvpdExt selectedProvider;
    @Nullable
    private TVELoginCallback loginCallback;

    private TVEComponent(@NonNull Application application, @NonNull TVEDelegate delegate) {
        this.application = application;
        this.delegate = delegate;
    }

    /** The one component of the process; later calls return the first one. */
    @NonNull
    public static synchronized TVEComponent createSingleton(@NonNull Application application, @NonNull TVEDelegate delegate) {
        if (instance == null) {
            instance = new TVEComponent(application, delegate);
        }
        return instance;
    }

    /**
     * Sets the component up for the given brand, country and mode, then checks who is signed in.
     * The delegate hears initializationCompleted with that subscriber, or an INITIALIZATION_ERROR.
     */
    public void initialize(@NonNull TVEConfiguration configuration, @NonNull TVEDelegate delegate) {
        this.configuration = configuration;
        this.delegate = delegate;
        initialized = false;
        requests.clear();
        if (isD2C()) {
            if (configuration.getBase64PublicKey() == null) {
                delegate.errorHappened(error(TVEException.Code.INITIALIZATION_ERROR, "Configuration response is invalid."));
                return;
            }
            subscriptionsManager = new SubscriptionsManager();
            checkD2CStatus(false, new D2CAnswer() {
                @Override
                void onAnswer(TVESubscriber subscriber) {
                    completeInitialization(subscriber);
                }

                @Override
                void onError(TVEException exception) {
                    TVEComponent.this.delegate.errorHappened(exception);
                }
            });
            return;
        }
        try {
            accessEnabler = AccessEnabler.Factory.getInstance(application);
        } catch (AccessEnablerException exception) {
            Log.e(LOG_TAG, "Failed to initialize the AccessEnabler library.", exception);
            delegate.errorHappened(new TVEException.Builder(TVEException.Code.INITIALIZATION_ERROR,
                    "Cannot initialize Adobe AccessEnabler library.").setCause(exception).build());
            return;
        }
        accessEnabler.setDelegate(accessEnablerDelegate);
        accessEnabler.useHttps(true);
        enqueue(new PassRequest() {
            @Override
            void start(AccessEnabler accessEnabler) {
                ArrayList<String> spUrls = new ArrayList<>();
                spUrls.add(configuration.getEnvironment() == TVEConfiguration.Environment.PRODUCTION
                        ? "sp.auth.adobe.com/adobe-services" : "sp.auth-staging.adobe.com/adobe-services");
                accessEnabler.setRequestor(configuration.getBrand(), null, spUrls);
            }

            @Override
            void onRequestorComplete(int status) {
                finish();
                if (status != AccessEnabler.ACCESS_ENABLER_STATUS_SUCCESS) {
                    TVEComponent.this.delegate.errorHappened(error(TVEException.Code.INITIALIZATION_ERROR, "TVE component not initialized."));
                    return;
                }
                enqueue(new AuthenticationCheck() {
                    @Override
                    void onChecked(TVESubscriber subscriber) {
                        completeInitialization(subscriber);
                    }
                });
            }
        });
    }

    private void completeInitialization(TVESubscriber subscriber) {
        initialized = true;
        this.subscriber = subscriber;
        delegate.initializationCompleted(subscriber);
    }

    public void checkStatus(@NonNull final TVECheckStatusCallback callback) {
        if (!checkInitialized(callback)) {
            return;
        }
        if (isD2C()) {
            checkD2CStatus(false, new D2CAnswer() {
                @Override
                void onAnswer(TVESubscriber subscriber) {
                    callback.checkStatusCompleted(subscriber);
                }

                @Override
                void onError(TVEException exception) {
                    callback.errorHappened(exception);
                }
            });
            return;
        }
        enqueue(new AuthenticationCheck() {
            @Override
            void onChecked(TVESubscriber subscriber) {
                callback.checkStatusCompleted(subscriber);
            }
        });
    }

    /**
     * Starts the sign-in flow: the delegate receives the flow's fragment to show. The callback
     * hears the subscriber once a provider signs the user in, or the error that ended the flow.
     */
    public void login(@NonNull final TVELoginCallback callback) {
        if (!checkInitialized(callback)) {
            return;
        }
        if (isD2C()) {
            checkD2CStatus(false, new D2CAnswer() {
                @Override
                void onAnswer(TVESubscriber subscriber) {
                    if (subscriber.isLoggedIn()) {
                        callback.loginCompleted(subscriber);
                    } else {
                        delegate.onDisplayMessage(new TVEMessage(TVEMessage.MessageType.USER_NOT_AUTHORIZED,
                                application.getString(com.quadafen.android.tveauthcomponent.core.R.string.tve_error_not_authorized)));
                        callback.errorHappened(error(TVEException.Code.USER_NOT_AUTHORIZED_ERROR, "No active subscription."));
                    }
                }

                @Override
                void onError(TVEException exception) {
                    callback.errorHappened(exception);
                }
            });
            return;
        }
        loginCallback = callback;
        delegate.loginFormPrepared(TVEAuthFlowFragment.newInstance());
    }

    /** Called by the flow's picker when the user chooses a provider. */
    void setSelectedProvider(@NonNull final MvpdExt provider) {
        selectedProvider = provider;
        enqueue(new PassRequest() {
            @Override
            void start(AccessEnabler accessEnabler) {
                accessEnabler.setSelectedProvider(provider.getId());
            }

            @Override
            void onAuthenticationStatus(int status, String errorCode) {
                finish();
                TVELoginCallback callback = loginCallback;
                if (status == AccessEnabler.ACCESS_ENABLER_STATUS_SUCCESS) {
                    subscriber = new TVESubscriber.Builder().setProvider(provider).build();
                    loginCallback = null;
                    if (callback != null) {
                        callback.loginCompleted(subscriber);
                    }
                } else {
                    selectedProvider = null;
                    String message = application.getString(com.quadafen.android.tveauthcomponent.core.R.string.tve_error_something_wrong_with_login_process);
                    delegate.onDisplayMessage(new TVEMessage(TVEMessage.MessageType.LOGIN_FAILED, message));
                }
            }
        });
    }

    /**
     * Signs the user out; the callback hears the logged-out subscriber.
     */
    public void logout(@NonNull final TVELogoutCallback callback) {
        if (!checkInitialized(callback)) {
            return;
        }
        selectedProvider = null;
        subscriber = TVESubscriber.EMPTY_SUBSCRIBER;
        if (accessEnabler != null) {
            accessEnabler.setSelectedProvider(null);
        }
        callback.onLogoutCompleted(subscriber);
    }

    /**
     * Gets a media token for the signed-in provider, or an error when nobody is signed in.
     */
    public void getMediaToken(@NonNull final TVEMediaTokenCallback callback) {
        if (!checkInitialized(callback)) {
            return;
        }
        if (isD2C()) {
            checkD2CStatus(true, new D2CAnswer() {
                @Override
                void onAnswer(TVESubscriber subscriber) {
                    if (subscriber.isLoggedIn()) {
                        callback.onReceivedMediaToken(new TVEToken.Builder(subscriptionsManager.getToken(), D2C_PROVIDER_ID).build());
                    } else {
                        callback.errorHappened(error(TVEException.Code.USER_NOT_AUTHORIZED_ERROR, "No active subscription."));
                    }
                }

                @Override
                void onError(TVEException exception) {
                    callback.errorHappened(exception);
                }
            });
            return;
        }
        enqueue(new PassRequest() {
            @Override
            void start(AccessEnabler accessEnabler) {
                accessEnabler.getAuthenticationToken();
            }

            @Override
            void onAuthenticationStatus(int status, String errorCode) {
                finish();
                MvpdExt provider = selectedProvider;
                if (status == AccessEnabler.ACCESS_ENABLER_STATUS_SUCCESS && provider != null) {
                    callback.onReceivedMediaToken(new TVEToken.Builder(errorCode, provider.getId()).build());
                } else {
                    callback.errorHappened(error(TVEException.Code.USER_NOT_AUTHORIZED_ERROR, "User is not authenticated: " + errorCode));
                }
            }
        });
    }

    /** Single sign-on links need the component's SSO service, which this build does not reach. */
    public boolean validateDeepLinkForSso(@NonNull Intent intent) {
        return false;
    }

    public void loginWithDeepLink(@NonNull Intent intent, @NonNull TVELoginCallback callback) {
        callback.errorHappened(error(TVEException.Code.GENERIC_ERROR, "Deep link is not a valid SSO link."));
    }

    /**
     * Back inside the flow: the flow fragment goes one screen back; on its first screen the flow
     * is cancelled.
     */
    public void backButtonClick() {
        TVEAuthFlowFragment flow = TVEAuthFlowFragment.current();
        if (flow != null && flow.back()) {
            return;
        }
        loginFlowCancelled();
    }

    void loginFlowCancelled() {
        TVELoginCallback callback = loginCallback;
        loginCallback = null;
        if (callback != null) {
            callback.errorHappened(error(TVEException.Code.GENERIC_ERROR, new LoginException(LoginException.ErrorCode.FLOW_CANCELLED).getMessage()));
        }
    }

    /** Results of screens the flow started; the AccessEnabler flow starts none. */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Log.d(LOG_TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    @Nullable
    static TVEComponent getInstance() {
        return instance;
    }

    private boolean isD2C() {
        return configuration != null && configuration.getMode() == TVEConfiguration.MODE.D2C_ONLY;
    }

    private boolean checkInitialized(Object callback) {
        if (initialized) {
            return true;
        }
        TVEException exception = error(TVEException.Code.INITIALIZATION_ERROR, "TVE component not initialized.");
        if (callback instanceof TVECheckStatusCallback) {
            ((TVECheckStatusCallback) callback).errorHappened(exception);
        } else if (callback instanceof TVELoginCallback) {
            ((TVELoginCallback) callback).errorHappened(exception);
        } else if (callback instanceof TVELogoutCallback) {
            ((TVELogoutCallback) callback).errorHappened(exception);
        } else if (callback instanceof TVEMediaTokenCallback) {
            ((TVEMediaTokenCallback) callback).errorHappened(exception);
        }
        return false;
    }

    private static TVEException error(TVEException.Code code, String message) {
        return new TVEException.Builder(code, message).setLocalizedMessage(message).build();
    }

    private void checkD2CStatus(boolean forMediaToken, final D2CAnswer answer) {
        final ISubscriptionsManager manager = subscriptionsManager;
        manager.setListener(new ISubscriptionsManager.ISubscriptionListener() {
            @Override
            public void onActionCompleted(AuthorizationStatus status) {
                TVESubscriber result = status == AuthorizationStatus.AUTHORIZED
                        ? new TVESubscriber.Builder().setProvider(new MvpdExt.Builder(D2C_PROVIDER_ID, D2C_PROVIDER_ID).build())
                            .setToken(manager.getToken()).build()
                        : TVESubscriber.EMPTY_SUBSCRIBER;
                subscriber = result;
                answer.onAnswer(result);
            }

            @Override
            public void onError(LoginException exception) {
                answer.onError(new TVEException.Builder(TVEException.Code.GENERIC_ERROR, "Server is currently unavailable.")
                        .setCause(exception).build());
            }
        });
        manager.checkStatus(forMediaToken);
    }

    private void enqueue(final PassRequest request) {
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                requests.add(request);
                if (requests.size() == 1) {
                    request.start(accessEnabler);
                }
            }
        });
    }

    private final IAccessEnablerDelegate accessEnablerDelegate = new IAccessEnablerDelegate() {
        @Override
        public void setRequestorComplete(int status) {
            PassRequest request = requests.peek();
            if (request != null) {
                request.onRequestorComplete(status);
            }
        }

        @Override
        public void setAuthenticationStatus(int status, String errorCode) {
            PassRequest request = requests.peek();
            if (request != null) {
                request.onAuthenticationStatus(status, errorCode);
            }
        }

        @Override
        public void setMetadataStatus(MetadataKey key, String value) {
            delegate.onUserIdChange(value);
        }
    };

    /** One call to the AccessEnabler and the answer it waits for. */
    private abstract class PassRequest {
        abstract void start(AccessEnabler accessEnabler);

        void onRequestorComplete(int status) {
        }

        void onAuthenticationStatus(int status, String errorCode) {
        }

        /** Takes this request off the queue and starts the next one. */
        final void finish() {
            requests.remove(this);
            PassRequest next = requests.peek();
            if (next != null) {
                next.start(accessEnabler);
            }
        }
    }

    /** Asks who is signed in: the selected provider when authenticated, else nobody. */
    private abstract class AuthenticationCheck extends PassRequest {
        @Override
        void start(AccessEnabler accessEnabler) {
            accessEnabler.checkAuthentication();
        }

        @Override
        void onAuthenticationStatus(int status, String errorCode) {
            finish();
            subscriber = status == AccessEnabler.ACCESS_ENABLER_STATUS_SUCCESS && selectedProvider != null
                    ? new TVESubscriber.Builder().setProvider(selectedProvider).build()
                    : TVESubscriber.EMPTY_SUBSCRIBER;
            onChecked(subscriber);
        }

        abstract void onChecked(TVESubscriber subscriber);
    }

    private abstract static class D2CAnswer {
        abstract void onAnswer(TVESubscriber subscriber);

        abstract void onError(TVEException exception);
    }
}
