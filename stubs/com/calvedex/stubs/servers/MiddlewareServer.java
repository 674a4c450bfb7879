/*
 * Stand-in server for tests and the start command, not part of the app: replaces the middleware REST server
 * (MiddlewareDataSource's Endpoint, https://middleware-prod.example/) that MiddlewareApi talks to. It answers the
 * content feeds from the data set under stubs/data/middleware/<language>/ (only the items newer than the asked
 * version, in the asked language), computes the weather of the day from stubs/data/middleware/weather.json, keeps
 * the posted e-mails in an outbox and serves the media files (images, audio) of stubs/data/media.
 */
package com.calvedex.stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Stream;

final class MiddlewareServer extends StubServer {

    /** The language answered when the asked one is not in the data set. */
    static final String DEFAULT_LANGUAGE = "en";

    static final ZoneId ZONE = ZoneId.of("Europe/Luxembourg");

    /** language -> file name -> stored feed */
    private final Map<String, Map<String, JsonObject>> feeds = new TreeMap<>();
    private JsonObject weather;
    private Path mediaDir;

    final List<StubServers.Mail> outbox = new CopyOnWriteArrayList<>();

    MiddlewareServer() throws IOException {
        route("/poi", exchange -> feed(exchange, "poi", "pois", "lang", true));
        route("/tours", exchange -> feed(exchange, "tours", "tours", "lang", true));
        route("/travelstories", exchange -> feed(exchange, "travelstories", "travelStories", "lang", true));
        route("/newsarticles", exchange -> feed(exchange, "newsarticles", "newsArticles", "lang", true));
        route("/challengearticles", exchange -> feed(exchange, "challengearticles", "challengeArticles", "lang", true));
        route("/offers", exchange -> feed(exchange, "offers", "offers", "language", false));
        route("/weather", this::weather);
        route("/sendemail", exchange -> mail(exchange, "sendemail", "toName", "fromEmail", "fromName", "subject", "body"));
        route("/challengesendemail", exchange -> mail(exchange, "challengesendemail"));
        route("/challengenotcompletesendemail", exchange -> mail(exchange, "challengenotcompletesendemail", "challengeid", "feedback"));
        route("/media/", exchange -> {
            requireMethod(exchange, "GET");
            sendFile(exchange, mediaDir, exchange.getRequestURI().getPath().substring("/media/".length()));
        });
    }

    @Override
    void load(Path dataDir, Map<String, String> rootUrls) throws IOException {
        Path middleware = dataDir.resolve("middleware");
        try (Stream<Path> languages = Files.list(middleware)) {
            for (Path language : (Iterable<Path>) languages.filter(Files::isDirectory)::iterator) {
                Map<String, JsonObject> files = new TreeMap<>();
                try (Stream<Path> jsons = Files.list(language)) {
                    for (Path json : (Iterable<Path>) jsons.filter(p -> p.toString().endsWith(".json"))::iterator) {
                        String name = json.getFileName().toString();
                        files.put(name.substring(0, name.length() - ".json".length()), readJson(json, rootUrls));
                    }
                }
                feeds.put(language.getFileName().toString(), files);
            }
        }
        weather = readJson(middleware.resolve("weather.json"), rootUrls);
        mediaDir = dataDir.resolve("media");
    }

    private static void requireExactPath(HttpExchange exchange, String path) {
        if (!exchange.getRequestURI().getPath().equals(path)) {
            throw new BadRequest(404, "No " + exchange.getRequestURI().getPath());
        }
    }

    private String language(Map<String, String> params, String languageParam) {
        String asked = required(params, languageParam);
        return feeds.containsKey(asked) ? asked : DEFAULT_LANGUAGE;
    }

    private static long version(JsonElement element) {
        JsonElement version = element.getAsJsonObject().get("version");
        return version == null || version.isJsonNull() ? 0 : version.getAsLong();
    }

