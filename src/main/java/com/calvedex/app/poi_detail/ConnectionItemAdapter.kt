/*
 * Shows connection steps by handing each step's view model to a data-bound layout, which renders
 * the fields itself. Items match only when they are equal. Contents are judged by line number,
 * transport type and arrow flag alone, and only for pairs that already matched as items.
 */
package com.calvedex.app.poi_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.app.poi_detail.databinding.ConnectionStepBinding
import com.calvedex.app.presentation.poi_detail.ConnectionStepViewModel

class ConnectionItemAdapter :
    ListAdapter<ConnectionStepViewModel, ConnectionItemAdapter.ConnectionStepViewHolder>(DiffCallback) {

    class ConnectionStepViewHolder(
        val binding: ConnectionStepBinding
    ) : RecyclerView.ViewHolder(binding.root)

    object DiffCallback : DiffUtil.ItemCallback<ConnectionStepViewModel>() {
        override fun areItemsTheSame(
            oldItem: ConnectionStepViewModel,
            newItem: ConnectionStepViewModel,
        ): Boolean {
            // DiffUtil calls areContentsTheSame only for pairs this returns true for, so the field
            // check below applies just to those pairs.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ConnectionStepViewModel,
            newItem: ConnectionStepViewModel,
        ): Boolean {
            // Fields left out of this check never trigger a rebind on their own.
            return oldItem.lineNumber == newItem.lineNumber &&
                    oldItem.transportType == newItem.transportType &&
                    oldItem.showArrow == newItem.showArrow
        }
    }

    override fun onBindViewHolder(
        holder: ConnectionStepViewHolder,
        position: Int,
    ) {
        // Setting the binding variable is the whole bind; the layout's expressions read the step's
        // fields.
        holder.binding.viewModel = getItem(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ConnectionStepViewHolder {
        val binding = ConnectionStepBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ConnectionStepViewHolder(binding)
    }
}
