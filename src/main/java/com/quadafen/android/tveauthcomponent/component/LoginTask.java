/*
 * Runs one login attempt and ends it with a TVESubscriber or an error. start picks one of three
 * paths: in D2C-only mode it checks that the billing service is available and opens the provider
 * picker with subscriptionLoginListener installed; when Elvis is working it opens the picker and
 * finishes at once; otherwise it asks the pass for authorization, with a progress dialog and a
 * 30-second timeout when an earlier login flow passed and an MVPD is stored. The two listeners
 * built in the constructor turn pass and subscription results into UI steps, success, errors or
 * tracking. A pass login that has a token first fetches the user id and sends it to social media
 * before finishing.
 */
package com.quadafen.android.tveauthcomponent.component;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;
import android.util.Log;

import com.android.vending.billing.ISubscriptionsManager;
import com.quadafen.android.tveauthcomponent.component.executor.tasks.BaseTVETask;
import com.quadafen.android.tveauthcomponent.component.executor.tasks.TaskState;
import com.quadafen.android.tveauthcomponent.core.R;
import com.quadafen.android.tveauthcomponent.error.LoginException;
import com.quadafen.android.tveauthcomponent.error.TVEException;
import com.quadafen.android.tveauthcomponent.error.TVEMessage;
import com.quadafen.android.tveauthcomponent.model.MvpdExt;
import com.quadafen.android.tveauthcomponent.model.TVEConfiguration;
import com.quadafen.android.tveauthcomponent.model.TVESubscriber;
import com.quadafen.android.tveauthcomponent.pass.international.TVEInternationalPass;
import com.quadafen.android.tveauthcomponent.social.SocialException;
import com.quadafen.android.tveauthcomponent.social.session.ISocialSession;
import com.quadafen.android.tveauthcomponent.utils.DeviceType;
import com.quadafen.android.tveauthcomponent.utils.SharedPreferencesUtils;

import java.util.concurrent.TimeUnit;

/**
 * Task state is TaskState and the result is a TVESubscriber; the controller supplies prefs,
 * environment, tracker, UI and D2C access for the whole task.
 */
public class LoginTask extends BaseTVETask<TaskState, TVESubscriber> {

    private static final String LOG_TAG = LoginTask.class.getSimpleName();
    private PassController controller;
    private TVEPass mPass;
    private SharedPreferencesUtils prefUtils;
    private SharedEnvironment environment;
    @VisibleForTesting
    TVEPass.PassLoginListener mPassLoginListener;
    @VisibleForTesting
    ISubscriptionsManager.ISubscriptionListener subscriptionLoginListener;

    LoginTask(@NonNull PassController controller, @NonNull TVEPass pass) {
        this.controller = controller;
        this.mPass = pass;
        prefUtils = controller.getPrefs();
        environment = controller.environment();
        // Must run here so both listeners exist before start installs either of them.
        initListeners();
    }