    /**
     * Answers a feed: its lists (categories, regions, ...) whole, and of a versioned feed's items only those whose
     * version is newer than the asked one (an unversioned feed, offers, is answered whole). A versioned feed also
     * tells the newest version it holds, its language and the ids removed after the asked version (the stored
     * "removed" entries, each an id with the version that removed it).
     */
    private void feed(HttpExchange exchange, String file, String itemsKey, String languageParam, boolean versioned)
            throws IOException {
        requireMethod(exchange, "GET");
        requireExactPath(exchange, "/" + file);
        Map<String, String> params = query(exchange);
        String language = language(params, languageParam);
        long since;
        try {
            since = versioned ? Long.parseLong(params.getOrDefault("version", "0")) : 0;
        } catch (NumberFormatException e) {
            throw new BadRequest(400, "Parameter version is not a number");
        }
        JsonObject stored = feeds.get(language).get(file);
        if (stored == null) throw new BadRequest(404, "No " + file + " in " + language);

        JsonObject answer = new JsonObject();
        long newest = 0;
        JsonArray items = new JsonArray();
        for (JsonElement item : stored.getAsJsonArray(itemsKey)) {
            long itemVersion = version(item);
            newest = Math.max(newest, itemVersion);
            if (itemVersion > since) items.add(item);
        }
        JsonArray removedIds = new JsonArray();
        JsonArray removed = stored.getAsJsonArray("removed");
        if (removed != null) {
            for (JsonElement entry : removed) {
                long removedVersion = version(entry);
                newest = Math.max(newest, removedVersion);
                if (removedVersion > since) removedIds.add(entry.getAsJsonObject().get("id"));
            }
        }
        for (Map.Entry<String, JsonElement> entry : stored.entrySet()) {
            if (entry.getKey().equals(itemsKey)) {
                answer.add(itemsKey, items);
            } else if (!entry.getKey().equals("removed")) {
                answer.add(entry.getKey(), entry.getValue());
            }
        }
        if (versioned) {
            answer.addProperty("version", newest);
            answer.addProperty("language", language);
            answer.add("removedIds", removedIds);
        }
        sendJson(exchange, 200, answer);
    }

    /**
     * The weather of today, computed from the stored hourly temperatures: the whole day, the morning (6 to 12),
     * the afternoon (12 to 18) and the evening (18 to 24), and the first stored warning that is not over yet, its
     * message in the asked language.
     */
    private void weather(HttpExchange exchange) throws IOException {
        requireMethod(exchange, "GET");
        requireExactPath(exchange, "/weather");
        String asked = required(query(exchange), "lang");
        JsonArray hourly = weather.getAsJsonArray("hourly");
        JsonObject answer = new JsonObject();
        // The temperatures come from the same stored hours on every day, so the answer never
        // follows the actual weather.
        answer.add("day", temperatures(hourly, 0, 24));
        int hour = LocalTime.now(ZONE).getHour();
        for (JsonElement element : weather.getAsJsonArray("warnings")) {
            JsonObject warning = element.getAsJsonObject();
            if (warning.get("toHour").getAsInt() > hour) {
                JsonObject messages = warning.getAsJsonObject("message");
                JsonObject answered = new JsonObject();
                answered.add("icon", warning.get("icon"));
                answered.add("message", messages.has(asked) ? messages.get(asked) : messages.get(DEFAULT_LANGUAGE));
                answer.add("warning", answered);
                break;
            }
        }
        answer.add("morning", temperatures(hourly, 6, 12));
        answer.add("afternoon", temperatures(hourly, 12, 18));
        answer.add("evening", temperatures(hourly, 18, 24));
        sendJson(exchange, 200, answer);
    }

    private static JsonObject temperatures(JsonArray hourly, int fromHour, int toHour) {
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        int sum = 0;
        for (int hour = fromHour; hour < toHour; hour++) {
            int temperature = hourly.get(hour).getAsInt();
            min = Math.min(min, temperature);
            max = Math.max(max, temperature);
            sum += temperature;
        }
        JsonObject temperatures = new JsonObject();
        temperatures.addProperty("tempMin", min);
        temperatures.addProperty("tempMax", max);
        temperatures.addProperty("tempAvg", Math.round((float) sum / (toHour - fromHour)));
        return temperatures;
    }

    /** Keeps a posted e-mail request in the outbox once the fields its endpoint needs are there. */
    private void mail(HttpExchange exchange, String endpoint, String... requiredFields) throws IOException {
        requireMethod(exchange, "POST");
        requireExactPath(exchange, "/" + endpoint);
        JsonObject body = readJsonBody(exchange);
        for (String field : requiredFields) {
            JsonElement value = body.get(field);
            if (value == null || value.isJsonNull()) throw new BadRequest(400, "Missing field " + field);
        }
        // The mail is only kept in the outbox and never delivered, unlike the server this stub
        // imitates, which sends it.
        outbox.add(new StubServers.Mail(endpoint, body, Instant.now()));
        sendEmpty(exchange, 200);
    }
}
