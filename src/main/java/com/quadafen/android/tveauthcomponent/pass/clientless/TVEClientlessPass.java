/*
 * Runs a device-code ("clientless") TV Everywhere pass: it calls the backend from
 * controller.getBackend() and keeps the MVPD, user id and media token in the shared environment. A
 * login starts with getAuthorization, which fetches a registration code and shows it on the
 * activation screen. initiateLogin then asks for the authN token. During a login, success
 * continues through continueLogin (authZ check) and getMediaTokenForLogin (media token) to
 * sendLoginCompleted. The isLoginFlow flag is shared by all callbacks and decides whether a result
 * goes to the status-check listener or to the login flow. When a provider can't be resolved, the
 * pass signs out and sets a temporary logout listener that decides what the user sees next.
 */
package com.quadafen.android.tveauthcomponent.pass.clientless;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.VolleyError;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.quadafen.android.tveauthcomponent.component.Controller;
import com.quadafen.android.tveauthcomponent.component.PassController;
import com.quadafen.android.tveauthcomponent.component.SharedEnvironment;
import com.quadafen.android.tveauthcomponent.component.TVEPass;
import com.quadafen.android.tveauthcomponent.core.R;
import com.quadafen.android.tveauthcomponent.error.LoginException;
import com.quadafen.android.tveauthcomponent.error.TVEException;
import com.quadafen.android.tveauthcomponent.error.TVEMessage;
import com.quadafen.android.tveauthcomponent.model.MvpdExt;
import com.quadafen.android.tveauthcomponent.pass.tve.TveLoginFlowUiController;
import com.quadafen.android.tveauthcomponent.providers.ProvidersLoader;
import com.quadafen.android.tveauthcomponent.utils.BackEnd;
import com.quadafen.android.tveauthcomponent.utils.ConfigManager;
import com.quadafen.android.tveauthcomponent.utils.CryptoUtils;
import com.quadafen.android.tveauthcomponent.utils.nullobject.NullPassCheckStatusListener;
import com.quadafen.android.tveauthcomponent.utils.nullobject.NullPassInitializationListener;
import com.quadafen.android.tveauthcomponent.utils.nullobject.NullPassLoginListener;
import com.quadafen.android.tveauthcomponent.utils.nullobject.NullPassLogoutListener;
import com.quadafen.android.tveauthcomponent.utils.nullobject.NullPassUserIdListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.HttpURLConnection;

public class TVEClientlessPass implements TVEPass {
  private static final String LOG_TAG = TVEClientlessPass.class.getSimpleName();

  /**
   * Compared case-insensitively with the provider's "details" text, so a literal "null" or "NULL"
   * counts the same as an empty message.
   */
  private static final String NULL_STRING = "null";

  @NonNull private final PassController controller;
  @NonNull private final SharedEnvironment environment;
  @NonNull private final ConfigManager configManager;
  @NonNull private final TveLoginFlowUiController tveLoginFlowUiController;
  /**
   * Creates the GetMediaTokenChain that getMediaToken runs.
   */
  @NonNull private final ClientlessApiChain.Factory apiChainFactory;

  /**
   * Any of these may be null; they are read only through the getPass*Listener methods, which wrap
   * them first.
   */
  private PassInitializationListener initializationListener;
  private PassLoginListener mLoginListener;
  private PassLogoutListener mLogoutListener;
  private PassCheckStatusListener mCheckStatusListener;
  private PassUserIdListener mUserIdListener;

  /**
   * True from getAuthorization until the login completes or is reset. authenticationCallback reads
   * it to choose continueLogin over a status check, and error paths read it to choose the login
   * listener over the check-status listener.
   */
  private boolean isLoginFlow;

  public TVEClientlessPass(@NonNull PassController controller, @NonNull ConfigManager configManager,
                           @NonNull ClientlessApiChain.Factory apiChainFactory) {
    this.controller = controller;
    // Captured once at construction; later calls go through these references, except
    // sendLoginFormPrepared, which reads controller.environment() again.
    this.environment = controller.environment();
    this.configManager = configManager;
    this.tveLoginFlowUiController = controller.getTveLoginFlowUiController();
    this.apiChainFactory = apiChainFactory;
  }

  @Override
  @NonNull
  public ProvidersLoader.WhitelistType getWhitelistType() {
    return ProvidersLoader.WhitelistType.DOMESTIC;
  }

  // ---------------- TVEPass implementation ------------------------------

