/*
 * Identifies a category by a required Int id and a required i18nName.
 */
package com.calvedex.app.entities.events

import java.io.Serializable

data class EventCategory(
        val id: Int,
        val i18nName: String
) : Serializable
