/*
 * Serves as an abstract base for a player's shared services and per-clip error tracking, with
 * subclasses supplying the main-thread executor, connection type, resources and per-second
 * updater. The HTTP stack is built on first use and cached: a request handler throttled by a
 * RetryThrottler, then HttpService, which the MediaRss, Mediagen and player-config services all
 * share. prepareClipForItem finds the clip at a playhead and stores a fresh exception signal for
 * it. It builds a controller whose listener turns manifest and bitrate events into instrumentation
 * milestones and load failures into PlayerExceptions in that signal, then tells registered
 * delegates.
 */
package com.quadafen.android.player;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.android.auth.AuthBridge;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.api.VMNPlayerContext;
import com.quadafen.android.player.content.MediaRssService;
import com.quadafen.android.player.content.MediagenService;
import com.quadafen.android.player.content.PlayerConfigServiceImpl;
import com.quadafen.android.player.exo.ExoProvider;
import com.quadafen.android.player.exo.SampleSourceListener;
import com.quadafen.android.player.instrumentation.InstrumentationService;
import com.quadafen.android.player.instrumentation.InstrumentationSession;
import com.quadafen.android.player.instrumentation.InstrumentationSessionFinder;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.RenditionAlternatives;
import com.quadafen.android.player.model.VMNClip;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.concurrent.NamedThreadFactory;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.concurrent.SignallingReference;
import com.quadafen.concurrent.Updater;
import com.quadafen.functional.Function;
import com.quadafen.functional.Optional;
import com.quadafen.functional.Supplier;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.AutomaticCloser;
import com.quadafen.mgmt.CollectionMonitor;
import com.quadafen.mgmt.Lazy;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.ReflectiveCloser;
import com.quadafen.mgmt.RegisteringRepeater;
import com.quadafen.mgmt.RetryThrottler;
import com.quadafen.mgmt.Singleton;
import com.quadafen.net.ConnectionType;
import com.quadafen.net.HttpService;
import com.quadafen.net.UrlConnectionRequestHandler;
import com.quadafen.player.content.PlayerConfigService;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.JavaTimeSource;
import com.quadafen.util.PlayerException;
import com.quadafen.util.PlayerException.Level;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.Utils;

import java.io.IOException;
import java.net.URI;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import static com.quadafen.android.player.PlayableClip.ChunkRequestError;
import static com.quadafen.android.player.PlayableClip.MasterM3u8RequestError;
import static com.quadafen.android.player.PlayableClip.PLAYBACK_ERROR;
import static com.quadafen.android.player.PlayableClip.PlaylistM3u8RequestError;
import static com.quadafen.android.player.VMNVideoPlayerImpl.CurrentSegmentKey;
import static com.quadafen.android.player.VMNVideoPlayerImpl.VideoRenditionUriKey;
import static com.quadafen.concurrent.SignallingExecutors.signallingExecutor;
import static com.quadafen.util.ErrorCode.GENERAL_ERROR;
import static com.quadafen.util.Functional.lazy;
import static com.quadafen.util.Functional.singleton;
import static com.quadafen.util.PlayerException.ErrorUriKey;
import static com.quadafen.util.Time.javaTimeSource;
import static com.quadafen.util.Utils.requireArgument;
import static java.lang.String.format;
import static java.lang.System.identityHashCode;
import static java.util.UUID.randomUUID;
import static java.util.concurrent.Executors.defaultThreadFactory;
import static java.util.concurrent.Executors.newCachedThreadPool;
import static java.util.concurrent.TimeUnit.MILLISECONDS;

public abstract class JavaPlayerContext implements VMNPlayerContext
{
    /**
     * Tag computed from this instance; used by the PLog calls in determineErrorCode.
     */
    private final String TAG = Utils.generateTagFor( this );

    /**
     * Prefix for background thread names; the identity hash of this context is appended, so each
     * context's threads can be told apart.
     */
    private static final String BackgroundProcessingThreadName = "VMNPlayerProcessor";

