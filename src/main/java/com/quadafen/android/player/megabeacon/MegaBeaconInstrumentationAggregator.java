/*
 * Turns player instrumentation milestones into JSON beacons of four kinds (video start time,
 * midroll, periodic playback and error) and hands each one to a messenger on an executor. The
 * factory creates one Session per prepared content item. Every milestone passes through
 * recordMilestone, updateSessionState and maybeDispatchBeacon in that order, so a beacon sees the
 * state and timestamp of the milestone that triggered it. A session keeps milestone timestamps,
 * bitrate, stall and playhead counters in a Stats object that is replaced per clip on multi-clip
 * items, ad info that waits for a start-time or midroll beacon, and the player config JSON. Each
 * beacon merges a common base from getBeaconBase with nodes for its own type, and deliverBeacon
 * wraps it in an events array.
 */
package com.quadafen.android.player.megabeacon;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.android.player.AndroidPlayerContext;
import com.quadafen.android.player.BandwidthEstimator;
import com.quadafen.android.player.ContentLoader;
import com.quadafen.android.player.JavaPlayerContext;
import com.quadafen.android.player.PlayableClip;
import com.quadafen.android.player.PlayerResources;
import com.quadafen.android.player.VMNVideoPlayerImpl;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.content.MediaRssService;
import com.quadafen.android.player.content.MediagenService;
import com.quadafen.android.player.content.PlayerConfigServiceImpl;
import com.quadafen.android.player.instrumentation.AdSpecs;
import com.quadafen.android.player.instrumentation.InstrumentationAggregatorSession;
import com.quadafen.android.player.instrumentation.InstrumentationAggregatorSessionFactory;
import com.quadafen.android.player.instrumentation.InstrumentationService;
import com.quadafen.android.player.instrumentation.InstrumentationSession;
import com.quadafen.android.player.model.ContentDescriptor;
import com.quadafen.android.player.model.MGID;
import com.quadafen.android.player.model.RenditionAlternatives;
import com.quadafen.android.player.model.VMNClip;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.model.VMNRendition;
import com.quadafen.android.util.JSONUtil;
import com.quadafen.concurrent.FutureStream;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.functional.Optional;
import com.quadafen.functional.Supplier;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.Lazy;
import com.quadafen.net.ConnectionType;
import com.quadafen.player.util.PlayerUtil;
import com.quadafen.util.ClassLoaderUtil;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.Functional;
import com.quadafen.util.PlayerException;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.Size;
import com.quadafen.util.Strings;
import com.quadafen.util.URIPattern;
import com.quadafen.util.URIs;
import com.quadafen.util.Utils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the collaborators that every Session reads while building and sending beacons: the
 * executor and messenger for delivery, the clock supplier for stall and play-time accounting,
 * device resources, the connection-type supplier and the bandwidth estimator.
 */
public class MegaBeaconInstrumentationAggregator implements InstrumentationAggregatorSessionFactory {
    /**
     * Recorded by each Session's constructor, so a session has a milestone entry from the moment
     * it exists. It is not a key of milestoneNames, so buildMilestonesNode does not write it into
     * a beacon.
     */
    public static final InstrumentationSession.MilestoneType StartMilestone = new InstrumentationSession.MilestoneType("StartMilestone");
    /**
     * Not dispatched by the player through this class; a Session records it when the first ad
     * instance of a pod starts (currentAdIndex is 0), so "adPlayStarted" carries the first-ad time
     * of the latest pod.
     */
    private static final InstrumentationSession.MilestoneType AdPlayStarted = new InstrumentationSession.MilestoneType("AdPlayStarted");
    /**
     * Only milestone types that are keys here appear in the "milestones" node of start-time and
     * midroll beacons, each under the string given here. Types missing from this map are still
     * recorded but are not sent.
     */
    private static final Map<InstrumentationSession.MilestoneType, String> milestoneNames =
            Utils.<InstrumentationSession.MilestoneType, String>buildMap()
                    .put(InstrumentationSession.ClipEnded, "mediaEnded")
                    .put(ContentLoader.PlayerConfigRequestedMilestone, "requestConfig")
                    .put(ContentLoader.PlayerConfigReceivedMilestone, "receivedConfig")
                    .put(MediaRssService.RequestedMilestone, "requestFeed")
                    .put(MediaRssService.ReceivedMilestone, "receivedFeed")
                    .put(MediagenService.RequestedMilestone, "requestMediaGen")
                    .put(MediagenService.ReceivedMilestone, "receivedMediaGen")
                    .put(InstrumentationSession.AdConfigRequested, "requestAdManifest")
                    .put(InstrumentationSession.AdConfigReceived, "receivedAdManifest")
                    .put(InstrumentationSession.AdPodStarted, "adBreakStarted")
                    .put(VMNVideoPlayerImpl.ReceivedPlayRequest, "playRequested")
                    .put(InstrumentationSession.AdPlayRequested, "adPlayRequested")
                    .put(InstrumentationSession.AdPodEnded, "adBreakCompleted")
                    .put(JavaPlayerContext.HlsMasterManifestRequested, "setContentSource")
                    .put(JavaPlayerContext.HlsMasterManifestReceived, "manifestLoaded")
                    .put(VMNVideoPlayerImpl.PlayedFirstFrameOfVideo, "contentStarted")
                    .put(AdPlayStarted, "adPlayStarted")
                    .build();

    /**
     * Gives the "code" string of an error beacon. Several codes share one string: config, mediagen
     * and feed fetch errors all become "request_error". buildErrorBeacon falls back to the
     * GENERAL_ERROR entry for codes not listed here.
     */
    static final Map<ErrorCode, String> errorCodes = Collections.unmodifiableMap(Utils.<ErrorCode, String>buildMap()
            .put(ErrorCode.GENERAL_ERROR, "general_error")
            .put(VMNVideoPlayer.GENERAL_AD_ERROR, "general_error")
            .put(PlayableClip.INTERNET_CONNECTION_ERROR, "no_connection")
            .put(PlayerConfigServiceImpl.CONFIG_FETCH_ERROR, "request_error")
            .put(MediagenService.MEDIAGEN_FETCH_ERROR, "request_error")
            .put(MediaRssService.MRSS_FETCH_ERROR, "request_error")
            .put(PlayerConfigServiceImpl.CONFIG_PARSE_ERROR, "parse_error")
            .put(MediagenService.MEDIAGEN_PARSE_ERROR, "parse_error")
            .put(MediaRssService.MRSS_PARSE_ERROR, "parse_error")
            .put(PlayerConfigServiceImpl.CONFIG_CONTEXT_ERROR, "config_error_message")
            .put(PlayerConfigServiceImpl.CONFIG_LOCATION_ERROR, "config_error_message")
            .put(PlayerConfigServiceImpl.CONFIG_UNAVAIL_ERROR, "config_error_message")
            .put(MediagenService.MEDIAGEN_AUTH_ERROR, "mediagen_auth_error")
            .put(MediagenService.MEDIAGEN_CONTEXT_ERROR, "mediagen_error_message")
            .put(MediagenService.MEDIAGEN_LOCATION_ERROR, "mediagen_error_message")
            .put(MediagenService.MEDIAGEN_UNAVAIL_ERROR, "mediagen_error_message")
            .put(MediagenService.MEDIAGEN_RENDITION_ERROR, "video_unavailable")
            .put(MediagenService.STREAM_LIMIT_REACHED, "stream_limit_reached")
            .put(PlayableClip.PLAYBACK_ERROR, "playback_error")
            .put(PlayableClip.MasterM3u8RequestError, "master_m3u8_request_error")
            .put(PlayableClip.PlaylistM3u8RequestError, "playlist_m3u8_request_error")
            .put(PlayableClip.ChunkRequestError, "video_request_error")
            .put(VMNVideoPlayer.MEDIAGEN_STREAM_EXPIRED_ERROR, "stream_expired")
            .put(VMNVideoPlayer.AD_CONFIG_ERROR, "ad_config_error")
            .put(VMNVideoPlayer.AD_PLAYBACK_ERROR, "ad_playback_error")
            .put(VMNVideoPlayer.AD_REQUEST_TIMEOUT, "ad_request_timeout")
            .put(VMNVideoPlayer.AD_REQUEST_HARD_TIMEOUT, "ad_request_hard_timeout")
            .build());

    /**
     * Compares by identity against the same five codes that determineErrorPhase puts in the "ads"
     * phase. determineErrorLevel uses it to report a NONFATAL ad error at level 40 rather than 30.
     */
    private static final boolean isAdError(ErrorCode ec) {
        return (ec == VMNVideoPlayer.GENERAL_AD_ERROR ||
                ec == VMNVideoPlayer.AD_CONFIG_ERROR ||
                ec == VMNVideoPlayer.AD_PLAYBACK_ERROR ||
                ec == VMNVideoPlayer.AD_REQUEST_TIMEOUT ||
                ec == VMNVideoPlayer.AD_REQUEST_HARD_TIMEOUT);
    }

