/*
 * Builds the NavDirections for the category detail action. A private data class pairs the action
 * id with a Bundle holding focusSearch, and callers reach it only through the companion factory.
 */
package com.calvedex.app.category_detail

import android.os.Bundle
import androidx.navigation.NavDirections

public class CategoryDetailsGraphDirections private constructor() {
  private data class ActionCategoryDetailFragment(
    val focusSearch: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_categoryDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("focusSearch", this.focusSearch)
        return result
      }
  }

  public companion object {
    public fun actionCategoryDetailFragment(focusSearch: Boolean = false): NavDirections =
        ActionCategoryDetailFragment(focusSearch)
  }
}
