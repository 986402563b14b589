/*
 * Fetches a media token as an asynchronous task and finishes with a TVEToken built from the
 * controller's environment. start() times the operation and picks one source. In D2C_ONLY mode
 * that is the subscriptions manager. In TVE_ONLY mode it is the Elvis manager or the free preview
 * manager when the controller reports that one is active, and otherwise the pass. Each source's
 * listener writes the token and provider into the shared environment, or clears both on denial,
 * before finishing. The pass path then goes further: it retrieves a user id and exchanges it for a
 * VIP token, which goes into the result. finish() reports the elapsed time as an "authorization"
 * KPI.
 */
package com.quadafen.android.tveauthcomponent.component;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.util.Log;

import com.android.vending.billing.ISubscriptionsManager;
import com.quadafen.android.tveauthcomponent.component.executor.tasks.BaseTVETask;
import com.quadafen.android.tveauthcomponent.component.executor.tasks.TaskState;
import com.quadafen.android.tveauthcomponent.error.LoginException;
import com.quadafen.android.tveauthcomponent.error.TVEException;
import com.quadafen.android.tveauthcomponent.model.TVEToken;
import com.quadafen.android.tveauthcomponent.social.SocialException;
import com.quadafen.android.tveauthcomponent.social.session.ISocialSession;
import com.quadafen.android.tveauthcomponent.utils.Measurer;

public class GetMediaTokenTask  extends BaseTVETask<TaskState, TVEToken> {
    public static final String TAG = GetMediaTokenTask.class.getSimpleName();
    @NonNull
    private PassController mPassController;
    @NonNull
    private TVEPass mPass;
    /**
     * The nullable managers are only used on the branch that start() selects, so a caller must
     * supply the Elvis or free preview manager whenever the controller reports that one is active.
     */
    @Nullable
    private ElvisManager mElvisManager;
    @Nullable
    private FreePreviewManager mFreePreviewManager;
    @Nullable
    private ISubscriptionsManager mSubscriptionsManager;

    GetMediaTokenTask(@NonNull final PassController passController,
                      @NonNull final TVEPass pass,
                      @Nullable final ElvisManager elvisManager,
                      @Nullable final FreePreviewManager freePreviewManager,
                      @Nullable final ISubscriptionsManager subscriptionsManager) {
        setState(TaskState.IDLE);
        this.mPassController = passController;
        this.mPass = pass;
        this.mElvisManager = elvisManager;
        this.mFreePreviewManager = freePreviewManager;
        this.mSubscriptionsManager = subscriptionsManager;
    }

