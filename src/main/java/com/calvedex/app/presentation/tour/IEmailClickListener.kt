/*
 * Callback for an email click; both the tour's addresses and the tour may be null.
 */
package com.calvedex.app.presentation.tour

import com.calvedex.app.entities.tours.Tour
import com.calvedex.app.entities.tours.TourEmailAddresses

interface IEmailClickListener {
    fun onEmailClicked(tourEmailAddresses: TourEmailAddresses?, tour: Tour?)
}