    /**
     * Milestone types recorded on the prepared item's instrumentation session by the
     * SampleSourceListener in prepareClipForItem: manifest requested, manifest received, and
     * bitrate change.
     */
    public static final InstrumentationSession.MilestoneType HlsMasterManifestRequested = new InstrumentationSession.MilestoneType( "HlsMasterManifestRequested" );
    public static final InstrumentationSession.MilestoneType HlsMasterManifestReceived = new InstrumentationSession.MilestoneType( "HlsMasterManifestReceived" );
    public static final InstrumentationSession.MilestoneType VideoQualityChanged = new InstrumentationSession.MilestoneType( "VideoQualityChanged" );

    /**
     * Keys for the properties attached to those milestones: renditions, max frame rate and 1080p
     * flag on manifest receipt, average bitrate on quality change.
     */
    public static final PropertyProvider.Key<RenditionAlternatives> AttainableRenditionsKey = new PropertyProvider.Key<>( JavaPlayerContext.class, "AttainableRenditionsKey" );
    public static final PropertyProvider.Key<Double> RenditionMaxFrameRateKey = new PropertyProvider.Key<>( JavaPlayerContext.class, "RenditionMaxFrameRateKey" );
    public static final PropertyProvider.Key<Integer> AverageBitrateBpsKey = new PropertyProvider.Key<>( JavaPlayerContext.class, "AverageBitrateBpsKey" );
    public static final PropertyProvider.Key<Boolean> Has1080pKey = new PropertyProvider.Key<>( JavaPlayerContext.class, "Has1080pKey" );

    /**
     * Created on the first getHttpRequestHandler call and reused afterwards.
     */
    @Owned @Nullable private HttpService.RequestHandler httpRequestHandler;
    /**
     * These services are null until their getter first runs, then cached. Every one of them is
     * built over getHttpService, so the first of them to be requested also builds the handler and
     * HttpService.
     */
    @Owned @Nullable protected MediaRssService   mediaRssService;
    @Owned @Nullable protected MediagenService mediagenService;
    @Owned @Nullable protected HttpService httpService;
    @Owned @Nullable protected PlayerConfigService playerConfigService;

    /**
     * Created by getRetryThrottler with a 2-second setting; the request handler takes this same
     * instance when it is built.
     */
    @Owned @Nullable protected RetryThrottler retryThrottler;

    /**
     * Fans Delegate calls out to registered delegates, built with the main-thread executor.
     * getMainThreadExecutor is called while this field initializes, before any subclass
     * constructor body runs, so a subclass's implementation must not depend on its own fields. A
     * delegate failure is reported to the error handler as a NONFATAL GENERAL_ERROR instead of
     * propagating. getErrorHandler is only reached inside the lambda, after playerProvider is set.
     */
    @Owned @NonNull protected final RegisteringRepeater<Delegate> repeater = new RegisteringRepeater<>( Delegate.class,
                                                                                                        getMainThreadExecutor(),
                                                                                                        ( e ) -> getErrorHandler().fail(
                                                                                                                exceptionWithContext( GENERAL_ERROR, e )
                                                                                                                        .addMessage( "Delegate failed while processing PlayerContext messages" )
                                                                                                                        .setLevel( PlayerException.Level.NONFATAL ) ) );
    /**
     * Built over this object; close() hands off to it.
     */
    @Owned @NonNull private final ReflectiveCloser disposer = new ReflectiveCloser( this );
    /**
     * Maps each prepared clip to the signal holding its latest load error. Preparing the same clip
     * again replaces its entry, so the finder then returns the newer signal.
     */
    @Owned @NonNull private final Map<VMNClip, SignallingReference<PlayerException>> clipExceptionSignalMap = new HashMap<>();
    /**
     * Passed to the player provider and registered on its maintenance updater in the constructor.
     */
    @NonNull @Owned protected final AutomaticCloser automaticCloser = new AutomaticCloser();
    /**
     * Context properties merged into every exception made by exceptionWithContext;
     * getGlobalProperties returns this same instance, so callers can add to it.
     */
    private final Properties globalProperties = new Properties();
    /**
     * No pool exists until getBackgroundExecutor first runs. Threads come from a cached pool and
     * are named from the prefix and identity hash. For example, with a hash of 42 they are named
     * from "VMNPlayerProcessor-42".
     */
    @Owned private final Lazy<SignallingExecutor> playerBackgroundProcessingExecutor =
            lazy( () -> signallingExecutor(
                    newCachedThreadPool( new NamedThreadFactory( defaultThreadFactory(), format( "%s-%s", BackgroundProcessingThreadName,
                                                                                                 identityHashCode( this ) ) ) ) ) );
    /**
     * Drawn once per context and fixed for its lifetime.
     */
    private final UUID userSessionId = randomUUID();
    @NonNull @Owned protected final PlayerProvider playerProvider;
    @NonNull @Owned private final JavaTimeSource timeSource = javaTimeSource();
    /**
     * Passed unchanged to providePlayableClip through getBufferDepth.
     */
    private final int playerBufferDepth;
    /**
     * Built on timeSource, driven by the provider's progress updater, and also exposed as the
     * session finder.
     */
    @Owned @NonNull private final InstrumentationService instrumentationService;
    /**
     * Checked through requireArgument in the constructor, then held in a singleton that
     * getAuthBridge reads.
     */
    @NonNull @Owned private final Singleton<AuthBridge> authBridge;
    private String advertisingId;

