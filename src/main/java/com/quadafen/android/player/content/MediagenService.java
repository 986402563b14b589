/*
 * Builds the URL for a mediagen request, fetches the XML document over HTTP and parses it into a
 * clip builder, turning failures into PlayerException with the error codes declared here. A caller
 * goes through getMediagenUrl, passes the resulting URI to fetchMediagenXml, and hands the
 * returned text to populateClipBuilder. Between these calls the class keeps no per-request state,
 * only its injected parser supplier, HTTP service, system services and player resources.
 * getStaticMediagenCodes exposes every static ErrorCode field through reflection and caches the
 * set after its first call.
 */
package com.quadafen.android.player.content;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.android.R;
import com.quadafen.android.auth.AuthBridge;
import com.quadafen.android.auth.AuthInfo;
import com.quadafen.android.auth.AuthProvider;
import com.quadafen.android.auth.AuthToken;
import com.quadafen.android.auth.VIPToken;
import com.quadafen.android.player.PlayerResources;
import com.quadafen.android.player.instrumentation.InstrumentationSession;
import com.quadafen.android.player.model.MGID;
import com.quadafen.android.player.model.VMNClipImpl;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.util.SystemServices;
import com.quadafen.functional.Consumer2;
import com.quadafen.functional.Optional;
import com.quadafen.functional.Supplier;
import com.quadafen.log.PLog;
import com.quadafen.net.HttpService;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.PlayerException;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.Strings;
import com.quadafen.util.URIPattern;
import com.quadafen.util.Utils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParserException;

public class MediagenService
{
    
    /**
     * Used both when the URL cannot be built (including an invalid language value) and when the
     * HTTP fetch fails.
     */
    public static final ErrorCode MEDIAGEN_FETCH_ERROR = new ErrorCode( "MEDIAGEN_FETCH_ERROR", "Error processing clip metadata", R.string.mediagen_fetch_error );

    public static final ErrorCode MEDIAGEN_PARSE_ERROR = new ErrorCode( "MEDIAGEN_PARSE_ERROR", "Rendition is not playable", R.string.mediagen_parse_error );

    public static final ErrorCode MEDIAGEN_LOCATION_ERROR = new ErrorCode( "MEDIAGEN_LOCATION_ERROR", "Mediagen service returned a location-related error", R.string.mediagen_location_error
                                                                         );

    public static final ErrorCode MEDIAGEN_CONTEXT_ERROR = new ErrorCode( "MEDIAGEN_CONTEXT_ERROR", "Mediagen service returned a context-related error", R.string.mediagen_context_error );

    public static final ErrorCode MEDIAGEN_UNAVAIL_ERROR = new ErrorCode( "MEDIAGEN_UNAVAIL_ERROR", "Mediagen service is unavailable", R.string.mediagen_unavail_error );

    /**
     * Returned by mapCode when the parser reports NO_URI.
     */
    public static final ErrorCode MEDIAGEN_RENDITION_ERROR = new ErrorCode( "MEDIAGEN_RENDITION_ERROR", "Mediagen service encountered an invalid rendition", R.string.mediagen_unavail_error );

    public static final ErrorCode MEDIAGEN_AUTH_ERROR = new ErrorCode( "MEDIAGEN_AUTH_ERROR", "Mediagen service returned authorization failure", R.string.mediagen_auth_error );

    /**
     * Returned by mapCode when the parser reports CONCURRENCY_ERROR.
     */
    public static final ErrorCode STREAM_LIMIT_REACHED = new ErrorCode( "STREAM_LIMIT_REACHED", "Mediagen service returned too many concurrent streams error",
                                                                        R.string.stream_limit_reached );

    public static final InstrumentationSession.MilestoneType RequestedMilestone = new InstrumentationSession.MilestoneType( "MediagenRequested" );

    public static final InstrumentationSession.MilestoneType ReceivedMilestone = new InstrumentationSession.MilestoneType( "MediagenReceived" );

    public static final PropertyProvider.Key< URIPattern > MediagenUrlKey = new PropertyProvider.Key<>( MediagenService.class, "MediagenUrlKey" );
    
