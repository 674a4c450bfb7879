/*
 * Turns the repository's offer data stream into display lists, pairing each emission with the
 * user's data to set favorite flags. getSortedOffers filters, flags and orders offers by the key
 * from getSortingCriteria; getUnSortedOffers only flags; getOffersByIds picks offers by id.
 */
package com.calvedex.app.usecases.offers

import android.location.Location
import com.calvedex.app.OffersRepository
import com.calvedex.app.UserDataRepository
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.toSuccessResult
import com.calvedex.app.entities.common.list.FilterQuery
import com.calvedex.app.entities.common.list.Sorting
import com.calvedex.app.entities.offers.Offer
import com.calvedex.app.entities.offers.OfferData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.Locale

class GetOffersUseCase(
    private val offersRepository: OffersRepository,
    private val userDataRepository: UserDataRepository
) {

    /**
     * A null query passes every offer, and each empty selection list is skipped. Within one list
     * any match suffices, across lists all must match: categories [3, 5] with regions [2] accept
     * an offer with categories [5] and poiRegions [2, 9]. The search is a case-insensitive
     * substring test on the name, and an offer with no name fails a non-blank search.
     */
    private fun filterOffer(filterQuery: FilterQuery?, offer: Offer): Boolean {
        if (filterQuery == null)
            return true

        // A blank search query matches every offer
        val matchesSearch =
            filterQuery.searchQuery?.lowercase(Locale.ROOT)?.takeIf { q -> q.isNotBlank() }?.let { q ->
                return@let offer.name?.lowercase(Locale.ROOT)?.contains(q) == true
            } ?: true
        val matchesCategories = if (filterQuery.selectedCategories.isNotEmpty()) {
            filterQuery.selectedCategories.any { it.toLong() in offer.categories }
        } else {
            true
        }
        val matchesRegions = if (filterQuery.selectedRegions.isNotEmpty()) {
            filterQuery.selectedRegions.any { it.toLong() in offer.poiRegions }
        } else {
            true
        }
        val matchesFilters = if (filterQuery.selectedFilters.isNotEmpty()) {
            filterQuery.selectedFilters.any { it.toLong() in offer.filters }
        } else {
            true
        }

        return matchesSearch && matchesCategories && matchesRegions && matchesFilters
    }

    /**
     * The first matching branch wins: Distance without a location falls to the else branch and
     * sorts by firstDateTime, while any other sorting, null included, sorts by distance once a
     * location is known. Null keys, such as a missing name, sort first under sortedBy.
     */
    fun getSortingCriteria(
        offer: Offer,
        location: Location?,
        sorting: Sorting?,
        getDistance: (Location, com.calvedex.app.entities.common.Location?) -> Long,
    ): String? {
        // Every branch returns a String, so distances are zero-padded to compare in numeric order.
        return when {
            sorting is Sorting.Alphabetically -> {
                offer.name
            }
            sorting is Sorting.Chronological -> {
                offer.firstDateTime
            }
            sorting is Sorting.Distance && location != null -> {
                // 19 is the digit count of Long.MAX_VALUE, so 42 pads to a string that compares
                // before 1000's padded form, while the unpadded "1000" would sort before "42".
                getDistance(location, offer.location).toString().padStart(19, '0')
            }
            location != null -> {
                getDistance(location, offer.location).toString().padStart(19, '0')
            }
            else -> {
                offer.firstDateTime
            }
        }
    }

    /**
     * Per emission, keeps offers whose id is in ids, in repository order; any non-success result
     * becomes an empty list, and favorite flags stay unset.
     */
    fun getOffersByIds(ids: List<Long>) = offersRepository.getOfferData().map {
        if (it is AppResult.Success) {
            it.value.offers.filter { it.id in ids }
        } else {
            emptyList()

        }
    }

    fun getSortedOffers(
        location: Location? = null,
        filterQuery: FilterQuery? = null,
        sorting: Sorting? = null,
        getDistance: (Location, com.calvedex.app.entities.common.Location?) -> Long,
        showOnlyDiscounted: Boolean
    ): Flow<AppResult<OfferData>> {
        return offersRepository.getOfferData().map { result ->
            if (result !is AppResult.Success)
                // Non-success offer results pass through unchanged, before user data is read.
                return@map result
            val userDataResult = userDataRepository.getUserData()
            if (userDataResult is AppResult.Success) {
                val sortedOffers = result.value.offers.filter {
                    // With showOnlyDiscounted set, filterQuery is ignored and only offers with
                    // non-empty serviceDiscounts remain.
                    if (showOnlyDiscounted) {
                        !it.luxembourgCardInformation?.serviceDiscounts.isNullOrEmpty()
                    } else {
                        filterOffer(filterQuery, it)
                    }
                }.map { offer ->
                    val isFavorite = userDataResult.value.favoriteOffers?.contains(offer.id) ?: false
                    // A null favoriteOffers marks every offer as not favorite.
                    offer.copy(isFavorite = isFavorite)
                }.sortedBy { offer ->
                    getSortingCriteria(offer, location, sorting, getDistance)
                }
                // Categories, filters and regions are copied unchanged, even if filtering removed
                // every offer using them.
                AppResult.Success(
                    OfferData(
                        offers = sortedOffers,
                        categories = result.value.categories,
                        filters = result.value.filters,
                        regions = result.value.regions,
                    )
                )
            } else {
                // When user data is not a success, the original offer result is emitted, so offers
                // arrive unfiltered, unsorted and without favorite flags.
                result
            }
        }
    }

    /**
     * Flags favorites like getSortedOffers but keeps every offer in repository order.
     */
    fun getUnSortedOffers(
    ): Flow<AppResult<OfferData>> {
        return offersRepository.getOfferData().map { result ->
            if (result !is AppResult.Success)
                return@map result
            val userDataResult = userDataRepository.getUserData()
            if (userDataResult is AppResult.Success) {
                val sortedOffers = result.value.offers.map { offer ->
                    val isFavorite = userDataResult.value.favoriteOffers?.contains(offer.id) ?: false
                    offer.copy(isFavorite = isFavorite)
                }
                AppResult.Success(
                    OfferData(
                        offers = sortedOffers,
                        categories = result.value.categories,
                        filters = result.value.filters,
                        regions = result.value.regions,
                    )
                )
            } else {
                result
            }
        }
    }
}
