/*
 * Builds and caches the FreeWheel objects that ad playback needs for a prepared content item. The
 * first is an optional ad config read from the item's player-config JSON. The others are one
 * FWAdManager per prepared item and one FWAdContext per manager and clip pair. Each kind goes
 * through its own Deduplicator, so repeated requests for the same key are served from one
 * SignallingFuture. obtainAdContext first resolves the manager, blocking on it, and then creates
 * the native AdContext under instrumentation milestones. Static helpers register preroll and
 * midroll slots and the video asset on a native IAdContext, and close hands cleanup to the
 * reflective closer.
 */
package com.quadafen.android.freewheel.impl;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Pair;

import com.quadafen.android.concurrent.WeakHandler;
import com.quadafen.android.player.AndroidPlayerContext;
import com.quadafen.android.player.PlayableClip;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.content.MediaRssService;
import com.quadafen.android.player.freewheel.AdConfig;
import com.quadafen.android.player.instrumentation.InstrumentationSession;
import com.quadafen.android.player.model.VMNClip;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.util.JSONUtil;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.concurrent.Updater;
import com.quadafen.functional.Consumer;
import com.quadafen.functional.Optional;
import com.quadafen.functional.Supplier;
import com.quadafen.mgmt.Deduplicator;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.ReflectiveCloser;
import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Utils;
import com.quadafen.util.time.TimePosition;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.TreeMap;
import java.util.TreeSet;

import org.json.JSONObject;

import tv.freewheel.ad.AdContext;
import tv.freewheel.ad.AdManager;
import tv.freewheel.ad.interfaces.IAdContext;
import tv.freewheel.ad.interfaces.IAdManager;
import tv.freewheel.ad.interfaces.IConstants;

public class FreewheelModule implements SafeCloseable {

    /**
     * Used by the ad config whenever "timeSinceLastAd" is absent or negative.
     */
    static final long DEFAULT_TIME_SINCE_LAST_AD = 30_000L;
    private static final String FREEWHEEL_AD_SERVER_VALUE = "freewheel";
    private static final int REQUEST_TIMEOUT_SECS = 15;
    private static final String AMAZON_A9_ENABLED_CONFIG_KEY = "amazonVideoBiddingEnabled";

    @NonNull
    private final AndroidPlayerContext parent;

    /**
     * close() delegates all cleanup to this closer, which is built around this instance.
     */
    @NonNull
    @Owned
    private final ReflectiveCloser closer = new ReflectiveCloser(this);

    @NonNull
    @Owned
    private final Deduplicator<PreparedContentItem, Optional<AdConfig>> adConfigs;

    @NonNull
    @Owned
    private final Deduplicator<PreparedContentItem, FWAdManager> adManagers;

    /**
     * Keyed by the resolved manager together with the clip, so each clip of an item gets its own
     * context while sharing the item's manager.
     */
    @NonNull
    @Owned
    private final Deduplicator<Pair<FWAdManager, PlayableClip>, FWAdContext> adContexts;

    final boolean handleClickthroughs;

    private final Updater updater;

    private AmazonA9AdLoader amazonA9AdLoader = new AmazonA9AdLoader();

    private final Supplier<String> advertisingIdSupplier;
    private final Supplier<Boolean> freewheelUserTrackingStateSupplier;
    private final Supplier<Boolean> amazonA9UserTrackingStateSupplier;

    Updater getUpdater() {
        return updater;
    }

    ErrorHandler getErrorHandler() {
        return parent.getErrorHandler();
    }

    @NonNull
    AndroidPlayerContext getParent() {
        return parent;
    }

    IAdManager obtainNativeAdManager() {
        return AdManager.getInstance(parent.getAppContext());
    }

