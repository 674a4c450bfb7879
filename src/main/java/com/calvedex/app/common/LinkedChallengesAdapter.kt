/*
 * Lists Challenge items, one row each. Rendering is left to the row layout's data binding
 * variable. Each row's button sends its challenge to the OnChallengeClickListener given at
 * construction. DiffCallback uses the id as identity and compares only three text fields for
 * content.
 */
package com.calvedex.app.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.app.common.databinding.ItemLinkedChallengeBinding
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.presentation.home.challenges.OnChallengeClickListener

class LinkedChallengesAdapter(
    val clickListener: OnChallengeClickListener
) : ListAdapter<Challenge, LinkedChallengesAdapter.LinkedChallengeViewHolder>(DiffCallback) {

    override fun onBindViewHolder(holder: LinkedChallengeViewHolder, position: Int) {
        val item = getItem(position)
        // Setting the binding variable lets the layout expressions fill the row, so no views are
        // set here by hand.
        holder.binding.item = item

        // The listener captures the item bound at this position and is replaced on every bind.
        holder.binding.linkedChallengeButton.setOnClickListener {
            clickListener.onChallengeClicked(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LinkedChallengeViewHolder {
        return LinkedChallengeViewHolder(
            ItemLinkedChallengeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class LinkedChallengeViewHolder(val binding: ItemLinkedChallengeBinding) :
        RecyclerView.ViewHolder(binding.root)

    object DiffCallback : DiffUtil.ItemCallback<Challenge>() {
        override fun areItemsTheSame(oldItem: Challenge, newItem: Challenge): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Only title, subTitle and shortDescription are compared. For example, a challenge with
         * the same id and the same three texts but other changed fields is not bound again, and
         * the row keeps its earlier item.
         */
        override fun areContentsTheSame(oldItem: Challenge, newItem: Challenge): Boolean {
            return (oldItem.title == newItem.title
                    && oldItem.subTitle == newItem.subTitle
                    && oldItem.shortDescription == newItem.shortDescription)
        }
    }
}
