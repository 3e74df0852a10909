// Stand-in for the configuration/update server: the share (upload/get), DALI configuration table
// (check/latest) and app update endpoints the app calls, served on loopback for runs and tests
// that must not reach the real hosts. Point the app at it with the system property
// HttpUtil.SERVER_PROPERTY ("srnfctool.server") set to url().
package com.lorralix.srnfctool.stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every endpoint takes a POST with a JSON body and answers JSON in UTF-8 with a Content-Length.
 * Share replies carry a numeric "code" (2000, 4004, 4001); the configuration and update replies
 * carry "code" as the string "200", as their callers compare it with equals("200"). A body that
 * is not a JSON object, or lacks the field the app always sends, gets HTTP 400 {"code":4001}.
 */
public class ConfigServer {

    private final HttpServer server;
    /** Shared content by uuid, stored as the posted JSON text of "content". */
    private final Map<String, String> shares = new ConcurrentHashMap<>();

    private volatile String configVersion;
    private volatile String configJson;
    private volatile String appVersion;
    private volatile String appUrl;

    private volatile int failStatus;
    private volatile String failBody;

    private ConfigServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public static ConfigServer start(int port) throws IOException {
        return new ConfigServer(port);
    }

    /** Scheme and host to put in the "srnfctool.server" property, e.g. http://127.0.0.1:40123. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** After this, connections are refused: the app sees the server as down. */
    public void stop() {
        server.stop(0);
    }

    /** The DALI current table served by check/latest: its version and its JSON text. */
    public void setConfig(String version, String json) {
        configVersion = version;
        configJson = json;
    }

    /** The app release served by the update endpoint. */
    public void setLatestApp(String version, String url) {
        appVersion = version;
        appUrl = url;
    }

    /**
     * Makes every endpoint answer this HTTP status and body (null for none) instead of its normal
     * reply, e.g. (500, null) or (200, "{\"code\":4001}"). Status 0 restores normal replies.
     */
    public void failWith(int status, String body) {
        failBody = body;
        failStatus = status;
    }

    /** Stores content (JSON text) under uuid, as an upload from another phone would. */
    public void share(String uuid, String content) {
        shares.put(uuid, content);
    }

    /** The content last uploaded under uuid, as JSON text, or null. */
    public String shared(String uuid) {
        return shares.get(uuid);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (failStatus != 0) {
                reply(exchange, failStatus, failBody);
                return;
            }
            JSONObject request;
            try {
                request = JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(),
                        StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                request = null;
            }
            // The app's URLs contain "//" inside the path, and a target starting with "//" parses
            // as an authority, so the raw target is used with repeated slashes collapsed.
            String path = exchange.getRequestURI().toString().split("\\?")[0].replaceAll("/+", "/");
            if (!"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 405, null);
            } else if (requiredField(path) == null) {
                reply(exchange, 404, null);
            } else if (request == null || request.getString(requiredField(path)) == null) {
                reply(exchange, 400, "{\"code\":4001}");
            } else {
                reply(exchange, 200, answer(path, request).toJSONString());
            }
        } finally {
            exchange.close();
        }
    }

    /** The field each endpoint's caller always puts in the body; null for an unknown path. */
    private static String requiredField(String path) {
        switch (path) {
            case "/dev/nfc/conf/upload":
            case "/dev/nfc/conf/get":
                return "uuid";
            case "/configuration/check":
            case "/configuration/latest":
                return "appName";
            case "/app/updates/latest":
                return "path";
            default:
                return null;
        }
    }

    private JSONObject answer(String path, JSONObject request) {
        JSONObject reply = new JSONObject();
        JSONObject data = new JSONObject();
        switch (path) {
            case "/dev/nfc/conf/upload":
                JSONObject content = request.getJSONObject("content");
                if (content == null) {
                    reply.put("code", 4001);
                    return reply;
                }
                shares.put(request.getString("uuid"), content.toJSONString());
                reply.put("code", 2000);
                return reply;
            case "/dev/nfc/conf/get":
                String stored = shares.get(request.getString("uuid"));
                if (stored == null) {
                    reply.put("code", 4004);
                    return reply;
                }
                reply.put("code", 2000);
                reply.put("data", JSON.parseObject(stored));
                return reply;
            case "/configuration/check":
            case "/configuration/latest":
                if (configVersion == null) {
                    reply.put("code", "404");
                    return reply;
                }
                data.put("latestVersion", configVersion);
                if (path.endsWith("latest"))
                    data.put("jsonString", configJson);
                break;
            default:
                if (appVersion == null) {
                    reply.put("code", "404");
                    return reply;
                }
                data.put("version", appVersion);
                data.put("url", appUrl);
                break;
        }
        reply.put("code", "200");
        reply.put("data", data);
        return reply;
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // A length of -1 tells HttpServer there is no body; otherwise Content-Length is sent, which
        // the configuration download uses for its progress.
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(bytes);
            }
        }
    }
}
