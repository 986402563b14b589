/*
 * Builds a player configuration service that fetches a JSON document over HTTP and returns its
 * "config" object as a string. getPlayerConfig builds the request URI from the configured base URL
 * plus a "uri" query parameter carrying the MGID. It then runs fetchAndProcessJson on the
 * executor, which goes through fetchJson, extractConfig and validate in that order. Each failure
 * along that path becomes a PlayerException carrying a specific ErrorCode.
 * buildConfigurationFromPMT later turns the returned string into a Configuration whose getters
 * read fields lazily from a single parsed JSONObject.
 */
package com.quadafen.android.player.content;

import android.support.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.quadafen.android.R;
import com.quadafen.android.player.PlayableClip;
import com.quadafen.android.player.PlayerResources;
import com.quadafen.android.player.model.MGID;
import com.quadafen.android.player.model.VMNClipImpl;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.util.JSONUtil;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.functional.Supplier;
import com.quadafen.log.PLog;
import com.quadafen.net.HttpService;
import com.quadafen.net.URIBuilder;
import com.quadafen.player.content.PlayerConfigService;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.Generics;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.Strings;
import com.quadafen.util.URIPattern;
import com.quadafen.util.Utils;

import java.net.URI;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayerConfigServiceImpl implements PlayerConfigService {
    private final String TAG = Utils.generateTagFor(this);
    private final HttpService httpService;
    private final SignallingExecutor executor;
    private final PlayerResources resources;
    private final String pmtServiceUrl;
    private final static String URI_PARAM = "uri";
    private final static String REFERER_HEADER = "Referer";

    private static final String ERROR_MSG_KEY = "errorSlateMessage";
    private static final String ERROR_URL_KEY = "errorSlateURL";

    /**
     * Consulted only when the HTTP fetch throws, to tell a general fetch failure apart from
     * missing connectivity; the deprecated constructor supplies one that always returns true.
     */
    @NonNull
    private final Supplier<Boolean> internetEnabled;

    /**
     * CONFIG_FETCH_ERROR and CONFIG_PARSE_ERROR share the same string resource, so the user sees
     * the same message for network and parse failures.
     */
    public static final ErrorCode CONFIG_FETCH_ERROR =
            new ErrorCode("CONFIG_FETCH_ERROR", "Error collecting player config", R.string.config_fetch_error);
    public static final ErrorCode CONFIG_PARSE_ERROR =
            new ErrorCode("CONFIG_PARSE_ERROR", "Error parsing player config", R.string.config_fetch_error);

    public final static ErrorCode CONFIG_CONTEXT_ERROR = new ErrorCode("CONFIG_CONTEXT_ERROR",
            "Player config service returned a site-related error", R.string.config_context_error);
    public final static ErrorCode CONFIG_LOCATION_ERROR = new ErrorCode("CONFIG_LOCATION_ERROR",
            "Player config service returned a location-related error", R.string.config_location_error);
    public final static ErrorCode CONFIG_UNAVAIL_ERROR = new ErrorCode("CONFIG_UNAVAIL_ERROR",
            "Player config service is unavailable", R.string.config_unavail_error);

    /**
     * Both keys are written into the task's Properties before the fetch starts, so any error built
     * from those Properties can report the request URI and app name.
     */
    public final static PropertyProvider.Key<URI> uriKey = new PropertyProvider.Key<>(PlayerConfigServiceImpl.class, URI_PARAM);
    public final static PropertyProvider.Key<String> appNameKey = new PropertyProvider.Key<>(PlayerConfigServiceImpl.class, "appName");
    @Deprecated
    public final static PropertyProvider.Key<String> errorURLKey = new PropertyProvider.Key<>(PlayerConfigServiceImpl.class, ERROR_URL_KEY);


    /**
     * httpService and resources are rejected if missing, but executor is stored as given. The base
     * URL is read from resources once here, so later changes to resources do not affect requests.
     */
    public PlayerConfigServiceImpl(HttpService httpService, PlayerResources resources, SignallingExecutor executor,
                                   @NonNull Supplier<Boolean> internetEnabledSupplier) {
        this.executor = executor;
        this.httpService = Utils.requireArgument("httpService", httpService);
        this.resources = Utils.requireArgument("resources", resources);
        this.internetEnabled = internetEnabledSupplier;
        PLog.i(TAG, "Initialized service");
        pmtServiceUrl = resources.playerConfigServiceUrlBase();
    }

    @Deprecated
    public PlayerConfigServiceImpl(HttpService httpService, PlayerResources resources, SignallingExecutor executor) {
        this (httpService, resources, executor, () -> true);
    }

    @Override
    public URI getPlayerConfigUrl(@NonNull MGID mgid) {

        return new URIBuilder(pmtServiceUrl).param(URI_PARAM, mgid.asString()).build();
    }

    @Override
    @NonNull
    public SignallingFuture<String> getPlayerConfig(@NonNull final MGID mgid, @NonNull final String appName,
                                                    @NonNull Properties parentProperties) throws PlayerException {
        // The task writes uriKey, appNameKey and possibly ErrorUriKey into this duplicate rather
        // than into parentProperties directly.
        final Properties myProperties = parentProperties.duplicate();
        // The URI is built inside the task, and any PlayerException thrown by the fetch chain
        // surfaces through the returned future rather than from this call.
        return executor.submit(() -> fetchAndProcessJson(getPlayerConfigUrl(mgid), appName, myProperties));
    }

    /**
     * The JSON is parsed once, and every getter of the returned Configuration reads from that same
     * object; getPlayerConfigDocument returns the raw string unchanged.
     */
    public static PlayerConfigService.Configuration buildConfigurationFromPMT(final String json) {
        final JSONObject config = JSONUtil.fromString(json);

        return new PlayerConfigService.Configuration() {

            @Override
            public String getMediaRSSLocation() {
                return JSONUtil.getString(config, "feed");
            }

            @Override
            public String getMediagenLocation() {
                // Prefers the first key and falls back to "mediaGen" when the first is empty;
                // optString yields an empty string for a missing key.
                return Strings.getFirstNonEmptyString(config.optString("brightcove_mediagenRootURL"),
                        config.optString("mediaGen"));
            }

            @Override
            public String getPlayerConfigDocument() {
                return json;
            }

            @Override
            public String getSiteSection() {
                return config.optString("freewheelSiteSection");
            }

            @Override
            public void injectContentMetadata(VMNContentItem.Builder builder) {
                FormFactor formFactor = FormFactor.parseFormFactorString(config.optString("formFactorID"));
                // fullEpisode is set on every call, to true only when formFactorID parses to a
                // FULL_EPISODE content type and to false otherwise.
                builder.fullEpisode(formFactor.getContentType() == FormFactor.ContentType.FULL_EPISODE ? true : false);
                JSONObject overrideParams = config.optJSONObject("overrideParams");

                // Without an overrideParams object, only fullEpisode is set and title and link are
                // left to the builder.
                if (overrideParams == null) {
                    return;
                }

                // "playlist_rep_title" takes precedence; "playlist_title" is used only when the
                // first is empty or absent.
                String title = Strings.getFirstNonEmptyString(overrideParams.optString("playlist_rep_title"),
                        overrideParams.optString("playlist_title"));
                Generics.with(title, builder::title);

                String link = Strings.getFirstNonEmptyString(overrideParams.optString("video_link"));
                Generics.with(link, builder::link);
            }

            @Override
            public void injectClipMetadata(VMNClipImpl.Builder builder) {
                // Each of the four fields goes through optNonemptyString, so an absent or empty
                // value leaves that builder field untouched rather than clearing it.
                JSONUtil.optObject(config, "overrideParams").with(overrideParams -> {
                    JSONUtil.optNonemptyString(overrideParams, "franchise").with(builder::franchise);
                    JSONUtil.optNonemptyString(overrideParams, "artist").with(builder::artist);
                    JSONUtil.optNonemptyString(overrideParams, "owner_org").with(builder::ownerOrg);
                    // The media player value is passed through URIPattern.forString before it
                    // reaches the builder, not handed over as a raw string.
                    JSONUtil.optNonemptyString(overrideParams, "media_player").transform(URIPattern::forString).with(builder::mediaPlayerURL);
                });
            }
        };
    }

    private String fetchAndProcessJson(final URI pmtServiceUrl, final String appName,
                                       final Properties properties) throws PlayerException {
        PLog.i(TAG, "Fetching player config from " + pmtServiceUrl + " with app name " + appName);
        properties.put(uriKey, pmtServiceUrl);
        properties.put(appNameKey, appName);
        final String json = fetchJson(pmtServiceUrl, appName, properties);


        // Parsing must succeed before validation: a response lacking a "config" object fails as
        // CONFIG_PARSE_ERROR and never reaches the error-slate checks.
        final JSONObject config = validate(extractConfig(json), properties);
        return config instanceof JSONObject? JSONObjectInstrumentation.toString(config):config.toString();
    }

    @NonNull
    protected JSONObject extractConfig(@NonNull String json) throws PlayerException {
        try {
            return JSONObjectInstrumentation.init(json).getJSONObject("config");
        }
        catch (JSONException e) {
            throw PlayerException.make(CONFIG_PARSE_ERROR, e);
        }
    }

    private String fetchJson(final URI pmtServiceUrl, final String appName, final Properties properties) {
        try {
            // The Referer header is derived from the app name via resources, so each app name
            // sends its own referer value.
            return httpService.get(pmtServiceUrl).header(REFERER_HEADER, resources.playerConfigRefererString(appName)).asString();
        }
        catch (RuntimeException e) {
            ErrorCode errorCode;
            String errorMessage;
            // Only a RuntimeException is handled here; the supplier decides whether it is reported
            // as CONFIG_FETCH_ERROR or as PlayableClip.INTERNET_CONNECTION_ERROR.
            if (internetEnabled.get()) {
                errorCode = CONFIG_FETCH_ERROR;
                errorMessage = String.format("Error occurred while fetching player config for uri (%s).", pmtServiceUrl.toString());
            } else {
                errorCode = PlayableClip.INTERNET_CONNECTION_ERROR;
                errorMessage = "Failure to fetch json because of no internet connectivity.";
            }

            throw PlayerException.make(errorCode, e)
                    .addProperty(PlayerException.ErrorUriKey, pmtServiceUrl)
                    .addMessage(errorMessage);
        }
    }

    protected JSONObject validate(final JSONObject config, final Properties properties) throws PlayerException {
        // A config counts as an error response if either errorSlateMessage or errorSlateURL is
        // present, even when the other is missing.
        if (!config.has(ERROR_MSG_KEY) && !config.has(ERROR_URL_KEY)) {
            return config;
        } else {
            final String errorURLString = config.optString(ERROR_URL_KEY);
            // The checks run in order, so a URL containing both "loc" and "site" maps to
            // CONFIG_LOCATION_ERROR. A URL containing neither, or an absent one, maps to
            // CONFIG_UNAVAIL_ERROR.
            PlayerException error = PlayerException.make(errorURLString.contains("loc") ? CONFIG_LOCATION_ERROR
                    : errorURLString.contains("site") ? CONFIG_CONTEXT_ERROR
                    : CONFIG_UNAVAIL_ERROR, properties);
            String errorSlateMessage = config.optString(ERROR_MSG_KEY);
            // Blank values are skipped, so an error with only a URL carries no added message.
            Generics.withNonblank(errorSlateMessage, error::addMessage);
            Generics.withNonblank(errorURLString, s -> {
                // URI.create throws IllegalArgumentException for a malformed string, and that
                // exception would propagate out of this method before the PlayerException is
                // thrown.
                URI errorURL = URI.create(s);
                properties.put(PlayerException.ErrorUriKey, errorURL);
            });
            throw error;
        }
    }

    /**
     * Identifies a request by MGID and app name together.
     */
    private static class Key implements Comparable<Key> {
        @NonNull final MGID mgid;
        @NonNull final String appName;

        Key(@NonNull MGID mgid, @NonNull String appName) {
            this.mgid = mgid;
            this.appName = appName;
        }

        @Override
        public int compareTo(Key other) {
            final int result = mgid.compareTo(other.mgid);
            // Orders by MGID first; the app name decides only when the MGIDs compare equal.
            return result == 0? appName.compareTo(other.appName): result;
        }

        @Override
        public boolean equals(Object obj) {
            // Equality is defined through compareTo, so two keys are equal exactly when both the
            // MGID and the app name compare as equal.
            return (obj instanceof Key) && (compareTo((Key) obj) == 0);
        }

        @Override
        public int hashCode() {
            return mgid.hashCode() * 31 + appName.hashCode();
        }
    }
}
