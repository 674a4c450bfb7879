/*
 * Shows GenericListItem entries as rows of a shared single-item layout. It loads each row's first
 * image through Glide at a resized URL and passes the tapped item's id to the caller's callback.
 * ListAdapter diffs each submitted list with DiffCallback, which matches rows by id and rebinds a
 * row only when its item is no longer equal. Each bind sets every optional view's visibility,
 * because a recycled row keeps the state left by its previous item.
 */
package com.calvedex.app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.calvedex.app.common.R
import com.calvedex.app.common.databinding.SingleListItemBinding
import com.calvedex.app.common.util.CloudImageProxyHelper
import com.calvedex.app.entities.common.GenericListItem

class NewsLinkedItemsAdapter(
    private val glideRequestManager: RequestManager,
    private val onItemSelected: (id: Long) -> Unit
) : ListAdapter<GenericListItem, RecyclerView.ViewHolder>(DiffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates GenericItemViewHolder, so this guard just skips any
        // other holder type.
        if (holder !is GenericItemViewHolder) {
            return
        }

        val item = getItem(position) ?: return
        // The first image URL is rewritten to the SD_SIZE width and height before loading, and the
        // placeholder drawable shows until the image arrives.
        glideRequestManager
            .load(
                CloudImageProxyHelper.getResizedImageURL(
                    originalURL = item.imageUrls.first(),
                    width = CloudImageProxyHelper.SD_SIZE.first,
                    height = CloudImageProxyHelper.SD_SIZE.second
                )
            )
            .placeholder(R.drawable.placeholder)
            .into(holder.binding.image)

        holder.binding.root.setOnClickListener { onItemSelected(item.id) }

        // The favourite icon is hidden for every row in this list.
        holder.binding.favoriteIcon.visibility = View.GONE

        holder.binding.title.text = item.name
        holder.binding.category.text = item.category

        // A null or blank date hides both the time text and its icon.
        if (!item.date.isNullOrBlank()) {
            holder.binding.time.text = item.date
            holder.binding.time.visibility = View.VISIBLE
            holder.binding.timeIcon.visibility = View.VISIBLE
        } else {
            holder.binding.time.visibility = View.GONE
            holder.binding.timeIcon.visibility = View.GONE
        }

        // An address takes priority: a tour length is shown only when the address is null or
        // blank, and the row hides both location views when neither is present.
        if (!item.location?.address.isNullOrBlank()) {
            holder.binding.location.visibility = View.VISIBLE
            holder.binding.locationIcon.visibility = View.VISIBLE
            holder.binding.location.text = item.location?.address
        } else if (item.lengthInMeters != null) {
            holder.binding.location.visibility = View.VISIBLE
            holder.binding.locationIcon.visibility = View.VISIBLE
            // The length is divided by 1000 before it is formatted into the tour_kilometers
            // string.
            holder.binding.location.text = holder.binding.locationIcon.context.resources.getString(
                R.string.tour_kilometers
            ).format(item.lengthInMeters?.div(1000))
        } else {
            holder.binding.location.visibility = View.GONE
            holder.binding.locationIcon.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = GenericItemViewHolder(
        SingleListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    class GenericItemViewHolder(val binding: SingleListItemBinding) : RecyclerView.ViewHolder(binding.root)
    object DiffCallback : DiffUtil.ItemCallback<GenericListItem>() {
        // Rows are matched by id, so an item whose name changes keeps its row and is only rebound.
        override fun areItemsTheSame(oldItem: GenericListItem, newItem: GenericListItem) =
            oldItem.id == newItem.id

        // Content changes are detected with GenericListItem's equals.
        override fun areContentsTheSame(oldItem: GenericListItem, newItem: GenericListItem) =
            oldItem == newItem
    }
}
