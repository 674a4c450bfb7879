/*
 * Shows a list of header images, each item bound to a HeaderImageItemViewModel. As a ListAdapter
 * it diffs submitted lists with DiffCallback. For each bound row it loads the item's image with
 * Glide from the SD-sized proxy URL, showing a placeholder meanwhile.
 */
package com.calvedex.app.common.booking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calvedex.app.common.R
import com.calvedex.app.common.databinding.HeaderImageItemBinding
import com.calvedex.app.common.util.CloudImageProxyHelper
import com.calvedex.app.presentation.poi_detail.HeaderImageItemViewModel

class HeaderImagePagerAdapter(
    private val fragment: Fragment,
) : ListAdapter<HeaderImageItemViewModel, HeaderImagePagerAdapter.ImageItemViewHolder>(DiffCallback) {

    class ImageItemViewHolder(val binding: HeaderImageItemBinding) : RecyclerView.ViewHolder(binding.root)

    object DiffCallback : DiffUtil.ItemCallback<HeaderImageItemViewModel>() {
        /**
         * Rows count as the same item only when the view models are equal.
         */
        override fun areItemsTheSame(oldItem: HeaderImageItemViewModel, newItem: HeaderImageItemViewModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: HeaderImageItemViewModel, newItem: HeaderImageItemViewModel): Boolean {
            // For equal items, only the image URL is compared, so a change in any other field does
            // not trigger a rebind.
            return oldItem.imageUrl == newItem.imageUrl
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageItemViewHolder {
        val binding = HeaderImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageItemViewHolder, position: Int) {
        holder.binding.viewModel = getItem(position)
        // Glide tied to the fragment follows that fragment's lifecycle, and loading into the same
        // image view replaces any earlier request from a recycled holder.
        Glide.with(fragment)
            .load(
                CloudImageProxyHelper.getResizedImageURL(
                    getItem(position).imageUrl,
                    CloudImageProxyHelper.SD_SIZE.first,
                    CloudImageProxyHelper.SD_SIZE.second
                )
            )
            .placeholder(R.drawable.placeholder)
            .into(holder.binding.headerImageItemImage)
    }
}
