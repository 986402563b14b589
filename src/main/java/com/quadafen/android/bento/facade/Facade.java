/*
 * Central reporting hub: a single shared instance receives app and player calls and turns them
 * into Event broadcasts through one Notifier, which forwards them to the receiver objects
 * registered at that moment. Setup happens in two steps. init stores a weak context, resolves the
 * app id, checks for a local Adobe config asset and starts the config request. onAppConfigLoaded
 * then stores the config, runs one-time launch setup, applies enable and disable choices made
 * before the config arrived, and marks the notifier queue ready. Turning tracking on or off adds
 * or removes receivers, and reportingTypesSet tracks which report types are active. Player and
 * ad-slot callbacks go to the PlayerDelegate built when a player initialises.
 */
package com.quadafen.android.bento.facade;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import com.adobe.mobile.Config;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.quadafen.android.bento.R;
import com.quadafen.android.bento.config.ADBMobileConfigOverride;
import com.quadafen.android.bento.config.ConfigManager;
import com.quadafen.android.bento.constants.AriaVars;
import com.quadafen.android.bento.constants.ReportTypes;
import com.quadafen.android.bento.constants.TVEVars;
import com.quadafen.android.bento.event.Event;
import com.quadafen.android.bento.event.EventBundle;
import com.quadafen.android.bento.event.EventReceiver;
import com.quadafen.android.bento.event.Notifier;
import com.quadafen.android.bento.exception.BentoException;
import com.quadafen.android.bento.lifecycle.ActivityLifeCycle;
import com.quadafen.android.bento.logging.LogHandlerImpl;
import com.quadafen.android.bento.receiver.AdInfoProvider;
import com.quadafen.android.bento.receiver.AdobeAnalytics;
import com.quadafen.android.bento.receiver.AdobeHeartbeat2X;
import com.quadafen.android.bento.receiver.AdobeTargeting;
import com.quadafen.android.bento.receiver.Beacon;
import com.quadafen.android.bento.receiver.Comscore;
import com.quadafen.android.bento.receiver.ComscoreStreamSense;
import com.quadafen.android.bento.receiver.DoubleClick;
import com.quadafen.android.bento.receiver.EventMonitor;
import com.quadafen.android.bento.receiver.MegaBacon;
import com.quadafen.android.bento.receiver.NielsenDCR;
import com.quadafen.android.bento.receiver.TVEverywhere;
import com.quadafen.android.bento.report.CoreReport;
import com.quadafen.android.bento.util.NetworkInfoUtil;
import com.quadafen.android.bento.util.SharedPrefEditor;
import com.quadafen.android.bento.util.StringUtil;
import com.quadafen.android.bento.util.VuIdUtil;
import com.quadafen.android.bento.vmnplayerapi.PlayerDelegate;
import com.quadafen.android.bento.vo.AdInstance;
import com.quadafen.android.bento.vo.AdSlot;
import com.quadafen.android.bento.vo.AdobeTargetingVo;
import com.quadafen.android.bento.vo.AppConfig;
import com.quadafen.android.bento.vo.DoubleClickParamVO;
import com.quadafen.android.bento.vo.PlayerVO;
import com.quadafen.android.bento.wrapper.AdobeAnalyticsWrapper;
import com.quadafen.android.freewheel.FreewheelPluginController;
import com.quadafen.android.freewheel.impl.FreewheelPlugin;
import com.quadafen.android.player.AndroidPlayerContext;
import com.quadafen.android.player.api.VMNPlayerContext;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.util.JSONUtility;
import com.quadafen.functional.Optional;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.DelegateManager;
import com.quadafen.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callers reach the shared instance through getInstance. Most public methods either store session
 * state or turn the call into a Notifier event for whichever receivers are registered.
 */
public class Facade {
  private final String TAG = Utils.generateTagFor(this);

  /**
   * Created on the first getInstance call and returned on every call after that.
   */
  private static Facade instance;

  /**
   * Held weakly so the facade does not keep the context alive. Every use goes through get(), which
   * returns null once the context has been collected.
   */
  private WeakReference<Context> context;

  private Activity activity;

  private String version = "";

  private String applicationId = "";

  /**
   * All sendNotification and notify calls in this class, and every addObserver and deleteObserver,
   * go through this one dispatcher.
   */
  private Notifier notifier = new Notifier();

  /**
   * Created on first need by onAppConfigLoaded or getSharedPref. setBrandUserId uses it without a
   * null check, so one of those must have run first.
   */
  private SharedPrefEditor sharedPref;

  private AppConfig appConfig;

  /**
   * Set by doAppLaunchedSetUp so the SDK initialisation and lifecycle replay run only for the
   * first config that arrives.
   */
  private boolean hasAppLaunched;

  /**
   * Guards Config.setContext so the Adobe SDK is given a context at most once.
   */
  private boolean hasAdobeContextSet;

