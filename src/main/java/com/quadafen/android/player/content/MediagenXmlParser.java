/*
 * Walks a mediagen XML response once with a pull parser and passes each element's attributes to a
 * VMNClipImpl.Builder. The main loop dispatches on start tags. A beacon stays open across events
 * until its end tag, so prop elements in between attach to it, while readRendition consumes its
 * own children up to its end tag. Unreadable captions, beacons and overlays are logged and
 * skipped, but an error element, a bad rendition or the absence of any rendition ends the parse
 * with a MediagenException. Numbers are rounded whole values, and absent attributes come back as
 * null.
 */
package com.quadafen.android.player.content;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Xml;

import com.quadafen.android.player.model.RenditionAlternatives;
import com.quadafen.android.player.model.StreamOffset;
import com.quadafen.android.player.model.VMNBeacon;
import com.quadafen.android.player.model.VMNClip;
import com.quadafen.android.player.model.VMNClipImpl;
import com.quadafen.android.player.model.VMNClipOverlay;
import com.quadafen.android.player.model.VMNRendition;
import com.quadafen.android.player.model.VMNRenditionImpl;
import com.quadafen.functional.Consumer2;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;
import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Reads a mediagen response into a clip builder. The document is
 * <pre>
 * &lt;package&gt;
 *   &lt;error code="auth_failed_tve"&gt;message&lt;/error&gt;            (instead of video, on failure)
 *   &lt;video&gt;
 *     &lt;item title=".." live="true|false" dvr="true|false" virtual="true|false"
 *           startOffset="ms" streamOffset="ms" liveStreamExpiry="n" liveStreamExpiryUnit="s"&gt;
 *       &lt;rendition type="application/x-mpegURL" cdn="akamai" contextId="uuid"
 *                  duration="s" monetizedDuration="s" ttl="n" ttlUnit="s"
 *                  count=".." minKbps=".." maxKbps=".." minWidth=".." maxWidth=".."&gt;
 *         &lt;src&gt;master playlist URL&lt;/src&gt;
 *       &lt;/rendition&gt;
 *       &lt;caption type="application/ttml+xml|text/vtt" src="URL"/&gt;
 *       &lt;beacon url="template" method="GET|POST" elapsed="s" startTime="s|end|end-s" type=".."&gt;
 *         &lt;prop name=".." value=".."/&gt;
 *       &lt;/beacon&gt;
 *       &lt;overlay src="URL" format="png|jpeg|webp" start="s" end="s" width="px" height="px" x="0..1" y="0..1"/&gt;
 *     &lt;/item&gt;
 *   &lt;/video&gt;
 * &lt;/package&gt;
 * </pre>
 * Times are in seconds unless a unit attribute (ms, s, m, h) says otherwise. An entry that can't be
 * read (a caption, beacon or overlay) is skipped and logged; a response without a usable
 * rendition is an error.
 */
public class MediagenXmlParser {
    /**
     * Element names the main loop switches on; any other element, including src outside a
     * rendition, is passed over.
     */
    static final String ERROR = "error";
    static final String ITEM = "item";
    static final String RENDITION = "rendition";
    static final String SRC = "src";
    static final String CAPTION = "caption";
    static final String BEACON = "beacon";
    static final String PROP = "prop";
    static final String OVERLAY = "overlay";