  @Override
  public void initialize() {
    // Nothing needs setting up, so success is reported at once.
    getPassInitializationListener().onInitialized();
  }

  @Override
  public void checkAuthentication() {
    // The flag and the stored user are cleared before the request. If the request fails, no
    // earlier MVPD or user id is left behind.
    isLoginFlow = false;
    clearMvpdUser();
    controller.getBackend()
              .getClientlessAuthNTokenResponse(configManager.getRequesterId(), authenticationCallback);
  }

  @Override
  @Deprecated
  public void checkAuthenticationAndAuthorization() {
    // The deprecated combined check simply runs the media-token chain.
    getMediaToken();
  }

  @Override
  public void getAuthenticationToken() {
    // Do nothing.
  }

  @Override
  public void getMediaToken() {
    isLoginFlow = false;
    // The cast relies on the factory returning an instance of the requested class. The chain gets
    // a wrapper built around the check-status listener set at this moment.
    GetMediaTokenChain apiChain = (GetMediaTokenChain) apiChainFactory.create(this, GetMediaTokenChain.class, getPassCheckStatusListener());
    apiChain.execute();
  }

  @Override
  public void getAuthorization() {
    // Setting the flag here makes a later authN success go on to continueLogin instead of
    // finishing a status check.
    isLoginFlow = true;
    controller.getBackend()
              .getClientlessRegistrationResponse(configManager.getRequesterId(), registrationCallback);
  }

  @Override
  public void signOut() {
    // Local state is cleared before the backend answers, so the user is logged out locally even if
    // the request fails. logoutCallback reports success in both cases.
    clearMvpdUser();
    controller.getBackend().getClientlessLogoutResponse(configManager.getResourceId(), logoutCallback);
  }

  @Override
  public void retrieveUserId() {
    // Returns whatever id the environment holds, which is null after clearMvpdUser.
    String userID = environment.getUserId();
    getPassUserIdListener().onUserIdReceived(userID);
  }

  @Override
  public void returnToPicker() {
    //do nothing
  }

  @Override
  public void setSelectedProvider(String providerId) {
    //nothing happens here
  }

  @Override
  public void recallMvpd(@NonNull MvpdExt mvpd) {
    throw new RuntimeException("Mvpd recall is not supported in clientless pass.");
  }

  @Override
  public boolean usesFeatures() {
    return false;
  }

  @Override
  public boolean isLoginFlow() {
    return isLoginFlow;
  }

  @Override
  public void loginFlowFinished() {
    isLoginFlow = false;
  }

  @Override
  public void resetFlow() {
    isLoginFlow = false;
    clearMvpdUser();
  }

  /**
   * Unlike checkAuthentication, this keeps isLoginFlow and the stored user as they are. In a login
   * flow an authN error is only logged, so the flow stays open for another call.
   */
  public void initiateLogin() {
    controller.getBackend()
              .getClientlessAuthNTokenResponse(configManager.getRequesterId(), authenticationCallback);
  }

  /**
   * Checks authorization for the configured requester and resource; the answer arrives in
   * initiateLoginAuthZCallback.
   */
  void continueLogin() {
    controller.getBackend()
              .getClientlessCheckAuthZResponse(configManager.getRequesterId(),
                                               configManager.getResourceId(),
                                               initiateLoginAuthZCallback);
  }

  void getMediaTokenForLogin() {
    controller.getBackend()
              .getClientlessMediaTokenResponse(configManager.getRequesterId(), configManager.getResourceId(), loginMediaTokenCallback);
  }

  /**
   * Makes the MVPD with this id current and reports the result through callback. If its logos are
   * missing, the callback waits until the controller finishes updating them. An unknown id leaves
   * the reporting name unchanged and calls onMvpdNotFound.
   */
  void setMvpd(String mvpdId, @NonNull final MvpdCallback callback) {
    final MvpdExt mvpd = environment.setCurrentMvpdById(mvpdId);
    if (mvpd != null) {
      environment.setReportingName(mvpd.getReportingName());
      if (mvpd.areLogosMissing()) {
        controller.updateMvpdLogos(mvpd, new Controller.UpdateMvpdCallback() {
          @Override
          public void onUpdateFinished() {
            callback.onMvpdUpdated(mvpd);
          }
        });
      } else {
        callback.onMvpdUpdated(mvpd);
      }
    } else {
      callback.onMvpdNotFound();
    }
  }

  void setUserId(String userId) {
    environment.setUserId(userId);
  }

  void setToken(String token) {
    environment.setToken(token);
  }