    /**
     * Sent as deviceOsVersion on Kindle devices in place of playerResources.coreVersion().
     */
    private static final String KINDLE_OS_VERSION = "4.0.3";
    /**
     * Each fragment starts with '&', so appending them relies on the URL already holding a '?',
     * which getMediagenUrl ensures first.
     */
    private static final String DEVICE_OS_VERSION = "&deviceOsVersion=";
    private static final String DEVICE = "&device=";
    private static final String PROVIDER = "&tveprovider=";

    private static final String SSID = "&ssid=";
    private static final String EUID = "&euid=";
    private static final String EUID_ADS = "&euid.ads=";
    private static final String EUID_SSUS = "&euid.ssus=";

    /**
     * Controls the euid parameters on uplynk URLs. NOT_ALLOWED omits them, ALLOWED sends
     * euid.ads=true, and FOR_CONTENT_ONLY sends euid.ads=false.
     */
    public static enum UserTrackingLevel
    {
        TRACKING_NOT_ALLOWED,
        TRACKING_ALLOWED,
        TRACKING_ALLOWED_FOR_CONTENT_ONLY
    }

    /**
     * get() is called once per populateClipBuilder call, so each parse uses whatever parser the
     * supplier hands out at that moment.
     */
    @NonNull
    private final Supplier< MediagenXmlParser > mediagenParserSupplier;

    @NonNull
    private final HttpService httpService;

    @NonNull
    private final SystemServices systemServices;

    @NonNull
    private final PlayerResources playerResources;

    /**
     * Filled lazily by getStaticMediagenCodes; reads and writes happen only inside that
     * class-synchronized method.
     */
    private static Set< ErrorCode > staticErrorCodeCache;

    /**
     * Matches newline, carriage return and tab so the logged response stays on one log line;
     * ordinary spaces are left alone.
     */
    private static final Pattern WHITESPACE = Pattern.compile( "[\\n\\r\\t]" );
    
    private final String TAG = Utils.generateTagFor( this );

    /**
     * Collects fields that are static and whose declared type is exactly ErrorCode, which are the
     * eight codes above. Inaccessible fields are skipped silently. Every call returns the same
     * mutable HashSet instance, so a caller that changes it changes what later callers see.
     */
    public static synchronized Set< ErrorCode > getStaticMediagenCodes()
    {
        if( staticErrorCodeCache == null )
        {
            Set< ErrorCode > cache = new HashSet<>();
            for( Field f : MediagenService.class.getDeclaredFields() )
                if( Modifier.isStatic( f.getModifiers() ) && f.getType() == ErrorCode.class )
                    try{ cache.add( (ErrorCode)f.get( null ) ); }
                    catch( IllegalAccessException ex ){}

            staticErrorCodeCache = cache;
        }
        
        return staticErrorCodeCache;
    }

    /**
     * Matching ignores case and takes short or long forms: "MS" gives MILLISECONDS and "Hours"
     * gives HOURS. Anything else, such as "sec" or null, throws IllegalArgumentException.
     */
    public static TimeUnit parseTimeUnit( final String unit )
    {
        if( "ms".equalsIgnoreCase( unit ) || "milliseconds".equalsIgnoreCase( unit ) )
            return TimeUnit.MILLISECONDS;

        else if( "m".equalsIgnoreCase( unit ) || "minutes".equalsIgnoreCase( unit ) )
            return TimeUnit.MINUTES;

        else if( "h".equalsIgnoreCase( unit ) || "hours".equalsIgnoreCase( unit ) )
            return TimeUnit.HOURS;

        else if( "s".equalsIgnoreCase( unit ) || "seconds".equalsIgnoreCase( unit ) )
            return TimeUnit.SECONDS;

        else
            throw new IllegalArgumentException( String.format( "Could not parse unexpected time unit %s", unit ) );
    }

    public MediagenService( @NonNull final Supplier< MediagenXmlParser > mediagenParserSupplier,
                            @NonNull final HttpService httpService,
                            @NonNull final SystemServices systemServices,
                            @NonNull final PlayerResources playerResources )
    {
        this.mediagenParserSupplier = mediagenParserSupplier;
        this.httpService = httpService;
        this.systemServices = systemServices;
        this.playerResources = playerResources;
    }