    /**
     * The first set wins; set2 is only queried when set1 has no value for the key. In the error
     * beacon set1 holds the exception's properties, so a value captured when the error happened
     * takes precedence over the current milestone details.
     */
    private static final <T extends Serializable> Optional<T> findInPropertySets(final PropertyProvider.Key<T> key,
                                                                                 final PropertyProvider set1,
                                                                                 final PropertyProvider set2) {
        final Optional<T> value1 = set1.get(key);
        return value1.isPresent() ? value1 : set2.get(key);
    }

    @NonNull
    private static Optional<String> stringForNetworkType(final ConnectionType type) {
        // Only Wifi and Cellular get a name; any other connection type yields an empty Optional. A
        // null type makes the enum switch throw NullPointerException.
        switch (type) {
            case Wifi:
                return Optional.of("wifi");
            case Cellular:
                return Optional.of("cellular");
        }
        return Optional.empty();
    }

    @NonNull
    private static String contentTypeName(final VMNContentItem.Type val) {
        // Full and monolithic episodes both report "episode". A type with no case returns an empty
        // string rather than an absent value.
        switch (val) {
            case FULL_EPISODE: // fall through
            case MONOLITHIC_EPISODE:
                return "episode";
            case PLAYLIST:
                return "playlist";
            case SINGLE_CLIP:
                return "clip";
            default:
                return "";
        }
    }

    private static boolean isValidTypeName(String typeName) {
        // The config "type" value is only copied into a beacon when it is one of these three
        // names; the list is rebuilt on each call.
        List<String> validTypes = Collections.unmodifiableList(Arrays.asList("network", "viral", "partner"));
        return validTypes.contains(typeName);
    }

    /**
     * Franchise reported when neither the config's override parameters nor the current clip supply
     * one.
     */
    private static final String DEFAULT_FRANCHISE = "NO_FRANCHISE";
    /**
     * Written as "$schema" only on error-beacon messages; the other beacon kinds are delivered
     * without a schema.
     */
    private static final String VideoErrorSchemaUrl = "http://player.beacons.example/vpm/schemas/beacons/video-error/video-error-1.0.0.dereferenced.json";
    /**
     * Each beacon kind has its own version string, placed in the header as "beaconVersion" by
     * buildHeader.
     */
    private static final String VideoErrorVersion = "1.0.0";
    private static final String VideoMidrollVersion = "0.1.0";
    private static final String VideoStartTimeVersion = "1.1.0";
    private static final String VideoPlaybackVersion = "0.1.2";
    /**
     * Sentinel meaning no ads are waiting to be reported. maybeDispatchMidrollBeacon compares
     * against it by identity, so an AdsInfo built from an empty ad list is still treated as ads
     * present. The AdsInfo constructor replaces the null break with an empty array.
     */
    private static final AdsInfo NO_ADS_INFO = new AdsInfo(null, null, null, null);

    /**
     * Minimum gap between playback beacons, counted in unpaused play time (Stats.elapsedClockTime)
     * rather than wall time.
     */
    public static final int PlaybackBeaconPeriodInMillis = 10_000;

    /**
     * Stores the collaborators and does no other work; sessions read them through the outer
     * instance.
     */
    public MegaBeaconInstrumentationAggregator(@NonNull final SignallingExecutor executor,
                                               @NonNull final MegaBeaconMessenger messenger,
                                               @NonNull final Supplier<Calendar> timeSupplier,
                                               @NonNull final PlayerResources playerResources,
                                               @NonNull final Supplier<ConnectionType> connectionTypeSupplier,
                                               @NonNull final BandwidthEstimator bandwidthEstimator) {
        this.executor = executor;
        this.messenger = messenger;
        this.timeSupplier = timeSupplier;
        resources = playerResources;
        this.bandwidthEstimator = bandwidthEstimator;
        mobileConnectionTypeSupplier = connectionTypeSupplier;
    }

    /**
     * The new session immediately records StartMilestone and registers a callback on the content
     * data future, so creating it has side effects beyond allocation.
     */
    @Override
    public InstrumentationAggregatorSession newSession(@NonNull final UUID sessionId,
                                                       @NonNull final PreparedContentItem contentLoader) {
        return new Session(sessionId, contentLoader);
    }

    /**
     * Per-playback state, fed only through milestoneReached. Beacon builders read these fields
     * directly, so each dispatch reflects the state left by the preceding updateSessionState call.
     */
    private class Session implements InstrumentationAggregatorSession {
        private final String TAG = Utils.generateTagFor(this);
        private final UUID sessionId;
        /**
         * Keeps the latest timestamp per milestone type; a repeated milestone overwrites the
         * earlier one, so beacons report the last occurrence.
         */
        private final Map<InstrumentationSession.MilestoneType, MilestoneOccurrence> milestoneOccurrences =
                new ConcurrentHashMap<>();
        /**
         * Filled from the HLS master manifest milestone and never cleared by resetStats, so its
         * values carry over from clip to clip.
         */
        private final PackagingInfo packagingInfo = new PackagingInfo();
        /**
         * Held weakly so the session does not keep the content item alive. Once it is cleared, the
         * dispatch paths that check get() skip the beacon and the build methods return an empty
         * JSONObject.
         */
        private final WeakReference<PreparedContentItem> preparedContentItem;
        /**
         * Fixed on the first get(). If the content data has already completed it is the item's
         * instance id; otherwise a random UUID is chosen and kept for the rest of the session even
         * after the data arrives. getBeaconBase makes the first call.
         */
        private final Lazy<String> playId = Functional.lazy(() ->
                getOptContentItem().transform(c -> c.getInstanceId().toString())
                .orElse(UUID.randomUUID().toString()));

        /**
         * Lets only the first CRITICAL error of the session produce an error beacon; compareAndSet
         * succeeds once.
         */
        @NonNull
        private AtomicBoolean reportedCriticalError = new AtomicBoolean(false);
        /**
         * Set when an ad pod starts and consumed (reset to NO_ADS_INFO) by the next start-time or
         * midroll beacon, so each pod is reported at most once. Error beacons read it without
         * consuming it.
         */
        @NonNull
        private AdsInfo adsInfo = NO_ADS_INFO;
        /**
         * Per-segment counters; replaced with a new instance by resetStats when a new clip of a
         * multi-clip item loads.
         */
        private Stats stats;
        /**
         * Starts true; play time only accumulates while false. Pods, stops and unloads set it back
         * to true.
         */
        private boolean playbackPaused = true;
        /**
         * Counts playback beacons over the whole session and is not reset per clip; it is
         * pre-incremented, so the first beacon carries 1.
         */
        private int videoPlaybackBeaconCount;
        /**
         * Set by the first start-time beacon; midroll beacons are only sent after that.
         */
        private boolean sentVSTBeacon;
        /**
         * Wall-clock time last folded into elapsedClockTime, or the moment playback was last
         * unpaused.
         */
        private long lastUpdateTime;
        /**
         * In bits per second; stays 0 until the first quality-change milestone.
         */
        private int lastBitrate;
        /**
         * Segment play id of the Stats replaced by the last resetStats; null until a second clip
         * loads. Sent in midroll beacons.
         */
        private UUID previousSegmentPlayId;
        /**
         * True between a stall and the matching unstall; buildVideoPlaybackBeacon uses it to count
         * an ongoing stall.
         */
        private boolean buffering;
        /**
         * Start of the current stall, moved forward by buildVideoPlaybackBeacon whenever it folds
         * partial stall time into the total.
         */
        private long timeOfLastStall;
        /**
         * Player config JSON. The data-future callback only sets it when still null, while
         * PlayerConfigReceived replaces it each time.
         */
        private JSONObject config;
        /**
         * Request URL of the player config; buildConfigUrl keeps only its scheme and host.
         */
        private URI configUrl;
        /**
         * Largest buffer depth reported so far, in milliseconds, over the whole session.
         */
        private long maxBufferDepth;
        private long bufferDepth;
        /**
         * Sum of playhead deltas over the whole session; resetStats does not clear it.
         */
        private long mediaViewedMs;
        private int maxBitrate;
        /**
         * Stays at Integer.MAX_VALUE until the first bitrate report, so before that
         * buildPlaybackNode writes 2147483 as minRenditionKbps.
         */
        private int minBitrate = Integer.MAX_VALUE;
        /**
         * A value of 0 means no bitrate has been reported yet; updateVideoQualityStats uses that
         * to detect the first report.
         */
        private int startBitrate;
        /**
         * Position of the playing ad within the current pod's adBreak array: reset at pod start,
         * advanced per ended ad, and used by the error beacon to pick the ad entry.
         */
        private int currentAdIndex;

