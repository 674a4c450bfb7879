/*
 * Declares the GraphQL custom scalar Latitude, with kotlin.Any as its Kotlin type.
 */
package com.calvedex.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * A degree latitude.
 */
class Latitude {
    companion object {
        val type: CustomScalarType = CustomScalarType("Latitude", "kotlin.Any")
    }
}
