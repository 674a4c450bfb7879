/*
 * Holds a postal address and phone number as nullable, serializable values.
 */
package com.calvedex.app.entities.events

import java.io.Serializable

data class Address(
    val street: String?,
    val streetNo: String?,
    val zipcode: String?,
    val city: String?,
    val phoneNumber: String?,

) : Serializable {
   fun toAddressString() : String{
      // Joins four fields with spaces and leaves out phoneNumber; a null field appears as the text
      // null.
      return "$street $streetNo $zipcode $city"
   }
}