  /**
   * Resets all four values the pass writes to the environment, so later reads see a logged-out
   * state.
   */
  void clearMvpdUser() {
    environment.setCurrentMvpd(null);
    environment.setReportingName(null);
    environment.setUserId(null);
    environment.setToken(null);
  }

  /**
   * A user-id change is announced only when a token is stored. A status check that ends after
   * clearMvpdUser reports success without that notification.
   */
  void sendStatusCheckCompleted() {
    getPassCheckStatusListener().onCheckStatusSuccess();
    if (environment.getToken() != null) {
      sendUserIdChanged();
    }
  }

  void sendLoginFormPrepared(String code) {
    // Read before the activation screen opens. If an MVPD is already current when the code
    // arrives, login is reported as completed right after the screen is shown.
    boolean mvpdSelectedViaDeepLink = controller.environment().getCurrentMvpd() != null;

    tveLoginFlowUiController.openActivationScreen(code);

    if (mvpdSelectedViaDeepLink) {
      sendLoginCompleted();
    }
  }

  void sendLoginCompleted() {
    // Expects a current MVPD in the environment, because its display name is reported.
    isLoginFlow = false;
    MvpdExt mvpd = environment.getCurrentMvpd();
    controller.getReporter().loginCompleted(mvpd.getDisplayName());
    getPassLoginListener().onLoginSuccess();
    sendUserIdChanged();
  }

  void sendUserIdChanged() {
    controller.getCallbackHelper().sndUserIdChanged(environment.getUserId());
  }

  TVEException getNetworkError() {
    return new TVEException.Builder(TVEException.Code.GENERIC_ERROR, "Request failed.")
      .setLocalizedMessage(controller.getCommonMessage())
      .build();
  }

  TVEException getUnsupportedProviderError() {
    return new TVEException.Builder(TVEException.Code.USER_NOT_AUTHORIZED_ERROR, "Provider is not supported anymore.")
        .setLocalizedMessage(controller.getProviderNotSupportedMessage())
        .build();
  }

  TVEException getNoAuthNError() {
    return new TVEException.Builder(TVEException.Code.GENERIC_ERROR, "User is not authenticated.")
        .setLocalizedMessage(controller.getNotAuthenticatedMessage())
        .build();
  }

  TVEException getNoAuthZError(@NonNull MvpdExt mvpd, @NonNull VolleyError error) {
    // The backend's own "details" text replaces the default message only under the rules in
    // getProviderErrorMessage.
    String message = getProviderErrorMessage(mvpd, error, controller.getNoAuthZMessage());
    return new TVEException.Builder(TVEException.Code.USER_NOT_AUTHORIZED_ERROR, "User is not authorized.")
        .setLocalizedMessage(message)
        .build();
  }

  @VisibleForTesting
  class NoAuthZLogoutListener implements PassLogoutListener {
    /**
     * Copies the outer flag when the listener is created, so later changes to isLoginFlow don't
     * alter which branch it takes.
     */
    private final boolean isLoginFlow;

    NoAuthZLogoutListener(boolean isLoginFlow) {
      this.isLoginFlow = isLoginFlow;
    }

    @Override
    public void onLogoutSuccess() {
      displayErrorOrCompleteStatusCheck();
    }

    @Override
    public void onLogoutError(TVEException e) {
      displayErrorOrCompleteStatusCheck();
    }

    @VisibleForTesting
    void displayErrorOrCompleteStatusCheck() {
      if (isLoginFlow) {
        sendNoAuthZError();
      } else {
        sendStatusCheckCompleted();
      }
    }
  }

  private void showMvpdNoAuthZMessage(@NonNull MvpdExt mvpd, @NonNull VolleyError error) {
    sendNoAuthZError(getProviderErrorMessage(mvpd, error, controller.getNoAuthZMessage()));
  }

  /**
   * Falls back to defaultMessage when there is no response body or the body isn't JSON with a
   * "details" string. Example: the body {"details":"Upgrade your package"} yields that text if the
   * MVPD's toggle is on. The body {"details":""} yields the default. The bytes are decoded with
   * the platform default charset.
   */
  private String getProviderErrorMessage(@NonNull MvpdExt mvpd, @NonNull VolleyError error, @NonNull String defaultMessage) {
    String message = defaultMessage;
    if (isErrorResponseReceived(error)) {
      String adobeResponse = new String(error.networkResponse.data);
      try {
        message = filterOutEmptyValuesAndRespectToggle(mvpd,
                                                       JSONObjectInstrumentation.init(adobeResponse).getString("details"),
                                                       defaultMessage);
      } catch (JSONException e) {
        Log.d(LOG_TAG, "Failed to parse Adobe error response.", e);
      }
    }

    return message;
  }

