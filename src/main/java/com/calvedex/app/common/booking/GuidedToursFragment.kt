/*
 * Shows the guided tours booking page. It binds GuidedToursViewModel to its layout and watches the
 * view model's showDialogCommand to tell the user when reservation is not available.
 */
package com.calvedex.app.common.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.calvedex.app.common.BaseFragment
import com.calvedex.app.common.R
import com.calvedex.app.common.databinding.FragmentGuidedToursBinding
import com.calvedex.app.common.util.InfoDialogFragment
import com.calvedex.app.presentation.command.observe
import com.calvedex.app.presentation.poi_detail.GuidedToursViewModel

class GuidedToursFragment(override val viewModel: GuidedToursViewModel) : BaseFragment<GuidedToursViewModel, FragmentGuidedToursBinding>() {
    private lateinit var binding: FragmentGuidedToursBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGuidedToursBinding = FragmentGuidedToursBinding.inflate(inflater, container, false)

    override fun doBindings(binding: FragmentGuidedToursBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        this.binding = binding
        binding.viewModel = viewModel
        binding.lifecycleOwner = this.viewLifecycleOwner

        // Only a true value acts: it shows a new InfoDialogFragment with the
        // reservation-not-available text through the parent fragment manager; false is ignored.
        observe(viewModel.showDialogCommand) { showDialogCommand ->
            if (showDialogCommand) {
                val message: String = this.getString(R.string.reservation_not_available)
                val dialog: InfoDialogFragment = InfoDialogFragment.getDialog(message)
                dialog.show(parentFragmentManager, "info_dialog_fragment")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-measures the page whenever it resumes; binding must already have been set by
        // doBindings.
        binding.root.requestLayout()
    }
}