  private JsonObject lifeCycleContextData;

  private String brandUserId;

  private IExceptionCallback exceptionHandler;

  private AdobeAnalytics adobeAnalytics;

  private Comscore comscore;

  private TVEverywhere tvEverywhere;

  private DoubleClick doubleClick;

  private AdobeHeartbeat2X adobeHeartbeat;

  private ComscoreStreamSense comscoreStreamSense;

  private AdobeTargeting adobeTargeting;

  private MegaBacon megaBacon;

  private Beacon beacon;

  private long clipIndex;

  private Class displayAdClass;

  VMNPlayerContext playerContext;

  private PlayerDelegate playerDelegate;

  private NielsenDCR nielsenDCR;

  AdInfoProvider adInfoProvider;

  /**
   * Report types whose receivers are currently registered. addObserver adds to it, deleteObserver
   * removes from it, and isTrackingEnabled reads it.
   */
  private HashSet<ReportTypes> reportingTypesSet;

  private String adProviderVersion = "NOT_SET";

  private String tveProvider;

  private String tveOrigin;

  /**
   * Copied from init. When true, doAppLaunchedSetUp enables every report type once the config is
   * present.
   */
  private boolean enableReportingOnInit;

  /**
   * Enable or disable choices made while appConfig is still null. The key is the report type, so a
   * later call for the same type replaces an earlier one. applyCachedActions replays the map and
   * then empties it.
   */
  private Map<ReportTypes, Boolean> cachedReportingActions;

  private ConfigManager configManager = new ConfigManager();

  /**
   * Null until init calls isValidADBConfigPresent, after which it stays true or false. It is
   * unboxed in isCorrectTimeToInvokeAdobeSetContext and configureReportingOptions, so those need
   * init to have run first.
   */
  private Boolean isValidADBMConfig;

  public static Facade getInstance() {
    if (instance == null) {
      instance = new Facade();
    }

    return instance;
  }

  private AdobeAnalyticsWrapper adobeAnalyticsWrapper = new AdobeAnalyticsWrapper();
  /**
   * Key of the fallback entry in the asset app-id map. It is used when the locale is null or its
   * country has no entry.
   */
  private String BASE_COUNTRY_CODE = "BASE";

  protected Facade() {
    addObservers();
  }

  /**
   * Creates each receiver once, but registers only the EventMonitor here. Its report type is null,
   * so it is not recorded in reportingTypesSet and no RECEIVER_ENABLED goes out. All other
   * receivers are registered later by configureReportingOptions.
   */
  private void addObservers() {
    reportingTypesSet =  new HashSet<>();
    cachedReportingActions =  new HashMap<>();
    adobeAnalytics = new AdobeAnalytics(adobeAnalyticsWrapper);
    comscore = new Comscore();
    tvEverywhere = new TVEverywhere();
    doubleClick = new DoubleClick();
    adobeHeartbeat = new AdobeHeartbeat2X();
    comscoreStreamSense = new ComscoreStreamSense();
    adobeTargeting = new AdobeTargeting();
    megaBacon = new MegaBacon();
    beacon = new Beacon();
    nielsenDCR = new NielsenDCR();
    adInfoProvider = new AdInfoProvider();
    addObserver(new EventMonitor(), null);
  }

  public void setExceptionHandler(IExceptionCallback exceptionHandler) {
    this.exceptionHandler = exceptionHandler;
  }

  /**
   * Without a host callback the failure is only logged, so callers that catch an exception and
   * pass it here simply carry on.
   */
  public void handleException(Throwable throwable) {
    if (exceptionHandler != null) {
      exceptionHandler.handleException(throwable);
    } else {
      PLog.e(TAG, "An exception occured : " + throwable.getMessage());
    }
  }

  /**
   * The message is logged under the label mgid.
   */
  public void handleException(Throwable throwable, String message) {
    if (exceptionHandler != null) {
      exceptionHandler.handleException(throwable, message);
    } else {
      PLog.e(TAG, "An exception occured : mgid = " + message + ", exception = " + throwable.getMessage());
    }
  }

  public void sendNotification(Event event, Object data) {
    notifier.sendNotification(event, data);
  }

  public void sendNotification(Event event) {
    notifier.sendNotification(event);
  }

  public void notifyObservers(EventBundle bundle) {
    notifier.notify(bundle);
  }

  /**
   * The receiver is attached before RECEIVER_ENABLED is broadcast with the type as data, so the
   * broadcast goes out with the new receiver already in the Notifier. A null type attaches
   * silently.
   */
  public void addObserver(EventReceiver eventReceiver, ReportTypes reportId) {

    notifier.addObserver(eventReceiver);

    if (reportId != null) {
      reportingTypesSet.add(reportId);
      sendNotification(Event.RECEIVER_ENABLED, reportId);
    }
  }