  private String filterOutEmptyValuesAndRespectToggle(@NonNull MvpdExt mvpd,
                                                      @Nullable String errorMessageFromProvider,
                                                      @NonNull String defaultMessage) {
    // Any of three cases gives the default: the MVPD's custom-message toggle is off, the text is
    // "null", or the text is null or empty.
    if (!mvpd.isCustomAuthZErrorMessageEnabled() || NULL_STRING.equalsIgnoreCase(errorMessageFromProvider) || TextUtils.isEmpty(errorMessageFromProvider)) {
      return defaultMessage;
    }

    return errorMessageFromProvider;
  }

  private boolean isErrorResponseReceived(@NonNull VolleyError error) {
    // Both the response and its body must exist before the body can be parsed.
    return error.networkResponse != null && error.networkResponse.data != null;
  }

  void sendNoAuthZError() {
    tveLoginFlowUiController.displayMessage(TVEMessage.MessageType.USER_NOT_AUTHORIZED,
                                            R.string.tve_error_not_authorized);
  }

  private void sendNoAuthZError(@NonNull String message) {
    tveLoginFlowUiController.displayMessage(TVEMessage.MessageType.USER_NOT_AUTHORIZED,
                                            message);
  }

  private String getVolleyError(VolleyError volleyError){
    // Used only for log text. It gives the HTTP status, for example "503", or else the exception
    // message, or else this placeholder when no error was passed.
    String statusCode = "unknown volleyError";

    if(volleyError != null){
      if(volleyError.networkResponse != null){
        statusCode = String.valueOf(volleyError.networkResponse.statusCode);
      }else{
        statusCode = volleyError.getMessage();
      }
    }

    return statusCode;
  }

  // ---------------- callbacks ------------------------------

  @VisibleForTesting
  BackEnd.JsonObjectCallback<JSONObject> authenticationCallback = new BackEnd.JsonObjectCallback<JSONObject>() {
    @Override
    public void onSuccess(JSONObject result) {
      try {
        Log.w(LOG_TAG, "- AuthN: " + result);
        // Both keys are required; if either is missing, the JSONException branch runs.
        final String userId = result.getString("userId");
        final String mvpd = result.getString("mvpd");

        setMvpd(mvpd, new MvpdCallback() {
          @Override
          public void onMvpdUpdated(MvpdExt mvpdData) {
            setUserId(userId);
            if (isLoginFlow) {
              continueLogin();
            } else {
              sendStatusCheckCompleted();
            }
          }

          @Override
          public void onMvpdNotFound() {
            // A provider that can't be resolved leads to a sign-out. The listener keeps the
            // current flag so the right follow-up runs once logout finishes.
            setLogoutListener(new NoAuthZLogoutListener(isLoginFlow));
            signOut();
          }
        });
      } catch (JSONException e) {
        Log.w(LOG_TAG, "AuthN error: can't parse JSON with metadata.");
        // During a login a parse failure is only logged, and no listener hears of it.
        if (!isLoginFlow) {
          getPassCheckStatusListener().onCheckStatusError(getNetworkError());
        }
      }
    }

    @Override
    public void onError(VolleyError volleyError) {
      if (isLoginFlow) {
        // In a login flow an authN error means the user hasn't finished on the second screen yet,
        // so nothing is reported.
        Log.w(LOG_TAG, "- AuthN: : second screen not competed yet");
      } else {
        if (volleyError != null && volleyError.networkResponse != null) {
          // 410 (expired) and 404 (not found) both mean "not authenticated": the user is cleared
          // and the check ends as a success. Any other status counts as a network error.
          switch (volleyError.networkResponse.statusCode) {
            case HttpURLConnection.HTTP_GONE:
              Log.w(LOG_TAG, "- AuthN: : Expired");
              clearMvpdUser();
              sendStatusCheckCompleted();
              break;
            case HttpURLConnection.HTTP_NOT_FOUND:
              Log.w(LOG_TAG, "- AuthN: : Not found");
              clearMvpdUser();
              sendStatusCheckCompleted();
              break;
            default:
              Log.w(LOG_TAG, "AuthN: error: other error: " + getVolleyError(volleyError));
              sendNetworkError();
              break;
          }
        } else {
          Log.w(LOG_TAG, "AuthN: error: other error: " + getVolleyError(volleyError));
          sendNetworkError();
        }
      }
    }

    private void sendNetworkError() {
      TVEException networkError = getNetworkError();
      if (!isLoginFlow) {
        getPassCheckStatusListener().onCheckStatusError(networkError);
      } else {
        // Login errors are wrapped in a LoginException carrying the generic network error.
        LoginException loginException = new LoginException(LoginException.ErrorCode.CLIENTLESS_NETWORK_ERROR, networkError);
        getPassLoginListener().onLoginError(loginException);
      }
    }
  };