    @Override
    public void start() {
        super.start();

        // When the auth flow fragment is already alive the task ends at once, without tracking a
        // login start.
        if(TVEAuthFlowFragment.isAlive()){
            finish();
            return;
        }

        controller.getTracker().trackLoginStarted();

        // In D2C-only mode the picker opens only after the billing service answers the
        // availability check.
        if (controller.getConfig().getMode() == TVEConfiguration.MODE.D2C_ONLY) {
            controller.getD2CFeature().checkServiceAvailability(new ISubscriptionsManager.IServiceCheckListener() {
                @Override
                public void onServiceAvailable() {
                    controller.getD2CFeature().setListener(subscriptionLoginListener);

                    performStep(LoginStep.DISPLAY_PROVIDER_DIALOG);
                    // If D2C is working the task finishes right after opening the picker;
                    // otherwise it stays open until subscriptionLoginListener ends it.
                    if (controller.isD2CWorkingNow()) {
                        finish();
                    }
                }

                @Override
                public void onServiceUnavailable() {
                    TVEException e = new TVEException.Builder(TVEException.Code.GENERIC_ERROR,
                        "Failed to initialize GP IAP services")
                        .setLocalizedMessage(controller.getWrongMessage()).build();

                    // An unavailable service ends the task with GENERIC_ERROR carrying the
                    // controller's generic localized message.
                    finishWithError(e);
                }
            });
        } else if (controller.isElvisWorkingNow()) {
            mPass.setLoginListener(mPassLoginListener);
            performStep(LoginStep.DISPLAY_PROVIDER_DIALOG);
            finish();
        } else {
            // Progress and timeout are used only when the stored IS_LOGIN_FLOW_PASSED flag is true
            // and an MVPD is current; otherwise the pass is asked for authorization with neither.
            if ((prefUtils.readBoolean("IS_LOGIN_FLOW_PASSED", false))
                    && environment.getCurrentMvpd() != null) {
                controller.showProgress(R.string.tve_sign_in_text);
                // Fails the login if the server does not respond in time
                controller.waitForExecution(new Runnable() {
                    @Override
                    public void run() {
                        controller.hideProgress();
                        TVEException exception = new TVEException.Builder(TVEException.Code.GENERIC_ERROR,
                            "Server is sending respond too long.")
                            .setMvpd(environment.getCurrentMvpd())
                            .setLocalizedMessage(controller.getWrongMessage()).build();
                        controller.resetFlow();
                        finishWithError(exception);
                    }
                }, 30L, TimeUnit.SECONDS);
            }
            // The listener is set before getAuthorization so the authorization result reaches this
            // task.
            mPass.setLoginListener(mPassLoginListener);
            mPass.getAuthorization();
        }
    }

    @VisibleForTesting
    void performStep(LoginStep step) {
        switch (step) {
            case DISPLAY_PROVIDER_DIALOG:
                controller.getTveLoginFlowUiController().openPickerScreen();
                break;
            case RETURN_TO_PROVIDER_DIALOG:
                DeviceType deviceType = controller.getDeviceType();
                // With the fragment alive and a login page not handled by the OS, a back-button
                // click returns to the picker; in every other case returnToPicker is used.
                if (TVEAuthFlowFragment.isAlive() && !deviceType.isLoginPageHandledByOs()) {
                    controller.backButtonClick();
                } else {
                    controller.returnToPicker();
                }
                break;
        }
    }

    @VisibleForTesting
    void trackLoginFailed(@NonNull TVEException e, String programmer, String passType) {
        // failReason stays null for any code other than USER_NOT_AUTHORIZED_ERROR and
        // GENERIC_ERROR.
        String failReason = null;
        if (e.getCode() == TVEException.Code.USER_NOT_AUTHORIZED_ERROR) {
            failReason = "not_authorized";
        } else if (e.getCode() == TVEException.Code.GENERIC_ERROR) {
            failReason = "generic";
        }
        controller.getTracker().trackLoginFailed(programmer, passType, failReason);
    }

    @VisibleForTesting
    void trackLoginSuccess() {
        // Reads the service and MVPD reporting name at call time, so the environment must already
        // hold the MVPD; the D2C path sets D2C_MVPD before finishing for this reason.
        String currentAuthService = controller.getCurrentAuthService();
        String currentLoginProvider = controller.getCurrentMVPDReportingName();
        controller.getTracker().trackLoginCompleted(currentLoginProvider, currentAuthService);
    }

    @Override
    protected void finishWithSuccess(TVESubscriber object) {
        // Success is tracked before the base class handles the result.
        trackLoginSuccess();
        super.finishWithSuccess(object);
    }

    @Override
    public void finish() {
        // Every direct call to finish, including the early return in start and FLOW_CANCELLED,
        // resets the login web view first.
        controller.getLoginWebViewHolder().resetWebView();
        super.finish();
    }

