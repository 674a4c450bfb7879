/*
 * Renders price rows in a RecyclerView: each holder inflates its binding once, and binding fills
 * it with the item at its position. ListAdapter diffs each submitted list against the current one
 * using DiffUtilCallback, which pairs rows by title and redraws a pair when any field differs.
 */
package com.calvedex.app.common.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.app.common.databinding.DetailsPriceInfoItemBinding

class DetailsPriceInfoAdapter(
    private val lifecycleOwner: LifecycleOwner
) :
    ListAdapter<DetailsPriceInfoViewItem, DetailsPriceInfoAdapter.ViewHolder>(DiffUtilCallback) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            // The binding can observe LiveData used in its layout only once it has a lifecycle
            // owner.
            lifecycleOwner = this@DetailsPriceInfoAdapter.lifecycleOwner
            this.item = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DetailsPriceInfoItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: DetailsPriceInfoItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    object DiffUtilCallback : DiffUtil.ItemCallback<DetailsPriceInfoViewItem>() {
        /**
         * Title is the row identity, so two null titles match, as do any two rows sharing a title.
         */
        override fun areItemsTheSame(
            oldItem: DetailsPriceInfoViewItem,
            newItem: DetailsPriceInfoViewItem
        ) =
            oldItem.title == newItem.title

        override fun areContentsTheSame(
            oldItem: DetailsPriceInfoViewItem,
            newItem: DetailsPriceInfoViewItem
        ) =
            oldItem == newItem
    }
}
