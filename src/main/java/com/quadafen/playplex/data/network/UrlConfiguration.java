/*
 * Supplies the pieces a feed request needs: fixed strings from app resources, brand and country
 * from the BrandAndCountry helper, the base URL from the current developer feed type, and the API
 * version chosen by whoever built the object. Nothing is cached; each getter reads its source when
 * called.
 */
package com.quadafen.playplex.data.network;

import android.content.res.Resources;

import com.quadafen.playplex.R;
import com.quadafen.playplex.config.BrandAndCountry;
import com.quadafen.playplex.settings.dev.DevSettings;

public class UrlConfiguration {

    protected final Resources resources;
    private final String apiVersion;
    private final BrandAndCountry brandAndCountryHelper;
    private DevSettings devSettings;

    public UrlConfiguration(String apiVersion, Resources resources,
                            BrandAndCountry brandAndCountryHelper, DevSettings devSettings) {
        this.apiVersion = apiVersion;
        this.resources = resources;
        this.brandAndCountryHelper = brandAndCountryHelper;
        this.devSettings = devSettings;
    }

    public String getUrlPattern() {
        return resources.getString(R.string.config_feeds_base_pattern_intl);
    }

    public String getCountryEndpoint(){
        return resources.getString(R.string.config_country_detection);
    }

    public String getBaseUrl() {
        // The feed type is read on every call, so the returned string comes from whichever
        // endpoint resource DevSettings reports at that moment.
        return resources.getString(devSettings.getFeedType().getEndpoint());
    }

    public String getBrand() {
        return brandAndCountryHelper.getConfigFeedBrand();
    }

    public String getPlatform() {
        return resources.getString(R.string.config_feeds_platform);
    }

    public String getApiKey() {
        return resources.getString(R.string.config_feeds_api_key);
    }

    public String geRegion() {
        return brandAndCountryHelper.getCountryCode();
    }

    public String getAppVersion() {
        return getVersionNumberFromName("11.44.0");
    }

    protected String getVersionNumberFromName(String versionName) {
        // Keeps only the part before the first hyphen; for example "2.1-dev" gives "2.1", while a
        // name with no hyphen, such as the one getAppVersion passes, is returned unchanged.
        int index = versionName.indexOf('-');
        return index > -1 ? versionName.substring(0, index) : versionName;
    }

    public String getVersion() {
        return apiVersion;
    }
}
