// Stand-in for the player's content services (part of the local content server, see
// ContentServer): the player configuration (PMT), Media RSS, mediagen, the HLS playlists mediagen
// points at and WebVTT captions, each built from the data file's episodes, clips and channels.
// Playlists name segments that are never served: the player stand-in reads playlists only.
package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static contentserver.Catalog.str;

final class Player {

    private Player() {
    }

    /** The player configuration of a video; for an unknown one, an error slate message (service unavailable). */
    static JsonObject pmt(Catalog catalog, String mgid, String base) {
        Catalog.Entry entry = playable(catalog, mgid);
        JsonObject config = new JsonObject();
        if (entry == null) {
            config.addProperty("errorSlateMessage", "This video is not available.");
            return Catalog.wrap("config", config);
        }
        JsonObject settings = catalog.root.getAsJsonObject("player").getAsJsonObject("config");
        for (String key : settings.keySet()) config.add(key, settings.get(key));
        config.addProperty("feed", base + "/mrss?uri={uri}&ref={ref}&device={device}&lang={lang}");
        config.addProperty("mediaGen", base + "/mediagen?uri={uri}&device={device}&lang={lang}");
        config.addProperty("formFactorID", entry.kind.equals("episode") ? "fullEpisode" : entry.kind.equals("clip") ? "clip" : "");
        JsonObject overrides = new JsonObject();
        overrides.addProperty("playlist_title", str(entry.data, "title"));
        overrides.addProperty("franchise", entry.series == null ? str(entry.data, "title") : str(entry.series, "title"));
        overrides.addProperty("video_link", base + "/web/" + entry.kind + "/" + entry.id());
        overrides.addProperty("owner_org", str(catalog.root.getAsJsonObject("configuration"), "appName"));
        config.add("overrideParams", overrides);
        return Catalog.wrap("config", config);
    }

    /** The Media RSS document of a video: one channel with the video as its one item; null when unknown. */
    static String mrss(Catalog catalog, String mgid, String base) {
        Catalog.Entry entry = playable(catalog, mgid);
        if (entry == null) return null;
        JsonObject show = entry.series == null ? entry.data : entry.series;
        String web = base + "/web/" + entry.kind + "/" + entry.id();
        String image = base + "/images/" + entry.id() + "-16x9";
        String type = entry.kind.equals("episode") ? "full_episode" : entry.kind.equals("clip") ? "clip" : "live";
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
                .append("<rss version=\"2.0\" xmlns:media=\"http://search.yahoo.com/mrss/\"><channel>")
                .append("<title>").append(esc(str(show, "title"))).append("</title>")
                .append("<link>").append(esc(base + "/web/series/" + str(show, "id"))).append("</link>")
                .append("<description>").append(esc(str(show, "description"))).append("</description>")
                .append("<image><url>").append(esc(image)).append("</url></image>")
                .append("<item><guid isPermaLink=\"false\">").append(esc(catalog.mgid(entry))).append("</guid>")
                .append("<title>").append(esc(str(entry.data, "title"))).append("</title>")
                .append("<description>").append(esc(str(entry.data, "description"))).append("</description>")
                .append("<link>").append(esc(web)).append("</link><media:group>");
        category(xml, "video_title", str(entry.data, "title"));
        category(xml, "franchise", str(show, "title"));
        category(xml, "content_type", type);
        category(xml, "playlist_type", type);
        category(xml, "reportable", "true");
        if (entry.kind.equals("episode")) {
            category(xml, "seasonN", String.valueOf(entry.season));
            category(xml, "episodeN", entry.data.get("number").getAsString());
        }
        JsonElement cuePoints = entry.data.get("adCuePoints");
        if (cuePoints != null) {
            for (JsonElement cuePoint : cuePoints.getAsJsonArray()) category(xml, "ad_cue_point", cuePoint.getAsString());
        }
        xml.append("<media:content url=\"").append(esc(base + "/mediagen?uri=" + catalog.mgid(entry))).append('"');
        if (entry.data.has("seconds")) xml.append(" duration=\"").append(entry.data.get("seconds").getAsLong()).append('"');
        xml.append("/><media:player url=\"").append(esc(web)).append("\"/>")
                .append("<media:thumbnail src=\"").append(esc(image)).append("\"/>");
        if (show.has("rating")) xml.append("<media:rating scheme=\"urn:v-chip\">").append(esc(str(show, "rating"))).append("</media:rating>");
        return xml.append("</media:group></item></channel></rss>\n").toString();
    }

