/*
 * Shows the card's detail rows in a vertical list driven by the activity-scoped view model.
 * doBindings gives the view model to the layout and to the adapter, then passes each non-empty
 * detail list it observes to the adapter while the fragment's view lifecycle is active.
 */
package com.calvedex.app.luxembourg_card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.calvedex.app.common.BaseFragment
import com.calvedex.app.luxembourg_card.databinding.FragmentCardDetailsBinding
import com.calvedex.app.presentation.luxembourg_card.LuxembourgCardViewModel

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CardDetailsFragment : BaseFragment<LuxembourgCardViewModel, FragmentCardDetailsBinding>() {

    private var binding: FragmentCardDetailsBinding? = null
    /**
     * Scoped to the activity, so other fragments of that activity share the same instance and
     * detail items.
     */
    override val viewModel: LuxembourgCardViewModel by activityViewModel()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCardDetailsBinding {
        // The view is not attached to the container here; the fragment framework adds the returned
        // view itself.
        return FragmentCardDetailsBinding.inflate(inflater, container, false)
    }

    override fun doBindings(binding: FragmentCardDetailsBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        this.binding = binding

        binding.viewModel = viewModel

        val adapter = DetailsAdapter(this, viewModel)

        binding.lbDetailsRecyclerview.adapter = adapter

        binding.lbDetailsRecyclerview.layoutManager = LinearLayoutManager(context)

        // Only replace the adapter contents when there is something to show
        viewModel.detailItems.observe(viewLifecycleOwner) { list ->
            if (list != null && list.isNotEmpty()) {
                adapter.submitList(list)
            }
        }
    }
}
