/*
 * Only forwards to CategoryDetailsGraphDirections, keeping the same action and the same
 * focusSearch default of false.
 */
package com.calvedex.app.category_detail

import androidx.navigation.NavDirections

public class CategoryDetailFragmentDirections private constructor() {
  public companion object {
    public fun actionCategoryDetailFragment(focusSearch: Boolean = false): NavDirections =
        CategoryDetailsGraphDirections.actionCategoryDetailFragment(focusSearch)
  }
}
