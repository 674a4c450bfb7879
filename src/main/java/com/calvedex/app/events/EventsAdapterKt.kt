/*
 * Supplies the diff rules for EventsAdapter and a bind extension that routes each paged item to
 * its view holder by holder type.
 */
@file:JvmName("EventsAdapterKt")

package com.calvedex.app.events

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.app.common.EventsViewHolder
import com.calvedex.app.entities.events.EventsModel

internal val DIFF_UTIL_EVENTS = object : DiffUtil.ItemCallback<EventsModel>() {
    override fun areItemsTheSame(oldItem: EventsModel, newItem: EventsModel): Boolean {
        // Items match only within the same subtype: events by id and separators by bucket value.
        return (oldItem is EventsModel.EventByGeoDistance && newItem is EventsModel.EventByGeoDistance && oldItem.id == newItem.id) ||
                (oldItem is EventsModel.BucketRange && newItem is EventsModel.BucketRange && oldItem.value == newItem.value)
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: EventsModel,
        newItem: EventsModel
    ) = oldItem == newItem
}

/**
 * The casts hold because getItemViewType chose the holder from the item's type. Any other holder
 * is left unbound.
 */
fun RecyclerView.ViewHolder.bind(item: EventsModel) = when (this) {
    is EventsAdapter.SeparatorViewHolder -> bind(item as EventsModel.BucketRange)
    is EventsViewHolder -> bind(item as EventsModel.EventByGeoDistance)
    else -> Unit
}