        /**
         * Registers a callback on the content data future that fills config from the item's player
         * config unless a config was already received, so an earlier PlayerConfigReceived value
         * keeps precedence.
         */
        Session(final UUID sessionId,
                final PreparedContentItem preparedContentItem) {
            this.sessionId = sessionId;
            this.preparedContentItem = new WeakReference<>(preparedContentItem);
            FutureStream.stream(preparedContentItem.getData())
                    .after(d -> {
                        config = (config == null) ? JSONUtil.fromString(d.getContentItem().getPlayerConfig()) : config;
                    });
            stats = new Stats();

            // Make sure this is always available.
            recordMilestone(StartMilestone, timeSupplier.get().getTimeInMillis());
        }

        /**
         * Recording comes first so a beacon triggered by this milestone lists its own timestamp
         * (for example contentStarted in the start-time beacon). State is updated before dispatch
         * so play time, ad info and counters include this milestone. The stored timestamp is the
         * supplied one, while play-time and stall accounting read timeSupplier.
         */
        @Override
        @SuppressLint("DefaultLocale")
        public void milestoneReached(@NonNull final InstrumentationSession.MilestoneType milestoneType,
                                     @NonNull final PropertyProvider details,
                                     final long timestamp) {
            PLog.v(TAG, String.format("milestone %s %d", milestoneType.getName(), timestamp));
            recordMilestone(milestoneType, timestamp);
            updateSessionState(milestoneType, details, timestamp);
            maybeDispatchBeacon(milestoneType, details);
        }

        /**
         * Does not block: it returns the content item only when the data future has already
         * completed, and is empty when the reference is cleared or the future is still pending.
         */
        private Optional<VMNContentItem> getOptContentItem() {
            return Optional.ofNullable(preparedContentItem.get())
                    .transform(PreparedContentItem::getData)
                    .transform(PlayerUtil.withExceptionsAsNull(future -> future.isDone() ? future.get() : null))
                    .transform(PreparedContentItem.Data::getContentItem);
        }

        private void recordMilestone(final InstrumentationSession.MilestoneType milestoneType,
                                     final long timestamp) {
            milestoneOccurrences.put(milestoneType, new MilestoneOccurrence(timestamp));
        }

        /**
         * Branches compare milestone types by identity, and each type matches at most one branch.
         * Types with no branch only leave the timestamp recorded by recordMilestone.
         */
        private void updateSessionState(final InstrumentationSession.MilestoneType milestoneType,
                                        @NonNull final PropertyProvider details,
                                        final long timestamp) {
            if (milestoneType == InstrumentationService.OneSecondPassed) {
                // Supplies time-based accounting for beacon events
                updateElapsedClockTime();
            } else if (milestoneType == JavaPlayerContext.VideoQualityChanged) {
                // The bitrate statistics only change when the milestone carries an average
                // bitrate.
                details.get(JavaPlayerContext.AverageBitrateBpsKey).with(this::updateVideoQualityStats);
            } else if (milestoneType == ContentLoader.PlayerConfigRequestedMilestone) {
                details.get(ContentLoader.PlayerConfigUrlKey).with(v -> configUrl = v);
            } else if (milestoneType == ContentLoader.PlayerConfigReceivedMilestone) {
                details.get(ContentLoader.PlayerConfigKey).with(v -> config = JSONUtil.fromString(v));
            } else if (milestoneType == JavaPlayerContext.HlsMasterManifestReceived) {
                details.get(JavaPlayerContext.AttainableRenditionsKey).with(this::extractAttainableRenditionProperties);
                // A frame rate of zero or below is stored as null, so the packaging node reports
                // it as absent rather than as 0.
                details.get(JavaPlayerContext.RenditionMaxFrameRateKey).with(v -> packagingInfo.renditionMaxFrameRate = (v <= 0.0) ? null : v);
                details.get(JavaPlayerContext.Has1080pKey).with(v -> packagingInfo.has1080p = v);
            } else if (milestoneType == VMNVideoPlayerImpl.PlayedFirstFrameOfVideo) {
                // unpauseClock only resets lastUpdateTime when playback was paused, so repeated
                // start milestones do not lose accumulated time.
                unpauseClock();
            } else if (milestoneType == InstrumentationSession.AdPodEnded) {
                unpauseClock();
            } else if (milestoneType == VMNVideoPlayerImpl.PlaybackStarted) {
                unpauseClock();
                // Playhead deltas are applied on start, stop, progress, stall and unstall, so
                // mediaViewedMs grows with every reported delta whatever the playback state.
                extractPlayheadStats(details);
            } else if (milestoneType == VMNVideoPlayerImpl.PlaybackStopped) {
                playbackPaused = true;
                extractPlayheadStats(details);
            } else if (milestoneType == InstrumentationSession.AdPodStarted) {
                // An ad pod pauses the content clock, restarts the ad index and captures the pod's
                // ads for the next start-time or midroll beacon.
                playbackPaused = true;
                currentAdIndex = 0;
                adsInfo = MegaBeaconInstrumentationAggregator.extractAdProperties(details);
            } else if (milestoneType == InstrumentationSession.AdInstanceStarted) {
                // Only the first ad instance of a pod records the synthetic start milestone; later
                // instances of the same pod leave its timestamp unchanged.
                if (currentAdIndex == 0) {
                    recordMilestone(MegaBeaconInstrumentationAggregator.AdPlayStarted, timestamp);
                }
            } else if (milestoneType == InstrumentationSession.AdInstanceEnded) {
                ++currentAdIndex;
            } else if (milestoneType == VMNVideoPlayerImpl.PlaybackProgressed) {
                extractPlayheadStats(details);
            } else if (milestoneType == VMNVideoPlayerImpl.ClipLoaded) {
                // Stats restart only for items with more than one clip; a single-clip item keeps
                // its counters across ClipLoaded.
                maybeResetStats();
            } else if (milestoneType == VMNVideoPlayerImpl.ClipUnloaded) {
                playbackPaused = true;
            } else if (milestoneType == VMNVideoPlayerImpl.PlaybackStalled) {
                recordBufferingStart();
                extractPlayheadStats(details);
            } else if (milestoneType == VMNVideoPlayerImpl.PlaybackUnstalled) {
                recordBufferingEnd();
                extractPlayheadStats(details);
            } else if (milestoneType == VMNVideoPlayerImpl.NewBufferDepthAvailable) {
                // Tracks both the latest depth and the session maximum, e.g. reports of 4000, 9000
                // and 3000 ms leave bufferDepth 3000 and maxBufferDepth 9000.
                details.get(VMNVideoPlayerImpl.DurationInBufferKey).with(v -> {
                    maxBufferDepth = Math.max(v, maxBufferDepth);
                    bufferDepth = v;
                });
            }
        }

        /**
         * On PlayedFirstFrameOfVideo the midroll check runs before the start-time beacon. On the
         * first frame sentVSTBeacon is still false, so the midroll does nothing and the start-time
         * beacon takes any preroll ads. On later first frames the start-time beacon is skipped and
         * pending ads go out as a midroll.
         */
        private void maybeDispatchBeacon(final InstrumentationSession.MilestoneType milestoneType, @NonNull final PropertyProvider details) {
            if (milestoneType == InstrumentationService.OneSecondPassed) {
                maybeDispatchVideoPlaybackBeacon(details);
            } else if (milestoneType == VMNVideoPlayerImpl.PlayedFirstFrameOfVideo) {
                if (preparedContentItem.get() != null) {
                    maybeDispatchMidrollBeacon(details);
                    maybeDispatchVideoStartTimeBeacon(details);
                }
            } else if (milestoneType == VMNVideoPlayerImpl.PlaybackStarted) {
                maybeDispatchMidrollBeacon(details);
            } else if (milestoneType == VMNVideoPlayerImpl.ErrorOccurred) {
                if (preparedContentItem.get() != null) {
                    maybeDispatchErrorBeacon(details);
                }
            }
        }

        /**
         * Only NONFATAL, FATAL and the first CRITICAL error produce a beacon; any other level
         * sends nothing.
         */
        private void maybeDispatchErrorBeacon(@NonNull final PropertyProvider args) {
            args.get(VMNVideoPlayerImpl.ErrorKey).with(ex -> {
                // Freewheel errors are not reported as error beacons.
                if ("FREEWHEEL_ERROR".equals(ex.getErrorCode().code)) {
                    return;
                }
                final PlayerException.Level error_level = ex.getLevel();
                if (error_level == PlayerException.Level.NONFATAL ||
                        error_level == PlayerException.Level.FATAL ||
                        (error_level == PlayerException.Level.CRITICAL &&
                                reportedCriticalError.compareAndSet(false, true))) {
                    // Reads the ad info without resetting it, so the same pod can still be
                    // reported by a later midroll beacon.
                    final AdsInfo adsInfo0 = this.adsInfo;
                    deliverBeacon(buildErrorBeacon(ex, args, preparedContentItem.get(), adsInfo0), VideoErrorSchemaUrl);
                }
            });
        }

