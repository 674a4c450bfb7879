/*
 * Stand-in server for tests and the start command, not part of the app: replaces the events and challenges GraphQL
 * server (com/calvedex/Koin.kt SERVER_URL, https://content-delivery.example/events) that the app's Apollo client
 * talks to. graphql-java executes the operations (POST of {"operationName","variables","query"}, or GET with those
 * as query parameters) against the schema stubs/data/graphql/schema.graphqls, over the events, categories, regions
 * and places of stubs/data/graphql/events.json and the challenge articles of stubs/data/graphql/challenges.json:
 * filters, geo distance, ordering and pagination are computed from the variables, challenge participations are
 * stored and the pseudonym question is answered from them. A request without an Authorization header is refused.
 */
package com.calvedex.stubs.servers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.GraphQLException;
import graphql.execution.CoercedVariables;
import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.EnumValue;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.ObjectField;
import graphql.language.ObjectValue;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.language.VariableReference;
import graphql.schema.Coercing;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.TypeResolver;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.Collator;
import java.text.Normalizer;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

final class GraphQlServer extends StubServer {

    /** The path of the app's SERVER_URL. */
    static final String PATH = "/events";

    /** The language answered when the asked one is not in the data set. */
    static final String DEFAULT_LANGUAGE = "en";

    static final ZoneId ZONE = ZoneId.of("Europe/Luxembourg");

    static final int DEFAULT_PAGE_SIZE = 20;

    private static final double EARTH_RADIUS_METRES = 6_371_008.8;

    /** The key of a view that names its object type, for the unions' type resolver. */
    private static final String TYPE = "__type";

    private GraphQL graphQL;
    private final List<JsonObject> categories = new ArrayList<>();
    private final List<JsonObject> regions = new ArrayList<>();
    private final Map<Integer, JsonObject> addressPois = new HashMap<>();
    private final List<JsonObject> events = new ArrayList<>();
    /** event id -> its dates, in the data set's order */
    private final Map<Integer, List<DateEntry>> datesByEvent = new HashMap<>();
    private final Map<Integer, JsonObject> articles = new LinkedHashMap<>();

    /** challenge id + "/" + device id -> the device's participation, in the order of first participation */
    private final Map<String, StubServers.Participation> participations = new LinkedHashMap<>();

    /** A date of an event: its day, start time and duration in minutes. */
    private record DateEntry(JsonObject event, JsonObject date, int id, LocalDate day, LocalTime start, int duration) {
        LocalDateTime begin() {
            return day.atTime(start);
        }

        LocalDateTime end() {
            return begin().plusMinutes(duration);
        }
    }

    /** What a request's views are computed with: its language, the point distances are measured from, buckets. */
    private record Asked(String language, double[] point, List<Double> bucketBoundaries) {}

    GraphQlServer() throws IOException {
        route(PATH, this::handle);
    }