    @Override
    public void start() {
        super.start();
        // Stopped in finish(), so the KPI covers every asynchronous step, including the user id
        // and VIP exchange on the pass path.
        mPassController.getMeasurer().startMeasuringOperation(Measurer.Operation.CHECK_AUTH_Z);
        switch (mPassController.getConfig().getMode()) {
            case D2C_ONLY:
                if (mSubscriptionsManager != null) {
                    mSubscriptionsManager.setListener(d2cAuthNZCheckListener);
                    // Passes true, where CheckStatusTask passes false for the same manager.
                    mSubscriptionsManager.checkStatus(true);
                }
                break;
            case TVE_ONLY:
                // Elvis is checked before free preview, so Elvis wins if the controller reports
                // both as active.
                if (mPassController.isElvisWorkingNow()) {
                    mElvisManager.check(elvisAuthNZCheckListener);
                } else if (mPassController.isFPWorkingNow()) {
                    mFreePreviewManager.check(fpAuthNZCheckListener);
                } else {
                    // The listener is registered before getMediaToken so that the pass result
                    // reaches passCheckStatusListener.
                    mPass.setCheckStatusListener(passCheckStatusListener);
                    mPass.getMediaToken();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        // Ends the CHECK_AUTH_Z timer started in start() and tracks it with the current auth
        // service and MVPD reporting name.
        long time = mPassController.getMeasurer().stopMeasuringOperation(Measurer.Operation.CHECK_AUTH_Z);
        String mvpdId = mPassController.getCurrentMVPDReportingName();
        String authServer = mPassController.getCurrentAuthService();
        mPassController.getTracker().trackKPI("authorization", time, authServer, mvpdId );
        super.finish();
    }

    ISubscriptionsManager.ISubscriptionListener d2cAuthNZCheckListener = new ISubscriptionsManager.ISubscriptionListener() {
        @Override
        public void onActionCompleted(AuthorizationStatus authorizationStatus) {
            Log.d(TAG,"User is authorized via D2C: "+authorizationStatus);
            // A user without entitlement is reported as an error
            if (authorizationStatus == AuthorizationStatus.NOT_AUTHORIZED) {
                // Token and provider are both cleared so that no earlier value remains in the
                // environment after a denial.
                mPassController.environment().setToken(null);
                mPassController.environment().setCurrentMvpd(null);
                TVEException exception = new TVEException.Builder(TVEException.Code.USER_NOT_AUTHORIZED_ERROR, "User is not authorized.")
                        .setLocalizedMessage(mPassController.getNoAuthZMessage()).build();
                finishWithError(exception);
            } else {
                // The token and provider are stored before buildTVEToken runs, because
                // buildTVEToken reads both back from the environment.
                mPassController.environment().setToken(mSubscriptionsManager.getToken());
                mPassController.environment().setCurrentMvpd(Controller.D2C_MVPD);
                // The D2C path skips the user id exchange, so the token carries no VIP token.
                finishWithSuccess(buildTVEToken(null));
            }
        }

        @Override
        public void onError(LoginException exception) {
            Log.d(TAG,"Failed to get D2C media token.", exception);
            // The LoginException is kept as the cause and the user sees the controller's generic
            // "wrong" message.
            TVEException tveException = new TVEException.Builder(TVEException.Code.GENERIC_ERROR, "Server is currently unavailable.")
                    .setLocalizedMessage(mPassController.getWrongMessage()).setCause(exception).build();
            finishWithError(tveException);
        }
    };

    ElvisManager.IElvisListener elvisAuthNZCheckListener = new ElvisManager.IElvisListener() {
        @Override
        public void onActionCompleted(AuthorizationStatus authorizationStatus) {
            Log.d(TAG,"User is authorized via Elvis: "+authorizationStatus);
            // A user without entitlement is reported as an error
            if(authorizationStatus == AuthorizationStatus.NOT_AUTHORIZED) {
                mPassController.environment().setToken(null);
                mPassController.environment().setCurrentMvpd(null);
                TVEException exception = new TVEException.Builder(TVEException.Code.USER_NOT_AUTHORIZED_ERROR, "User is not authorized.")
                        .setLocalizedMessage(mPassController.getNoAuthZMessage()).build();
                finishWithError(exception);
            } else {
                mPassController.environment().setToken(mElvisManager.getToken());
                // An Elvis success records SPECIAL_FREE_PREVIEW_MVPD, while the free preview
                // listener records FREE_PREVIEW_MVPD, so the environment keeps these two sources
                // apart.
                mPassController.environment().setCurrentMvpd(Controller.SPECIAL_FREE_PREVIEW_MVPD);
                finishWithSuccess(buildTVEToken(null));
            }
        }

        @Override
        public void onError() {
            Log.d(TAG,"Failed to get Elvis media token.");
            // onError receives no exception here, so the built error has no cause attached.
            TVEException exception = new TVEException.Builder(TVEException.Code.GENERIC_ERROR, "Server is currently unavailable.")
                    .setLocalizedMessage(mPassController.getWrongMessage()).build();
            finishWithError(exception);
        }

    };

    FreePreviewManager.IFPActionListener fpAuthNZCheckListener = new FreePreviewManager.IFPActionListener() {
        @Override
        public void onActionCompleted(AuthorizationStatus authorizationStatus) {
            Log.d(TAG,"User is authorized via fps: "+authorizationStatus);

            // A user without entitlement is reported as an error
            if (authorizationStatus == AuthorizationStatus.NOT_AUTHORIZED) {
                mPassController.environment().setToken(null);
                mPassController.environment().setCurrentMvpd(null);
                TVEException exception = new TVEException.Builder(TVEException.Code.USER_NOT_AUTHORIZED_ERROR, "User is not authorized.")
                        .setLocalizedMessage(mPassController.getNoAuthZMessage()).build();
                finishWithError(exception);
            } else {
                mPassController.environment().setToken(mFreePreviewManager.getToken());
                // The token and the FREE_PREVIEW_MVPD provider are written before buildTVEToken
                // reads them.
                mPassController.environment().setCurrentMvpd(Controller.FREE_PREVIEW_MVPD);
                finishWithSuccess(buildTVEToken(null));
            }
        }

        @Override
        public void onError() {
            Log.d(TAG,"Failed to get FPS media token.");
            TVEException exception = new TVEException.Builder(TVEException.Code.GENERIC_ERROR, "Server is currently unavailable.")
                    .setLocalizedMessage(mPassController.getWrongMessage()).build();
            finishWithError(exception);
        }
    };

    // TVE Authn/Z listener
    TVEPass.PassCheckStatusListener passCheckStatusListener = new TVEPass.PassCheckStatusListener() {
        @Override
        public void onCheckStatusSuccess() {
            // The environment is checked in order. With no provider the result is a GENERIC_ERROR
            // for "not authenticated". With a provider but no token it is
            // USER_NOT_AUTHORIZED_ERROR. Only when both are set does the task go on to fetch the
            // user id.
            if (mPassController.environment().getCurrentMvpd() == null) {
                Log.d(TAG,"User is not authenticated via MVPD.");
                TVEException exception = new TVEException.Builder(TVEException.Code.GENERIC_ERROR, "User is not authenticated.")
                        .setLocalizedMessage(mPassController.getNotAuthenticatedMessage()).build();
                finishWithError(exception);
            } else if (mPassController.environment().getToken() == null) {
                Log.d(TAG,"User is not authorized via MVPD.");
                TVEException exception = new TVEException.Builder(TVEException.Code.USER_NOT_AUTHORIZED_ERROR,"User is not authorized.")
                        .setLocalizedMessage(mPassController.getNoAuthZMessage()).build();
                finishWithError(exception);
            } else {
                Log.d(TAG,"User is authorized via MVPD.");
                Log.d(TAG,"Media token received. Getting the user id.");
                // Unlike the D2C, Elvis and free preview paths, the pass path does not finish
                // here; the result waits for the user id and VIP exchange.
                mPass.setUserIdListener(passUserIdListener);
                mPass.retrieveUserId();
            }
        }

        @Override
        public void onCheckStatusError(final TVEException exception) {
            Log.d(TAG,"Failed to get MVPD mdeia token.",exception);
            // The pass's exception is passed on unchanged.
            finishWithError(exception);
        }
    };

    @VisibleForTesting
    TVEToken buildTVEToken(@Nullable String vipToken){
        String mediaToken = mPassController.environment().getToken();
        String mvpdId = mPassController.environment().getCurrentMvpdId();

        return new TVEToken.Builder(mediaToken, mvpdId).setVipToken(vipToken)
                .build();
    }

    @VisibleForTesting
    class UserIdReportingCallback implements ISocialSession.TokenCallback {

        @Override
        public void onSuccess(@NonNull String vipToken) {
            Log.d(TAG,"User id exchanged to VIP token.");
            finishWithSuccess(buildTVEToken(vipToken));
        }

        @Override
        public void onFail(final SocialException exception) {
            // 303: user id exchanging is disabled, which still counts as success
            if (exception.getCode() != SocialException.CODE_EXCHANGE_DISABLED) {
                // Any failure code other than CODE_EXCHANGE_DISABLED fails the task with
                // GENERIC_ERROR and the common message, without attaching the SocialException.
                Log.d(TAG,"Failed to exchange user id to VIP token.", exception);
                TVEException tveException = new TVEException.Builder(TVEException.Code.GENERIC_ERROR, "Couldn't fetch VIP auth token")
                        .setLocalizedMessage(mPassController.getCommonMessage()).build();
                finishWithError(tveException);
            } else {
                Log.d(TAG,"User id exchanging disabled.", exception);
                // When the exchange is disabled, the task succeeds with the media token and no VIP
                // token.
                finishWithSuccess(buildTVEToken(null));
            }
        }
    }

    TVEPass.PassUserIdListener passUserIdListener = new TVEPass.PassUserIdListener() {
        @Override
        public void onUserIdReceived(final String userId) {
            Log.d(TAG,"User id received. Exchanging it to VIP token.");
            // The media token is read from the environment when the callback fires, so the
            // exchange uses whatever token the pass check stored.
            final String currentMediaToken = mPassController.environment().getToken();
            mPassController.sendUserIdToSocialMedia(userId, currentMediaToken, new UserIdReportingCallback());
        }

        @Override
        public void onUserIdRequestFailed() {
            // Here a missing user id fails the task, whereas DeepLinkLoginTask still completes in
            // the same case.
            TVEException tveException = new TVEException.Builder(TVEException.Code.GENERIC_ERROR, "Couldn't fetch user id")
                    .setLocalizedMessage(mPassController.getCommonMessage()).build();
            finishWithError(tveException);
        }
    };
}