        /**
         * The maximum playhead lives in Stats and restarts per segment, while mediaViewedMs
         * accumulates for the whole session.
         */
        private void extractPlayheadStats(@NonNull final PropertyProvider parameters) {
            parameters.get(VMNVideoPlayerImpl.CurrentPlayheadPositionKey)
                    .with(v -> stats.maxPlayheadPosition = Math.max(v, stats.maxPlayheadPosition));
            parameters.get(VMNVideoPlayerImpl.PlayheadDeltaKey)
                    .with(v -> mediaViewedMs += v);
        }

        /**
         * Requires a start-time beacon already sent and ads captured since the last report.
         * adsInfo is reset before the beacon is built, so the same pod is not reported twice.
         */
        private void maybeDispatchMidrollBeacon(final @NonNull PropertyProvider details) {
            if (sentVSTBeacon) {
                if (adsInfo != NO_ADS_INFO) {
                    final AdsInfo adsInfo0 = adsInfo;
                    adsInfo = NO_ADS_INFO;
                    deliverBeacon(buildMidrollBeacon(details, preparedContentItem.get(), adsInfo0));
                }
            }
        }

        /**
         * Runs once per session; the flag is set before building, so a failed build does not cause
         * a second attempt.
         */
        private void maybeDispatchVideoStartTimeBeacon(@NonNull final PropertyProvider details) {
            if (sentVSTBeacon) {
                return;
            }
            sentVSTBeacon = true;
            final AdsInfo adsInfo0 = adsInfo;
            adsInfo = NO_ADS_INFO;
            deliverBeacon(buildVideoStartTimeBeacon(details, preparedContentItem.get(), adsInfo0));
        }

        /**
         * Skipped while paused. It sends when at least one period of play time has passed since
         * the last beacon, or while play time is at most 1000 ms. Example: with ticks at elapsed
         * 1000, 2000 … 11000, beacons go out at 1000 and 11000. After resetStats play time is 0
         * again, so a new clip gets an early beacon.
         */
        private void maybeDispatchVideoPlaybackBeacon(@NonNull final PropertyProvider details) {
            if (playbackPaused) {
                return;
            }
            if (stats.elapsedClockTime >= stats.lastVpBeaconDispatchTime + PlaybackBeaconPeriodInMillis || stats.elapsedClockTime <= 1000) {
                // The dispatch time advances even when the content item is gone and nothing is
                // built, so the next attempt waits a full period.
                stats.lastVpBeaconDispatchTime = stats.elapsedClockTime;
                if (preparedContentItem.get() != null) {
                    JSONObject beacon = buildVideoPlaybackBeacon(details, preparedContentItem.get());
                    // Snapshots the segment totals just sent, so the next beacon's "Last" fields
                    // hold only the change since this one.
                    updateVideoPlaybackValues(beacon);
                    deliverBeacon(beacon);
                }
            }
        }

        private void unpauseClock() {
            if (playbackPaused) {
                lastUpdateTime = timeSupplier.get().getTimeInMillis();
                playbackPaused = false;
            }
        }

        /**
         * Widths can be missing and are then stored as null; counts and kbps are always copied.
         */
        private void extractAttainableRenditionProperties(final RenditionAlternatives arg) {
            packagingInfo.attainableRenditionCount = arg.getRenditionCount();
            packagingInfo.attainableRenditionMaxKbps = arg.getMaxKbps();
            packagingInfo.attainableRenditionMaxWidth = arg.getMaxWidth().orElse(null);
            packagingInfo.attainableRenditionMinKbps = arg.getMinKbps();
            packagingInfo.attainableRenditionMinWidth = arg.getMinWidth().orElse(null);
        }

        /**
         * Adds the wall time since the last update only while playing. Example: unpaused at 5000
         * and ticked at 6000 adds 1000 ms and moves lastUpdateTime to 6000.
         */
        private void updateElapsedClockTime() {
            if (!playbackPaused) {
                long now = timeSupplier.get().getTimeInMillis();
                stats.elapsedClockTime += now - lastUpdateTime;
                lastUpdateTime = now;
            }
        }

        /**
         * The first report sets start, min, max and last together, so it counts as no shift.
         * Example: reports of 800k, 1200k and 600k bps give start 800k, max 1200k, min 600k, one
         * upshift and one downshift.
         */
        private void updateVideoQualityStats(final int newBitrateBps) {
            if (startBitrate == 0) {
                startBitrate = newBitrateBps;
                minBitrate = newBitrateBps;
                maxBitrate = newBitrateBps;
                lastBitrate = newBitrateBps;
            } else {
                minBitrate = Math.min(newBitrateBps, minBitrate);
                maxBitrate = Math.max(newBitrateBps, maxBitrate);
            }

            if (newBitrateBps > lastBitrate) {
                stats.totalUpshifts += 1;
            } else if (newBitrateBps < lastBitrate) {
                stats.totalDownshifts += 1;
            }
            lastBitrate = newBitrateBps;
        }

        /**
         * Does nothing while the content data is pending or when the item has a single clip.
         */
        private void maybeResetStats() {
            getOptContentItem().filter(this::isMultiClipItem)
                    .with(c -> resetStats());
        }

        private boolean isMultiClipItem(final VMNContentItem contentItem) {
            return contentItem.getClips().size() > 1;
        }

        /**
         * The new Stats brings a new segment play id, zeroed counters, zero play time and
         * firstBeaconInClip set to true. The bitrate range restarts from the last known bitrate,
         * and lastBitrate is kept, so the first change in the next clip is counted against the
         * previous clip's final rate.
         */
        private void resetStats() {
            previousSegmentPlayId = stats.segmentPlayId;
            stats = new Stats();
            startBitrate = lastBitrate;
            maxBitrate = lastBitrate;
            minBitrate = lastBitrate;
        }

        /**
         * Each stall counts once, when it starts; its duration is added later by
         * recordBufferingEnd and playback beacons.
         */
        private void recordBufferingStart() {
            buffering = true;
            timeOfLastStall = timeSupplier.get().getTimeInMillis();
            stats.totalStalls += 1;
        }

        /**
         * Adds only the time since timeOfLastStall, which a playback beacon may have moved.
         * Example: stall at 1000, beacon at 4000 adds 3000 and moves the mark, unstall at 5000
         * adds 1000, for a total of 4000.
         */
        private void recordBufferingEnd() {
            buffering = false;
            long now = timeSupplier.get().getTimeInMillis();
            stats.totalStallTime += now - timeOfLastStall;
        }

        /**
         * Clears the first-beacon flag before parsing, so later beacons report "playbackContinue"
         * even if the snapshot fails. On a JSONException the previous snapshot stays and the next
         * deltas span two beacons.
         */
        private void updateVideoPlaybackValues(final JSONObject beacon) {
            stats.firstBeaconInClip = false;

            try {
                JSONObject playbackNode = beacon.getJSONObject("data").getJSONObject("playback");
                stats.lastTotalStalls = playbackNode.getInt("rebufferEventsSegmentTotal");
                stats.lastTotalStallTime = playbackNode.getInt("rebufferDurationSegmentTotalMs");
                stats.lastFramesDropped = playbackNode.getInt("framesDroppedSegmentTotal");
                stats.lastTotalUpshifts = playbackNode.getInt("upshiftsSegmentTotal");
                stats.lastTotalDownshifts = playbackNode.getInt("downshiftsSegmentTotal");
            } catch (JSONException ex) {
                PLog.e(TAG, "Invalid beacon format; update failed for last playback beacon stats. Exception: " + ex);
            }
        }

