/*
 * Signs a user in from an SSO deep link and finishes with a subscriber that holds only the
 * resolved provider. start() reports that the sign-in page was shown, then hands the deep link and
 * resource id to the SSO login manager. On success it asks the pass for a user id. If one arrives,
 * it sends that id with the SSO auth token to the controller's social exchange. Only an SSO login
 * error fails the task. A missing user id and the outcome of the exchange both still lead to
 * reportSuccessfulLogin.
 */
package com.quadafen.android.tveauthcomponent.component;

import android.support.annotation.NonNull;

import com.quadafen.android.tveauthcomponent.component.executor.tasks.BaseTVETask;
import com.quadafen.android.tveauthcomponent.component.executor.tasks.TaskState;
import com.quadafen.android.tveauthcomponent.deeplink.SsoLoginManager;
import com.quadafen.android.tveauthcomponent.error.TVEException;
import com.quadafen.android.tveauthcomponent.model.MvpdExt;
import com.quadafen.android.tveauthcomponent.model.TVESubscriber;
import com.quadafen.android.tveauthcomponent.social.SocialException;
import com.quadafen.android.tveauthcomponent.social.session.ISocialSession;
import com.quadafen.android.tveauthcomponent.utils.reporting.ReportingUtils;

public class DeepLinkLoginTask extends BaseTVETask<TaskState, TVESubscriber> {

    @NonNull
    private final PassController controller;
    @NonNull
    private final TVEPass pass;
    @NonNull
    private final SsoLoginManager ssoLoginManager;
    @NonNull
    private final ReportingUtils reportingUtils;
    @NonNull
    private final String ssoDeepLink;
    @NonNull
    private final String resourceId;

    DeepLinkLoginTask(@NonNull final PassController controller,
                      @NonNull final TVEPass pass,
                      @NonNull final SsoLoginManager ssoLoginManager,
                      @NonNull final ReportingUtils reportingUtils,
                      @NonNull final String ssoDeepLink,
                      @NonNull final String resourceId) {
        this.controller = controller;
        this.pass = pass;
        this.ssoLoginManager = ssoLoginManager;
        this.reportingUtils = reportingUtils;
        this.ssoDeepLink = ssoDeepLink;
        this.resourceId = resourceId;
    }

    @Override
    public void start() {
        super.start();

        // Reported before the login request is sent, so it is recorded even when the SSO login
        // later fails.
        reportingUtils.signInPageShowed();

        loginWithDeepLink();
    }

    private void loginWithDeepLink() {
        // This callback is the only place the task can finish with an error; the later steps
        // absorb their failures.
        final SsoLoginManager.Callback callback = new SsoLoginManager.Callback() {
            @Override
            public void onSuccess(@NonNull final MvpdExt mvpd, @NonNull final String authToken) {
                fetchUserId(mvpd, authToken);
            }

            @Override
            public void onError(@NonNull final TVEException exception) {
                finishWithError(exception);
            }
        };

        ssoLoginManager.loginWithDeepLink(ssoDeepLink, resourceId, callback);
    }

    /**
     * The listener is set on the shared pass before retrieveUserId so that the reply comes here.
     * If the user id request fails, sign-in still completes, just without the social exchange.
     */
    private void fetchUserId(@NonNull final MvpdExt mvpd, @NonNull final String authToken) {
        final TVEPass.PassUserIdListener listener = new TVEPass.PassUserIdListener() {
            @Override
            public void onUserIdReceived(final String userId) {
                fetchVipToken(mvpd, userId, authToken);
            }

            @Override
            public void onUserIdRequestFailed() {
                reportSuccessfulLogin(mvpd);
            }
        };

        pass.setUserIdListener(listener);
        pass.retrieveUserId();
    }


    /**
     * Both outcomes of the exchange end in reportSuccessfulLogin, and the VIP token received is
     * not put into the result.
     */
    private void fetchVipToken(@NonNull final MvpdExt mvpd,
                               @NonNull final String userId,
                               @NonNull final String authToken) {
        ISocialSession.TokenCallback callback = new ISocialSession.TokenCallback() {
            @Override
            public void onSuccess(@NonNull final String vipToken) {
                reportSuccessfulLogin(mvpd);
            }

            @Override
            public void onFail(final SocialException exception) {
                reportSuccessfulLogin(mvpd);
            }
        };

        // The auth token passed here is the one returned by the SSO login, not a token read from
        // the environment.
        controller.sendUserIdToSocialMedia(userId, authToken, callback);
    }

    /**
     * Reports completion with the provider's display name, then finishes with a subscriber that
     * has only its provider set.
     */
    private void reportSuccessfulLogin(@NonNull final MvpdExt mvpd) {
        reportingUtils.loginCompleted(mvpd.getDisplayName());

        final TVESubscriber result = new TVESubscriber.Builder().setProvider(mvpd).build();
        finishWithSuccess(result);
    }
}
