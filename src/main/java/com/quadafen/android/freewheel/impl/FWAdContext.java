/*
 * Builds and drives one FreeWheel ad request for a playable clip and turns the reply into a
 * time-ordered map of ad slots. The constructor configures the native AdContext (profile, site
 * section, key/values, policy-specific request data, click detection, bitrate) and binds
 * request-complete and error handlers. It then submits the request on the given executor and waits
 * on initializedContext, which the completion handler, a failed completion or the scheduled
 * timeout runnable resolves. On success, each ad position from the AdPolicy is matched to a
 * returned preroll or midroll slot and stored in adSlots, which callers read through getAdSlots
 * and findSlotFor. Later calls refresh the bitrate, swap the activity, report playback state and
 * dispose everything through close.
 */
package com.quadafen.android.freewheel.impl;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;

import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.quadafen.android.auth.AuthBridge;
import com.quadafen.android.player.BandwidthEstimator;
import com.quadafen.android.player.PlayableClip;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.freewheel.AdConfig;
import com.quadafen.android.player.model.VMNClip;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.concurrent.Scheduler;
import com.quadafen.concurrent.SettableSignallingFuture;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.functional.Optional;
import com.quadafen.functional.Supplier;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.ReflectiveCloser;
import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.mgmt.Updatable;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.Generics;
import com.quadafen.util.PlayerException;
import com.quadafen.util.PlayerException.Level;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.time.TimePosition;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeMap;

import tv.freewheel.ad.AdContext;
import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.interfaces.ISlot;

import static com.quadafen.android.freewheel.impl.FreewheelPlugin.FREEWHEEL_ERROR;
import static com.quadafen.android.freewheel.impl.FreewheelPlugin.shortenMGID;
import static com.quadafen.android.player.api.VMNVideoPlayer.AD_CONFIG_ERROR;
import static com.quadafen.android.player.api.VMNVideoPlayer.AD_REQUEST_HARD_TIMEOUT;
import static com.quadafen.android.player.api.VMNVideoPlayer.GENERAL_AD_ERROR;
import static com.quadafen.concurrent.FutureStream.stream;
import static com.quadafen.util.Utils.unmodifiableNavigableMap;
import static com.quadafen.util.Utils.withDefault;
import static com.quadafen.util.time.TimePosition.ZERO;
import static com.quadafen.util.time.TimePosition.add;

class FWAdContext implements SafeCloseable, Updatable {
    private static final String TAG = FWAdContext.class.getSimpleName();

    @Owned @NonNull private final ReflectiveCloser closer = new ReflectiveCloser(this);
    /**
     * Resolved with this context on a successful request-complete event, or given an exception on
     * a failed completion or when the timeout runnable fires; the constructor waits on it before
     * returning.
     */
    @Owned @NonNull private final SettableSignallingFuture<FWAdContext> initializedContext = new SettableSignallingFuture<>();
    /**
     * Keyed by ad position from the AdPolicy; a position with no FreeWheel slot within one second
     * maps to null, so a key can exist without a slot. The ordering is what lets findSlotFor use
     * floorKey.
     */
    @Owned @NonNull private final NavigableMap<TimePosition, FWAdSlot> adSlots = new TreeMap<>();
    @NonNull private final AdContext adContext;
    @NonNull private final BandwidthEstimator bandwidthEstimator;
    @Owned @NonNull private final Scheduler scheduler;
    /**
     * Copy seeded from the clip's properties; the error event handler adds the FreeWheel error
     * code to it, and every exception built by exceptionWithContext or the timeout runnable
     * carries it.
     */
    @NonNull private final Properties properties;
    @NonNull private final IConstants constants;
    /**
     * Posted with a delay once the request is sent and removed by the request-complete handler, so
     * it fires only when no completion arrives within the timeout.
     */
    @NonNull private final Runnable cancelAdConfigRequest;
    /**
     * Resolves on the executor to an Activity subclass that forwards context, looper, content
     * resolver, package, system services and resources to the application, always reports not
     * finishing, and notifies ApplicationStateMonitor on start and stop; used whenever no real
     * activity is supplied.
     */
    @Owned @NonNull private final SignallingFuture<Activity> fakeActivity;

    private static final String GDPR_MODE_KEY = "_fw_gdpr";

    public enum VideoPlaybackState {
        STOPPED,
        PLAYING,
        PAUSED,
        COMPLETED
    }

