package com.calvedex.app.common.mapper

import com.calvedex.app.entities.events.EventCategory

/**
 * Joins i18n names with ", " via List.toString, e.g. [a, b] gives "a, b"; an empty list gives "".
 */
fun List<EventCategory>.format(): String {
    val categoriesString = map { eventCategory -> eventCategory.i18nName }.toString()
    // when serializing the categories a leading [ and a trailing ] are also added
    return categoriesString.drop(1).dropLast(1)
}
