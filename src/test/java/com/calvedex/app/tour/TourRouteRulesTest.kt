/*
 * Parses an inline GPX with the Simple XML Persister into ApiTourRoute, maps it with toTourRoute,
 * and checks the route's coordinates.
 */
package com.calvedex.app.tour

import com.calvedex.app.datasource_tour_routes.mappers.toTourRoute
import com.calvedex.app.datasource_tour_routes.models.ApiTourRoute
import org.junit.Assert.assertEquals
import org.junit.Test
import org.simpleframework.xml.core.Persister

/** The rule the tour map rests on: the route is the GPX's first track, point by point, without the points lacking a coordinate. */
class TourRouteRulesTest {

    @Test
    fun firstTrackOfTheGpxBecomesTheRoute() {
        // The second trkpt has a latitude but no lon, and the second trk holds a point at
        // 50.0/7.0. Neither may reach the route, which leaves 49.1/6.1 and 49.3/6.3.
        val gpx = """<gpx version="1.1" xmlns="http://www.topografix.com/GPX/1/1"><metadata><name>Walk</name></metadata>
            <trk><name>Walk</name><trkseg><trkpt lat="49.1" lon="6.1"><ele>250</ele></trkpt><trkpt lat="49.2"/>
            <trkpt lat="49.3" lon="6.3"/></trkseg></trk>
            <trk><trkseg><trkpt lat="50.0" lon="7.0"/></trkseg></trk></gpx>"""
        val route = Persister().read(ApiTourRoute::class.java, gpx).toTourRoute()
        // The !! fails the test if routeCoordinates is null.
        assertEquals(listOf(49.1 to 6.1, 49.3 to 6.3), route.routeCoordinates!!.map { it.latitude to it.longitude })
    }
}
