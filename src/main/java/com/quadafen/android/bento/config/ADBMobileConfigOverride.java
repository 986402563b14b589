package com.quadafen.android.bento.config;

import android.content.Context;

import com.adobe.mobile.Config;
import com.quadafen.android.bento.constants.AriaVars;

import java.io.IOException;
import java.io.InputStream;

/**
 * Points Adobe Mobile at the configuration asset of the given app id, when the app ships one.
 */
public class ADBMobileConfigOverride {

    private final Context context;

    public ADBMobileConfigOverride(Context context) {
        this.context = context;
    }

    public void overrideWithAppId(String appId) {
        try {
            InputStream config = context.getAssets().open(AriaVars.ADB_CONFIG_FILE_DIRECTORY + "/" + appId + ".json");
            Config.overrideConfigStream(config);
        } catch (IOException e) {
            // No configuration for this id: Adobe Mobile keeps its own default.
        }
    }
}