    /**
     * Replaces the template's uri, device, ref, lang and clang tokens, then appends query
     * parameters. For a template "…/gen?uri={uri}&device={device}" and a provider id "ABC", the
     * '?' already exists, deviceOsVersion is appended, device is not appended again because its
     * name already appears, and "&tveprovider=abc" follows.
     */
    public URI getMediagenUrl( @NonNull String mediagenDocForU, @NonNull MGID mgid, @NonNull AuthProvider mvpdProvider, @NonNull String ssid, @Nullable String duid, UserTrackingLevel userTracking )
    {
        Utils.requireArgument( "urlTemplate", mediagenDocForU );
        Utils.requireArgument( "mgid", mgid );
        Utils.requireArgument( "mvpdProvider", mvpdProvider );
        Utils.requireArgument( "ssid", ssid );
        
        // The duid value becomes the language token. Null turns into an empty string, which skips
        // validation; any non-empty value must pass the BCP-47 check or MEDIAGEN_FETCH_ERROR is
        // thrown.
        String lang = Utils.withDefault( duid, "" );
        if( !lang.isEmpty() && !Strings.isValidBcp47LanguageCode( lang ) )
            throw PlayerException.make( MEDIAGEN_FETCH_ERROR )
                                 .addMessage( "Language value does not follow BCP-47 format" );

        // the "{device}" token of the URL template is replaced with the device core name
        String device = Utils.requireArgument( "playerResources.deviceCoreName", playerResources.deviceCoreName() );
        // The "ref" token gets the literal text "ref", and the same language value fills both lang
        // and clang.
        StringBuilder url = new StringBuilder( URIPattern.forString( mediagenDocForU ).replaceTokens(
                                               Utils.< String, String >buildMap( new HashMap<>() )
                                               .put( "uri", mgid.asString() )
                                               .put( "device", device )
                                               .put( "ref", "ref" )
                                               .put( "lang", lang )
                                               .put( "clang", lang )
                                               .build()
                                               ));

        // this is called the "empty param": it makes sure that we can continue appending '&' args below...
        if( url.indexOf( "?" ) == -1 )
            url.append( "?com_quadafen_android_empty=" );

        // deviceOsVersion is always appended, with either the fixed Kindle value or the core
        // version.
        url.append( DEVICE_OS_VERSION );
        if( systemServices.isKindle() ) // kindle devices send a fixed version
            url.append( KINDLE_OS_VERSION );
        else
            url.append( playerResources.coreVersion() ); // this is used by all the other platforms

        // if we already sent the 'device' string via the "{device}" token above we dont append it,
        // otherwise we send the name of the device
        if( url.indexOf( device ) == -1 )
            url.append( DEVICE ).append( device );

        // The provider is appended lowercased, and only when its id is non-null and non-empty.
        Optional
            .ofNullable( mvpdProvider.getId() )
            .filter( p -> !p.isEmpty() )
            .with( p -> { url.append( PROVIDER ).append( p.toLowerCase() ); } );

        // The check runs case-insensitively on the template, not on the built URL. ssid is added
        // only when non-empty. The euid block runs for any level other than TRACKING_NOT_ALLOWED,
        // including null, and null then yields euid.ads=false.
        if( mediagenDocForU.toLowerCase().contains( "ovp=uplynk" ) )
        {
            if( !ssid.isEmpty() )
                url.append( SSID ).append( ssid );

            if( userTracking != UserTrackingLevel.TRACKING_NOT_ALLOWED )
                url.append( EUID ).append( playerResources.advertisingId() )
                   .append( EUID_ADS ).append( userTracking == UserTrackingLevel.TRACKING_ALLOWED ? "true" : "false" )
                   .append( EUID_SSUS ).append( "true" );
        }

        try
        {
            // URI.create throws IllegalArgumentException for malformed syntax, for instance an
            // unescaped space coming in through a token value, and the catch below wraps it.
            return URI.create( url.toString() );
        }
        catch( RuntimeException ex )
        {
            throw PlayerException
                .make( MEDIAGEN_FETCH_ERROR, ex )
                .addMessage( String.format( "Failed to build a mediagen document URL for mgid (%s).", mgid ) )
                ;
        }
    }

