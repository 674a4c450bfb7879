/*
 * Shows each bike rental entry as a row with its name and a price label, where special price
 * values pick the label instead of a formatted amount. The diff callback uses full equality for
 * both checks, and strings are looked up through the fragment at bind time.
 */
package com.calvedex.app.poi_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.app.entities.currency.CurrencyFormatter
import com.calvedex.app.poi_detail.databinding.BikeRentalSectionEntryBinding

/**
 * A price of exactly -1.0 marks the entry as free; the when below matches it before any
 * formatting.
 */
private const val PRICE_FREE = -1.0

/**
 * A price of exactly 0.0 means no price is known, so the label is cleared instead of showing a
 * zero amount.
 */
private const val PRICE_NOT_AVAILABLE = 0.0

internal class BikeRentalSectionEntriesAdapter(
    private val fragment: Fragment,
    private val currencyFormatter: CurrencyFormatter
) : ListAdapter<BikeRentalSectionEntry, RecyclerView.ViewHolder>(DiffCallback) {

    class BikeRentalSectionEntryViewHolder(
        val binding: BikeRentalSectionEntryBinding
    ) : RecyclerView.ViewHolder(binding.root)

    object DiffCallback : DiffUtil.ItemCallback<BikeRentalSectionEntry>() {
        override fun areItemsTheSame(
            oldItem: BikeRentalSectionEntry,
            newItem: BikeRentalSectionEntry
        ): Boolean {
            // Identity is full equality, so an entry whose price changes is treated as removed and
            // re-added, not updated in place.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: BikeRentalSectionEntry,
            newItem: BikeRentalSectionEntry
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BikeRentalSectionEntryViewHolder)?.apply {
            binding.apply {
                val bikeRentalSectionEntry = getItem(position) ?: return
                leadingIcon.contentDescription = fragment.getString(R.string.cd_available)
                name.text = bikeRentalSectionEntry.name
                // Example: -1.0 shows the free text, 0.0 or null clears the label, and 2.5 is
                // passed to the currency formatter and put into the price template.
                price.text = when (bikeRentalSectionEntry.price) {
                    PRICE_FREE -> {
                        fragment.getString(R.string.discount_free)
                    }

                    PRICE_NOT_AVAILABLE -> {
                        null
                    }

                    null -> {
                        null
                    }

                    else -> {
                        fragment.getString(
                            R.string.poi_bike_rental_section_entry_price,
                            currencyFormatter.format(bikeRentalSectionEntry.price)
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = BikeRentalSectionEntryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return BikeRentalSectionEntryViewHolder(binding)
    }
}
