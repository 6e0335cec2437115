// A stand-in for the app's backend: one loopback HTTP server for GraphQL, the REST image/NFT APIs,
// Firestore documents, Storage files and the web pages the app opens. Written from the app's calls.
package jp.alvotra.ichiba.stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static jp.alvotra.ichiba.stub.server.Api.map;
import static jp.alvotra.ichiba.stub.server.Api.obj;
import static jp.alvotra.ichiba.stub.server.Store.GSON;
import static jp.alvotra.ichiba.stub.server.Store.str;

/** Start with {@link #start(int)} (tests) or {@code main} (port argument, default 8642). Endpoints: README.md. */
public final class StubServer {
    private static final Map<Integer, StubServer> RUNNING = new HashMap<>();

    private final int port;
    private final HttpServer http;
    private final ExecutorService pool;
    final Store store = new Store();
    private final Gql gql;
    private final Firestore firestore = new Firestore(store);
    private final Map<String, String> persistedQueries = new java.util.concurrent.ConcurrentHashMap<>();

    private StubServer(int port) throws IOException {
        gql = new Gql(store);
        Api.install(store, gql);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.port = http.getAddress().getPort();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/graphql", this::graphql);
        http.createContext("/firestore/", this::firestore);
        http.createContext("/firestore-version", x -> send(x, 200, obj("version", store.version())));
        http.createContext("/storage/", this::storage);
        http.createContext("/api/", this::rest);
        http.createContext("/mailbox/", this::mailbox);
        http.createContext("/twitter/", new Twitter()::handle);
        http.createContext("/", this::page);
        http.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port), or returns the one already running there. */
    public static synchronized StubServer start(int port) {
        StubServer running = RUNNING.get(port);
        if (running != null) return running;
        try {
            StubServer s = new StubServer(port);
            RUNNING.put(port, s);
            RUNNING.put(s.port, s);
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
    }

    public void stop() {
        synchronized (StubServer.class) {
            RUNNING.values().removeIf(s -> s == this);
        }
        http.stop(0);
        pool.shutdownNow();
    }

    /** Puts every record back to the seed (seed.json); uploaded files are dropped too. */
    public void reset() {
        store.reset();
    }

    public int port() {
        return port;
    }

    /** The base URL, e.g. http://127.0.0.1:8642/ (the app's server_url). */
    public String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8642);
        System.out.println("stub server listening on " + s.url());
        new java.util.concurrent.CountDownLatch(1).await();
    }

    // ------------------------------------------------------------------ GraphQL

    private void graphql(HttpExchange x) throws IOException {
        try {
            if (!"POST".equals(x.getRequestMethod())) {
                send(x, 405, obj("error", "POST only"));
                return;
            }
            byte[] body = x.getRequestBody().readAllBytes();
            String type = x.getRequestHeaders().getFirst("Content-Type");
            Map<String, Object> req;
            if (type != null && type.startsWith("multipart/")) {
                Map<String, Part> parts = Multipart.parse(type, body);
                req = map(GSON.fromJson(parts.get("operations").text(), Map.class));
                Map<String, Object> fileMap = map(GSON.fromJson(parts.get("map").text(), Map.class));
                for (Map.Entry<String, Object> f : fileMap.entrySet()) {
                    String url = saveUpload(parts.get(f.getKey()));
                    for (Object path : (List<?>) f.getValue()) setPath(req, str(path), url);
                }
            } else {
                req = map(GSON.fromJson(new String(body, StandardCharsets.UTF_8), Map.class));
            }
            String query = (String) req.get("query");
            Object ext = req.get("extensions");
            if (ext instanceof Map<?, ?> e && e.get("persistedQuery") instanceof Map<?, ?> pq && pq.get("sha256Hash") != null) {
                // The hash and query are stored as sent, without checking that the hash is the
                // query's SHA-256, whereas Apollo Server's persisted-query support rejects a
                // request whose hash does not match its query.
                String hash = str(pq.get("sha256Hash"));
                if (query == null) query = persistedQueries.get(hash);
                else persistedQueries.put(hash, query);
                if (query == null) {
                    send(x, 200, obj("errors", List.of(obj("message", "PersistedQueryNotFound",
                            "extensions", obj("code", "PERSISTED_QUERY_NOT_FOUND")))));
                    return;
                }
            }
            String token = bearer(x);
            String userId = Jwt.userId(token);
            if (userId != null) {
                Map<String, Object> u = store.get("users", userId);
                if (u == null || Store.bool(u.get("withdrawn"))) userId = null;
            }
            Gql.Ctx ctx = new Gql.Ctx(userId, token != null && userId == null);
            Map<String, Object> result;
            synchronized (store) {
                result = gql.execute(query, (String) req.get("operationName"), map(req.get("variables")), ctx);
            }
            send(x, 200, result);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(x, 400, obj("errors", List.of(obj("message", String.valueOf(e)))));
        }
    }

    @SuppressWarnings("unchecked")
    private static void setPath(Map<String, Object> root, String path, Object value) {
        String[] p = path.split("\\.");
        Object cur = root;
        for (int i = 0; i < p.length; i++) {
            boolean last = i == p.length - 1;
            if (cur instanceof Map<?, ?> m) {
                Map<String, Object> mm = (Map<String, Object>) m;
                if (last) mm.put(p[i], value);
                else cur = mm.computeIfAbsent(p[i], k -> new LinkedHashMap<>());
            } else if (cur instanceof List<?> l) {
                List<Object> ll = (List<Object>) l;
                int idx = Integer.parseInt(p[i]);
                if (last) ll.set(idx, value);
                else cur = ll.get(idx);
            }
        }
    }

    private static String bearer(HttpExchange x) {
        String h = x.getRequestHeaders().getFirst("Authorization");
        if (h == null || h.isBlank()) return null;
        return h.startsWith("Bearer ") ? h.substring(7).trim() : h.trim();
    }

    // ------------------------------------------------------------------ Firestore and Storage

    private void firestore(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath().substring("/firestore/".length()).replaceAll("/+$", "");
        int segments = path.isEmpty() ? 0 : path.split("/").length;
        if (segments % 2 == 1) {
            List<Map<String, Object>> docs = firestore.collection(path);
            send(x, 200, obj("documents", docs == null ? List.of() : docs));
        } else {
            Map<String, Object> doc = segments == 0 ? null : firestore.document(path);
            if (doc == null) send(x, 404, obj("error", "not found"));
            else send(x, 200, doc);
        }
    }

    private void storage(HttpExchange x) throws IOException {
        String path = URLDecoder.decode(x.getRequestURI().getRawPath().substring("/storage/".length()), StandardCharsets.UTF_8);
        switch (x.getRequestMethod()) {
            case "PUT", "POST" -> {
                store.files.put(path, x.getRequestBody().readAllBytes());
                send(x, 200, obj("path", path, "url", url() + "storage/" + path));
            }
            case "DELETE" -> send(x, store.files.remove(path) != null ? 200 : 404, obj("path", path));
            default -> {
                byte[] b = store.files.get(path);
                if (b == null) {
                    send(x, 404, obj("error", "not found"));
                } else {
                    x.getResponseHeaders().set("Content-Type", mime(path));
                    x.sendResponseHeaders(200, b.length);
                    try (OutputStream o = x.getResponseBody()) {
                        o.write(b);
                    }
                }
            }
        }
    }

    private String saveUpload(Part part) {
        String name = part.filename() == null || part.filename().isBlank() ? "upload" : part.filename().replaceAll("[^\\w.-]", "_");
        String path = "uploads/" + UUID.randomUUID().toString().replace("-", "") + "/" + name;
        store.files.put(path, part.data());
        return url() + "storage/" + path;
    }

    private static String mime(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".mp3")) return "audio/mpeg";
        if (p.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    // ------------------------------------------------------------------ REST (AppApi, NftAppApi)

    private static final Pattern COMMUNITY_IMAGE = Pattern.compile("^/api/communities/([^/]+)/(profile|message|wish)_image/?$");
    private static final Map<String, String> IMAGE_FIELD = Map.of("profile", "aboutMeImage", "message", "dreamImage", "wish", "wishImage");

    private void rest(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        String method = x.getRequestMethod();
        Map<String, String> q = query(x.getRequestURI().getRawQuery());
        try {
            if (path.equals("/api/nft/authorize_prompt") && method.equals("GET")) {
                send(x, 200, Nft.prompt(store, q));
                return;
            }
            String userId = Jwt.userId(bearer(x));
            if (userId == null || store.get("users", userId) == null) {
                send(x, 401, obj("error", "unauthorized", "error_description", "login required", "code", "1000007"));
                return;
            }
            if (path.equals("/api/nft/oauth/authorize")) {
                if (method.equals("POST")) {
                    String type = x.getRequestHeaders().getFirst("Content-Type");
                    String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                    if (type != null && type.startsWith("application/x-www-form-urlencoded")) q.putAll(query(body));
                    send(x, 200, Nft.authorize(store, userId, q));
                } else {
                    send(x, 200, Nft.info(store, userId, q));
                }
                return;
            }
            if (path.equals("/api/images/preview") && method.equals("POST")) {
                Part part = firstFile(x);
                String url = saveUpload(part);
                send(x, 200, obj("imageUrl", url, "imageCache", url.substring(url.indexOf("uploads/"))));
                return;
            }
            if (path.equals("/api/users/image") && (method.equals("POST") || method.equals("DELETE"))) {
                Map<String, Object> user = store.get("users", userId);
                synchronized (store) {
                    String old = str(user.get("image"));
                    if (old != null && old.startsWith(url() + "storage/uploads/")) store.files.remove(old.substring((url() + "storage/").length()));
                    String image = method.equals("DELETE") ? null : saveUpload(firstFile(x));
                    for (String field : List.of("image", "imageFullPath", "imageUserIconFullPath")) user.put(field, image);
                    store.touch();
                }
                send(x, 200, obj("result", true, "imageUrl", user.get("image")));
                return;
            }
            Matcher m = COMMUNITY_IMAGE.matcher(path);
            if (m.matches()) {
                Map<String, Object> com = store.get("communities", m.group(1));
                if (com == null) {
                    send(x, 404, obj("error", "not found"));
                    return;
                }
                if (!Api.isStaffOf(store, userId, com.get("id"))) {
                    send(x, 403, obj("error", "forbidden", "code", "403"));
                    return;
                }
                String field = IMAGE_FIELD.get(m.group(2));
                synchronized (store) {
                    String old = str(com.get(field));
                    if (old != null && old.startsWith(url() + "storage/")) store.files.remove(old.substring((url() + "storage/").length()));
                    if (method.equals("DELETE")) {
                        com.put(field, null);
                    } else {
                        com.put(field, saveUpload(firstFile(x)));
                    }
                    store.touch();
                }
                send(x, 200, obj("result", true, "imageUrl", com.get(field)));
                return;
            }
            send(x, 404, obj("error", "not found"));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(x, 400, obj("error", "bad_request", "error_description", String.valueOf(e.getMessage())));
        }
    }

    private static Part firstFile(HttpExchange x) throws IOException {
        String type = x.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.startsWith("multipart/")) throw new IllegalArgumentException("multipart body expected");
        return Multipart.parse(type, x.getRequestBody().readAllBytes()).values().stream()
                .filter(p -> p.filename() != null).findFirst().orElseThrow(() -> new IllegalArgumentException("no file part"));
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            q.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** The e-mail the app's user would get after updateUserEmail: the authorization token for that address, and its link on the app's web domain. */
    private void mailbox(HttpExchange x) throws IOException {
        String address = URLDecoder.decode(x.getRequestURI().getRawPath().substring("/mailbox/".length()), StandardCharsets.UTF_8);
        Map<String, Object> u = store.first("users", "unauthorizedEmail", address);
        if (u == null || u.get("emailToken") == null) send(x, 404, obj("error", "no mail"));
        else send(x, 200, obj("to", address, "token", u.get("emailToken"), "sentAt", u.get("emailTokenSentAt"),
                "link", "https://marketplace.example/users/email/authorize?token=" + URLEncoder.encode(str(u.get("emailToken")), StandardCharsets.UTF_8)));
    }

    // ------------------------------------------------------------------ web pages

    private static final Object[][] PAGES = {
            {"^/auto_login/?$", "Auto login"},
            {"^/home/?$", "Home"},
            {"^/users/([^/]+)/market/?$", "Market of owner %s"},
            {"^/users/([^/]+)/(cards|projects)/?$", "Owner %s: %s"},
            {"^/users/([^/]+)/activities/?$", "Activities of owner %s"},
            {"^/users/([^/]+)/referral/?$", "Referral (invite friends) of owner %s"},
            {"^/users/([^/]+)/?$", "Owner profile %s"},
            {"^/supporters/([^/]+)/?$", "Supporter profile %s"},
            {"^/communities/([^/]+)/channels/([^/]+)/comments/([^/]+)/threads/?$", "Thread of comment %3$s in channel %2$s of community %1$s"},
            {"^/communities/([^/]+)/giftings/([^/]+)/?$", "Support gifting event %2$s of community %1$s: send a gift"},
            {"^/communities/([^/]+)/missions/([^/]+)/?$", "Mission %2$s of community %1$s"},
            {"^/communities/([^/]+)/rewards/([^/]+)/?$", "Reward %2$s of community %1$s"},
            {"^/communities/([^/]+)/token_votes/([^/]+)/?$", "Token vote %2$s of community %1$s"},
            {"^/communities/([^/]+)/token_votes/?$", "Token votes of community %s"},
            {"^/communities/([^/]+)/events/?$", "Events of community %s"},
            {"^/communities/([^/]+)/members/?$", "Member management of community %s"},
            {"^/communities/([^/]+)/dashboard/?$", "Dashboard of community %s"},
            {"^/login/?$", "Login"},
            {"^/mypages/wallet/?$", "Wallet"},
            {"^/mypages/histories/?$", "Trade history"},
            {"^/mypages/annual_reports/?$", "Annual trade report"},
            {"^/faq/?$", "FAQ"},
            {"^/contact/?$", "Contact"},
            {"^/terms/?$", "Terms of service"},
            {"^/tokushoho/?$", "Notation based on the Specified Commercial Transactions Act"},
    };

    private void page(HttpExchange x) throws IOException {
        URI uri = x.getRequestURI();
        String path = uri.getPath();
        if (path.matches("^/auto_login/?$")) {
            String target = query(uri.getRawQuery()).get("redirect_url");
            x.getResponseHeaders().set("Location", target == null || target.isEmpty() ? url() + "home" : target);
            x.sendResponseHeaders(302, -1);
            x.close();
            return;
        }
        String title = null;
        for (Object[] p : PAGES) {
            Matcher m = Pattern.compile((String) p[0]).matcher(path);
            if (m.matches()) {
                Object[] groups = new Object[m.groupCount()];
                for (int i = 0; i < groups.length; i++) groups[i] = m.group(i + 1);
                title = String.format((String) p[1], groups);
                break;
            }
        }
        int status = title == null ? 404 : 200;
        if (title == null) title = "Page not found: " + path;
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body>"
                + "<h1>" + esc(title) + "</h1><p>Stand-in page of the app's web site.</p><p><a href=\"/home\">Home</a></p></body></html>";
        byte[] b = html.getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        x.sendResponseHeaders(status, b.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(b);
        }
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static void send(HttpExchange x, int status, Object body) throws IOException {
        byte[] b = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        x.sendResponseHeaders(status, b.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(b);
        }
    }

    /** One part of a multipart/form-data body. */
    record Part(String name, String filename, String contentType, byte[] data) {
        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    static final class Multipart {
        private Multipart() {
        }

        static Map<String, Part> parse(String contentType, byte[] body) {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
            if (!bm.find()) throw new IllegalArgumentException("no boundary");
            byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            Map<String, Part> parts = new LinkedHashMap<>();
            List<Integer> marks = new ArrayList<>();
            for (int i = indexOf(body, delim, 0); i >= 0; i = indexOf(body, delim, i + delim.length)) marks.add(i);
            for (int k = 0; k + 1 < marks.size(); k++) {
                int start = marks.get(k) + delim.length + 2;
                int end = marks.get(k + 1) - 2;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0 || headEnd > end) continue;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
                String name = match(head, "[;\\s]name=\"([^\"]*)\"");
                String filename = match(head, "filename=\"([^\"]*)\"");
                String type = match(head, "(?i)content-type:\\s*([^\\r\\n]+)");
                parts.put(name, new Part(name, filename, type, data));
            }
            return parts;
        }

        private static String match(String s, String re) {
            Matcher m = Pattern.compile(re).matcher(s);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
