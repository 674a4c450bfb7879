/*
 * Shows the discounts from a card's information as a vertical list. doBindings binds the view
 * model and attaches an LbCardDiscountsAdapter with a linear layout manager. It then submits rows
 * that generateDiscountItems builds from the discounts passed in, each row carrying the shared
 * geiosReservationCallback. onResume then re-measures the page.
 */
package com.calvedex.app.common.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvedex.app.common.BaseFragment
import com.calvedex.app.common.databinding.FragmentLbCardDiscountsBinding
import com.calvedex.app.entities.common.LuxembourgCardInformation
import com.calvedex.app.presentation.poi_detail.IGeiosReservationCallback
import com.calvedex.app.presentation.poi_detail.LbCardDiscountViewModel
import com.calvedex.app.presentation.poi_detail.LbCardDiscountsViewModel

class LbCardDiscountsFragment(override val viewModel: LbCardDiscountsViewModel, private val discounts: List<LuxembourgCardInformation.ServiceDiscount>, private val geiosReservationCallback: IGeiosReservationCallback) : BaseFragment<LbCardDiscountsViewModel, FragmentLbCardDiscountsBinding>() {
    /**
     * Assigned in doBindings and read by onResume, so doBindings must run first.
     */
    private lateinit var binding: FragmentLbCardDiscountsBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLbCardDiscountsBinding =
        FragmentLbCardDiscountsBinding.inflate(inflater, container, false)

    override fun doBindings(binding: FragmentLbCardDiscountsBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        this.binding = binding
        binding.viewModel = viewModel
        binding.lifecycleOwner = this.viewLifecycleOwner

        val lbCardDiscountsAdapter = LbCardDiscountsAdapter()

        binding.discountsRecyclerView.adapter = lbCardDiscountsAdapter
        binding.discountsRecyclerView.layoutManager = LinearLayoutManager(context)
        // The list is submitted once for each call of doBindings.
        lbCardDiscountsAdapter.submitList(generateDiscountItems())
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }

    /**
     * Builds one row for each discount that has both a service number and a title, keeping input
     * order; for example, three discounts where one lacks a title give two rows, and an empty list
     * gives no rows.
     */
    private fun generateDiscountItems(): List<LbCardDiscountViewModel> {
        val lbCardDiscountViewModels = mutableListOf<LbCardDiscountViewModel>()
        discounts.forEach { discount ->
            val serviceNumber = discount.serviceNumber
            val title = discount.title

            // Discounts missing either field are skipped rather than shown with blanks.
            if (serviceNumber != null && title != null) {
                lbCardDiscountViewModels.add(
                    LbCardDiscountViewModel(
                        title,
                        serviceNumber,
                        geiosReservationCallback
                    )
                )
            }
        }
        return lbCardDiscountViewModels
    }
}