  @VisibleForTesting
  BackEnd.JsonObjectCallback<JSONObject> initiateLoginAuthZCallback = new BackEnd.JsonObjectCallback<JSONObject>() {
    @Override
    public void onSuccess(JSONObject result) {
      Log.w(LOG_TAG, "- init AuthZ: " + result);
      try {
        // The MVPD id comes from the authZ response and becomes current before the media token is
        // requested.
        final String mvpdId = result.getString("mvpd");
        setMvpd(mvpdId, new MvpdCallback() {
          @Override
          public void onMvpdUpdated(MvpdExt mvpd) {
            getMediaTokenForLogin();
          }

          @Override
          public void onMvpdNotFound() {
            setLogoutListener(new NoAuthZLogoutListener(true));
            signOut();
          }
        });
      } catch (JSONException e) {
        Log.w(LOG_TAG, "Failed to authorize user.", e);
        // The flow is reset before the error is reported, so a later authN result can't continue
        // this login.
        resetFlow();
        getPassLoginListener().onLoginError(new LoginException(LoginException.ErrorCode.CLIENTLESS_NETWORK_ERROR, getNetworkError()));
      }
    }

    @Override
    public void onError(VolleyError error) {
      Log.w(LOG_TAG, "Failed to authorize user.", error);
      // Shows the provider-specific not-authorized message for the current MVPD, then signs out.
      // The logout result goes to whatever logout listener is set at this moment.
      showMvpdNoAuthZMessage(environment.getCurrentMvpd(), error);
      signOut();
    }
  };

  @VisibleForTesting
  BackEnd.JsonObjectCallback<JSONObject> loginMediaTokenCallback = new BackEnd.JsonObjectCallback<JSONObject>() {
    @Override
    public void onSuccess(JSONObject result) {
      try {
        // The response carries the serialized media token, so it is not logged.
        Log.w(LOG_TAG, "- MediaToken: received");

        final String userID = result.getString("userId");
        // The serialized token arrives base64-encoded and is decoded before it is stored.
        final String mediaToken = CryptoUtils.base64DecodeToString(result.getString("serializedToken"));
        String mvpdId = result.getString("mvpdId");
        setMvpd(mvpdId, new MvpdCallback() {
          @Override
          public void onMvpdUpdated(MvpdExt mvpd) {
            setUserId(userID);
            setToken(mediaToken);
            // Login completion, including the user-id notification, is sent before the success
            // screen opens.
            sendLoginCompleted();
            tveLoginFlowUiController.openActivationSuccessScreen();
          }

          @Override
          public void onMvpdNotFound() {
            handleError("Provider is not supported anymore.");
          }
        });
      } catch (JSONException e) {
        Log.w(LOG_TAG, "MediaToken error: Can't parse JSON with metadata.");
        handleError("Request failed.");
      }
    }

    @Override
    public void onError(VolleyError volleyError) {
      if (volleyError != null && volleyError.networkResponse != null) {
        int statusCode = volleyError.networkResponse.statusCode;
        // A 403 only adds a log line; every error ends in the same handleError call.
        switch (statusCode) {
          case HttpURLConnection.HTTP_FORBIDDEN:
            Log.w(LOG_TAG, "- MediaToken: No success");
            break;
        }
      }
      Log.w(LOG_TAG, "MediaToken error: " + getVolleyError(volleyError));
      handleError("Request failed.");
    }

    void handleError(String message) {
      // After logout, with either outcome, the flag is set back to true and a login-failed message
      // is shown, so the UI stays in the login flow.
      setLogoutListener(new PassLogoutListener() {
        @Override
        public void onLogoutSuccess() {
          displayErrorAndContinueLogin();
        }

        @Override
        public void onLogoutError(TVEException e) {
          displayErrorAndContinueLogin();
        }

        void displayErrorAndContinueLogin() {
          isLoginFlow = true;
          tveLoginFlowUiController.displayMessage(TVEMessage.MessageType.LOGIN_FAILED,
                                                  R.string.tve_error_something_wrong_with_login_process);
        }
      });
      signOut();
    }
  };

