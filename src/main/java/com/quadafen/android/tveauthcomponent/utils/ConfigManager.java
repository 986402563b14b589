/*
 * Holds the settings of the auth component by combining local configuration, read once in the
 * constructor, with values downloaded from the back end in configure(). The constructor copies the
 * device type and the TVEConfiguration into fields. configure() checks the local setup, asks
 * BackEnd for a TveConfigResponse, merges its non-null values into the same fields and then
 * reports to the Callback. A later download overwrites only the values it actually carries. The
 * getters expose the merged state, and a few flags are derived from the remote identity switch,
 * the brand and the country.
 */
package com.quadafen.android.tveauthcomponent.utils;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.VolleyError;
import com.quadafen.android.tveauthcomponent.component.LocalizationProvider;
import com.quadafen.android.tveauthcomponent.error.TVEException;
import com.quadafen.android.tveauthcomponent.model.TVEConfiguration;
import com.quadafen.android.tveauthcomponent.model.TVEConfiguration.Environment;
import com.quadafen.android.tveauthcomponent.model.TVEConfiguration.MODE;
import com.quadafen.android.tveauthcomponent.model.gson.TveConfigResponse;

public class ConfigManager {

    private static final String LOG_TAG = ConfigManager.class.getSimpleName();
    private static final String NEW_LINE = "\n";
    /**
     * Compared case-insensitively with the configured country code to set domestic. It is also the
     * default until the constructor replaces it.
     */
    private static final String DOMESTIC_COUNTRY_CODE = "US";
    private static final String ERROR_MESSAGE = "No such param exists.";

    /**
     * Set only from a downloaded response. Both IDs must be non-empty for configure() to report
     * success.
     */
    private String requesterId;
    private String resourceId;
    private boolean isProduction;
    private boolean isSuccessScreenAvailable;
    private String device;
    /**
     * Raw remote switch. Callers see it only through isIdentityActive and
     * isUserIdReportingToSocialMediaEnabled, which also apply the brand and country rules.
     */
    private boolean identityEnabledRemotely;
    /**
     * Recomputed from countryCode each time a TVEConfiguration is applied.
     */
    private boolean domestic;


    @NonNull
    private String brand;
    @NonNull
    private Environment environment = Environment.STAGING;
    @NonNull
    private MODE mode = MODE.TVE_ONLY;

    /**
     * Connection protocol taken from the configuration.
     */
    private Protocol connectionProtocol = Protocol.HTTPS;

    private String base64PublicKey;
    private String brandDisplayName;
    private String identityBrand;
    private String identityApp;
    private String identityEnv;
    private String identityFBPermissions;
    private String countryCode = DOMESTIC_COUNTRY_CODE;

    @NonNull
    private final LocalizationProvider localizationProvider;
    @NonNull
    private final BackEnd backEnd;

    /**
     * Constructor to create ConfigManager object.
     *
     * @param configuration the configuration object for TVEConfiguration
     * @param deviceType the device type
     * @param localizationProvider provide localization messages
     * @param backEnd backEnd object to execute request to back end
     */
    public ConfigManager(@NonNull TVEConfiguration configuration,
                         @NonNull DeviceType deviceType,
                         @NonNull LocalizationProvider localizationProvider,
                         @NonNull BackEnd backEnd) {
        this.localizationProvider = localizationProvider;
        this.backEnd = backEnd;
        // The two overloads write disjoint fields, so their order does not matter here.
        updateFields(deviceType);
        updateFields(configuration);
    }

