/*
 * Lists plain category names, one label per row. Each label's text comes from
 * addSeparatorIfNotLast, which receives the row's position and the last index so the final row can
 * be treated differently from the rest.
 */
package com.calvedex.app.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.app.common.databinding.OrderCategoryItemBinding
import com.calvedex.app.common.extensions.addSeparatorIfNotLast

class CategoryAdapter :
    ListAdapter<String, RecyclerView.ViewHolder>(CategoryAdapter.DiffCallback) {

    class CategoryItemViewHolder(val binding: OrderCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? CategoryItemViewHolder)?.binding?.let {
            it.label.text = getItem(position).addSeparatorIfNotLast(position, itemCount - 1)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = OrderCategoryItemBinding.inflate(LayoutInflater.from(parent.context))
        return CategoryItemViewHolder(binding)
    }

    /**
     * The string serves as both identity and content, so equal names count as the same row.
     */
    object DiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(
            oldItem: String,
            newItem: String
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: String,
            newItem: String
        ) = oldItem == newItem
    }
}
