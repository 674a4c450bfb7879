/*
 * Shows favourite events in a RecyclerView list and diffs each submitted list with
 * DIFF_UTIL_EVENTS. Each row is an EventsViewHolder built from an inflated SingleItemEventBinding
 * and handed the adapter's Glide manager, formatters and click callbacks. Binding passes the item
 * at the position to that holder.
 */
package com.calvedex.app.favorites

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.RequestManager
import com.calvedex.app.common.EventsViewHolder
import com.calvedex.app.common.databinding.SingleItemEventBinding
import com.calvedex.app.entities.date.DateFormatter
import com.calvedex.app.entities.distance.DistanceFormatter
import com.calvedex.app.entities.events.Event
import com.calvedex.app.entities.events.EventsModel.EventByGeoDistance

class FavoriteEventsAdapter(
  private val glideRequestManager: RequestManager,
  private val dateFormatter: DateFormatter,
  private val distanceFormatter: DistanceFormatter,
  private val onEventClick: (event: Event) -> Unit,
  private val onFavoriteClick: (event: EventByGeoDistance) -> Unit
  ): ListAdapter<EventByGeoDistance, EventsViewHolder>(DIFF_UTIL_EVENTS) {

  override fun onBindViewHolder(holder: EventsViewHolder, position: Int) {
    // The holder receives the whole EventByGeoDistance, so formatting and click wiring happen
    // inside EventsViewHolder.
    getItem(position)?.run {
      holder.bind(this)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventsViewHolder {
    // attachToRoot is false because RecyclerView adds the row view to the parent itself.
    val binding = SingleItemEventBinding.inflate(
      LayoutInflater.from(parent.context), parent, false
    )

    return EventsViewHolder(
      binding = binding,
      glideRequestManager = glideRequestManager,
      distanceFormatter = distanceFormatter,
      dateFormatter = dateFormatter,
      onEventClick = onEventClick,
      onFavoriteClick = onFavoriteClick
    )
  }
}
