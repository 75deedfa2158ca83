/*
 * Stand-in for the product's API server, which is not part of this slice: a JDK HttpServer on
 * 127.0.0.1 (port 0) in the same process. Its state lives in memory, seeded from the JSON files in
 * stubs/resources/stubdata; each area's routes (the *Routes classes beside this one) answer from
 * that state, so what a request sets is what a later one reads back.
 */
package com.lorbedor.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorbedor.data.net.common.NetConstant;
import com.lorbedor.data.net.common.RetrofitFactory;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StubServer {
    public static final int ERROR_NOT_SIGNED_IN = 10001;
    public static final int ERROR_NOT_FOUND = 10004;

    /** Answers one request; the returned object is the envelope's data. */
    public interface Route {
        Object handle(Request request);
    }

    public static class Request {
        public final String path;
        public final JsonObject body;
        /** The signed-in account, or null. */
        public final JsonObject account;

        Request(String path, JsonObject body, JsonObject account) {
            this.path = path;
            this.body = body;
            this.account = account;
        }

        public String str(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public String accountId() {
            return account.get("accountId").getAsString();
        }
    }

    /** A refused request: the envelope says success false with this code. */
    public static class Failure extends RuntimeException {
        final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static StubServer sInstance;
    public final Gson gson = new Gson();
    /** The accounts, by id, and the open sessions, token to account id. */
    public final Map<String, JsonObject> accounts = new HashMap<>();
    public final Map<String, String> sessions = new HashMap<>();
    /** The one store of worksheets by id (template, views, rows, row buttons) that every route reads. */
    public final JsonObject worksheets = seed("worksheet").getAsJsonObject("worksheets");
    private final Map<String, Route> mRoutes = new HashMap<>();
    private HttpServer mHttpServer;

    /**
     * Starts the server of this process afresh from the seed data, stopping the one before (so no
     * run sees another's changes), and points the app's HOST at it.
     */
    public static synchronized StubServer start() {
        if (sInstance != null) {
            sInstance.mHttpServer.stop(0);
        }
        sInstance = new StubServer();
        sInstance.listen();
        NetConstant.HOST = sInstance.baseUrl();
        return sInstance;
    }

    /** Reads stubdata/NAME.json from the class path. */
    public static JsonObject seed(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubdata/" + name + ".json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("no stub data " + name, e);
        }
    }

    private StubServer() {
        JsonObject base = seed("accounts");
        for (JsonElement e : base.getAsJsonArray("accounts")) {
            JsonObject account = e.getAsJsonObject();
            accounts.put(account.get("accountId").getAsString(), account);
            sessions.put(account.get("token").getAsString(), account.get("accountId").getAsString());
        }
        HomeRoutes.register(this);
        MineRoutes.register(this);
        WorkflowRoutes.register(this);
        WorksheetRoutes.register(this);
        WidgetRoutes.register(this);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + mHttpServer.getAddress().getPort() + "/";
    }

    /** A route that needs a signed-in account. */
    public void route(String path, Route route) {
        mRoutes.put(path, route);
    }

    /** The stored worksheet, or a not-found failure. */
    public JsonObject worksheet(String worksheetId) {
        JsonObject sheet = worksheetId == null ? null : worksheets.getAsJsonObject(worksheetId);
        if (sheet == null) {
            throw new Failure(ERROR_NOT_FOUND, "no worksheet " + worksheetId);
        }
        return sheet;
    }

    /** The token of an open session of the account, or null. */
    public synchronized String tokenOf(String accountId) {
        for (Map.Entry<String, String> e : sessions.entrySet()) {
            if (e.getValue().equals(accountId)) {
                return e.getKey();
            }
        }
        return null;
    }

    private void listen() {
        try {
            mHttpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        mHttpServer.createContext("/", this::serve);
        mHttpServer.start();
    }

    private void serve(HttpExchange exchange) {
        if (exchange.getRequestURI().getPath().startsWith("/files/")) {
            serveFile(exchange);
            return;
        }
        JsonObject answer = new JsonObject();
        try {
            String path = exchange.getRequestURI().getPath();
            JsonObject body = readBody(exchange);
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    String[] kv = pair.split("=", 2);
                    body.addProperty(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            }
            Route route = mRoutes.get(path);
            if (route == null) {
                throw new Failure(ERROR_NOT_FOUND, "no such api: " + path);
            }
            synchronized (this) {
                String accountId = sessions.get(String.valueOf(exchange.getRequestHeaders().getFirst(RetrofitFactory.HEADER_TOKEN)));
                JsonObject account = accountId == null ? null : accounts.get(accountId);
                if (account == null) {
                    throw new Failure(ERROR_NOT_SIGNED_IN, "not signed in");
                }
                answer.add("data", gson.toJsonTree(route.handle(new Request(path, body, account))));
            }
            answer.addProperty("success", true);
        } catch (Failure f) {
            answer.addProperty("success", false);
            answer.addProperty("error_code", f.code);
            answer.addProperty("error_msg", f.getMessage());
        } catch (Exception e) {
            answer.addProperty("success", false);
            answer.addProperty("error_msg", String.valueOf(e));
        }
        try {
            byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (Exception ignored) {
            exchange.close();
        }
    }

    /** The files the data names (e.g. avatars), from stubdata/files. */
    private static void serveFile(HttpExchange exchange) {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubdata" + exchange.getRequestURI().getPath())) {
            byte[] bytes = in == null ? new byte[0] : in.readAllBytes();
            exchange.sendResponseHeaders(in == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (Exception e) {
            exchange.close();
        }
    }

    private static JsonObject readBody(HttpExchange exchange) throws Exception {
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        if (bytes.length == 0) {
            return new JsonObject();
        }
        JsonElement e = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }
}
