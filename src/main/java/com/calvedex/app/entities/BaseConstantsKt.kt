/*
 * Shared sentinel ids, plus a fixed discount Category built from the discount id, with the
 * discount name passed twice.
 */
package com.calvedex.app.entities

import com.calvedex.app.entities.common.Category

const val NO_ID: Long = -1
const val DISCOUNTED_CATEGORY_ID = -3L
const val DISCOUNTED_CATEGORY_NAME = "LuxembourgPass"

val DISCOUNT_CATEGORY = Category(
    null,
    DISCOUNTED_CATEGORY_NAME,
    DISCOUNTED_CATEGORY_ID,
    DISCOUNTED_CATEGORY_NAME
)
