/*
 * Task that checks whether the user is signed in, using the path that matches the configured mode.
 * In TVE_ONLY mode it succeeds at once when Elvis or free preview is active. Otherwise it asks
 * TVEPass and finishes from that pass's listener. In D2C_ONLY mode it asks the subscriptions
 * manager, whose listener records the token and the MVPD in the environment. Success always
 * carries prepareTveSubscriber(false). start begins timing the operation and finish stops it and
 * reports it as an "authentication" KPI.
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

public class CheckAuthenticationTask extends BaseTVETask<TaskState, TVESubscriber> {

    public static final String TAG = "CheckAuthenticationTask";

    @NonNull
    private PassController mPassController;
    @NonNull
    private TVEPass mPass;

    @Nullable
    private ISubscriptionsManager mSubscriptionsManager;

    /**
     * The task starts in the IDLE state; the check itself only begins when start is called.
     */
    CheckAuthenticationTask(@NonNull PassController passController,
                            @NonNull TVEPass pass,
                            @Nullable ISubscriptionsManager subscriptionsManager) {
        setState(TaskState.IDLE);
        mPassController = passController;
        mPass = pass;
        mSubscriptionsManager = subscriptionsManager;
    }

    /**
     * Any status other than NOT_AUTHORIZED counts as signed in with the D2C MVPD.
     */
    ISubscriptionsManager.ISubscriptionListener d2cAuthNZCheckListener = new ISubscriptionsManager.ISubscriptionListener() {

        @Override
        public void onActionCompleted(AuthorizationStatus isAuth) {

            // The manager's token is stored whatever the status is, before the MVPD is decided.
            mPassController.environment().setToken(mSubscriptionsManager.getToken());

            if (isAuth == AuthorizationStatus.NOT_AUTHORIZED) {
                mPassController.environment().setCurrentMvpd(null);
            } else {
                mPassController.environment().setCurrentMvpd(Controller.D2C_MVPD);
            }

            finishWithSuccess(mPassController.prepareTveSubscriber(false));
        }

        @Override
        public void onError(LoginException exception) {
            // Wraps the LoginException as its cause and uses the controller's localized message
            // for the user.
            TVEException err = new TVEException.Builder(TVEException.Code.GENERIC_ERROR, "Server is currently unavailable.").setLocalizedMessage(mPassController.getWrongMessage()).setCause(exception).build();
            finishWithError(err);
        }
    };

    TVEPass.PassCheckStatusListener passCheckStatusListener = new TVEPass.PassCheckStatusListener() {
        @Override
        public void onCheckStatusSuccess() {
            finishWithSuccess(mPassController.prepareTveSubscriber(false));
        }

        @Override
        public void onCheckStatusError(TVEException e) {
            finishWithError(e);
        }
    };

    @Override
    public void start() {
        super.start();
        // Stopped in finish, so the duration reported there covers the time from start to finish.
        mPassController.getMeasurer().startMeasuringOperation(Measurer.Operation.CHECK_AUTH_N);
        switch (mPassController.getConfig().getMode()) {
            case TVE_ONLY:
                // An active Elvis or free preview session skips the TVEPass round trip entirely.
                if (mPassController.isElvisWorkingNow() || mPassController.isFPWorkingNow()) {
                    finishWithSuccess(mPassController.prepareTveSubscriber(false));
                } else {
                    // The listener is attached before the check is issued, so the result has
                    // somewhere to go.
                    mPass.setCheckStatusListener(passCheckStatusListener);
                    mPass.checkAuthentication();
                }
                break;
            case D2C_ONLY:
                if (mSubscriptionsManager != null) {
                    mSubscriptionsManager.setListener(d2cAuthNZCheckListener);
                    // Passes false; CheckAuthorizationTask passes true for its own check.
                    mSubscriptionsManager.checkStatus(false);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void finish() {
        // The KPI type and extras are read from the controller at finish time, after the listeners
        // have updated the environment.
        long duration = mPassController.getMeasurer().stopMeasuringOperation(Measurer.Operation.CHECK_AUTH_N);
        String extras = mPassController.getCurrentMVPDReportingName();
        String type = mPassController.getCurrentAuthService();
        mPassController.getTracker().trackKPI("authentication", duration, type, extras);
        super.finish();
    }
}
