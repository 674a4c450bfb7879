/*
 * Stand-in server for tests and the start command, not part of the app: replaces Outdooractive as the app reaches
 * it, the tour report tracking (framework/datasource_tour_report, BASE_URL
 * https://www.outdooractive.com/api/project/api-luxembourg/tracking/, GET detail and tracking with key and ids),
 * whose calls it records, and the tour routes (datasource_tour_routes, base https://www.outdooractive.com/): the GPX
 * files of stubs/data/outdooractive/gpx that the tours' gpxURL name, also what FileDownloadDataSource downloads.
 */
package com.calvedex.stubs.servers;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.file.Path;
import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

final class OutdoorActiveServer extends StubServer {

    static final String TRACKING_PATH = "/api/project/api-luxembourg/tracking/";

    final List<StubServers.TrackingCall> trackingCalls = new CopyOnWriteArrayList<>();
    private Path gpxDir;

    OutdoorActiveServer() throws IOException {
        route(TRACKING_PATH, this::tracking);
        route("/gpx/", exchange -> {
            requireMethod(exchange, "GET");
            sendFile(exchange, gpxDir, exchange.getRequestURI().getPath().substring("/gpx/".length()));
        });
    }

    @Override
    void load(Path dataDir, Map<String, String> rootUrls) {
        gpxDir = dataDir.resolve("outdooractive/gpx");
    }

    /** Records a GET detail or tracking call with its key and ids. */
    private void tracking(HttpExchange exchange) throws IOException {
        requireMethod(exchange, "GET");
        String kind = exchange.getRequestURI().getPath().substring(TRACKING_PATH.length());
        if (!kind.equals("detail") && !kind.equals("tracking")) throw new BadRequest(404, "No " + kind);
        Map<String, String> params = query(exchange);
        trackingCalls.add(new StubServers.TrackingCall(kind, required(params, "key"), required(params, "ids"), Instant.now()));
        sendEmpty(exchange, 200);
    }
}
