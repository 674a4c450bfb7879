/*
 * Shows opening-hours item view models as RecyclerView rows, and fills the list only while the
 * expanded callback reports an expanded state. onExpandChanged either submits the given list or
 * clears it. onCreateViewHolder inflates a data-binding row, and onBindViewHolder hands that row
 * its item view model. DiffCallback decides which rows changed, so submitted lists are diffed
 * against the current ones rather than redrawn.
 */
package com.calvedex.app.poi_detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calvedex.app.poi_detail.databinding.OpeningHoursItemBinding
import com.calvedex.app.presentation.poi_detail.OpeningHoursItemViewModel
import com.calvedex.app.presentation.poi_detail.OpeningHoursViewModel

class OpeningHourItemsAdapter :
    ListAdapter<OpeningHoursItemViewModel, OpeningHourItemsAdapter.OpeningHourItemsViewHolder>(DiffCallback),
    OpeningHoursViewModel.IExpandedChangedCallback {

    class OpeningHourItemsViewHolder(val binding: OpeningHoursItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: OpeningHourItemsViewHolder, position: Int) {

        /**
         * The layout reads everything it shows from the bound view model, so no other view setup
         * is done here.
         */
        holder.binding.viewModel = getItem(position)

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OpeningHourItemsViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding = OpeningHoursItemBinding.inflate(inflater, parent, false)
        return OpeningHourItemsViewHolder(binding)
    }

    override fun onExpandChanged(
        isExpanded: Boolean,
        openingHours: List<OpeningHoursItemViewModel>?
    ) {

        if (isExpanded) {
            // A null openingHours while expanded also clears the rows, because submitList(null)
            // empties the list.
            submitList(openingHours)
        }
        else {
            // Collapsing removes every row. Expanding again must supply the list anew.
            submitList(null)
        }

    }

    object DiffCallback : DiffUtil.ItemCallback<OpeningHoursItemViewModel>() {

        override fun areItemsTheSame(oldItem: OpeningHoursItemViewModel, newItem: OpeningHoursItemViewModel): Boolean {
            // Rows count as the same item only when the view models are equal by equals.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: OpeningHoursItemViewModel, newItem: OpeningHoursItemViewModel): Boolean {
            // Only the current values of timeText and titleText are compared. A change in any
            // other field does not cause a rebind.
            return oldItem.timeText.value == newItem.timeText.value && oldItem.titleText.value == newItem.titleText.value
        }

    }

}