  /**
   * Reverse order from addObserver: the type is dropped and RECEIVER_DISABLED is sent while the
   * receiver is still attached, then it is detached. The broadcast also goes out for a receiver
   * that was never added.
   */
  public void deleteObserver(EventReceiver eventReceiver, ReportTypes reportId) {

    if (reportId != null) {
      reportingTypesSet.remove(reportId);
      sendNotification(Event.RECEIVER_DISABLED, reportId);
    }
    notifier.deleteObserver(eventReceiver);
  }

  /**
   * Skips silently for a null id or before setContext has been called.
   */
  public void loadWithAppId(String appId) {

    if (appId == null || context == null) {
      return;
    }

    configManager.requestConfigWithAppId(appId);
  }

  /**
   * The order is required. The context must be set before the app id is read from resources. The
   * id must exist before the Adobe override and the asset check. isValidADBMConfig must be set
   * before adobeSetContext unboxes it. loadWithAppId comes last.
   */
  public void init(Context context, boolean reporting) {
    setContext(context);
    applicationId = getApplicationIdByLocale();
    this.enableReportingOnInit = reporting;
    version = getContext().getResources().getString(R.string.bento_android_version);
    ADBMobileConfigOverride adobConfigOverride = new ADBMobileConfigOverride(context);
    adobConfigOverride.overrideWithAppId(applicationId);
    // The asset checked is the app id plus .json; for example, app id abc is looked up as abc.json
    // in the Adobe config directory.
    isValidADBMConfig = isValidADBConfigPresent(context, applicationId + ".json");
    adobeSetContext(context);
    loadWithAppId(applicationId);
  }

  /**
   * A resource-defined id wins. Otherwise the asset map is keyed by the locale's country, with
   * BASE as the fallback. With map {DE: a, BASE: b}, a DE locale gives a and a FR locale gives b.
   * Returns an empty string when the asset map cannot be read.
   */
  public String getApplicationIdByLocale() {

    String applicationId = getAppIdFromResources();
    if (applicationId == null) {
      HashMap<String, Object> appIdsMap = loadAppIdsFromAssets();
      if (appIdsMap == null) {
        PLog.e(TAG, "No app ids given");
        return "";
      }
      String countryCode = "";
      // The country code is taken from the configuration locale. A null locale goes straight to
      // the BASE entry.
      Locale locale = context.get().getResources().getConfiguration().locale;
      if (locale != null) {
        countryCode = locale.getCountry();
      } else {
        countryCode = BASE_COUNTRY_CODE;
      }
      if (appIdsMap.get(countryCode) != null) {
        return appIdsMap.get(countryCode).toString();
      }
      return appIdsMap.get(BASE_COUNTRY_CODE).toString();
    } else {
      return applicationId;
    }
  }

  /**
   * Reads the whole asset into a buffer sized by available() with a single read, decodes it as
   * UTF-8, and converts the object under APP_ID_KEY into a map. After reporting an IOException it
   * returns null, which getApplicationIdByLocale treats as no ids given.
   */
  public HashMap<String, Object> loadAppIdsFromAssets() {
    HashMap<String, Object> appIdMap = null;

    try {
      InputStream inputStream = context.get().getAssets()
          .open(AriaVars.APP_IDS_ASSET_LOCATION);
      byte[] buffer = new byte[inputStream.available()];
      inputStream.read(buffer);
      inputStream.close();
      String knownAppIDsJSONStr = new String(buffer, "UTF-8");
      Gson gsonAppIds = new Gson();
      JsonObject jAppIds = gsonAppIds.fromJson(knownAppIDsJSONStr, JsonObject.class);
      appIdMap = JSONUtility.objectToHashMap(jAppIds.getAsJsonObject(AriaVars.APP_ID_KEY));
    } catch (IOException e) {
      handleException(e);
    }
    return appIdMap;
  }

  /**
   * Looks up a string resource named by the package name followed by APP_IDS_RESOURCE_LOCATION. If
   * the name is unknown, getIdentifier returns 0 and getString throws Resources.NotFoundException,
   * which is caught and reported. Returns null in that case or when no context is available.
   */
  public String getAppIdFromResources() {

    if (context == null || context.get() == null) {
      return null;
    }

    String applicationId = null;
    try {

      String packageName = context.get().getPackageName();
      Resources resources = context.get().getPackageManager()
          .getResourcesForApplication(packageName);
      int resourceId = resources.getIdentifier(packageName + AriaVars.APP_IDS_RESOURCE_LOCATION
          , null, null);
      applicationId = resources.getString(resourceId);
    } catch (PackageManager.NameNotFoundException e) {
      handleException(e);
    } catch (Resources.NotFoundException rnfe) {
      handleException(rnfe);
    }

    return applicationId;
  }