    SignallingFuture<Optional<AdConfig>> obtainAdConfig(@NonNull final PreparedContentItem.Data data) {
        // Deduplicated by prepared item, so the player config is parsed and the ad server decided
        // once per item.
        return adConfigs.deduplicate(data.getPreparedContentItem(), () -> {
            final VMNContentItem contentItem = data.getContentItem();
            final JSONObject playerConfig = JSONUtil.fromString(contentItem.getPlayerConfig());
            // A non-empty "adServer" value wins. Otherwise "freewheelEnabled" true selects
            // freewheel, and anything else gives an empty string. For example,
            // {"adServer":"","freewheelEnabled":true} resolves to freewheel, while
            // {"adServer":"other"} yields no config.
            final String adServer = Optional.ofNullable(playerConfig.optString("adServer", null))
                    .filter(x -> !x.isEmpty())
                    .orElseGet(() -> playerConfig.optBoolean("freewheelEnabled") ? FREEWHEEL_AD_SERVER_VALUE : "");

            if (FREEWHEEL_AD_SERVER_VALUE.equals(adServer)) {
                // Every getter reads the captured JSON or the suppliers at call time, so a change
                // in the tracking suppliers is seen without rebuilding the config.
                final AdConfig adConfig = new AdConfig() {

                    private static final long serialVersionUID = -8726022138686598328L;

                    @Override
                    public String getGroup() {
                        return playerConfig.optString("group", "");
                    }

                    @Override
                    public int getNetworkId() {
                        // Falls back to the built-in default network id when the key is missing.
                        return playerConfig.optInt("freewheelNetworkID", 82125);
                    }

                    @Override
                    public FWAdManager.AdUserSystem getUserSystem() {
                        return FWAdManager.AdUserSystem.forParams(contentItem.getAppName(), getGroup(), getNetworkId());
                    }

                    @Override
                    public String getSiteSection() {
                        return playerConfig.optString("freewheelSiteSection", "");
                    }

                    @Override
                    public boolean useSharedMgid() {
                        return playerConfig.optBoolean("freewheelSharedMGIDEnabled", false);
                    }

                    @Override
                    public boolean isUserTrackingAllowed() {
                        return freewheelUserTrackingStateSupplier.get();
                    }

                    @Override
                    public boolean isAmazonA9Enabled() {
                        // Requires both the second tracking supplier and the config's bidding flag
                        // to be true.
                        return amazonA9UserTrackingStateSupplier.get() && playerConfig.optBoolean(AMAZON_A9_ENABLED_CONFIG_KEY);
                    }

                    @Override
                    public String getAdvertisingId() {
                        // The advertising id is only handed out while FreeWheel user tracking is
                        // allowed; otherwise the result is null.
                        return freewheelUserTrackingStateSupplier.get() ? advertisingIdSupplier.get() : null;
                    }

                    @Override
                    public long getTimeSinceLastAd() {
                        long timeSinceLastAd = playerConfig.optLong("timeSinceLastAd", DEFAULT_TIME_SINCE_LAST_AD);
                        // Negative values fall back to the default, while zero is kept as given.
                        return timeSinceLastAd < 0 ? DEFAULT_TIME_SINCE_LAST_AD : timeSinceLastAd;
                    }

                    @Override
                    public Map<String, String> getAdKeyValuesMap() {
                        // The value is parsed as &-separated key=value pairs, split only at the
                        // first '=' and trimmed, with empty keys dropped. For example, "a=1& b =
                        // x=y &c&=z" gives a→"1", b→"x=y", c→"" in key order.
                        String adKeyValues = playerConfig.optString("adKeyValues", null);
                        if (adKeyValues == null) {
                            return Collections.emptyMap();
                        } else {
                            final Map<String, String> adKeyValuesMap = new TreeMap<>();
                            for (final String keyValueString : adKeyValues.split("&")) {
                                final String[] keyValue = keyValueString.split("=", 2);
                                final String key = keyValue[0].trim();
                                if (!key.isEmpty()) {
                                    adKeyValuesMap.put(key, keyValue.length == 1 ? "" : keyValue[1].trim());
                                }
                            }
                            return Collections.unmodifiableMap(adKeyValuesMap);
                        }
                    }
                };

                return Optional.of(adConfig);
            } else {
                return Optional.empty();
            }
        });
    }

    static void addTemporalSlot(final IAdContext adContext, final String episodeId, 
                 final VMNContentItem episode, final int index, final TimePosition pos) {
        // Index 0 is always the preroll with the fixed id "pre"; every later cuepoint becomes a
        // midroll.
        final String midrollId = index == 0 ? "pre" : getMidrollId(episodeId, episode, pos);
        final String slotClass = index == 0 ? "PREROLL" : "MIDROLL";
        // The native slot takes its position in seconds relative to the episode's start, not as an
        // absolute position.
        final double posInSeconds = TimePosition.secondsBetween(episode.getStartPosition(), pos);
        adContext.addTemporalSlot(midrollId,
            slotClass,
            posInSeconds, null, index, 0f, null, null, 0f);
    }

    private static String getMidrollId(final String episodeId, final VMNContentItem episode, final TimePosition pos) {
        // For monolithic episodes each cuepoint gets its own id from its rounded offset, so a
        // cuepoint at 612.4 s becomes "mid_612". Other types share a single "mid_"+episodeId.
        final boolean forceAllCuepointsAsMidrolls = VMNContentItem.Type.MONOLITHIC_EPISODE.label.equals(episode.getContentType().label);
        return "mid_" + (forceAllCuepointsAsMidrolls ? String.valueOf(Math.round(TimePosition.secondsBetween(episode.getStartPosition(), pos))) : episodeId);
    }

    static void setVideoAsset(final IAdContext adContext, final String episodeId, final double lengthInSecs) {
        final IConstants constants = adContext.getConstants();
        // Registers the episode as an exact-duration, unattended-autoplay asset with a custom id;
        // only the id and length vary between calls.
        adContext.setVideoAsset(episodeId, lengthInSecs, null,
            constants.VIDEO_ASSET_AUTO_PLAY_TYPE_UNATTENDED(), 0, 0, constants.ID_TYPE_CUSTOM(), "",
            constants.VIDEO_ASSET_DURATION_TYPE_EXACT());
    }


