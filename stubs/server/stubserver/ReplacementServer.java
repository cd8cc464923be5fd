// A small replacement for the app's backend, which can't be had: it answers the app's calls over
// loopback from each request and its own small state, with the app's De_AESUtil encryption.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kj.voice.de_net.encrypt.De_AESUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Serves a fixed set of HTTP routes on a loopback port. The constructor binds the socket and
 * merges settings: first the classpath file, then matching system properties, then the overrides
 * argument. initState then builds twelve users, sixteen circles and three banners, and start()
 * must follow before requests are accepted. API paths take a req field from the form body or query
 * and decrypt it to a string map. They append that map to the per-path list that seen() exposes
 * and reply with an encrypted code/message/data envelope. The paths /, /protocol and /static/ send
 * plain bytes instead, and main starts one instance per port.
 */
public class ReplacementServer {

    // De_LoadDataEn fields taken from the settings; the int ones are sent as numbers
    private static final List<String> CONFIG_KEYS = Arrays.asList("backFace", "face", "staticUrl", "protocolUrl",
            "backState", "forceState", "fileKey", "imId", "imSign", "imKey", "payId", "paySign", "payKey",
            "weId", "weSign", "weKey");
    private static final List<String> INT_KEYS = Arrays.asList("backState", "forceState");
    private static final List<String> ACK_PATHS = Arrays.asList("/v1/svc/dy/chat/conversation",
            "/v1/svc/dy/user/update", "/v1/svc/dy/dynamic/comment", "/v1/svc/dy/user/dynamic");
    private static final String[] NICKS = {"小雨", "阿杰", "晴天", "木木", "Luna", "Kevin",
            "七七", "大白", "Coco", "阿飞", "糖糖", "小北"};
    private static final String[] CONTENTS = {"今天练了一首新歌", "分享一张照片", "听听我的声音", "唱歌小视频"};

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Properties settings = new Properties();
    private final List<Map<String, Object>> users = new ArrayList<>();
    private final List<Map<String, Object>> circles = new ArrayList<>();
    private final List<Map<String, Object>> banners = new ArrayList<>();
    private final Map<String, Long> uniqueIds = new ConcurrentHashMap<>();
    private final AtomicLong nextUniqueId = new AtomicLong(10001);
    private final Map<String, List<Map<String, String>>> seen = new ConcurrentHashMap<>();

