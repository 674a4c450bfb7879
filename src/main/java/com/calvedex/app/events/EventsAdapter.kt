/*
 * Pages a mixed list of events and distance bucket separators into a RecyclerView. getItemViewType
 * maps each item to a layout id. onCreateViewHolder uses that id to build either a shared
 * EventsViewHolder, given the formatters, image loader and click callbacks, or a
 * SeparatorViewHolder. onBindViewHolder hands the item to the bind extension, which casts it to
 * the type the holder expects.
 */
package com.calvedex.app.events

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.RequestManager
import com.calvedex.app.common.EventsViewHolder
import com.calvedex.app.common.databinding.SingleItemEventBinding
import com.calvedex.app.entities.date.DateFormatter
import com.calvedex.app.entities.distance.DistanceFormatter
import com.calvedex.app.entities.events.Event
import com.calvedex.app.entities.events.EventsModel
import com.calvedex.app.events.databinding.SingleItemEventSeparatorBinding

class EventsAdapter(
    private val glideRequestManager: RequestManager,
    private val dateFormatter: DateFormatter,
    private val distanceFormatter: DistanceFormatter,
    private val bucketRangeMapper: BucketRangeMapper,
    private val onEventClick: (Event) -> Unit,
    private val onFavoriteClick: (EventsModel.EventByGeoDistance) -> Unit
) : PagingDataAdapter<EventsModel, ViewHolder>(DIFF_UTIL_EVENTS) {

    /**
     * Layout ids double as view type ids. Any item that is not an EventByGeoDistance, a null
     * paging placeholder included, gets the separator layout.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is EventsModel.EventByGeoDistance -> R.layout.single_item_event
        else -> R.layout.single_item_event_separator
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Null placeholders are skipped, so the holder keeps whatever it showed before.
        getItem(position)?.also(holder::bind)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            R.layout.single_item_event -> EventsViewHolder(
                SingleItemEventBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                glideRequestManager,
                distanceFormatter,
                dateFormatter,
                onEventClick,
                onFavoriteClick
            )
            R.layout.single_item_event_separator -> SeparatorViewHolder(
                SingleItemEventSeparatorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> error("No other view predicted to be constructed")
        }
    }

    /**
     * An inner class, so bind can use the adapter's bucketRangeMapper.
     */
    inner class SeparatorViewHolder(val binding: SingleItemEventSeparatorBinding) :
        ViewHolder(binding.root) {
        fun bind(bucket: EventsModel.BucketRange) {
            binding.distance.text = bucketRangeMapper(bucket)
        }
    }
}