        /**
         * Returns an empty object when the content item is gone. Otherwise it starts from the
         * common base without its "ads" and "urls" nodes, adds a phase, error details, content
         * URLs, franchise, empty identity fields and an "ad" node, and merges the two.
         */
        private JSONObject buildErrorBeacon(final PlayerException ex,
                                            @NonNull final PropertyProvider details,
                                            final PreparedContentItem content,
                                            final AdsInfo adsInfo) {
            if (content == null)
                return new JSONObject();

            final JSONObject header = buildHeader("videoError", VideoErrorVersion);
            final JSONObject baseBeacon = getBeaconBase(details);
            // The phase decides both the franchise lookup and whether the "ad" node carries real
            // ad data.
            final String phase = determineErrorPhase(ex);
            final JSONObject phaseSpecificValues = JSONUtil.newObject().set("phase", phase).build();
            // Codes missing from errorCodes fall back to the string of GENERAL_ERROR.
            final JSONObject errorSpecificValues = JSONUtil.newObject()
                    .set("code", Utils.withDefault(
                            errorCodes.get(ex.getErrorCode()),
                            errorCodes.get(ErrorCode.GENERAL_ERROR)
                    ))
                    .set("level", determineErrorLevel(ex))
                    .set("message", ex.getMessage())
                    .setRequiredString("diagnostics", getCauses(ex))
                    .setRequiredString("url", ex.getProperties().get(PlayerException.ErrorUriKey).transform(URI::toString))
                    .setNull("httpStatusCode")
                    .build();

            // segmentPlayId is an empty string for playlist manifest errors and for chunk errors
            // whose segment differs from the current one. "src" uses the error's URI for master
            // manifest errors and otherwise the rendition URI, preferring the exception's
            // properties. In the "ads" phase the ad entry at currentAdIndex is merged with the ad
            // config, and an empty ad node is used when the index is past the end of adBreak.
            final JSONObject errorBeacon = JSONUtil.merge(
                    header,
                    JSONUtil.newObject()
                            .set("data", JSONUtil.merge(phaseSpecificValues,
                                    JSONUtil.newObject()
                                            .setRequiredString("configUrl", buildConfigUrl(configUrl))
                                            .setRequiredString("segmentId", findInPropertySets(VMNVideoPlayerImpl.CurrentSegmentKey, ex.getProperties(), details).transform(VMNClip::getMgid).transform(MGID::asString))
                                            .set("segmentPlayId", (ex.getErrorCode() == PlayableClip.PlaylistM3u8RequestError ||
                                                    (ex.getErrorCode() == PlayableClip.ChunkRequestError &&
                                                            !ex.getProperties().get(VMNVideoPlayerImpl.CurrentSegmentKey).equals(details.get(VMNVideoPlayerImpl.CurrentSegmentKey)))) ?
                                                    "" : stats.segmentPlayId.toString())
                                            .set("content", JSONUtil.merge(
                                                    buildContentNode(details),
                                                    JSONUtil.newObject()
                                                            .setRequiredString("mediaGenUrl", findInPropertySets(MediagenService.MediagenUrlKey, ex.getProperties(), details).transform(URIPattern::asString))
                                                            .setRequiredString("src", ((ex.getErrorCode() == PlayableClip.MasterM3u8RequestError) ?
                                                                    ex.getProperties().get(PlayerException.ErrorUriKey) :
                                                                    findInPropertySets(VMNVideoPlayerImpl.VideoRenditionUriKey, ex.getProperties(), details))
                                                                    .transform(URI::toString))
                                                            .build()
                                            ))
                                            .set("feed", JSONUtil.newObject()
                                                    .setRequiredString("franchise", getFranchiseFor(ex, details, phase)))
                                            .set("identity", buildIdentityNode(details))
                                            .set("ad", "ads".equals(phase) ?
                                                    JSONUtil.merge(createAdConfigNode(Optional.of(details)), Optional.ofNullable(adsInfo.adBreak.optJSONObject(currentAdIndex)).orElse(buildEmptyAdNode())) :
                                                    JSONUtil.merge(createEmptyAdConfigNode(), buildEmptyAdNode())
                                            )
                                            .set("error", errorSpecificValues)
                                            .build()))
                            .build()
            );

            // These base nodes are dropped because the error beacon carries ad and URL data in its
            // own "ad", "content" and "configUrl" fields.
            JSONUtil.getJSONObject(baseBeacon, "data").remove("ads");
            JSONUtil.getJSONObject(baseBeacon, "data").remove("urls");

            return JSONUtil.merge(baseBeacon, errorBeacon);
        }

        /**
         * Config-phase errors have no franchise. Otherwise the config's override franchise wins;
         * failing that, phases other than "feed" use the error's or current segment's clip
         * franchise or DEFAULT_FRANCHISE, and the feed phase yields an empty value. The fallback
         * expression is evaluated before the override is checked.
         */
        private Optional<String> getFranchiseFor(final PlayerException ex,
                                                 @NonNull final PropertyProvider details,
                                                 @NonNull final String phase) {
            if ("config".equalsIgnoreCase(phase)) {
                return Optional.empty();
            }

            return Optional.ofNullable(Optional.ofNullable(config)
                    .transform(c -> c.optJSONObject("overrideParams"))
                    .transform(m -> m.optString("franchise", null))
                    .orElse((!"feed".equalsIgnoreCase(phase)) ?
                            findInPropertySets(VMNVideoPlayerImpl.CurrentSegmentKey, ex.getProperties(), details)
                                    .follow(VMNClip::getFranchise)
                                    .orElse(DEFAULT_FRANCHISE) : null));
        }

        /**
         * Lists the cause chain, excluding the exception itself and joined by "; ". Example: a
         * cause A caused by B gives "A.toString(); B.toString()". Without a cause the result is
         * empty.
         */
        private Optional<String> getCauses(final PlayerException ex) {
            Throwable throwable = ex.getCause();

            if (throwable == null) {
                return Optional.empty();
            }

            final StringBuilder causes = new StringBuilder();
            causes.append(throwable.toString());
            throwable = throwable.getCause();

            while (throwable != null) {
                causes.append("; ");
                causes.append(throwable.toString());
                throwable = throwable.getCause();
            }

            return Optional.of(causes.toString());
        }

        /**
         * Returns an empty object when the content item is gone. Otherwise the "loadContent"
         * phase, the ads captured by the caller and every named milestone timestamp are merged
         * over the common base.
         */
        private JSONObject buildVideoStartTimeBeacon(@NonNull final PropertyProvider details,
                                                     final PreparedContentItem content,
                                                     final AdsInfo adsInfo) {
            if (content == null)
                return new JSONObject();

            setupContentAndConfig(content);
            final JSONObject header = buildHeader("videoStartTime", VideoStartTimeVersion);
            final JSONObject phaseSpecificValues = JSONUtil.newObject()
                    .set("phase", "loadContent").build();
            final JSONObject beacon = JSONUtil.merge(
                    header,
                    JSONUtil.newObject()
                            .set("data", JSONUtil.merge(phaseSpecificValues,
                                    JSONUtil.newObject()
                                            .set("ads", buildAdsNode(adsInfo))
                                            .set("milestones", buildMilestonesNode())
                                            .build()))
                            .build()
            );

            return JSONUtil.merge(getBeaconBase(details), beacon);
        }

        /**
         * Differs from the start-time beacon by adding the previous segment play id, the config
         * URL when it can be built and the content node; the base's "urls" node is removed.
         */
        private JSONObject buildMidrollBeacon(@NonNull final PropertyProvider details,
                                              final PreparedContentItem content,
                                              final AdsInfo adsInfo) {
            if (content == null)
                return new JSONObject();

            setupContentAndConfig(content);

            final JSONObject header = buildHeader("videoMidroll", VideoMidrollVersion);
            final JSONObject dataFields = JSONUtil.newObject()
                    .setRequiredString("previousSegmentPlayId", Optional.ofNullable(previousSegmentPlayId).transform(UUID::toString))
                    .optSetString("configUrl", buildConfigUrl(configUrl))
                    .build();
            final JSONObject baseBeacon = getBeaconBase(details);
            final JSONObject beacon = JSONUtil.merge(
                    header,
                    JSONUtil.newObject()
                            .set("data", JSONUtil.merge(dataFields,
                                    JSONUtil.newObject()
                                            .set("content", buildContentNode(details))
                                            .set("ads", buildAdsNode(adsInfo))
                                            .set("milestones", buildMilestonesNode())
                                            .build()))
                            .build()
            );

            JSONUtil.getJSONObject(baseBeacon, "data").remove("urls");

            return JSONUtil.merge(baseBeacon, beacon);
        }

        /**
         * Before building, it copies the clip's dropped-frame count into stats and, during a
         * stall, folds the time since the stall mark into the total and moves the mark, so
         * recordBufferingEnd only adds the rest. "epochTime" reads System.currentTimeMillis rather
         * than timeSupplier.
         */
        private JSONObject buildVideoPlaybackBeacon(@NonNull final PropertyProvider details,
                                                    final PreparedContentItem content) {
            if (content == null)
                return new JSONObject();

            setupContentAndConfig(content);

            details.get(VMNVideoPlayerImpl.FramesDroppedInClipKey).with(v -> stats.totalFramesDropped = v);

            long now;
            if (buffering) {
                now = timeSupplier.get().getTimeInMillis();
                stats.totalStallTime += now - timeOfLastStall;
                timeOfLastStall = now;
            }

            final JSONObject header = buildHeader("videoPlayback", VideoPlaybackVersion);
            // beaconCount is pre-incremented here, so building a playback beacon always consumes a
            // number even if its delivery fails later.
            final JSONObject dataFields = JSONUtil.newObject()
                    .set("phase", stats.firstBeaconInClip ? "playbackStart" : "playbackContinue")
                    .set("beaconCount", ++videoPlaybackBeaconCount)
                    .set("epochTime", System.currentTimeMillis())
                    .build();
            final JSONObject packaging = buildPackagingNode(details);
            final JSONObject playback = buildPlaybackNode(details);
            final JSONObject baseBeacon = getBeaconBase(details);
            final JSONObject beacon = JSONUtil.merge(
                    header,
                    JSONUtil.newObject()
                            .set("data", JSONUtil.merge(dataFields, JSONUtil.newObject()
                                    .set("urls", JSONUtil.getJSONObject(JSONUtil.getJSONObject(baseBeacon, "data"), "feed"))
                                    .set("pmt", JSONUtil.getJSONObject(JSONUtil.getJSONObject(baseBeacon, "data"), "config"))
                                    .set("ads", JSONUtil.newObject()
                                            .optSetInt("networkId", details.get(InstrumentationSession.AdNetworkIdKey).transform(Integer::parseInt))
                                            .build())
                                    .set("packaging", packaging)
                                    .set("playback", playback)
                                    .build()))
                            .build()
            );

            JSONUtil.getJSONObject(baseBeacon, "data").remove("feed");
            JSONUtil.getJSONObject(baseBeacon, "data").remove("config");

            return JSONUtil.merge(baseBeacon, beacon);
        }