  /**
   * A null config is ignored, which leaves the facade waiting. Steps after the logging switch run
   * in a fixed order.
   */
  public void onAppConfigLoaded(AppConfig config) {

    if (config == null) {
      return;
    }

    // Logging follows the config flag: a LogHandlerImpl is installed when it is enabled, and the
    // handler is cleared otherwise.
    if (config.loggingEnabled) {
      PLog.setComponentLogHandler(1, new LogHandlerImpl());
    } else {
      PLog.setComponentLogHandler(1, null);
    }

    if (sharedPref == null) {
      sharedPref = new SharedPrefEditor(context.get().getSharedPreferences(
          "com.quadafen.android.bento", Context.MODE_PRIVATE));
    }

    // The config must be stored before doAppLaunchedSetUp, which reads isCoppaCompliant, and
    // before applyCachedActions. That method passes getAppConfig into configureReportingOptions,
    // and a null there would just cache the actions again.
    setAppConfig(config);

    doAppLaunchedSetUp();

    notifier.sendInitNotification(Event.APP_CONFIG_LOADED);

    //Apply the cached actions if any
    applyCachedActions();

    // NETWORK_RESUMED is sent only if the device is connected when the config arrives.
    if (NetworkInfoUtil.isConnected(context.get())) {
      notifier.sendNotification(Event.NETWORK_RESUMED);
    }
    // Called last, after the init notifications, cached actions and network state have all been
    // sent.
    notifier.flagQueueReadyToDispatch();
  }

  /**
   * A report counts as a page view when v.pv is present and its text is not FALSE in any case. For
   * example, TRUE or true go to trackState, while a missing value, FALSE or false goes to trackAction.
   */
  public void report(CoreReport coreReport) {
    if (coreReport == null) {
      return;
    }

    // The value is compared through toString, so a Boolean value also works: Boolean.FALSE gives
    // "false" and goes to trackAction, while Boolean.TRUE goes to trackState.
    if (coreReport.getReportingParams().get("v.pv") != null
        && !coreReport.getReportingParams().get("v.pv").toString()
        .equalsIgnoreCase("FALSE")) {
      trackState(coreReport);
    } else {
      trackAction(coreReport);
    }
  }

  public void trackAction(CoreReport coreReport) {
    HashMap<String, Object> omnitureParams = coreReport.getReportingParams();
    // Puts the v.activity value under trackAction in the map returned by getReportingParams, then
    // broadcasts that map. When v.activity is absent, the value is null.
    omnitureParams.put("trackAction", omnitureParams.get("v.activity"));
    notifier.sendNotification(Event.ADMS_TRACK_ACTION, omnitureParams);
  }

  public void trackState(CoreReport coreReport) {
    HashMap<String, Object> omnitureParams = coreReport.getReportingParams();

    // A pageName key that maps to null passes containsKey and gives a null trackState. Only a
    // missing key gives an empty string.
    if (omnitureParams.containsKey("pageName")) {
      omnitureParams.put("trackState", omnitureParams.get("pageName"));
    } else {
      omnitureParams.put("trackState", "");
    }

    notifier.sendNotification(Event.ADMS_TRACK_STATE, omnitureParams);
  }

  public void displayAd(DoubleClickParamVO doubleClickParamVO) {
    if (doubleClickParamVO == null) {
      return;
    }
    notifier.sendNotification(Event.DISPLAY_AD, doubleClickParamVO);
  }

  /**
   * Converts the org.json object to a Gson JsonObject by round-tripping its text. Null input or a
   * parse error leaves the previously stored value in place.
   */
  public void setLifeCycleContextData(JSONObject jsonObject) {
    if (jsonObject != null) {
      try {
        JsonParser parser = new JsonParser();
        lifeCycleContextData = (JsonObject) parser.parse(jsonObject.toString());
      } catch (JsonParseException e) {
        PLog.e(TAG, "Adobe lifecycle context data JSON parse error : " + e);
        handleException(e);
      }
    }
  }

  public JsonObject getLifeCycleContextData() {
    return lifeCycleContextData;
  }

  /**
   * Forwards the map as event data unchanged. loadTveLoginCustomData below does the same with its
   * own event.
   */
  public void loadPageVars(HashMap<String, String> pageVars) {
    sendNotification(Event.PAGE_VARS_LOADED, pageVars);
  }

  public void loadTveLoginCustomData(HashMap<String, String> vars) {
    sendNotification(Event.TVE_LOGIN_CUSTOM_DATA_LOADED, vars);
  }

  public boolean hasAppLaunched() {
    return hasAppLaunched;
  }

  public void setActivity(Activity activity) {
    this.activity = activity;
  }

  /**
   * The warning is the only signal; callers still receive null when setActivity has not been
   * called.
   */
  public Activity getActivity() {
    if (activity == null) {
      PLog.w(TAG, "getActivity() returned null");
    }
    return activity;
  }

  /**
   * Each call replaces the weak reference, so only the latest context is used afterwards.
   */
  public void setContext(Context context) {
    this.context = new WeakReference<>(context);
  }

