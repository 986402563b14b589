/*
 * Builds a VMNContentItem for one content session in three steps: a player-config fetch, a Media
 * RSS fetch, and then one mediagen fetch per clip spread across the executor. After each step a
 * private *Loaded method completes that step's future and advances stage, so callers can follow
 * progress through the four getters. On any runtime failure, errorHappened fails the current
 * stage's future and every later one, and load rethrows a critical PlayerException. An instance is
 * single-use, because load runs only while stage is NotStarted. Instrumentation milestones bracket
 * each fetch.
 */
package com.quadafen.android.player;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;

import com.quadafen.android.auth.AuthBridge;
import com.quadafen.android.player.content.MediaRssService;
import com.quadafen.android.player.content.MediagenService;
import com.quadafen.android.player.content.PlayerConfigServiceImpl;
import com.quadafen.android.player.instrumentation.InstrumentationSession;
import com.quadafen.android.player.model.MGID;
import com.quadafen.android.player.model.VMNClipImpl;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.model.VMNContentItemImpl;
import com.quadafen.android.player.model.VMNContentSession;
import com.quadafen.android.player.model.VMNRenditionImpl;
import com.quadafen.concurrent.SettableSignallingFuture;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.concurrent.SignallingExecutors;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.mgmt.BatchException;
import com.quadafen.mgmt.Owned;
import com.quadafen.player.content.PlayerConfigService;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.IORuntimeException;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.URIPattern;
import com.quadafen.util.Utils;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ContentLoader {

    /**
     * Seconds passed to spreadAndCollect as the limit for the whole batch of mediagen fetches;
     * running past it surfaces as a TimeoutException in fillMediagenClips.
     */
    private static final int ALL_CLIPS_TIMEOUT_SECS = 15;

    public static final InstrumentationSession.MilestoneType PlayerConfigRequestedMilestone = new InstrumentationSession.MilestoneType("PlayerConfigRequestedMilestone");
    public static final InstrumentationSession.MilestoneType PlayerConfigReceivedMilestone = new InstrumentationSession.MilestoneType("PlayerConfigReceivedMilestone");

    public static final PropertyProvider.Key<URI> PlayerConfigUrlKey = new PropertyProvider.Key<>(ContentLoader.class, "PlayerConfigUrlKey");
    public static final PropertyProvider.Key<String> PlayerConfigKey = new PropertyProvider.Key<>(ContentLoader.class, "PlayerConfigKey");
    public static final PropertyProvider.Key<String> LanguageCodeKey = new PropertyProvider.Key<>(String.class, "LanguageCodeKey");

    /**
     * Declaration order matters: errorHappened falls through its cases in this order, so a failure
     * at one stage also fails every later stage.
     */
    private enum Stage {NotStarted, PlayerConfig, MediaRss, Mediagen, ContentItem, Done}

    @NonNull
    private final Properties properties;
    @NonNull
    private final SignallingExecutor executor;
    @NonNull
    private final AuthBridge authBridge;
    @NonNull
    private final PlayerConfigService playerConfigService;
    @NonNull
    private final MediaRssService mediaRssService;
    @NonNull
    private final MediagenService mediagenService;
    @NonNull
    private final ErrorHandler errorHandler;

    /**
     * Moves forward only, through load, the *Loaded methods and errorHappened; it tells
     * errorHappened which futures are still pending.
     */
    private Stage stage = Stage.NotStarted;
    /**
     * Each future is completed exactly once, either with a value by its *Loaded method or with an
     * exception by errorHappened.
     */
    @Owned @NonNull private final SettableSignallingFuture<DocumentReference> futurePlayerConfig = new SettableSignallingFuture<>();
    @Owned @NonNull private final SettableSignallingFuture<DocumentReference> futureMediaRss = new SettableSignallingFuture<>();
    @Owned @NonNull private final SettableSignallingFuture<List<DocumentReference>> futureMediagens = new SettableSignallingFuture<>();
    @Owned @NonNull private final SettableSignallingFuture<VMNContentItem> futureContent = new SettableSignallingFuture<>();

    public ContentLoader(@NonNull Properties properties,
                         @NonNull SignallingExecutor executor,
                         @NonNull AuthBridge authBridge,
                         @NonNull PlayerConfigService playerConfigService,
                         @NonNull MediaRssService mediaRssService,
                         @NonNull MediagenService mediagenService,
                         @NonNull ErrorHandler errorHandler) {
        this.properties = properties;
        // The constructor checks every collaborator except properties with requireArgument.
        this.executor = Utils.requireArgument("executor", executor);
        this.authBridge = Utils.requireArgument("authBridge", authBridge);
        this.playerConfigService = Utils.requireArgument("playerConfigService", playerConfigService);
        this.mediaRssService = Utils.requireArgument("mediaRssService", mediaRssService);
        this.mediagenService = Utils.requireArgument("mediagenService", mediagenService);
        this.errorHandler = Utils.requireArgument("errorhandler", errorHandler);
    }

    /**
     * Sets the future before advancing stage, so an error raised afterwards starts failing futures
     * from the MediaRss one.
     */
    private void playerConfigLoaded(DocumentReference doc) {
        futurePlayerConfig.set(doc);
        stage = Stage.MediaRss;
    }

    private void mediaRssLoaded(DocumentReference doc) {
        futureMediaRss.set(doc);
        stage = Stage.Mediagen;
    }

    private void mediagensLoaded(List<DocumentReference> docs) {
        futureMediagens.set(docs);
        stage = Stage.ContentItem;
    }

    private void contentItemLoaded(VMNContentItem contentItem) {
        futureContent.set(contentItem);
        stage = Stage.Done;
    }

    /**
     * Cases fall through with no break. A failure in Mediagen, for example, fails futureMediagens
     * and futureContent, while futurePlayerConfig and futureMediaRss keep the values they already
     * hold. In Done no case matches, so no future is touched.
     */
    private void errorHappened(RuntimeException e) {
        switch (stage) {
            case NotStarted:
            case PlayerConfig:
                futurePlayerConfig.setException(e);
            case MediaRss:
                futureMediaRss.setException(e);
            case Mediagen:
                futureMediagens.setException(e);
            case ContentItem:
                futureContent.setException(e);
        }
        // Setting Done afterwards makes any later load call throw, even after a failure.
        stage = Stage.Done;
    }

    public SignallingFuture<DocumentReference> getFuturePlayerConfig() {
        return futurePlayerConfig;
    }

    public SignallingFuture<DocumentReference> getFutureMediaRss() {
        return futureMediaRss;
    }

    public SignallingFuture<List<DocumentReference>> getFutureMediagens() {
        return futureMediagens;
    }

    public SignallingFuture<VMNContentItem> getFutureContentItem() {
        return futureContent;
    }

    /**
     * @deprecated Use {@link ContentLoader#load(VMNContentSession, InstrumentationSession)} instead
     */
    @Deprecated
    public void startLoading(@NonNull VMNContentSession session, @NonNull InstrumentationSession instrumentation) {
        load(session, instrumentation);
    }

    /**
     * Runs synchronously and blocks on the player-config future's get(). It returns nothing;
     * results come through the futures, and on failure the exception is both stored in the futures
     * and thrown.
     */
    public void load(@NonNull VMNContentSession session, @NonNull InstrumentationSession instrumentation) {
        // Guards single use: any stage other than NotStarted, including Done after a failure,
        // rejects the call.
        if (stage != Stage.NotStarted) {
            throw new IllegalStateException("load may not be called twice on a ContentLoader");
        } else {
            stage = Stage.PlayerConfig;
        }

        final VMNContentItem.Builder contentItemBuilder;

        try {
            MGID contentMgid = session.getContentMgid();
            // The builder gathers data across all steps; clips are added only at the end, once the
            // mediagen results are known.
            contentItemBuilder = new VMNContentItemImpl.Builder(contentMgid, session.getAppName())
                    .coppaCompliant(session.isCOPPACompliant())
                    .authRequired(session.isAuthRequired());
            // The language is recorded only when the session has one; otherwise the property stays
            // unset.
            session.getLanguage().with(lang -> instrumentation.setProperty(LanguageCodeKey, lang));
            final URI pmtUri = playerConfigService.getPlayerConfigUrl(session.getContentMgid());
            instrumentation.milestoneReached(PlayerConfigRequestedMilestone, new Properties().put(PlayerConfigUrlKey, pmtUri));
            // Blocks until the player config string arrives. A failure here leaves stage at
            // PlayerConfig, so all four futures fail.
            final String pmt = playerConfigService.getPlayerConfig(session.getContentMgid(), session.getAppName(), properties).get();
            final PlayerConfigService.Configuration configuration = PlayerConfigServiceImpl.buildConfigurationFromPMT(pmt);
            contentItemBuilder.playerConfig(configuration.getPlayerConfigDocument());
            playerConfigLoaded(new DocumentReference(pmtUri, configuration.getPlayerConfigDocument()));
            instrumentation.milestoneReached(PlayerConfigReceivedMilestone, new Properties().put(PlayerConfigKey, configuration.getPlayerConfigDocument()));

            instrumentation.milestoneReached(MediaRssService.RequestedMilestone);

            // A missing session language is passed as null to the URI builder.
            final URI mediaRssUri = mediaRssService.getMediaRssUri(configuration.getMediaRSSLocation(), contentMgid, session.getLanguage().orElse(null));
            instrumentation.setProperty(MediaRssService.MediaRssUrlKey, mediaRssUri);
            final String document = mediaRssService.fetchDocument(mediaRssUri, authBridge, session.isAuthRequired());
            mediaRssService.fillItemFromDocument(contentItemBuilder, document);

            // inject content metadata
            configuration.injectContentMetadata(contentItemBuilder);

            // An unset fullEpisode is passed as true here. Clip-level parse problems are reported
            // as NONFATAL through the error handler and do not abort loading.
            List<VMNClipImpl.Builder> clipBuilders = mediaRssService.buildClipsForDocument(document,
                    Utils.withDefault(contentItemBuilder.fullEpisode, true),
                    (message, cause) ->
                            errorHandler.fail(exceptionWithContext(MediaRssService.MRSS_PARSE_ERROR, cause)
                                    .setLevel(PlayerException.Level.NONFATAL)
                                    .addMessage(message)));
            // Marked loaded only after the clips are built, so a failure in buildClipsForDocument
            // still fails futureMediaRss.
            mediaRssLoaded(new DocumentReference(mediaRssUri, document));
            instrumentation.milestoneReached(MediaRssService.ReceivedMilestone);

            // inject clip metadata
            for (VMNClipImpl.Builder builder : clipBuilders) {
                configuration.injectClipMetadata(builder);
            }

            try {
                instrumentation.milestoneReached(MediagenService.RequestedMilestone);

                List<VMNClipImpl> clips = fillMediagenClips(session, configuration, contentItemBuilder, clipBuilders, instrumentation);

                instrumentation.milestoneReached(MediagenService.ReceivedMilestone);
                contentItemLoaded(contentItemBuilder.clips(clips).build());
            } catch (RuntimeException e) {
                // Add more context to the exception
                PlayerException exception = exceptionWithContext(ErrorCode.GENERAL_ERROR, e);
                // Tags the error with the first clip's segment and mediagen URL when any clips
                // exist; with an empty list nothing is added.
                updateErrorProperties(exception, clipBuilders.isEmpty() ? null : clipBuilders.get(0));
                // This rethrow is caught by the outer handler below, which wraps the exception
                // again as CRITICAL.
                throw exception;
            }
        } catch (RuntimeException e) {
            // Every runtime failure of load ends here, so callers always see a CRITICAL
            // PlayerException whose cause is the original error.
            PlayerException exception = exceptionWithContext(ErrorCode.GENERAL_ERROR, e)
                    .setLevel(PlayerException.Level.CRITICAL)
                    .addMessage("Failed to build complete content item from session data.");
            errorHappened(exception);
            throw exception;
        }
    }

    /**
     * Fetches and parses mediagen for every clip builder, drops the clips that were skipped,
     * publishes the collected mediagen documents, and returns the clips in their original order.
     */
    private List<VMNClipImpl> fillMediagenClips(VMNContentSession session, PlayerConfigService.Configuration configuration, VMNContentItem.Builder contentItemBuilder, List<VMNClipImpl.Builder> clipBuilders, @NonNull InstrumentationSession instrumentation) {
        // One slot per clip, indexed by the clip's position, so each task writes only its own slot
        // and the order matches clipBuilders. Skipped clips leave a null.
        final DocumentReference[] documentReferences = new DocumentReference[clipBuilders.size()];
        try {
            List<VMNClipImpl> clips =
                    SignallingExecutors.spreadAndCollect(executor, ALL_CLIPS_TIMEOUT_SECS, TimeUnit.SECONDS, clipBuilders,
                            (clipBuilder, i) -> {
                                Pair<VMNClipImpl, DocumentReference> result =
                                        loadClipFromMediagen(clipBuilder, session, configuration, contentItemBuilder, instrumentation);
                                // For a skipped clip, result.second is null, so the slot stays
                                // empty.
                                documentReferences[i] = result.second;
                                return result.first;
                            });
            // Cull the null elements because not every clip can or should be fetched
            List<VMNClipImpl> loadedClips = new ArrayList<>();
            for (VMNClipImpl clip : clips) {
                if (clip != null) {
                    loadedClips.add(clip);
                }
            }
            // The load fails only when every clip was skipped. With three clips where only the
            // second was skipped, clips is [c0, null, c2], loadedClips is [c0, c2], and two
            // documents are published.
            if (loadedClips.isEmpty()) {
                throw PlayerException.make(MediagenService.MEDIAGEN_FETCH_ERROR)
                        .addMessage("No clips were able to be fetched");
            }

            List<DocumentReference> documents = new ArrayList<>();
            for (DocumentReference mediagenDocument : documentReferences) {
                if (mediagenDocument != null) {
                    documents.add(mediagenDocument);
                }
            }
            // Not reached when every clip was skipped or the batch failed; in those cases
            // errorHappened later fails futureMediagens.
            mediagensLoaded(documents);
            return loadedClips;

        } catch (TimeoutException e) {
            throw exceptionWithContext(MediagenService.MEDIAGEN_FETCH_ERROR, e)
                    .addMessage("Timed out while loading Mediagen responses");
        } catch (InterruptedException e) {
            throw exceptionWithContext(MediagenService.MEDIAGEN_FETCH_ERROR, e)
                    .addMessage("Interrupted while loading Mediagen responses");
        } catch (BatchException e) {
            // Only the first cause of the batch is reported, and it is labelled as a parse error.
            throw exceptionWithContext(MediagenService.MEDIAGEN_PARSE_ERROR, e.getAllCauses().iterator().next())
                    .addMessage("Failed to parse while loading Mediagen responses");
        }
    }

    @NonNull
    private Pair<VMNClipImpl, DocumentReference> loadClipFromMediagen(
            VMNClipImpl.Builder clipBuilder,
            VMNContentSession session,
            PlayerConfigService.Configuration configuration,
            VMNContentItem.Builder contentItemBuilder, @NonNull InstrumentationSession instrumentation) {
        // Nested ternary: tracking allowed and coppaCompliant gives content-only tracking; allowed
        // and not compliant gives full tracking; not allowed gives no tracking.
        MediagenService.UserTrackingLevel userTrackingLevel =
                session.isUserTrackingAllowed()
                        ? contentItemBuilder.coppaCompliant
                        ? MediagenService.UserTrackingLevel.TRACKING_ALLOWED_FOR_CONTENT_ONLY
                        : MediagenService.UserTrackingLevel.TRACKING_ALLOWED
                        : MediagenService.UserTrackingLevel.TRACKING_NOT_ALLOWED;

        final URI mediagenUrl = mediagenService.getMediagenUrl(
                configuration.getMediagenLocation(),
                clipBuilder.mgid,
                authBridge.getCurrentProvider(),
                configuration.getSiteSection(),
                session.getLanguage().orElse(null),
                userTrackingLevel);
        // Stored on the builder before the fetch so that updateErrorProperties can report the URL
        // if the fetch fails.
        clipBuilder.mediagenURL(URIPattern.forString(mediagenUrl.toString()));

        String document;
        try {
            document = mediagenService.fetchMediagenXml(
                    mediagenUrl, authBridge, session.isAuthRequired());
        } catch (PlayerException e) {
            updateErrorProperties(e, clipBuilder);
            // A skippable failure is reported as NONFATAL, and this clip becomes a null entry that
            // fillMediagenClips culls.
            if (canSkipClip(contentItemBuilder, e)) {
                errorHandler.fail(exceptionWithContext(MediagenService.MEDIAGEN_FETCH_ERROR, e)
                        .setLevel(PlayerException.Level.NONFATAL)
                        .addMessage("There was an error fetching the mediagen XML"));
                return new Pair<>(null, null);
            } else {
                // Any other PlayerException propagates to spreadAndCollect and fails the whole
                // batch.
                throw e;
            }
        }

        // Parse problems found while populating the clip are reported as NONFATAL and do not stop
        // the clip from being built.
        VMNClipImpl clip = mediagenService.populateClipBuilder(
                document,
                clipBuilder,
                contentItemBuilder,
                (message, cause) -> errorHandler.fail(exceptionWithContext(MediagenService.MEDIAGEN_PARSE_ERROR, cause)
                        .addMessage(message)
                        .setLevel(PlayerException.Level.NONFATAL)))
                .build();

        return new Pair<>(clip, new DocumentReference(mediagenUrl, document));
    }

    /**
     * Skips only when the wrapped cause is an IORuntimeException and the item is not a full
     * episode. Unlike in load, an unset fullEpisode counts as false here, so it allows skipping.
     */
    private boolean canSkipClip(VMNContentItem.Builder contentItemBuilder, PlayerException exception) {
        return exception.getCause() instanceof IORuntimeException && !Utils.withDefault(contentItemBuilder.fullEpisode, false);
    }

    /**
     * Adds to the exception a segment snapshot built with NO_RENDITION and the builder's
     * franchise, plus the builder's mediagen URL. A null builder adds nothing.
     */
    private static void updateErrorProperties(@NonNull PlayerException exception, @Nullable VMNClipImpl.Builder clipBuilder) {
        if (clipBuilder != null) {
            exception.addProperty(VMNVideoPlayerImpl.CurrentSegmentKey, clipBuilder.rendition(VMNRenditionImpl.NO_RENDITION).franchise(clipBuilder.franchise).build())
                    .addProperty(MediagenService.MediagenUrlKey, clipBuilder.mediagenURL);
        }
    }

    /**
     * Every PlayerException this class creates goes through here, so it carries the loader's
     * properties.
     */
    public PlayerException exceptionWithContext(@NonNull ErrorCode code, @NonNull Throwable cause) {
        return PlayerException.make(code, cause, properties);
    }

    /**
     * Pairs the URI a document was fetched from with its raw text; used as the value type of the
     * config, RSS and mediagen futures.
     */
    public static final class DocumentReference {
        public final URI source;
        public final String content;

        DocumentReference(URI source, String content) {
            this.source = source;
            this.content = content;
        }
    }
}
