/*
 * Maps one trk element, reading the children of its trkseg element as ApiTrackPoint entries.
 */
package com.calvedex.app.datasource_tour_routes.models

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "trk", strict = false)
internal class ApiTrack @JvmOverloads constructor() {

    @field:ElementList(name = "trkseg", required = false)
    var trackPoints: List<ApiTrackPoint>? = null
}
