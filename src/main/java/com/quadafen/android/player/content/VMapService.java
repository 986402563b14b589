/*
 * Turns a VMap JSON response into a clip builder. It descends through the extension nodes to the
 * SMLS content object and builds an HLS rendition from its content URI, timing fields and optional
 * context id. It then attaches the raw document and, when a timed-text node is present, a WebVTT
 * caption. Structural JSON failures are thrown as an unchecked JSONRuntimeException. Caption
 * problems are reported to the ErrorHandler as nonfatal, and the clip is still returned.
 */
package com.quadafen.android.player.content;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.quadafen.android.player.model.MGID;
import com.quadafen.android.player.model.VMNClip;
import com.quadafen.android.player.model.VMNClipImpl;
import com.quadafen.android.player.model.VMNRendition;
import com.quadafen.android.player.model.VMNRenditionImpl;
import com.quadafen.android.util.JSONUtil;
import com.quadafen.log.PLog;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Utils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class VMapService {
    /**
     * VMap Node Tags
     */
    public static final String REQUEST_ID = "requestId";
    public static final String VMAP_EXTENSIONS_NODE = "vmap:Extensions";
    public static final String SMLS_EXTENSIONS_NODE = "smls:extensions";
    public static final String SMLS_CONTENT_NODE = "smls:content";
    public static final String SMLS_TIMED_TEXT = "smls:timedTextURL";
    public static final String CAPTIONS_URL = "#text";
    public static final String CAPTIONS_FORMAT = "?????";
    /**
     * The "@"-prefixed names are read as keys of the smls:content object in buildClipFromVMap;
     * AD_KEY and AD_VALUE are not read there.
     */
    public static final String AD_KEY = "@key";

    public static final String AD_VALUE = "@value";
    public static final String CONTENT_IMPRESSION_URL = "@url";
    public static final String CONTENT_IMPRESSION_TIME = "@time";
    public static final String DURATION = "@contentLength";

    public static final String MONETIZED_DURATION = "@payloadLength";
    public static final String TIME_TO_LIVE = "@ttl";
    public static final String CONTENT_URI = "@contentUri";
    public static final String CONTEXT_ID = "@contextId";
    private static final String TAG = "VMapService";

    private final ErrorHandler errorHandler;

    public VMapService(final ErrorHandler errorHandler) {
        this.errorHandler = Utils.requireArgument("errorHandler", errorHandler);
    }

    /**
     * Returns a builder rather than a built clip, so callers can add more metadata before
     * building.
     */
    public VMNClipImpl.Builder buildClipFromVMap(MGID mgid, String vMap) {

        try {
            // Missing vmap:Extensions, smls:extensions or smls:content throws JSONException, which
            // is rethrown below as JSONRuntimeException; the timed-text node is optional.
            JSONObject smlsData = JSONObjectInstrumentation.init(vMap).getJSONObject(VMAP_EXTENSIONS_NODE).getJSONObject(SMLS_EXTENSIONS_NODE);
            JSONObject smlsContent = smlsData.getJSONObject(SMLS_CONTENT_NODE);
            JSONObject captions = smlsData.optJSONObject(SMLS_TIMED_TEXT);

            // contentUri is required: getString throws when it is absent, and URI.create throws
            // IllegalArgumentException for a malformed value.
            URI contentUrl = URI.create(smlsContent.getString(CONTENT_URI));

            VMNRenditionImpl rendition =
                    new VMNRenditionImpl.Builder(contentUrl, VMNRendition.DeliveryType.HLS)
                            .duration(JSONUtil.optStringToLong(smlsContent, DURATION), TimeUnit.SECONDS)
                            .timeToLive(JSONUtil.optStringToLong(smlsContent, TIME_TO_LIVE), TimeUnit.SECONDS)
                            .monetizedDuration(JSONUtil.optStringToLong(smlsContent, MONETIZED_DURATION), TimeUnit.SECONDS)
                            .contextId(smlsContent.has(CONTEXT_ID) ? UUID.fromString(smlsContent.getString(CONTEXT_ID)) : null)
                            .build();

            VMNClipImpl.Builder clipBuilder = new VMNClipImpl.Builder(mgid)
                    .modelDocument(vMap).rendition(rendition);
            // A timed-text node without "#text" only logs a warning, while a bad URL string is
            // sent to the error handler as NONFATAL; in both cases the clip builder is still
            // returned.
            if (captions != null) {
                try {
                    if (captions.has(CAPTIONS_URL)) {
                        // Every caption added here is registered as WebVTT, whatever format the
                        // URL points to.
                        clipBuilder.addCaption(VMNClip.CaptionType.WEBVTT,
                                new URI(captions.getString(CAPTIONS_URL)));
                    } else {
                        PLog.w(TAG, "Captions URL absent from VMap response.");
                    }
                } catch (RuntimeException | URISyntaxException e) {
                    errorHandler.fail(PlayerException.make(VMNClip.CAPTION_URI_NOT_FOUND, e)
                            .setLevel(PlayerException.Level.NONFATAL)
                            .addMessage("Unsupported caption url string."));
                }
            }
            return clipBuilder;
        } catch (JSONException e) {
            throw new JSONUtil.JSONRuntimeException(e);
        }
    }

}
