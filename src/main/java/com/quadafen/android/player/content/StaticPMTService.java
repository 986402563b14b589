/*
 * Supplies a player configuration from a bundled JSON asset instead of a network call.
 * getPlayerConfig opens the asset and hands the stream to getStaticPMT. getStaticPMT reads it
 * fully, parses it, and returns the "config" value as a string inside a future that is already
 * completed. A missing stream and a read or parse failure both end as a CRITICAL PLAYBACK_ERROR
 * set on that future rather than thrown.
 */
package com.quadafen.android.player.content;

import android.content.Context;
import android.content.res.AssetManager;
import android.support.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.quadafen.android.player.PlayableClip;
import com.quadafen.android.player.model.MGID;
import com.quadafen.concurrent.SettableSignallingFuture;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.log.PLog;
import com.quadafen.player.content.PlayerConfigService;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Properties;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to return static PMT in place of service API call to retrieve JSON PMT response.
 *
 */

public class StaticPMTService implements PlayerConfigService {

    private final Context context;
    private final InputStream inputStream;

    public StaticPMTService(Context context, InputStream inputStream) {
        this.context = context;
        this.inputStream = inputStream;
    }

    /**
     * Method returns String value of the JSON object contained in the static PMT inputstream
     * @param inputStream - inputstream of static PMT
     * @param parentProperties - properties attached to any resulting error
     * @return - Future that will return the PMT
     */
    public static SignallingFuture<String> getStaticPMT(InputStream inputStream, @NonNull Properties parentProperties) {
        SettableSignallingFuture<String> future = new SettableSignallingFuture<String>();
        // A null stream occurs when the caller passes none or when the asset could not be opened
        // in getPlayerConfig.
        if (inputStream == null) {
            final PlayerException error = PlayerException.make(PlayableClip.PLAYBACK_ERROR, parentProperties)
                    .setLevel(PlayerException.Level.CRITICAL)
                    .addMessage("Static PMT file is null.");
            future.setException(error);
            return future;
        }

        try {
            InputStreamReader reader = new InputStreamReader(inputStream);
            BufferedReader br = new BufferedReader(reader);
            String strLine;

            StringBuilder builder = new StringBuilder();

            while ((strLine = br.readLine()) != null) {
                // Lines are rejoined with '\n', so the text handed to the JSON parser keeps line
                // breaks even though readLine strips them.
                builder.append(strLine).append('\n');
            }
            br.close();
            final JSONObject jsonObject = JSONObjectInstrumentation.init(builder.toString());
            // Unlike extractConfig in the HTTP service, get accepts any value type under "config"
            // and serializes it with toString. A missing key throws JSONException and is handled
            // as a parse failure below.
            future.set(jsonObject.get("config").toString());
        }
        catch (IOException | JSONException stripped) {
            final PlayerException error = PlayerException.make(PlayableClip.PLAYBACK_ERROR, parentProperties)
                    .setLevel(PlayerException.Level.CRITICAL)
                    .addMessage("Failed to get static PMT.");
            PLog.e(StaticPMTService.class.getSimpleName(), "Error getting static PMT", stripped);
            // The original exception is logged but not attached to the PlayerException, which
            // carries only the parent properties and a fixed message.
            future.setException(error);
        }
        return future;
    }

    @Override
    public URI getPlayerConfigUrl(MGID mgid) {
        return URI.create("");
    }

    /**
     * The MGID and app name do not affect the result: every call reads the same asset.
     */
    @Override
    public SignallingFuture<String> getPlayerConfig(MGID mgid, final String appName,
                                                    @NonNull Properties parentProperties) throws PlayerException {
        InputStream in = null;
        try {
            AssetManager assetManager = context.getAssets();
            in = assetManager.open("short_form_static_pmt.json");
        } catch (IOException e) {
            // On an open failure the stream stays null, so getStaticPMT completes the future with
            // its "Static PMT file is null" error.
            PLog.e(StaticPMTService.class.getSimpleName(), "Unable to read static PMT asset.", e);
        }
        return getStaticPMT(in, parentProperties);
    }
}