    public void parseXml(@NonNull VMNClipImpl.Builder clipBuilder,
                         @NonNull String document,
                         @NonNull Consumer2<String, Exception> logger)
            throws MediagenException, IOException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(document));
        // The raw document is stored on the builder before parsing, so it is set even when the
        // parse later throws.
        clipBuilder.modelDocument(document);

        boolean renditionFound = false;
        // Holds the beacon open between its start and end tags. It stays null when the beacon had
        // no url, so that beacon's props and end tag are ignored.
        VMNBeaconBuilder beacon = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            // Checked before the start-tag filter below, because this is the only end tag the loop
            // acts on.
            if (event == XmlPullParser.END_TAG && BEACON.equals(parser.getName()) && beacon != null) {
                clipBuilder.addBeacon(beacon.build());
                beacon = null;
                continue;
            }
            if (event != XmlPullParser.START_TAG) continue;
            switch (parser.getName()) {
                // An error element ends the parse at once, even if a rendition was already read. A
                // missing code falls back to the DEFAULT code, and nextText reads the element's
                // text as the message.
                case ERROR: {
                    String code = attribute(parser, "code");
                    String text = parser.nextText();
                    throw new MediagenException(code == null ? MediagenException.Code.DEFAULT.code : code, text.trim());
                }
                case ITEM:
                    readItem(parser, clipBuilder);
                    break;
                case RENDITION:
                    // Each rendition element is passed to the builder in document order.
                    clipBuilder.rendition(readRendition(parser));
                    renditionFound = true;
                    break;
                case CAPTION:
                    readCaption(parser, clipBuilder, logger);
                    break;
                case BEACON:
                    beacon = readBeacon(parser, logger);
                    break;
                case PROP:
                    // Props outside an open beacon are dropped. A missing name or value is stored
                    // as a null key or value, and insertion order is kept.
                    if (beacon != null) beacon.props.put(attribute(parser, "name"), attribute(parser, "value"));
                    break;
                case OVERLAY:
                    readOverlay(parser, clipBuilder, logger);
                    break;
                default:
                    break;
            }
        }
        // Reached only when the document ended without any rendition and without an error element.
        if (!renditionFound) {
            throw new MediagenException(MediagenException.Code.NO_RENDITIONS, "The response has no rendition");
        }
    }

    private static void readItem(XmlPullParser parser, VMNClipImpl.Builder clipBuilder) {
        String title = attribute(parser, "title");
        if (title != null) clipBuilder.title(title);
        // bool yields null when the attribute is absent, and that null is passed on as is.
        clipBuilder.isLive(bool(parser, "live"));
        clipBuilder.isDvr(bool(parser, "dvr"));
        clipBuilder.virtual(bool(parser, "virtual"));
        // startOffset is passed on as the raw number, while streamOffset is taken as milliseconds.
        Long startOffset = number(parser, "startOffset");
        if (startOffset != null) clipBuilder.startOffset(startOffset);
        Long streamOffset = number(parser, "streamOffset");
        if (streamOffset != null) clipBuilder.streamOffset(new StreamOffset(streamOffset, TimeUnit.MILLISECONDS));
        Long expiry = number(parser, "liveStreamExpiry");
        // The expiry count is in seconds unless liveStreamExpiryUnit names another unit.
        if (expiry != null) clipBuilder.liveStreamExpiry(expiry, unit(parser, "liveStreamExpiryUnit", TimeUnit.SECONDS));
    }

    private static VMNRendition readRendition(XmlPullParser parser)
            throws MediagenException, IOException, XmlPullParserException {
        String mimeType = attribute(parser, "type");
        // With no type attribute the rendition is taken as HLS; a type forMimeType doesn't know
        // returns null and is rejected.
        VMNRendition.DeliveryType type = mimeType == null ? VMNRendition.DeliveryType.HLS
                : VMNRendition.DeliveryType.forMimeType(mimeType);
        if (type == null) {
            throw new MediagenException(MediagenException.Code.INVALID_FORMAT, "Unsupported rendition type " + mimeType);
        }
        String cdn = attribute(parser, "cdn");
        String contextId = attribute(parser, "contextId");
        Long duration = number(parser, "duration");
        Long monetizedDuration = number(parser, "monetizedDuration");
        Long ttl = number(parser, "ttl");
        TimeUnit ttlUnit = unit(parser, "ttlUnit", TimeUnit.SECONDS);
        Long count = number(parser, "count");
        Long minKbps = number(parser, "minKbps");
        Long maxKbps = number(parser, "maxKbps");
        Long minWidth = number(parser, "minWidth");
        Long maxWidth = number(parser, "maxWidth");

        String src = null;
        // The start tag's depth matches that of its own end tag, so the loop stops at this
        // rendition's close. For package, video, item and rendition, that is depth 4, with src at
        // depth 5. If there are several src children, the last one wins.
        int depth = parser.getDepth();
        while (parser.next() != XmlPullParser.END_DOCUMENT
                && !(parser.getEventType() == XmlPullParser.END_TAG && parser.getDepth() == depth)) {
            if (parser.getEventType() == XmlPullParser.START_TAG && SRC.equals(parser.getName())) {
                src = parser.nextText().trim();
            }
        }
        if (src == null || src.isEmpty()) {
            throw new MediagenException(MediagenException.Code.NO_URI, "The rendition has no source");
        }

        VMNRenditionImpl.Builder builder;
        try {
            // URI.create throws IllegalArgumentException on bad syntax, which is reported as
            // NO_URI like a missing source.
            builder = new VMNRenditionImpl.Builder(URI.create(src), type);
        } catch (IllegalArgumentException e) {
            throw new MediagenException(MediagenException.Code.NO_URI, "Bad rendition source " + src);
        }
        if (cdn != null) builder.cdn(VMNRendition.Cdn.forName(cdn));
        if (contextId != null) {
            try {
                builder.contextId(UUID.fromString(contextId));
            } catch (IllegalArgumentException ignored) {
                // An unreadable context id leaves the default one.
            }
        }
        // Duration and monetized duration are always read in seconds; only the ttl has a unit
        // attribute.
        if (duration != null) builder.duration(duration, TimeUnit.SECONDS);
        if (monetizedDuration != null) builder.monetizedDuration(monetizedDuration, TimeUnit.SECONDS);
        if (ttl != null) builder.timeToLive(ttl, ttlUnit);
        // Alternatives are set only when count, minKbps and maxKbps are all present; the widths
        // are optional. Each long is narrowed with intValue.
        if (count != null && minKbps != null && maxKbps != null) {
            builder.alternatives(new RenditionAlternatives(count.intValue(), minKbps.intValue(), maxKbps.intValue(),
                    minWidth == null ? null : minWidth.intValue(), maxWidth == null ? null : maxWidth.intValue()));
        }
        return builder.build();
    }

    private static void readCaption(XmlPullParser parser, VMNClipImpl.Builder clipBuilder, Consumer2<String, Exception> logger) {
        String type = attribute(parser, "type");
        String src = attribute(parser, "src");
        // Caption types are matched case-insensitively by mime. A missing type matches nothing and
        // is logged as unknown type null.
        for (VMNClip.CaptionType captionType : VMNClip.CaptionType.values()) {
            if (captionType.mime.equalsIgnoreCase(type)) {
                try {
                    // A missing or malformed src makes URI.create throw, which the catch logs and
                    // skips.
                    clipBuilder.addCaption(captionType, URI.create(src));
                } catch (RuntimeException e) {
                    logger.accept("Skipping caption " + src, e);
                }
                return;
            }
        }
        logger.accept("Skipping caption of unknown type " + type, null);
    }

    private static VMNBeaconBuilder readBeacon(XmlPullParser parser, Consumer2<String, Exception> logger) {
        String url = attribute(parser, "url");
        if (url == null) {
            logger.accept("Skipping beacon without url", null);
            // A beacon without a url returns null, which leaves the main loop's beacon unset.
            return null;
        }
        VMNBeaconBuilder beacon = new VMNBeaconBuilder();
        beacon.url = url;
        beacon.method = attribute(parser, "method");
        beacon.elapsed = number(parser, "elapsed");
        beacon.startTime = attribute(parser, "startTime");
        beacon.type = attribute(parser, "type");
        return beacon;
    }

    private static void readOverlay(XmlPullParser parser, VMNClipImpl.Builder clipBuilder, Consumer2<String, Exception> logger) {
        try {
            String format = attribute(parser, "format");
            VMNClipOverlay.ImageFormat imageFormat = VMNClipOverlay.ImageFormat.UNKNOWN;
            if (format != null) {
                try {
                    // The format is matched case-insensitively against ImageFormat names, so "PNG"
                    // and "png" both match.
                    imageFormat = VMNClipOverlay.ImageFormat.valueOf(format.toUpperCase(Locale.US));
                } catch (IllegalArgumentException ignored) {
                    // An unknown format stays UNKNOWN.
                }
            }
            TimeUnit unit = unit(parser, "unit", TimeUnit.SECONDS);
            // A missing src, width, height, x or y throws a NullPointerException or a
            // NumberFormatException, which the catch turns into a skipped overlay. A missing start
            // or end is passed on as null, in the unit attribute's unit (seconds by default).
            clipBuilder.addOverlay(VMNClipOverlay.create(imageFormat,
                    URI.create(attribute(parser, "src")),
                    number(parser, "start"),
                    number(parser, "end"),
                    unit,
                    number(parser, "width").intValue(),
                    number(parser, "height").intValue(),
                    Float.parseFloat(attribute(parser, "x")),
                    Float.parseFloat(attribute(parser, "y"))));
        } catch (RuntimeException e) {
            logger.accept("Skipping unreadable overlay", e);
        }
    }

    @Nullable
    private static String attribute(XmlPullParser parser, String name) {
        return parser.getAttributeValue(null, name);
    }

    @Nullable
    private static Boolean bool(XmlPullParser parser, String name) {
        String value = attribute(parser, name);
        // Boolean.valueOf is true only for "true" in any case; "yes" or "1" gives false.
        return value == null ? null : Boolean.valueOf(value.trim());
    }

    /**
     * A whole number; a decimal one is rounded.
     */
    @Nullable
    private static Long number(XmlPullParser parser, String name) {
        String value = attribute(parser, name);
        if (value == null || value.trim().isEmpty()) return null;
        try {
            // For example, "12.5" gives 13, " 7 " gives 7 and "1e3" gives 1000. Text that doesn't
            // parse gives null, as does an absent or blank value.
            return Math.round(Double.parseDouble(value.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static TimeUnit unit(XmlPullParser parser, String name, TimeUnit fallback) {
        String value = attribute(parser, name);
        // The fallback applies only when the attribute is absent; a present value is handed to
        // MediagenService.parseTimeUnit.
        return value == null ? fallback : MediagenService.parseTimeUnit(value);
    }

    private static final class VMNBeaconBuilder {
        String url;
        String method;
        Long elapsed;
        String startTime;
        String type;
        final Map<String, String> props = new LinkedHashMap<>();

        VMNBeacon build() {
            // An empty prop map is passed as null rather than as an empty map.
            return new VMNBeacon(url, method, props.isEmpty() ? null : props, elapsed, startTime, type);
        }
    }
}
