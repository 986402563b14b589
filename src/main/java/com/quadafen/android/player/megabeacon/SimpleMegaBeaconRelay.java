package com.quadafen.android.player.megabeacon;

import android.support.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.quadafen.log.PLog;
import com.quadafen.net.HttpService;
import com.quadafen.util.URIPattern;
import com.quadafen.util.Utils;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.HashMap;

import org.json.JSONObject;

public class SimpleMegaBeaconRelay implements MegaBeaconMessenger {
    @SuppressWarnings("WeakerAccess")
    public static final URIPattern DEFAULT_ENDPOINT_URI = URIPattern.forString(
            "http://collector.example/data/collect/v1/?__t={topic}&__mb_addHeader=true");
    private static final Charset JSON_CHARSET = Charset.forName("UTF-8");

    private final String TAG = Utils.generateTagFor(this);
    private final HttpService httpService;
    private final URI endpointURI;

    /**
     * Constructs a SimpleMegaBeaconRelay.
     * @param httpService the HttpService over which requests should be made; must not be null
     * @param topic the topic to which these beacons are being relayed; must not be null
     * @param pattern the pattern for the URI of the endpoint to which beacons should be POSTed;
     *                must not be null
     */
    public SimpleMegaBeaconRelay(@NonNull HttpService httpService,
                                 @NonNull String topic,
                                 @NonNull URIPattern pattern) {
        this.httpService = Utils.requireArgument("httpService", httpService);
        Utils.requireArgument("topic", topic);
        Utils.requireArgument("endpointURI", pattern);
        // The topic is filled into the pattern once here, so every beacon from this relay goes to
        // the same fixed URI.
        this.endpointURI = pattern.toURI(Utils.buildMap(new HashMap<String, String>())
                        .put("topic", topic)
                        .build());
    }

    /**
     * Constructs a SimpleMegaBeaconRelay, using the default endpoint {@link #DEFAULT_ENDPOINT_URI}
     * @param httpService the HttpService over which requests should be made; must not be null
     * @param topic the topic to which these beacons are being relayed; must not be null
     */
    public SimpleMegaBeaconRelay(@NonNull HttpService httpService,
                                 @NonNull String topic) {
        this(httpService, topic, DEFAULT_ENDPOINT_URI);
    }

    @Override
    public void deliverBeacon(@NonNull JSONObject beacon) {
        // Both branches produce the JSON text of the beacon; the same string is logged and posted.
        String beaconString = (
                !(beacon instanceof JSONObject)
              ? beacon.toString()
              : JSONObjectInstrumentation.toString(beacon)
        );
        // The full payload is logged at info level for every beacon.
        PLog.i(TAG, String.format("MegaBeacon dispatching:\n%s\n", beaconString));
        httpService.post(endpointURI)
                   .header("Content-Type", "application/json")
                   .body(new ByteArrayInputStream(beaconString.getBytes(JSON_CHARSET)))
                   .asResponse();
    }
}
