/*
 * Builds the configuration URL from a string resource, fetches it on a named background thread and
 * parses the body as JSON into an AppConfig. Only a successful load reaches the Facade; failures
 * are logged.
 */
package com.quadafen.android.bento.config;

import android.content.Context;

import com.quadafen.android.bento.R;
import com.quadafen.android.bento.constants.ThreadNameVars;
import com.quadafen.android.bento.facade.Facade;
import com.quadafen.android.bento.vo.AppConfig;
import com.quadafen.log.PLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads the library's configuration for an app id from the configuration service, whose address a
 * setting gives, and hands it to the Facade.
 */
public class ConfigManager {

    private static final String TAG = "BentoConfigManager";

    /**
     * Set before the thread starts and never reset, so it stays true even when the fetch fails.
     */
    private volatile boolean hasMadeAsyncCall;

    public boolean getHasMadeAsyncCall() {
        return hasMadeAsyncCall;
    }

    public void requestConfigWithAppId(final String appId) {
        Context context = Facade.getInstance().getContext();
        // Every "{appId}" placeholder in the resource is replaced with the given id.
        final String url = context.getString(R.string.bento_config_url).replace("{appId}", appId);
        hasMadeAsyncCall = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AppConfig config = AppConfig.fromJSONObject(new JSONObject(fetch(url)));
                    Facade.getInstance().onAppConfigLoaded(config);
                } catch (IOException | JSONException e) {
                    PLog.w(TAG, "No configuration from " + url + ": " + e);
                }
            }
        }, ThreadNameVars.BENTO_ARIA_CONFIG).start();
    }

    private static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Any status other than 200, redirects included, becomes an IOException so the caller
            // logs it.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // The body is decoded as UTF-8, whatever charset the response declares.
            return out.toString("UTF-8");
        } finally {
            // The connection is disconnected on success and failure alike.
            connection.disconnect();
        }
    }
}
