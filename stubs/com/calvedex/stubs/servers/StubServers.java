/*
 * Stand-in servers for tests and the start command, not part of the app: the one entry point that starts, on
 * 127.0.0.1 and free ports, the small working replacements of the REST servers the app talks to (middleware,
 * Luxembourg Card API and shop, HAFAS trip planner, Outdooractive tracking and GPX routes, Remote Config values)
 * and of the events and challenges GraphQL server, over the data set of stubs/data, tells their base URLs (and
 * sets them as the system properties the app's settings read), and lets a test read what the app posted
 * (e-mails, challenge participations) and which tracking calls it made.
 */
package com.calvedex.stubs.servers;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StubServers {

    /** Where the data set is read from unless start is given a folder: this property, else stubs/data. */
    public static final String DATA_DIR_PROPERTY = "calvedex.stubs.data";

    public static final String MIDDLEWARE_URL = "calvedex.middleware.url";
    public static final String LUXEMBOURG_CARD_URL = "calvedex.lbcard.url";
    public static final String LUXEMBOURG_CARD_SHOP_URL = "calvedex.lbcard.shop.url";
    public static final String HAFAS_URL = "calvedex.hafas.url";
    public static final String TOUR_REPORT_URL = "calvedex.tourreport.url";
    public static final String TOUR_ROUTES_URL = "calvedex.tourroutes.url";
    public static final String REMOTE_CONFIG_URL = "calvedex.remoteconfig.url";
    public static final String GRAPHQL_URL = "calvedex.graphql.url";

    /** An e-mail request the app posted to the middleware: its endpoint (e.g. "sendemail") and JSON body. */
    public record Mail(String endpoint, JsonObject body, Instant receivedAt) {}

    /** A tour report call: kind "detail" or "tracking", with the key and ids it sent. */
    public record TrackingCall(String kind, String key, String ids, Instant receivedAt) {}

    /** A device's participation in a challenge, as the GraphQL mutation last stored it. */
    public record Participation(int challengeId, String deviceId, String language, String pseudonym, int score,
            Instant receivedAt) {}

    private final MiddlewareServer middleware;
    private final LuxembourgCardServer luxembourgCard;
    private final HafasServer hafas;
    private final OutdoorActiveServer outdoorActive;
    private final RemoteConfigServer remoteConfig;
    private final GraphQlServer graphQl;

    private StubServers(Path dataDir) throws IOException {
        middleware = new MiddlewareServer();
        luxembourgCard = new LuxembourgCardServer();
        hafas = new HafasServer();
        outdoorActive = new OutdoorActiveServer();
        remoteConfig = new RemoteConfigServer();
        graphQl = new GraphQlServer();
        Map<String, String> rootUrls = new LinkedHashMap<>();
        rootUrls.put("middleware", middleware.rootUrl());
        rootUrls.put("luxembourgcard", luxembourgCard.rootUrl());
        rootUrls.put("hafas", hafas.rootUrl());
        rootUrls.put("outdooractive", outdoorActive.rootUrl());
        rootUrls.put("remoteconfig", remoteConfig.rootUrl());
        for (StubServer server : servers()) {
            server.load(dataDir, rootUrls);
        }
        for (StubServer server : servers()) {
            server.start();
        }
    }

    private List<StubServer> servers() {
        return List.of(middleware, luxembourgCard, hafas, outdoorActive, remoteConfig, graphQl);
    }

    /** Starts the servers over the data set of the folder the DATA_DIR_PROPERTY names, else stubs/data. */
    public static StubServers start() {
        return start(Paths.get(System.getProperty(DATA_DIR_PROPERTY, "stubs/data")));
    }

    /** Starts the servers over the data set of dataDir. */
    public static StubServers start(Path dataDir) {
        try {
            return new StubServers(dataDir.toAbsolutePath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        for (StubServer server : servers()) {
            server.stop();
        }
    }

    /** The base URL of each server, by the system property the app's settings read it from. */
    public Map<String, String> urls() {
        Map<String, String> urls = new LinkedHashMap<>();
        urls.put(MIDDLEWARE_URL, middleware.rootUrl() + "/");
        urls.put(LUXEMBOURG_CARD_URL, luxembourgCard.rootUrl() + "/");
        urls.put(LUXEMBOURG_CARD_SHOP_URL, luxembourgCard.rootUrl() + "/shop/");
        urls.put(HAFAS_URL, hafas.rootUrl() + "/");
        urls.put(TOUR_REPORT_URL, outdoorActive.rootUrl() + OutdoorActiveServer.TRACKING_PATH);
        urls.put(TOUR_ROUTES_URL, outdoorActive.rootUrl() + "/");
        urls.put(REMOTE_CONFIG_URL, remoteConfig.rootUrl() + "/remoteconfig");
        urls.put(GRAPHQL_URL, graphQl.rootUrl() + GraphQlServer.PATH);
        return urls;
    }

    /** Sets every URL of urls() as its system property, so the app reaches these servers. */
    public StubServers setSystemProperties() {
        urls().forEach(System::setProperty);
        return this;
    }

    /** The e-mail requests posted so far, oldest first. */
    public List<Mail> outbox() {
        return List.copyOf(middleware.outbox);
    }

    /** The tour report calls made so far, oldest first. */
    public List<TrackingCall> trackingCalls() {
        return List.copyOf(outdoorActive.trackingCalls);
    }

    /** The challenge participations stored so far (one per challenge and device), oldest first. */
    public List<Participation> participations() {
        return graphQl.participations();
    }

    /** Sets a Remote Config value, e.g. "config" to a test's own JSON. */
    public void setRemoteConfigValue(String key, String value) {
        remoteConfig.put(key, value);
    }

    /** Runs the servers until the process ends, printing each URL as property=URL. */
    public static void main(String[] args) throws InterruptedException {
        StubServers servers = args.length > 0 ? start(Paths.get(args[0])) : start();
        servers.urls().forEach((property, url) -> System.out.println(property + "=" + url));
        Thread.currentThread().join();
    }
}
