/*
 * Plain data holder for one user; every field except id is nullable, so readers must handle null.
 */
package com.calvedex.app.entities.user

import com.calvedex.app.entities.common.Location
import com.calvedex.app.entities.luxembourg_card.LuxembourgCard

data class User(
    val id: Long,
    val location: Location?,
    val favoritePois: List<Long>?,
    var favoriteEvents: List<Long>?,
    var favoriteOffers: List<Long>?,
    var favoriteTours: List<Long>?,
    val luxembourgCard: LuxembourgCard?
)