  /**
   * Hands the context to the Adobe SDK only the first time a non-null context arrives while a
   * valid Adobe config is known. Later calls do nothing.
   */
  public void adobeSetContext(Context context) {
    if (isCorrectTimeToInvokeAdobeSetContext(context)) {
      Config.setContext(context);
      hasAdobeContextSet = true;
      PLog.i(TAG, "Invoking Adobe setContext");
    } else if (context == null) {
      PLog.i(TAG, "Not able to set Adobe.setContext due to context being null");
    }
  }

  private boolean isCorrectTimeToInvokeAdobeSetContext(Context context) {
    return !hasAdobeContextSet && context != null && isValidADBMConfig;
  }

  /**
   * The result is memoised, so only the first call inspects assets. The second argument is a file
   * name; init passes the app id with .json appended. The file counts as valid only if it is
   * listed in the directory and parses as a JSON object with at least one key. An empty {} object,
   * an IO error or a JSON error all end in false.
   */
  private Boolean isValidADBConfigPresent(Context context, String appId) {
    if (isValidADBMConfig != null) {
      return isValidADBMConfig;
    }
    try {
      List<String> assets = Arrays.asList(context.getResources().getAssets().list
          (AriaVars.ADB_CONFIG_FILE_DIRECTORY));
      if (assets != null && assets.contains(appId)) {
        InputStream jsonInput = context.getResources().getAssets()
            .open(AriaVars.ADB_CONFIG_FILE_DIRECTORY + "/" + appId);
        byte[] buffer = new byte[jsonInput.available()];
        jsonInput.read(buffer);
        jsonInput.close();
        String jsonString = new String(buffer, "UTF-8");
        JSONObject jsonObject = new JSONObject(jsonString);
        if (jsonObject != null && jsonObject.length() > 0) {
          isValidADBMConfig = new Boolean(true);
          return isValidADBMConfig;
        }
        PLog.i(TAG, "Adobe mobile config file is empty.");

      } else {
        PLog.i(TAG, "Adobe mobile config file not found.");
        throw new BentoException("Adobe mobile config file not found.");
      }
    } catch (IOException ioException) {
      PLog.i(TAG, "Adobe mobile config file IO Exception", ioException);
      handleException(ioException);
    } catch (JSONException jsonException) {
      PLog.i(TAG, "Adobe mobile config file is malformed.", jsonException);
      handleException(jsonException);
    }
    isValidADBMConfig = new Boolean(false);
    return isValidADBMConfig;
  }

  /**
   * Returns null both before setContext and after the context has been collected, but logs only in
   * the first case.
   */
  public Context getContext() {
    Context returnContext = null;
    if (context != null) {
      returnContext = context.get();
    } else {
      PLog.e(TAG, "Context is Null");
    }
    return returnContext;
  }

  /**
   * The delegate registered here runs for every player the context initialises. Each time, it
   * builds a new PlayerDelegate holding the player weakly and registers that delegate's player
   * callbacks. If the context has a FreewheelPlugin, the plugin's controller for that player also
   * gets the Freewheel callbacks. The cast expects an AndroidPlayerContext. Each new player
   * replaces playerDelegate, so the slot methods below talk to the latest one.
   */
  public void setPlayerContext(VMNPlayerContext playerContext) {
    new DelegateManager().register(playerContext, new VMNPlayerContext.DelegateBase() {
      @Override
      public void playerInitialized(VMNVideoPlayer player) {
        Facade.this.playerDelegate = new PlayerDelegate(new WeakReference<>(player));
        player.registerDelegate(playerDelegate.getVmnPlayerDelegate());
        Optional<FreewheelPlugin> fw = ((AndroidPlayerContext)playerContext).findPlugin(FreewheelPlugin.class);
        if (fw.isPresent()) {
          FreewheelPluginController fwc = fw.get().interfaceFor(player).get();
          fwc.registerDelegate(playerDelegate.getFreewheelDelegate());
        }
      }
    });
    this.playerContext = playerContext;
  }

  public void setAppConfig(AppConfig appConfig) {
    this.appConfig = appConfig;
  }

  public AppConfig getAppConfig() {
    return appConfig;
  }

  public String getVersion() {
    return version;
  }

  public String getAdProviderVersion() {return adProviderVersion;}

  public void setAdProviderVersion(String adProviderVersion) {this.adProviderVersion = adProviderVersion;}

  /**
   * Keeps the first two dot-separated parts: "3.4.1" gives "3.4". A version without a dot is
   * returned whole.
   */
  public String getShortVersion() {
    if (version != null && version.contains(".")) {
      String[] split = version.split("\\.");
      return split[0] + "." + split[1];
    } else {
      return version;
    }
  }

  public String getApplicationId() {
    return applicationId;
  }

