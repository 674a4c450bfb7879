/*
 * Lists bike rental sections, each with a clickable title, an expand icon and a nested list of its
 * entries. Each bind launches a collector in the section's own view-model scope that follows its
 * expanded flag. On every emission the collector redraws the icon, its description and click
 * handler, and rebuilds the nested adapter with either all entries or an empty list. The holder
 * keeps that job so the next bind can cancel it first. Sections are matched by name and compared
 * in full, and full equality ignores the expansion state.
 */
package com.calvedex.app.poi_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.app.entities.currency.CurrencyFormatter
import com.calvedex.app.poi_detail.databinding.BikeRentalSectionBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BikeRentalSectionsAdapter(
    private val fragment: Fragment,
    private val currencyFormatter: CurrencyFormatter,
) : ListAdapter<BikeRentalSection, RecyclerView.ViewHolder>(DiffCallback) {

    class BikeRentalSectionViewHolder(
        val binding: BikeRentalSectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Collector for the section currently bound to this holder; null until the first bind.
         */
        var collectJob: Job? = null
    }

    object DiffCallback : DiffUtil.ItemCallback<BikeRentalSection>() {
        override fun areItemsTheSame(
            oldItem: BikeRentalSection,
            newItem: BikeRentalSection
        ): Boolean {
            // Name is the identity key, so two sections with the same name, including both null,
            // count as the same item.
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(
            oldItem: BikeRentalSection,
            newItem: BikeRentalSection
        ): Boolean {
            // Data class equality covers name and entries only, so a toggle never marks content as
            // changed; the collector redraws expansion instead.
            return oldItem == newItem
        }
    }

    /**
     * Delegates unchanged to ListAdapter, which diffs the new list on a background thread before
     * dispatching updates.
     */
    override fun submitList(list: List<BikeRentalSection>?) {
        super.submitList(list)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BikeRentalSectionViewHolder)?.apply {
            binding.apply {
                val bikeRentalSection = getItem(position) ?: return

                sectionTitle.text = bikeRentalSection.name
                // The title and the expand icon both flip the same flag.
                sectionTitle.setOnClickListener {
                    bikeRentalSection.toggle()
                }

                // Collects in the section's own scope, not the view's lifecycle; each rebind
                // cancels the collector started for the previously bound section.
                collectJob?.cancel()
                // A state flow emits its current value first, so the icon and entries are drawn
                // right away on bind, not only after a toggle.
                collectJob = bikeRentalSection.viewModelScope.launch {
                    bikeRentalSection.isExpanded.collect { isExpanded ->
                        binding.apply {
                            sectionExpand.apply {
                                setImageResource(
                                    if (isExpanded) {
                                        R.drawable.ic_collapse
                                    } else {
                                        R.drawable.ic_expand
                                    }
                                )
                                contentDescription = fragment.getString(
                                    if (isExpanded) {
                                        R.string.cd_collapse
                                    } else {
                                        R.string.cd_expand
                                    }
                                )
                                setOnClickListener {
                                    bikeRentalSection.toggle()
                                }
                            }

                            // fragment.context is null while the fragment is detached; the nested
                            // list is then left as it was.
                            val context = fragment.context
                            if (context != null) {
                                sectionEntriesRv.apply {
                                    layoutManager = LinearLayoutManager(context)
                                    // A new layout manager and entries adapter are made on every
                                    // emission, and collapsing submits an empty list instead of
                                    // hiding the view.
                                    val adapter = BikeRentalSectionEntriesAdapter(
                                        fragment,
                                        currencyFormatter
                                    )
                                    this.adapter = adapter
                                    adapter.submitList(
                                        if (isExpanded) {
                                            bikeRentalSection.entries
                                        } else {
                                            emptyList()
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
                // No divider after the last entry
                val dividerItemDecoration = com.google.android.material.divider.MaterialDividerItemDecoration(binding.sectionEntriesRv.context, com.google.android.material.divider.MaterialDividerItemDecoration.VERTICAL).apply {
                    isLastItemDecorated = false
                }
                // The check stops repeated binds of a recycled holder from stacking dividers,
                // though a decoration object is still created on each bind.
                if (binding.sectionEntriesRv.itemDecorationCount == 0) {
                    binding.sectionEntriesRv.addItemDecoration(dividerItemDecoration)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = BikeRentalSectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return BikeRentalSectionViewHolder(binding)
    }
}
