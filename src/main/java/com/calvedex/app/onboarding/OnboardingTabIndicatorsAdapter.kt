/*
 * Renders the row of onboarding page indicator dots from a list of items and picks the selected or
 * default drawable for each. ListAdapter diffs each submitted list against the previous one with
 * DiffCallback. It matches dots by id and rebinds only those whose selection changed.
 */
package com.calvedex.app.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calvedex.app.onboarding.databinding.OnboardingTabIndicatorItemBinding

class OnboardingTabIndicatorsAdapter :
    ListAdapter<OnboardingTabIndicatorItem, RecyclerView.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createOnboardingTabIndicatorViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OnboardingTabIndicatorViewHolder) {
            holder.bind(position)
        }
    }

    private fun createOnboardingTabIndicatorViewHolder(parent: ViewGroup): OnboardingTabIndicatorViewHolder {
        val binding = OnboardingTabIndicatorItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return OnboardingTabIndicatorViewHolder(binding)
    }

    /**
     * For example, if a new list differs from the old one only in which id is selected, just the
     * two affected dots are rebound here.
     */
    private fun OnboardingTabIndicatorViewHolder.bind(position: Int) {
        getItem(position)?.let { indicator ->
            val drawableId = if (indicator.isSelected) {
                R.drawable.tab_indicator_selected
            } else {
                R.drawable.tab_indicator_default
            }

            binding.indicator.setImageResource(drawableId)
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<OnboardingTabIndicatorItem>() {

        override fun areItemsTheSame(
            oldItem: OnboardingTabIndicatorItem,
            newItem: OnboardingTabIndicatorItem
        ): Boolean {
            // Identity is the id alone, so a dot whose selection flips counts as the same item
            // changed, not as a removal and an insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: OnboardingTabIndicatorItem,
            newItem: OnboardingTabIndicatorItem
        ): Boolean {
            // Data-class equality compares both id and isSelected.
            return oldItem == newItem
        }

        /**
         * A non-null payload lets the default item animator reuse the same holder for a change
         * instead of cross-fading a copy. The payload itself is never read, because only the
         * two-argument onBindViewHolder is overridden.
         */
        override fun getChangePayload(oldItem: OnboardingTabIndicatorItem, newItem: OnboardingTabIndicatorItem): Any? {
            return Unit
        }
    }

    data class OnboardingTabIndicatorViewHolder(
        val binding: OnboardingTabIndicatorItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

}
