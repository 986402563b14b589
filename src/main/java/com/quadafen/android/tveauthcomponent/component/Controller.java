/*
 * Builds the auth machinery once per instance and serialises the public operations. The
 * constructor wires a Volley queue, BackEnd, ConfigManager and one pass chosen by device type.
 * initialize chains configuration, the provider lists, the features and pass initialisation, then
 * a first status check; each step starts only from the previous step's callback. checkStatus,
 * login, deep-link login and getMediaToken become tasks in a FIFO queue whose head alone runs. The
 * shared environment holds the current provider, token and lists, which tasks, pass and flow
 * screens read and write.
 */
package com.quadafen.android.tveauthcomponent.component;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;

import com.android.vending.billing.ISubscriptionsManager;
import com.android.vending.billing.SubscriptionsManager;
import com.android.volley.VolleyError;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.google.gson.Gson;
import com.quadafen.android.tveauthcomponent.callback.TVECheckStatusCallback;
import com.quadafen.android.tveauthcomponent.callback.TVEInitializationCallback;
import com.quadafen.android.tveauthcomponent.callback.TVELoginCallback;
import com.quadafen.android.tveauthcomponent.callback.TVELogoutCallback;
import com.quadafen.android.tveauthcomponent.callback.TVEMediaTokenCallback;
import com.quadafen.android.tveauthcomponent.core.R;
import com.quadafen.android.tveauthcomponent.component.executor.tasks.BaseTVETask;
import com.quadafen.android.tveauthcomponent.deeplink.SsoLoginManager;
import com.quadafen.android.tveauthcomponent.delegate.DelegateUtils;
import com.quadafen.android.tveauthcomponent.delegate.TVEDelegate;
import com.quadafen.android.tveauthcomponent.error.TVEException;
import com.quadafen.android.tveauthcomponent.error.TVEMessage;
import com.quadafen.android.tveauthcomponent.features.FeaturesManager;
import com.quadafen.android.tveauthcomponent.model.MvpdExt;
import com.quadafen.android.tveauthcomponent.model.TVEConfiguration;
import com.quadafen.android.tveauthcomponent.model.TVEProvider;
import com.quadafen.android.tveauthcomponent.model.TVESubscriber;
import com.quadafen.android.tveauthcomponent.model.TVEToken;
import com.quadafen.android.tveauthcomponent.model.gson.FeaturesListResponse;
import com.quadafen.android.tveauthcomponent.model.gson.MvpdListResponse;
import com.quadafen.android.tveauthcomponent.model.gson.MvpdResponse;
import com.quadafen.android.tveauthcomponent.model.gson.ProviderInfoResponse;
import com.quadafen.android.tveauthcomponent.pass.adobe.TVEAdobePass;
import com.quadafen.android.tveauthcomponent.pass.clientless.ClientlessApiChain;
import com.quadafen.android.tveauthcomponent.pass.clientless.TVEClientlessPass;
import com.quadafen.android.tveauthcomponent.pass.hba.HbaStatusRepository;
import com.quadafen.android.tveauthcomponent.pass.tve.TveLoginFlowUiController;
import com.quadafen.android.tveauthcomponent.pass.tve.WebViewHolder;
import com.quadafen.android.tveauthcomponent.social.session.ISocialSession;
import com.quadafen.android.tveauthcomponent.utils.ARCManager;
import com.quadafen.android.tveauthcomponent.utils.BackEnd;
import com.quadafen.android.tveauthcomponent.utils.ConfigManager;
import com.quadafen.android.tveauthcomponent.utils.DeviceType;
import com.quadafen.android.tveauthcomponent.utils.IActivityResultHandler;
import com.quadafen.android.tveauthcomponent.utils.Measurer;
import com.quadafen.android.tveauthcomponent.utils.ProgressDialogUtils;
import com.quadafen.android.tveauthcomponent.utils.ProviderUtils;
import com.quadafen.android.tveauthcomponent.utils.SharedPreferencesUtils;
import com.quadafen.android.tveauthcomponent.utils.TrackingUtils;
import com.quadafen.android.tveauthcomponent.utils.UrlBuilder;
import com.quadafen.android.tveauthcomponent.utils.reporting.ReportingUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Runs the sign-in: it loads the brand's configuration, providers and features from the
 * component's back end, initializes the pass for the device (Adobe Pass on phones and tablets,
 * clientless with an activation code on TVs), and runs the login, status and media-token tasks one
 * at a time. It is also the flow screens' controller and tells the host app's delegate what
 * happens.
 */
public class Controller implements ApiController, TveLoginFlowUiController {