    @NonNull
    NavigableSet<TimePosition> getValidAdCuepoints(@NonNull final VMNContentItem episode, @NonNull final VMNClip episodePart) {
        // Failures while reading the MRSS cuepoints are reported as non-fatal, so ad setup goes on
        // with whatever was parsed.
        final List<NavigableSet<TimePosition>> mrssCuepoints = MediaRssService.getAdCuepointsSegmentListFromMrssDocument(episode,
            failure -> getErrorHandler().fail(failure.setLevel(PlayerException.Level.NONFATAL))
        );
        // Takes this part's cuepoint set and keeps only positions strictly after 1 second, then
        // adds zero so a preroll position is always present. For example, {0, 0.5, 1, 120} becomes
        // {0, 120}.
        final NavigableSet<TimePosition> cuepoints = new TreeSet<>(mrssCuepoints.get(episode.getClipIndex(episodePart))
            .tailSet(TimePosition.make(1f), false));
        cuepoints.add(TimePosition.ZERO);
        return Utils.unmodifiableNavigableSet(cuepoints);
    }

    public FreewheelModule(@NonNull final AndroidPlayerContext parent, @NonNull final Updater updater, final boolean handleClickthroughs,
                           final Supplier<String> advertisingIdSupplier, final Supplier<Boolean> freewheelUserTrackingStateSupplier,
                           final Supplier<Boolean> amazonA9UserTrackingStateSupplier) {
        this.parent = parent;
        this.updater = updater;
        this.handleClickthroughs = handleClickthroughs;
        this.advertisingIdSupplier = advertisingIdSupplier;
        this.freewheelUserTrackingStateSupplier = freewheelUserTrackingStateSupplier;
        this.amazonA9UserTrackingStateSupplier = amazonA9UserTrackingStateSupplier;

        adConfigs = new Deduplicator<>();
        adManagers = new Deduplicator<>();
        // Only context creation is given the background executor.
        adContexts = new Deduplicator<>(parent.getBackgroundExecutor());
    }

    private AdPolicy obtainAdPolicy(@NonNull final PreparedContentItem.Data data, @NonNull final AdConfig adConfig) {
        // The content type's segmented flag decides which ad policy the manager is built with.
        return data.getContentItem().getContentType().segmented ? new SegmentedAdPolicy(this, data, adConfig) : new UnsegmentedAdPolicy(this, data, adConfig);
    }

    SignallingFuture<FWAdManager> obtainAdManager(@NonNull final AdConfig adConfig, @NonNull final PreparedContentItem.Data data) {
        return adManagers.deduplicate(data.getPreparedContentItem(), () ->
            new FWAdManager(this, data.getPreparedContentItem(), obtainAdPolicy(data, adConfig), adConfig)
        );
    }

    SignallingFuture<FWAdContext> obtainAdContext(@NonNull final AdConfig adConfig, @NonNull final PreparedContentItem.Data dataBundle, @NonNull final PlayableClip playableClip, @Nullable String deviceCredentials) {
        SignallingFuture<FWAdManager> fwAdManagerSignallingFuture = obtainAdManager(adConfig, dataBundle);
        JSONObject videoMetadata = JSONUtil.fromString(dataBundle.getContentItem().getPlayerConfig());
        // Runs on every call, even when a cached context for this manager and clip already exists.
        final AmazonA9AdLoader.PlayerInstanceConfig playerInstanceConfig = amazonA9AdLoader.consumePlayerConfig(videoMetadata);

        // The key contains the manager itself, so get() here waits until the manager is ready
        // before the cache can be checked.
        return adContexts.deduplicate(new Pair<>(fwAdManagerSignallingFuture.get(), playableClip), () -> {
            Optional<InstrumentationSession> instrumentationSession = parent.getInstrumentationSessionFinder().sessionFor(dataBundle);
            // The requested and received milestones bracket the native context creation. The
            // finally block records the received milestone even when construction throws.
            instrumentationSession.with(session -> session.milestoneReached(InstrumentationSession.AdConfigRequested));
            try {
                FWAdManager adManager = fwAdManagerSignallingFuture.get();
                final AdContext adContext = new AdContext(adConfig.getNetworkId(), adConfig.getUserSystem().url, ((AdManager) adManager.getAdManager()).adManagerVersion, -1);
                final AdContextEventBinder adEventBinder = new AdContextEventBinder(adContext, getParent().getErrorHandler());
                return new FWAdContext(getParent().getAppContext(), getErrorHandler(), getParent().getAuthBridge(), getParent().getMainThreadExecutor(), getParent().getBandwidthEstimator(), adManager, dataBundle, playableClip, adContext, adEventBinder, new WeakHandler(parent.getAppContext().getMainLooper()), REQUEST_TIMEOUT_SECS, handleClickthroughs, deviceCredentials, playerInstanceConfig);
            } finally {
                instrumentationSession.with(session -> session.milestoneReached(InstrumentationSession.AdConfigReceived));
            }
        });
    }

    static <T> void notifyFuture(SignallingFuture<T> future, Consumer<T> consumer) {
        // Passes the completed future's value, not the future, to the consumer.
        future.notify(c -> consumer.accept(c.get()));
    }

    @Override
    public void close() {
        closer.close();
    }

    int getRequestTimeoutSecs() {
        return REQUEST_TIMEOUT_SECS;
    }
}
