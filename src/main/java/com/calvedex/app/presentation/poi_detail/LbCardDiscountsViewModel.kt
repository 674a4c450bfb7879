/*
 * View model with no fields or behavior of its own.
 */
package com.calvedex.app.presentation.poi_detail

import androidx.lifecycle.ViewModel

class LbCardDiscountsViewModel : ViewModel()