    /**
     * Field initializers have already run, so timeSource and automaticCloser exist.
     * instrumentationService is created before it is registered, and playerProvider is assigned
     * before it is used.
     */
    protected JavaPlayerContext( @NonNull PlayerProvider playerProvider, AuthBridge authBridge, String advertisingId, int playerBufferDepth )
    {
        this.instrumentationService = new InstrumentationService( timeSource );
        this.playerProvider = playerProvider;
        this.advertisingId = advertisingId;
        this.playerBufferDepth = playerBufferDepth;
        this.authBridge = singleton( requireArgument( "authBridge", authBridge ) );
        // Gives the provider the closer, lets the maintenance updater drive it, and lets progress
        // updates feed instrumentation.
        this.playerProvider.setAutomaticCloser( automaticCloser );
        playerProvider.providePlayerMaintenanceUpdater().registerDelegate( automaticCloser );
        playerProvider.providePlayerProgressUpdater().registerDelegate( instrumentationService );
    }

    public PlayerProvider getPlayerProvider() { return playerProvider; }

    /**
     * Both are looked up from the provider on every call and not cached.
     */
    @NonNull public final CollectionMonitor getCollectionMonitor() { return playerProvider.provideCollectionMonitor(); }
    @NonNull public final ErrorHandler getErrorHandler() { return playerProvider.provideErrorHandler(); }

    /**
     * Builds a PlayerException from the code and cause, carrying globalProperties so every error
     * made here has the context's properties.
     */
    public PlayerException exceptionWithContext( @NonNull ErrorCode errorCode,
                                                 @NonNull Throwable cause ) { return PlayerException.make( errorCode, cause, globalProperties ); }
    public PlayerException exceptionWithContext( @NonNull ErrorCode errorCode ) { return PlayerException.make( errorCode, globalProperties ); }
    public AuthBridge getAuthBridge() { return authBridge.get(); }

    /**
     * The first call creates the thread pool; later calls return the same executor.
     */
    public SignallingExecutor getBackgroundExecutor() { return playerBackgroundProcessingExecutor.get(); }
    /**
     * Already called during field initialization to build the repeater.
     */
    public abstract SignallingExecutor getMainThreadExecutor();

    public abstract Supplier<ConnectionType> getConnectionTypeSupplier();
    public abstract PlayerResources getPlayerResources();

    /**
     * The first call builds a handler that takes the shared throttler at that moment and sends
     * each request through throttle, keyed by request.uri. The actual I/O is done by a
     * UrlConnectionRequestHandler. Later calls return the same handler.
     */
    public HttpService.RequestHandler getHttpRequestHandler()
    {
        if( httpRequestHandler == null ) httpRequestHandler = new HttpService.RequestHandler()
        {
            private final RetryThrottler retryThrottler = getRetryThrottler();
            private final HttpService.RequestHandler delegate = new UrlConnectionRequestHandler();

            @Override public HttpService.Response handleRequest( HttpService.Request request ) { return retryThrottler.throttle( request.uri, () -> delegate.handleRequest( request ) ); }
        };
        return httpRequestHandler;
    }

    public RetryThrottler getRetryThrottler()
    {
        // Fixed setting of 2 seconds, applied per URI by the request handler.
        if( retryThrottler == null ) retryThrottler = new RetryThrottler( 2, TimeUnit.SECONDS );
        return retryThrottler;
    }