    /**
     * Property under which the error event handler stores the FreeWheel error code, with an empty
     * string when the info map has none.
     */
    public static final PropertyProvider.Key<String> FreewheelErrorCodeKey = new PropertyProvider.Key<>(FWAdContext.class, "freewheelErrorCode");

    FWAdContext(@NonNull Application appContext,
                @NonNull ErrorHandler errorHandler,
                @NonNull AuthBridge authBridge,
                @NonNull SignallingExecutor ministryOfSillyWalks,
                @NonNull BandwidthEstimator bandwidthEstimator,
                @NonNull FWAdManager adManager,
                @NonNull PreparedContentItem.Data data,
                @NonNull PlayableClip clip,
                @NonNull AdContext adContext,
                @NonNull AdContextEventBinder adContextEventBinder,
                @NonNull Scheduler scheduler,
                int requestTimeoutInSeconds,
                boolean enableClickDetection,
                @Nullable  String mgti,
                @NonNull AmazonA9AdLoader.PlayerInstanceConfig amazonA9LoaderConfig) {
        this.adContext = adContext;
        this.bandwidthEstimator = bandwidthEstimator;
        this.scheduler = scheduler;
        properties = new Properties(clip.getProperties());

        final AdConfig adConfig = adManager.getAdConfig();

        // Gives the native context a fresh, empty extensions map before any other configuration
        // runs.
        adContext.loadedExtensions = new HashMap<>();
        constants = adContext.getConstants();
        PreparedContentItem preparedItem = adManager.getPreparedContentItem();
        AdPolicy adPolicy = adManager.getAdPolicy();
        VMNClip adRequestClip = clip.getClip();
        adContext.setProfile(adConfig.getUserSystem().profile, null, null, null);
        // Each context gets a new random value from random alongside the configured site section,
        // with network id 0 and the custom id type.
        adContext.setSiteSection(adConfig.getSiteSection(), random(), 0, constants.ID_TYPE_CUSTOM(), "");
        addContextKeyValuePairs(adContext, errorHandler, mgti, adConfig, authBridge, preparedItem, appContext, scheduler, amazonA9LoaderConfig);
        adPolicy.buildAdRequest(adContext, adRequestClip);
        // Global-level parameter holding "true" or "false".
        adContext.setParameter(constants.PARAMETER_CLICK_DETECTION(), String.valueOf(enableClickDetection), constants.PARAMETER_LEVEL_GLOBAL());

        // Sets desiredBitrate from the current bandwidth estimate so the first request already
        // carries it.
        update();

        cancelAdConfigRequest = buildTimeoutRunnable(
                initializedContext,
                errorHandler,
                properties,
                "Ad config request was cancelled after " + requestTimeoutInSeconds + " seconds");

        // Both handlers are bound before the request is submitted further down, so the completion
        // and error events reach this code.
        adContextEventBinder.bind(constants.EVENT_REQUEST_COMPLETE(), this.properties, info -> {
            // Cancelling the timeout first keeps it from replacing the result with a hard-timeout
            // exception afterwards.
            this.scheduler.removeCallbacks(cancelAdConfigRequest);
            // The success flag arrives as a string; a missing key counts as failure.
            final boolean success = Boolean.valueOf(withDefault(info, constants.INFO_KEY_SUCCESS(), "false"));
            if (!success) {
                Object message = info.get("message");
                // Failure is reported twice: to the error handler as a FreeWheel error, and into
                // initializedContext as an ad config error so the waiting constructor sees the
                // outcome.
                errorHandler.fail(
                        exceptionWithContext(FREEWHEEL_ERROR)
                        .setLevel(Level.NONFATAL)
                        .addMessage(message.toString()));
                initializedContext.setException(exceptionWithContext(AD_CONFIG_ERROR)
                        .setLevel(Level.NONFATAL)
                        .addMessage(message.toString()));
                return;
            }

            // Placements are keyed by absolute content time; iterating the TreeMap entries visits
            // them in ascending time, so the earliest slot inside the window wins.
            Set<Entry<TimePosition, ISlot>> adPlacements = getInterstitialAds(data.getContentItem(), adPolicy.getReferenceClipForInterstitialAds(adRequestClip)).entrySet();

            for (TimePosition adPosition : adPolicy.getAdPositions(adRequestClip)) {
                boolean placementFound = false;
                for (Entry<TimePosition, ISlot> candidate : adPlacements) {
                    // The window check is inclusive at both ends: ad position 30 accepts
                    // placements from 29 through 31, so 30.6 matches and 31.2 does not.
                    TimePosition candidatePoint = candidate.getKey();
                    // Accept a slot that lies within one second of the ad position
                    if (add(adPosition, -1).compareTo(candidatePoint) <= 0 && add(adPosition, 1).compareTo(candidatePoint) >= 0) {
                        adSlots.put(adPosition, new FWAdSlot(this, candidate.getValue()));
                        placementFound = true;
                        break;
                    }
                }
                if (!placementFound) {
                    // Unmatched positions stay as keys with a null value, so findSlotFor's
                    // floorKey can land on them.
                    adSlots.put(adPosition, null);
                }
            }

            // Reached only on success and only after adSlots is fully built, so whoever waits on
            // initializedContext sees a complete map.
            initializedContext.set(this);
            PLog.i(TAG, "Ad configuration collected for " + preparedItem);
        });
        adContextEventBinder.bind(constants.EVENT_ERROR(), this.properties, info -> {
            // The code is stored before failing so the warning built from properties includes it.
            properties.put(FreewheelErrorCodeKey, withDefault(info, constants.INFO_KEY_ERROR_CODE(), ""));
            errorHandler.fail(FreewheelPlugin.makeWarning(GENERAL_AD_ERROR, withDefault(info, constants.INFO_KEY_ERROR_INFO(), ""), properties));
        });

        // Stand-in activity backed by the application context
        this.fakeActivity = ministryOfSillyWalks.submit(() -> new Activity() {
            @Override public Context getApplicationContext() {
                return appContext;
            }

            @Override public Looper getMainLooper() {
                return Looper.getMainLooper();
            }

            @Override public ContentResolver getContentResolver() {
                return appContext.getContentResolver();
            }

            @Override public String getPackageName() {
                return appContext.getPackageName();
            }

            @Override public PackageManager getPackageManager() {
                return appContext.getPackageManager();
            }

            @Override public Object getSystemService(String name) {
                return appContext.getSystemService(name);
            }

            @Override public Resources getResources() {
                return appContext.getResources();
            }

            @Override public boolean isFinishing() {
                return false;
            }

            @Override protected void onStart() {
                super.onStart();
                ApplicationStateMonitor.getInstance().activityStarted();
            }

            @Override protected void onStop() {
                super.onStop();
                ApplicationStateMonitor.getInstance().activityStopped();
            }
        });
        // Calling get on this task's result makes the constructor wait until the activity is set,
        // the display base registered, the request submitted and the timeout posted.
        ministryOfSillyWalks.submit(() -> {
            // This task cannot proceed until the Activity from the earlier submission exists.
            adContext.setActivity(fakeActivity.get());
            //Register video display base for linear component creation
            FrameLayout linearAdContainer = new FrameLayout(appContext);
            adContext.registerVideoDisplayBase(linearAdContainer);
            PLog.d(TAG, "Dispatching FW ad request for " + preparedItem);
            adContext.submitRequest(requestTimeoutInSeconds);
            // The delay is in milliseconds: a 10-second timeout posts the runnable 10000 ms out,
            // the same timeout that submitRequest receives.
            this.scheduler.postDelayed(cancelAdConfigRequest, requestTimeoutInSeconds * 1000);
        }).get();
        // Waits until the completion handler, a failed completion or the timeout runnable has
        // resolved initializedContext.
        initializedContext.get();
    }

