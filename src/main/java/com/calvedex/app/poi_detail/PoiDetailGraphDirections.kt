/*
 * Defines the graph-wide action to the detail screen, storing poiId under the same "poiId" key
 * that PoiDetailFragmentArgs reads.
 */
package com.calvedex.app.poi_detail

import android.os.Bundle
import androidx.navigation.NavDirections

public class PoiDetailGraphDirections private constructor() {
  public data class ActionPoiDetailFragment(
    public val poiId: Long = 0L,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_poiDetailFragment

    /**
     * A fresh Bundle is built on every read, so changes made to a returned bundle don't persist.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("poiId", this.poiId)
        return result
      }
  }

  public companion object {
    public fun actionPoiDetailFragment(poiId: Long = 0L): NavDirections = ActionPoiDetailFragment(poiId)
  }
}
