/*
 * Runs a Query against the POI repository and returns the matching POI data unchanged.
 */
package com.calvedex.app.usecases

import com.calvedex.app.PoisRepository
import com.calvedex.app.entities.common.Query

class GetQueriedPoisDataUseCase(
    private val poisRepository: PoisRepository
) {

    fun getQueriedPoisData(query: Query) = poisRepository.getPoisDataByQuery(query)

}
