/*
 * Stand-in server for tests and the start command, not part of the app: replaces the Luxembourg Card API
 * (LuxembourgCardDataSource's Endpoint, https://api.card-service.example/be_ms_identity/version/2.0/) that
 * LuxembourgCardApi talks to, and the card shop page (getLuxembourgCardShopLink, https://shop.tourism-app.example/).
 * It holds the cards, their redeem codes and reservations of stubs/data/luxembourg_card/cards.json; the shop sells
 * new cards, each with a fresh redeem code, and its reservation page books services for a card.
 */
package com.calvedex.stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.Map;

final class LuxembourgCardServer extends StubServer {

    private static final String CODE_CHARACTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private final Map<String, JsonObject> cards = new LinkedHashMap<>();
    private final Map<String, String> redeemCodes = new LinkedHashMap<>();
    private final Map<String, JsonArray> reservations = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private String shopPage;

    LuxembourgCardServer() throws IOException {
        route("/card/", this::card);
        route("/redeem/", this::redeem);
        route("/shop/", this::shop);
    }

    @Override
    void load(Path dataDir, Map<String, String> rootUrls) throws IOException {
        JsonObject stored = readJson(dataDir.resolve("luxembourg_card/cards.json"), rootUrls);
        for (JsonElement card : stored.getAsJsonArray("cards")) {
            cards.put(card.getAsJsonObject().get("cardId").getAsString(), card.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> code : stored.getAsJsonObject("redeemCodes").entrySet()) {
            redeemCodes.put(code.getKey(), code.getValue().getAsString());
        }
        for (Map.Entry<String, JsonElement> booked : stored.getAsJsonObject("reservations").entrySet()) {
            reservations.put(booked.getKey(), booked.getValue().getAsJsonArray());
        }
        shopPage = readText(dataDir.resolve("luxembourg_card/shop.html"), rootUrls);
    }

    /** The API answers only requests with Basic credentials for the LUX white label. */
    private static void requireClient(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        // Only the "Basic " prefix is checked and the credentials after it are never compared, so
        // any user and password pass, unlike a real API that checks them.
        if (authorization == null || !authorization.startsWith("Basic ")) throw new BadRequest(401, "Not authorized");
        if (!"LUX".equals(query(exchange).get("wl"))) throw new BadRequest(400, "Unknown white label");
    }

    /** GET card/{cardId}/ and card/{cardId}/reservations/ */
    private void card(HttpExchange exchange) throws IOException {
        requireMethod(exchange, "GET");
        requireClient(exchange);
        String[] parts = exchange.getRequestURI().getPath().substring("/card/".length()).split("/");
        synchronized (this) {
            JsonObject card = parts.length > 0 ? cards.get(parts[0]) : null;
            if (card == null) throw new BadRequest(404, "Unknown card");
            if (parts.length == 1) {
                sendJson(exchange, 200, cardData(card));
            } else if (parts.length == 2 && parts[1].equals("reservations")) {
                sendJson(exchange, 200, reservations.getOrDefault(parts[0], new JsonArray()));
            } else {
                throw new BadRequest(404, "No " + exchange.getRequestURI().getPath());
            }
        }
    }

    /** POST redeem/{redeemCode}/: the card the code was sold with. */
    private void redeem(HttpExchange exchange) throws IOException {
        requireMethod(exchange, "POST");
        requireClient(exchange);
        String[] parts = exchange.getRequestURI().getPath().substring("/redeem/".length()).split("/");
        synchronized (this) {
            String cardId = parts.length == 1 ? redeemCodes.get(parts[0]) : null;
            if (cardId == null) throw new BadRequest(404, "Unknown redeem code");
            sendJson(exchange, 200, cardData(cards.get(cardId)));
        }
    }

    /**
     * The card as the API answers it, with the days of use it has left: all its days before its first use, then
     * fewer by each day since.
     */
    private static JsonObject cardData(JsonObject stored) {
        JsonObject card = new JsonObject();
        for (String field : new String[] {"cardId", "validityDays", "validityPersons", "validityYear"}) {
            card.add(field, stored.get(field));
        }
        LocalDate today = LocalDate.now(MiddlewareServer.ZONE);
        int left = stored.get("validityDays").getAsInt();
        JsonElement firstUse = stored.get("firstUseDate");
        if (firstUse != null && !firstUse.isJsonNull()) {
            left -= (int) ChronoUnit.DAYS.between(LocalDate.parse(firstUse.getAsString()), today);
        }
        JsonObject data = new JsonObject();
        data.add("card", card);
        data.addProperty("leftUsageDays", Math.max(0, left));
        return data;
    }

    /**
     * GET shop/{language}/ is the shop page; POST shop/purchase?days=&persons= sells a card for this year and
     * answers what the page hands to the app: [{"purchaseId", "redeemCode"}].
     */
    private void shop(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/shop/book")) {
            book(exchange);
        } else if (path.equals("/shop/purchase")) {
            // A card is sold straight away with no payment step, which a real shop would require
            // before it hands out a redeem code.
            requireMethod(exchange, "POST");
            Map<String, String> params = query(exchange);
            int days;
            int persons;
            try {
                days = Integer.parseInt(params.getOrDefault("days", "1"));
                persons = Integer.parseInt(params.getOrDefault("persons", "1"));
            } catch (NumberFormatException e) {
                throw new BadRequest(400, "No such card");
            }
            if (days < 1 || days > 3 || persons < 1) throw new BadRequest(400, "No such card");
            JsonObject sold = new JsonObject();
            synchronized (this) {
                String cardId = String.format("LUX-%04d", 1001 + cards.size());
                JsonObject card = new JsonObject();
                card.addProperty("cardId", cardId);
                card.addProperty("validityDays", days);
                card.addProperty("validityPersons", persons);
                card.addProperty("validityYear", String.valueOf(LocalDate.now(MiddlewareServer.ZONE).getYear()));
                cards.put(cardId, card);
                String code = code(10);
                redeemCodes.put(code, cardId);
                sold.addProperty("purchaseId", "P-" + code(12));
                sold.addProperty("redeemCode", code);
            }
            JsonArray purchase = new JsonArray();
            purchase.add(sold);
            sendJson(exchange, 200, purchase);
        } else {
            requireMethod(exchange, "GET");
            String language = path.substring("/shop/".length()).replace("/", "");
            send(exchange, 200, "text/html; charset=utf-8",
                    shopPage.replace("{{language}}", language).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * POST shop/book?cardId=&serviceId=&serviceName=&date=&startTime=&endTime=&quantity=: the reservation page books a
     * service for a card; the booking is among the card's reservations from then on. Answers {"bookingId"}.
     */
    private void book(HttpExchange exchange) throws IOException {
        requireMethod(exchange, "POST");
        Map<String, String> params = query(exchange);
        JsonObject booking = new JsonObject();
        synchronized (this) {
            String cardId = required(params, "cardId");
            if (!cards.containsKey(cardId)) throw new BadRequest(404, "Unknown card");
            JsonArray booked = reservations.computeIfAbsent(cardId, id -> new JsonArray());
            int count = reservations.values().stream().mapToInt(JsonArray::size).sum();
            booking.addProperty("bookingId", String.format("B-%04d", 7001 + count));
            for (String field : new String[] {"serviceName", "serviceId", "date", "startTime", "endTime"}) {
                booking.addProperty(field, required(params, field));
            }
            booking.addProperty("quantity", Integer.parseInt(params.getOrDefault("quantity", "1")));
            booked.add(booking);
        }
        JsonObject answer = new JsonObject();
        answer.add("bookingId", booking.get("bookingId"));
        sendJson(exchange, 200, answer);
    }

    private String code(int length) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) code.append(CODE_CHARACTERS.charAt(random.nextInt(CODE_CHARACTERS.length())));
        return code.toString();
    }
}
