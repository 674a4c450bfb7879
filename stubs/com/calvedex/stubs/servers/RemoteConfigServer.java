/*
 * Stand-in server for tests and the start command, not part of the app: replaces the Firebase Remote Config
 * backend. GET remoteconfig answers the key/value config (a JSON object of string keys to string values) that the
 * Remote Config stand-in client fetches, among them "config", the JSON that the app's RemoteConfig model parses.
 * The values come from stubs/data/remoteconfig/values.json, where a JSON value that is not a string is kept as its
 * JSON text; tests may set their own.
 */
package com.calvedex.stubs.servers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

final class RemoteConfigServer extends StubServer {

    private final Map<String, String> values = new ConcurrentHashMap<>();

    RemoteConfigServer() throws IOException {
        route("/remoteconfig", exchange -> {
            requireMethod(exchange, "GET");
            if (!exchange.getRequestURI().getPath().equals("/remoteconfig")) throw new BadRequest(404, "No such path");
            // Answers a flat object of values, unlike the Firebase Remote Config fetch, which
            // nests them under "entries" beside a state.
            JsonObject answer = new JsonObject();
            new TreeMap<>(values).forEach(answer::addProperty);
            sendJson(exchange, 200, answer);
        });
    }

    @Override
    void load(Path dataDir, Map<String, String> rootUrls) throws IOException {
        JsonObject stored = readJson(dataDir.resolve("remoteconfig/values.json"), rootUrls);
        for (Map.Entry<String, JsonElement> entry : stored.entrySet()) {
            JsonElement value = entry.getValue();
            values.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : GSON.toJson(value));
        }
    }

    void put(String key, String value) {
        values.put(key, value);
    }
}
