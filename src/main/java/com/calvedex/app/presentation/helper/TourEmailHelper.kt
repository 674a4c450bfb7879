/*
 * Splits one free-text contact field into the recipient and the copy list of a tour report, in a
 * single pass with no stored state.
 */
package com.calvedex.app.presentation.helper

import com.calvedex.app.entities.tours.Tour
import com.calvedex.app.entities.tours.TourEmailAddresses

object TourEmailHelper {
    /**
     * Returns the addresses a tour report goes to, taken from the tour's contact email. The field
     * may hold several addresses separated by commas, semicolons or spaces: the first one is the
     * recipient and the others are copied. With no address the recipient is an empty string, and
     * with a single one ccAddresses is null.
     *
     * @param tour the tour the report is about
     *
     * @return recipient and copy addresses for the report
     */
    fun getEmailAddresses(tour: Tour): TourEmailAddresses {
        // Separators next to each other, as in "A, B", leave empty pieces, which the filter
        // removes; a missing contact or email gives an empty list.
        val addresses = tour.contactInformation?.email
            ?.split(',', ';', ' ', '\n', '\t')
            ?.map { it.trim() }
            ?.filter { it.isNotEmpty() }
            ?: emptyList()

        // toSet drops repeated copy addresses and keeps their first-seen order, but the recipient
        // is not excluded, e.g. "A; B, A B" gives recipient A and copies {B, A}.
        val ccAddresses = addresses.drop(1).toSet()
        return TourEmailAddresses(
            toAddress = addresses.firstOrNull() ?: "",
            ccAddresses = ccAddresses.ifEmpty { null }
        )
    }
}
