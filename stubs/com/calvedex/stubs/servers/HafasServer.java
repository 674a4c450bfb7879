/*
 * Stand-in server for tests and the start command, not part of the app: replaces the HAFAS public transport trip
 * planner (HafasLocalTransportDataSource's BASE_URL, https://cdt.hafas.de/apiserver/) that HafasLocalTransportApi
 * asks for trips. GET trip (accessId, originCoordLat/Long, destCoordLat/Long, format=json, optional date and time,
 * else now) computes trips from the timetable of stubs/data/hafas/timetable.json: a walk to a stop, the next
 * departure of a line from there, the ride to a stop near the destination and the walk on.
 */
package com.calvedex.stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class HafasServer extends StubServer {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    private static final int MAX_TRIPS = 5;
    /** Departures of each line offered, one after the other. */
    private static final int DEPARTURES_PER_LINE = 3;

    private record Stop(String id, String name, double lat, double lon) {}

    /** One direction of a line: its stops with the minutes from the first one, and the departures there. */
    private record Route(String name, String line, String category, List<Stop> stops, List<Integer> minutes,
                         List<LocalTime> departures) {}

    private record Trip(LocalDateTime arrival, JsonArray legs) {}

    private final Map<String, Stop> stops = new LinkedHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private double walkingMetersPerMinute;
    private double maxWalkMeters;

    HafasServer() throws IOException {
        route("/trip", this::trip);
    }

    @Override
    void load(Path dataDir, Map<String, String> rootUrls) throws IOException {
        JsonObject timetable = readJson(dataDir.resolve("hafas/timetable.json"), rootUrls);
        walkingMetersPerMinute = timetable.get("walkingMetersPerMinute").getAsDouble();
        maxWalkMeters = timetable.get("maxWalkMeters").getAsDouble();
        for (JsonElement element : timetable.getAsJsonArray("stops")) {
            JsonObject stop = element.getAsJsonObject();
            stops.put(stop.get("id").getAsString(), new Stop(stop.get("id").getAsString(),
                    stop.get("name").getAsString(), stop.get("lat").getAsDouble(), stop.get("lon").getAsDouble()));
        }
        for (JsonElement element : timetable.getAsJsonArray("lines")) {
            JsonObject line = element.getAsJsonObject();
            List<Stop> lineStops = new ArrayList<>();
            List<Integer> minutes = new ArrayList<>();
            for (JsonElement call : line.getAsJsonArray("stops")) {
                lineStops.add(stops.get(call.getAsJsonObject().get("stop").getAsString()));
                minutes.add(call.getAsJsonObject().get("minute").getAsInt());
            }
            List<LocalTime> departures = new ArrayList<>();
            LocalTime last = LocalTime.parse(line.get("lastDeparture").getAsString());
            int every = line.get("everyMinutes").getAsInt();
            for (LocalTime time = LocalTime.parse(line.get("firstDeparture").getAsString());
                 !time.isAfter(last) && (departures.isEmpty() || time.isAfter(departures.get(departures.size() - 1)));
                 time = time.plusMinutes(every)) {
                departures.add(time);
            }
            String name = line.get("name").getAsString();
            String number = line.get("line").getAsString();
            String category = line.get("catOut").getAsString();
            routes.add(new Route(name, number, category, lineStops, minutes, departures));
            // The way back runs the same stops in reverse, at the same times of day.
            List<Stop> back = new ArrayList<>(lineStops);
            Collections.reverse(back);
            List<Integer> backMinutes = new ArrayList<>();
            int total = minutes.get(minutes.size() - 1);
            for (int i = minutes.size() - 1; i >= 0; i--) backMinutes.add(total - minutes.get(i));
            routes.add(new Route(name, number, category, back, backMinutes, departures));
        }
    }

    private void trip(HttpExchange exchange) throws IOException {
        requireMethod(exchange, "GET");
        if (!exchange.getRequestURI().getPath().equals("/trip")) throw new BadRequest(404, "No such service");
        Map<String, String> params = query(exchange);
        // Any non-blank accessId is accepted here, whereas the real trip service refuses a key it
        // does not know.
        if (params.getOrDefault("accessId", "").isBlank()) throw new BadRequest(401, "API_AUTH: no accessId");
        if (!"json".equals(params.get("format"))) throw new BadRequest(400, "Only format=json is served");
        double originLat = requiredDouble(params, "originCoordLat");
        double originLon = requiredDouble(params, "originCoordLong");
        double destLat = requiredDouble(params, "destCoordLat");
        double destLon = requiredDouble(params, "destCoordLong");
        LocalDateTime asked;
        try {
            LocalDateTime now = LocalDateTime.now(MiddlewareServer.ZONE);
            asked = LocalDateTime.of(
                    params.containsKey("date") ? LocalDate.parse(params.get("date")) : now.toLocalDate(),
                    params.containsKey("time") ? LocalTime.parse(params.get("time")) : now.toLocalTime().withNano(0));
        } catch (DateTimeParseException e) {
            throw new BadRequest(400, "Bad date or time");
        }

        List<Trip> trips = new ArrayList<>();
        double direct = meters(originLat, originLon, destLat, destLon);
        if (direct <= maxWalkMeters) {
            JsonArray legs = new JsonArray();
            LocalDateTime arrival = asked.plusMinutes(walkMinutes(direct));
            legs.add(leg("WALK", point(coordinates(originLat, originLon), asked), point(coordinates(destLat, destLon), arrival), null));
            trips.add(new Trip(arrival, legs));
        }
        // This stub only builds trips on a single line: a walk, one ride and a walk. A real trip
        // planner also combines several lines with changes between them.
        for (Route route : routes) {
            // The stops to board and leave at are those of the earliest arrival, then its next departures follow.
            int[] best = null;
            Trip bestTrip = null;
            for (int board = 0; board < route.stops().size() - 1; board++) {
                Stop from = route.stops().get(board);
                double walkTo = meters(originLat, originLon, from.lat(), from.lon());
                if (walkTo > maxWalkMeters) continue;
                for (int alight = board + 1; alight < route.stops().size(); alight++) {
                    Stop to = route.stops().get(alight);
                    double walkOn = meters(to.lat(), to.lon(), destLat, destLon);
                    if (walkOn > maxWalkMeters || walkOn >= direct) continue;
                    Trip trip = ride(route, board, alight, asked, walkTo, walkOn,
                            coordinates(originLat, originLon), coordinates(destLat, destLon), 0);
                    if (trip != null && (bestTrip == null || trip.arrival().isBefore(bestTrip.arrival()))) {
                        bestTrip = trip;
                        best = new int[] {board, alight};
                    }
                }
            }
            for (int later = 0; best != null && later < DEPARTURES_PER_LINE; later++) {
                Stop from = route.stops().get(best[0]);
                Stop to = route.stops().get(best[1]);
                Trip trip = ride(route, best[0], best[1], asked, meters(originLat, originLon, from.lat(), from.lon()),
                        meters(to.lat(), to.lon(), destLat, destLon),
                        coordinates(originLat, originLon), coordinates(destLat, destLon), later);
                if (trip != null) trips.add(trip);
            }
        }
        trips.sort(Comparator.comparing(Trip::arrival));
        JsonArray answer = new JsonArray();
        for (Trip trip : trips.subList(0, Math.min(MAX_TRIPS, trips.size()))) {
            JsonObject legList = new JsonObject();
            legList.add("Leg", trip.legs());
            JsonObject json = new JsonObject();
            json.add("LegList", legList);
            answer.add(json);
        }
        JsonObject body = new JsonObject();
        body.add("Trip", answer);
        sendJson(exchange, 200, body);
    }

    /**
     * Walk to the boarding stop, the departure reached in time (today or tomorrow; the first one, or the one that
     * many later), the ride and the walk on.
     */
    private Trip ride(Route route, int board, int alight, LocalDateTime asked, double walkTo, double walkOn,
                      String originName, String destinationName, int later) {
        LocalDateTime atStop = asked.plusMinutes(walkMinutes(walkTo));
        int boardMinute = route.minutes().get(board);
        for (int day = 0; day <= 1; day++) {
            for (LocalTime departure : route.departures()) {
                LocalDateTime leaves = LocalDateTime.of(asked.toLocalDate().plusDays(day), departure).plusMinutes(boardMinute);
                if (leaves.isBefore(atStop) || later-- > 0) continue;
                LocalDateTime arrives = leaves.plusMinutes(route.minutes().get(alight) - boardMinute);
                LocalDateTime arrival = arrives.plusMinutes(walkMinutes(walkOn));
                Stop from = route.stops().get(board);
                Stop to = route.stops().get(alight);
                JsonArray legs = new JsonArray();
                legs.add(leg("WALK", point(originName, leaves.minusMinutes(walkMinutes(walkTo))), point(from.name(), leaves), null));
                JsonObject product = new JsonObject();
                product.addProperty("name", route.name());
                product.addProperty("line", route.line());
                product.addProperty("catOut", route.category());
                legs.add(leg("JNY", point(from.name(), leaves), point(to.name(), arrives), product));
                legs.add(leg("WALK", point(to.name(), arrives), point(destinationName, arrival), null));
                return new Trip(arrival, legs);
            }
        }
        return null;
    }

    private static JsonObject leg(String type, JsonObject origin, JsonObject destination, JsonObject product) {
        JsonObject leg = new JsonObject();
        leg.add("Origin", origin);
        leg.add("Destination", destination);
        if (product != null) {
            JsonArray products = new JsonArray();
            products.add(product);
            leg.add("Product", products);
        }
        leg.addProperty("type", type);
        return leg;
    }

    private static JsonObject point(String name, LocalDateTime at) {
        JsonObject point = new JsonObject();
        point.addProperty("name", name);
        point.addProperty("time", at.format(TIME));
        point.addProperty("date", at.toLocalDate().toString());
        return point;
    }

    private static String coordinates(double lat, double lon) {
        return String.format(Locale.ROOT, "%.5f, %.5f", lat, lon);
    }

    private long walkMinutes(double meters) {
        return (long) Math.ceil(meters / walkingMetersPerMinute);
    }

    /** Great-circle distance in meters. */
    private static double meters(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
