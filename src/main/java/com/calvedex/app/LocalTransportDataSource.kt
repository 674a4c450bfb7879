/*
 * Declares a source of local transport connections from an origin location to a destination
 * location, emitted as a flow of AppResult.
 */
package com.calvedex.app

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.Location
import com.calvedex.app.entities.local_transport.LocalTransportData
import kotlinx.coroutines.flow.Flow

interface LocalTransportDataSource {
    fun getConnections(originLocation: Location, destinationLocation: Location, ): Flow<AppResult<LocalTransportData>>
}
