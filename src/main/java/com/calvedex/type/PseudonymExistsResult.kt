/*
 * Holds the Apollo ObjectType descriptor for the GraphQL PseudonymExistsResult type.
 */
package com.calvedex.type

import com.apollographql.apollo3.api.ObjectType

class PseudonymExistsResult {
    companion object {
        val type: ObjectType = ObjectType("PseudonymExistsResult")
    }
}
