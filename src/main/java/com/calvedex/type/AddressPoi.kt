/*
 * Exposes the schema object type "AddressPoi" as a shared companion constant for Apollo.
 */
package com.calvedex.type

import com.apollographql.apollo3.api.ObjectType

class AddressPoi {
  companion object {
    val type: ObjectType = ObjectType(name = "AddressPoi")
  }
}