    /**
     * The hard-timeout action reports a FreeWheel warning to the error handler and then sets an
     * AD_REQUEST_HARD_TIMEOUT warning on initializedContext, both built from the given message and
     * properties.
     */
    @NonNull
    static Runnable buildTimeoutRunnable(SettableSignallingFuture<FWAdContext> initializedContext,
                                         ErrorHandler errorHandler, Properties properties, final String message) {
        return () -> {
            errorHandler.fail(FreewheelPlugin.makeWarning(FREEWHEEL_ERROR, message, properties));
            // This will reset initializedContext to an exception state
            initializedContext.setException(FreewheelPlugin.makeWarning(AD_REQUEST_HARD_TIMEOUT, message, properties));
        };
    }

    /**
     * Collects the returned slots by absolute content time: only the first preroll slot goes at
     * ZERO, and each midroll goes at the start of firstRelevantClip's bounds in contentItem plus
     * the slot's own time position, so a clip starting at 600 and a slot at 30 yield 630. A slot
     * landing on an existing key replaces the earlier one.
     */
    @NonNull
    private NavigableMap<TimePosition, ISlot> getInterstitialAds(@NonNull VMNContentItem contentItem, @NonNull VMNClip firstRelevantClip) {
        IConstants constants = adContext.getConstants();
        NavigableMap<TimePosition, ISlot> placements = new TreeMap<>();
        List<ISlot> preroll = adContext.getSlotsByTimePositionClass(constants.TIME_POSITION_CLASS_PREROLL());
        if (!preroll.isEmpty()) {
            placements.put(ZERO, preroll.get(0));
        }
        for (ISlot slot : adContext.getSlotsByTimePositionClass(constants.TIME_POSITION_CLASS_MIDROLL())) {
            placements.put(add(contentItem.boundsFor(firstRelevantClip).start, (float)slot.getTimePosition()), slot);
        }
        return placements;
    }

