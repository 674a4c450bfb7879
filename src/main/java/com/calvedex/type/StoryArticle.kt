/*
 * Exposes only an Apollo ObjectType descriptor named StoryArticle, through type.
 */
package com.calvedex.type

import com.apollographql.apollo3.api.ObjectType

class StoryArticle {
  companion object {
    val type: ObjectType = ObjectType("StoryArticle")
  }
}
