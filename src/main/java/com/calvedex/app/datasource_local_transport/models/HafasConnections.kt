/*
 * Moshi models mirroring the nested trip-search JSON: a Trip array, where each trip holds a
 * LegList object wrapping a Leg array, and each leg has Origin, Destination, a Product array and a
 * type. Every field is nullable, so an absent key parses to null instead of failing. The mappers
 * decide how those nulls reach LocalTransportData.
 */
package com.calvedex.app.datasource_local_transport.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class HafasConnections(
    @Json(name = "Trip") val trips: List<HafasConnection>?,
) {

    @JsonClass(generateAdapter = true)
    internal data class HafasConnection(
        @Json(name = "LegList") val connectionLegs: HafasConnectionLegs?,
    ) {

        /**
         * LegList is a JSON object that wraps the Leg array, which is why there is a level between
         * a trip and its legs.
         */
        @JsonClass(generateAdapter = true)
        internal data class HafasConnectionLegs(
            @Json(name = "Leg") val connectionLegsList: List<HafasConnectionLeg>?,
        ) {

            @JsonClass(generateAdapter = true)
            internal data class HafasConnectionLeg(
                @Json(name = "Origin") val origin: HafasConnectionLegPoint?,
                @Json(name = "Destination") val destination: HafasConnectionLegPoint?,
                @Json(name = "Product") val details: List<HafasConnectionLegDetails>?,
                @Json(name = "type") val movementType: String?,
            ) {

                @JsonClass(generateAdapter = true)
                internal data class HafasConnectionLegDetails(
                    @Json(name = "name") val name: String?,
                    @Json(name = "line") val line: String?,
                    @Json(name = "catOut") val vehicleType: String?
                )

                @JsonClass(generateAdapter = true)
                internal data class HafasConnectionLegPoint(
                    @Json(name = "name") val name: String?,
                    @Json(name = "time") val time: String?
                )
            }
        }
    }
}