  public void setApplicationId(String applicationId) {
    this.applicationId = applicationId;
  }

  /**
   * Saves the id under coppa_vuid in preferences, which must already have been created by
   * onAppConfigLoaded or getSharedPref.
   */
  public void setBrandUserId(String brandUserId) {
    this.brandUserId = brandUserId;
    sharedPref.setValue("coppa_vuid", this.brandUserId);
  }

  /**
   * One-based position of the current clip in its content item's clip list. For example, the third
   * clip gives 3. A clip missing from the list makes indexOf return -1, so it also gives 0, the
   * same as missing data.
   */
  public long getClipIndex(PlayerVO playerVO) {
    if (playerVO.vmnClipVO != null && playerVO.vmnContentItemVO != null &&
        playerVO.vmnClipVO.clip != null && playerVO.vmnContentItemVO.clips != null) {
      return playerVO.vmnContentItemVO.clips.indexOf(playerVO.vmnClipVO.clip) + 1;
    } else {
      return 0;
    }
  }

  public void setDisplayAdClass(Class displayAdClass) {
    this.displayAdClass = displayAdClass;
  }

  /**
   * Reports false until preferences exist. setNielsenOptOut quietly drops the value in that state.
   */
  public boolean isNielsenOptOut() {
    if(sharedPref!=null) {
      return sharedPref.getBoolean("NielsenOptOut");
    } else {
      return false;
    }
  }

  public void setNielsenOptOut(boolean value) {
    if(sharedPref!=null) {
      sharedPref.setValue("NielsenOptOut", value);
    }
  }

  public Class getDisplayAdClass() {
    return displayAdClass;
  }

  public String getBrandUserId() {
    return brandUserId;
  }

  public void setTveOrigin(String origin) {
    tveOrigin = origin;
  }

  /**
   * An origin that StringUtil.isDefined rejects is replaced by the default origin constant.
   */
  public String getTveOrigin() {

    if (!StringUtil.isDefined(tveOrigin)) {
      return TVEVars.TVE_ORIGIN_DEFAULT;
    }

    return tveOrigin;
  }

  public void onTveLoginExit() {
    notifier.sendNotification(Event.TVE_LOGIN_FUNNEL_EXITED);
  }

  public String getTVEProvider() {

    if (StringUtil.isDefined(tveProvider)) {
      return tveProvider;
    }

    return TVEVars.PROVIDER_NONE;
  }

  public void setTVEProvider(String provider) {
    tveProvider = provider;
  }

