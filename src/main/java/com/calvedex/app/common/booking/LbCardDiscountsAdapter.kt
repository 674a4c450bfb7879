/*
 * Shows LbCard discount rows in a RecyclerView, diffing submitted lists of LbCardDiscountViewModel
 * and binding each row's view model to its item layout.
 */
package com.calvedex.app.common.booking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.app.common.databinding.LbCardDiscountItemBinding
import com.calvedex.app.presentation.poi_detail.LbCardDiscountViewModel

internal class LbCardDiscountsAdapter :
    ListAdapter<LbCardDiscountViewModel, LbCardDiscountsAdapter.LbCardDiscountsViewHolder>(DiffCallback) {

    class LbCardDiscountsViewHolder(val binding: LbCardDiscountItemBinding) : RecyclerView.ViewHolder(binding.root)

    object DiffCallback : DiffUtil.ItemCallback<LbCardDiscountViewModel>() {
        override fun areItemsTheSame(oldItem: LbCardDiscountViewModel, newItem: LbCardDiscountViewModel): Boolean {
            // Rows count as the same item only when the view models are equal.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: LbCardDiscountViewModel, newItem: LbCardDiscountViewModel): Boolean {
            // Contents are compared only by the current value of discountText, so changes
            // elsewhere in the view model do not trigger a rebind.
            return oldItem.discountText.value == newItem.discountText.value
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LbCardDiscountsViewHolder {
        val binding = LbCardDiscountItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LbCardDiscountsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LbCardDiscountsViewHolder, position: Int) {
        // Binding sets only the view model on the row; no other state is kept in the holder.
        holder.binding.viewModel = getItem(position)
    }
}
