/*
 * Holds a single PaymentInfo value as a ViewModel, with no behaviour.
 */
package com.calvedex.app.presentation.poi_detail

import androidx.lifecycle.ViewModel
import com.calvedex.app.entities.pois.PaymentInfo

class PaymentInfoViewModel(
    val paymentInfo: PaymentInfo
) : ViewModel()
