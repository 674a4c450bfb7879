package com.calvedex.type

import B1.ObjectType

class Mutation {
    companion object {
        /**
         * The name string must match the schema root type name exactly.
         */
        val type: ObjectType = ObjectType("Mutation")
    }
}