  @VisibleForTesting
  BackEnd.JsonObjectCallback<JSONObject> registrationCallback = new BackEnd.JsonObjectCallback<JSONObject>() {
    @Override
    public void onSuccess(JSONObject result) {

      try {
        Log.w(LOG_TAG, "- Registration: " + result);
        Log.w(LOG_TAG, "   CODE: " + result.getString("code"));
        String code = result.getString("code");
        sendLoginFormPrepared(code);
      } catch (JSONException e) {
        Log.w(LOG_TAG, "Registration error: can't parse JSON with metadata.", e);
        resetFlow();
        getPassLoginListener().onLoginError(new LoginException(LoginException.ErrorCode.CLIENTLESS_NETWORK_ERROR, getNetworkError()));
      } catch (NullPointerException npe) {
        Log.e(LOG_TAG, "Registration error: NPE while getting response.", npe);
        resetFlow();
        getPassLoginListener().onLoginError(new LoginException(LoginException.ErrorCode.CLIENTLESS_NETWORK_ERROR, getNetworkError()));
      }
    }

    @Override
    public void onError(VolleyError error) {
      Log.w(LOG_TAG, "Failed to receive registration code.", error);
      // Resetting clears the flag and the stored user before the login error is sent.
      resetFlow();
      getPassLoginListener().onLoginError(new LoginException(LoginException.ErrorCode.CLIENTLESS_NETWORK_ERROR, getNetworkError()));
    }
  };

  @VisibleForTesting
  BackEnd.JsonObjectCallback<JSONObject> logoutCallback = new BackEnd.JsonObjectCallback<JSONObject>() {
    @Override
    public void onSuccess(JSONObject result) {
      Log.w(LOG_TAG, "- Logout: " + result);
      getPassLogoutListener().onLogoutSuccess();
    }

    @Override
    public void onError(VolleyError error) {
      Log.w(LOG_TAG, "Failed to logout user.", error);
      // A failed logout is still reported as success.
      getPassLogoutListener().onLogoutSuccess();
    }
  };

  // --------------- listeners -------------------------------------

  @Override
  public void loginFlowCancelled() {
    // A cancelled flow is reported to the login listener as an error with the FLOW_CANCELLED code.
    LoginException loginException = new LoginException(LoginException.ErrorCode.FLOW_CANCELLED);
    getPassLoginListener().onLoginError(loginException);
  }

  @Override
  public void loginFlowError(LoginException loginException) {
    getPassLoginListener().onLoginError(loginException);
  }

  @Override
  public void setInitializationListener(PassInitializationListener initializationListener) {
    this.initializationListener = initializationListener;
  }

  @Override
  public void setLoginListener(PassLoginListener loginListener) {
    this.mLoginListener = loginListener;
  }

  @Override
  public void setLogoutListener(PassLogoutListener logoutListener) {
    this.mLogoutListener = logoutListener;
  }

  @Override
  public void setCheckStatusListener(PassCheckStatusListener checkStatusListener) {
    this.mCheckStatusListener = checkStatusListener;
  }

  @Override
  public void setUserIdListener(PassUserIdListener userIdListener) {
    this.mUserIdListener = userIdListener;
  }

  @Override
  public PassInitializationListener getPassInitializationListener() {
    // Each getter wraps the stored listener, which may be null, in a new Null*Listener on every
    // call, so callers invoke it without a null check.
    return new NullPassInitializationListener(initializationListener);
  }

  @Override
  public PassLoginListener getPassLoginListener() {
    return new NullPassLoginListener(mLoginListener);
  }

  @Override
  public PassLogoutListener getPassLogoutListener() {
    return new NullPassLogoutListener(mLogoutListener);
  }

  @Override
  public PassCheckStatusListener getPassCheckStatusListener() {
    return new NullPassCheckStatusListener(mCheckStatusListener);
  }

  @Override
  public PassUserIdListener getPassUserIdListener() {
    return new NullPassUserIdListener(mUserIdListener);
  }

  /**
   * setMvpd calls exactly one of these two methods, depending on whether the MVPD id was found.
   */
  interface MvpdCallback {
    void onMvpdUpdated(MvpdExt mvpd);

    void onMvpdNotFound();
  }
}
