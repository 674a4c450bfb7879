/*
 * Maps one trkpt element, reading its lat and lon attributes as doubles.
 */
package com.calvedex.app.datasource_tour_routes.models

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

@Root(name = "trkpt", strict = false)
internal class ApiTrackPoint @JvmOverloads constructor() {
    /**
     * Both attributes are optional and stay null when absent, and the mapper then drops the point.
     */
    @field:Attribute(name = "lat", required = false)
    var latitude: Double? = null

    @field:Attribute(name = "lon", required = false)
    var longitude: Double? = null

}
