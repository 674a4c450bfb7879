/*
 * Shows one row per transport type with its duration by handing each view model to a data-bound
 * layout. Items match only when they are equal. Contents are compared on duration text and
 * transport type alone, and only for pairs already matched as items.
 */
package com.calvedex.app.poi_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.app.poi_detail.databinding.ConnectionTypeDurationBinding
import com.calvedex.app.presentation.poi_detail.ConnectionTypeDurationViewModel

class ConnectionTypeDurationsAdapter :
    ListAdapter<ConnectionTypeDurationViewModel, ConnectionTypeDurationsAdapter.ConnectionTypeDurationViewHolder>(
        DiffCallback) {

    class ConnectionTypeDurationViewHolder(
        val binding: ConnectionTypeDurationBinding
    ) : RecyclerView.ViewHolder(binding.root)

    object DiffCallback : DiffUtil.ItemCallback<ConnectionTypeDurationViewModel>() {
        override fun areItemsTheSame(
            oldItem: ConnectionTypeDurationViewModel,
            newItem: ConnectionTypeDurationViewModel,
        ): Boolean {
            // DiffUtil runs the contents check only when this returns true, so identity here
            // decides whether a row is moved or replaced.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ConnectionTypeDurationViewModel,
            newItem: ConnectionTypeDurationViewModel,
        ): Boolean {
            // Any other field of the view model is ignored when deciding whether to rebind.
            return oldItem.durationText == newItem.durationText &&
                    oldItem.transportType == newItem.transportType
        }
    }

    override fun onBindViewHolder(holder: ConnectionTypeDurationViewHolder, position: Int) {
        // Setting the binding variable is the whole bind; the layout reads the duration and
        // transport type itself.
        holder.binding.viewModel = getItem(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ConnectionTypeDurationViewHolder {
        val binding = ConnectionTypeDurationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ConnectionTypeDurationViewHolder(binding)
    }
}
