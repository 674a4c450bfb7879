/*
 * Pairs an optional contact name with an optional Address, both serializable.
 */
package com.calvedex.app.entities.events

import java.io.Serializable

data class Contact(
    val contactName: String?,
    val address: Address?

) : Serializable