    private void initListeners() {
        mPassLoginListener = new TVEPass.PassLoginListener() {
            @Override
            public void onLoginSuccess() {
                controller.stopWaitForExecution();
                // Elvis and FP paths finish at once with a prepared subscriber; otherwise a
                // missing token yields an empty subscriber, and a present token starts user id
                // retrieval through UserIdListener.
                if (controller.isElvisWorkingNow() || controller.isFPWorkingNow()) {
                    finishWithSuccess(controller.prepareTveSubscriber(true));
                } else {
                    if (environment.getToken() == null) {
                        finishWithSuccess(new TVESubscriber.Builder().build());
                    } else {
                        mPass.setUserIdListener(new UserIdListener());
                        mPass.retrieveUserId();
                    }
                }
            }

            @Override
            public void onLoginError(LoginException exception) {
                controller.stopWaitForExecution();
                final TVEException cause = exception.getCause();
                String providerId = null;
                // Cases that break fall to the tracking block below; cases that return skip it.
                // UNKNOWN and PROVIDER_NOT_AVAILABLE_ERROR reset the pass flow and then continue
                // into the hide-progress and return-to-picker steps.
                switch (exception.getErrorCode()) {
                    case SSL_ERROR:
                        performStep(LoginStep.RETURN_TO_PROVIDER_DIALOG);
                        break;
                    case UNKNOWN:
                    case PROVIDER_NOT_AVAILABLE_ERROR:
                        mPass.resetFlow();
                    case GENERIC_AUTHENTICATION_ERROR:
                    case SERVER_IS_NOT_AVAILABLE:
                        controller.hideProgress();
                        performStep(LoginStep.RETURN_TO_PROVIDER_DIALOG);
                        break;
                    case PROVIDER_NOT_SELECTED_ERROR:
                        // Clears the MVPD only outside Elvis and FP, and returns without tracking
                        // or a message.
                        if (!controller.isElvisWorkingNow() && !controller.isFPWorkingNow()) {
                            environment.setCurrentMvpd(null);
                        }
                        return;
                    case GENERIC_AUTHORIZATION_ERROR:
                    case OAUTH_ERROR:
                        controller.hideProgress();
                        // Inside a login flow the user goes back to the picker and the error is
                        // tracked and shown below; outside it the task ends with the cause and
                        // nothing is tracked here.
                        if (mPass.isLoginFlow()) {
                            performStep(LoginStep.RETURN_TO_PROVIDER_DIALOG);
                            break;
                        } else {
                            finishWithError(cause);
                            return;
                        }
                    case USER_NOT_AUTHORIZED_ERROR:
                    case UNSUPPORTED_PROVIDER:
                        // Error listeners are told but the task stays open and nothing is tracked.
                        notifyErrorListeners(cause);
                        return;
                    case PROVIDER_SELECTION_REQUIRED:
                        performStep(LoginStep.DISPLAY_PROVIDER_DIALOG);
                        break;
                    case CLIENTLESS_NETWORK_ERROR:
                        // No activation code came and the pass has reset its flow: the attempt
                        // ends with the error, which is also tracked and shown below.
                        finishWithError(cause);
                        break;
                    case WRONG_ACCESSENABLER_STATE:
                        finishWithError(cause);
                        return;
                    case FLOW_CANCELLED:
                        finish();
                        return;
                }
                // Tracking and the message happen only when a cause exists; providerId stays null
                // without a current MVPD, and passType is "international" only for a
                // TVEInternationalPass, else "domestic".
                if (cause != null) {
                    MvpdExt cMvpd =
                        controller.environment().getCurrentMvpd();
                    if (cMvpd != null) {
                        providerId = cMvpd.getDisplayName();
                    }
                    String passType = controller.getPass() instanceof TVEInternationalPass
                        ? "international" : "domestic";
                    trackLoginFailed(cause, providerId, passType);
                    displayExceptionAsMessage(cause);
                }
            }
        };

        subscriptionLoginListener = new ISubscriptionsManager.ISubscriptionListener() {
            @Override
            public void onActionCompleted(AuthorizationStatus status) {
                // The token is copied from the D2C feature before the status is checked, so a
                // non-authorized result updates it too.
                controller.environment().setToken(controller.getD2CFeature().getToken());
                if (status == AuthorizationStatus.AUTHORIZED) {
                    // The MVPD is set before finishWithSuccess so trackLoginSuccess reports D2C as
                    // the provider.
                    controller.environment().setCurrentMvpd(Controller.D2C_MVPD);
                    controller.getReporter().d2cLoginCompleted();
                    finishWithSuccess(controller.prepareTveSubscriber(true));
                } else {
                    Log.d(LOG_TAG, "User subscribed with status 0");
                    controller.environment().setCurrentMvpd(null);
                    TVEException e = new TVEException.Builder(TVEException.Code.USER_NOT_AUTHORIZED_ERROR,
                                    controller.getNoAuthZMessage())
                                    .build();
                    notifyErrorListeners(e);
                    // The programmer label appends ":d2c" to the subscription ID, e.g. ID "S1"
                    // gives "S1:d2c".
                    String programmer = (String) TextUtils.concat(
                            controller.environment().getSubscriptionID(), ":d2c");
                    trackLoginFailed(e, programmer, "d2c");
                    // The task is not finished here; the listener is registered again so a later
                    // subscription result still reaches it.
                    controller.getD2CFeature().setListener(this);
                }
            }

            @Override
            public void onError(LoginException e) {
                // The MVPD is cleared for every subscription error, including a cancelled flow.
                controller.environment().setCurrentMvpd(null);
                switch (e.getErrorCode()) {
                    case FLOW_CANCELLED:
                        finish();
                        break;
                    // After showing the message, SERVER_IS_NOT_AVAILABLE continues into the
                    // default branch, so it is also logged, re-registered and tracked.
                    case SERVER_IS_NOT_AVAILABLE:
                        controller.getTveLoginFlowUiController().
                                displayMessage(TVEMessage.MessageType.LOGIN_FAILED,
                        R.string.tve_error_something_wrong_with_login_process);
                    default:
                        Log.e(LOG_TAG, "Exception during subscription flow.", e);
                        controller.getD2CFeature().setListener(this);
                        if (e.getCause() != null) {
                            String programmer = (String) TextUtils.concat(
                                    controller.environment().getSubscriptionID(), ":d2c");
                            trackLoginFailed(e.getCause(), programmer, "d2c");
                        }
                        break;
                }
            }
        };
    }

