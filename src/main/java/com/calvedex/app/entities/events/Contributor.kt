/*
 * Describes a contributor by id, title, subtitle and optional Contact, all nullable.
 */
package com.calvedex.app.entities.events

import java.io.Serializable

data class Contributor(
    val id: Int?,

    val title:String?,

    val subTitle:String?,

    val contact:Contact?

) : Serializable
