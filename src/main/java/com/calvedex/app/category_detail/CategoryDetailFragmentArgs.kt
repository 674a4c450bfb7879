/*
 * Carries the single focusSearch navigation argument to and from a Bundle or a SavedStateHandle.
 * It defaults to false whenever the key is absent, so a caller that passes nothing gets a
 * non-focused search.
 */
package com.calvedex.app.category_detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CategoryDetailFragmentArgs(
  val focusSearch: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("focusSearch", this.focusSearch)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("focusSearch", this.focusSearch)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CategoryDetailFragmentArgs {
      bundle.classLoader = CategoryDetailFragmentArgs::class.java.classLoader
      val __focusSearch : Boolean
      // A missing key falls back to the constructor default, so an empty Bundle gives focusSearch
      // = false.
      if (bundle.containsKey("focusSearch")) {
        __focusSearch = bundle.getBoolean("focusSearch")
      } else {
        __focusSearch = false
      }
      return CategoryDetailFragmentArgs(__focusSearch)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CategoryDetailFragmentArgs {
      val __focusSearch : Boolean?
      if (savedStateHandle.contains("focusSearch")) {
        __focusSearch = savedStateHandle["focusSearch"]
        if (__focusSearch == null) {
          throw IllegalArgumentException("Argument \"focusSearch\" of type boolean does not support null values")
        }
      } else {
        __focusSearch = false
      }
      return CategoryDetailFragmentArgs(__focusSearch)
    }
  }
}
