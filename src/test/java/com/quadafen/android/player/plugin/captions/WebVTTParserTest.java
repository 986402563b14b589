/*
 * Feeds a two-cue WebVTT document to WebVTTParser.parseStream as UTF-8 bytes, then asks
 * getCaptionForPosition which caption shows at chosen millisecond positions. The first cue checks
 * that markup and entities leave plain text, spread over two lines. The second cue checks how its
 * line, position and size settings become the caption's origin and extent.
 */
package com.quadafen.android.player.plugin.captions;

import com.quadafen.android.player.plugin.captions.model.Caption;
import com.quadafen.android.player.plugin.captions.model.CaptionDocument;
import com.quadafen.android.player.plugin.captions.model.Length;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class WebVTTParserTest {

    @Test
    public void cuesShowForTheirTimeWithTagsDroppedAndSettingsPlaced() throws Exception {
        String vtt = "WEBVTT\n\n"
                + "1\n00:00:01.000 --> 00:00:02.500\n<i>Hello</i> &amp; welcome\nsecond line\n\n"
                + "01:00:03.000 --> 01:00:04.000 line:10% position:20% size:60%\nLater\n";
        CaptionDocument document = new WebVTTParser()
                .parseStream(new ByteArrayInputStream(vtt.getBytes(StandardCharsets.UTF_8)), null);

        Caption first = document.getCaptionForPosition(1_000);
        assertEquals(2, first.getLines().size());
        // The <i> tags are gone and &amp; is read as a single ampersand, so the first run of the
        // first line is plain text.
        assertEquals("Hello & welcome", first.getLines().get(0).get(0).getText());
        // The cue runs from 1000 ms to 2500 ms, so 2499 ms is still inside it and returns the same
        // Caption instance.
        assertSame(first, document.getCaptionForPosition(2_499));
        // The end time is exclusive: at exactly 2500 ms no cue is active and the shared empty
        // caption comes back.
        assertSame(Caption.EMPTY, document.getCaptionForPosition(2_500));

        // 01:00:03.000 is 3600000 + 3000 = 3603000 ms, so 3603500 falls halfway through the
        // one-second second cue.
        Caption later = document.getCaptionForPosition(3_603_500);
        assertEquals("Later", later.getLines().get(0).get(0).getText());
        // position:20% is the cue's centre; centred there, the 60% wide cue would start left of
        // the screen, so it starts at the screen's edge.
        assertEquals(new Length("0%"), later.getOriginX());
        // line:10% becomes the vertical origin as given.
        assertEquals(new Length("10%"), later.getOriginY());
        // size:60% becomes the horizontal extent unchanged.
        assertEquals(new Length("60%"), later.getExtentX());
    }
}
