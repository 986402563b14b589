/*
 * Runs TV Everywhere sign-in, status checks and sign-out on top of the AccessEnabler library,
 * using a state pattern. Each public operation first installs a fresh State object as the
 * library's delegate and then issues an AccessEnabler call, so the library's callback is handled
 * by the state installed just before it. initialize() must succeed first: it creates the
 * AccessEnabler, builds a signature generator from the bundled P12 credential, picks the
 * service-provider URL and sets the signed requestor on the main thread. Listeners are stored as
 * plain fields, and each getter wraps the stored one in a null-object listener so callers can
 * notify without null checks. Logout completion is detected by the inner WebViewClient: a redirect
 * URL match, a main-frame error, an SSL error or a timeout scheduled through the controller.
 */
package com.quadafen.android.tveauthcomponent.pass.adobe;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.adobe.adobepass.accessenabler.api.AccessEnabler;
import com.adobe.adobepass.accessenabler.api.AccessEnablerException;
import com.adobe.adobepass.accessenabler.models.MetadataKey;
import com.adobe.adobepass.accessenabler.utils.SerializableNameValuePair;
import com.quadafen.android.tveauthcomponent.component.PassController;
import com.quadafen.android.tveauthcomponent.component.SharedEnvironment;
import com.quadafen.android.tveauthcomponent.component.TVEPass;
import com.quadafen.android.tveauthcomponent.core.R;
import com.quadafen.android.tveauthcomponent.error.LoginException;
import com.quadafen.android.tveauthcomponent.error.TVEException;
import com.quadafen.android.tveauthcomponent.model.MvpdExt;
import com.quadafen.android.tveauthcomponent.pass.adobe.crypto.AdobeConfig;
import com.quadafen.android.tveauthcomponent.pass.adobe.crypto.SignatureGenerator;
import com.quadafen.android.tveauthcomponent.pass.adobe.crypto.SigningCredential;
import com.quadafen.android.tveauthcomponent.pass.hba.HbaStatusRepository;
import com.quadafen.android.tveauthcomponent.pass.tve.TveLoginFlowUiController;
import com.quadafen.android.tveauthcomponent.providers.ProvidersLoader;
import com.quadafen.android.tveauthcomponent.utils.ConfigManager;
import com.quadafen.android.tveauthcomponent.utils.IoUtils;
import com.quadafen.android.tveauthcomponent.utils.Measurer;
import com.quadafen.android.tveauthcomponent.utils.Protocol;
import com.quadafen.android.tveauthcomponent.utils.nullobject.NullPassCheckStatusListener;
import com.quadafen.android.tveauthcomponent.utils.nullobject.NullPassInitializationListener;
import com.quadafen.android.tveauthcomponent.utils.nullobject.NullPassLoginListener;
import com.quadafen.android.tveauthcomponent.utils.nullobject.NullPassLogoutListener;
import com.quadafen.android.tveauthcomponent.utils.nullobject.NullPassUserIdListener;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Holds exactly one current State, which is also the AccessEnabler delegate, so switching state
 * reroutes all later library callbacks.
 */
public class TVEAdobePass implements TVEPass {

    private static final String LOG_TAG = "TVEAdobePass";

    @NonNull
    private final Context context;
    /**
     * Assigned only in switchToState and read by getAuthorization to decide whether authentication
     * may start; null until initialize reaches prepareSignatureAndUrls.
     */
    private State currentState;
    /**
     * Null until initialize succeeds; the flow methods dereference it without a check, so they
     * require a successful initialize first.
     */
    @Nullable
    AccessEnabler accessEnabler;
    @NonNull
    private final PassController controller;
    @NonNull
    private final ConfigManager configManager;

    /**
     * Used only by setSelectedProvider; initialize builds its own handler from the controller's
     * context instead.
     */
    @NonNull
    private final Handler mainThreadHandler;

    SharedEnvironment environment;
    HbaStatusRepository hbaStatusRepository;
    private SignatureGenerator signatureGenerator;
    /**
     * Filled by prepareSignatureAndUrls with one service-provider URL chosen by the production
     * flag, then passed to setRequestor.
     */
    private ArrayList<String> spUrls;

    /**
     * True from setSelectedProvider until resetFlow or loginFlowFinished clears it; exposed
     * through isLoginFlow().
     */
    boolean isLoginFlow;

    boolean isElvisFeatureActive;
    /**
     * Set by returnToPicker before its check starts; nothing in this class clears it.
     */
    boolean isReturnToPicker;

