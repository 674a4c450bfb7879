/*
 * Stand-in server for tests and the start command, not part of the app: the plumbing shared by the stub servers
 * that replace the app's outside servers (an HTTP server of the JDK on 127.0.0.1 and a free port, reading of the
 * data set under stubs/data, JSON answers through Gson).
 */
package com.calvedex.stubs.servers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

abstract class StubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    final HttpServer http;
    private final ExecutorService executor;

    StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, getClass().getSimpleName());
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
    }

    /** Reads this server's part of the data set; {{name}} in a file is replaced by the root URL of that server. */
    abstract void load(Path dataDir, Map<String, String> rootUrls) throws IOException;

    /** http://127.0.0.1:port, without a trailing slash. */
    String rootUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    void start() {
        http.start();
    }

    void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Registers a handler; an exception it throws becomes a 500 answer. */
    void route(String path, Handler handler) {
        http.createContext(path, exchange -> {
            try (exchange) {
                try {
                    handler.handle(exchange);
                } catch (BadRequest e) {
                    sendJson(exchange, e.status, error(e.getMessage()));
                } catch (RuntimeException | IOException e) {
                    sendJson(exchange, 500, error(String.valueOf(e)));
                }
            }
        });
    }

    interface Handler {
        void handle(HttpExchange exchange) throws IOException;
    }

    /** A request the server refuses, with the HTTP status it answers. */
    static final class BadRequest extends RuntimeException {
        final int status;

        BadRequest(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }

    static void requireMethod(HttpExchange exchange, String method) {
        if (!method.equals(exchange.getRequestMethod())) {
            throw new BadRequest(405, "Method " + exchange.getRequestMethod() + " not allowed");
        }
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null || raw.isEmpty()) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    static String required(Map<String, String> params, String name) {
        String value = params.get(name);
        if (value == null || value.isBlank()) throw new BadRequest(400, "Missing parameter " + name);
        return value;
    }

    static double requiredDouble(Map<String, String> params, String name) {
        try {
            return Double.parseDouble(required(params, name));
        } catch (NumberFormatException e) {
            throw new BadRequest(400, "Parameter " + name + " is not a number");
        }
    }

    static JsonObject readJsonBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            JsonElement body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!body.isJsonObject()) throw new BadRequest(400, "The body is not a JSON object");
            return body.getAsJsonObject();
        } catch (com.google.gson.JsonParseException e) {
            throw new BadRequest(400, "The body is not JSON");
        }
    }

    static void sendJson(HttpExchange exchange, int status, JsonElement body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    static void sendEmpty(HttpExchange exchange, int status) throws IOException {
        exchange.sendResponseHeaders(status, -1);
    }

    /** Serves a file of dir whose plain name (no folders) ends the request path. */
    static void sendFile(HttpExchange exchange, Path dir, String name) throws IOException {
        if (!name.matches("[A-Za-z0-9._-]+") || name.startsWith(".")) throw new BadRequest(404, "No file " + name);
        Path file = dir.resolve(name);
        if (!Files.isRegularFile(file)) throw new BadRequest(404, "No file " + name);
        send(exchange, 200, contentType(name), Files.readAllBytes(file));
    }

    static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".wav")) return "audio/wav";
        if (lower.endsWith(".mp3")) return "audio/mpeg";
        if (lower.endsWith(".gpx")) return "application/gpx+xml";
        if (lower.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    /** The file's text with every {{name}} of rootUrls replaced by that root URL. */
    static String readText(Path file, Map<String, String> rootUrls) throws IOException {
        String text = Files.readString(file, StandardCharsets.UTF_8);
        for (Map.Entry<String, String> url : rootUrls.entrySet()) {
            text = text.replace("{{" + url.getKey() + "}}", url.getValue());
        }
        return text;
    }

    static JsonObject readJson(Path file, Map<String, String> rootUrls) throws IOException {
        return JsonParser.parseString(readText(file, rootUrls)).getAsJsonObject();
    }
}