    public ReplacementServer(int port, Properties overrides) {
        try {
            server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::handle);
        // 设置: 类路径上的文件, 再由同名系统属性和构造参数覆盖
        try (InputStream in = ReplacementServer.class.getResourceAsStream("/replacement-server.properties")) {
            if (in != null) settings.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (String key : CONFIG_KEYS) {
            if (System.getProperty(key) != null) settings.setProperty(key, System.getProperty(key));
        }
        if (overrides != null) settings.putAll(overrides);
        initState();
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public List<Map<String, String>> seen(String path) {
        return seen.computeIfAbsent(path, p -> new CopyOnWriteArrayList<>());
    }

    private void initState() {
        long now = System.currentTimeMillis();
        for (int i = 0; i < NICKS.length; i++) {
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("userId", 1001 + i);
            user.put("nick", NICKS[i]);
            user.put("sex", i % 2 + 1);
            user.put("age", 18 + (i * 5) % 15);
            user.put("headPhoto", "/static/head" + (i + 1) + ".png");
            users.add(user);
        }
        for (int i = 0; i < 16; i++) {
            Map<String, Object> user = users.get(i % users.size());
            Map<String, Object> circle = new LinkedHashMap<>();
            circle.put("id", i + 1);
            circle.put("userId", user.get("userId"));
            circle.put("sex", user.get("sex"));
            circle.put("resourceType", i % 4);
            circle.put("content", user.get("nick") + ": " + CONTENTS[i % 4]);
            circles.add(circle);
        }
        for (int i = 1; i <= 3; i++) {
            Map<String, Object> banner = new LinkedHashMap<>();
            banner.put("imageUrl", baseUrl() + "/static/banner" + i + ".png");
            banner.put("jumpBrowserUrl", baseUrl() + "/protocol");
            banner.put("jumpApkUrl", baseUrl() + "/static/app" + i + ".apk");
            banner.put("duration", 3000L * i);
            banner.put("startTime", now);
            banner.put("endTime", now + i * 24L * 3600 * 1000);
            banner.put("prive", i * 1.5);
            banner.put("info", "banner " + i);
            banners.add(banner);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.equals("/")) {
                send(ex, 200, "text/plain; charset=utf-8", "ok".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/protocol")) {
                String html = "<html><head><meta charset=\"utf-8\"><title>用户协议</title></head><body>"
                        + "<h1>用户协议</h1><p>served by " + baseUrl() + "</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/static/")) {
                try (InputStream in = ReplacementServer.class.getResourceAsStream(path)) {
                    if (in == null) envelope(ex, 404, "not found", null);
                    else send(ex, 200, path.endsWith(".png") ? "image/png" : "application/octet-stream", in.readAllBytes());
                }
            } else if (path.equals("/v1/svc/loadData") || path.equals("/v1/svc/user")
                    || path.equals("/v1/svc/circle") || path.equals("/v1/svc/banner") || ACK_PATHS.contains(path)) {
                Map<String, String> req = readReq(ex);
                if (req == null) {
                    envelope(ex, 400, "bad req", null);
                    return;
                }
                List<Map<String, String>> list = seen(path);
                list.add(req);
                envelope(ex, 200, "success", answer(path, req, list.size()));
            } else {
                envelope(ex, 404, "not found", null);
            }
        } finally {
            ex.close();
        }
    }

    private Object answer(String path, Map<String, String> req, int count) {
        switch (path) {
            case "/v1/svc/loadData":
                return loadData(req);
            case "/v1/svc/user":
                return page(filter(users, req.get("sex"), null), req);
            case "/v1/svc/circle":
                return page(filter(circles, req.get("sex"), req.get("resourceType")), req);
            case "/v1/svc/banner":
                return banners;
            default:
                Map<String, Object> ack = new LinkedHashMap<>();
                ack.put("path", path);
                ack.put("received", req);
                ack.put("count", count);
                return ack;
        }
    }

    private Map<String, Object> loadData(Map<String, String> req) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : CONFIG_KEYS) {
            String value = settings.getProperty(key, "").trim();
            if (key.equals("staticUrl") && value.isEmpty()) value = baseUrl();
            if (key.equals("protocolUrl") && value.isEmpty()) value = baseUrl() + "/protocol";
            if (INT_KEYS.contains(key)) data.put(key, toInt(value, 0));
            else if (!value.isEmpty()) data.put(key, value);
        }
        // 传了非0 uniqueId 就原样返回, 否则按 mac+packName 分配并记住
        long sent = toLong(req.get("uniqueId"));
        long id = sent != 0 ? sent
                : uniqueIds.computeIfAbsent(req.get("mac") + "|" + req.get("packName"), k -> nextUniqueId.getAndIncrement());
        data.put("uniqueId", id);
        return data;
    }

    private List<Map<String, Object>> filter(List<Map<String, Object>> rows, String sex, String resourceType) {
        int s = toInt(sex, 0);
        int type = toInt(resourceType, -1);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (s != 0 && !row.get("sex").equals(s)) continue;
            if (type != -1 && !row.get("resourceType").equals(type)) continue;
            out.add(row);
        }
        return out;
    }

    private List<Map<String, Object>> page(List<Map<String, Object>> rows, Map<String, String> req) {
        int page = Math.max(1, toInt(req.get("page"), 1));
        int size = Math.max(1, toInt(req.get("size"), 10));
        int from = Math.min(rows.size(), (page - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    // req 来自表单 (POST) 或查询串 (GET); 解不开时返回 null
    private Map<String, String> readReq(HttpExchange ex) throws IOException {
        String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String req = field(form, "req");
        if (req == null) req = field(ex.getRequestURI().getRawQuery(), "req");
        if (req == null) return null;
        try {
            String json = De_AESUtil.de_decrypt(req, De_AESUtil.REQUEST_KEY, De_AESUtil.REQUEST_IV);
            return gson.fromJson(json, new TypeToken<Map<String, String>>() {}.getType());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String field(String encoded, String name) {
        if (encoded == null) return null;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                // Base64 has no spaces, so a bare '+' is kept as '+'
                return URLDecoder.decode(pair.substring(eq + 1).replace("+", "%2B"), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private void envelope(HttpExchange ex, int status, String message, Object data) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", status);
        body.put("message", message);
        if (data != null) body.put("data", data);
        String text = De_AESUtil.de_encrypt(gson.toJson(body), De_AESUtil.RESPONSE_KEY, De_AESUtil.RESPONSE_IV);
        send(ex, status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static int toInt(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static long toLong(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void main(String[] args) throws IOException {
        // 端口默认取自 app 的 config.properties 里的两个服务器地址, 也可由参数给出
        List<Integer> ports = new ArrayList<>();
        if (args.length > 0) {
            for (String arg : args) ports.add(Integer.parseInt(arg));
        } else {
            Properties app = new Properties();
            try (InputStream in = new FileInputStream("src/main/assets/config.properties")) {
                app.load(in);
            }
            ports.add(URI.create(app.getProperty("proxy_server_url1").trim()).getPort());
            ports.add(URI.create(app.getProperty("proxy_server_url2").trim()).getPort());
        }
        for (int port : ports) {
            ReplacementServer s = new ReplacementServer(port, new Properties());
            s.start();
            System.out.println("replacement server listening on " + s.baseUrl());
        }
    }
}