    /**
     * The mediagen document of a video: its HLS rendition and captions, or the error the player
     * maps (not found; sign-in needed when the video asks for it and no media token came).
     */
    static String mediagen(Catalog catalog, String mgid, String cookie, String base) {
        Catalog.Entry entry = playable(catalog, mgid);
        if (entry == null) return error("not_found", "No video for " + mgid);
        boolean authRequired = entry.data.has("authRequired") && entry.data.get("authRequired").getAsBoolean();
        if (authRequired && (cookie == null || !cookie.contains("tvemediatoken="))) {
            return error("auth_failed_tve", "Sign in with your TV provider to watch this video.");
        }
        boolean live = entry.kind.equals("channel");
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<package version=\"1.0\"><video>")
                .append("<item title=\"").append(esc(str(entry.data, "title"))).append("\" live=\"").append(live)
                .append("\" dvr=\"false\"><rendition type=\"application/x-mpegURL\"");
        if (!live) xml.append(" duration=\"").append(entry.data.get("seconds").getAsLong()).append('"');
        xml.append("><src>").append(esc(base + "/hls/" + entry.id() + "/master.m3u8")).append("</src></rendition>");
        if (entry.data.has("captions")) {
            xml.append("<caption type=\"text/vtt\" src=\"").append(esc(base + "/captions/" + entry.id() + ".vtt")).append("\"/>");
        }
        return xml.append("</item></video></package>\n").toString();
    }

    /** The master playlist: one variant a bitrate of the data file. */
    static String master(Catalog catalog, String id) {
        if (playable(catalog, id) == null) return null;
        StringBuilder m3u8 = new StringBuilder("#EXTM3U\n");
        for (JsonElement bitrate : catalog.root.getAsJsonObject("player").getAsJsonArray("bitrates")) {
            m3u8.append("#EXT-X-STREAM-INF:BANDWIDTH=").append(bitrate.getAsLong()).append('\n')
                    .append("index_").append(bitrate.getAsLong()).append(".m3u8\n");
        }
        return m3u8.toString();
    }

    /**
     * A variant's media playlist: the video's length in segments and an end tag; for a channel, a
     * window of three segments that moves with the clock and no end tag.
     */
    static String media(Catalog catalog, String id) {
        Catalog.Entry entry = playable(catalog, id);
        if (entry == null) return null;
        long segment = catalog.root.getAsJsonObject("player").get("segmentSeconds").getAsLong();
        boolean live = entry.kind.equals("channel");
        long first = live ? System.currentTimeMillis() / 1000 / segment : 0;
        long seconds = live ? 3 * segment : entry.data.get("seconds").getAsLong();
        StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:")
                .append(segment).append("\n#EXT-X-MEDIA-SEQUENCE:").append(first).append('\n');
        for (long n = first; seconds > 0; n++, seconds -= segment) {
            m3u8.append("#EXTINF:").append(Math.min(segment, seconds)).append(".0,\nsegment").append(n).append(".ts\n");
        }
        return live ? m3u8.toString() : m3u8.append("#EXT-X-ENDLIST\n").toString();
    }

    /** The WebVTT captions of a video: its caption lines, five seconds each; null when it has none. */
    static String captions(Catalog catalog, String id) {
        Catalog.Entry entry = playable(catalog, id);
        if (entry == null || !entry.data.has("captions")) return null;
        StringBuilder vtt = new StringBuilder("WEBVTT\n");
        JsonArray lines = entry.data.getAsJsonArray("captions");
        for (int i = 0; i < lines.size(); i++) {
            vtt.append('\n').append(time(i * 5)).append(" --> ").append(time(i * 5 + 5)).append('\n')
                    .append(lines.get(i).getAsString()).append('\n');
        }
        return vtt.toString();
    }

    private static Catalog.Entry playable(Catalog catalog, String mgid) {
        Catalog.Entry entry = catalog.find(mgid);
        return entry == null || entry.kind.equals("series") ? null : entry;
    }

    private static void category(StringBuilder xml, String scheme, String value) {
        xml.append("<media:category scheme=\"urn:mtvn:").append(scheme).append("\">").append(esc(value)).append("</media:category>");
    }

    private static String error(String code, String message) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<package version=\"1.0\"><error code=\"" + code + "\">"
                + esc(message) + "</error></package>\n";
    }

    private static String time(int seconds) {
        return String.format("%02d:%02d:%02d.000", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    private static String esc(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
