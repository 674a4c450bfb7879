package com.calvedex.type

import B1.ObjectType

class PaginatedEventDate {
    companion object {
        /**
         * The name string must match the schema type name exactly.
         */
        val type: ObjectType = ObjectType("PaginatedEventDate")
    }
}