    boolean isWhitelistMerged;
    TveLoginFlowUiController tveLoginFlowUiController;
    private PassInitializationListener initializationListener;
    private PassLogoutListener mLogoutListener;
    private PassCheckStatusListener mCheckStatusListener;
    private PassLoginListener mLoginListener;
    private PassUserIdListener mUserIdListener;

    /**
     * Only caches collaborators and the controller's UI controller and environment; no
     * AccessEnabler work happens until initialize().
     */
    public TVEAdobePass(@NonNull Context context,
                        @NonNull PassController controller,
                        @NonNull HbaStatusRepository hbaStatusRepository,
                        @NonNull ConfigManager configManager,
                        @NonNull Handler mainThreadHandler) {
        this.context = context;
        this.hbaStatusRepository = hbaStatusRepository;
        this.configManager = configManager;
        this.controller = controller;
        tveLoginFlowUiController = controller.getTveLoginFlowUiController();
        environment = controller.environment();
        this.mainThreadHandler = mainThreadHandler;
    }

    //region ----- INITIALISATION -----

    @NonNull
    @Override
    public ProvidersLoader.WhitelistType getWhitelistType() {
        return ProvidersLoader.WhitelistType.DOMESTIC;
    }

    @Override
    public void initialize() {
        // Creating the library and choosing HTTPS must both succeed before signing; on failure the
        // initialization listener gets INITIALIZATION_ERROR and no state is installed, so
        // currentState stays null.
        try {
            accessEnabler = AccessEnabler.Factory.getInstance(context);
            accessEnabler.useHttps(configManager.getConnectionProtocol() == Protocol.HTTPS);
        } catch (AccessEnablerException exception) {
            Log.e(LOG_TAG, "Failed to initialize the AccessEnabler library.", exception);
            TVEException tveExceptionInitialization = new TVEException.Builder(
                    TVEException.Code.INITIALIZATION_ERROR, "Cannot initialize Adobe AccessEnabler library."
            ).setLocalizedMessage(controller.getCommonMessage()).setCause(exception).build();
            getPassInitializationListener().onInitializationError(tveExceptionInitialization);
            return;
        }

        // prepareSignatureAndUrls installs NotReadyState through setDelegate, which needs
        // accessEnabler, so it must follow the block above.
        prepareSignatureAndUrls();
        // The requestor is always set on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Off the main thread the requestor call is posted to the main looper, so initialize
            // can return before setRequester has run.
            new Handler(controller.getContext().getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    setRequester(spUrls);
                }
            });
        } else {
            setRequester(spUrls);
        }
    }

    private void prepareSignatureAndUrls() {
        ByteArrayInputStream p12InputStream = null;
        try {
            // NotReadyState becomes the delegate before setRequestor is called, so the library's
            // answer to the requestor call reaches that state.
            switchToNotReadyState();

            // The credential comes from a bundled byte array; the finally block closes the stream
            // even if building the generator throws.
            p12InputStream = new ByteArrayInputStream(AdobeConfig.P12);
            signatureGenerator = new SignatureGenerator(new SigningCredential(p12InputStream, "P12_PASSWORD_PLACEHOLDER"));
            spUrls = new ArrayList<>();
            // Only one endpoint is ever added, staging or production, depending on the config
            // flag.
            if (configManager.isProduction()) {
                spUrls.add("sp.auth.adobe.com/adobe-services");
            } else {
                spUrls.add("sp.auth-staging.adobe.com/adobe-services");
            }
            Log.d(LOG_TAG, "Signature generator initialized.");
        } finally {
            IoUtils.closeSilently(p12InputStream);
        }
    }

    /**
     * Requires prepareSignatureAndUrls to have run, since signatureGenerator is null before that.
     */
    String decryptAdobeMetadata(String data) throws AccessEnablerException {
        return signatureGenerator.decryptCiphertext(data);
    }

    void setRequester(ArrayList<String> spUrls) {
        // Starts timing AccessEnabler initialization; this method does not stop the measurement.
        controller.getMeasurer().startMeasuringOperation(Measurer.Operation.INITIALIZATION_ACCESSENABLER);
        try {
            // The requester id is signed and then sent together with its signature; a signing
            // failure reports INITIALIZATION_ERROR with the common message.
            String signature = signatureGenerator.generateSignature(configManager.getRequesterId());
            accessEnabler.setRequestor(configManager.getRequesterId(), signature, spUrls);
        } catch (AccessEnablerException exception) {
            Log.e(LOG_TAG, "Failed to generate signature.", exception);
            TVEException initializationException = new TVEException.Builder(TVEException.Code.INITIALIZATION_ERROR, "TVE component not initialized.")
                    .setCause(exception).setLocalizedMessage(controller.getCommonMessage()).build();
            getPassInitializationListener().onInitializationError(initializationException);
        }
    }

    //endregion

    //region ----- STATE PUBLIC SWITCHING -----

    @Override
    public void checkAuthentication() {
        // Same pattern as the other public checks: install the state that will interpret the
        // result, then trigger checkAuthentication, whose callback reaches that state.
        switchToCheckPreAuthZState();
        accessEnabler.checkAuthentication();
    }

    @Override
    @Deprecated
    public void checkAuthenticationAndAuthorization() {
        // Same library call as checkAuthentication; only the delegate differs, which also receives
        // the configured resource id.
        switchToCheckNZState();
        accessEnabler.checkAuthentication();
    }

    @Override
    public void getMediaToken() {
        switchToGetMediaTokenState();
        accessEnabler.checkAuthentication();
    }

    @Override
    public void getAuthorization() {
        // Authentication may start only from ReadyState or AuthenticatedState. Any other state,
        // including null before initialize, fails with WRONG_ACCESSENABLER_STATE and never calls
        // the library.
        if (!(currentState instanceof ReadyState) && !(currentState instanceof AuthenticatedState)) {
            Log.i(LOG_TAG, "getAuthorization() failed, state is not READY");
            TVEException tveException = new TVEException.Builder(TVEException.Code.GENERIC_ERROR, "State is not correct. Have you triggered TVE's backButtonClick()?")
                    .setLocalizedMessage(controller.getCommonMessage())
                    .build();
            LoginException exception = new LoginException(LoginException.ErrorCode.WRONG_ACCESSENABLER_STATE, tveException);
            getPassLoginListener().onLoginError(exception);
            return;
        }
        // The state is switched before getAuthentication so the resulting callbacks land in
        // AuthenticatingState.
        switchToAuthenticatingState();
        accessEnabler.getAuthentication();
    }

    @Override
    public void recallMvpd(@NonNull MvpdExt mvpdExt) {
        // Replays the stored provider by its id through the normal selection path.
        setSelectedProvider(mvpdExt.getId());
    }

    @Override
    public void signOut() {
        // Local token, user id and provider are cleared only when isFPWorkingNow() is false; the
        // login-flow preference is reset in both cases.
        if (!controller.isFPWorkingNow()) {
            environment.setToken(null);
            environment.setUserId(null);
            environment.setCurrentMvpd(null);
        }
        controller.getPrefs().writeBoolean("IS_LOGIN_FLOW_PASSED", false);
        // Sign-out begins with a checkAuthentication that SigningOutState handles.
        switchToSigningOutState();
        accessEnabler.checkAuthentication();
    }

    //endregion

    //region ----- SELF FLOW STEPS -----

    @Override
    public void setSelectedProvider(String providerId) {
        Log.d(LOG_TAG, "TVE flow: setSelectedProvider()");

        // getCurrentMvpd() is dereferenced right after, so the id is expected to match a known
        // provider.
        environment.setCurrentMvpdById(providerId);
        controller.getReporter().providerSelected(environment.getCurrentMvpd().getDisplayName());

        isLoginFlow = true;

        // The parameter is copied into a final local so the anonymous Runnable can capture it.
        final String mvpd = providerId;

        // Posted to the main-thread handler, so the library call runs after this method returns,
        // with isLoginFlow already true.
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // Trigger the Adobe AccessEnabler set provider operation.
                accessEnabler.setSelectedProvider(mvpd);
            }
        });
    }

    @Override
    public void getAuthenticationToken() {
        // The sign-in progress is shown before the token request and is not hidden in this method.
        controller.showProgress(R.string.tve_sign_in_text);
        accessEnabler.getAuthenticationToken();
    }

    @Override
    public void retrieveUserId() {
        // Requests the userID user metadata; the delegate is not changed, so whichever state is
        // current receives the result.
        MetadataKey metadataKey = new MetadataKey(3);
        metadataKey.addArgument(new SerializableNameValuePair("user_metadata_name", "userID"));
        accessEnabler.getMetadata(metadataKey);
    }

    void retrieveHBAStatus() {
        // Same request shape as retrieveUserId but for hba_status, so the current state must tell
        // the two results apart.
        MetadataKey metadataKey = new MetadataKey(3);
        metadataKey.addArgument(new SerializableNameValuePair("user_metadata_name", "hba_status"));
        accessEnabler.getMetadata(metadataKey);
    }

    @Override
    public void returnToPicker() {
        // The flag is set before the check starts.
        isReturnToPicker = true;
        checkAuthenticationInternal();
    }

    private void checkAuthenticationInternal() {
        switchToCheckNState();
        accessEnabler.checkAuthentication();
    }

    //endregion

    //region ----- FLOW UI LISTENERS -----

    @Override
    public void resetFlow() {
        // Reset the authentication operation.
        isLoginFlow = false;
        // ReadyState is installed before clearing the selected provider, so any callback from
        // setSelectedProvider(null) reaches ReadyState.
        switchToReadyState();
        accessEnabler.setSelectedProvider(null);
    }

    @Override
    public void loginFlowFinished() {
        // Only clears the flag; the current state is left as it is.
        isLoginFlow = false;
    }

    @Override
    public void loginFlowCancelled() {
        // A cancelled flow is reported through onLoginError with FLOW_CANCELLED rather than
        // through a separate callback.
        LoginException exception = new LoginException(LoginException.ErrorCode.FLOW_CANCELLED);
        getPassLoginListener().onLoginError(exception);
    }

    @Override
    public void loginFlowError(LoginException exception) {
        getPassLoginListener().onLoginError(exception);
    }

    //endregion

    //region ----- INTERNAL FLOW INFO -----

    @Override
    public boolean isLoginFlow() {
        return isLoginFlow;
    }

    public void setIsElvisFeatureActive(boolean elvisStatus) {
        isElvisFeatureActive = elvisStatus;
    }

    //endregion

    //region ----- PASS LISTENERS -----

    @Override
    public void setInitializationListener(TVEPass.PassInitializationListener listener){
        // Null is accepted here and in the setters below; the getters wrap whatever is stored.
        this.initializationListener = listener;
    }

    @Override
    public void setLogoutListener(TVEPass.PassLogoutListener listener) {
        mLogoutListener = listener;
    }

    @Override
    public void setCheckStatusListener(PassCheckStatusListener listener) {
        mCheckStatusListener = listener;
    }

    @Override
    public void setLoginListener(PassLoginListener listener) {
        mLoginListener = listener;
    }

    @Override
    public void setUserIdListener(PassUserIdListener listener) {
        mUserIdListener = listener;
    }

    @NonNull
    @Override
    public PassInitializationListener getPassInitializationListener() {
        // A new wrapper is built around the current field on each call, so a listener set later is
        // picked up by the next get.
        return new NullPassInitializationListener(initializationListener);
    }

    @NonNull
    @Override
    public PassLoginListener getPassLoginListener() {
        return new NullPassLoginListener(mLoginListener);
    }

    @NonNull
    @Override
    public PassLogoutListener getPassLogoutListener() {
        return new NullPassLogoutListener(mLogoutListener);
    }

    @NonNull
    @Override
    public PassCheckStatusListener getPassCheckStatusListener() {
        return new NullPassCheckStatusListener(mCheckStatusListener);
    }

    @NonNull
    @Override
    public PassUserIdListener getPassUserIdListener() {
        return new NullPassUserIdListener(mUserIdListener);
    }

    @Override
    public boolean usesFeatures() {
        return true;
    }

    //endregion

    //region ----- STATE PRIVATE SWITCHING -----

    void switchToNotReadyState() {
        // Each switch builds a new state instance, so nothing from the previous state carries
        // over.
        State state = new NotReadyState(controller, this);
        switchToState(state);
    }

    void switchToReadyState() {
        State state = new ReadyState(controller, this);
        switchToState(state);
    }

    void switchToCheckNState() {
        State state = new CheckNState(controller, this);
        switchToState(state);
    }

    void switchToCheckNZState() {
        // States that check authorization take the resource id from config at switch time.
        State state = new CheckNZState(controller, this, configManager.getResourceId());
        switchToState(state);
    }

    void switchToGetMediaTokenState() {
        State state = new GetMediaTokenState(controller, this, configManager.getResourceId());
        switchToState(state);
    }

    void switchToCheckPreAuthZState() {
        State state = new CheckPreAuthZState(controller, this, configManager.getResourceId());
        switchToState(state);
    }

    void switchToAuthenticatingState() {
        State state = new AuthenticatingState(controller, this);
        switchToState(state);
    }

    void switchToAuthenticatedState() {
        State state = new AuthenticatedState(controller, this, configManager.getResourceId());
        switchToState(state);
    }

    void switchToSigningOutState() {
        State state = new SigningOutState(controller, this);
        switchToState(state);
    }

    /**
     * Records the state and makes it the AccessEnabler delegate; requires accessEnabler to be
     * non-null.
     */
    private void switchToState(@NonNull State state) {
        Log.d(LOG_TAG, "STATE: " + state.getClass().getSimpleName());
        currentState = state;
        accessEnabler.setDelegate(currentState);
    }

    //endregion

    class LogoutWebViewClient extends WebViewClient {
        LogoutWebViewClient(long timeout, TimeUnit timeUnit) {
            // Creating the client schedules a timeout through the controller; if it runs, the
            // logout web view is reset and the logout listener gets GENERIC_ERROR. Each ending
            // path below calls stopWaitForExecution.
            controller.waitForExecution(new Runnable() {
                @Override
                public void run() {
                    controller.getLogoutWebViewHolder().resetWebView();
                    TVEException tveException = new TVEException.Builder(TVEException.Code.GENERIC_ERROR, "Server is sending respond too long.")
                            .setLocalizedMessage(controller.getWrongMessage())
                            .build();
                    getPassLogoutListener().onLogoutError(tveException);
                }
            }, timeout, timeUnit);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String logoutURL) {
            try {
                // The URL is percent-encoded before searching for the redirect constant, so the
                // match is made against the encoded form. On a match the web view is reset, the
                // timeout cancelled, the hba status set to false and success reported; returning
                // true keeps the WebView from loading the URL.
                if (URLEncoder.encode(logoutURL, "UTF-8").contains(AccessEnabler.ADOBEPASS_REDIRECT_URL)) {
                    controller.getLogoutWebViewHolder().resetWebView();
                    controller.stopWaitForExecution();
                    hbaStatusRepository.setHbaStatus(false);
                    getPassLogoutListener().onLogoutSuccess();
                    return true;
                }
                // Any other URL loads normally and the timeout keeps running.
                return false;
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a standard charset, so this branch is not expected; it lets the URL
                // load.
                return false;
            }
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Every error on this older callback ends the logout: reset the web view, cancel the
            // timeout and report GENERIC_ERROR with the code and description.
            Log.e(LOG_TAG, "WebViewClient error code " + errorCode + " on logout for url: " + failingUrl);
            controller.getLogoutWebViewHolder().resetWebView();
            controller.stopWaitForExecution();
            TVEException tveException = new TVEException.Builder(TVEException.Code.GENERIC_ERROR, "onReceivedError code: " + errorCode + ";" + description)
                    .setLocalizedMessage(controller.getCommonMessage())
                    .build();
            getPassLogoutListener().onLogoutError(tveException);
        }

        /**
         * On API 23 and later this is also raised for failing subresources; only a main-frame
         * failure ends the logout with an error.
         */
        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (!request.isForMainFrame()) {
                return;
            }
            // Same ending as the older callback, with the code and description taken from the
            // WebResourceError.
            controller.getLogoutWebViewHolder().resetWebView();
            controller.stopWaitForExecution();
            TVEException tveException = new TVEException.Builder(TVEException.Code.GENERIC_ERROR, "onReceivedError code: " + error.getErrorCode() + ";" + error.getDescription())
                    .setLocalizedMessage(controller.getCommonMessage())
                    .build();
            getPassLogoutListener().onLogoutError(tveException);
        }

        @Override
        public void onReceivedSslError(WebView view, @NonNull SslErrorHandler handler, SslError error) {
            Log.e(LOG_TAG, "WebViewClient SSL error: " + error);
            // The load is cancelled rather than allowed to proceed, and the logout ends with
            // GENERIC_ERROR naming the failing URL.
            handler.cancel();
            controller.getLogoutWebViewHolder().resetWebView();
            controller.stopWaitForExecution();
            TVEException tveException = new TVEException.Builder(TVEException.Code.GENERIC_ERROR, "SSL error for url: " + error.getUrl())
                    .setLocalizedMessage(controller.getCommonMessage())
                    .build();
            getPassLogoutListener().onLogoutError(tveException);
        }
    }
}
