/*
 * Shows the challenges screen as a list built from the view model's challenges, with an optional
 * header text taken from the activity-scoped remote config. doBindings stores the binding, applies
 * the top inset, sets up the adapter and observes the challenges. Each emission rebuilds the whole
 * list and submits it. The fragment is itself the click and map-click listener for every item:
 * locked challenges open an info dialog, and all others go through the view model. onResume
 * reports the Challenges target to the shared main view model.
 */
package com.calvedex.app.home.challenges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calvedex.app.common.BaseFragment
import com.calvedex.app.common.extensions.getInsets
import com.calvedex.app.common.util.InfoDialogFragment
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.challenges.ChallengeState
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.home.R
import com.calvedex.app.home.databinding.FragmentChallengesBinding
import com.calvedex.app.presentation.home.challenges.ChallengeItemViewModel
import com.calvedex.app.presentation.home.challenges.ChallengesViewModel
import com.calvedex.app.presentation.home.challenges.OnChallengeClickListener
import com.calvedex.app.presentation.home.challenges.OnChallengeMapClickListener
import com.calvedex.app.presentation.main.MainViewModel
import com.calvedex.app.presentation.state.observe
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChallengesFragment :
    BaseFragment<ChallengesViewModel, FragmentChallengesBinding>(),
    OnChallengeClickListener,
    OnChallengeMapClickListener {

    override val viewModel by viewModel<ChallengesViewModel>()
    /**
     * Assigned only in doBindings, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentChallengesBinding
    private val mainViewModel by activityViewModel<MainViewModel>()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChallengesBinding {
        return FragmentChallengesBinding.inflate(inflater, container, false)
    }

    override fun doBindings(
        binding: FragmentChallengesBinding,
        savedInstanceState: Bundle?
    ) {
        super.doBindings(binding, savedInstanceState)

        this.binding = binding
        this.binding.viewModel = viewModel

        // only the top inset is applied, as the root's top margin
        binding.root.getInsets { insets ->
            val root = binding.root
            // The root's parent must give it MarginLayoutParams, or this cast throws.
            val params = root.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = insets.top
            // Setting the params again makes the view lay out anew, so the new top margin takes
            // effect.
            root.layoutParams = params
        }

        // The method reference fits the listener's View parameter, which navigateBack ignores.
        binding.toolbar.setNavigationOnClickListener(::navigateBack)

        val adapter = ChallengesAdapter(
            ChallengeItemType.GRID_ITEM,
            binding.challengesRecyclerview
        )
        binding.challengesRecyclerview.adapter = adapter
        // The list is rebuilt on every emission: the header comes first if there is one, then one
        // item per challenge. A null challenge list gives a header-only or empty list.
        observe(viewModel.challenges) { challenges ->
            val result = mutableListOf<ChallengeItemViewModel>()

            // The config is read once per challenges emission, so a later config change shows only
            // after the next emission. Blank text, for example " ", adds no header.
            mainViewModel.remoteConfig.value?.challenges?.listInfoText
                ?.getValueByLanguage(getString(R.string.language_code))
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    result += ChallengeItemViewModel.Header(it, ::navigateToOnboarding)
                }

            // The fragment is passed twice, as the click listener and as the map-click listener.
            challenges
                ?.map { ChallengeItemViewModel.ChallengeItem(it, this, this) }
                ?.let(result::addAll)
            adapter.submitList(result)
        }
    }

    /**
     * Both branches yield Unit, so the expression body returns nothing useful.
     */
    override fun onChallengeClicked(challenge: Challenge) =
        if (challenge.state == ChallengeState.LOCKED) {
            InfoDialogFragment.getDialog(
                getString(R.string.locked_challenge_message_description)
            ).show(parentFragmentManager, "info_dialog_fragment")
        } else {
            viewModel.navigateToChallengeDetails(challenge)
        }

    override fun onChallengeMapClicked(challenge: Challenge) {
        viewModel.navigateToChallengeMap(challenge)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from details; nothing is reported when
        // navigationListener is null.
        mainViewModel.navigationListener?.onNavigation(NavigationTarget.Challenges)
    }

    private fun navigateBack(view: View) {
        viewModel.onNavigateBack()
    }

    private fun navigateToOnboarding() {
        viewModel.navigateToChallengeOnboarding()
    }
}
