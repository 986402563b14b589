/*
 * Turns a TTML stream into a CaptionDocument in one pull pass. The tt element sets the frame and
 * tick rates, and style and region elements that have an id fill two lookup maps. Each p element
 * is read up to its end tag by readParagraph, which resolves its region and styles from those maps
 * and converts its timing with parseTime. The maps and rates are instance fields that parseStream
 * never clears, so reading a second stream on the same instance keeps the first stream's styles,
 * regions and rates. A style or region is only found by elements that come after it, because
 * lookups happen while reading.
 */
package com.quadafen.android.player.plugin.captions;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Xml;

import com.quadafen.android.player.plugin.captions.model.Caption;
import com.quadafen.android.player.plugin.captions.model.CaptionDocument;
import com.quadafen.android.player.plugin.captions.model.Length;
import com.quadafen.android.player.plugin.captions.model.Region;
import com.quadafen.android.player.plugin.captions.model.Span;
import com.quadafen.android.player.plugin.captions.model.StyledElement;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.PlayerException;
import com.quadafen.util.PropertyProvider;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads TTML captions: the styles and regions of the head, and each paragraph of the body with
 * its timing, region, style, line breaks and styled spans. A paragraph whose timing can't be read
 * is skipped and reported as NONFATAL.
 */
public class TTMLParser implements CaptionParser {
    /**
     * Hours, minutes and seconds, then either a fraction such as ".25" (group 4) or a frame count
     * such as ":12" or ":12.5" (group 5). For example, "00:01:02.5" fills groups 1 to 4.
     */
    private static final Pattern CLOCK_TIME = Pattern.compile("^(\\d+):(\\d{2}):(\\d{2})(?:(\\.\\d+)|:(\\d+(?:\\.\\d+)?))?$");
    /**
     * An offset: a number plus a metric, as in "1.5s", "40f" or "300t".
     */
    private static final Pattern OFFSET_TIME = Pattern.compile("^(\\d+(?:\\.\\d+)?)(h|m|s|ms|f|t)$");
    /**
     * Three decimal components plus an optional alpha (group 4). Values are not range-checked
     * here.
     */
    private static final Pattern RGB = Pattern.compile("^rgba?\\(\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*(?:,\\s*(\\d+)\\s*)?\\)$");

    @NonNull private final ErrorHandler errorHandler;
    @NonNull private final PropertyProvider properties;

    /**
     * Style definitions are kept as Region objects keyed by id. A later element with the same id
     * replaces the earlier one.
     */
    private final Map<String, Region> styles = new HashMap<>();
    private final Map<String, Region> regions = new HashMap<>();
    /**
     * Defaults of 30 frames and 1 tick per second apply when the tt element gives no rates.
     * parseTime uses them for "f", "t" and clock-time frame counts.
     */
    private float frameRate = 30;
    private float tickRate = 1;

    public TTMLParser(@NonNull ErrorHandler errorHandler, @NonNull PropertyProvider properties) {
        this.errorHandler = errorHandler;
        this.properties = properties;
    }