    public HttpService getHttpService()
    {
        // Building the service also builds the request handler and throttler if they don't exist
        // yet.
        if( httpService == null ) httpService = new HttpService( getHttpRequestHandler() );
        return httpService;
    }

    public MediaRssService getMediaRssService()
    {
        // Shares the single HttpService with the other content services.
        if( mediaRssService == null ) mediaRssService = new MediaRssService( getHttpService(), getPlayerResources() );
        return mediaRssService;
    }

    public MediagenService getMediagenService()
    {
        // Also takes the provider's mediagen parser and system services at build time.
        if( mediagenService == null ) mediagenService = new MediagenService( playerProvider.provideMediagenParser(), getHttpService(), playerProvider.provideSystemServices(), getPlayerResources() );
        return mediagenService;
    }

    @Override public PlayerConfigService getPlayerConfigService()
    {
        // The provider's internet-enabled flag is read once, when the service is built, and is not
        // re-read afterwards. The service also receives the background executor, so that
        // executor's pool is created here if it does not exist yet.
        if( playerConfigService == null ) playerConfigService = new PlayerConfigServiceImpl( getHttpService(), getPlayerResources(), getBackgroundExecutor(), playerProvider.isInternetEnabled() );
        return playerConfigService;
    }


    public String getAdvertisingId() { return advertisingId; }

    /**
     * Replaces the stored ID; getAdvertisingId returns whatever was set last.
     */
    public void setAdvertisingId( String advertisingId ) { this.advertisingId = advertisingId; }

    public int getBufferDepth()
    {
        return playerBufferDepth;
    }

    /**
     * Returns a method reference over the live map, so a lookup sees clips prepared later; an
     * unknown clip yields null, as Map.get does.
     */
    @NonNull Function<VMNClip, SignallingReference<PlayerException>> getClipExceptionSignalFinder() { return clipExceptionSignalMap::get; }

    public abstract Updater getPerSecondUpdater();

