/*
 * Runs without Android: builds GetOffersUseCase on proxies whose every method returns one fixed
 * answer and checks its filtering, category by category and by card discount, plus two helper
 * rules: an availability period ends, and euro prices are formatted.
 */
package com.calvedex.app.offers

import com.calvedex.app.OffersRepository
import com.calvedex.app.UserDataRepository
import com.calvedex.app.datasource_middleware.mappers.toAvailabilityInfo
import com.calvedex.app.datasource_middleware.models.offers.MwAvailabilityInfo
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.LuxembourgCardInformation
import com.calvedex.app.entities.common.list.FilterQuery
import com.calvedex.app.entities.offers.Offer
import com.calvedex.app.entities.offers.OfferData
import com.calvedex.app.entities.offers.OfferDetails
import com.calvedex.app.entities.user.User
import com.calvedex.app.usecases.offers.GetOffersUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import java.lang.reflect.Proxy
import java.util.Locale

/** The rule the offers list rests on: a category keeps its offers, the discount category only the card-discounted ones. */
class OfferRulesTest {

    /**
     * Only the id, category, name and card discount vary. A discounted offer carries one
     * ServiceDiscount, and every other field is empty or null.
     */
    private fun offer(id: Long, category: Long, discounted: Boolean) = Offer(
        false, emptyList(), null, emptyList(), null, "offer $id", null, emptyList(), listOf(category), emptyList(), null,
        id, true, 1, null, emptyList(),
        LuxembourgCardInformation(null, null, if (discounted) listOf(LuxembourgCardInformation.ServiceDiscount(false, "S", "Free", 100)) else null, null),
        null, null, null, null, null, emptyList(), emptyList()
    )

    /**
     * Builds a dynamic Proxy that implements interface T and answers every call with the lambda's
     * result for the method's name; the arguments are ignored.
     */
    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * Offer 1 is in category 200 without a discount, offer 2 is in 201 with one, and offer 3 is in
     * 200 with one. The user holds 3L in a list, and the assertions show offer 3 as the only
     * favourite.
     */
    private val useCase = GetOffersUseCase(
        answering<OffersRepository> {
            flowOf(AppResult.Success(OfferData(listOf(offer(1, 200, false), offer(2, 201, true), offer(3, 200, true)), emptyList(), emptyList(), emptyList())))
        },
        answering<UserDataRepository> { AppResult.Success(User(1, null, null, null, listOf(3L), null, null)) }
    )

    /**
     * Every distance is 0, so only the filters decide which offers are kept. The result is mapped
     * to id and favourite pairs.
     */
    private fun shown(categories: List<Int>, showOnlyDiscounted: Boolean) = runBlocking {
        val query = FilterQuery(null, categories, emptyList(), emptyList(), false, null, null, null)
        val result = useCase.getSortedOffers(filterQuery = query, getDistance = { _, _ -> 0L }, showOnlyDiscounted = showOnlyDiscounted).first()
        (result as AppResult.Success).value.offers.map { it.id to it.isFavorite }
    }

    @Test
    fun categoryKeepsItsOffersAndTheDiscountCategoryOnlyDiscountedOnes() {
        // Category 200 keeps offers 1 and 3; offer 2 is dropped because it belongs to 201.
        assertEquals(listOf(1L to false, 3L to true), shown(listOf(200), showOnlyDiscounted = false))
        // With no category, the discount filter keeps 2 and 3 and drops the undiscounted 1.
        assertEquals(listOf(2L to false, 3L to true), shown(emptyList(), showOnlyDiscounted = true))
        // With no filter at all, all three offers are shown.
        assertEquals(3, shown(emptyList(), showOnlyDiscounted = false).size)
    }

    @Test
    fun aCurrentAvailabilityPeriodIsKeptAndAnEndedOneDropped() {
        // Now at 50 lies inside 10 to 100 and yields info; now at 150 lies past the end and yields
        // null.
        val period = MwAvailabilityInfo(fromDate = 10, toDate = 100, supportedLanguages = null)
        assertNotNull(period.toAvailabilityInfo(now = 50))
        assertNull(period.toAvailabilityInfo(now = 150))
    }

    @Test
    fun euroPricesKeepTheEuroSignInAnotherCurrencysLocale() {
        // The default locale is saved and restored in finally, so the US locale set here cannot
        // leak into other tests.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.US)
        try {
            // Under the US locale, 12.5 must still show the euro sign, with two decimals.
            assertEquals("€12.50", OfferDetails(tourTarget = emptyList(), individualPriceInEuro = 12.5, groupPriceInEuro = null).getFormattedIndividualPrice())
        } finally {
            Locale.setDefault(locale)
        }
    }
}
