/*
 * Declares the GraphQL custom scalar PositiveInt, typed in Kotlin as kotlin.Any.
 */
package com.calvedex.type

import com.apollographql.apollo3.api.CustomScalarType

class PositiveInt {
    companion object {
        val type: CustomScalarType = CustomScalarType("PositiveInt", "kotlin.Any")
    }
}
