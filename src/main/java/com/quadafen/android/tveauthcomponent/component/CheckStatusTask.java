/*
 * Runs one authentication-status check as an asynchronous task and finishes with a subscriber
 * built by the controller. start() picks a path from the configured mode. In D2C_ONLY it asks the
 * subscriptions manager for the status and records the returned token and provider in the
 * controller's environment. In TVE_ONLY it either finishes at once, when Elvis or free preview is
 * active, or asks the pass to check authentication. finish() stops the timer that start() began
 * and reports the elapsed time as an "authentication" KPI.
 */
package com.quadafen.android.tveauthcomponent.component;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.android.vending.billing.ISubscriptionsManager;
import com.quadafen.android.tveauthcomponent.component.executor.tasks.BaseTVETask;
import com.quadafen.android.tveauthcomponent.component.executor.tasks.TaskState;
import com.quadafen.android.tveauthcomponent.error.LoginException;
import com.quadafen.android.tveauthcomponent.error.TVEException;
import com.quadafen.android.tveauthcomponent.model.TVESubscriber;
import com.quadafen.android.tveauthcomponent.utils.Measurer;

class CheckStatusTask extends BaseTVETask<TaskState, TVESubscriber> {

    public static final String TAG = CheckAuthenticationTask.class.getSimpleName();

    @NonNull
    private PassController controller;
    @NonNull
    private TVEPass pass;
    @Nullable
    private ISubscriptionsManager subscriptionsManager;

    CheckStatusTask(@NonNull final PassController controller, @NonNull final TVEPass pass,
                    @Nullable final ISubscriptionsManager subscriptionsManager) {
        setState(TaskState.IDLE);
        this.controller = controller;
        this.pass = pass;
        this.subscriptionsManager = subscriptionsManager;
    }

    @Override
    public void start() {
        super.start();
        // This timer is stopped in finish(), so the reported time spans the whole asynchronous
        // check, including the wait for a listener callback.
        controller.getMeasurer().startMeasuringOperation(Measurer.Operation.CHECK_AUTH_N);
        switch (controller.getConfig().getMode()) {
            case D2C_ONLY:
                if (subscriptionsManager != null) {
                    // The listener is set before checkStatus is called so that the completion
                    // callback reaches d2cAuthNZCheckListener; this task passes false, while
                    // GetMediaTokenTask passes true.
                    subscriptionsManager.setListener(d2cAuthNZCheckListener);
                    subscriptionsManager.checkStatus(false);
                }
                break;
            case TVE_ONLY:
                // While Elvis or free preview is active, no request goes to the pass; the
                // subscriber is built straight from the controller's current state.
                if (controller.isElvisWorkingNow() || controller.isFPWorkingNow()) {
                    finishWithSuccess(controller.prepareTveSubscriber(false));
                }else {
                    // The listener is registered before checkAuthentication so that the pass
                    // reports its result to passCheckStatusListener.
                    pass.setCheckStatusListener(passCheckStatusListener);
                    pass.checkAuthentication();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        // stopMeasuringOperation returns the elapsed time for CHECK_AUTH_N, which is tracked with
        // the current auth service and MVPD reporting name before the base class finishes the
        // task.
        long time = controller.getMeasurer().stopMeasuringOperation(Measurer.Operation.CHECK_AUTH_N);
        String mvpdId = controller.getCurrentMVPDReportingName();
        String authServer = controller.getCurrentAuthService();
        controller.getTracker().trackKPI("authentication", time, authServer, mvpdId );
        super.finish();
    }

    /**
     * In D2C mode, NOT_AUTHORIZED still finishes with success here. The environment's provider is
     * cleared instead, whereas GetMediaTokenTask turns the same status into an error.
     */
    ISubscriptionsManager.ISubscriptionListener d2cAuthNZCheckListener = new ISubscriptionsManager.ISubscriptionListener() {
        @Override
        public void onActionCompleted(AuthorizationStatus authorizationStatus) {
            // subscriptionsManager is non-null here because this listener is only registered
            // inside the null check in start(). The token is stored whatever the status.
            controller.environment().setToken(subscriptionsManager.getToken());
            if (authorizationStatus == AuthorizationStatus.NOT_AUTHORIZED) {
                controller.environment().setCurrentMvpd(null);
            } else {
                controller.environment().setCurrentMvpd(Controller.D2C_MVPD);
            }
            finishWithSuccess(controller.prepareTveSubscriber(false));
        }

        @Override
        public void onError(LoginException exception) {
            // Turns the subscription failure into a GENERIC_ERROR with the controller's localized
            // message, keeping the LoginException as the cause.
            TVEException tveException = new TVEException.Builder(TVEException.Code.GENERIC_ERROR, "Server is currently unavailable.")
                    .setLocalizedMessage(controller.getWrongMessage()).setCause(exception).build();
            finishWithError(tveException);
        }
    };

    // TVE Authn/Z listener
    TVEPass.PassCheckStatusListener passCheckStatusListener = new TVEPass.PassCheckStatusListener() {
        @Override
        public void onCheckStatusSuccess() {
            // The subscriber reflects whatever provider and token the pass check left in the
            // environment.
            finishWithSuccess(controller.prepareTveSubscriber(false));
        }

        @Override
        public void onCheckStatusError(final TVEException exception) {
            finishWithError(exception);
        }
    };
}