    /** Pseudo-provider of a D2C subscription. */
    public static final MvpdExt D2C_MVPD = new MvpdExt.Builder("d2c", "Subscription").build();
    /** Pseudo-provider of the timed free preview. */
    public static final MvpdExt FREE_PREVIEW_MVPD =
            new MvpdExt.Builder(TVEProvider.FREE_PREVIEW_PROVIDER_ID, "Free preview").build();
    /** Pseudo-provider of the special free preview. */
    public static final MvpdExt SPECIAL_FREE_PREVIEW_MVPD =
            new MvpdExt.Builder(TVEProvider.SPECIAL_FREE_PREVIEW_PROVIDER_ID, "Free access").build();

    /** Told when a provider's logos were looked up, found or not. */
    public interface UpdateMvpdCallback {
        void onUpdateFinished();
    }

    @NonNull
    private final Context context;
    @NonNull
    private final TVEConfiguration configuration;
    @NonNull
    private final DeviceType deviceType;
    @NonNull
    private final TVEDelegate delegate;
    /**
     * Each finished task's removal and next start, and every delayed timeout, is posted here to
     * the main looper.
     */
    @NonNull
    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared state: the current provider, token, user id, provider lists and feature values. It is
     * filled during initialize and changed by login, logout and the preview managers.
     */
    @NonNull
    private final SharedEnvironment environment = new SharedEnvironment();
    @NonNull
    private final SharedPreferencesUtils prefs;
    @NonNull
    private final Measurer measurer = new Measurer();
    @NonNull
    private final TrackingUtils tracker = new TrackingUtils();
    @NonNull
    private final ReportingUtils reporter;
    @NonNull
    private final LocalBroadcastManager broadcastManager;
    @NonNull
    private final ProgressDialogUtils dialogsHelper;
    @NonNull
    private final DelegateUtils callbackHelper = new DelegateUtils();
    @NonNull
    private final SocialMediator socialMediator = new SocialMediator();
    @NonNull
    private final WebViewHolder loginWebViewHolder = new WebViewHolder();
    @NonNull
    private final WebViewHolder logoutWebViewHolder = new WebViewHolder();
    @NonNull
    private final BackEnd backEnd;
    @NonNull
    private final ConfigManager configManager;
    @NonNull
    private final TVEPass pass;
    /**
     * Present only in D2C_ONLY mode; its presence alone makes getCurrentAuthService report d2c.
     */
    @Nullable
    private final ISubscriptionsManager d2cFeature;
    /**
     * Created in loadFeatures only when the features download succeeds and the pass uses features;
     * otherwise it stays null, and each method using it checks for that.
     */
    @Nullable
    private FreePreviewManager freePreviewManager;
    /**
     * Created together with freePreviewManager, under the same conditions.
     */
    @Nullable
    private ElvisManager elvisManager;
    /**
     * FIFO of queued tasks. The head is the one running, and an entry leaves only from its task's
     * finish callback.
     */
    @NonNull
    private final Queue<BaseTaskHolder> tasks = new ArrayDeque<>();
    /**
     * Counted down and set to null once the first status check ends, with a result or an error.
     * After that, getFirstCheckLatch returns null.
     */
    @Nullable
    private CountDownLatch firstCheckLatch = new CountDownLatch(1);
    /**
     * The one delayed task waitForExecution has scheduled; null when nothing is waiting.
     */
    @Nullable
    private Runnable pendingTimeout;
    @Nullable
    private TVEAuthFlowFragment flowFragment;
    /**
     * Set when the pass reports it is initialised, before the first status check has finished.
     */
    private boolean initialized;

