package com.calvedex.type

import B1.ObjectType

class PaginationMetadata {
    companion object {
        /**
         * The name string must match the schema type name exactly.
         */
        val type: ObjectType = ObjectType("PaginationMetadata")
    }
}