    /**
     * The local check runs first and, if it fails, the callback is called synchronously with no
     * request sent. Otherwise the result arrives later through BackEnd, and in each shown path
     * exactly one callback method runs.
     */
    public void configure(@NonNull final Callback callback) {
        if (!isConfigurationValid()) {
            callback.onConfigurationFailed(new TVEException.Builder(TVEException.Code.INITIALIZATION_ERROR, "Configuration response is invalid.")
                    .setLocalizedMessage(localizationProvider.getCommonMessage())
                    .build());
            return;
        }
        BackEnd.TveResponseCallback<TveConfigResponse> responseCallback = new BackEnd.TveResponseCallback<TveConfigResponse>() {

            @Override
            public void onSuccess(TveConfigResponse tveConfigResponse) {
                Log.d(LOG_TAG, "Configuration download completed.");
                // Merging happens before the check, so IDs kept from an earlier response still
                // count when this response omits them.
                updateFields(tveConfigResponse);
                if (areResourcesValid()) {
                    callback.onConfigured();
                } else {
                    // The log carries the actual values, while the exception message deliberately
                    // leaves them out.
                    String message = String.format("Requester id (%s) or resource id (%s) is missing.", requesterId, resourceId);
                    Log.e(LOG_TAG, message);
                    TVEException responseError = new TVEException.Builder(TVEException.Code.INITIALIZATION_ERROR, "Requester id or resource id is missing.")
                            .setLocalizedMessage(localizationProvider.getCommonMessage())
                            .build();
                    callback.onConfigurationFailed(responseError);
                }
            }

            @Override
            public void onError(VolleyError error) {
                Log.d(LOG_TAG, "Configuration download failed.", error);
                // The Volley error is attached as the cause, so callers can inspect the network
                // failure.
                TVEException downloadConfigTVEException = new TVEException.Builder(TVEException.Code.INITIALIZATION_ERROR, "Failed to download TVE configuration data")
                        .setLocalizedMessage(localizationProvider.getCommonMessage())
                        .setCause(error)
                        .build();
                callback.onConfigurationFailed(downloadConfigTVEException);
            }

            // TextUtils.isEmpty treats an empty string like null, so "" fails as well. The whole
            // configuration is logged through toString().
            boolean areResourcesValid() {
                boolean areResourcesInvalid = TextUtils.isEmpty(requesterId) || TextUtils.isEmpty(resourceId);
                if(areResourcesInvalid) {
                    Log.e(LOG_TAG, "One of the required params is undefined. Current config is: " + ConfigManager.this);
                    return false;
                }
                return true;
            }

        };
        backEnd.getConfigResponse(responseCallback);
    }

    /**
     * In D2C_ONLY mode a public key is required.
     *
     * @return false if MODE is D2C_ONLY and no public key is set, true otherwise
     */
    private boolean isConfigurationValid() {
        // For example, mode D2C_ONLY with a null key gives false, while any other mode passes
        // whatever the key is.
        return mode != MODE.D2C_ONLY || base64PublicKey != null;
    }

    private void updateFields(@NonNull DeviceType deviceType) {
        device = deviceType.getQueryParamValue();
    }

    @VisibleForTesting
    void updateFields(@NonNull TVEConfiguration tveConfig) {
        Log.d(LOG_TAG, "Reading config from configuration object");
        environment = tveConfig.getEnvironment();
        // Derived from environment, so it must follow the assignment above. Only PRODUCTION
        // counts.
        isProduction = environment == Environment.PRODUCTION;
        connectionProtocol = tveConfig.getConnectionProtocol();
        brand = tveConfig.getBrand();
        mode = tveConfig.getMode();
        base64PublicKey = tveConfig.getBase64PublicKey();
        countryCode = tveConfig.getCountryCode();
        // For example, "us" gives true. A null country code makes equalsIgnoreCase return false,
        // so the app is then treated as non-domestic.
        domestic = DOMESTIC_COUNTRY_CODE.equalsIgnoreCase(countryCode);
    }

    @VisibleForTesting
    void updateFields(TveConfigResponse tveConfigResponse) {
        Log.d(LOG_TAG, "Reading config from Config Response obj: " + tveConfigResponse);
        // A null response leaves every field unchanged, but the state is still logged.
        if(tveConfigResponse != null) {
            // Each field keeps its previous value when the response has null, so a response can
            // never clear a value. The Boolean fields are unboxed only after their null check.
            requesterId = tveConfigResponse.getRequestorId() != null ? tveConfigResponse.getRequestorId() : requesterId;
            resourceId = tveConfigResponse.getResourceId() != null ? tveConfigResponse.getResourceId() : resourceId;
            brandDisplayName = tveConfigResponse.getBrandDisplayName() != null ? tveConfigResponse.getBrandDisplayName() : brandDisplayName;
            isSuccessScreenAvailable = tveConfigResponse.isSuccessScreenAvailable() != null ? tveConfigResponse.isSuccessScreenAvailable() : isSuccessScreenAvailable;
            identityEnabledRemotely = tveConfigResponse.getIdentityIsActive() != null ? tveConfigResponse.getIdentityIsActive() : identityEnabledRemotely;
            identityBrand = tveConfigResponse.getIdentityBrand() != null ? tveConfigResponse.getIdentityBrand() : identityBrand;
            identityApp = tveConfigResponse.getIdentityApp() != null ? tveConfigResponse.getIdentityApp() : identityApp;
            identityFBPermissions = tveConfigResponse.getIdentityFBPermissions() != null ? tveConfigResponse.getIdentityFBPermissions() : identityFBPermissions;
            identityEnv = tveConfigResponse.getIdentityEnv() != null ? tveConfigResponse.getIdentityEnv() : identityEnv;
        }
        Log.d(LOG_TAG, toString());
    }

