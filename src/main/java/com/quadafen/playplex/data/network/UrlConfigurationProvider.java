/*
 * Holds the app-wide Resources and DevSettings, so callers can build a UrlConfiguration by giving
 * only the API version and brand/country helper; each getInstance call returns a new object.
 */
package com.quadafen.playplex.data.network;

import android.content.res.Resources;

import com.quadafen.playplex.config.BrandAndCountry;
import com.quadafen.playplex.settings.dev.DevSettings;

import javax.inject.Inject;

public class UrlConfigurationProvider {
    private final Resources resources;
    private final DevSettings devSettings;

    @Inject
    public UrlConfigurationProvider(Resources resources, DevSettings devSettings) {
        this.resources = resources;
        this.devSettings = devSettings;
    }

    public UrlConfiguration getInstance(String apiVersion, BrandAndCountry brandAndCountry) {
        return new UrlConfiguration(apiVersion, resources, brandAndCountry, devSettings);
    }
}