    @Override
    void load(Path dataDir, Map<String, String> rootUrls) throws IOException {
        Path dir = dataDir.resolve("graphql");
        JsonObject data = readJson(dir.resolve("events.json"), rootUrls);
        data.getAsJsonArray("categories").forEach(c -> categories.add(c.getAsJsonObject()));
        data.getAsJsonArray("regions").forEach(r -> regions.add(r.getAsJsonObject()));
        data.getAsJsonArray("addressPois").forEach(p -> addressPois.put(p.getAsJsonObject().get("id").getAsInt(), p.getAsJsonObject()));
        // Dates are given as a "date" (yyyy-MM-dd) or as a "dayOffset" from the day the server is loaded.
        LocalDate today = LocalDate.now(ZONE);
        for (JsonElement element : data.getAsJsonArray("events")) {
            JsonObject event = element.getAsJsonObject();
            events.add(event);
            List<DateEntry> dates = new ArrayList<>();
            for (JsonElement dateElement : event.getAsJsonArray("dates")) {
                JsonObject date = dateElement.getAsJsonObject();
                LocalDate day = date.has("date") ? LocalDate.parse(date.get("date").getAsString())
                        : today.plusDays(date.get("dayOffset").getAsLong());
                String start = string(date, "startTime");
                dates.add(new DateEntry(event, date, date.get("id").getAsInt(), day,
                        start == null ? LocalTime.MIDNIGHT : LocalTime.parse(start),
                        date.has("duration") && !date.get("duration").isJsonNull() ? date.get("duration").getAsInt() : 0));
            }
            datesByEvent.put(event.get("id").getAsInt(), dates);
        }
        JsonObject challenges = readJson(dir.resolve("challenges.json"), rootUrls);
        challenges.getAsJsonArray("articles").forEach(a -> articles.put(a.getAsJsonObject().get("id").getAsInt(), a.getAsJsonObject()));
        if (challenges.has("participations")) {
            for (JsonElement element : challenges.getAsJsonArray("participations")) {
                JsonObject p = element.getAsJsonObject();
                store(new StubServers.Participation(p.get("challengeId").getAsInt(), p.get("deviceId").getAsString(),
                        p.get("language").getAsString(), p.get("pseudonym").getAsString(), p.get("score").getAsInt(),
                        Instant.now()));
            }
        }
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(
                new SchemaParser().parse(Files.readString(dir.resolve("schema.graphqls"), StandardCharsets.UTF_8)),
                wiring())).build();
    }

    private RuntimeWiring wiring() {
        TypeResolver byType = env -> env.getSchema().getObjectType((String) ((Map<?, ?>) env.getObject()).get(TYPE));
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring();
        // These eight scalars pass any value through unchanged, with no range or format check: a
        // PositiveInt of 0 or a Latitude of 200 is accepted. The scalars of the same names in
        // graphql-java-extended-scalars reject such values. Their DateTime, LocalDate and
        // LocalTime also parse and serialize java.time values, where here they stay as the strings
        // that were sent.
        for (String scalar : List.of("PositiveInt", "NonNegativeInt", "NonNegativeFloat", "Latitude", "Longitude",
                "LocalDate", "LocalTime", "DateTime")) {
            wiring.scalar(passThrough(scalar));
        }
        return wiring
                .type("Query", type -> type
                        .dataFetcher("events", this::events)
                        .dataFetcher("eventDates", this::eventDates)
                        .dataFetcher("event", this::event)
                        .dataFetcher("dataObjects", env -> Map.of())
                        .dataFetcher("article", this::article))
                .type("Mutation", type -> type.dataFetcher("participateInChallenge", this::participateInChallenge))
                .type("DataObjects", type -> type
                        .dataFetcher("categories", env -> named(categories, env.getArgument("language")))
                        .dataFetcher("regions", env -> named(regions, env.getArgument("language"))))
                .type("Event", type -> type.dataFetcher("media", GraphQlServer::media))
                .type("LuxChallengeArticle", type -> type.dataFetcher("pseudonymExistsForDeviceId", this::pseudonymExists))
                .type("EventMedia", type -> type.typeResolver(byType))
                .type("MetainfoArticleData", type -> type.typeResolver(byType))
                .type("ParticipateInChallengeResponse", type -> type.typeResolver(byType))
                .build();
    }

    /** A custom scalar whose values are passed through as they come (literals as plain Java values). */
    private static GraphQLScalarType passThrough(String name) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            @Override
            public Object serialize(Object value, GraphQLContext context, Locale locale) {
                return value;
            }

            @Override
            public Object parseValue(Object value, GraphQLContext context, Locale locale) {
                return value;
            }

            @Override
            public Object parseLiteral(Value<?> literal, CoercedVariables variables, GraphQLContext context, Locale locale) {
                return plain(literal, variables);
            }
        }).build();
    }

    private static Object plain(Value<?> literal, CoercedVariables variables) {
        if (literal instanceof IntValue value) return value.getValue().longValue();
        if (literal instanceof FloatValue value) return value.getValue().doubleValue();
        if (literal instanceof StringValue value) return value.getValue();
        if (literal instanceof BooleanValue value) return value.isValue();
        if (literal instanceof EnumValue value) return value.getName();
        if (literal instanceof VariableReference value) return variables.get(value.getName());
        if (literal instanceof ArrayValue value) {
            List<Object> list = new ArrayList<>();
            value.getValues().forEach(v -> list.add(plain(v, variables)));
            return list;
        }
        if (literal instanceof ObjectValue value) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (ObjectField field : value.getObjectFields()) map.put(field.getName(), plain(field.getValue(), variables));
            return map;
        }
        return null;
    }

    // ---- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().equals(PATH)) {
            throw new BadRequest(404, "No " + exchange.getRequestURI().getPath());
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || authorization.isBlank()) throw new BadRequest(401, "Missing Authorization header");
        String query;
        String operationName;
        JsonElement variables;
        if ("POST".equals(exchange.getRequestMethod())) {
            JsonObject body = readJsonBody(exchange);
            query = string(body, "query");
            operationName = string(body, "operationName");
            variables = body.get("variables");
        } else if ("GET".equals(exchange.getRequestMethod())) {
            Map<String, String> params = query(exchange);
            query = params.get("query");
            operationName = params.get("operationName");
            try {
                variables = params.containsKey("variables") ? JsonParser.parseString(params.get("variables")) : null;
            } catch (com.google.gson.JsonParseException e) {
                throw new BadRequest(400, "The variables are not JSON");
            }
        } else {
            throw new BadRequest(405, "Method " + exchange.getRequestMethod() + " not allowed");
        }
        if (query == null || query.isBlank()) throw new BadRequest(400, "Missing query");
        @SuppressWarnings("unchecked")
        Map<String, Object> variableValues = variables != null && variables.isJsonObject()
                ? (Map<String, Object>) plain(variables) : Map.of();
        ExecutionResult result = graphQL.execute(ExecutionInput.newExecutionInput()
                .query(query).operationName(operationName).variables(variableValues).build());
        sendJson(exchange, 200, GSON.toJsonTree(result.toSpecification()));
    }

    // ---- queries

    private Object events(DataFetchingEnvironment env) {
        Asked asked = new Asked(env.getArgument("language"), null, null);
        Map<String, Object> filter = env.getArgument("filter");
        Map<String, Object> appearance = env.getArgument("appearance");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject event : events) {
            if (visible(event, appearance) && matchesEvent(filter, event, asked.language())) found.add(event);
        }
        Comparator<JsonObject> order = null;
        List<Map<String, Object>> orderBy = env.getArgument("orderBy");
        for (Map<String, Object> by : orderBy == null ? List.<Map<String, Object>>of() : orderBy) {
            Comparator<JsonObject> next = switch ((String) by.get("field")) {
                case "FROMDATE" -> Comparator.comparing(e -> datesByEvent.get(id(e)).stream()
                        .map(DateEntry::begin).min(Comparator.naturalOrder()).orElse(LocalDateTime.MAX));
                default -> throw new GraphQLException("Unknown sort field " + by.get("field"));
            };
            if ("DESC".equals(by.get("order"))) next = next.reversed();
            order = order == null ? next : order.thenComparing(next);
        }
        Comparator<JsonObject> byId = Comparator.comparingInt(GraphQlServer::id);
        found.sort(order == null ? byId : order.thenComparing(byId));
        List<Object> nodes = new ArrayList<>();
        for (JsonObject event : page(found, env.getArgument("pagination"))) nodes.add(eventView(event, asked));
        return paginated(found.size(), nodes);
    }

    private Object eventDates(DataFetchingEnvironment env) {
        Map<String, Object> filter = env.getArgument("filter");
        List<Map<String, Object>> orderBy = env.getArgument("orderBy");
        if (orderBy == null) orderBy = List.of();
        // Distances are measured from the point of the filter's distanceFromPoint, bucketed by the boundaries
        // of the first order that names some.
        double[] point = null;
        Map<String, Object> distanceFilter = map(map(filter, "geoFilter"), "distanceFromPoint");
        if (distanceFilter != null) point = point(map(distanceFilter, "point"));
        List<Double> boundaries = null;
        for (Map<String, Object> by : orderBy) {
            List<?> given = (List<?>) Objects.requireNonNullElse(map(by, "additional"), Map.of())
                    .get("distanceFromPointBucketBoundaries");
            if (given != null && boundaries == null) {
                boundaries = new ArrayList<>();
                for (Object boundary : given) boundaries.add(number(boundary));
                boundaries.sort(Comparator.naturalOrder());
            }
        }
        Asked asked = new Asked(env.getArgument("language"), point, boundaries);

        List<DateEntry> found = new ArrayList<>();
        for (JsonObject event : events) {
            for (DateEntry date : datesByEvent.get(id(event))) {
                if (matchesDate(filter, date, asked.language())) found.add(date);
            }
        }
        Comparator<DateEntry> order = null;
        for (Map<String, Object> by : orderBy) {
            boolean descending = "DESC".equals(by.get("order"));
            Comparator<DateEntry> next = switch ((String) by.get("field")) {
                case "FROMDATE" -> Comparator.comparing(DateEntry::day);
                case "STARTTIME" -> Comparator.comparing(DateEntry::start);
                case "EVENT_TITLE" -> {
                    Collator collator = Collator.getInstance(Locale.forLanguageTag(asked.language()));
                    yield Comparator.comparing(d -> Objects.requireNonNullElse(text(d.event(), "title", asked.language()), ""), collator);
                }
                // Dates without a distance (no point, or no coordinates) come last either way.
                case "DISTANCE_FROM_POINT" -> Comparator.comparing(d -> distance(d.event(), asked.point()),
                        Comparator.nullsLast(descending ? Comparator.<Double>reverseOrder() : Comparator.<Double>naturalOrder()));
                default -> throw new GraphQLException("Unknown sort field " + by.get("field"));
            };
            if (descending && !"DISTANCE_FROM_POINT".equals(by.get("field"))) next = next.reversed();
            order = order == null ? next : order.thenComparing(next);
        }
        Comparator<DateEntry> natural = Comparator.comparing(DateEntry::begin).thenComparingInt(DateEntry::id);
        found.sort(order == null ? natural : order.thenComparing(natural));

        Map<Integer, Map<String, Object>> views = new HashMap<>();
        List<Object> nodes = new ArrayList<>();
        for (DateEntry date : page(found, env.getArgument("pagination"))) {
            Map<String, Object> eventView = views.computeIfAbsent(id(date.event()), id -> eventView(date.event(), asked));
            for (Object dateView : (List<?>) eventView.get("eventDates")) {
                if (Objects.equals(((Map<?, ?>) dateView).get("id"), date.id())) nodes.add(dateView);
            }
        }
        return paginated(found.size(), nodes);
    }

    private Object event(DataFetchingEnvironment env) {
        int id = integer(env.getArgument("id"));
        for (JsonObject event : events) {
            if (id(event) == id) return eventView(event, new Asked(env.getArgument("language"), null, null));
        }
        return null;
    }

    private Object article(DataFetchingEnvironment env) {
        JsonObject article = articles.get(integer(env.getArgument("id")));
        if (article == null || !visible(article, env.getArgument("appearance"))) return null;
        return articleView(article);
    }

    private static List<Map<String, Object>> named(List<JsonObject> items, String language) {
        List<Map<String, Object>> views = new ArrayList<>();
        for (JsonObject item : items) views.add(namedView(item, language));
        return views;
    }

    private static Object media(DataFetchingEnvironment env) {
        Map<String, Object> event = env.getSource();
        Object mediaType = Objects.requireNonNullElse(env.<Map<String, Object>>getArgument("filter"), Map.of()).get("mediaType");
        List<Object> media = new ArrayList<>();
        for (Object medium : (List<?>) event.get("media")) {
            if (mediaType == null || mediaType.equals(((Map<?, ?>) medium).get("mediaType"))) media.add(medium);
        }
        return media;
    }

    // ---- challenges

    private synchronized Object pseudonymExists(DataFetchingEnvironment env) {
        int challengeId = (Integer) env.<Map<String, Object>>getSource().get("id");
        StubServers.Participation holder = holder(challengeId, env.getArgument("pseudonym"));
        Map<String, Object> result = new HashMap<>();
        result.put("exists", holder != null);
        result.put("deviceIdMatched", holder == null ? null : holder.deviceId().equals(env.getArgument("deviceId")));
        return result;
    }

    /**
     * Stores the device's participation in the challenge (a later one replaces its pseudonym, score and language)
     * and answers the challenge article; an unknown challenge, a blank pseudonym or one another device holds in
     * that challenge is answered with an error message.
     */
    private synchronized Object participateInChallenge(DataFetchingEnvironment env) {
        int challengeId = integer(env.getArgument("challengeId"));
        String deviceId = env.getArgument("deviceId");
        String pseudonym = env.getArgument("pseudonym");
        JsonObject article = articles.get(challengeId);
        if (article == null || !"LuxChallengeArticle".equals(string(article, "type"))) {
            return participationError("No challenge " + challengeId);
        }
        if (pseudonym.isBlank()) return participationError("The pseudonym is empty");
        StubServers.Participation holder = holder(challengeId, pseudonym);
        if (holder != null && !holder.deviceId().equals(deviceId)) {
            return participationError("The pseudonym " + pseudonym + " is already taken");
        }
        store(new StubServers.Participation(challengeId, deviceId, env.getArgument("language"), pseudonym,
                integer(env.getArgument("score")), Instant.now()));
        Map<String, Object> success = new HashMap<>();
        success.put(TYPE, "ParticipateInChallengeSuccess");
        success.put("article", articleView(article));
        return success;
    }

    private static Map<String, Object> participationError(String message) {
        Map<String, Object> error = new HashMap<>();
        error.put(TYPE, "ParticipateInChallengeError");
        error.put("errorMessage", message);
        return error;
    }

    private synchronized void store(StubServers.Participation participation) {
        participations.put(participation.challengeId() + "/" + participation.deviceId(), participation);
    }

    private StubServers.Participation holder(int challengeId, String pseudonym) {
        for (StubServers.Participation participation : participations.values()) {
            if (participation.challengeId() == challengeId && participation.pseudonym().equals(pseudonym)) {
                return participation;
            }
        }
        return null;
    }

    /** The stored participations, one per challenge and device, in the order of first participation. */
    synchronized List<StubServers.Participation> participations() {
        return List.copyOf(participations.values());
    }

    // ---- filters

    private boolean matchesEvent(Map<String, Object> filter, JsonObject event, String language) {
        if (filter == null) return true;
        if (!combined(filter, f -> matchesEvent(f, event, language))) return false;
        if (!intPredicate(map(filter, "id"), id(event))) return false;
        if (!stringPredicate(map(filter, "permaLink"), string(event, "permaLink"))) return false;
        LocalDate from = date(filter.get("fromDate"));
        LocalDate to = date(filter.get("toDate"));
        if (from != null || to != null) {
            boolean any = false;
            for (DateEntry date : datesByEvent.get(id(event))) {
                any |= (from == null || !date.day().isBefore(from)) && (to == null || !date.day().isAfter(to));
            }
            if (!any) return false;
        }
        return matchesEventFields(filter, event, language);
    }

    private boolean matchesDate(Map<String, Object> filter, DateEntry date, String language) {
        if (filter == null) return true;
        if (!combined(filter, f -> matchesDate(f, date, language))) return false;
        if (!intPredicate(map(filter, "eventId"), id(date.event()))) return false;
        LocalDate from = date(filter.get("fromDate"));
        if (from != null && date.day().isBefore(from)) {
            // includeRunning also keeps a date that began earlier and still runs on fromDate.
            if (!Boolean.TRUE.equals(filter.get("includeRunning")) || !date.end().isAfter(from.atStartOfDay())) return false;
        }
        LocalDate to = date(filter.get("toDate"));
        if (to != null && date.day().isAfter(to)) return false;
        Map<String, Object> startTime = map(filter, "startTime");
        if (startTime != null) {
            LocalTime fromTime = startTime.get("from") == null ? null : LocalTime.parse((String) startTime.get("from"));
            LocalTime toTime = startTime.get("to") == null ? null : LocalTime.parse((String) startTime.get("to"));
            if (fromTime != null && date.start().isBefore(fromTime) || toTime != null && date.start().isAfter(toTime)) return false;
        }
        Map<String, Object> range = map(filter, "dateTimeRange");
        if (range != null) {
            LocalDateTime fromTime = dateTime(range.get("from"));
            LocalDateTime toTime = dateTime(range.get("to"));
            if (fromTime != null && date.begin().isBefore(fromTime) || toTime != null && date.begin().isAfter(toTime)) return false;
        }
        return matchesEventFields(filter, date.event(), language);
    }

    private interface Matcher {
        boolean matches(Map<String, Object> filter);
    }

    /** The and (all), or (any) and not (none) lists of a filter; an empty list asks nothing. */
    @SuppressWarnings("unchecked")
    private static boolean combined(Map<String, Object> filter, Matcher matcher) {
        List<Map<String, Object>> and = (List<Map<String, Object>>) filter.get("and");
        List<Map<String, Object>> or = (List<Map<String, Object>>) filter.get("or");
        List<Map<String, Object>> not = (List<Map<String, Object>>) filter.get("not");
        if (and != null && !and.stream().allMatch(matcher::matches)) return false;
        if (or != null && !or.isEmpty() && or.stream().noneMatch(matcher::matches)) return false;
        return not == null || not.stream().noneMatch(matcher::matches);
    }

    /** The filter fields that EventFilter and EventDateFilter share, on the event. */
    private boolean matchesEventFields(Map<String, Object> filter, JsonObject event, String language) {
        if (!intArrayPredicate(map(filter, "categories"), ids(event, "categories"))) return false;
        if (!intArrayPredicate(map(filter, "criteria"), ids(event, "criteria"))) return false;
        if (!intArrayPredicate(map(filter, "regions"), ids(event, "regions"))) return false;
        JsonObject location = addressPoi(event, "location");
        JsonObject contributor = addressPoi(event, "contributor");
        if (!intPredicate(map(filter, "contributor"), contributor == null ? null : id(contributor))) return false;
        Map<String, Object> eventLocation = map(filter, "eventLocation");
        if (eventLocation != null) {
            if (!intPredicate(map(eventLocation, "id"), location == null ? null : id(location))) return false;
            String zipcode = location == null ? null : string(location.getAsJsonObject("contact1").getAsJsonObject("address"), "zipcode");
            if (!stringPredicate(map(eventLocation, "zipcode"), zipcode)) return false;
        }
        Map<String, Object> geoFilter = map(filter, "geoFilter");
        if (geoFilter != null) {
            Map<String, Object> distanceFilter = map(geoFilter, "distanceFromPoint");
            if (distanceFilter != null) {
                Double distance = distance(event, point(map(distanceFilter, "point")));
                if (distance == null || distance > number(distanceFilter.get("maxDistance"))) return false;
            }
            Map<String, Object> box = map(geoFilter, "boundingBox");
            double[] at = coordinates(event);
            if (box != null) {
                if (at == null) return false;
                double[] northWest = point(map(box, "northWest"));
                double[] southEast = point(map(box, "southEast"));
                if (northWest != null && (at[0] > northWest[0] || at[1] < northWest[1])) return false;
                if (southEast != null && (at[0] < southEast[0] || at[1] > southEast[1])) return false;
            }
        }
        String fulltext = (String) filter.get("fulltext");
        if (fulltext != null && !fulltext.isBlank()) {
            StringBuilder searched = new StringBuilder();
            for (String field : List.of("title", "subTitle", "longDescription")) {
                searched.append(' ').append(text(event, field, language));
            }
            if (location != null) searched.append(' ').append(text(location, "title", language));
            for (int category : ids(event, "categories")) {
                for (JsonObject known : categories) {
                    if (id(known) == category) searched.append(' ').append(text(known, "i18nName", language));
                }
            }
            String haystack = folded(searched.toString());
            for (String term : folded(fulltext).trim().split("\\s+")) {
                if (!haystack.contains(term)) return false;
            }
        }
        return true;
    }

    private static String folded(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    @SuppressWarnings("unchecked")
    private static boolean intPredicate(Map<String, Object> predicate, Integer value) {
        if (predicate == null) return true;
        if (value == null) return false;
        for (Map.Entry<String, Object> entry : predicate.entrySet()) {
            Object given = entry.getValue();
            if (given == null) continue;
            boolean ok = switch (entry.getKey()) {
                case "eq" -> value == integer(given);
                case "not" -> value != integer(given);
                case "gt" -> value > integer(given);
                case "gte" -> value >= integer(given);
                case "lt" -> value < integer(given);
                case "lte" -> value <= integer(given);
                case "oneOf" -> ((List<Object>) given).stream().anyMatch(v -> integer(v) == value);
                case "noneOf" -> ((List<Object>) given).stream().noneMatch(v -> integer(v) == value);
                default -> true;
            };
            if (!ok) return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static boolean intArrayPredicate(Map<String, Object> predicate, List<Integer> values) {
        if (predicate == null) return true;
        List<Object> oneOf = (List<Object>) predicate.get("oneOf");
        List<Object> allOf = (List<Object>) predicate.get("allOf");
        List<Object> noneOf = (List<Object>) predicate.get("noneOf");
        if (oneOf != null && oneOf.stream().noneMatch(v -> values.contains(integer(v)))) return false;
        if (allOf != null && !allOf.stream().allMatch(v -> values.contains(integer(v)))) return false;
        return noneOf == null || noneOf.stream().noneMatch(v -> values.contains(integer(v)));
    }

    @SuppressWarnings("unchecked")
    private static boolean stringPredicate(Map<String, Object> predicate, String value) {
        if (predicate == null) return true;
        if (predicate.get("eq") != null && !predicate.get("eq").equals(value)) return false;
        if (predicate.get("not") != null && predicate.get("not").equals(value)) return false;
        List<Object> oneOf = (List<Object>) predicate.get("oneOf");
        List<Object> noneOf = (List<Object>) predicate.get("noneOf");
        if (oneOf != null && !oneOf.contains(value)) return false;
        return noneOf == null || !noneOf.contains(value);
    }

    /** Whether an item shows on the asked delivery channel: an item without "deliveryChannels" shows on all. */
    private static boolean visible(JsonObject item, Map<String, Object> appearance) {
        if (appearance == null || !item.has("deliveryChannels")) return true;
        for (JsonElement channel : item.getAsJsonArray("deliveryChannels")) {
            if (channel.getAsString().equals(appearance.get("deliveryChannel"))) return true;
        }
        return false;
    }

    // ---- geo

    private double[] coordinates(JsonObject event) {
        JsonObject location = addressPoi(event, "location");
        if (location == null || !location.has("coordinates")) return null;
        JsonObject coordinates = location.getAsJsonObject("coordinates");
        return new double[] {coordinates.get("latitude").getAsDouble(), coordinates.get("longitude").getAsDouble()};
    }

    /** The great-circle distance in metres from the point to the event's location, null without either. */
    private Double distance(JsonObject event, double[] point) {
        double[] at = coordinates(event);
        if (at == null || point == null) return null;
        double lat1 = Math.toRadians(point[0]);
        double lat2 = Math.toRadians(at[0]);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(at[1] - point[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static double[] point(Map<String, Object> geoPoint) {
        if (geoPoint == null) return null;
        return new double[] {number(geoPoint.get("latitude")), number(geoPoint.get("longitude"))};
    }

    // ---- views: the data in the asked language, as maps the schema's fields are read from

    private Map<String, Object> eventView(JsonObject event, Asked asked) {
        String language = asked.language();
        Map<String, Object> view = new HashMap<>();
        view.put("id", id(event));
        for (String field : List.of("title", "subTitle", "longDescription", "bookingLinkText")) {
            view.put(field, text(event, field, language));
        }
        view.put("bookingLink", string(event, "bookingLink"));
        List<Object> eventCategories = new ArrayList<>();
        for (int category : ids(event, "categories")) {
            for (JsonObject known : categories) {
                if (id(known) == category) eventCategories.add(namedView(known, language));
            }
        }
        view.put("categories", eventCategories);
        view.put("location", addressPoiView(addressPoi(event, "location"), language));
        view.put("contributor", addressPoiView(addressPoi(event, "contributor"), language));
        Map<String, Object> geoInfo = new HashMap<>();
        double[] at = coordinates(event);
        geoInfo.put("coordinates", at == null ? null : Map.of("latitude", at[0], "longitude", at[1]));
        Double distance = distance(event, asked.point());
        geoInfo.put("distanceFromPoint", distance);
        Integer bucket = null;
        if (distance != null && asked.bucketBoundaries() != null) {
            bucket = 0;
            for (double boundary : asked.bucketBoundaries()) {
                if (distance >= boundary) bucket++;
            }
        }
        geoInfo.put("distanceFromPointBucket", bucket);
        view.put("geoInfo", geoInfo);
        List<Object> media = new ArrayList<>();
        if (event.has("media")) {
            for (JsonElement element : event.getAsJsonArray("media")) {
                JsonObject medium = element.getAsJsonObject();
                Map<String, Object> mediumView = new HashMap<>();
                String mediaType = string(medium, "mediaType");
                mediumView.put("mediaType", mediaType);
                mediumView.put(TYPE, switch (mediaType) {
                    case "IMAGE" -> "EventImage";
                    case "VIDEO" -> "EventVideo";
                    default -> "EventFile";
                });
                mediumView.put("deeplink", string(medium, "deeplink"));
                JsonObject pooled = medium.getAsJsonObject("pooledMedium");
                if (pooled != null) {
                    Map<String, Object> pooledView = new HashMap<>();
                    pooledView.put("title", text(pooled, "title", language));
                    pooledView.put("copyright", text(pooled, "copyright", language));
                    mediumView.put("pooledMedium", pooledView);
                }
                media.add(mediumView);
            }
        }
        view.put("media", media);
        view.put("pricing", event.has("pricing") ? plain(event.get("pricing")) : null);
        List<Object> dates = new ArrayList<>();
        for (DateEntry date : datesByEvent.get(id(event))) {
            Map<String, Object> dateView = new HashMap<>();
            dateView.put("id", date.id());
            dateView.put("date", date.day().toString());
            dateView.put("startTime", string(date.date(), "startTime"));
            dateView.put("duration", date.duration());
            dateView.put("bookingLink", string(date.date(), "bookingLink"));
            dateView.put("soldout", date.date().has("soldout") && date.date().get("soldout").getAsBoolean());
            dateView.put("event", view);
            dates.add(dateView);
        }
        view.put("eventDates", dates);
        return view;
    }

    private static Map<String, Object> addressPoiView(JsonObject poi, String language) {
        if (poi == null) return null;
        Map<String, Object> view = new HashMap<>();
        view.put("id", id(poi));
        view.put("title", text(poi, "title", language));
        view.put("subTitle", text(poi, "subTitle", language));
        view.put("contact1", poi.has("contact1") ? plain(poi.get("contact1")) : null);
        Map<String, Object> geoInfo = new HashMap<>();
        geoInfo.put("coordinates", poi.has("coordinates") ? plain(poi.get("coordinates")) : null);
        view.put("geoInfo", geoInfo);
        return view;
    }

    private static Map<String, Object> namedView(JsonObject item, String language) {
        Map<String, Object> view = new HashMap<>();
        view.put("id", id(item));
        view.put("i18nName", text(item, "i18nName", language));
        return view;
    }

    private static Map<String, Object> articleView(JsonObject article) {
        Map<String, Object> data = new HashMap<>();
        data.put(TYPE, string(article, "type"));
        data.put("id", id(article));
        data.put("title", string(article, "title"));
        Map<String, Object> metainfo = new HashMap<>();
        metainfo.put("data", data);
        Map<String, Object> view = new HashMap<>();
        view.put("id", id(article));
        view.put("metainfos", List.of(metainfo));
        return view;
    }

    private static Map<String, Object> paginated(int total, List<Object> nodes) {
        Map<String, Object> view = new HashMap<>();
        view.put("pagination", Map.of("totalRecords", total));
        view.put("nodes", nodes);
        return view;
    }

    /** The page (from 1) of the given size, by default the first of DEFAULT_PAGE_SIZE. */
    private static <T> List<T> page(List<T> items, Map<String, Object> pagination) {
        int page = pagination == null || pagination.get("page") == null ? 1 : integer(pagination.get("page"));
        int size = pagination == null || pagination.get("pageSize") == null ? DEFAULT_PAGE_SIZE : integer(pagination.get("pageSize"));
        if (page < 1 || size < 1) throw new GraphQLException("page and pageSize must be positive");
        long from = (long) (page - 1) * size;
        if (from >= items.size()) return List.of();
        return items.subList((int) from, (int) Math.min(items.size(), from + size));
    }

    // ---- plain values

    private JsonObject addressPoi(JsonObject event, String field) {
        JsonElement id = event.get(field);
        return id == null || id.isJsonNull() ? null : addressPois.get(id.getAsInt());
    }

    private static int id(JsonObject item) {
        return item.get("id").getAsInt();
    }

    private static List<Integer> ids(JsonObject item, String field) {
        List<Integer> ids = new ArrayList<>();
        if (item.has(field)) item.getAsJsonArray(field).forEach(id -> ids.add(id.getAsInt()));
        return ids;
    }

    private static String string(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** A text field: a plain string, or an object by language (the asked one, else DEFAULT_LANGUAGE). */
    private static String text(JsonObject object, String field, String language) {
        JsonElement value = object.get(field);
        if (value == null || value.isJsonNull()) return null;
        if (!value.isJsonObject()) return value.getAsString();
        JsonObject byLanguage = value.getAsJsonObject();
        JsonElement text = byLanguage.has(language) ? byLanguage.get(language) : byLanguage.get(DEFAULT_LANGUAGE);
        return text == null || text.isJsonNull() ? null : text.getAsString();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Map<String, Object> map, String key) {
        return map == null ? null : (Map<String, Object>) map.get(key);
    }

    private static int integer(Object value) {
        if (value instanceof Number number) return number.intValue();
        try {
            return Integer.parseInt(String.valueOf(value));
        } catch (NumberFormatException e) {
            throw new GraphQLException("Not an integer: " + value);
        }
    }

    private static double number(Object value) {
        if (value instanceof Number number) return number.doubleValue();
        try {
            return Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            throw new GraphQLException("Not a number: " + value);
        }
    }

    private static LocalDate date(Object value) {
        if (value == null) return null;
        try {
            return LocalDate.parse(String.valueOf(value));
        } catch (DateTimeParseException e) {
            throw new GraphQLException("Not a date (yyyy-MM-dd): " + value);
        }
    }

    /** A DateTime: with an offset (taken to Luxembourg time) or a local date and time. */
    private static LocalDateTime dateTime(Object value) {
        if (value == null) return null;
        String text = String.valueOf(value);
        try {
            return OffsetDateTime.parse(text).atZoneSameInstant(ZONE).toLocalDateTime();
        } catch (DateTimeParseException e) {
            try {
                return LocalDateTime.parse(text);
            } catch (DateTimeParseException again) {
                throw new GraphQLException("Not a date-time: " + value);
            }
        }
    }

    /** JSON as plain Java values: maps, lists, strings, booleans, Long or Double numbers, null. */
    private static Object plain(JsonElement element) {
        if (element == null || element.isJsonNull()) return null;
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            element.getAsJsonObject().entrySet().forEach(e -> map.put(e.getKey(), plain(e.getValue())));
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            element.getAsJsonArray().forEach(e -> list.add(plain(e)));
            return list;
        }
        if (element.getAsJsonPrimitive().isBoolean()) return element.getAsBoolean();
        if (element.getAsJsonPrimitive().isNumber()) {
            String number = element.getAsString();
            if (number.matches("-?\\d+")) {
                long value = Long.parseLong(number);
                return value == (int) value ? (Object) (int) value : (Object) value;
            }
            return element.getAsDouble();
        }
        return element.getAsString();
    }
}
