/*
 * Converts a stored user and an optional stored Luxembourg card into entity objects, nesting the
 * card inside the user.
 */
package com.calvedex.app.database_realm.mapper

import com.calvedex.app.database_realm.models.DbLuxembourgCard
import com.calvedex.app.database_realm.models.DbUser
import com.calvedex.app.entities.luxembourg_card.LuxembourgCard
import com.calvedex.app.entities.user.User

fun DbUser.toUser(): User {
    // Favorite POIs are reduced to ids, while the other favorites already hold ids, so map { it }
    // only copies them into new lists. A null collection stays null, as does a missing card.
    return User(
            id = this.id,
            location = this.location?.toLocation(),
            favoritePois = this.favoritePois?.map { poi -> poi.id } as ArrayList<Long>?,
            favoriteEvents = this.favoriteEvents?.map { it } as ArrayList<Long>?,
            favoriteOffers = this.favoriteOffers?.map { it } as ArrayList<Long>?,
            favoriteTours = this.favoriteTours?.map { it } as ArrayList<Long>?,
            luxembourgCard = this.luxembourgCard?.toLuxembourgCard()
    )
}

fun DbLuxembourgCard.toLuxembourgCard(): LuxembourgCard {
    return LuxembourgCard(
            redeemCode = redeemCode,
            purchaseId = purchaseId,
            cardId = cardId,
            validityDays = validityDays,
            validityPersons = validityPersons,
            validityYear = validityYear,
            leftUsageDays = leftUsageDays
    )
}