        /**
         * Maps the content data future to its content item; the consumer passed to unstream does
         * nothing with the value.
         */
        private Future<VMNContentItem> setupContentAndConfig(final PreparedContentItem content) {
            return FutureStream.stream(content.getData())
                    .transform(PreparedContentItem.Data::getContentItem)
                    .unstream(v -> {});
        }

        private JSONObject buildHeader(final String beaconType, final String beaconVersion) {
            return JSONUtil.newObject()
                    .set("beaconType", beaconType)
                    .set("beaconVersion", beaconVersion)
                    .build();
        }

        /**
         * "live" is present only once the content data has completed; "dvr" is fixed to false. The
         * CDN comes from the current segment's rendition, when it has one.
         */
        private JSONObject buildContentNode(@NonNull final PropertyProvider details) {
            return JSONUtil.newObject()
                    .setRequiredString("mediaGenUrl", details.get(MediagenService.MediagenUrlKey).transform(URIPattern::asString))
                    .setRequiredString("src", details.get(VMNVideoPlayerImpl.VideoRenditionUriKey).transform(URI::toString))
                    .setRequiredString("cdn", details.get(VMNVideoPlayerImpl.CurrentSegmentKey).transform(VMNClip::getRendition).follow(VMNRendition::getCDN).transform(Enum::toString))
                    .setRequiredBoolean("live", getOptContentItem().transform(ContentDescriptor::isLive))
                    .set("dvr", false)
                    .setRequiredBoolean("mediaGenAuthRequired", Optional.ofNullable(preparedContentItem.get())
                            .transform(prepared -> prepared.getSession().isAuthRequired()))
                    .setNull("ovp")
                    .build();
        }

        /**
         * Every identity field is written as null; the details argument is not read.
         */
        private JSONObject buildIdentityNode(@NonNull final PropertyProvider details) {
            return JSONUtil.newObject().setNull("vuid").setNull("tveProvider").setNull("deviceId").build();
        }

        private JSONObject buildAdsNode(final AdsInfo adsInfo) {
            return JSONUtil.newObject()
                    .setNull("campaignId")
                    .setNull("containsThirdParty")
                    .setRequiredBoolean("containsVpaid", Optional.ofNullable(adsInfo.containsVpaid))
                    .setRequiredBoolean("containsVast", Optional.ofNullable(adsInfo.containsVast))
                    .setRequiredBoolean("containsAmazonVideoBidding", Optional.ofNullable(adsInfo.containsAmazonVideoBidding))
                    .set("adBreak", adsInfo.adBreak)
                    .build();
        }

        /**
         * Rendition alternatives from the milestone details fill the renditions fields when
         * present, otherwise those fields are null. The remaining fields come from packagingInfo,
         * set by the HLS master manifest milestone.
         */
        private JSONObject buildPackagingNode(@NonNull final PropertyProvider details) {
            return JSONUtil.newObject().with(builder -> {
                details.get(VMNVideoPlayerImpl.RenditionAlternativesKey)
                        .with(argRenditionAlternatives -> {
                            builder.set("renditionsCount", argRenditionAlternatives.getRenditionCount())
                                    .set("renditionsMaxKbps", argRenditionAlternatives.getMaxKbps())
                                    .set("renditionsMinKbps", argRenditionAlternatives.getMinKbps())
                                    .setRequiredInt("renditionsMinWidth", argRenditionAlternatives.getMinWidth())
                                    .setRequiredInt("renditionsMaxWidth", argRenditionAlternatives.getMaxWidth());
                        })
                        .orElseDo(() -> {
                            builder.setNull("renditionsCount")
                                    .setNull("renditionsMaxKbps")
                                    .setNull("renditionsMinKbps")
                                    .setNull("renditionsMaxWidth")
                                    .setNull("renditionsMinWidth");
                        });
                builder.setRequiredDouble("renditionMaxFrameRate", Optional.ofNullable(packagingInfo.renditionMaxFrameRate))
                        .setRequiredBoolean("has1080p", Optional.ofNullable(packagingInfo.has1080p))
                        .optSetInt("attainableRenditionCount", Optional.ofNullable(packagingInfo.attainableRenditionCount))
                        .optSetInt("attainableRenditionMaxKbps", Optional.ofNullable(packagingInfo.attainableRenditionMaxKbps))
                        .optSetInt("attainableRenditionMaxWidth", Optional.ofNullable(packagingInfo.attainableRenditionMaxWidth))
                        .optSetInt("attainableRenditionMinKbps", Optional.ofNullable(packagingInfo.attainableRenditionMinKbps))
                        .optSetInt("attainableRenditionMinWidth", Optional.ofNullable(packagingInfo.attainableRenditionMinWidth));
            }).build();
        }

        /**
         * Bitrates in bps become kbps by integer division, e.g. 1,499,999 bps gives 1499. Each
         * "Last" field is the segment total minus the snapshot taken after the previous beacon.
         * segmentIndex is reported 1-based, so index 0 becomes 1.
         */
        private JSONObject buildPlaybackNode(@NonNull final PropertyProvider details) {
            return JSONUtil.newObject()
                    .setRequiredInt("displayHeight", details.get(VMNVideoPlayerImpl.DisplaySizeKey).transform(Size::getHeight))
                    .setRequiredInt("displayWidth", details.get(VMNVideoPlayerImpl.DisplaySizeKey).transform(Size::getWidth))
                    .setRequiredBoolean("isFullscreen", details.get(VMNVideoPlayerImpl.IsFullscreenKey))

                    .set("startRenditionKbps", startBitrate / 1000)
                    .set("minRenditionKbps", minBitrate / 1000)
                    .set("maxRenditionKbps", maxBitrate / 1000)
                    .set("lastRenditionKbps", lastBitrate / 1000)
                    .set("measuredBwKbps", bandwidthEstimator.getCurrentBandwidthEstimate() / 1000L)
                    .setRequiredInt("bufferSizeKb", details.get(AndroidPlayerContext.BufferCapKey).transform(n -> n * 1000))
                    .setNull("bufferSizeMs")
                    .set("bufferedLastMs", bufferDepth)
                    .setNull("bufferedLastKb")
                    .set("bufferedMaxMs", maxBufferDepth)
                    .setNull("bufferedMaxKb")

                    .set("rebufferDurationLastMs", stats.totalStallTime - stats.lastTotalStallTime)
                    .set("rebufferDurationSegmentTotalMs", stats.totalStallTime)
                    .set("rebufferEventsLast", stats.totalStalls - stats.lastTotalStalls)
                    .set("rebufferEventsSegmentTotal", stats.totalStalls)

                    .set("downshiftsLast", stats.totalDownshifts - stats.lastTotalDownshifts)
                    .set("upshiftsLast", stats.totalUpshifts - stats.lastTotalUpshifts)
                    .set("downshiftsSegmentTotal", stats.totalDownshifts)
                    .set("upshiftsSegmentTotal", stats.totalUpshifts)

                    .set("framesDroppedLast", stats.totalFramesDropped - stats.lastFramesDropped)
                    .set("framesDroppedSegmentTotal", stats.totalFramesDropped)

                    .setRequiredLong("mediaDurationMs", details.get(VMNVideoPlayerImpl.ClipDurationKey))
                    .set("mediaViewedMs", mediaViewedMs)
                    .set("mediaPlayheadMaxMs", stats.maxPlayheadPosition)
                    .setRequiredInt("segmentIndex", details.get(VMNVideoPlayerImpl.SegmentIndexKey).transform(n -> n + 1))
                    .build();
        }

        /**
         * Walks milestoneNames, so only mapped types appear; a mapped type that has not occurred
         * is passed as an empty Optional.
         */
        private JSONObject buildMilestonesNode() {
            final JSONUtil.JSONObjectBuilder builder = new JSONUtil.JSONObjectBuilder();
            for (final Map.Entry<InstrumentationSession.MilestoneType, String> e : milestoneNames.entrySet()) {
                builder.setRequiredLong(e.getValue(), Optional.from(milestoneOccurrences, e.getKey())
                        .transform(o -> o.timestamp));
            }
            return builder.build();
        }

