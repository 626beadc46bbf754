/*
 * Answers the app's content, stream, session and device calls over HTTP, from JSON files and
 * in-memory maps.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.Normalizer;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the ZALLATIA content API and the live stream server, which can't be had here.
 * Serves the paths that ZALLATIAService and FlumotionService declare from the JSON files in
 * data/ beside this file, and keeps registered devices and their notification topics in memory.
 *
 * Run from the project root or from stubs/server: java stubs/server/ContentServer.java [port]
 * (default port 8089, the one the app's data_api_* strings name).
 */
public class ContentServer {

    static final String[] SECTIONS = {"espana", "mundo", "deporte", "cultura", "castilla-la-mancha"};
    static final ZoneId ZONE = ZoneId.systemDefault();

    final Path mDataDir;
    final Map<String, Map<String, Object>> mDevices = new ConcurrentHashMap<>();
    final Map<String, Set<String>> mTopics = new ConcurrentHashMap<>();

    ContentServer(Path dataDir) {
        mDataDir = dataDir;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Paths.get("stubs/server/data");
        start(port, Files.isDirectory(data) ? data : Paths.get("data"));
        System.out.println("ContentServer listening on http://localhost:" + port + "/");
    }

    /** Starts the server on the given port, serving the JSON files of dataDir. */
    public static HttpServer start(int port, Path dataDir) throws IOException {
        ContentServer content = new ContentServer(dataDir);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", content::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return server;
    }

