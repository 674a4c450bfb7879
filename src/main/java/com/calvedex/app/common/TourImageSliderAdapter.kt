/*
 * Pages through one tour's image URLs and loads each one with Glide, resized through
 * CloudImageProxyHelper to SD_SIZE. The list is read from the TourItem's tour value once, in init,
 * so later changes to that value do not show unless submitList is called again. Each page also
 * receives the whole TourItem for its layout bindings. Glide is tied to the fragment, so requests
 * follow that fragment's lifecycle.
 */
package com.calvedex.app.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calvedex.app.common.databinding.TourImageSliderItemBinding
import com.calvedex.app.common.util.CloudImageProxyHelper
import com.calvedex.app.presentation.tour.TourItem

class TourImageSliderAdapter(
        private val fragment: Fragment,
        private val tourItem: TourItem
) : ListAdapter<String, TourImageSliderAdapter.ImageItemViewHolder>(
        DiffCallback
) {
    /**
     * A URL is both identity and content, so any change to a URL is handled as a removal plus an
     * insertion.
     */
    object DiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

    class ImageItemViewHolder(val binding: TourImageSliderItemBinding) :
            RecyclerView.ViewHolder(binding.root)

    init {
        /**
         * If the tour value or its imageUrls is null, null is submitted, and ListAdapter treats
         * that as an empty list.
         */
        submitList(tourItem.tour.value?.imageUrls)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageItemViewHolder {
        val binding =
                TourImageSliderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageItemViewHolder, position: Int) {
        holder.binding.item = tourItem
        // The placeholder shows until the resized image arrives, and into() replaces any earlier
        // request on the recycled ImageView.
        Glide.with(fragment)
            .load(
                CloudImageProxyHelper.getResizedImageURL(
                        getItem(position),
                        CloudImageProxyHelper.SD_SIZE.first,
                        CloudImageProxyHelper.SD_SIZE.second
                )
            )
            .placeholder(R.drawable.placeholder)
            .into(holder.binding.tourImageSliderItemImage)
    }
}
