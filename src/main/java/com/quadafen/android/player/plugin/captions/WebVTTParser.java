/*
 * Reads a WebVTT stream line by line into a CaptionDocument. The first line must start with
 * WEBVTT; after that, each line that matches a cue timing starts a cue whose text runs until a
 * blank line or the end of the stream. Cue identifiers, notes and any other lines that don't match
 * the timing pattern are skipped. Whatever follows the end time becomes a Region through
 * regionFor, and each text line becomes one unstyled span of its own.
 */
package com.quadafen.android.player.plugin.captions;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.android.player.plugin.captions.model.Caption;
import com.quadafen.android.player.plugin.captions.model.CaptionDocument;
import com.quadafen.android.player.plugin.captions.model.Length;
import com.quadafen.android.player.plugin.captions.model.Region;
import com.quadafen.android.player.plugin.captions.model.Span;
import com.quadafen.android.player.plugin.captions.model.StyledElement;

import org.xmlpull.v1.XmlPullParserException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads WebVTT captions: each cue's timing, its settings (line, position, size, align) and its
 * text lines. Markup tags in the text are dropped.
 */
public class WebVTTParser implements CaptionParser {
    /**
     * Hours are optional, and a comma or a dot comes before the milliseconds. Group 3 holds the
     * rest of the line, the cue settings, as in "00:01.000 --> 00:04.500 line:10%".
     */
    private static final Pattern TIMING = Pattern.compile(
            "^\\s*((?:\\d+:)?\\d{1,2}:\\d{2}[.,]\\d{3})\\s+-->\\s+((?:\\d+:)?\\d{1,2}:\\d{2}[.,]\\d{3})(.*)$");
    private static final Pattern TAG = Pattern.compile("<[^>]*>");

    @NonNull
    @Override
    public CaptionDocument parseStream(@NonNull InputStream stream, @Nullable String encoding)
            throws XmlPullParserException, IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream,
                encoding == null ? Charset.forName("UTF-8") : Charset.forName(encoding)));
        CaptionDocument document = new CaptionDocument();
        String line = reader.readLine();
        // A byte-order mark is removed before the header check. A stream that is empty or lacks
        // the header is rejected as an IOException.
        if (line == null || !line.replace("\uFEFF", "").startsWith("WEBVTT")) {
            throw new IOException("Not a WebVTT file");
        }
        while ((line = reader.readLine()) != null) {
            Matcher timing = TIMING.matcher(line);
            if (!timing.matches()) continue;
            long begin = parseTime(timing.group(1));
            long end = parseTime(timing.group(2));
            List<List<Span>> lines = new ArrayList<>();
            // Text ends at the first blank or whitespace-only line. A cue with no text lines is
            // still added, with an empty list.
            while ((line = reader.readLine()) != null && !line.trim().isEmpty()) {
                // Tags are removed before unescaping, so "&lt;b&gt;" survives as the literal text
                // "<b>" instead of being stripped.
                lines.add(Collections.singletonList(new Span(unescape(TAG.matcher(line).replaceAll("")))));
            }
            document.addCaption(begin, end, new Caption(lines, regionFor(timing.group(3))));
            // A null line means the stream ended inside the cue's text, so reading stops.
            if (line == null) break;
        }
        return document;
    }

    /**
     * Splits on colons, folding every part but the last into minutes. "01:02:03.500" gives 62
     * minutes, so 3720000 + 3500 = 3723500 ms; "02:03,250" gives 123250.
     */
    static long parseTime(String time) {
        String[] parts = time.replace(',', '.').split(":");
        long minutes = 0;
        for (int i = 0; i < parts.length - 1; i++) minutes = minutes * 60 + Long.parseLong(parts[i]);
        return minutes * 60_000 + Math.round(Double.parseDouble(parts[parts.length - 1]) * 1000);
    }

    private static String unescape(String text) {
        // "&amp;" is replaced last, so "&amp;lt;" becomes "&lt;" rather than "<".
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&nbsp;", "\u00A0").replace("&amp;", "&");
    }

    /**
     * The cue settings as a region: "line:N%" and "position:N%" place it, "size:N%" sets its
     * width, "align:" its text alignment. Without settings the cue sits at the bottom.
     */
    private static Region regionFor(String settings) {
        Region region = new Region();
        // Defaults apply when no line or position setting is given: text centred and at the
        // bottom.
        region.setDisplayAlign(StyledElement.DisplayAlign.AFTER);
        region.setTextAlign(StyledElement.TextAlign.CENTER);
        String lineSetting = null, positionSetting = null, sizeSetting = null, alignSetting = "center";
        for (String setting : settings.trim().split("\\s+")) {
            int colon = setting.indexOf(':');
            if (colon < 0) continue;
            // Only the part before the first comma is kept, so "line:10%,start" gives "10%". Line,
            // position and size values without a percent sign are ignored.
            String name = setting.substring(0, colon), value = setting.substring(colon + 1).split(",")[0];
            switch (name) {
                case "line":
                    if (value.endsWith("%")) lineSetting = value;
                    break;
                case "position":
                    if (value.endsWith("%")) positionSetting = value;
                    break;
                case "size":
                    if (value.endsWith("%")) sizeSetting = value;
                    break;
                case "align":
                    alignSetting = value;
                    region.setTextAlign(alignFor(value));
                    break;
                default:
                    break;
            }
        }
        // Width defaults to 80%. Without a position the box is centred, giving x = 10%. With
        // centre alignment, "position:50% size:40%" gives 50 − 20 = 30, clamped to between 0 and
        // 60. Other alignments use the position as given. y defaults to 85%, and the height
        // reaches the bottom edge: 100 − y.
        if (lineSetting != null || positionSetting != null) {
            Length size = sizeSetting == null ? new Length("80%") : new Length(sizeSetting);
            Length x = positionSetting == null ? new Length((100 - size.value) / 2, Length.Unit.PERCENT)
                    : alignFor(alignSetting) == StyledElement.TextAlign.CENTER
                            ? new Length(Math.max(0, Math.min(100 - size.value,
                                    new Length(positionSetting).value - size.value / 2)), Length.Unit.PERCENT)
                            : new Length(positionSetting);
            Length y = lineSetting == null ? new Length("85%") : new Length(lineSetting);
            region.setOrigin(x, y);
            region.setExtent(size, new Length(100 - y.value, Length.Unit.PERCENT));
            // With an explicit line, the text hangs down from the top of the box instead of
            // sitting at the bottom.
            region.setDisplayAlign(StyledElement.DisplayAlign.BEFORE);
        }
        return region;
    }

    /**
     * Any value not listed, such as "middle", gives CENTER.
     */
    private static StyledElement.TextAlign alignFor(String value) {
        switch (value) {
            case "start":
                return StyledElement.TextAlign.START;
            case "left":
                return StyledElement.TextAlign.LEFT;
            case "end":
                return StyledElement.TextAlign.END;
            case "right":
                return StyledElement.TextAlign.RIGHT;
            default:
                return StyledElement.TextAlign.CENTER;
        }
    }
}
