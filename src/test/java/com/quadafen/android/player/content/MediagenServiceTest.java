/*
 * Feeds mediagen XML strings straight to MediagenService.populateClipBuilder and checks the clip
 * it fills or the PlayerException it throws. The service is built for each test instance from a
 * MediagenXmlParser factory, an HTTP service over URL connections, the application's system
 * services and player resources with a fixed ad id. The error callback given to populate ignores
 * what it receives.
 */
package com.quadafen.android.player.content;

import android.app.Application;

import com.quadafen.android.player.AndroidPlayerResources;
import com.quadafen.android.player.model.MGID;
import com.quadafen.android.player.model.VMNBeacon;
import com.quadafen.android.player.model.VMNClip;
import com.quadafen.android.player.model.VMNClipImpl;
import com.quadafen.android.player.model.VMNContentItemImpl;
import com.quadafen.android.util.SystemServicesImpl;
import com.quadafen.net.HttpService;
import com.quadafen.net.UrlConnectionRequestHandler;
import com.quadafen.util.PlayerException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URI;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediagenServiceTest {
    /**
     * Used as the MGID of both the clip and the content item builder.
     */
    private static final MGID CLIP = MGID.make("mgid:arc:video:example.com:1234");

    private final Application app = RuntimeEnvironment.getApplication();
    private final MediagenService service = new MediagenService(MediagenXmlParser::new,
            new HttpService(new UrlConnectionRequestHandler()),
            new SystemServicesImpl(app),
            new AndroidPlayerResources(app.getResources(), () -> "ad-id", app.getPackageName()));

    /**
     * Returns the builder so a test can build the clip; failures surface as a PlayerException
     * thrown from here.
     */
    private VMNClipImpl.Builder populate(String document) {
        return service.populateClipBuilder(document, new VMNClipImpl.Builder(CLIP),
                new VMNContentItemImpl.Builder(CLIP, "app"), (message, cause) -> { });
    }

    @Test
    public void mediagenDocumentFillsTheClip() {
        VMNClip clip = populate("<package><video><item live=\"false\" title=\"Pilot\">"
                + "<rendition type=\"application/x-mpegURL\" cdn=\"akamai\" duration=\"120\">"
                + "<src>http://localhost:8089/hls/1234/master.m3u8</src></rendition>"
                + "<caption type=\"text/vtt\" src=\"http://localhost:8089/captions/1234.vtt\"/>"
                + "<caption type=\"image/png\" src=\"http://localhost:8089/ignored.png\"/>"
                + "<beacon url=\"http://localhost:8089/beacon?ord={ord}\" method=\"POST\" elapsed=\"30\">"
                + "<prop name=\"x-kind\" value=\"watched\"/></beacon>"
                + "</item></video></package>").build();

        // The src element's text becomes the rendition source.
        assertEquals(URI.create("http://localhost:8089/hls/1234/master.m3u8"), clip.getRendition().getSource());
        // The duration attribute is read as seconds: 120 becomes 120 000 ms.
        assertEquals(Long.valueOf(120_000L), clip.getRendition().getDuration(TimeUnit.MILLISECONDS).get());
        assertFalse(clip.isLive());
        // Only the text/vtt caption is kept, under WEBVTT; the image/png caption is dropped.
        assertEquals(URI.create("http://localhost:8089/captions/1234.vtt"), clip.getCaptions().get(VMNClip.CaptionType.WEBVTT));
        assertEquals(1, clip.getCaptions().size());
        VMNBeacon beacon = clip.getBeacons().iterator().next();
        // elapsed="30" comes back as 30, with no unit conversion.
        assertEquals(Long.valueOf(30L), beacon.getElapsed().get());
        // Each prop's name and value become an entry of the beacon's props map.
        assertEquals("watched", beacon.getProps().get().get("x-kind"));
    }

    @Test
    public void mediagenErrorsBecomeTheirPlayerErrors() {
        // The error element's code attribute picks the error: auth_failed_tve gives the auth error
        // and cc_failed_tve the stream limit.
        assertFailsWith(MediagenService.MEDIAGEN_AUTH_ERROR,
                "<package><error code=\"auth_failed_tve\">Sign in</error></package>");
        assertFailsWith(MediagenService.STREAM_LIMIT_REACHED,
                "<package><error code=\"cc_failed_tve\">Too many streams</error></package>");
        // A rendition with no src is a rendition error, an item with no rendition is a parse
        // error, and XML cut off before its end is also a parse error.
        assertFailsWith(MediagenService.MEDIAGEN_RENDITION_ERROR,
                "<package><video><item><rendition type=\"application/x-mpegURL\"></rendition></item></video></package>");
        assertFailsWith(MediagenService.MEDIAGEN_PARSE_ERROR, "<package><video><item/></video></package>");
        assertFailsWith(MediagenService.MEDIAGEN_PARSE_ERROR, "<package><video>");
    }

    private void assertFailsWith(com.quadafen.util.ErrorCode code, String document) {
        try {
            populate(document);
            // Reached only when populate returns normally, so a document that raises no error
            // fails the test.
            fail("No error for " + document);
        } catch (PlayerException e) {
            // Error codes are compared by their code strings, not by the ErrorCode objects.
            assertEquals(code.code, e.getErrorCode().code);
        }
    }
}
