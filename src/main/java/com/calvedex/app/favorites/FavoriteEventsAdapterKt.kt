/*
 * Diff callback for the favourite-event list: rows match by id, and a matched row is redrawn only
 * when the two items differ by equals.
 */
@file:JvmName("FavoriteEventsAdapterKt")

package com.calvedex.app.favorites

import androidx.recyclerview.widget.DiffUtil
import com.calvedex.app.entities.events.EventsModel.EventByGeoDistance

internal val DIFF_UTIL_EVENTS = object : DiffUtil.ItemCallback<EventByGeoDistance>() {
  override fun areItemsTheSame(oldItem: EventByGeoDistance, newItem: EventByGeoDistance): Boolean {
    return oldItem.id == newItem.id
  }

  override fun areContentsTheSame(oldItem: EventByGeoDistance, newItem: EventByGeoDistance): Boolean {
    return oldItem == newItem
  }
}
