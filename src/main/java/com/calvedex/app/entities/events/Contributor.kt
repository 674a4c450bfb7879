package com.calvedex.app.entities.events

/**
 * Every field is nullable, including id, so callers must handle missing values.
 */
data class Contributor(
    val id: Int?,

    val title:String?,

    val subTitle:String?,

    val contact:Contact?

)
