/*
 * Maps a gpx root element, ignoring unknown content, to its list of trk tracks.
 */
package com.calvedex.app.datasource_tour_routes.models

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "gpx", strict = false)
internal class ApiTourRoute @JvmOverloads constructor() {
    /**
     * Inline means trk elements sit directly under gpx; the list stays null when there are none.
     */
    @field:ElementList(name = "trk", required = false, inline = true)
    var tracks: List<ApiTrack>? = null
}
