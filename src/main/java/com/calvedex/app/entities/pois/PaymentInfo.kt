/*
 * Holds payment options and nested price tables: each entry lists per-category definitions
 * carrying currency, an optional age range and price values. All fields are nullable, so consumers
 * must guard every level.
 */
package com.calvedex.app.entities.pois

import java.io.Serializable

data class PaymentInfo(
  val paymentOptions: List<String>?,
  val priceInformation: List<PriceInformation>?,
) : Serializable {
  data class PriceInformation(
    val name: String?,
    val description: String?,
    val definitions: List<Definition>?,
    val isFreeAdmittance: Boolean?,
    val freeAdmittanceText: String?,
  ) : Serializable {
    data class Definition(
      val category: String?,
      val categoryDescription: String?,
      val additionalDescription: String?,
      val currency: String?,
      val ageRestrictions: AgeRestriction?,
      val priceValues: List<PriceValue>?,
    ) : Serializable {
      data class AgeRestriction(
        val ageFrom: Int?,
        val ageTo: Int?,
      ) : Serializable

      /**
       * Price is a Float here, unlike the Double price in Equipment.
       */
      data class PriceValue(
        val price: Float?,
        val priceType: String?,
      ) : Serializable
    }
  }
}