    /**
     * Creates and announces the controller for the clip under position. The clip's exception
     * signal is put in the map before the controller is requested and before delegates hear of it,
     * so any of them can already look it up through getClipExceptionSignalFinder.
     */
    PlayableClipController prepareClipForItem( PreparedContentItem preparedContentItem,
                                               PlayheadPosition position,
                                               VMNContentItem contentItem,
                                               PropertyProvider itemProperties )
    {
        // Resolves the playhead against this content item; its millisecond offset becomes the
        // start position handed to the controller.
        final PlayheadPosition.Indexed indexedPlayhead = position.asIndexed( contentItem );
        VMNClip clip = contentItem.getClipContaining( indexedPlayhead );
        // A null value means no error yet; the listener below fills it on load failures.
        SignallingReference<PlayerException> exceptionSignal = new SignallingReference<>( null );
        clipExceptionSignalMap.put( clip, exceptionSignal );

        // Item properties are wrapped in a new Properties for the clip. The listener's callbacks
        // record milestones for preparedContentItem and write errors to this clip's signal.
        PlayableClipController playableClipController = playerProvider.providePlayableClip( clip,
                                                                                           new Properties( itemProperties ),
                                                                                           indexedPlayhead.getOffset( MILLISECONDS ),
                                                                                           getBufferDepth(),
                                                                                           new SampleSourceListener()
                                                                                           {
                                                                                               @Override public void hlsManifestRequested()
                                                                                               {
                                                                                                   // Records the manifest request on the session the
                                                                                                   // instrumentation service finds for the prepared
                                                                                                   // item.
                                                                                                   getInstrumentationService().sessionFor( preparedContentItem )
                                                                                                                              .with( session -> session.milestoneReached( HlsMasterManifestRequested ) );
                                                                                               }

                                                                                               @Override
                                                                                               public void hlsManifestReceived( RenditionAlternatives alternatives,
                                                                                                                                double maxFrameRate,
                                                                                                                                boolean has1080p )
                                                                                               {
                                                                                                   // Records manifest receipt with the attainable
                                                                                                   // renditions, max frame rate and 1080p flag as
                                                                                                   // milestone properties.
                                                                                                   getInstrumentationService().sessionFor( preparedContentItem )
                                                                                                                              .with( session -> session.milestoneReached(
                                                                                                                                      HlsMasterManifestReceived,
                                                                                                                                      new Properties()
                                                                                                                                              .put( AttainableRenditionsKey,
                                                                                                                                                    alternatives )
                                                                                                                                              .put( RenditionMaxFrameRateKey,
                                                                                                                                                    maxFrameRate )
                                                                                                                                              .put( Has1080pKey, has1080p ) ) );
                                                                                               }

                                                                                               @Override public void bitrateChanged( int bitrate )
                                                                                               {
                                                                                                   // Records a quality change with the new bitrate
                                                                                                   // under AverageBitrateBpsKey.
                                                                                                   getInstrumentationService().sessionFor( preparedContentItem )
                                                                                                                              .with( session -> session.milestoneReached(
                                                                                                                                      VideoQualityChanged,
                                                                                                                                      new Properties().put(
                                                                                                                                              AverageBitrateBpsKey,
                                                                                                                                              bitrate ) ) );
                                                                                               }

                                                                                               @Override
                                                                                               public void loadErrorOccurred( IOException error,
                                                                                                                              Optional<URI> sourceUri,
                                                                                                                              PropertyProvider properties )
                                                                                               {
                                                                                                   // Once a CRITICAL error is stored, it is kept and
                                                                                                   // later errors are dropped. Otherwise the newest
                                                                                                   // error replaces the stored one. For example, a
                                                                                                   // stored NONFATAL chunk error is overwritten by a
                                                                                                   // CRITICAL master error, and a NONFATAL error
                                                                                                   // arriving after that is ignored.
                                                                                                   PlayerException currentError = exceptionSignal.get();
                                                                                                   if( currentError == null || currentError.getLevel() != PlayerException.Level.CRITICAL )
                                                                                                   {
                                                                                                       // The level comes from CriticalFailureKey in the
                                                                                                       // event properties; a missing key counts as false,
                                                                                                       // giving NONFATAL.
                                                                                                       Level level = properties.get( ExoProvider.CriticalFailureKey )
                                                                                                                               .orElse( false )
                                                                                                               ? Level.CRITICAL
                                                                                                               : Level.NONFATAL;
                                                                                                       // The exception carries the event properties plus
                                                                                                       // the clip, the failing URI, the clip's mediagen URL
                                                                                                       // (each null when absent) and the rendition source.
                                                                                                       exceptionSignal.set( PlayerException
                                                                                                                                    .make( determineErrorCode( properties,
                                                                                                                                                               error ),
                                                                                                                                           error,
                                                                                                                                           new Properties( properties )
                                                                                                                                                   .put( CurrentSegmentKey,
                                                                                                                                                         clip )
                                                                                                                                                   .put( ErrorUriKey,
                                                                                                                                                         sourceUri
                                                                                                                                                                 .orElse(
                                                                                                                                                                         null ) )
                                                                                                                                                   .put( MediagenService.MediagenUrlKey,
                                                                                                                                                         clip.getMediagenURL()
                                                                                                                                                             .orElse(
                                                                                                                                                                 null ) )
                                                                                                                                                   .put( VideoRenditionUriKey,
                                                                                                                                                         clip.getRendition()
                                                                                                                                                             .getSource() ) )
                                                                                                                                .setLevel( level )
                                                                                                                                .addMessage(
                                                                                                                                        "Error occurred while loading media data from the sample source." ) );
                                                                                                   }
                                                                                               }

                                                                                               // Picks the error code from the file name of the failed clip URI
                                                                                               @NonNull
                                                                                               private ErrorCode determineErrorCode( PropertyProvider properties,
                                                                                                                                     IOException error )
                                                                                               {
                                                                                                   // Without FailedClipUriKey the result is
                                                                                                   // PLAYBACK_ERROR. Otherwise the file name decides
                                                                                                   // the code. For example, ".../Master_720.m3u8"
                                                                                                   // lowercases to "master_720.m3u8" and gives
                                                                                                   // MasterM3u8RequestError. "index_2.m3u8" gives
                                                                                                   // PlaylistM3u8RequestError, and "segment5.ts" gives
                                                                                                   // ChunkRequestError.
                                                                                                   return properties.get( ExoProvider.FailedClipUriKey )
                                                                                                                    .transform( uri ->
                                                                                                                    {
                                                                                                                        try
                                                                                                                        {
                                                                                                                            // URI.create throws on a malformed string, and an
                                                                                                                            // opaque URI has a null path. Both end up in the
                                                                                                                            // catch below and give PLAYBACK_ERROR.
                                                                                                                            URI clipUri = URI.create( uri );
                                                                                                                            String path = clipUri.getPath();
                                                                                                                            // When the path has no '/', lastIndexOf returns -1
                                                                                                                            // and the whole path is used as the file name.
                                                                                                                            // Lowercasing lets mixed-case names match the
                                                                                                                            // lowercase identifiers.
                                                                                                                            String filename = path.substring(
                                                                                                                                    path.lastIndexOf( '/' ) + 1 )
                                                                                                                                                  .toLowerCase();
                                                                                                                            // Checks run master, then index, then segment, and
                                                                                                                            // the first match wins. A name containing both
                                                                                                                            // "master" and "segment" therefore maps to the
                                                                                                                            // master error.
                                                                                                                            if( filename.contains( ClipUriIdentifier.MASTER.getValue() ) )
                                                                                                                                return MasterM3u8RequestError;
                                                                                                                            else if( filename.contains( ClipUriIdentifier.PLAYLIST.getValue() ) )
                                                                                                                                return PlaylistM3u8RequestError;
                                                                                                                            else if( filename.contains( ClipUriIdentifier.CHUNKS.getValue() ) )
                                                                                                                                return ChunkRequestError;
                                                                                                                            else
                                                                                                                            {
                                                                                                                                PLog.e( TAG,
                                                                                                                                        "Unidentified error occurred while loading media data from the sample source. Sending PlaylistM3u8RequestError as replacement. " +
                                                                                                                                        error );
                                                                                                                            }
                                                                                                                        }
                                                                                                                        catch( Exception e )
                                                                                                                        {
                                                                                                                            PLog.e( TAG,
                                                                                                                                    "Unidentified error occurred while loading media data from the sample source. Sending PlaylistM3u8RequestError as replacement. " +
                                                                                                                                    e );
                                                                                                                        }
                                                                                                                        // Reached when no identifier matched or after any
                                                                                                                        // exception above; in both cases an error is logged
                                                                                                                        // first.
                                                                                                                        return PLAYBACK_ERROR;
                                                                                                                    } )
                                                                                                                    .orElse( PLAYBACK_ERROR );
                                                                                               }
                                                                                           } );

        // Delegates get clipPrepared, then clipPreloaded, for the same controller; both calls go
        // through the repeater built with the main-thread executor.
        repeater.get().clipPrepared( preparedContentItem, playableClipController );
        repeater.get().clipPreloaded( contentItem, playableClipController );
        return playableClipController;
    }

