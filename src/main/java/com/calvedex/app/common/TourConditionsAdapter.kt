/*
 * Shows TourConditionViewModel items by handing each one to a data-bound TourConditionItemBinding,
 * so the layout's binding expressions fill the views rather than this adapter. DiffCallback tells
 * ListAdapter which rows to keep, move or rebind when a new list is submitted.
 */
package com.calvedex.app.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.app.common.databinding.TourConditionItemBinding
import com.calvedex.app.presentation.tour.TourConditionViewModel

class TourConditionsAdapter :
    ListAdapter<TourConditionViewModel, TourConditionsAdapter.TourConditionViewHolder>(DiffCallback) {

    class TourConditionViewHolder(val binding: TourConditionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TourConditionViewHolder {
        val binding = TourConditionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TourConditionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TourConditionViewHolder, position: Int) {
        // Only the binding variable is set here, and the layout's expressions read from that view
        // model when the bindings run.
        holder.binding.viewModel = getItem(position)
    }

    /**
     * The title serves as identity, so two conditions that share a title are treated as the same
     * row. A changed description alone causes a rebind, while a changed title is handled as a
     * removal plus an insertion.
     */
    object DiffCallback : DiffUtil.ItemCallback<TourConditionViewModel>() {
        override fun areItemsTheSame(oldItem: TourConditionViewModel, newItem: TourConditionViewModel): Boolean =
            oldItem.condition.title == newItem.condition.title

        override fun areContentsTheSame(oldItem: TourConditionViewModel, newItem: TourConditionViewModel): Boolean =
            oldItem.condition.title == newItem.condition.title &&
                    oldItem.condition.description == newItem.condition.description
    }
}
