/*
 * Builds a flow of FilterProperties holding the display names of the chosen regions, categories
 * and filters. Region names always come from the regions repository. Category and filter names
 * come from the POI, tours or offers repository, chosen by the home type. combine waits until all
 * three source flows have emitted, then emits a new FilterProperties each time any of them emits.
 */
package com.calvedex.app.usecases

import com.calvedex.app.OffersRepository
import com.calvedex.app.PoisRepository
import com.calvedex.app.RegionsRepository
import com.calvedex.app.ToursDataRepository
import com.calvedex.app.entities.common.FilterProperties
import com.calvedex.app.entities.common.HomeType
import kotlinx.coroutines.flow.combine

class GetFilterValuesUseCase(
    private val regionsRepository: RegionsRepository,
    private val toursDataRepository: ToursDataRepository,
    private val poisRepository: PoisRepository,
    private val offersRepository: OffersRepository
) {

    operator fun invoke(
        homeType: HomeType,
        categoryIds: Set<Long>,
        regionIds: Set<Long>,
        filters: Set<Long>
    ) = combine(
        regionsRepository.getRegionNamesById(regionIds),
        when (homeType) {
            // LIST and MAP both read from the POI repository, so both home types get the same
            // names.
            HomeType.LIST, HomeType.MAP -> poisRepository.getPoiCategoryNamesByIds(categoryIds)
            HomeType.TOURS -> toursDataRepository.getTourCategoriesById(categoryIds)
            HomeType.OFFERS -> offersRepository.getOfferCategoryNamesByIds(categoryIds)
        },
        when (homeType) {
            HomeType.LIST, HomeType.MAP -> poisRepository.getFilterNamesByIds(filters)
            HomeType.TOURS -> toursDataRepository.getFiltersById(filters)
            HomeType.OFFERS -> offersRepository.getOfferFilterNamesByIds(filters)
        }
    ) { regionNamesData, categoryNamesData, filterNamesData ->
        val regionNamesList = regionNamesData.value ?: emptyList()
        val categoryNamesList = categoryNamesData.value ?: emptyList()
        val filterNamesList = filterNamesData.value ?: emptyList()

        FilterProperties(
            regionNamesList,
            categoryNamesList,
            filterNamesList
        )
    }
}
