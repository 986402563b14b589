/*
 * Builds an image URL by filling the placeholders of a fixed template with the image id and with
 * image settings read from the app configuration at each call.
 */
package com.quadafen.playplex;

import android.support.annotation.Nullable;

import com.quadafen.playplex.domain.model.ImageConfiguration;
import com.quadafen.playplex.utils.AppConfigurationProvider;
import com.quadafen.playplex.utils.StringUtils;
import com.quadafen.playplex.utils.UrlFormatter;

/**
 * Image service that formats image server template based on values from appconfig
 */
public final class AppConfigurationImageService implements ImageService {

    private final AppConfigurationProvider appConfigurationProvider;
    private final String imageServerTemplate;

    public AppConfigurationImageService(AppConfigurationProvider appConfigurationProvider, String imageServerTemplate) {
        this.appConfigurationProvider = appConfigurationProvider;
        this.imageServerTemplate = imageServerTemplate;
    }

    @Nullable
    @Override
    public String getImageForId(String imageId) {
        // Ids that StringUtils.isBlank reports as blank return null before any configuration is
        // read.
        if (StringUtils.isBlank(imageId)) {
            return null;
        }
        ImageConfiguration imageConfiguration = appConfigurationProvider.getImageConfiguration();

        // Each replace swaps every literal occurrence of its placeholder, so template
        // "{hostname}/{imageID}" with id "x1" becomes the server address, given a protocol when it
        // has none, followed by "/x1".
        return imageServerTemplate.replace("{hostname}",
                UrlFormatter.addHttpProtocolWhenMissing(imageConfiguration.getImageServer())).replace("{imageMGID}",
                imageConfiguration.getImageMGID()).replace("{imageID}",
                imageId).replace("{stage}",
                imageConfiguration.getImageStage()).replace("{ep}",
                imageConfiguration.getImageEP());

    }
}