    /**
     * Adds the request key/values through safeSetKeyValue, so a value that fails to compute or set
     * is reported as nonfatal and the remaining keys are still tried. The auth-required flag is
     * set from the prepared item's data through a FutureStream callback rather than inline, the
     * loader adds its own pairs only when the config enables it, and the kids-group key appears
     * only when mgti is present. Configured ad key/values are trimmed on both key and value.
     */
    static void addContextKeyValuePairs(AdContext adContext, ErrorHandler errorHandler, @Nullable String mgti, AdConfig adConfig,
                                        AuthBridge authBridge, PreparedContentItem preparedItem, Application appContext,
                                        Scheduler scheduler, AmazonA9AdLoader.PlayerInstanceConfig amazonA9LoaderConfig) {
        Properties props = new Properties(preparedItem.getProperties());
        stream(preparedItem.getData()).after(data -> safeSetKeyValue(adContext, errorHandler, props, "_vmn_ar", () -> Boolean.valueOf(data.getContentItem().isAuthRequired()).toString()));
        if (adConfig.isAmazonA9Enabled()) {
            addAmazonA9KeyValues(errorHandler, props, adContext, appContext, scheduler, amazonA9LoaderConfig);
        }
        safeSetKeyValue(adContext, errorHandler, props, "_fw_ae", () -> authBridge.getCurrentProvider().getHashedProviderCode());
        // "0" when user tracking is allowed, "1" otherwise.
        safeSetKeyValue(adContext, errorHandler, props, GDPR_MODE_KEY, () -> adConfig.isUserTrackingAllowed() ? "0" : "1");
        final String advertisingId = adConfig.getAdvertisingId();
        if(advertisingId != null) {
            safeSetKeyValue(adContext, errorHandler, props, "_fw_did_google_advertising_id", () -> advertisingId);
        }
        if("kids".equals(adConfig.getGroup()) && mgti != null) {
            safeSetKeyValue(adContext, errorHandler, props, "_fw_ara", () -> shortenMGID(mgti));
        }
        Map<String, String> adProperties = adConfig.getAdKeyValuesMap();
        Generics.forEach(adProperties.keySet(), key -> safeSetKeyValue(adContext, errorHandler, props, key.trim(), () -> adProperties.get(key).trim()));
    }

    /**
     * Pairs arrive through the callback given to processAdRequest, and each one goes through
     * safeSetKeyValue.
     */
    private static void addAmazonA9KeyValues(ErrorHandler errorHandler, Properties properties, AdContext adContext,
                                             Application appContext, Scheduler scheduler, AmazonA9AdLoader.PlayerInstanceConfig amazonA9LoaderConfig) {
        amazonA9LoaderConfig.processAdRequest(appContext, scheduler, a9keyValues -> {
            for (Map.Entry<String, String> a9KeyValue : a9keyValues.entrySet()) {
                safeSetKeyValue(adContext, errorHandler, properties, a9KeyValue.getKey(), () -> a9KeyValue.getValue());
            }
        });
    }