    /**
     * Auth info is read before the try block, so exceptions from getAuthInfo propagate unwrapped.
     * Only RuntimeExceptions from building or executing the request are wrapped, with the URI
     * attached under ErrorUriKey.
     */
    public String fetchMediagenXml( URI mediagenUri, AuthBridge authBridge, boolean needsCookie )
    {
        final AuthInfo authInfo = authBridge.getAuthInfo( needsCookie );

        try
        {
            PLog.i( TAG, String.format( "Dispatching Mediagen request to URL %s", mediagenUri.toASCIIString() ) );
            HttpService.Request request = httpService.get( mediagenUri );
            // The Cookie header is set only when needsCookie is true; the same flag was already
            // passed to getAuthInfo.
            if( needsCookie )
                request.header( "Cookie", buildCookie( authInfo ));

            return request.asString();
        }
        catch( RuntimeException ex )
        {
            throw PlayerException
                .make( MEDIAGEN_FETCH_ERROR, ex )
                .addProperty( PlayerException.ErrorUriKey, mediagenUri )
                .addMessage( String.format( "Failed to fetch mediagen XML document for uri (%s).", mediagenUri ) )
                ;
        }
    }

    /**
     * Tokens are compared by identity against the NO_TOKEN sentinels. tveudid is always present,
     * so with no tokens the cookie is just "tveudid=<instance id>". With both tokens it reads
     * "tvemediatoken=…;tveuidtoken=…;tveudid=…", joined with ';' and no space.
     */
    private String buildCookie( AuthInfo authInfo )
    {
        final AuthToken authToken = authInfo.getAuthToken();
        final VIPToken vipToken = authInfo.getVIPToken();
        final UUID instanceID = systemServices.getInstanceId();

        List< String > cookieParams = new LinkedList<>();
        if( authToken != AuthToken.NO_TOKEN )
            cookieParams.add( "tvemediatoken=" + authToken.asString() );

        if( vipToken != VIPToken.NO_TOKEN )
            cookieParams.add( "tveuidtoken=" + vipToken.asString() );

        cookieParams.add( "tveudid=" + instanceID.toString() );

        return Utils.join( cookieParams.toArray(), ';' );
    }

    /**
     * Parses the given XML text into clipBuilder in place and returns that same builder. epLogger
     * is forwarded to the parser.
     */
    public VMNClipImpl.Builder populateClipBuilder(
            String docType,
            VMNClipImpl.Builder clipBuilder,
            VMNContentItem.Builder contentItemBuilder,
            Consumer2< String, Exception > epLogger
            )
    {
        Utils.requireArgument( "clipBuilder", clipBuilder );
        Utils.requireArgument( "contentItemBuilder", contentItemBuilder );

        try
        {
            // Logged at verbose level with tabs and line breaks turned into spaces, so the whole
            // response appears on one line.
            PLog.v( TAG, String.format( "Mediagen response: %s", WHITESPACE.matcher( docType ).replaceAll( " " ) ) );
            mediagenParserSupplier
                .get()
                .parseXml(
                    clipBuilder
                    , docType
                    , epLogger
            );
            return clipBuilder;
        }
        catch( MediagenException ex )
        {
            // A MediagenException carries its own code, which mapCode turns into one of the public
            // ErrorCodes.
            throw PlayerException
                .make( mapCode( ex.getCode() ), ex )
                .addMessage( "Failed to populate clip builder from mediagen XML document." )
            ;
        }
        catch( IOException | XmlPullParserException ex )
        {
            // I/O and XML pull errors carry no code of their own and always become
            // MEDIAGEN_PARSE_ERROR.
            throw PlayerException
                .make( MEDIAGEN_PARSE_ERROR, ex )
                .addMessage( "Failed to populate clip builder from mediagen XML document." )
                ;
        }
    }
    
    /**
     * NO_URI maps to MEDIAGEN_RENDITION_ERROR, AUTH_ERROR to MEDIAGEN_AUTH_ERROR, and
     * CONCURRENCY_ERROR to STREAM_LIMIT_REACHED. Every other code falls back to
     * MEDIAGEN_PARSE_ERROR.
     */
    @NonNull
    private ErrorCode mapCode( @NonNull MediagenException.Code code )
    {
        switch( code )
        {
        case NO_URI:
            return MEDIAGEN_RENDITION_ERROR;

        case AUTH_ERROR:
            return MEDIAGEN_AUTH_ERROR;

        case CONCURRENCY_ERROR:
            return STREAM_LIMIT_REACHED;

        default:
            return MEDIAGEN_PARSE_ERROR;
        }
    }
}
