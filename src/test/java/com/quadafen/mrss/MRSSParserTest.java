/*
 * Parses one small MRSS string and queries it for media categories by scheme, optionally within
 * the item whose guid matches, and for child values of the channel, an item or an item's media
 * group.
 */
package com.quadafen.mrss;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class MRSSParserTest {

    private static final String DOC = "<rss xmlns:media=\"http://search.yahoo.com/mrss/\"><channel><title>Show</title>"
            + "<item><guid>mgid:a:1</guid><title>First</title><media:group>"
            + "<media:category scheme=\"urn:mtvn:tmsEpisodeId\">EP1</media:category>"
            + "<media:title>Group one</media:title></media:group></item>"
            + "<item><guid>mgid:a:2</guid><media:group>"
            + "<media:category scheme=\"urn:mtvn:tmsEpisodeId\">EP2</media:category></media:group></item>"
            + "</channel></rss>";

    @Test
    public void findsValuesInTheChannelAndInTheItemOfAnMgid() throws Exception {
        MRSSParser parser = MRSSParser.createParser(DOC);

        // Without a guid the search covers the whole feed and finds the first item's category.
        assertEquals("EP1", parser.getMediaCategoryByScheme("urn:mtvn:tmsEpisodeId"));
        // Giving a guid restricts the search to that item, so the second item's value comes back.
        assertEquals("EP2", parser.getMediaCategoryByScheme("urn:mtvn:tmsEpisodeId", "mgid:a:2"));
        // No category uses this scheme, so the result is null rather than an exception.
        assertNull(parser.getMediaCategoryByScheme("urn:mtvn:other"));
        assertEquals("Show", parser.getChannelChildNodeValue("title"));
        assertEquals("First", parser.getItemChildNodeValue("title", "mgid:a:1"));
        assertEquals("Group one", parser.getMediaGrouplChildNodeValue("title", "mgid:a:1"));
        // The second item has one media:category, so the node list has length 1.
        assertEquals(1, parser.getAllMediaCategory("mgid:a:2").getLength());
        // A null document gives a null parser instead of throwing.
        assertNull(MRSSParser.createParser(null));
    }
}
