/*
 * Supplies the Cast framework's options: the receiver app id from string resources, launch
 * options, notification and expanded-controller settings, and an image picker. getCastOptions
 * builds these in dependency order. The notification options go inside the media options, which
 * then go into the final CastOptions. No extra session providers are added.
 */
package com.quadafen.playplex.cast;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.ImagePicker;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.common.images.WebImage;
import com.quadafen.playplex.R;
import com.quadafen.playplex.cast.view.ExpandedCastControllerActivity;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CastOptionsProvider implements OptionsProvider {
    @Override
    public CastOptions getCastOptions(Context context) {

        // Taking the receiver id from a string resource lets each resource set point at its own
        // receiver app without code changes.
        String appId = context.getString(R.string.chromecast_app_id);

        LaunchOptions launchOptions = buildLaunchOptions();
        NotificationOptions notificationOptions = buildNotificationOptions();
        CastMediaOptions castMediaOptions = buildCastMediaOptions(notificationOptions);

        return buildCastOptions(appId, launchOptions, castMediaOptions);
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        return Collections.emptyList();
    }

    private LaunchOptions buildLaunchOptions() {
        // With relaunch-if-running off, a receiver app that is already running is joined rather
        // than restarted. The locale sent is the device default at the time the options are built.
        return new LaunchOptions.Builder()
                        .setRelaunchIfRunning(false)
                        .setLocale(Locale.getDefault())
                        .build();
    }

    private NotificationOptions buildNotificationOptions() {
        // Tapping the notification opens ExpandedCastControllerActivity, the same class that is
        // set as the expanded controller in the media options.
        return new NotificationOptions.Builder()
                .setSmallIconDrawableResId(R.drawable.logo_brand_notification)
                .setTargetActivityClassName(ExpandedCastControllerActivity.class.getName())
                .build();
    }

    private CastMediaOptions buildCastMediaOptions(NotificationOptions notificationOptions) {
        return new CastMediaOptions.Builder()
                .setNotificationOptions(notificationOptions)
                .setImagePicker(
                        new ImagePicker() {
                            @Override
                            public WebImage onPickImage(MediaMetadata mediaMetadata, @NonNull ImageHints type) {
                                List<WebImage> images = mediaMetadata.getImages();
                                if ((images == null) || images.isEmpty()) {
                                    return new WebImage(Uri.EMPTY);
                                }
                                return images.get(0);
                            }
                        })
                .setExpandedControllerActivityClassName(
                        ExpandedCastControllerActivity.class.getName())
                .build();
    }

    /**
     * Turns on the framework's reconnection service alongside the app id, launch options and media
     * options built above.
     */
    private CastOptions buildCastOptions(String appId, LaunchOptions launchOptions, CastMediaOptions castMediaOptions) {
        return new CastOptions.Builder()
                .setReceiverApplicationId(appId)
                .setLaunchOptions(launchOptions)
                .setCastMediaOptions(castMediaOptions)
                .setEnableReconnectionService(true)
                .build();
    }
}
