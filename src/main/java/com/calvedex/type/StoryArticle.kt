package com.calvedex.type

import B1.M_2

/**
 * This class has no members. It exists only to expose the "StoryArticle" type descriptor.
 */
class StoryArticle {
  companion object {
    val type: M_2 = M_2("StoryArticle")
  }
}
