/*
 * Declares the GraphQL custom scalar LocalTime, with kotlin.Any as its Kotlin type.
 */
package com.calvedex.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * A local time.
 */
class LocalTime {
    companion object {
        val type: CustomScalarType = CustomScalarType("LocalTime", "kotlin.Any")
    }
}
