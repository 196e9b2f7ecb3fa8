// Stand-in for the app's server, which cannot be had: a small HTTP server on loopback that serves the
// endpoints of Apis from in-memory state seeded from seed.json. Answers are computed from that state.
// It also stands in for the SMS gateway: each code it sends is kept (smsCode) and printed.
// Success answers are the model as JSON; a refusal is an HTTP error whose body is {code, msg}.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;

public class BackendServer {
    /** A refusal: the HTTP status and the {code, msg} body. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its query, its JSON body and the worker its token belongs to. */
    public static class Request {
        public final Map<String, String> query = new HashMap<>();
        public JsonElement body;
        public JsonObject worker;
        /** This server's address as the client reached it. */
        public String base;

        public String param(String name) {
            return query.get(name);
        }

        public JsonObject json() {
            return body.getAsJsonObject();
        }
    }

    /** An answer that is a web page. */
    public static class Html {
        final String page;

        public Html(String page) {
            this.page = page;
        }
    }

    public interface Handler {
        Object handle(Request request);
    }

    private final HttpServer server;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> openRoutes = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Random random = new Random();
    public JsonObject state;

    private BackendServer(int port) throws IOException {
        reset();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "backend");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", this::serve);
        LoginRoutes.register(this);
        OrderRoutes.register(this);
        ProfileRoutes.register(this);
        MerchantRoutes.register(this);
        LaundryRoutes.register(this);
        // the demo screens: a list of numbered items, and test answers that tell what they received
        openRoute("GET", "/api/v1/demo/list", r -> {
            int page = Integer.parseInt(r.param("currentPage"));
            int size = Integer.parseInt(r.param("pageSize"));
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * size + 1; i <= Math.min(state.get("demoItems").getAsInt(), page * size); i++) {
                JsonObject item = new JsonObject();
                item.addProperty("title", "示例条目 " + i);
                items.add(item);
            }
            return items;
        });
        openRoute("GET", "/api/v1/demo/test", r -> "GET 收到：name=" + r.param("name") + "，age=" + r.param("age"));
        openRoute("POST", "/api/v1/demo/test", r -> "POST 收到：name=" + r.param("name") + "，age=" + r.param("age"));
    }

    /** Starts the server on the port given (0 for a free one). */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        return backend;
    }

    /** Back to the seeded state: no sessions, no codes sent. */
    public synchronized void reset() {
        state = JsonParser.parseReader(new InputStreamReader(
                BackendServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        sessions.clear();
        smsCodes.clear();
        objects.clear();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getUrl() {
        return "http://localhost:" + getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** A route that needs the login token. */
    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    /** A route open without a login. */
    public void openRoute(String method, String path, Handler handler) {
        openRoutes.put(method + " " + path, handler);
    }

    /** The last code the SMS gateway sent to this mobile, or null. */
    public synchronized String smsCode(String mobile, int type) {
        return smsCodes.get(mobile + ":" + type);
    }

    synchronized String sendSms(String mobile, int type) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile + ":" + type, code);
        System.out.println("[sms] to " + mobile + ": " + code);
        return code;
    }

    /** Takes the code if it is the one last sent; a code serves once. */
    synchronized boolean checkSms(String mobile, int type, String code) {
        return code != null && code.equals(smsCodes.get(mobile + ":" + type)) && smsCodes.remove(mobile + ":" + type) != null;
    }

    /**
     * The object store of the OSS SDK, which reaches this server as the bucket's own domain: PUT keeps
     * a file under its path, GET gives it back.
     */
    private synchronized boolean serveObject(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        if (exchange.getRequestMethod().equals("PUT")) {
            objects.put(path, exchange.getRequestBody().readAllBytes());
            exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(objects.get(path))) + "\"");
            body = new byte[0];
        } else if (exchange.getRequestMethod().equals("GET") && objects.containsKey(path)) {
            body = objects.get(path);
        } else {
            return false;
        }
        exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
        return true;
    }

    /** A file of the object store, by its path (e.g. "/img/a.jpg"), or null. */
    public synchronized byte[] object(String path) {
        return objects.get(path);
    }

    synchronized String login(JsonObject worker) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, worker);
        return token;
    }

    synchronized void logout(Request request) {
        sessions.values().removeIf(worker -> worker == request.worker);
    }

    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    /** The first element of the array whose member has that value, or null. */
    public JsonObject find(String array, String member, String value) {
        for (JsonElement element : state.getAsJsonArray(array)) {
            JsonObject object = element.getAsJsonObject();
            if (object.has(member) && !object.get(member).isJsonNull() && object.get(member).getAsString().equals(value)) {
                return object;
            }
        }
        return null;
    }

    public JsonArray array(String name) {
        return state.getAsJsonArray(name);
    }

    /** One page, counted from 1, of the elements: {"records": [...]}. */
    static JsonObject page(List<? extends JsonElement> all, int page, int size) {
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) records.add(all.get(i));
        JsonObject answer = new JsonObject();
        answer.add("records", records);
        return answer;
    }

    static JsonObject page(JsonArray all, int page, int size) {
        List<JsonElement> list = new java.util.ArrayList<>();
        all.forEach(list::add);
        return page(list, page, size);
    }

    public static JsonObject message(String msg) {
        JsonObject object = new JsonObject();
        object.addProperty("msg", msg);
        return object;
    }

    /** The pairs of a query or a form body, into the request's query. */
    private static void parseForm(String form, Request request) throws IOException {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            request.query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        if (serveObject(exchange)) return;
        int status = 200;
        Object answer;
        try {
            Request request = new Request();
            parseForm(exchange.getRequestURI().getRawQuery(), request);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), request);
            } else {
                request.body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            }
            request.base = "http://" + exchange.getRequestHeaders().getFirst("Host");
            String key = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            synchronized (this) {
                Handler handler = openRoutes.get(key);
                if (handler == null) {
                    handler = routes.get(key);
                    if (handler == null) throw new ApiError(404, "无此接口: " + key);
                    request.worker = sessions.get(exchange.getRequestHeaders().getFirst("token"));
                    if (request.worker == null) throw new ApiError(401, "请先登录");
                }
                answer = handler.handle(request);
            }
        } catch (ApiError e) {
            status = e.code == 401 || e.code == 404 ? e.code : 400;
            JsonObject error = message(e.getMessage());
            error.addProperty("code", e.code);
            answer = error;
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer = message("服务器错误");
        }
        String type = answer instanceof Html ? "text/html" : answer instanceof String || answer instanceof byte[] ? "text/plain" : "application/json";
        byte[] bytes = answer instanceof byte[] ? (byte[]) answer : (answer instanceof Html ? ((Html) answer).page
                : answer instanceof String ? (String) answer : new Gson().toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server alone: java backend.BackendServer [port], 8080 by default. */
    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + backend.getUrl());
    }
}