    /**
     * USER_NOT_AUTHORIZED_ERROR maps to USER_NOT_AUTHORIZED and every other code to LOGIN_FAILED;
     * the error is reported before the message is shown.
     */
    private void displayExceptionAsMessage(@NonNull TVEException e) {
        TVEMessage.MessageType messageType;
        switch (e.getCode()) {
            case USER_NOT_AUTHORIZED_ERROR:
                messageType = TVEMessage.MessageType.USER_NOT_AUTHORIZED;
                break;
            default:
                messageType = TVEMessage.MessageType.LOGIN_FAILED;
                break;
        }
        controller.getReporter().errorHappened(e);
        controller.getTveLoginFlowUiController().displayMessage(messageType, e.getLocalizedMessage());
    }

    @VisibleForTesting
    class UserIdReportingCallback implements ISocialSession.TokenCallback {
        @Override
        public void onSuccess(@NonNull String token) {
            completeLogin();
        }

        @Override
        public void onFail(SocialException ex) {
            completeLogin();
        }

        private void completeLogin() {
            finishWithSuccess(controller.prepareTveSubscriber(true));
        }
    }

    @VisibleForTesting
    class UserIdListener implements TVEPass.PassUserIdListener {
        @Override
        public void onUserIdReceived(String userId) {
            String token = environment.getToken();
            // The user id is sent with the environment token, and UserIdReportingCallback
            // completes the login afterwards.
            controller.sendUserIdToSocialMedia(userId, token, new UserIdReportingCallback());
        }

        @Override
        public void onUserIdRequestFailed() {
            // A failed user id request still ends the login with success.
            finishWithSuccess(controller.prepareTveSubscriber(true));
        }
    }

    public enum LoginStep {
        DISPLAY_PROVIDER_DIALOG,
        RETURN_TO_PROVIDER_DIALOG
    }
}