    /**
     * The supplier is evaluated inside the try, so an exception from computing the value and one
     * from addKeyValue are handled alike: the key is recorded in props under the keyValue property
     * and a nonfatal AD_CONFIG_ERROR is reported instead of being thrown.
     */
    private static void safeSetKeyValue(AdContext context, ErrorHandler errorHandler, @NonNull Properties props,
                                        String key, Supplier<String> valueSupplier) {
        PropertyProvider.Key<String> adKeyValue = new PropertyProvider.Key<>(FWAdContext.class, "keyValue");
        try {
            context.addKeyValue(key, valueSupplier.get());
        }
        catch (RuntimeException e) {
            // Every failure writes to the same property, so props names the most recent failing
            // key.
            props.put(adKeyValue, key);
            errorHandler.fail(PlayerException.make(AD_CONFIG_ERROR, e, props)
                    .addMessage("Failed to set key/value for FW request")
                    .setLevel(Level.NONFATAL));
        }
    }

    /**
     * A present activity goes straight to the native context; an absent one falls back to the
     * Activity built in the constructor.
     */
    void setActivity(@NonNull Optional<Activity> activity) {
        activity.with(adContext::setActivity).orElseDo(this::useFakeActivity);
    }

    private void useFakeActivity() {
        PLog.w(TAG, "Activity not found, defaulting back to fake activity.");
        adContext.setActivity(this.fakeActivity.get());
    }

    @NonNull
    public NavigableMap<TimePosition, FWAdSlot> getAdSlots() {
        // Read-only view; positions with no matched slot appear with a null value.
        return unmodifiableNavigableMap(adSlots);
    }

    @NonNull AdContext getNativeContext() {
        return adContext;
    }

    @NonNull
    IConstants getBaseConstants() {
        return constants;
    }

    public Optional<FWAdSlot> findSlotFor(@Nullable TimePosition timePosition) {
        return findSlotFor(adSlots, timePosition);
    }

    /**
     * Picks the entry at the latest ad position at or before timePosition: with positions 0 and
     * 300, a query of 150 returns the entry at 0 and a query of 300 returns 300. A null time, or
     * one earlier than every position, gives an empty result.
     */
    static Optional<FWAdSlot> findSlotFor(@NonNull NavigableMap<TimePosition, FWAdSlot> adSlots, @Nullable TimePosition timePosition) {
        if (timePosition == null) {
            return Optional.empty();
        }
        TimePosition adPosition = adSlots.floorKey(timePosition);
        return adPosition == null
               ? Optional.empty()
               : Optional.from(adSlots, adPosition);
    }

    /**
     * Always non-negative: Math.random is below 1, so the floored product is at most
     * Integer.MAX_VALUE - 1.
     */
    private static int random() {
        return (int)Math.floor(Math.random() * Integer.MAX_VALUE);
    }

    @Override
    public void close() {
        PLog.i(TAG, "Disposing");
        // Owned resources are closed first, then the slot map is cleared, and the native context
        // is disposed last.
        closer.close();
        adSlots.clear();
        adContext.dispose();
    }

    @Override
    public void update() {
        // Divides the estimate by 1000 before sending, so an estimate of 2500000 is sent as
        // "2500".
        adContext.setParameter("desiredBitrate", Long.toString(bandwidthEstimator.getCurrentBandwidthEstimate() / 1000), constants.PARAMETER_LEVEL_OVERRIDE());
    }

    public void setVideoPlaybackState(VideoPlaybackState videoPlaybackState) {
        final int videoState;
        // Maps each state to the matching native constant; the default branch is required so the
        // final videoState is definitely assigned, and a null state fails at the switch with a
        // NullPointerException.
        switch (videoPlaybackState) {
            case STOPPED:
                videoState = constants.VIDEO_STATE_STOPPED();
                break;
            case PLAYING:
                videoState = constants.VIDEO_STATE_PLAYING();
                break;
            case PAUSED:
                videoState = constants.VIDEO_STATE_PAUSED();
                break;
            case COMPLETED:
                videoState = constants.VIDEO_STATE_COMPLETED();
                break;
            default:
                throw new IllegalArgumentException("Unknown VideoPlaybackState value");
        }
        adContext.setVideoState(videoState);
    }

    /**
     * Attaches this context's properties, including any FreeWheel error code recorded so far, to
     * the new exception.
     */
    public PlayerException exceptionWithContext(@NonNull ErrorCode code, @NonNull Throwable cause) {
        return PlayerException.make(code, cause, properties);
    }

    public PlayerException exceptionWithContext(@NonNull ErrorCode code) {
        return PlayerException.make(code, properties);
    }
}
