/*
 * Declares the services and flow controls that the sign-in screens reach through one object. These
 * cover shared state in environment(), configuration, dialogs, preferences, reporting and
 * tracking, plus the calls that move the login flow between picking, finishing and cancelling.
 * Navigator, for one, reads the reporter, tracker and pass once when built, then calls
 * returnToPicker, resetFlow, loginFlowFinished and loginFlowCancelled as screens change.
 */
package com.quadafen.android.tveauthcomponent.component;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.quadafen.android.tveauthcomponent.delegate.DelegateUtils;
import com.quadafen.android.tveauthcomponent.features.FeaturesManager;
import com.quadafen.android.tveauthcomponent.model.MvpdExt;
import com.quadafen.android.tveauthcomponent.model.TVESubscriber;
import com.quadafen.android.tveauthcomponent.pass.tve.TveLoginFlowUiController;
import com.quadafen.android.tveauthcomponent.pass.tve.WebViewHolder;
import com.quadafen.android.tveauthcomponent.social.session.ISocialSession;
import com.quadafen.android.tveauthcomponent.utils.BackEnd;
import com.quadafen.android.tveauthcomponent.utils.ConfigManager;
import com.quadafen.android.tveauthcomponent.utils.DeviceType;
import com.quadafen.android.tveauthcomponent.utils.IActivityResultHandler;
import com.quadafen.android.tveauthcomponent.utils.Measurer;
import com.quadafen.android.tveauthcomponent.utils.ProgressDialogUtils;
import com.quadafen.android.tveauthcomponent.utils.SharedPreferencesUtils;
import com.quadafen.android.tveauthcomponent.utils.TrackingUtils;
import com.quadafen.android.tveauthcomponent.utils.reporting.ReportingUtils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public interface PassController extends FeaturesManager, LocalizationProvider {

    @NonNull
    DeviceType getDeviceType();

    /**
     * Nullable, so callers must handle a missing first-check latch.
     */
    @Nullable
    CountDownLatch getFirstCheckLatch();

    /**
     * Navigator tests the returned pass for TVEInternationalPass to choose its login fragment.
     */
    TVEPass getPass();

    @NonNull
    IActivityResultHandler getActivityResultHandler();

    @NonNull
    SocialMediator getSocialMediator();

    void returnToPicker();

    void recallMvpdOrDisplayPicker();

    void setSelectedProvider(MvpdExt mvpd);

    /**
     * The returned SharedEnvironment holds the current provider and token that Navigator clears or
     * replaces when a flow is abandoned.
     */
    SharedEnvironment environment();

    /**
     * Navigator calls this on each success step, before checking whether a success fragment is
     * shown.
     */
    void loginFlowFinished();

    /**
     * Navigator calls this when back leaves the picker or subscription screen, and when the screen
     * is destroyed before reaching success.
     */
    void loginFlowCancelled();

    void resetFlow();

    void backButtonClick();

    void backButtonClick(boolean hardwareButtonPressed);

    void removeSpecialProvider(String... providerId);

    void sendBroadcast(Intent intent);

    void updateMvpdLogos(@NonNull MvpdExt mvpd, @NonNull Controller.UpdateMvpdCallback callback);

    ConfigManager getConfig();

    DelegateUtils getCallbackHelper();

    Context getContext();

    ProgressDialogUtils getDialogsHelper();

    WebViewHolder getLoginWebViewHolder();

    WebViewHolder getLogoutWebViewHolder();

    TveLoginFlowUiController getTveLoginFlowUiController();

    SharedPreferencesUtils getPrefs();

    ReportingUtils getReporter();

    TrackingUtils getTracker();

    Measurer getMeasurer();

    TVESubscriber prepareTveSubscriber(boolean isCurrentMvpdAvailable);

    String getCurrentMVPDReportingName();

    BackEnd getBackend();

    void startFreePreview(ReportingUtils.SocialLoginMethod loginMethod, FreePreviewManager.IFPActionListener listener);

    void stopFreePreview(FreePreviewManager.IFPActionListener listener);

    boolean isInitialized();

    void startElvis(String subscriptionID,
                    ReportingUtils.SocialLoginMethod elvis,
                    ElvisManager
                        .IElvisListener iElvisListener);

    ElvisState getElvisState();

    void showElvisWarning(int title, int text);

    void showElvisFinishScreen(Fragment loginFragment);

    /**
     * Navigator reads these three flags. D2C picks the subscription success screen in D2C-only
     * mode, Elvis opens the flow on the Elvis success screen, and free preview decides which
     * provider survives a cancelled flow.
     */
    boolean isD2CWorkingNow();

    boolean isElvisWorkingNow();

    boolean isFPWorkingNow();

    void reportCheckForNewApi();

    String getCurrentAuthService();

    void sendUserIdToSocialMedia(String userId, String providerId, ISocialSession.TokenCallback callback);

    void stopWaitForExecution();

    void waitForExecution(Runnable task, long timeout, TimeUnit timeUnit);

    void showProgress();

    void showProgress(int resId);

    void hideProgress();
}