        private Optional<String> buildConfigUrl(@Nullable final URI baseConfigURI) {
            return (baseConfigURI != null && config != null) ?
                    Optional.ofNullable(baseConfigURI.getScheme() + "://" + baseConfigURI.getHost() + config.optString("configURL")) :
                    Optional.empty();
        }

        /**
         * Checks run in order and the first match wins, so a code is only tested against the
         * mediagen set after failing the config and feed lists. Codes such as GENERAL_ERROR and
         * INTERNET_CONNECTION_ERROR fall through to "other".
         */
        @NonNull
        private String determineErrorPhase(final PlayerException ex) {
            final ErrorCode errorCode = ex.getErrorCode();

            if (errorCode == PlayerConfigServiceImpl.CONFIG_FETCH_ERROR
                    || errorCode == PlayerConfigServiceImpl.CONFIG_PARSE_ERROR
                    || errorCode == PlayerConfigServiceImpl.CONFIG_LOCATION_ERROR
                    || errorCode == PlayerConfigServiceImpl.CONFIG_CONTEXT_ERROR
                    || errorCode == PlayerConfigServiceImpl.CONFIG_UNAVAIL_ERROR) {
                return "config";
            } else if (errorCode == MediaRssService.MRSS_FETCH_ERROR
                    || errorCode == MediaRssService.MRSS_PARSE_ERROR) {
                return "feed";
            } else if (MediagenService.getStaticMediagenCodes().contains(errorCode)) {
                return "mediagen";
            } else if (errorCode == VMNVideoPlayer.AD_CONFIG_ERROR
                    || errorCode == VMNVideoPlayer.AD_PLAYBACK_ERROR
                    || errorCode == VMNVideoPlayer.AD_REQUEST_TIMEOUT
                    || errorCode == VMNVideoPlayer.AD_REQUEST_HARD_TIMEOUT
                    || errorCode == VMNVideoPlayer.GENERAL_AD_ERROR) {
                return "ads";
            } else if (errorCode == PlayableClip.PLAYBACK_ERROR
                    || errorCode == PlayableClip.MasterM3u8RequestError
                    || errorCode == PlayableClip.PlaylistM3u8RequestError
                    || errorCode == PlayableClip.ChunkRequestError) {
                return "content";
            }

            return "other";
        }

        /**
         * NONFATAL gives 30, or 40 for ad errors; CRITICAL gives 50; FATAL gives 60; any other
         * level gives 30.
         */
        private int determineErrorLevel(final PlayerException ex) {
            switch (ex.getLevel()) {
                case NONFATAL:
                    return (isAdError(ex.getErrorCode())) ? 40 : 30;
                case FATAL:
                    return 60;
                case CRITICAL:
                    return 50;
                default:
                    break;
            }

            return 30;
        }

        /**
         * Builds the fields shared by all beacon kinds. Values read from config stay absent until
         * a config is known, and contentType and itemCount stay absent until the content data
         * completes. "avgBandwidthKbps" comes from lastBitrate, while the playback node takes
         * measured bandwidth from the estimator.
         */
        private JSONObject getBeaconBase(@NonNull final PropertyProvider details) {
            final Optional<URI> feedUrl = details.get(MediaRssService.MediaRssUrlKey);

            return JSONUtil.newObject()
                    .set("client", "android")
                    .set("data", JSONUtil.newObject()
                            .set("sessionId", sessionId.toString())
                            .setRequiredString("segmentId", details.get(VMNVideoPlayerImpl.CurrentSegmentKey).transform(VMNClip::getMgid).transform(MGID::asString))
                            .set("segmentPlayId", stats.segmentPlayId.toString())
                            .set("playId", playId.get())
                            .setRequiredString("mgid", Optional.ofNullable(preparedContentItem.get())
                                    .transform(c -> c.getSession().getContentMgid().withoutContentIdentifier()))
                            .setRequiredString("contentId", Optional.ofNullable(preparedContentItem.get())
                                    .transform(c -> c.getSession().getContentMgid().asString()))
                            .set("network", JSONUtil.newObject()
                                    .setRequiredString("name", Optional.ofNullable(config).follow(c -> JSONUtil.optString(c, "name")))
                                    .setRequiredString("geo", Optional.ofNullable(config).follow(c -> JSONUtil.optString(c, "geo")))
                                    .setRequiredString("type", Optional.ofNullable(config).follow(c -> JSONUtil.optString(c, "networkConnectionType")))
                                    .setRequiredInt("bwKbps", Optional.ofNullable(config).follow(c -> JSONUtil.optInteger(c, "bw")))
                                    .setRequiredString("timezone", Optional.ofNullable(config).follow(c -> JSONUtil.optString(c, "timezone")))
                                    .setRequiredString("mobileConnectionType", stringForNetworkType(mobileConnectionTypeSupplier.get()))
                                    .set("avgBandwidthKbps", lastBitrate / 1000)
                                    .build())
                            .set("device", JSONUtil.newObject()
                                    .set("brand", resources.deviceBrand())
                                    .set("hardware", resources.deviceHardware())
                                    .set("manufacturer", resources.deviceManufacturer())
                                    .set("deviceType", resources.deviceModel())
                                    .set("os", "AndroidOS")
                                    .set("osVersion", resources.coreVersion())
                                    .set("bootloaderVersion", resources.deviceBootloaderVersion())
                                    .setRequiredString("radioVersion", Optional.ofNullable(resources.deviceRadioVersion())
                                            .filter(v -> !Strings.isEmpty(v)))
                                    .build())
                            .set("config", JSONUtil.newObject()
                                    .setRequiredString("type", Optional.ofNullable(config)
                                            .follow(c -> JSONUtil.optString(c, "type"))
                                            .filter(MegaBeaconInstrumentationAggregator::isValidTypeName))
                                    .setRequiredString("contentType", getOptContentItem()
                                            .transform(c -> contentTypeName(c.getContentType())))
                                    .set("useMediaGenFromFeed", false)
                                    .setRequiredString("group", Optional.ofNullable(config)
                                            .follow(c -> JSONUtil.optString(c, "group")))
                                    .set("isDesktop", false)
                                    .set("autoPlay", true)
                                    .set("seamlessEnabled", false)
                                    .set("hlsJsEnabled", false)
                                    .build())
                            .set("feed", JSONUtil.newObject()
                                    .setRequiredString("feedUrl", feedUrl.transform(URI::toString))
                                    .setRequiredString("feedServer", getMrssFeedRootUri(feedUrl))
                                    .set("franchise", Optional.ofNullable(config)
                                            .transform(c -> c.optJSONObject("overrideParams"))
                                            .transform(m -> m.optString("franchise", null))
                                            .orElse(getFranchiseFromCurrentClip(details)))
                                    .setRequiredString("brand", Optional.ofNullable(preparedContentItem.get())
                                            .transform(c -> c.getSession().getContentMgid().getDomain()))
                                    .setRequiredInt("itemCount", getOptContentItem().transform(c -> c.getClips().size()))
                                    .build())
                            .set("ver", JSONUtil.newObject()
                                    .set("playerVersion", resources.playerVersion())
                                    .setRequiredString("bentoVersion", Optional.of(
                                            ClassLoaderUtil.getValueOfStaticField("com.quadafen.android.bento.BuildConfig", "VERSION_NAME"))
                                            .filter(v -> !Strings.isEmpty(v)))
                                    .setRequiredString("tveVersion", Optional.of(
                                            ClassLoaderUtil.getValueOfStaticField("com.quadafen.android.tveauthcomponent.BuildConfig", "VERSION_NAME"))
                                            .filter(v -> !Strings.isEmpty(v)))
                                    .build())
                            .set("urls", JSONUtil.newObject()
                                    .optSetString("configUrl", buildConfigUrl(configUrl))
                                    .optSetString("mediaGenUrl", details.get(MediagenService.MediagenUrlKey).transform(URIPattern::asString))
                                    .optSetString("src", details.get(VMNVideoPlayerImpl.VideoRenditionUriKey).transform(URI::toString))
                                    .build())
                            .set("ads", createAdConfigNode(Optional.of(details)))
                            .build())
                    .build();
        }

        /**
         * Reduces the feed URL to its root via URIs.getRootUri; an empty result becomes an absent
         * value.
         */
        private Optional<String> getMrssFeedRootUri(final Optional<URI> feedUrl) {
            return feedUrl
                    .transform(uri -> URIs.getRootUri(uri).toString())
                    .filter(v -> !Strings.isEmpty(v));
        }

