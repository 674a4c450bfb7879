/*
 * Asks the local transport data source for connections from an origin location to a destination
 * location and returns its result unchanged.
 */
package com.calvedex.app.usecases

import com.calvedex.app.LocalTransportDataSource
import com.calvedex.app.entities.common.Location

class GetLocalTransportDataUseCase(
    private val localTransportDataSource: LocalTransportDataSource
){
    fun getLocalTransportData(
        originLocation: Location,
        destinationLocation: Location
    ) =
        localTransportDataSource.getConnections(
            originLocation,
            destinationLocation
        )
}
