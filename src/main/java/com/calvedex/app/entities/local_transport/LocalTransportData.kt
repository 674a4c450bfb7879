/*
 * Models transport results as nested data: trips hold connections, and each connection links an
 * origin and a destination point. Every field is nullable, so readers must handle missing values
 * at each level.
 */
package com.calvedex.app.entities.local_transport

data class LocalTransportData(
    val trips: List<Trip>?
) {
    data class Trip(
        val connections: List<Connection>?
    ) {
        data class Connection(
            val origin: ConnectionPoint?,
            val destination: ConnectionPoint?,
            val movementType: String?,
            val vehicleType: String?,
            val connectionName: String?,
            val connectionLine: String?
        ) {
            /**
             * The time is kept as a raw string and is not parsed here.
             */
            data class ConnectionPoint(
                val locationName: String?,
                val time: String?
            )
        }
    }
}
