/*
 * Turns injected UrlConfiguration values into the endpoints the app requests. The configuration
 * URL is assembled by filling the configuration's URL pattern through AppConfigurationUrlBuilder,
 * while the country URL is returned straight from the configuration.
 */
package com.quadafen.playplex.domain;

import com.quadafen.playplex.data.network.UrlConfiguration;
import com.quadafen.playplex.utils.AppConfigurationUrlBuilder;

import javax.inject.Inject;

public class ConfigurationUrlProvider {

    private final UrlConfiguration configuration;

    @Inject
    public ConfigurationUrlProvider(
        final UrlConfiguration configuration) {
        this.configuration = configuration;
    }

    public String getConfigurationUrl() {
        // A fresh builder is made on each call, so no builder state carries over between calls.
        return new AppConfigurationUrlBuilder(configuration.getUrlPattern())
            .setBaseUrl(configuration.getBaseUrl())
            .setApiVersion(configuration.getVersion())
            .setAppVersion(configuration.getAppVersion())
            .setBrand(configuration.getBrand())
            .setPlatform(configuration.getPlatform())
            .setKey(configuration.getApiKey())
            .setRegion(configuration.geRegion())
            .build();

    }

    public String getCountryUrl() {
        return configuration.getCountryEndpoint();
    }
}
