// Stand-in for the app's content servers (part of the local content server, see ContentServer):
// reads the one data file (series with seasons, episodes and clips, live channels with a daily
// schedule, policy texts, sign-in lists) and builds every answer from it, in the JSON and XML
// shapes the app parses. Links inside answers point back at this server (base).
package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Catalog {

    /** One series, season, episode, clip or channel of the data file. */
    static final class Entry {
        final String kind;
        final JsonObject data;
        final JsonObject series;
        final int season;
        final int order;

        Entry(String kind, JsonObject data, JsonObject series, int season, int order) {
            this.kind = kind;
            this.data = data;
            this.series = series;
            this.season = season;
            this.order = order;
        }

        String id() {
            return str(data, "id");
        }
    }

    final JsonObject root;
    private final Map<String, Entry> byId = new LinkedHashMap<>();

    Catalog(JsonObject root) {
        this.root = root;
        for (JsonElement s : root.getAsJsonArray("series")) {
            JsonObject series = s.getAsJsonObject();
            byId.put(str(series, "id"), new Entry("series", series, series, 0, 0));
            int order = 0;
            for (JsonElement se : series.getAsJsonArray("seasons")) {
                int number = se.getAsJsonObject().get("number").getAsInt();
                for (JsonElement e : se.getAsJsonObject().getAsJsonArray("episodes")) {
                    JsonObject episode = e.getAsJsonObject();
                    byId.put(str(episode, "id"), new Entry("episode", episode, series, number, ++order));
                }
            }
            for (JsonElement c : series.getAsJsonArray("clips")) {
                byId.put(str(c.getAsJsonObject(), "id"), new Entry("clip", c.getAsJsonObject(), series, 0, 0));
            }
        }
        for (JsonElement c : root.getAsJsonArray("channels")) {
            byId.put(str(c.getAsJsonObject(), "id"), new Entry("channel", c.getAsJsonObject(), null, 0, 0));
        }
    }

    /** The entry of an id or of an mgid (whose last part is the id); null when unknown. */
    Entry find(String idOrMgid) {
        if (idOrMgid == null) return null;
        return byId.get(idOrMgid.substring(idOrMgid.lastIndexOf(':') + 1));
    }

    Entry find(String idOrMgid, String kind) {
        Entry entry = find(idOrMgid);
        return entry != null && entry.kind.equals(kind) ? entry : null;
    }

    String mgid(Entry entry) {
        String prefix = entry.kind.equals("clip") ? "video" : entry.kind.equals("channel") ? "live" : entry.kind;
        return root.getAsJsonObject("mgidPrefixes").get(prefix).getAsString() + entry.id();
    }

    // ------------------------------------------------------------------ content feeds

    JsonObject configuration(String base) {
        JsonObject config = root.getAsJsonObject("configuration").deepCopy();
        JsonArray screens = new JsonArray();
        for (String name : root.getAsJsonObject("screens").keySet()) {
            JsonObject screen = new JsonObject();
            screen.addProperty("id", name);
            screen.addProperty("name", name);
            screen.addProperty("type", name);
            screen.addProperty("url", base + "/feeds/screen/" + name);
            screens.add(wrap("screen", screen));
        }
        config.add("screens", screens);
        config.addProperty("pageSize", root.get("pageSize").getAsInt());
        config.addProperty("propertyFeedUrl", base + "/feeds/property?id={id}");
        config.addProperty("bridgeServiceUrl", base + "/bridge?url={url}");
        config.addProperty("imageServer", base + "/images");
        JsonObject prefixes = root.getAsJsonObject("mgidPrefixes");
        for (String kind : new String[] {"video", "episode", "series", "movie", "event", "playlist", "live"}) {
            config.addProperty(kind + "MGID", prefixes.get(kind).getAsString());
        }
        for (String policy : root.getAsJsonObject("policies").keySet()) {
            config.addProperty(policy + "Url", base + "/policy/" + policy);
        }
        config.addProperty("balaLatestUpdatedTimeStamp", root.get("policiesUpdated").getAsLong());
        return wrap("data", wrap("appConfiguration", config));
    }

    /** The modules of a screen; null for a screen the data file has not. */
    JsonObject screen(String name, String base) {
        JsonElement modules = root.getAsJsonObject("screens").get(name);
        if (modules == null) return null;
        JsonArray out = new JsonArray();
        for (JsonElement m : modules.getAsJsonArray()) {
            JsonObject in = m.getAsJsonObject();
            JsonObject module = new JsonObject();
            module.addProperty("alias", str(in, "alias"));
            module.addProperty("title", str(in, "title"));
            module.addProperty("description", str(in, "description"));
            module.addProperty("id", name + "-" + str(in, "alias"));
            module.addProperty("dataSource", in.has("channel")
                    ? base + "/live/" + str(in, "channel")
                    : base + "/feeds/list/" + str(in, "list"));
            module.add("parameters", in.get("parameters"));
            out.add(wrap("module", module));
        }
        return wrap("data", wrap("modules", out));
    }

    /** The series of a list, as list items; null for an unknown list. */
    List<JsonObject> list(String name, String base) {
        JsonElement ids = root.getAsJsonObject("lists").get(name);
        if (ids == null) return null;
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            items.add(seriesItem(find(id.getAsString(), "series"), base));
        }
        return items;
    }

    JsonObject seriesItem(Entry series, String base) {
        JsonObject data = series.data;
        JsonObject item = new JsonObject();
        item.addProperty("id", series.id());
        item.addProperty("mgid", mgid(series));
        item.addProperty("entityType", "series");
        item.addProperty("title", str(data, "title"));
        item.addProperty("description", str(data, "description"));
        item.addProperty("productionYear", str(data, "productionYear"));
        item.add("genres", data.get("genres"));
        item.addProperty("order", str(data, "order"));
        item.addProperty("orderBy", str(data, "orderBy"));
        item.addProperty("canonicalUrl", base + "/web/series/" + series.id());
        item.add("contentRating", rating(data));
        item.add("images", images(series.id(), base));
        if (data.has("ribbon")) item.add("ribbon", wrap("type", str(data, "ribbon")));
        String feed = base + "/feeds/series/" + series.id();
        JsonObject links = new JsonObject();
        links.addProperty("season", feed + "/seasons");
        links.addProperty("episode", feed + "/episodes");
        links.addProperty("video", feed + "/clips");
        item.add("links", links);
        JsonArray videos = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("clips")) {
            JsonObject video = new JsonObject();
            video.addProperty("id", mgid(find(str(c.getAsJsonObject(), "id"))));
            video.add("images", images(str(c.getAsJsonObject(), "id"), base));
            videos.add(video);
        }
        item.add("videos", videos);
        return item;
    }

    List<JsonObject> seasons(Entry series, String base) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement se : series.data.getAsJsonArray("seasons")) {
            int number = se.getAsJsonObject().get("number").getAsInt();
            JsonObject season = new JsonObject();
            season.addProperty("id", series.id() + "-season-" + number);
            season.addProperty("mgid", root.getAsJsonObject("mgidPrefixes").get("season").getAsString()
                    + series.id() + "-season-" + number);
            season.addProperty("entityType", "season");
            season.addProperty("title", "Season " + number);
            season.addProperty("seasonNumber", number);
            JsonObject links = new JsonObject();
            links.addProperty("episode", base + "/feeds/series/" + series.id() + "/episodes?season=" + number);
            season.add("links", links);
            items.add(season);
        }
        return items;
    }

    /** Episodes of one season (or all, season null) in the order asked for. */
    List<JsonObject> episodes(Entry series, Integer season, String order, String orderBy, String base) {
        List<Entry> entries = new ArrayList<>();
        for (Entry entry : byId.values()) {
            if (entry.kind.equals("episode") && entry.series == series.data && (season == null || entry.season == season)) {
                entries.add(entry);
            }
        }
        if (!"original".equals(order)) {
            Comparator<Entry> by = "airDate".equals(orderBy) || "publishDate".equals(orderBy)
                    ? Comparator.comparing((Entry e) -> str(e.data, "airDate"))
                    : "episodeAiringOrder".equals(orderBy)
                    ? Comparator.comparingInt((Entry e) -> e.order)
                    : Comparator.<Entry>comparingInt(e -> e.season).thenComparingInt(e -> e.data.get("number").getAsInt());
            entries.sort("descending".equals(order) ? by.reversed() : by);
        }
        List<JsonObject> items = new ArrayList<>();
        for (Entry entry : entries) items.add(episodeItem(entry, base));
        return items;
    }

    JsonObject episodeItem(Entry episode, String base) {
        JsonObject data = episode.data;
        JsonObject item = new JsonObject();
        item.addProperty("id", episode.id());
        item.addProperty("mgid", mgid(episode));
        item.addProperty("entityType", "episode");
        item.addProperty("title", str(data, "title"));
        item.addProperty("subTitle", str(episode.series, "title"));
        item.addProperty("description", str(data, "description"));
        item.addProperty("seasonNumber", episode.season);
        item.addProperty("episodeNumber", data.get("number").getAsInt());
        item.addProperty("episodeAiringOrder", episode.order);
        item.add("airDate", date(str(data, "airDate")));
        item.add("publishDate", date(str(data, "airDate")));
        item.add("duration", wrap("milliseconds", data.get("seconds").getAsLong() * 1000));
        item.addProperty("authRequired", data.has("authRequired") && data.get("authRequired").getAsBoolean());
        item.add("contentRating", rating(episode.series));
        item.add("images", images(episode.id(), base));
        item.add("parentEntity", parent(find(str(episode.series, "id"))));
        item.addProperty("url", base + "/web/episode/" + episode.id());
        item.addProperty("canonicalUrl", base + "/web/episode/" + episode.id());
        return item;
    }

    List<JsonObject> clips(Entry series, String base) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement c : series.data.getAsJsonArray("clips")) {
            Entry clip = find(str(c.getAsJsonObject(), "id"));
            JsonObject data = clip.data;
            JsonObject item = new JsonObject();
            item.addProperty("id", clip.id());
            item.addProperty("mgid", mgid(clip));
            item.addProperty("entityType", "video");
            item.addProperty("title", str(data, "title"));
            item.addProperty("subTitle", str(series.data, "title"));
            item.addProperty("description", str(data, "description"));
            item.add("duration", wrap("milliseconds", data.get("seconds").getAsLong() * 1000));
            item.addProperty("authRequired", false);
            item.add("contentRating", rating(series.data));
            item.add("images", images(clip.id(), base));
            item.add("parentEntity", parent(series));
            item.addProperty("url", base + "/web/clip/" + clip.id());
            Entry episode = find(str(data, "episode"), "episode");
            if (episode != null) {
                JsonObject related = parent(episode);
                related.addProperty("timestamp", date(str(episode.data, "airDate")).get("timestamp").getAsLong());
                item.add("relatedEntity", related);
                item.addProperty("seasonNumber", episode.season);
                item.addProperty("episodeNumber", episode.data.get("number").getAsInt());
                item.add("airDate", date(str(episode.data, "airDate")));
            }
            items.add(item);
        }
        return items;
    }

    /** A series or an episode by id, as the property feed answers it; null when unknown. */
    JsonObject property(String idOrMgid, String base) {
        Entry entry = find(idOrMgid);
        if (entry == null) return null;
        if (entry.kind.equals("series")) {
            return wrap("data", wrap("item", seriesItem(entry, base)));
        }
        if (!entry.kind.equals("episode")) return null;
        JsonObject envelope = wrap("data", wrap("item", episodeItem(entry, base)));
        envelope.add("metadata", wrap("related", wrap("moreSeries", wrap("url", base + "/feeds/list/all"))));
        return envelope;
    }

    /** One channel: its stream and its schedule link. */
    JsonObject live(Entry channel, String base) {
        JsonObject video = new JsonObject();
        video.addProperty("entityType", "video");
        video.addProperty("id", mgid(channel));
        video.add("images", images(channel.id(), base));
        video.addProperty("authRequired", channel.data.get("authRequired").getAsBoolean());
        JsonObject schedule = new JsonObject();
        schedule.addProperty("entityType", "tvschedule");
        schedule.addProperty("id", channel.id() + "-schedule");
        schedule.addProperty("title", str(channel.data, "title"));
        schedule.addProperty("description", str(channel.data, "description"));
        schedule.addProperty("url", base + "/live/" + channel.id() + "/schedule");
        JsonArray items = new JsonArray();
        items.add(video);
        items.add(schedule);
        return wrap("data", wrap("items", items));
    }

    /**
     * One day (UTC) of a channel's schedule: its shows repeat in a cycle that began at the epoch,
     * so a day's first show may have begun the day before. Pages reach six days either way.
     */
    JsonObject schedule(Entry channel, LocalDate day, LocalDate today, String base) {
        // The schedule is made up rather than taken from a broadcast guide: the channel's shows
        // loop end to end from the epoch. Start goes back to the start of the cycle that holds
        // midnight, then one more cycle, so a show that runs across midnight is still listed. For
        // example, a 90-minute cycle (5400 s) and a dayStart of 172800 give floorMod 0 and a start
        // of 172800 - 0 - 5400 = 167400.
        JsonArray shows = channel.data.getAsJsonArray("schedule");
        long cycle = 0;
        for (JsonElement show : shows) cycle += show.getAsJsonObject().get("minutes").getAsLong() * 60;
        long dayStart = day.atStartOfDay(ZoneOffset.UTC).toEpochSecond();
        long dayEnd = dayStart + 24 * 3600;
        JsonArray out = new JsonArray();
        for (long start = dayStart - Math.floorMod(dayStart, cycle) - cycle; start < dayEnd; ) {
            for (JsonElement s : shows) {
                JsonObject show = s.getAsJsonObject();
                long length = show.get("minutes").getAsLong() * 60;
                if (start + length > dayStart && start < dayEnd) {
                    JsonObject item = new JsonObject();
                    item.add("broadcastDate", wrap("timestamp", start));
                    item.add("duration", wrap("milliseconds", length * 1000));
                    item.addProperty("seriesTitle", str(show, "seriesTitle"));
                    item.addProperty("episodeTitle", str(show, "episodeTitle"));
                    item.addProperty("episode", str(show, "episode"));
                    item.addProperty("description", str(show, "description"));
                    item.addProperty("callToAction", str(show, "callToAction"));
                    item.addProperty("isPremiere", show.has("premiere") && show.get("premiere").getAsBoolean());
                    out.add(item);
                }
                start += length;
            }
        }
        String page = base + "/live/" + channel.id() + "/schedule?date=";
        JsonObject metadata = new JsonObject();
        if (day.isAfter(today.minusDays(6))) metadata.addProperty("prevPageUrl", page + day.minusDays(1));
        if (day.isBefore(today.plusDays(6))) metadata.addProperty("nextPageUrl", page + day.plusDays(1));
        JsonObject answer = wrap("data", wrap("tvschedules", out));
        answer.add("metadata", metadata);
        return answer;
    }

    JsonObject policy(String name) {
        JsonElement policy = root.getAsJsonObject("policies").get(name);
        return policy == null ? null : wrap("data", policy.getAsJsonObject().deepCopy());
    }

    /** What a web address of the app's content opens in the app; null when it names nothing known. */
    JsonObject bridge(String webUrl, String base) {
        String path = webUrl.replaceAll("[?#].*", "").replaceAll("/+$", "");
        Entry entry = find(path.substring(path.lastIndexOf('/') + 1));
        if (entry == null || entry.kind.equals("channel")) return null;
        String scheme = str(root, "deeplinkScheme") + "://";
        String seriesId = str(entry.series, "id");
        JsonObject answer = new JsonObject();
        answer.addProperty("url", base + "/web/" + entry.kind + "/" + entry.id());
        answer.addProperty("deeplink", entry.kind.equals("episode")
                ? scheme + "series/" + seriesId + "/episode/" + entry.id()
                : scheme + "series/" + seriesId);
        answer.addProperty("entityType", entry.kind.equals("clip") ? "video" : entry.kind);
        return wrap("data", answer);
    }

    // ------------------------------------------------------------------ pieces

    /** A page of items with its pagination; pages start at 1, the size defaults to the data file's. */
    JsonObject page(List<JsonObject> all, String pageNumber, String pageSize) {
        int size = pageSize == null ? root.get("pageSize").getAsInt() : Math.max(1, Integer.parseInt(pageSize));
        int page = pageNumber == null ? 1 : Math.max(1, Integer.parseInt(pageNumber));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) items.add(all.get(i));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", page);
        pagination.addProperty("pageSize", size);
        pagination.addProperty("totalItems", all.size());
        JsonObject answer = wrap("data", wrap("items", items));
        answer.add("metadata", wrap("pagination", pagination));
        return answer;
    }

    private JsonObject parent(Entry entry) {
        JsonObject parent = new JsonObject();
        parent.addProperty("entityType", entry.kind);
        parent.addProperty("id", entry.id());
        parent.addProperty("mgid", mgid(entry));
        parent.addProperty("title", str(entry.data, "title"));
        return parent;
    }

    /**
     * Image entries are fixed, not looked up: every id gets one 16:9 image at 1920×1080 and one
     * 1:1 image at 1000×1000, named id-16x9 and id-1x1 under /images, whether or not such art
     * exists.
     */
    static JsonArray images(String id, String base) {
        JsonArray images = new JsonArray();
        for (int[] size : new int[][] {{1920, 1080}, {1000, 1000}}) {
            JsonObject image = new JsonObject();
            String ratio = size[0] == size[1] ? "1:1" : "16:9";
            image.addProperty("id", id + "-" + ratio.replace(':', 'x'));
            image.addProperty("url", base + "/images/" + id + "-" + ratio.replace(':', 'x'));
            image.addProperty("aspectRatio", ratio);
            image.addProperty("width", size[0]);
            image.addProperty("height", size[1]);
            image.addProperty("resizable", true);
            images.add(image);
        }
        return images;
    }

    private static JsonObject rating(JsonObject series) {
        return wrap("TV-PG", str(series, "rating"));
    }

    static JsonObject date(String isoDate) {
        return wrap("timestamp", LocalDate.parse(isoDate).atStartOfDay(ZoneOffset.UTC).toEpochSecond());
    }

    static JsonObject wrap(String key, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof JsonElement) o.add(key, (JsonElement) value);
        else if (value instanceof Number) o.addProperty(key, (Number) value);
        else o.addProperty(key, (String) value);
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
