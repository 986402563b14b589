/*
 * Task that checks whether the user is authorized and reports the subscriber through
 * prepareTveSubscriber(true). In TVE_ONLY mode an active Elvis session takes precedence and is
 * checked through ElvisManager. Otherwise an active free preview is checked through
 * FreePreviewManager. If neither is active, TVEPass checks authentication and authorization
 * together, and fetches the user id when an MVPD is current. D2C_ONLY uses the subscriptions
 * manager instead. Each listener writes the token and the MVPD to the shared environment before it
 * ends the task. finish stops the timer and reports an "authorization" KPI.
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

public class CheckAuthorizationTask extends BaseTVETask<TaskState, TVESubscriber> {

    public static final String TAG = "CheckAuthorizationTask";

    @NonNull
    private PassController mPassController;

    @NonNull
    private TVEPass mPass;

    @Nullable
    private ElvisManager mElvisManager;

    @Nullable
    private FreePreviewManager mFreePreviewManager;

    @Nullable
    private ISubscriptionsManager mSubscriptionsManager;

    /**
     * The managers are nullable, but start only calls the Elvis or free preview manager when the
     * controller reports that mode as active.
     */
    CheckAuthorizationTask(@NonNull PassController passController,
                           @NonNull TVEPass pass,
                           @Nullable ElvisManager elvisManager,
                           @Nullable FreePreviewManager freePreviewManager,
                           @Nullable ISubscriptionsManager subscriptionsManager) {
        setState(TaskState.IDLE);
        mPassController = passController;
        mPass = pass;
        mElvisManager = elvisManager;
        mFreePreviewManager = freePreviewManager;
        mSubscriptionsManager = subscriptionsManager;
    }


    /**
     * Same handling as the authentication task's D2C listener, except that it reports with
     * prepareTveSubscriber(true).
     */
    ISubscriptionsManager.ISubscriptionListener d2cAuthNZCheckListener = new ISubscriptionsManager.ISubscriptionListener() {

        @Override
        public void onActionCompleted(AuthorizationStatus isAuth) {

            mPassController.environment().setToken(mSubscriptionsManager.getToken());

            if(isAuth==AuthorizationStatus.NOT_AUTHORIZED)
                mPassController.environment().setCurrentMvpd(null);
            else
                mPassController.environment().setCurrentMvpd(Controller.D2C_MVPD);

            finishWithSuccess(mPassController.prepareTveSubscriber(true));
        }

        @Override
        public void onError(LoginException exception) {
            TVEException err = new TVEException.Builder(TVEException.Code.GENERIC_ERROR, "Server is currently unavailable.").setLocalizedMessage(mPassController.getWrongMessage()).setCause(exception).build();
            finishWithError(err);
        }

    };


    /**
     * NOT_AUTHORIZED clears the token and the MVPD and fails with USER_NOT_AUTHORIZED. Any other
     * status stores the Elvis token under SPECIAL_FREE_PREVIEW_MVPD.
     */
    ElvisManager.IElvisListener elvisAuthNZCheckListener = new ElvisManager.IElvisListener() {
        @Override
        public void onActionCompleted(AuthorizationStatus isAuth) {

            if(isAuth==AuthorizationStatus.NOT_AUTHORIZED) {

                mPassController.environment().setToken(null);
                mPassController.environment().setCurrentMvpd(null);

                TVEException err = new TVEException.Builder(TVEException.Code.USER_NOT_AUTHORIZED_ERROR, "User is not authorized.").setLocalizedMessage(mPassController.getNoAuthZMessage()).build();
                finishWithError(err);
            }
            else {

                mPassController.environment().setToken(mElvisManager.getToken());
                mPassController.environment().setCurrentMvpd(Controller.SPECIAL_FREE_PREVIEW_MVPD);

                finishWithSuccess(mPassController.prepareTveSubscriber(true));
            }
        }

        // A server error leaves the environment unchanged and fails with GENERIC_ERROR.
        @Override
        public void onError() {
            TVEException err = new TVEException.Builder(TVEException.Code.GENERIC_ERROR, "Server is currently unavailable.").setLocalizedMessage(mPassController.getWrongMessage()).build();
            finishWithError(err);
        }
    };


    /**
     * Mirrors the Elvis listener, but stores the free preview token under FREE_PREVIEW_MVPD.
     */
    FreePreviewManager.IFPActionListener fpAuthNZCheckListener = new FreePreviewManager.IFPActionListener() {
        @Override
        public void onActionCompleted(AuthorizationStatus isAuth) {

            if(isAuth==AuthorizationStatus.NOT_AUTHORIZED) {

                mPassController.environment().setToken(null);
                mPassController.environment().setCurrentMvpd(null);

                TVEException err = new TVEException.Builder(TVEException.Code.USER_NOT_AUTHORIZED_ERROR, "User is not authorized.").setLocalizedMessage(mPassController.getNoAuthZMessage()).build();
                finishWithError(err);
            }
            else {

                mPassController.environment().setToken(mFreePreviewManager.getToken());
                mPassController.environment().setCurrentMvpd(Controller.FREE_PREVIEW_MVPD);

                finishWithSuccess(mPassController.prepareTveSubscriber(true));
            }
        }

        @Override
        public void onError() {
            TVEException err = new TVEException.Builder(TVEException.Code.GENERIC_ERROR, "Server is currently unavailable.").setLocalizedMessage(mPassController.getWrongMessage()).build();
            finishWithError(err);
        }
    };

    /**
     * Both callbacks finish with success, so a failed user id request never fails authorization.
     * The received id is not read here.
     */
    TVEPass.PassUserIdListener passUserIdListener = new TVEPass.PassUserIdListener() {
        @Override
        public void onUserIdReceived(String userId) {
            finishWithSuccess(mPassController.prepareTveSubscriber(true));
        }

        @Override
        public void onUserIdRequestFailed() {
            finishWithSuccess(mPassController.prepareTveSubscriber(true));
        }
    };

    TVEPass.PassCheckStatusListener passCheckStatusListener = new TVEPass.PassCheckStatusListener() {
        @Override
        public void onCheckStatusSuccess() {
            // With no current MVPD there is no provider to fetch a user id for, so the task
            // finishes at once.
            if (mPassController.environment().getCurrentMvpd() == null) {
                finishWithSuccess(mPassController.prepareTveSubscriber(true));
            } else {
                // The listener is set before the request so that the reply reaches
                // passUserIdListener.
                mPass.setUserIdListener(passUserIdListener);
                mPass.retrieveUserId();
            }
        }

        @Override
        public void onCheckStatusError(TVEException e) {
            finishWithError(e);
        }
    };


    @Override
    public void start() {
        super.start();

        // Timing starts before any branch is taken, so every path, including the early returns, is
        // measured until finish.
        mPassController.getMeasurer().startMeasuringOperation(Measurer.Operation.CHECK_AUTH_Z);

            switch (mPassController.getConfig().getMode()) {
            case TVE_ONLY:

                // Elvis is checked before free preview. The return skips the TVEPass check,
                // because the manager's listener ends the task.
                if (mPassController.isElvisWorkingNow()) {
                    mElvisManager.check(elvisAuthNZCheckListener);
                    return;
                } else if (mPassController.isFPWorkingNow()) {
                    mFreePreviewManager.check(fpAuthNZCheckListener);
                    return;
                }

                // Unlike authentication, this asks TVEPass to check authentication and
                // authorization in one call.
                mPass.setCheckStatusListener(passCheckStatusListener);
                mPass.checkAuthenticationAndAuthorization();
                break;
            case D2C_ONLY:
                if (mSubscriptionsManager != null) {
                    mSubscriptionsManager.setListener(d2cAuthNZCheckListener);
                    // Passes true; the authentication task passes false for its own check.
                    mSubscriptionsManager.checkStatus(true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        // Stops the CHECK_AUTH_Z timer that start began and reports it together with the
        // controller's current MVPD reporting name and auth service.
        long duration = mPassController.getMeasurer().stopMeasuringOperation(Measurer.Operation.CHECK_AUTH_Z);
        String extras = mPassController.getCurrentMVPDReportingName();
        String type = mPassController.getCurrentAuthService();
        mPassController.getTracker().trackKPI("authorization", duration, type, extras);
        super.finish();
    }
}
