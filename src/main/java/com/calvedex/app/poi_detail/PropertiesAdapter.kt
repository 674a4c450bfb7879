/*
 * Shows property item view models in a RecyclerView, inflating one data-bound row per item. When a
 * new list is submitted, DiffCallback compares it with the old one so only changed rows are
 * rebound.
 */
package com.calvedex.app.poi_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.app.poi_detail.databinding.PropertyItemBinding
import com.calvedex.app.presentation.poi_detail.PropertyItemViewModel

class PropertiesAdapter :
    ListAdapter<PropertyItemViewModel, PropertiesAdapter.PropertyViewHolder>(DiffCallback) {

    class PropertyViewHolder(val binding: PropertyItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    object DiffCallback : DiffUtil.ItemCallback<PropertyItemViewModel>() {
        override fun areContentsTheSame(
            oldItem: PropertyItemViewModel,
            newItem: PropertyItemViewModel
        ): Boolean {
            // Compares the items' current text values, so two rows with the same text count as
            // unchanged and are not rebound.
            return oldItem.text.value == newItem.text.value
        }

        override fun areItemsTheSame(
            oldItem: PropertyItemViewModel,
            newItem: PropertyItemViewModel
        ): Boolean {
            return oldItem == newItem
        }

    }

    override fun onBindViewHolder(holder: PropertyViewHolder, position: Int) {
        // Hands the item to the row's binding, which fills the views from it.
        holder.binding.viewModel = getItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropertyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView adds the row view itself.
        val itemBinding = PropertyItemBinding.inflate(inflater, parent, false)
        return PropertyViewHolder(itemBinding)
    }
}