        /**
         * The cast turns the result of follow into Optional<String> so orElse returns the clip's
         * franchise or DEFAULT_FRANCHISE.
         */
        @NonNull
        private String getFranchiseFromCurrentClip(@NonNull final PropertyProvider details) {
            return ((Optional<String>) details.get(VMNVideoPlayerImpl.CurrentSegmentKey)
                    .follow(VMNClip::getFranchise))
                    .orElse(DEFAULT_FRANCHISE);
        }

        /**
         * With no details every field is absent, including siteSectionId and preloadAdManifest,
         * which are only set when details exist.
         */
        @NonNull
        private JSONObject createEmptyAdConfigNode() {
            return createAdConfigNode(Optional.empty());
        }

        /**
         * profileId joins network id and profile with a colon, e.g. "123" and "p1" give "123:p1";
         * without a network id it becomes ":p1". preloadAdManifest is false whenever details are
         * given.
         */
        @NonNull
        private JSONObject createAdConfigNode(@NonNull final Optional<PropertyProvider> details) {
            final Optional<URI> serviceUri = details.follow(p -> p.get(InstrumentationSession.AdServiceUrlKey));
            final Optional<String> adNetworkId = details.follow(p -> p.get(InstrumentationSession.AdNetworkIdKey));
            final Optional<String> adUserProfile = details.follow(p -> p.get(InstrumentationSession.AdUserProfileKey));
            return JSONUtil.newObject()
                    .setRequiredString("adServer", serviceUri
                            .transform(u -> URIs.getRootUri(u))
                            .transform(Object::toString))
                    .setRequiredString("networkId", adNetworkId)
                    .setRequiredString("profileId", adUserProfile.transform(profile -> adNetworkId
                            .transform(Object::toString)
                            .orElse("") + ":" + profile))
                    .setRequiredString("siteSectionId", (details.isPresent()) ?
                            Optional.ofNullable(config).follow(c -> JSONUtil.optString(c, "freewheelSiteSection")) :
                            Optional.empty())
                    .setRequiredBoolean("preloadAdManifest", (details.isPresent()) ?
                            Optional.of(false) : Optional.empty())
                    .build();
        }

        /**
         * Only logs; the session's state and recorded milestones are left as they are.
         */
        @Override
        public void close() {
            PLog.v(TAG, "closing");
        }

        /**
         * Boxed fields so null means not reported; the packaging node writes them through
         * Optional.ofNullable.
         */
        private class PackagingInfo {
            Double renditionMaxFrameRate;
            Boolean has1080p;
            Integer attainableRenditionCount;
            Integer attainableRenditionMaxKbps;
            Integer attainableRenditionMaxWidth;
            Integer attainableRenditionMinKbps;
            Integer attainableRenditionMinWidth;
        }
    }


    /**
     * Ad node built from AdSpecs with the builder's default values; used where no ad entry exists
     * for the current index or phase.
     */
    private static JSONObject buildEmptyAdNode() {
        return buildAdNode(new AdSpecs.Builder().build());
    }

    /**
     * Fields of AdSpecs are wrapped with Optional.ofNullable, so unset specs become absent values;
     * third-party, actual bitrate and rendition kbps are always null.
     */
    private static JSONObject buildAdNode(final AdSpecs adSpecs) {
        return JSONUtil.newObject()
                .setRequiredInt("durationMs", Optional.ofNullable(adSpecs.durationMs))
                .setRequiredBoolean("isVast", Optional.ofNullable(adSpecs.vast))
                .setRequiredBoolean("isVpaid", Optional.ofNullable(adSpecs.vpaid))
                .setRequiredBoolean("amazonVideoBiddingEnabled", Optional.ofNullable(adSpecs.amazonVideoBiddingEnabled))
                .setRequiredString("adId", Optional.ofNullable(adSpecs.adId).transform(Object::toString))
                .setRequiredInt("desiredBitrate", Optional.ofNullable(adSpecs.desiredBitrateKbps))
                .setRequiredString("creativeRenditionId", Optional.ofNullable(adSpecs.creativeRenditionId).transform(Object::toString))
                .setRequiredString("creativeId", Optional.ofNullable(adSpecs.creativeId).transform(Object::toString))
                .setRequiredInt("renditionsCount", Optional.ofNullable(adSpecs.renditionCount))
                .setNull("isThirdParty")
                .setNull("actualBitrate")
                .setNull("renditionsMinKbps")
                .setNull("renditionsMaxKbps")
                .build();
    }

    /**
     * Wraps a timestamp so milestoneOccurrences stores an immutable value per milestone type.
     */
    private static class MilestoneOccurrence {
        final long timestamp;

        MilestoneOccurrence(final long timestamp) {
            this.timestamp = timestamp;
        }
    }

    /**
     * Counters for one segment; a multi-clip item gets a new instance per loaded clip, giving it a
     * new segment play id.
     */
    private static class Stats {
        final UUID segmentPlayId = UUID.randomUUID();

        int totalFramesDropped;
        boolean firstBeaconInClip = true;
        /**
         * Unpaused play time in milliseconds, advanced by updateElapsedClockTime on each
         * one-second milestone.
         */
        long elapsedClockTime;
        long lastVpBeaconDispatchTime;
        long totalStallTime;
        int totalUpshifts;
        int totalDownshifts;
        int totalStalls;
        /**
         * The last* fields hold the totals sent in the previous playback beacon; buildPlaybackNode
         * subtracts them to get per-beacon deltas.
         */
        long lastTotalStallTime;
        int lastTotalStalls;
        int lastFramesDropped;
        int lastTotalUpshifts;
        int lastTotalDownshifts;
        /**
         * Largest playhead position seen in this segment, in the units carried by
         * CurrentPlayheadPositionKey.
         */
        long maxPlayheadPosition;
    }


    /**
     * Sends without a "$schema" field, as used for start-time, midroll and playback beacons.
     */
    private void deliverBeacon(final JSONObject beacon) {
        deliverBeacon(beacon, null);
    }

    /**
     * The message is built on the caller's thread with one event, and only the send runs on the
     * executor. "$schema" is added only when the schema string is non-empty.
     */
    private void deliverBeacon(final JSONObject beacon, final String schema) {
        JSONObject message = new JSONObject();
        JSONArray events = new JSONArray();

        if (!Strings.isEmpty(schema)) {
            JSONUtil.set(message, "$schema", schema);
        }
        events.put(beacon);
        JSONUtil.set(message, "events", events);
        executor.submit(() -> {
            messenger.deliverBeacon(message);
        });
    }


    /**
     * Flags are boxed so NO_ADS_INFO can hold nulls, which buildAdsNode turns into absent values.
     * adBreak is never null; a null argument becomes an empty array.
     */
    static final class AdsInfo {
        final Boolean containsVast;
        final Boolean containsVpaid;
        final Boolean containsAmazonVideoBidding;
        final JSONArray adBreak;

        AdsInfo(final Boolean containsVast, final Boolean containsVpaid, final Boolean containsAmazonVideoBidding, final JSONArray adBreak) {
            this.containsVast = containsVast;
            this.containsVpaid = containsVpaid;
            this.containsAmazonVideoBidding = containsAmazonVideoBidding;
            this.adBreak = (adBreak == null) ? new JSONArray() : adBreak;
        }
    }

    /**
     * Each flag ends true if any ad reports true. Once true it is not overwritten, e.g. ads with
     * vast false, true and null give true. A missing ad list yields NO_ADS_INFO, while an empty
     * list yields a new all-false instance.
     */
    @NonNull
    static AdsInfo extractAdProperties(@NonNull final PropertyProvider details) {
        return details.get(InstrumentationSession.AdsKey)
                .transform(val -> {
                    boolean vast = false;
                    boolean vpaid = false;
                    boolean awsEnabled = false;
                    final JSONArray ads = new JSONArray();
                    for (final AdSpecs adSpecs : val) {
                        if (adSpecs.vast != null && !vast) {
                            vast = adSpecs.vast;
                        }
                        if (adSpecs.vpaid != null && !vpaid) {
                            vpaid = adSpecs.vpaid;
                        }
                        if (adSpecs.amazonVideoBiddingEnabled != null && !awsEnabled) {
                            awsEnabled = adSpecs.amazonVideoBiddingEnabled;
                        }
                        ads.put(buildAdNode(adSpecs));
                    }
                    return new AdsInfo(vast, vpaid, awsEnabled, ads);
                })
                .orElse(NO_ADS_INFO);
    }


    /**
     * The final fields are declared at the end of the class; the constructor assigns all of them,
     * and every Session reads them through the outer instance.
     */
    @NonNull
    private final SignallingExecutor executor;
    @NonNull
    private final MegaBeaconMessenger messenger;
    @NonNull
    private final Supplier<Calendar> timeSupplier;
    @NonNull
    private final PlayerResources resources;
    @NonNull
    private final BandwidthEstimator bandwidthEstimator;
    @NonNull
    private final Supplier<ConnectionType> mobileConnectionTypeSupplier;
}