    /**
     * Each call of the returned supplier gives a new Calendar for the current time in the default
     * zone and locale.
     */
    public Supplier<Calendar> timeSupplier() { return Calendar::getInstance; }

    public UUID getUserSessionId() { return userSessionId; }
    @NonNull public InstrumentationService getInstrumentationService() { return instrumentationService; }
    /**
     * The same instrumentation service object, exposed through its finder interface.
     */
    @NonNull public InstrumentationSessionFinder getInstrumentationSessionFinder() { return instrumentationService; }

    /**
     * The live instance that exceptionWithContext merges into new exceptions.
     */
    @NonNull public Properties getGlobalProperties() { return globalProperties; }

    /**
     * Lowercase substrings matched against the lowercased file name of a failed clip URI to choose
     * the load error code.
     */
    enum ClipUriIdentifier
    {
        MASTER( "master" ),
        PLAYLIST( "index" ),
        CHUNKS( "segment" );

        private String value;

        ClipUriIdentifier( String value )
        {
            this.value = value;
        }

        public String getValue() { return value; }
    }

    /**
     * Delegate registration is handled entirely by the repeater.
     */
    @Override public void registerDelegate( Delegate delegate ) { repeater.registerDelegate( delegate ); }
    @Override public void unregisterDelegate( Delegate delegate ) { repeater.unregisterDelegate( delegate ); }
    /**
     * All cleanup goes through the ReflectiveCloser built over this context.
     */
    @Override public void close() { disposer.close(); }
}