    @NonNull
    @Override
    public CaptionDocument parseStream(@NonNull InputStream stream, @Nullable String encoding)
            throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(stream, encoding == null ? "UTF-8" : encoding);
        CaptionDocument document = new CaptionDocument();
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) continue;
            // Attribute and element names are compared without their prefix, so "tt:p" and "p" are
            // treated alike.
            switch (localName(parser.getName())) {
                case "tt":
                    String rate = attribute(parser, "frameRate");
                    // An unreadable rate throws NumberFormatException, which is not caught here
                    // and ends the whole parse.
                    if (rate != null) frameRate = Float.parseFloat(rate);
                    rate = attribute(parser, "tickRate");
                    if (rate != null) tickRate = Float.parseFloat(rate);
                    break;
                case "style":
                    // A style may reference other styles by id. Ids not yet defined resolve to
                    // null and are ignored, so order in the head matters.
                    if (attribute(parser, "id") != null) styles.put(attribute(parser, "id"), readStyle(parser));
                    break;
                case "region":
                    // Regions are read like styles, so a region's own style attribute pulls in the
                    // styles it names.
                    if (attribute(parser, "id") != null) regions.put(attribute(parser, "id"), readStyle(parser));
                    break;
                case "p":
                    readParagraph(parser, document);
                    break;
                default:
                    break;
            }
        }
        return document;
    }

    /**
     * Consumes every event up to the paragraph's matching end tag and leaves the parser on that
     * tag, so parseStream's next() resumes after the paragraph.
     */
    private void readParagraph(XmlPullParser parser, CaptionDocument document) throws XmlPullParserException, IOException {
        String begin = attribute(parser, "begin"), end = attribute(parser, "end"), dur = attribute(parser, "dur");
        Region region = new Region();
        // HashMap.get returns null for a missing or null region attribute, because ids are only
        // stored when non-null. Values are copied into a fresh Region so captions never alter the
        // shared named region.
        Region named = regions.get(attribute(parser, "region"));
        if (named != null) region.adoptValuesFromStyleExceptId(named);
        // Read here because attributes are only available while the parser is still on the p start
        // tag.
        Region paragraphStyle = readStyle(parser);

        List<List<Span>> lines = new ArrayList<>();
        List<Span> line = new ArrayList<>();
        List<Region> spanStyles = new ArrayList<>();
        int depth = parser.getDepth();
        // XmlPullParser gives an end tag the same depth as its start tag, so this stops exactly at
        // the paragraph's closing tag.
        while (parser.next() != XmlPullParser.END_DOCUMENT
                && !(parser.getEventType() == XmlPullParser.END_TAG && parser.getDepth() == depth)) {
            int event = parser.getEventType();
            if (event == XmlPullParser.START_TAG) {
                String name = localName(parser.getName());
                if ("br".equals(name)) {
                    lines.add(line);
                    line = new ArrayList<>();
                } else if ("span".equals(name)) {
                    // Open spans form a stack, so nested spans each add their style on top of the
                    // one around them.
                    spanStyles.add(readStyle(parser));
                }
            } else if (event == XmlPullParser.END_TAG && "span".equals(localName(parser.getName())) && !spanStyles.isEmpty()) {
                spanStyles.remove(spanStyles.size() - 1);
            } else if (event == XmlPullParser.TEXT) {
                // Runs of whitespace collapse to one space. Whitespace-only text (indentation
                // between tags) is skipped, while text such as " world" keeps its single leading
                // space.
                String text = parser.getText().replaceAll("\\s+", " ");
                if (text.trim().isEmpty()) continue;
                Span span = new Span(text);
                // The paragraph style goes on first, then each open span from outermost to
                // innermost, so the innermost span's settings win.
                span.adoptValuesFromStyleExceptId(paragraphStyle);
                for (Region style : spanStyles) span.adoptValuesFromStyleExceptId(style);
                line.add(span);
            }
        }
        // Adds the last line, which has no br after it. So "a<br/>b" gives two lines, "a<br/>"
        // gives one, and "<br/>a" keeps an empty first line.
        if (!line.isEmpty()) lines.add(line);

        try {
            // A missing begin, or a missing end with no dur, reaches parseTime(null) and throws.
            // end takes priority over dur. For example, begin="1s" dur="2.5s" gives 1000 to 3500
            // ms.
            long beginMs = parseTime(begin);
            long endMs = end != null ? parseTime(end) : beginMs + parseTime(dur);
            Caption caption = new Caption(lines, region);
            caption.adoptValuesFromStyleExceptId(paragraphStyle);
            document.addCaption(beginMs, endMs, caption);
        } catch (RuntimeException e) {
            errorHandler.fail(PlayerException.make(CaptionsPlugin.CAPTION_LOAD_ERROR, e, properties)
                    .addMessage("Skipping caption with unreadable timing begin=" + begin + " end=" + end + " dur=" + dur)
                    .setLevel(PlayerException.Level.NONFATAL));
        }
    }

    /**
     * The style attributes of the element, after those of the styles it names.
     */
    private Region readStyle(XmlPullParser parser) {
        // Referenced styles are applied in the order listed, so a later id overrides an earlier
        // one. The element's own attributes below then override them all.
        Region style = new Region();
        String referenced = attribute(parser, "style");
        if (referenced != null) {
            for (String id : referenced.trim().split("\\s+")) style.adoptValuesFromStyleExceptId(styles.get(id));
        }
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String value = parser.getAttributeValue(i).trim();
            try {
                switch (localName(parser.getAttributeName(i))) {
                    case "color":
                        style.setColor(parseColor(value));
                        break;
                    case "backgroundColor":
                        style.setBackgroundColor(parseColor(value));
                        break;
                    case "fontStyle":
                        // Any other value, such as "normal", sets italic to false explicitly,
                        // overriding an inherited true.
                        style.setItalic("italic".equals(value) || "oblique".equals(value));
                        break;
                    case "fontWeight":
                        // Only "bold" turns bold on; a value such as "normal" sets it to false
                        // explicitly.
                        style.setBold("bold".equals(value));
                        break;
                    case "textDecoration":
                        style.setUnderline(value.contains("underline"));
                        break;
                    case "textAlign":
                        // The value is uppercased and matched against the enum, so "center" gives
                        // CENTER. An unknown value throws and is caught below, keeping the earlier
                        // setting.
                        style.setTextAlign(StyledElement.TextAlign.valueOf(value.toUpperCase(Locale.US)));
                        break;
                    case "displayAlign":
                        style.setDisplayAlign(StyledElement.DisplayAlign.valueOf(value.toUpperCase(Locale.US)));
                        break;
                    case "origin": {
                        String[] xy = value.split("\\s+");
                        // Needs two lengths. A single token throws an index error and is caught
                        // below.
                        style.setOrigin(new Length(xy[0]), new Length(xy[1]));
                        break;
                    }
                    case "extent": {
                        String[] xy = value.split("\\s+");
                        style.setExtent(new Length(xy[0]), new Length(xy[1]));
                        break;
                    }
                    default:
                        break;
                }
            } catch (RuntimeException ignored) {
                // An unreadable attribute keeps the style it would have changed.
            }
        }
        return style;
    }

    /**
     * Converts a TTML time to milliseconds. For example, "00:01:02:15" at 30 fps gives 62 + 15/30
     * = 62.5 s, which is 62500 ms. "2.5s" gives 2500, "90f" at 30 fps gives 3000, and "10000t" at
     * a tick rate of 10000 gives 1000. Null or unmatched input throws IllegalArgumentException.
     */
    long parseTime(@Nullable String time) {
        if (time == null) throw new IllegalArgumentException("No time");
        String value = time.trim();
        Matcher clock = CLOCK_TIME.matcher(value);
        if (clock.matches()) {
            double seconds = Long.parseLong(clock.group(1)) * 3600 + Long.parseLong(clock.group(2)) * 60
                    + Long.parseLong(clock.group(3));
            // Group 4 keeps its leading dot, so ".25" parses to 0.25 s.
            if (clock.group(4) != null) seconds += Double.parseDouble(clock.group(4));
            // A frame count is divided by the frame rate, so ":15" at 30 fps adds 0.5 s.
            if (clock.group(5) != null) seconds += Double.parseDouble(clock.group(5)) / frameRate;
            return Math.round(seconds * 1000);
        }
        Matcher offset = OFFSET_TIME.matcher(value);
        if (offset.matches()) {
            double amount = Double.parseDouble(offset.group(1));
            switch (offset.group(2)) {
                case "h":
                    return Math.round(amount * 3_600_000);
                case "m":
                    return Math.round(amount * 60_000);
                case "s":
                    return Math.round(amount * 1000);
                case "ms":
                    return Math.round(amount);
                case "f":
                    return Math.round(amount * 1000 / frameRate);
                default:
                    // The pattern allows only six metrics, so this branch handles "t" alone.
                    return Math.round(amount * 1000 / tickRate);
            }
        }
        throw new IllegalArgumentException("Unreadable time " + time);
    }

    /**
     * "#rrggbb", "#rrggbbaa", "rgb(r,g,b)", "rgba(r,g,b,a)" or a colour name.
     */
    static int parseColor(String value) {
        Matcher rgb = RGB.matcher(value);
        if (rgb.matches()) {
            // Alpha defaults to fully opaque. "rgba(255,0,0,128)" gives alpha 128 on red.
            int alpha = rgb.group(4) == null ? 255 : Integer.parseInt(rgb.group(4));
            return Color.argb(alpha, Integer.parseInt(rgb.group(1)), Integer.parseInt(rgb.group(2)), Integer.parseInt(rgb.group(3)));
        }
        // "#rrggbbaa" moves the trailing alpha byte to the top to make ARGB. #FF000080 becomes
        // (0x80 << 24) | 0xFF0000 = 0x80FF0000.
        if (value.startsWith("#") && value.length() == 9) {
            long rgba = Long.parseLong(value.substring(1), 16);
            return (int) (((rgba & 0xFF) << 24) | (rgba >> 8));
        }
        // Handles "#rrggbb" and colour names. Unknown values throw IllegalArgumentException, which
        // readStyle catches.
        return Color.parseColor(value);
    }

    /**
     * Returns the value of the first attribute whose local name matches, whatever its prefix, or
     * null if there is none.
     */
    @Nullable
    private static String attribute(XmlPullParser parser, String localName) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (localName.equals(localName(parser.getAttributeName(i)))) return parser.getAttributeValue(i);
        }
        return null;
    }

    /**
     * Everything after the first colon, or the whole name if it has none.
     */
    private static String localName(String name) {
        int colon = name.indexOf(':');
        return colon < 0 ? name : name.substring(colon + 1);
    }
}
