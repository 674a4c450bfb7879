/*
 * Declares the GraphQL custom scalar NonNegativeInt, typed in Kotlin as kotlin.Any.
 */
package com.calvedex.type

import com.apollographql.apollo3.api.CustomScalarType

class NonNegativeInt {
    companion object {
        val type: CustomScalarType = CustomScalarType("NonNegativeInt", "kotlin.Any")
    }
}