  /**
   * True only for a defined provider other than PROVIDER_NONE, which is the value getTVEProvider
   * reports when no provider is set.
   */
  public boolean isTVEUserLoggedIn() {

    if (StringUtil.isDefined(tveProvider)
        && !tveProvider.equals(TVEVars.PROVIDER_NONE)) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Creates the preferences wrapper once a context has been set. Before setContext it returns
   * null.
   */
  public SharedPrefEditor getSharedPref() {
    if (sharedPref == null && context != null) {
      sharedPref = new SharedPrefEditor(context.get().getSharedPreferences(
              "com.quadafen.android.bento", Context.MODE_PRIVATE));
    }
    return sharedPref;
  }

  /**
   * Runs only on the first call, and needs appConfig to be stored already because isCoppaCompliant
   * is read from it. A VuId is set only for configs that are not COPPA compliant. After that, six
   * receiver SDKs are initialised in a fixed order before any tracking is turned on.
   */
  private void doAppLaunchedSetUp() {

    if (hasAppLaunched) return;

    PLog.i(TAG, "doAppLaunchedSetUp App Launched for the first time.");
    hasAppLaunched = true;

    ActivityLifeCycle activityLifeCycle = new ActivityLifeCycle(context.get());

    if(!appConfig.isCoppaCompliant) {
      VuIdUtil.setVuId();
    }
    comscore.initSDK();
    comscoreStreamSense.initSDK();
    adobeAnalytics.initSDK();
    tvEverywhere.initSDK();
    adInfoProvider.initSDK();
    doubleClick.initSDK();

    Log.d(TAG, "Enable reporting on init = " + enableReportingOnInit);

    // By this point appConfig is set, so allowAllTracking registers receivers directly instead of
    // caching the choices.
    if (enableReportingOnInit) {
      allowAllTracking();
    }

    // Replay the activity lifecycle events when the config was fetched asynchronously
    if(configManager.getHasMadeAsyncCall()) {
      notifier.sendInitNotification(Event.ACTIVITY_CREATED);
      notifier.sendInitNotification(Event.ACTIVITY_STARTED);
      notifier.sendInitNotification(Event.ACTIVITY_RESUMED);
    }
  }

  /**
   * The identifier is URL-encoded before being stored in the targeting value object. UTF-8 is a
   * charset every Java platform must support, so the raw identifier is kept only if encoding
   * fails.
   */
  public void onMakeTargetingCall(String identifier, String eventName,
                                  HashMap<String, Object> paramValuePair) {
    try {
      identifier = URLEncoder.encode(identifier, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      handleException(e);
    }

    AdobeTargetingVo targetVo = new AdobeTargetingVo();
    targetVo.setValues(identifier, eventName, paramValuePair);

    notifier.sendNotification(Event.ADMS_TARGET_CALL, targetVo);
  }

  public Notifier getNotifier() {
    return notifier;
  }

  /**
   * Formats the current instant with date, time, milliseconds and a zone name, with the zone
   * forced to UTC.
   */
  public String getCurrentTimeUTC() {
    SimpleDateFormat simpleDateFormat =
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS zzz");
    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    return simpleDateFormat.format(new Date());
  }

  /**
   * Returns an empty string if encoding fails.
   */
  public String getAppIdEncoded() {
    String appIdEncoded = "";
    try {
      appIdEncoded = URLEncoder.encode(getAppIdWithCountryCode(), "UTF-8");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    return appIdEncoded;
  }

  /**
   * Appends the locale's country to the app id: id abc with a US locale gives abc_US. A locale
   * with an empty country gives abc_ and a null locale gives the bare id.
   */
  public String getAppIdWithCountryCode() {
    Locale current = context.get().getResources()
            .getConfiguration().locale;
    if (current == null) {
      return applicationId;
    } else {
      return applicationId + "_" + current.getCountry();
    }
  }

  //Check to make sure it is a TV first
  public String getTargetOS() {
    // Any mode other than television or watch, or a missing UiModeManager, reports plain Android.
    Context context = this.context.get();
    UiModeManager uiModeManager = (UiModeManager)context.
            getSystemService(this.context.get().UI_MODE_SERVICE);
    if(uiModeManager!=null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
      return "AndroidTV";
    }else if(uiModeManager!=null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_WATCH) {
      return "AndroidWatch";
    } else {
      return "Android";
    }
  }
  /**
   * Unregisters the stream-sense receiver directly, without going through
   * configureReportingOptions or the cache.
   */
  public void removeComscoreStreamSenseReceiver() {
    deleteObserver(comscoreStreamSense, ReportTypes.COMSCORE_STREAMSENSE);
  }

  /**
   * This and the three methods below pass ad-slot events to the state controller of the latest
   * PlayerDelegate. They require setPlayerContext and an initialised player first. The two ended
   * callbacks pass on only the error flag.
   */
  public void slotStarted(AdSlot slot) {
    PLog.d(TAG, "IMA slotStarted - " + slot.getCustomId());
    playerDelegate.getPlayerStateController().slotStarted(slot.getCustomId());
  }

  public void slotEnded(AdSlot slot, boolean error) {
    PLog.d(TAG, "IMA slotEnded");
    playerDelegate.getPlayerStateController().slotEnded(error);
  }

  public void instanceStarted(AdSlot slot, AdInstance instance) {
    PLog.d(TAG, "IMA instanceStarted - " + slot.getCustomId() + " - " + instance.getDescription());
    playerDelegate.getPlayerStateController().instanceStarted(slot, instance);
  }

  public void instanceEnded(AdSlot slot, AdInstance instance, boolean error) {
    PLog.d(TAG, "IMA instanceEnded - " + slot.getCustomId() + " - " + instance.getDescription());
    playerDelegate.getPlayerStateController().instanceEnded(error);
  }

  /**
   * Filters all report types to the public ones, keeping enum order.
   */
  public List<ReportTypes> getAllReportingTrackers() {
    ArrayList<ReportTypes> publicReports = new ArrayList<ReportTypes>();

    for (ReportTypes report : ReportTypes.values()) {
      if (report.isPublicReport()) {
        publicReports.add(report);
      }
    }
    return publicReports;
  }

  /**
   * Always uses the current config. While the config is null, the choice is cached and applied
   * after it loads.
   */
  public void allowTracking(ReportTypes type, boolean action) {
    configureReportingOptions(type, action, getAppConfig());
  }

  /**
   * Calls configureReportingOptions once per type. Types that share a case run the same block
   * several times; for example, ADOBE_ANALYTICS and ADOBE_TARGETING both rerun the Adobe group.
   */
  public void allowAllTracking() {
    for (ReportTypes report : ReportTypes.values()) {
      allowTracking(report, true);
    }
  }

  /**
   * DISABLE_REPORTING is broadcast even when the config has not loaded and the disable choices
   * were only cached.
   */
  public void disableAllTracking() {
    for (ReportTypes report : ReportTypes.values()) {
      allowTracking(report, false);
    }

    sendNotification(Event.DISABLE_REPORTING);
  }

  /**
   * Reflects only receivers that are registered now, not choices still waiting in the cache.
   */
  public boolean isTrackingEnabled(ReportTypes reportType) {
    return reportingTypesSet.contains(reportType);
  }

  /**
   * Receivers are switched in groups. Any of the four Adobe or TVE types toggles the three Adobe
   * receivers, TVEverywhere and Beacon together, so allowTracking(TVE_EVERYWHERE, false) also
   * removes analytics and Beacon. Either comScore type toggles both comScore receivers. A type
   * with no case, such as BEACON, changes nothing.
   */
  private void configureReportingOptions(ReportTypes type, boolean action, AppConfig appConfig) {

    if (appConfig == null) {
      Log.d(TAG, "Config is null, saving report type " + type + " , action " + action);
      cachedReportingActions.put(type, action);
      return;
    }

    switch (type) {
      case NIELSEN_DCR:
        // Every enable sets up the Nielsen receiver again from the config (logging, app id,
        // endpoint) and calls init before registering it.
        if (appConfig.nielsenEnabled && action) {
          nielsenDCR.enableLog(appConfig.loggingEnabled);
          nielsenDCR.setAppID(appConfig.nielsenApplicationID);
          nielsenDCR.setEndPointURL(appConfig.nielsenURLpath);
          nielsenDCR.init();
          addObserver(nielsenDCR, ReportTypes.NIELSEN_DCR);
        } else {
          deleteObserver(nielsenDCR, ReportTypes.NIELSEN_DCR);
        }

        break;

      case TVE_EVERYWHERE:
      case ADOBE_ANALYTICS:
      case ADOBE_TARGETING:
      case ADOBE_HEARTBEAT:
        //Adobe ecosystem
        if (appConfig.omnitureEnabled && isValidADBMConfig && action) {
          addObserver(adobeAnalytics, ReportTypes.ADOBE_ANALYTICS);
          addObserver(adobeHeartbeat, ReportTypes.ADOBE_HEARTBEAT);
          addObserver(adobeTargeting, ReportTypes.ADOBE_TARGETING);
        } else {
          deleteObserver(adobeAnalytics, ReportTypes.ADOBE_ANALYTICS);
          deleteObserver(adobeHeartbeat, ReportTypes.ADOBE_HEARTBEAT);
          deleteObserver(adobeTargeting, ReportTypes.ADOBE_TARGETING);
        }
        if (appConfig.tveEnabled && action) {
          addObserver(tvEverywhere, ReportTypes.TVE_EVERYWHERE);
        } else {
          deleteObserver(tvEverywhere, ReportTypes.TVE_EVERYWHERE);
        }
        if (appConfig.mediagenBeaconEnabled && action) {
          addObserver(beacon, ReportTypes.BEACON);
        } else {
          deleteObserver(beacon, ReportTypes.BEACON);
        }

        break;

      case COMSCORE_STREAMSENSE:
      case COMSCORE:
        if (appConfig.comScoreEnabled && action) {
          addObserver(comscore, ReportTypes.COMSCORE);
        } else {
          deleteObserver(comscore, ReportTypes.COMSCORE);
        }
        if (appConfig.comscoreStreamSenseEnabled && action) {
          addObserver(comscoreStreamSense, ReportTypes.COMSCORE_STREAMSENSE);
        } else {
            deleteObserver(comscoreStreamSense, ReportTypes.COMSCORE_STREAMSENSE);
        }
        break;

      case DOUBLE_CLICK:
        // The flag is inverted here: display ads stay on unless the config sets disableDisplayAds.
        if (!appConfig.disableDisplayAds && action) {
          addObserver(doubleClick, ReportTypes.DOUBLE_CLICK);
        } else {
            deleteObserver(doubleClick, ReportTypes.DOUBLE_CLICK);
        }
        break;

      case MEGABEACON:
        if (appConfig.megabaconEnabled && action) {
          addObserver(megaBacon, ReportTypes.MEGABEACON);
        } else {
            deleteObserver(megaBacon, ReportTypes.MEGABEACON);
        }
        break;
      case AD_INFO_PROVIDER:
        // The ad info provider depends only on the requested action, not on any config flag.
        if (action) {
          addObserver(adInfoProvider, ReportTypes.AD_INFO_PROVIDER);
        } else {
            deleteObserver(adInfoProvider, ReportTypes.AD_INFO_PROVIDER);
        }
        break;
    }
  }

  /**
   * Replays the cached choices in HashMap order, not in the order they were made, and only the
   * last choice per type survives. Clearing the map afterwards makes the replay happen only once.
   */
  private void applyCachedActions() {
    Log.d(TAG, "Applying cached actions");
    for(Map.Entry<ReportTypes, Boolean> entry : cachedReportingActions.entrySet()) {
      ReportTypes repType = entry.getKey();
      boolean repAction = entry.getValue();
      Log.d(TAG, "Applying cached report = " + repType + ", action= " + repAction);
      configureReportingOptions(repType, repAction, getAppConfig());
    }
    cachedReportingActions.clear();
  }
}