    /**
     * Reports every activity result as not handled.
     */
    private final IActivityResultHandler activityResultHandler = new IActivityResultHandler() {
        @Override
        public boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            return false;
        }
    };

    public Controller(@NonNull Context context, @NonNull TVEConfiguration configuration, @NonNull DeviceType deviceType,
                      @NonNull TVEDelegate delegate) {
        // Keeps the application context when there is one, so this long-lived controller does not
        // hold an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.configuration = configuration;
        this.deviceType = deviceType;
        this.delegate = delegate;
        callbackHelper.setDelegate(delegate);
        prefs = new SharedPreferencesUtils(this.context);
        broadcastManager = LocalBroadcastManager.getInstance(this.context);
        reporter = new ReportingUtils(broadcastManager);
        dialogsHelper = new ProgressDialogUtils(this.context, ARCManager.getInstance());
        String deviceId = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // UrlBuilder receives the device id, or an empty string when the secure setting has none.
        UrlBuilder urlBuilder = new UrlBuilder(configuration, deviceType,
                this.context.getString(R.string.tve_component_base_url),
                this.context.getString(R.string.tve_clientless_base_url),
                deviceId != null ? deviceId : "");
        // HttpURLConnection for every request, without Volley's fallback to the Apache client; the
        // lists are asked for once a start, so nothing is cached on disk.
        RequestQueue queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
        // The queue has to be started before BackEnd sends anything, or requests would sit
        // unserved.
        queue.start();
        backEnd = new BackEnd(queue, urlBuilder, new Gson(), prefs);
        configManager = new ConfigManager(configuration, deviceType, this, backEnd);
        d2cFeature = configuration.getMode() == TVEConfiguration.MODE.D2C_ONLY ? new SubscriptionsManager() : null;
        // Devices whose OS handles the login page get TVEClientlessPass; all others get
        // TVEAdobePass, which is given the main-thread handler.
        pass = deviceType.isLoginPageHandledByOs()
                ? new TVEClientlessPass(this, configManager, new ClientlessApiChain.Factory(configManager, backEnd))
                : new TVEAdobePass(this.context, this, new HbaStatusRepository(this.context), configManager, mainThreadHandler);
    }

    // ------------------------------------------------------------------ ApiController

    /**
     * Configuration, then the provider lists and features, then the pass, then a first status
     * check whose subscriber ends the initialization.
     */
    @Override
    public void initialize(@NonNull final TVEInitializationCallback callback) {
        // Each stage starts only in the previous stage's success callback. A configuration failure
        // ends initialize at once with that error.
        configManager.configure(new ConfigManager.Callback() {
            @Override
            public void onConfigured() {
                loadProviders(callback);
            }

            @Override
            public void onConfigurationFailed(TVEException exception) {
                callback.errorHappened(exception);
            }
        });
    }

    /**
     * The whitelist is the picker entries followed by the secondary ones, and providers with Elvis
     * fields also go to the special list. Picker [A, B] and secondary [C], where only C has Elvis
     * fields, give whitelist [A, B, C] and special [C].
     */
    private void loadProviders(final TVEInitializationCallback callback) {
        backEnd.getWhitelistResponse(new BackEnd.TveResponseCallback<MvpdListResponse>() {
            @Override
            public void onSuccess(MvpdListResponse response) {
                List<MvpdExt> pickerList = toProviders(response.getPickerList());
                List<MvpdExt> secondaryList = toProviders(response.getSecondaryList());
                List<MvpdExt> whitelist = new ArrayList<>(pickerList);
                whitelist.addAll(secondaryList);
                List<MvpdExt> special = new ArrayList<>();
                for (MvpdExt mvpd : whitelist) {
                    if (mvpd.getElvisFields() != null) {
                        special.add(mvpd);
                    }
                }
                // The environment is written only after all four lists are built, so a failed
                // download leaves it unchanged.
                environment.setPickerList(pickerList);
                environment.setSecondaryList(secondaryList);
                environment.setWhitelist(whitelist);
                environment.setSpecialProvidersList(special);
                loadFeatures(callback);
            }

            @Override
            public void onError(VolleyError error) {
                // A whitelist failure ends initialize; the features and the pass are not reached.
                callback.errorHappened(initializationError("Failed to download the provider whitelist.", error));
            }
        });
    }

    private void loadFeatures(final TVEInitializationCallback callback) {
        backEnd.getFeaturelistResponse(new BackEnd.TveResponseCallback<FeaturesListResponse>() {
            @Override
            public void onSuccess(FeaturesListResponse response) {
                environment.setIsFPAvailable(response.isFreePreviewAvailable());
                environment.setFpDuration(response.getFreePreviewDuration());
                environment.setSubscriptionID(response.getSubscriptionId());
                environment.setNetworkProviderId(response.getNetworkProviderId());
                if (pass.usesFeatures()) {
                    freePreviewManager = new FreePreviewManager(backEnd, environment);
                    // The Elvis manager is told whether any special provider exists.
                    elvisManager = new ElvisManager(backEnd, !environment.getSpecialProvidersList().isEmpty());
                }
                initializePass(callback);
            }

            @Override
            public void onError(VolleyError error) {
                // A features failure does not stop initialisation. It goes on without both
                // managers, so getElvisState reports NOT_AVAILABLE, and startFreePreview and
                // startElvis report an error.
                initializePass(callback);
            }
        });
    }

    private void initializePass(final TVEInitializationCallback callback) {
        // The listener is set before pass.initialize, so the pass already has it when it reports.
        pass.setInitializationListener(new TVEPass.PassInitializationListener() {
            @Override
            public void onInitialized() {
                initialized = true;
                // The first status check goes through the task queue like any other check.
                checkStatus(new TVECheckStatusCallback() {
                    @Override
                    public void checkStatusCompleted(@NonNull TVESubscriber subscriber) {
                        // Only success marks the initial check as completed, but both paths
                        // release the latch, so nothing waiting on it blocks after a failed check.
                        environment.setInitialCheckCompleted();
                        releaseFirstCheckLatch();
                        callback.initializationCompleted(subscriber);
                    }

                    @Override
                    public void errorHappened(@NonNull TVEException exception) {
                        releaseFirstCheckLatch();
                        callback.errorHappened(exception);
                    }
                });
            }

            @Override
            public void onInitializationError(TVEException exception) {
                callback.errorHappened(exception);
            }
        });
        pass.initialize();
    }

    /**
     * Counting down and then clearing the field makes any later call do nothing.
     */
    private void releaseFirstCheckLatch() {
        if (firstCheckLatch != null) {
            firstCheckLatch.countDown();
            firstCheckLatch = null;
        }
    }

    private TVEException initializationError(String message, Throwable cause) {
        // Wraps a download failure as INITIALIZATION_ERROR, with the common localized message and
        // the Volley error as its cause.
        return new TVEException.Builder(TVEException.Code.INITIALIZATION_ERROR, message)
                .setLocalizedMessage(getCommonMessage()).setCause(cause).build();
    }

    /**
     * Builds each provider from its response and orders its logos, keeping the response order.
     */
    private static List<MvpdExt> toProviders(List<MvpdResponse> responses) {
        List<MvpdExt> providers = new ArrayList<>();
        for (MvpdResponse response : responses) {
            MvpdExt mvpd = new MvpdExt.Builder(response).build();
            mvpd.orderLogos();
            providers.add(mvpd);
        }
        return providers;
    }

    @Override
    public void checkStatus(@NonNull final TVECheckStatusCallback callback) {
        // Queued like every task, so the check waits for any task already running.
        run(new CheckStatusTask(this, pass, d2cFeature), new BaseTVETaskListener<TVESubscriber>() {
            @Override
            public void onSuccess(TVESubscriber result) {
                callback.checkStatusCompleted(result);
            }

            @Override
            public void onError(TVEException exception) {
                callback.errorHappened(exception);
            }
        });
    }

    @Override
    @Deprecated
    public void checkStatus(boolean isWorking) {
        // Success is discarded; only errors reach the delegate.
        checkStatus(new TVECheckStatusCallback() {
            @Override
            public void checkStatusCompleted(@NonNull TVESubscriber subscriber) {
            }

            @Override
            public void errorHappened(@NonNull TVEException exception) {
                delegate.errorHappened(exception);
            }
        });
    }

    /**
     * The flow fragment goes to the delegate to be shown; the task reports the login's end.
     */
    @Override
    public void login(@NonNull final TVELoginCallback callback) {
        run(new LoginTask(this, pass), new BaseTVETaskListener<TVESubscriber>() {
            @Override
            public void onSuccess(TVESubscriber result) {
                // Only a logged-in result is reported and shows the success screen. A result that
                // is not logged in still goes to the callback.
                if (result.isLoggedIn()) {
                    reporter.loginCompleted(result.getProvider().getDisplayName());
                    showSuccessScreen();
                }
                callback.loginCompleted(result);
            }

            @Override
            public void onError(TVEException exception) {
                callback.errorHappened(exception);
            }
        });
    }

    @Override
    public void loginWithDeepLink(@NonNull String deepLinkUri, @NonNull final TVELoginCallback callback) {
        // A null resource id is passed as an empty string. The task joins the same queue, so a
        // deep-link login waits behind any running task.
        run(new DeepLinkLoginTask(this, pass, new SsoLoginManager(),
                reporter, deepLinkUri, configManager.getResourceId() != null ? configManager.getResourceId() : ""),
                new BaseTVETaskListener<TVESubscriber>() {
                    @Override
                    public void onSuccess(TVESubscriber result) {
                        callback.loginCompleted(result);
                    }

                    @Override
                    public void onError(TVEException exception) {
                        callback.errorHappened(exception);
                    }
                });
    }

    @Override
    @Deprecated
    public void login() {
        login(new TVELoginCallback() {
            @Override
            public void loginCompleted(@NonNull TVESubscriber subscriber) {
            }

            @Override
            public void errorHappened(@NonNull TVEException exception) {
                delegate.errorHappened(exception);
            }
        });
    }

    @Override
    public void logout(@NonNull final TVELogoutCallback callback) {
        // An active free preview is stopped first, without a listener; signOut follows at once
        // without waiting for that stop to finish.
        if (isFPWorkingNow() && freePreviewManager != null) {
            stopFreePreview(null);
        }
        // Set before signOut, so the pass has this listener when it reports.
        pass.setLogoutListener(new TVEPass.PassLogoutListener() {
            @Override
            public void onLogoutSuccess() {
                // Clears the provider, token and user id, and tells the delegate helper the user
                // id is now null, before building the subscriber.
                environment.setCurrentMvpd(null);
                environment.setToken(null);
                environment.setUserId(null);
                callbackHelper.sndUserIdChanged(null);
                // Built from the environment just cleared, so it describes a signed-out
                // subscriber.
                callback.onLogoutCompleted(prepareTveSubscriber(false));
            }

            @Override
            public void onLogoutError(TVEException exception) {
                callback.errorHappened(exception);
            }
        });
        pass.signOut();
    }

    @Override
    @Deprecated
    public void logout() {
        logout(new TVELogoutCallback() {
            @Override
            public void onLogoutCompleted(@NonNull TVESubscriber subscriber) {
            }

            @Override
            public void errorHappened(@NonNull TVEException exception) {
                delegate.errorHappened(exception);
            }
        });
    }

    @Override
    public void getMediaToken(@NonNull final TVEMediaTokenCallback callback) {
        // Gets the managers as they are at call time; both are null when the features did not
        // load.
        run(new GetMediaTokenTask(this, pass, elvisManager, freePreviewManager, d2cFeature),
                new BaseTVETaskListener<TVEToken>() {
                    @Override
                    public void onSuccess(TVEToken result) {
                        callback.onReceivedMediaToken(result);
                    }

                    @Override
                    public void onError(TVEException exception) {
                        callback.errorHappened(exception);
                    }
                });
    }

    // ------------------------------------------------------------------ tasks

    private abstract static class BaseTVETaskListener<R>
            implements BaseTVETask.Listener<R> {
    }

    /** A task with its listener, waiting for its turn. */
    private static final class BaseTaskHolder {
        final BaseTVETask<?, ?> task;

        BaseTaskHolder(BaseTVETask<?, ?> task) {
            this.task = task;
        }
    }

    /**
     * Queues the task and starts it at once only when the queue was empty. If checkStatus and
     * getMediaToken are called together, the check starts and the token task waits. When the check
     * finishes, its removal is posted to the main thread and startNextTask starts the token task.
     */
    private <R> void run(BaseTVETask<?, R> task,
                         BaseTVETaskListener<R> listener) {
        final BaseTaskHolder holder = new BaseTaskHolder(task);
        task.setListener(listener);
        task.setOnFinished(new Runnable() {
            @Override
            public void run() {
                // Posted so removal and the next start happen on the main thread, whatever thread
                // the task finished on.
                mainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // BaseTaskHolder does not override equals, so this removes exactly this
                        // holder by identity.
                        tasks.remove(holder);
                        startNextTask();
                    }
                });
            }
        });
        tasks.add(holder);
        if (tasks.size() == 1) {
            startNextTask();
        }
    }

    /**
     * Starts the head only if it is not already running, so a call while it runs does nothing.
     */
    private void startNextTask() {
        BaseTaskHolder next = tasks.peek();
        if (next != null && !next.task.isRunning()) {
            next.task.start();
        }
    }

    // ------------------------------------------------------------------ PassController

    @NonNull
    @Override
    public DeviceType getDeviceType() {
        return deviceType;
    }

    @Nullable
    @Override
    public CountDownLatch getFirstCheckLatch() {
        return firstCheckLatch;
    }

    @Override
    public TVEPass getPass() {
        return pass;
    }

    @NonNull
    @Override
    public IActivityResultHandler getActivityResultHandler() {
        return activityResultHandler;
    }

    @NonNull
    @Override
    public SocialMediator getSocialMediator() {
        return socialMediator;
    }

    @Override
    public void returnToPicker() {
        pass.returnToPicker();
    }

    /** A provider signed in with before is tried again; otherwise the picker shows. */
    @Override
    public void recallMvpdOrDisplayPicker() {
        // Looks up the id last signed in with in the current whitelist; an id no longer listed
        // shows the picker instead.
        MvpdExt last = ProviderUtils.findProviderById(prefs.getLastMVPDLoggedInWith(), environment.getWhitelist());
        if (last != null) {
            environment.setCurrentMvpd(last);
            pass.recallMvpd(last);
        } else {
            openPickerScreen();
        }
    }

    @Override
    public void setSelectedProvider(MvpdExt mvpd) {
        // The progress dialog shows before the pass gets the provider id.
        showProgress(R.string.tve_sign_in_text);
        pass.setSelectedProvider(mvpd.getId());
    }

    @Override
    public SharedEnvironment environment() {
        return environment;
    }

    @Override
    public void loginFlowFinished() {
        pass.loginFlowFinished();
        // Remembers in preferences that a login flow has been passed.
        prefs.writeBoolean("IS_LOGIN_FLOW_PASSED", true);
    }

    @Override
    public void loginFlowCancelled() {
        // The progress dialog is hidden before the pass is told, so a cancelled flow leaves no
        // spinner.
        hideProgress();
        pass.loginFlowCancelled();
    }

    @Override
    public void resetFlow() {
        // Cancels any pending timeout first, so it cannot fire into the reset flow.
        stopWaitForExecution();
        pass.resetFlow();
    }

    @Override
    public void backButtonClick() {
        backButtonClick(false);
    }

    @Override
    public void backButtonClick(boolean hardwareButtonPressed) {
        // With a flow fragment attached, back navigates inside it; without one, the whole login
        // flow counts as cancelled.
        if (flowFragment != null) {
            flowFragment.back();
        } else {
            loginFlowCancelled();
        }
    }

    @Override
    public void removeSpecialProvider(String... providerId) {
        // Removes matches in place from the environment's list through the iterator, as removing
        // while iterating requires. Ids not in the list are ignored, and no arguments remove
        // nothing.
        List<String> ids = Arrays.asList(providerId);
        Iterator<MvpdExt> iterator = environment.getSpecialProvidersList().iterator();
        while (iterator.hasNext()) {
            if (ids.contains(iterator.next().getId())) {
                iterator.remove();
            }
        }
    }

    @Override
    public void sendBroadcast(Intent intent) {
        broadcastManager.sendBroadcast(intent);
    }

    /** Missing logos are looked up among the requestor's provider infos. */
    @Override
    public void updateMvpdLogos(@NonNull final MvpdExt mvpd, @NonNull final UpdateMvpdCallback callback) {
        // Takes the first provider info whose id matches ignoring case. The logos are ordered and
        // onUpdateFinished is called whether the lookup found a match, found none or failed.
        backEnd.getProviderInfoResponse(new BackEnd.TveResponseCallback<ProviderInfoResponse>() {
            @Override
            public void onSuccess(ProviderInfoResponse response) {
                for (MvpdExt info : toProviders(response.getProviders())) {
                    if (info.getId() != null && info.getId().equalsIgnoreCase(mvpd.getId())) {
                        mvpd.updateLogos(info);
                        break;
                    }
                }
                mvpd.orderLogos();
                callback.onUpdateFinished();
            }

            @Override
            public void onError(VolleyError error) {
                mvpd.orderLogos();
                callback.onUpdateFinished();
            }
        }, configManager.getRequesterId());
    }

    @Override
    public ConfigManager getConfig() {
        return configManager;
    }

    @Override
    public DelegateUtils getCallbackHelper() {
        return callbackHelper;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public ProgressDialogUtils getDialogsHelper() {
        return dialogsHelper;
    }

    @Override
    public WebViewHolder getLoginWebViewHolder() {
        return loginWebViewHolder;
    }

    @Override
    public WebViewHolder getLogoutWebViewHolder() {
        return logoutWebViewHolder;
    }

    @Override
    public TveLoginFlowUiController getTveLoginFlowUiController() {
        return this;
    }

    @Override
    public SharedPreferencesUtils getPrefs() {
        return prefs;
    }

    @Override
    public ReportingUtils getReporter() {
        return reporter;
    }

    @Override
    public TrackingUtils getTracker() {
        return tracker;
    }

    @Override
    public Measurer getMeasurer() {
        return measurer;
    }

    /**
     * The subscriber the environment describes; isCurrentMvpdAvailable false means the provider's
     * logos may still be looked up.
     */
    @Override
    public TVESubscriber prepareTveSubscriber(boolean isCurrentMvpdAvailable) {
        MvpdExt mvpd = environment.getCurrentMvpd();
        // The free-preview time left is included only while the preview is working; otherwise it
        // is 0.
        return new TVESubscriber.Builder()
                .setProvider(mvpd)
                .setToken(environment.getToken())
                .setFreePreviewRemainedTime(isFPWorkingNow() && freePreviewManager != null ? freePreviewManager.getTime() : 0)
                .build();
    }

    @Override
    public String getCurrentMVPDReportingName() {
        MvpdExt mvpd = environment.getCurrentMvpd();
        // Falls back to the provider id when there is no reporting name; returns null when there
        // is no provider.
        return mvpd == null ? null : (mvpd.getReportingName() != null ? mvpd.getReportingName() : mvpd.getId());
    }

    @Override
    public BackEnd getBackend() {
        return backEnd;
    }

    @Override
    public void startFreePreview(ReportingUtils.SocialLoginMethod loginMethod, final FreePreviewManager.IFPActionListener listener) {
        // Without a manager, the error is reported at once.
        if (freePreviewManager == null) {
            listener.onError();
            return;
        }
        freePreviewManager.start(new FreePreviewManager.IFPActionListener() {
            @Override
            public void onActionCompleted(AuthorizationStatus status) {
                // On AUTHORIZED, the token and the free-preview pseudo-provider are stored before
                // the listener is told, so the listener sees the updated environment.
                if (status == AuthorizationStatus.AUTHORIZED) {
                    environment.setToken(freePreviewManager.getToken());
                    environment.setCurrentMvpd(FREE_PREVIEW_MVPD);
                }
                listener.onActionCompleted(status);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    @Override
    public void stopFreePreview(@Nullable final FreePreviewManager.IFPActionListener listener) {
        if (freePreviewManager == null) {
            return;
        }
        freePreviewManager.stop(new FreePreviewManager.IFPActionListener() {
            @Override
            public void onActionCompleted(AuthorizationStatus status) {
                // Clears the provider and token only if the free-preview constant is still the
                // current provider, compared by identity, so a sign-in made in the meantime is
                // kept.
                if (environment.getCurrentMvpd() == FREE_PREVIEW_MVPD) {
                    environment.setCurrentMvpd(null);
                    environment.setToken(null);
                }
                if (listener != null) {
                    listener.onActionCompleted(status);
                }
            }

            @Override
            public void onError() {
                if (listener != null) {
                    listener.onError();
                }
            }
        });
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public void startElvis(String subscriptionID, ReportingUtils.SocialLoginMethod elvis, final ElvisManager.IElvisListener listener) {
        // Without a manager, the error is reported at once.
        if (elvisManager == null) {
            listener.onError();
            return;
        }
        elvisManager.start(subscriptionID, new ElvisManager.IElvisListener() {
            @Override
            public void onActionCompleted(AuthorizationStatus status) {
                // On AUTHORIZED, the token and the special free-preview pseudo-provider are stored
                // before the listener is told.
                if (status == AuthorizationStatus.AUTHORIZED) {
                    environment.setToken(elvisManager.getToken());
                    environment.setCurrentMvpd(SPECIAL_FREE_PREVIEW_MVPD);
                }
                listener.onActionCompleted(status);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    @Override
    public ElvisState getElvisState() {
        return elvisManager == null ? ElvisState.NOT_AVAILABLE : elvisManager.getState();
    }

    @Override
    public void showElvisWarning(int title, int text) {
        // Shown as a LOGIN_FAILED message, with the title and the text on two lines.
        displayMessage(TVEMessage.MessageType.LOGIN_FAILED, context.getString(title) + "\n" + context.getString(text));
    }

    /** Once the special free preview is over, its end screen replaces the flow's first screen. */
    @Override
    public void showElvisFinishScreen(Fragment loginFragment) {
        // Acts only once the state is EXPIRED and a flow fragment is attached.
        if (getElvisState() == ElvisState.EXPIRED && flowFragment != null) {
            flowFragment.showElvisExpired(elvisManager != null ? elvisManager.getReason() : null);
        }
    }

    @Override
    public boolean isD2CWorkingNow() {
        // True only when the D2C feature exists and the current provider is the D2C_MVPD constant
        // itself.
        return d2cFeature != null && environment.getCurrentMvpd() == D2C_MVPD;
    }

    @Override
    public boolean isElvisWorkingNow() {
        return getElvisState() == ElvisState.WORKING;
    }

    @Override
    public boolean isFPWorkingNow() {
        return freePreviewManager != null && freePreviewManager.getState() == FPState.WORKING;
    }

    @Override
    public void reportCheckForNewApi() {
        tracker.trackKPI("new_api_check", 0, getCurrentAuthService(), getCurrentMVPDReportingName());
    }

    @Override
    public String getCurrentAuthService() {
        // Checked in this order, so a D2C_ONLY configuration reports d2c whatever else is running.
        // Otherwise the special preview comes before the free preview, and then the pass type: a
        // clientless pass with a working free preview gives fps.
        if (d2cFeature != null) {
            return "d2c";
        }
        if (isElvisWorkingNow()) {
            return "sfps";
        }
        if (isFPWorkingNow()) {
            return "fps";
        }
        return pass instanceof TVEClientlessPass ? "clientless" : "adobe";
    }

    @Override
    public void sendUserIdToSocialMedia(String userId, String providerId, ISocialSession.TokenCallback callback) {
        socialMediator.sendUserId(userId, providerId, callback);
    }

    @Override
    public void stopWaitForExecution() {
        // Removes the scheduled task from the handler and forgets it.
        if (pendingTimeout != null) {
            mainThreadHandler.removeCallbacks(pendingTimeout);
            pendingTimeout = null;
        }
    }

    /** Runs the task after the timeout unless stopWaitForExecution comes first; one at a time. */
    @Override
    public void waitForExecution(final Runnable task, long timeout, TimeUnit timeUnit) {
        // Cancels the previous wait first, so only the newest task can fire.
        stopWaitForExecution();
        pendingTimeout = new Runnable() {
            @Override
            public void run() {
                // Cleared before running, so the task itself may call waitForExecution again.
                pendingTimeout = null;
                task.run();
            }
        };
        mainThreadHandler.postDelayed(pendingTimeout, timeUnit.toMillis(timeout));
    }

    @Override
    public void showProgress() {
        dialogsHelper.showProgressDialog();
    }

    @Override
    public void showProgress(int resId) {
        dialogsHelper.showProgressDialog(resId);
    }

    @Override
    public void hideProgress() {
        dialogsHelper.hideProgressDialog();
    }

    // ------------------------------------------------------------------ FeaturesManager

    @Nullable
    @Override
    public ISubscriptionsManager getD2CFeature() {
        return d2cFeature;
    }

    @Nullable
    @Override
    public FreePreviewManager getFreePreviewFeature() {
        return freePreviewManager;
    }

    // ------------------------------------------------------------------ LocalizationProvider

    @Override
    public String getCommonMessage() {
        // These messages are resolved through ARCManager rather than read from the context
        // directly.
        return ARCManager.getInstance().getString(context, R.string.tve_alert_default_message);
    }

    @Override
    public String getWrongMessage() {
        return ARCManager.getInstance().getString(context, R.string.tve_error_something_wrong_with_login_process);
    }

    @Override
    public String getNoAuthZMessage() {
        return ARCManager.getInstance().getString(context, R.string.tve_error_not_authorized);
    }

    @Override
    public String getNotAuthenticatedMessage() {
        return ARCManager.getInstance().getString(context, R.string.tve_error_not_authenticated);
    }

    @Override
    public String getProviderNotSupportedMessage() {
        return ARCManager.getInstance().getString(context, R.string.tve_error_provider_not_supported);
    }

    // ------------------------------------------------------------------ TveLoginFlowUiController

    void attachFlowFragment(@Nullable TVEAuthFlowFragment fragment) {
        // With a null fragment, the open-screen methods create a new fragment and pass it to the
        // delegate.
        flowFragment = fragment;
    }

    /** The flow's fragment starts on the picker and goes to the delegate to be shown. */
    @Override
    public void openPickerScreen() {
        // The progress dialog is hidden first, so it does not cover the picker.
        hideProgress();
        if (flowFragment != null) {
            flowFragment.showPicker();
        } else {
            delegate.loginFormPrepared(TVEAuthFlowFragment.newInstance(this));
        }
    }

    @Override
    public void openActivationScreen(@NonNull String code) {
        hideProgress();
        if (flowFragment != null) {
            // An attached fragment switches to the code screen; otherwise a new fragment opens on
            // it and goes to the delegate.
            flowFragment.showActivationCode(code);
        } else {
            delegate.loginFormPrepared(TVEAuthFlowFragment.newActivationInstance(this, code));
        }
    }

    @Override
    public void openActivationSuccessScreen() {
        showSuccessScreen();
    }

    private void showSuccessScreen() {
        // Without an attached fragment, only the progress dialog is hidden; no success screen is
        // shown.
        hideProgress();
        if (flowFragment != null) {
            flowFragment.showSuccess(environment.getCurrentMvpd());
        }
    }

    @Override
    public void displayMessage(@NonNull TVEMessage.MessageType type, String localizedMessage) {
        // Every message, however made, reaches the delegate as a TVEMessage.
        delegate.onDisplayMessage(new TVEMessage(type, localizedMessage));
    }

    @Override
    public void displayMessage(@NonNull TVEMessage.MessageType type, @StringRes int message) {
        // The resource is resolved through ARCManager before it is passed on.
        displayMessage(type, ARCManager.getInstance().getString(context, message));
    }
}
