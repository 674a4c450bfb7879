/*
 * Converts parsed HAFAS trip-search models into LocalTransportData entities: each trip becomes a
 * Trip, each leg becomes a Connection, and each origin or destination becomes a ConnectionPoint.
 * Nulls carry through instead of being replaced by empty lists, so a missing Trip or Leg array
 * yields null, not an empty list.
 */
package com.calvedex.app.datasource_local_transport.mappers

import com.calvedex.app.datasource_local_transport.models.HafasConnections
import com.calvedex.app.entities.local_transport.LocalTransportData

internal fun HafasConnections.HafasConnection.HafasConnectionLegs.HafasConnectionLeg.HafasConnectionLegPoint.toConnectionPoint(): LocalTransportData.Trip.Connection.ConnectionPoint {
    return LocalTransportData.Trip.Connection.ConnectionPoint(
        locationName = name,
        time = time
    )
}

internal fun HafasConnections.HafasConnection.HafasConnectionLegs.HafasConnectionLeg.toLocalTransportConnection(): LocalTransportData.Trip.Connection {
    // Vehicle type, name and line come only from the first Product entry. Later entries are
    // dropped, and an empty or absent list gives null for all three.
    return LocalTransportData.Trip.Connection(
        origin = origin?.toConnectionPoint(),
        destination = destination?.toConnectionPoint(),
        movementType = movementType,
        vehicleType = details?.firstOrNull()?.vehicleType,
        connectionName = details?.firstOrNull()?.name,
        connectionLine = details?.firstOrNull()?.line,
    )
}

internal fun HafasConnections.toLocalTransportData(): LocalTransportData {
    return LocalTransportData(
        trips = trips?.map {
            it.toTrip()
        }
    )
}

internal fun HafasConnections.HafasConnection.toTrip(): LocalTransportData.Trip {
    return LocalTransportData.Trip(
        connections = connectionLegs?.connectionLegsList?.map {
            it.toLocalTransportConnection()
        }
    )
}
