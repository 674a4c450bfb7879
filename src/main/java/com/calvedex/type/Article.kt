/*
 * Exposes the schema object type "Article" as a shared companion constant for Apollo.
 */
package com.calvedex.type

import com.apollographql.apollo3.api.ObjectType

class Article {
  companion object {
    val type: ObjectType = ObjectType(name = "Article")
  }
}
