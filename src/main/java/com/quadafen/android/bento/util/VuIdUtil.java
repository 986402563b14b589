/*
 * Asks a remote service for a VUID tied to this device's Android ID and caches the answer in
 * shared preferences under "vmn_vuid", where getVuId reads it back. setVuId builds the URL from a
 * string resource plus the encoded app ID, and a JSON body holding the Android ID. It POSTs that
 * body and hands the reply to saveVmnVuId on a callback. Until that callback has stored a value,
 * getVuId has nothing new to return.
 */
package com.quadafen.android.bento.util;

import android.annotation.SuppressLint;
import android.provider.Settings;

import com.quadafen.android.bento.R;
import com.quadafen.android.bento.facade.Facade;
import com.quadafen.android.util.JSONUtility;
import com.quadafen.android.util.NetworkUtil;
import com.quadafen.functional.Consumer;
import com.quadafen.functional.Supplier;
import com.quadafen.log.PLog;
import com.quadafen.net.AsyncHttpHandler;
import com.quadafen.net.HttpService;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides access to managed unique IDs, in other words, VMNVUIDs used by the player
 */

public final class VuIdUtil {
    private static final String TAG = "VuIdUtil";

    /** Requests a VUID for this device's Android ID and stores it in shared preferences. */
    public static void setVuId() {
        String vuIdUrl = getUrl();
        String vuIdData = getProvidedData();

        // Skips the request when either piece is missing; getProvidedDataJson yields null once put
        // has thrown a JSONException.
        if (vuIdUrl == null ||  vuIdData == null) {
            return;
        }

        final HttpService.Request request = NetworkUtil.getHttpService().post(URI.create(vuIdUrl));
        request.header("Content-Type", "application/json");
        // The body is encoded as UTF-8 bytes to match the JSON content type set above.
        request.body(new ByteArrayInputStream(vuIdData.getBytes(Charset.forName("UTF-8"))));

        // The reply string is parsed asynchronously, so setVuId returns before any VUID is stored
        // and the saving happens later in this consumer.
        JSONUtility.fromStringAsync(AsyncHttpHandler.getInstance().asString(request, "BentoVUID"))
                .notify(new Consumer<Supplier<JSONObject>>() {
                    @Override
                    public void accept(Supplier<JSONObject> response) {
                        saveVmnVuId(response.get());
                    }
                });
    }

    /**
     * Reads the value last written by saveVmnVuId under the same "vmn_vuid" key.
     */
    public static String getVuId() {
        return Facade.getInstance().getSharedPref().getString("vmn_vuid");
    }

    @SuppressLint("HardwareIds")
    private static String getProvidedData() {
        String androidId = Settings.Secure.getString(Facade.getInstance().getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return getProvidedDataJson(androidId);
    }

    private static String getProvidedDataJson(final String androidId) {
        try {
            // Double-brace initialisation builds
            // {"userProvidedData":{"idType":"androidid","idValue":<id>}} through anonymous
            // JSONObject subclasses; put can throw the checked JSONException caught below.
            return new JSONObject() {{
                put("userProvidedData", new JSONObject() {{
                    put("idType", "androidid");
                    put("idValue", androidId);
                }});
            }}.toString();
        } catch (JSONException e) {
            Facade.getInstance().handleException(e);
        }
        return null;
    }

    private static String getUrl() {
        // The URL is the resource value with the encoded app ID appended directly, with no
        // separator added here.
        return Facade.getInstance().getContext().getString(R.string.bento_vuid_url) + Facade.getInstance().getAppIdEncoded();
    }

    private static void saveVmnVuId(JSONObject vuIdJSONObject) {
        if (vuIdJSONObject != null) {
            try {
                // Only the "brandProfileId" field of the reply is kept; get throws JSONException
                // when that key is absent, and the stored value is left unchanged.
                String vuId = (String) vuIdJSONObject.get("brandProfileId");
                Facade.getInstance().getSharedPref().setValue("vmn_vuid", vuId);
            } catch (JSONException e) {
                Facade.getInstance().handleException(e);
            }
        } else {
            PLog.e(TAG, "Empty response - could not save VUID");
        }
    }

    private VuIdUtil() {
    }
}