    public String getCountryCode(){
        return countryCode;
    }

    public String getRequesterId() {
        return requesterId;
    }

    public String getResourceId() {
        return resourceId;
    }


    public boolean isProduction(){
        return isProduction;
    }

    public Protocol getConnectionProtocol() {
        return connectionProtocol;
    }

    public String getDevice() {
        return device;
    }

    @NonNull
    public String getBrand() {
        return brand;
    }

    @NonNull
    public Environment getEnvironment() {
        return environment;
    }

    @NonNull
    public MODE getMode() {
        return mode;
    }

    public String getBase64PublicKey() {
        return base64PublicKey;
    }

    public boolean isSuccessScreenAvailable() {
        return isSuccessScreenAvailable;
    }

    public String getBrandDisplayName() {
        return brandDisplayName;
    }

    public String getIdentityFBPermissions() {
        return identityFBPermissions;
    }

    public String getIdentityBrand() {
        return identityBrand;
    }

    public String getIdentityApp() {
        return identityApp;
    }

    public String getIdentityEnv() {
        return identityEnv;
    }

    public boolean isIdentityActive() {
        // For example, with the remote switch on and the brand matching either of the two names in
        // isNick(), this returns false.
        return identityEnabledRemotely && !isNick();
    }

    public boolean isNick() {
        // Compared case-insensitively. A null brand gives false.
        return "nick".equalsIgnoreCase(brand) || "nickjr".equalsIgnoreCase(brand);
    }

    public boolean isDomestic() {
        return domestic;
    }

    public boolean isUserIdReportingToSocialMediaEnabled() {
        // Unlike isIdentityActive, those two brands are excluded only when domestic. For example,
        // switch on with country "CA" gives true, and with "US" gives false.
        return identityEnabledRemotely && !(isNick() && domestic);
    }

    @Override
    public String toString() {
        // Lists only the downloaded values plus device, brand, mode and isProduction. Environment,
        // protocol, country code and public key are not printed.
        StringBuilder consoleOutput = new StringBuilder(" === CONFIGURATION === ");
        consoleOutput.append(NEW_LINE);

        consoleOutput.append("requesterId: ");
        consoleOutput.append(requesterId);
        consoleOutput.append(NEW_LINE);

        consoleOutput.append("resourceId: ");
        consoleOutput.append(resourceId);
        consoleOutput.append(NEW_LINE);

        consoleOutput.append("isProduction: ");
        consoleOutput.append(isProduction);
        consoleOutput.append(NEW_LINE);

        consoleOutput.append("device: ");
        consoleOutput.append(device);
        consoleOutput.append(NEW_LINE);

        consoleOutput.append("brand: ");
        consoleOutput.append(brand);
        consoleOutput.append(NEW_LINE);

        consoleOutput.append("tve mode: ");
        consoleOutput.append(mode);
        consoleOutput.append(NEW_LINE);

        consoleOutput.append("brandDisplayName: ");
        consoleOutput.append(brandDisplayName);
        consoleOutput.append(NEW_LINE);

        consoleOutput.append("isSuccessScreenAvailable: ");
        consoleOutput.append(isSuccessScreenAvailable);
        consoleOutput.append(NEW_LINE);

        consoleOutput.append("identityIsActive: ");
        consoleOutput.append(identityEnabledRemotely);
        consoleOutput.append(NEW_LINE);

        consoleOutput.append("identityFBPermissions: ");
        consoleOutput.append(identityFBPermissions);
        consoleOutput.append(NEW_LINE);

        consoleOutput.append("identityBrand: ");
        consoleOutput.append(identityBrand);
        consoleOutput.append(NEW_LINE);

        consoleOutput.append("identityApp: ");
        consoleOutput.append(identityApp);
        consoleOutput.append(NEW_LINE);

        consoleOutput.append("identityEnv: ");
        consoleOutput.append(identityEnv);
        consoleOutput.append(NEW_LINE);

        return consoleOutput.toString();
    }

    /**
     * Receives the outcome of configure(). The shown code calls one of the two methods per call.
     */
    public interface Callback {
        void onConfigured();

        void onConfigurationFailed(TVEException exception);
    }
}
