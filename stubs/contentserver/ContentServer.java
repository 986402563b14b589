// Stand-in for the app's outside servers: one small local HTTP server (port 8089 by default) that
// answers every request the app makes to the address its settings give: country, configuration,
// screen feeds, item lists with paging, seasons, episodes, clips, series and episodes by id, live
// channels and their schedule, policy texts, the deep-link bridge, the player's configuration,
// Media RSS, mediagen and HLS playlists, images (one plain placeholder), the consent notice's
// trackers by token, the analytics library's configuration, analytics collectors (which accept and
// count what they get) and the TV-provider sign-in back end (its configuration and provider lists;
// it never signs anyone in). Every answer is computed from one data file, content.json beside this
// file.
package contentserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public final class ContentServer {

    public static final int DEFAULT_PORT = 8089;
    /** The data file, relative to the project directory; the system property contentserver.data overrides it. */
    public static final String DATA_FILE = "stubs/contentserver/content.json";

    private static final Map<String, AtomicInteger> COLLECTED = new ConcurrentHashMap<>();
    private static HttpServer server;
    private static ExecutorService threads;
    private static byte[] placeholder;

    private final Catalog catalog;

    private ContentServer(Catalog catalog) {
        this.catalog = catalog;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("Content server on http://localhost:" + port + "/ (data " + dataFile() + ")");
    }

    /** Starts the server on the port, unless it runs already. */
    public static synchronized void start(int port) throws IOException {
        if (server != null) return;
        JsonObject data;
        try (Reader in = Files.newBufferedReader(dataFile(), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(in).getAsJsonObject();
        }
        ContentServer content = new ContentServer(new Catalog(data));
        // Binds to the loopback address only, so unlike the outside servers it stands in for, it
        // answers only clients on the same machine.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", content::handle);
        threads = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "content-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(threads);
        http.start();
        server = http;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            threads.shutdown();
            server = null;
        }
    }

    /** How many reports each collector got, by collector (megabeacon topics by their topic), and how often each clientless sign-in step was asked. */
    public static Map<String, Integer> collected() {
        Map<String, Integer> counts = new TreeMap<>();
        COLLECTED.forEach((name, count) -> counts.put(name, count.get()));
        return counts;
    }

    private static Path dataFile() {
        return Paths.get(System.getProperty("contentserver.data", DATA_FILE));
    }

    // ------------------------------------------------------------------ requests

    /** An answer: status, type and body. */
    private static final class Answer {
        final int status;
        final String type;
        final byte[] body;

        Answer(int status, String type, String body) {
            this(status, type, body.getBytes(StandardCharsets.UTF_8));
        }

        Answer(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        try (InputStream in = exchange.getRequestBody()) {
            answer = answer(exchange, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            answer = json(400, Catalog.wrap("details", String.valueOf(e)));
        }
        exchange.getResponseHeaders().set("Content-Type", answer.type);
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.body);
        }
    }

    private Answer answer(HttpExchange exchange, String request) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "localhost:" + exchange.getLocalAddress().getPort());
        String path = exchange.getRequestURI().getPath();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        Map<String, String> query = query(rawQuery);
        String[] part = path.substring(1).split("/");
        String first = part[0];

        switch (first) {
            case "country":
                return json(200, Catalog.wrap("countryCode", Catalog.str(catalog.root, "country")));
            case "feeds":
                return feeds(part, query, base);
            case "live":
                return live(part, query, base);
            case "policy":
                return orNotFound(part.length == 2 ? catalog.policy(part[1]) : null);
            case "bridge": {
                String url = rawQuery == null || !rawQuery.startsWith("url=") ? "" : rawQuery.substring(4);
                return orNotFound(catalog.bridge(url.contains("://") ? url : decode(url), base));
            }
            case "pmt":
                return json(200, Player.pmt(catalog, query.get("uri"), base));
            case "mrss":
                return text("application/rss+xml", Player.mrss(catalog, query.get("uri"), base));
            case "mediagen":
                return text("application/xml", Player.mediagen(catalog, query.get("uri"),
                        exchange.getRequestHeaders().getFirst("Cookie"), base));
            case "hls":
                return part.length != 3 ? notFound() : text("application/vnd.apple.mpegurl", part[2].equals("master.m3u8")
                        ? Player.master(catalog, part[1])
                        : part[2].matches("index_\\d+\\.m3u8") ? Player.media(catalog, part[1]) : null);
            case "captions":
                return text("text/vtt", part.length == 2 ? Player.captions(catalog, part[1].replaceAll("\\.vtt$", "")) : null);
            case "notice": {
                // the consent service's notice for a token: its trackers by id and name
                JsonElement trackers = part.length == 2 ? catalog.root.getAsJsonObject("consentNotices").get(part[1]) : null;
                return trackers == null ? notFound() : json(200, Catalog.wrap("trackers", trackers));
            }
            case "images":
                return new Answer(200, "image/png", placeholder());
            case "bento":
                return bento(part, base);
            case "tve":
                return signIn(path.replaceFirst("^/tve/?", ""), base);
            case "clientless":
                return clientless(part);
            case "data":
            case "b":
            case "nielsen":
            case "beacon":
                COLLECTED.computeIfAbsent(first.equals("data") ? "megabeacon:" + query.get("__t") : first.equals("b") ? "adobe" : first,
                        name -> new AtomicInteger()).incrementAndGet();
                if (first.equals("b") && !request.contains("&pe=")) {
                    // an Adobe hit that is no link or lifecycle event is a page view
                    COLLECTED.computeIfAbsent("adobe:pageview", name -> new AtomicInteger()).incrementAndGet();
                }
                // Every collector gets status 200 and an empty JSON object whatever it was sent;
                // apart from the page-view check, the report body is neither parsed nor kept.
                return json(200, new JsonObject());
            case "collected":
                return new Answer(200, "application/json", new Gson().toJson(collected()));
            case "v1":
                // the analytics library's viewer id: a new one each time it asks
                return path.equals("/v1/auth/gen") ? json(200, Catalog.wrap("brandProfileId", UUID.randomUUID().toString())) : notFound();
            default:
                return notFound();
        }
    }

    /** /feeds/{version}/{brand}/{platform}/config, /feeds/screen/{name}, /feeds/list/{name},
     *  /feeds/series/{id}/seasons|episodes|clips and /feeds/property?id= */
    private Answer feeds(String[] part, Map<String, String> query, String base) {
        if (part.length == 5 && part[4].equals("config")) {
            boolean known = false;
            for (JsonElement brand : catalog.root.getAsJsonArray("brands")) known |= brand.getAsString().equals(part[2]);
            return known ? json(200, catalog.configuration(base)) : notFound();
        }
        if (part.length == 2 && part[1].equals("property")) {
            return orNotFound(catalog.property(query.get("id"), base));
        }
        if (part.length == 3 && part[1].equals("screen")) {
            return orNotFound(catalog.screen(part[2], base));
        }
        if (part.length == 3 && part[1].equals("list")) {
            List<JsonObject> items = catalog.list(part[2], base);
            return items == null ? notFound() : json(200, catalog.page(items, query.get("pageNumber"), query.get("pageSize")));
        }
        Catalog.Entry series = part.length == 4 && part[1].equals("series") ? catalog.find(part[2], "series") : null;
        if (series == null) return notFound();
        List<JsonObject> items;
        switch (part[3]) {
            case "seasons":
                items = catalog.seasons(series, base);
                break;
            case "episodes":
                String season = query.get("season");
                items = catalog.episodes(series, season == null ? null : Integer.valueOf(season),
                        query.get("order"), query.get("orderBy"), base);
                break;
            case "clips":
                items = catalog.clips(series, base);
                break;
            default:
                return notFound();
        }
        return json(200, catalog.page(items, query.get("pageNumber"), query.get("pageSize")));
    }

    /** /live/{channel} and /live/{channel}/schedule?date=yyyy-mm-dd (today when absent). */
    private Answer live(String[] part, Map<String, String> query, String base) {
        Catalog.Entry channel = part.length >= 2 ? catalog.find(part[1], "channel") : null;
        if (channel == null || part.length > 3) return notFound();
        if (part.length == 2) return json(200, catalog.live(channel, base));
        if (!part[2].equals("schedule")) return notFound();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        LocalDate day = query.containsKey("date") ? LocalDate.parse(query.get("date")) : today;
        if (Math.abs(day.toEpochDay() - today.toEpochDay()) > 6) return notFound();
        return json(200, catalog.schedule(channel, day, today, base));
    }

    /** /bento/config/{appId}.json: the analytics library's settings for an app id. */
    private Answer bento(String[] part, String base) {
        if (part.length != 3 || !part[1].equals("config")) return notFound();
        JsonElement config = catalog.root.getAsJsonObject("bento").get(part[2].replaceAll("\\.json$", ""));
        if (config == null) return notFound();
        JsonObject answer = config.getAsJsonObject().deepCopy();
        for (String key : answer.keySet()) {
            JsonElement value = answer.get(key);
            if (value.isJsonPrimitive() && value.getAsString().startsWith("/")) answer.addProperty(key, base + value.getAsString());
        }
        return json(200, answer);
    }

    /**
     * The sign-in component's back end: configuration, provider lists, features, texts. Free
     * preview, the international sign-in and purchases are refused.
     */
    private Answer signIn(String what, String base) {
        JsonObject signIn = catalog.root.getAsJsonObject("signIn");
        JsonArray providers = new JsonArray();
        JsonArray picker = new JsonArray();
        JsonArray secondary = new JsonArray();
        for (JsonElement p : signIn.getAsJsonArray("providers")) {
            JsonObject provider = p.getAsJsonObject().deepCopy();
            String logo = base + "/images/provider-" + Catalog.str(provider, "id");
            for (String key : new String[] {"pickerLogoUrl", "defaultLogoUrl", "cobrandingLogoUrl", "logoutLogoUrl"}) {
                provider.addProperty(key, logo);
            }
            providers.add(provider);
            (signIn.getAsJsonArray("picker").contains(provider.get("id")) ? picker : secondary).add(provider);
        }
        switch (what) {
            case "config":
                return json(200, signIn.get("config"));
            case "features":
                return json(200, signIn.get("features"));
            case "whitelist": {
                JsonObject lists = Catalog.wrap("pickerList", picker);
                lists.add("secondaryList", secondary);
                return json(200, lists);
            }
            case "providers":
                return json(200, Catalog.wrap("providers", providers));
            case "social":
                return json(200, signIn.get("social"));
            case "texts":
                return json(200, Catalog.wrap("texts", signIn.get("texts")));
            default:
                return json(403, Catalog.wrap("details", "Not available"));
        }
    }

    /**
     * /clientless/{requestor}/{step}: a registration code is handed out, but no sign-in ever
     * completes: no authentication (404), not authenticated for authorization (412), no
     * authorization and no media token (403). Each step's requests are counted, as "clientless:{step}".
     */
    private Answer clientless(String[] part) {
        if (part.length != 3) return notFound();
        COLLECTED.computeIfAbsent("clientless:" + part[2], name -> new AtomicInteger()).incrementAndGet();
        switch (part[2]) {
            case "regcode":
                return json(200, Catalog.wrap("code", UUID.randomUUID().toString().substring(0, 6).toUpperCase()));
            case "authn":
                return json(404, Catalog.wrap("details", "Not signed in"));
            case "authz":
                return json(412, Catalog.wrap("details", "Not signed in"));
            case "authorize":
            case "media":
                return json(403, Catalog.wrap("details", "Not signed in"));
            case "logout":
                return json(200, new JsonObject());
            default:
                return notFound();
        }
    }

    // ------------------------------------------------------------------ pieces

    /** The one placeholder image: a small solid grey-blue PNG. */
    private static synchronized byte[] placeholder() throws IOException {
        if (placeholder == null) {
            BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 90; y++) {
                for (int x = 0; x < 160; x++) image.setRGB(x, y, 0x445566);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            placeholder = out.toByteArray();
        }
        return placeholder;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.putIfAbsent(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return query;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static Answer json(int status, JsonElement body) {
        return new Answer(status, "application/json; charset=utf-8", body.toString());
    }

    private static Answer orNotFound(JsonObject body) {
        return body == null ? notFound() : json(200, body);
    }

    private static Answer text(String type, String body) {
        return body == null ? notFound() : new Answer(200, type + "; charset=utf-8", body);
    }

    private static Answer notFound() {
        return json(404, Catalog.wrap("details", "Not found"));
    }
}
