/*
 * Renders payment and price entries with three row layouts, chosen by each item's PaymentInfoType.
 * Group rows hold a nested PaymentInfoAdapter for their details, so the entries can nest to any
 * depth. getItemViewType turns the type into its enum ordinal, and onCreateViewHolder maps that
 * ordinal back to a holder class. onBindViewHolder then dispatches on the holder class.
 * DiffCallback treats equal data-class items as the same item.
 */
package com.calvedex.app.poi_detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calvedex.app.poi_detail.databinding.PriceItemCheckmarkBinding
import com.calvedex.app.poi_detail.databinding.PriceItemGroupBinding
import com.calvedex.app.poi_detail.databinding.PriceItemNormalBinding

import java.security.InvalidParameterException

class PaymentInfoAdapter :
    ListAdapter<PaymentInfoAdapter.PaymentInfoItem, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * description is read only by NORMAL rows, showGap only by CHECKMARK rows, and details only by
     * GROUP rows.
     */
    data class PaymentInfoItem(
        val text: String,
        val description: String?,
        val type: PaymentInfoType,
        val showGap: Boolean,
        val details: List<PaymentInfoItem>?,
    )

    /**
     * The ordinals of these constants serve as view-type numbers, and onCreateViewHolder maps them
     * back the same way.
     */
    enum class PaymentInfoType {
        GROUP,
        NORMAL,
        CHECKMARK
    }

    class CheckmarkViewHolder(val binding: PriceItemCheckmarkBinding) :
        RecyclerView.ViewHolder(binding.root)

    class GroupViewHolder(val binding: PriceItemGroupBinding) :
        RecyclerView.ViewHolder(binding.root)

    class NormalViewHolder(val binding: PriceItemNormalBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int {
        /**
         * For example, CHECKMARK has ordinal 2, so the view type is 2 and a CheckmarkViewHolder is
         * created.
         */
        return getItem(position).type.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = getItem(position)

        when (holder) {
            is GroupViewHolder -> {
                holder.binding.priceGroupTitle.text = item.text
                // A fresh nested adapter is created on every bind, and it renders the details
                // recursively with these same rules.
                val adapter = PaymentInfoAdapter()
                holder.binding.priceGroupDetailsList.adapter = adapter
                // toList passes a new list to the nested adapter. Null details give
                // submitList(null), which leaves the nested list empty.
                adapter.submitList(item.details?.toList())
            }
            is NormalViewHolder -> {
                // Text "Cash" with description "weekdays" shows "Cash\nweekdays". Blank text shows
                // just "weekdays", without a newline. A null or blank description shows just
                // "Cash".
                holder.binding.text.text = item.text + if (!item.description.isNullOrBlank()) (if (item.text.isNotBlank()) "\n" else "") + item.description else ""
            }
            is CheckmarkViewHolder -> {
                holder.binding.text.text = item.text
                // GONE hides the spacer and also removes the space it would take up.
                holder.binding.spacer.visibility = if (item.showGap) View.VISIBLE else View.GONE
            }
            else -> {
                // This branch is reached only by holders that onCreateViewHolder does not create.
                throw InvalidParameterException("PaymentInfoAdapter.onBindViewHolder wrong type")
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            PaymentInfoType.GROUP.ordinal -> GroupViewHolder(
                PriceItemGroupBinding.inflate(inflater, parent, false)
            )
            PaymentInfoType.NORMAL.ordinal -> NormalViewHolder(
                PriceItemNormalBinding.inflate(inflater, parent, false)
            )
            PaymentInfoType.CHECKMARK.ordinal -> CheckmarkViewHolder(
                PriceItemCheckmarkBinding.inflate(inflater, parent, false)
            )
            else -> {
                throw InvalidParameterException("PaymentInfoAdapter.onCreateViewHolder wrong type")
            }
        }

    }

    object DiffCallback : DiffUtil.ItemCallback<PaymentInfoItem>() {

        override fun areItemsTheSame(oldItem: PaymentInfoItem, newItem: PaymentInfoItem): Boolean {
            // Data-class equality compares all five fields, including the details list.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: PaymentInfoItem, newItem: PaymentInfoItem): Boolean {
            // DiffUtil calls this only for pairs that areItemsTheSame accepted. Only text is
            // compared.
            return oldItem.text == newItem.text
        }

    }

}
