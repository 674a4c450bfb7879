/*
 * Holds the Apollo ObjectType descriptor for the GraphQL Query type.
 */
package com.calvedex.type

import com.apollographql.apollo3.api.ObjectType

class Query {
    companion object {
        val type: ObjectType = ObjectType("Query")
    }
}