    void handle(HttpExchange exchange) throws IOException {
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
        String[] p = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        try {
            if (p[p.length - 1].endsWith(".png")) {
                send(exchange, 200, "image/png", image(p[p.length - 1]));
                return;
            }
            if (p[0].equals("flumotion") || p[0].equals("media")) {
                send(exchange, 200, "audio/x-mpegurl", playlist(host, p[p.length - 1]));
                return;
            }
            if (p[0].equals("p") && p.length > 6 && p[5].equals("entryId")) {
                String entry = entry(host, p[6]);
                send(exchange, entry == null ? 404 : 200, "application/vnd.apple.mpegurl", entry == null ? "" : entry);
                return;
            }
            Object body = exchange.getRequestMethod().equals("POST")
                    ? Json.parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)) : null;
            if (p[0].equals("api_v3")) {
                send(exchange, 200, "text/xml", session(asMap(body)));
                return;
            }
            Object reply = route(p, q, body, host);
            if (reply == null) {
                send(exchange, 404, "application/json", Json.write(error("Ruta desconocida")));
            } else {
                send(exchange, 200, "application/json", Json.write(reply));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "application/json", Json.write(error("Petición no válida: " + e.getMessage())));
        }
    }

    Object route(String[] p, Map<String, String> q, Object body, String host) throws IOException {
        String a = p[0], b = p.length > 1 ? p[1] : null, c = p.length > 2 ? p[2] : null;
        switch (a) {
            case "articles":
                if ("home".equals(b)) return keyed(filter(list("articles"), "featured", true));
                if ("section".equals(b)) return keyed(after(filter(list("articles"), "post_type", c), q));
                if ("province".equals(b)) return keyed(after(filter(list("articles"), "province", c), q));
                if ("tag".equals(b)) return keyed(after(tagged(c), q));
                if (b != null && c == null) return found(byId(list("articles"), b), true);
                if ("live".equals(c)) return live(b);
                if ("minute".equals(c)) return found(obj("minutes").get(b), false);
                return null;
            case "community":
                return b == null ? keyed(list("community")) : found(byId(list("community"), b), false);
            case "search":
                return search(q);
            case "programs":
                if ("home".equals(b)) return programsByType(filter(list("programs"), "home", true));
                if (c == null) return keyed(filter(list("programs"), "type", b));
                return found(byId(filter(list("programs"), "type", b), c), false);
            case "videos":
                Object videos = obj("videos").get(c);
                return videos == null ? error("Programa no encontrado") : map("videos", videos);
            case "channels":
                return map("channels", obj("channels"));
            case "events":
                return events(b, q.get("date"));
            case "podcasts":
                return podcasts(b, c);
            case "menu":
                return keyed(list("menus", b));
            case "streams":
                return stream(b, host);
            case "devices":
                return register(asMap(body));
            case "notifications":
                return notification(b, asMap(body));
            default:
                return null;
        }
    }

    // ----- content -----

    /** Articles carrying the tag slug. */
    List<Map<String, Object>> tagged(String slug) throws IOException {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> article : list("articles")) {
            for (Object tag : (List<?>) article.getOrDefault("tags", List.of())) {
                if (slug.equals(asMap(tag).get("slug"))) out.add(article);
            }
        }
        return out;
    }

    /** Cursor paging: "after" is the id of the last item already shown (0 = from the start). */
    static List<Map<String, Object>> after(List<Map<String, Object>> items, Map<String, String> q) {
        String last = q.getOrDefault("after", "0");
        int from = 0;
        if (!last.equals("0")) {
            from = items.size();
            for (int i = 0; i < items.size(); i++) {
                if (last.equals(items.get(i).get("id"))) from = i + 1;
            }
        }
        return page(items, from, count(q));
    }

    static List<Map<String, Object>> page(List<Map<String, Object>> items, int from, int count) {
        return items.subList(Math.min(from, items.size()), Math.min(from + count, items.size()));
    }

    static int count(Map<String, String> q) {
        return Integer.parseInt(q.getOrDefault("count", "20"));
    }

    Object live(String id) throws IOException {
        Object directo = obj("live").get(id);
        return directo == null ? map("hasdirecto", 0) : map("hasdirecto", 1, "directo", directo);
    }

    /** Titles holding every word of q (case and accents ignored); articles paged from page 0. */
    Object search(Map<String, String> q) throws IOException {
        String[] words = plain(q.getOrDefault("q", "")).trim().split("\\s+");
        List<Map<String, Object>> articles = new ArrayList<>();
        for (Map<String, Object> article : list("articles")) {
            if (matches(article.get("title"), words)) articles.add(article);
        }
        List<Map<String, Object>> programs = new ArrayList<>();
        for (Map<String, Object> program : list("programs")) {
            if (matches(program.get("titulo"), words)) programs.add(program);
        }
        int page = Integer.parseInt(q.getOrDefault("page", "0"));
        Map<String, Object> out = programsByType(page == 0 ? programs : List.of());
        out.put("articles", keyed(page(articles, page * count(q), count(q))));
        return out;
    }

    static boolean matches(Object title, String[] words) {
        String text = plain(String.valueOf(title));
        for (String word : words) {
            if (word.isEmpty() || !text.contains(word)) return false;
        }
        return true;
    }

    static String plain(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
    }

    static Map<String, Object> programsByType(List<Map<String, Object>> programs) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("tv", keyed(filter(programs, "type", "tv")));
        out.put("radio", keyed(filter(programs, "type", "radio")));
        return out;
    }

    /**
     * The guide of a channel type for the day holding the date (epoch seconds; now when absent).
     * Events are stored with "dia" = days from today; the one on air now is marked "endirecto".
     */
    Object events(String type, String date) throws IOException {
        long seconds = date == null || date.isEmpty() ? Instant.now().getEpochSecond() : Long.parseLong(date);
        long day = LocalDate.ofInstant(Instant.ofEpochSecond(seconds), ZONE).toEpochDay() - LocalDate.now(ZONE).toEpochDay();
        List<Map<String, Object>> events = new ArrayList<>();
        for (Object o : (List<?>) obj("events").getOrDefault(type, List.of())) {
            Map<String, Object> event = asMap(o);
            if (((Number) event.get("dia")).longValue() == day) events.add(new LinkedHashMap<>(event));
        }
        events.sort(Comparator.comparing(e -> (String) e.get("hora")));
        String now = LocalTime.now(ZONE).toString();
        for (int i = 0; i < events.size(); i++) {
            boolean started = ((String) events.get(i).get("hora")).compareTo(now) <= 0;
            boolean ended = i + 1 < events.size() && ((String) events.get(i + 1).get("hora")).compareTo(now) <= 0;
            events.get(i).put("emitiendo", day == 0 && started && !ended ? "endirecto" : "");
            events.get(i).remove("dia");
        }
        return events;
    }

    /** Latest podcasts (newest first, each audio wrapped), or the audios of a program or section. */
    Object podcasts(String by, String value) throws IOException {
        List<Map<String, Object>> audios = new ArrayList<>(list("podcasts"));
        audios.sort(Comparator.comparing(a -> -Long.parseLong((String) a.get("fecha"))));
        if (by == null) {
            Map<String, Object> out = new LinkedHashMap<>();
            int order = 0;
            for (Map<String, Object> audio : audios) {
                out.put((String) audio.get("id"), map("titulo", audio.get("titulo"), "link", audio.get("podcast_url"),
                        "orden", ++order, "audio", audio));
            }
            return out;
        }
        return keyed(filter(audios, by.equals("program") ? "program" : "section", value));
    }

    static Object stream(String type, String host) {
        if ("tv".equals(type)) return map("url", host + "/media/tv.m3u8", "entry_id", "directo-tv");
        if ("radio".equals(type)) return map("url", host + "/flumotion/live2.mp3.m3u", "entry_id", "directo-radio");
        return null;
    }

    /**
     * The live streams (TV, an article's live video, and the radio's m3u) as HLS: TV's master
     * playlist names its one variant; the others are live media playlists.
     */
    static String playlist(String host, String name) {
        if (name.equals("tv.m3u8")) {
            return "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=800000\n" + host + "/media/tv-800.m3u8\n";
        }
        if (name.endsWith(".m3u8") || name.endsWith(".m3u")) {
            return segments(host, name.substring(0, name.indexOf('.')), true);
        }
        return host + "/media/radio.mp3\n";
    }

    /**
     * An HLS media playlist of 10-second segments: a live one is the last minute of the stream and
     * has no end tag; a recorded one is an hour long and ends with #EXT-X-ENDLIST.
     */
    static String segments(String host, String name, boolean live) {
        long first = live ? Instant.now().getEpochSecond() / 10 - 6 : 0;
        StringBuilder out = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n");
        out.append("#EXT-X-MEDIA-SEQUENCE:").append(first).append('\n');
        for (long i = first; i < first + (live ? 6 : 360); i++) {
            out.append("#EXTINF:10.0,\n").append(host).append("/media/").append(name).append('-').append(i).append(".ts\n");
        }
        return live ? out.toString() : out.append("#EXT-X-ENDLIST\n").toString();
    }

    /**
     * The play manifest of a Kaltura entry that the data holds: the live streams' and live
     * articles' entries play live, articles', programs' and chapters' videos recorded; else null.
     */
    String entry(String host, String id) throws IOException {
        List<Object> live = new ArrayList<>();
        for (String type : List.of("tv", "radio")) live.add(asMap(stream(type, host)).get("entry_id"));
        for (Object directo : obj("live").values()) live.add(asMap(directo).get("id"));
        if (live.contains(id)) return segments(host, id, true);
        List<Object> recorded = new ArrayList<>();
        for (String file : List.of("articles", "programs")) {
            for (Map<String, Object> item : list(file)) recorded.add(asMap(item.getOrDefault("video", Map.of())).get("id"));
        }
        for (Object chapters : obj("videos").values()) {
            for (Object chapter : (List<?>) chapters) recorded.add(asMap(chapter).get("video"));
        }
        return recorded.contains(id) ? segments(host, id, false) : null;
    }

    /**
     * Kaltura's session start: the reply is XML with the session in <result>, made from the
     * partner, the privileges and the expiry time; without a partner id or secret, an error.
     */
    static String session(Map<String, Object> request) {
        String reply = "<?xml version=\"1.0\" encoding=\"utf-8\"?><xml><result>";
        // Only whether partnerId and secret are present is checked, and the session returned is
        // the partner, expiry, privileges and a random UUID in unsigned Base64. Kaltura's
        // session.start, unlike this stub, rejects a secret that does not belong to the partner
        // and signs the session with it.
        if (isEmpty(request.get("partnerId")) || isEmpty(request.get("secret"))) {
            return reply + "<error><code>MISSING_MANDATORY_PARAMETER</code><message>Faltan partnerId o secret</message></error></result></xml>";
        }
        long expiry = Instant.now().getEpochSecond() + Long.parseLong(String.valueOf(request.getOrDefault("expiry", "86400")));
        String session = request.get("partnerId") + ";" + expiry + ";" + request.getOrDefault("privileges", "") + ";" + UUID.randomUUID();
        return reply + Base64.getUrlEncoder().withoutPadding().encodeToString(session.getBytes(StandardCharsets.UTF_8)) + "</result></xml>";
    }

    /** A plain 16:9 picture in one colour taken from the name, for every image URL of the data. */
    static byte[] image(String name) throws IOException {
        BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.75f));
        g.fillRect(0, 0, 320, 180);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ----- devices and notifications -----

    Object register(Map<String, Object> device) {
        if (isEmpty(device.get("deviceId")) || isEmpty(device.get("token"))) {
            return error("Faltan el identificador o el token del dispositivo");
        }
        mDevices.put((String) device.get("deviceId"), device);
        return map("error", false, "status", true);
    }

    /** The device is looked up by its id or its push token. */
    String deviceKey(Object id) {
        for (Map.Entry<String, Map<String, Object>> device : mDevices.entrySet()) {
            if (device.getKey().equals(id) || device.getValue().get("token").equals(id)) return device.getKey();
        }
        return null;
    }

    Object notification(String action, Map<String, Object> request) throws IOException {
        String device = deviceKey(request.get("deviceId"));
        if (device == null) return error("Dispositivo no registrado");
        String section = String.valueOf(request.getOrDefault("section", ""));
        String category = request.get("category") == null ? "" : (String) request.get("category");
        if (!List.of(SECTIONS).contains(section)
                || !category.isEmpty() && byId(list("menus", "provinces"), "slug", category) == null) {
            return error("Tema desconocido");
        }
        String topic = category.isEmpty() ? section : section + "/" + category;
        Set<String> topics = mTopics.computeIfAbsent(device, k -> ConcurrentHashMap.newKeySet());
        switch (action) {
            case "enable":
                topics.add(topic);
                return map("error", false, "status", true);
            case "disable":
                topics.remove(topic);
                return map("error", false, "status", true);
            case "check":
                return map("error", false, "status", topics.contains(topic));
            default:
                return null;
        }
    }

    // ----- data helpers -----

    Map<String, Object> obj(String file) throws IOException {
        return asMap(Json.parse(Files.readString(mDataDir.resolve(file + ".json"))));
    }

    List<Map<String, Object>> list(String file) throws IOException {
        return list(file, null);
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> list(String file, String key) throws IOException {
        Object data = Json.parse(Files.readString(mDataDir.resolve(file + ".json")));
        Object items = key == null ? data : asMap(data).get(key);
        return items == null ? List.of() : (List<Map<String, Object>>) items;
    }

    static List<Map<String, Object>> filter(List<Map<String, Object>> items, String key, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> item : items) {
            if (value != null && value.equals(item.get(key))) out.add(item);
        }
        return out;
    }

    static Map<String, Object> byId(List<Map<String, Object>> items, String id) {
        return byId(items, "id", id);
    }

    static Map<String, Object> byId(List<Map<String, Object>> items, String key, String id) {
        List<Map<String, Object>> found = filter(items, key, id);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Lists are sent as objects keyed by item id, in list order. */
    static Map<String, Object> keyed(List<Map<String, Object>> items) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map<String, Object> item : items) out.put(String.valueOf(item.get("id")), item);
        return out;
    }

    /** A found item, keyed by its id or bare; a missing one is an error reply. */
    static Object found(Object item, boolean keyedById) {
        if (item == null) return error("Contenido no encontrado");
        return keyedById ? map(String.valueOf(asMap(item).get("id")), item) : item;
    }

    static Map<String, Object> error(String msg) {
        return map("error", true, "msg", msg);
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) out.put((String) pairs[i], pairs[i + 1]);
        return out;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> asMap(Object o) {
        if (!(o instanceof Map)) throw new IllegalArgumentException("se esperaba un objeto JSON");
        return (Map<String, Object>) o;
    }

    static boolean isEmpty(Object o) {
        return o == null || o.toString().isEmpty();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Minimal JSON reader and writer: objects keep their key order. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json json = new Json(text);
            Object value = json.value();
            json.skip();
            if (json.i != text.length()) throw new IllegalArgumentException("JSON con texto sobrante");
            return value;
        }

        private void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                i++;
                skip();
                if (s.charAt(i) == '}') { i++; return map; }
                do {
                    skip();
                    String key = string();
                    skip();
                    expect(':');
                    map.put(key, value());
                    skip();
                } while (s.charAt(i++) == ',');
                if (s.charAt(i - 1) != '}') throw new IllegalArgumentException("se esperaba }");
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                i++;
                skip();
                if (s.charAt(i) == ']') { i++; return list; }
                do {
                    list.add(value());
                    skip();
                } while (s.charAt(i++) == ',');
                if (s.charAt(i - 1) != ']') throw new IllegalArgumentException("se esperaba ]");
                return list;
            }
            if (c == '"') return string();
            for (String word : new String[]{"true", "false", "null"}) {
                if (s.startsWith(word, i)) {
                    i += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String number = s.substring(start, i);
            if (number.isEmpty()) throw new IllegalArgumentException("valor JSON no válido");
            return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : Double.valueOf(number);
        }

        private void expect(char c) {
            if (s.charAt(i++) != c) throw new IllegalArgumentException("se esperaba " + c);
        }

        private String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            for (char c; (c = s.charAt(i++)) != '"'; ) {
                if (c == '\\') {
                    c = s.charAt(i++);
                    switch (c) {
                        case 'n': out.append('\n'); break;
                        case 't': out.append('\t'); break;
                        case 'r': out.append('\r'); break;
                        case 'b': out.append('\b'); break;
                        case 'f': out.append('\f'); break;
                        case 'u': out.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                        default: out.append(c);
                    }
                } else {
                    out.append(c);
                }
            }
            return out.toString();
        }

        static String write(Object value) {
            StringBuilder out = new StringBuilder();
            write(value, out);
            return out.toString();
        }

        private static void write(Object value, StringBuilder out) {
            if (value instanceof Map) {
                out.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                    out.append(sep);
                    write(String.valueOf(e.getKey()), out);
                    out.append(':');
                    write(e.getValue(), out);
                    sep = ",";
                }
                out.append('}');
            } else if (value instanceof List) {
                out.append('[');
                String sep = "";
                for (Object item : (List<?>) value) {
                    out.append(sep);
                    write(item, out);
                    sep = ",";
                }
                out.append(']');
            } else if (value instanceof String) {
                out.append('"');
                for (char c : ((String) value).toCharArray()) {
                    if (c == '"' || c == '\\') out.append('\\').append(c);
                    else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
                    else out.append(c);
                }
                out.append('"');
            } else {
                out.append(value);
            }
        }
    }
}
