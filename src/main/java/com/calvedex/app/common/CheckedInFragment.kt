/*
 * Shows a confirmation screen after a check-in, using the Challenge passed as a navigation
 * argument. doBindings stores the binding first, and only then builds the message and the dismiss
 * button, which both read that binding. The message splits a template string at its placeholder
 * and styles the challenge score apart from the text around it. Each resume also reports this
 * screen to the activity's MainViewModel.
 */
package com.calvedex.app.common

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.calvedex.app.common.databinding.FragmentCheckedInBinding
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.presentation.common.CheckedInViewModel
import com.calvedex.app.presentation.main.MainViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckedInFragment : BaseFragment<CheckedInViewModel, FragmentCheckedInBinding>() {

    /**
     * This is assigned in doBindings, and setupDescription and setupDismissButton read it. Calling
     * either of them earlier would throw.
     */
    private lateinit var binding: FragmentCheckedInBinding

    private val args: CheckedInFragmentArgs by navArgs()

    override val viewModel: CheckedInViewModel by viewModel()
    /**
     * This is scoped to the activity, so the navigation report reaches the view model shared with
     * the rest of the app.
     */
    private val mainViewModel: MainViewModel by activityViewModel()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCheckedInBinding {
        return FragmentCheckedInBinding.inflate(inflater)
    }

    override fun doBindings(binding: FragmentCheckedInBinding, savedInstanceState: Bundle?) = with(binding) {
        super.doBindings(binding, savedInstanceState)
        this@CheckedInFragment.binding = this@with

        setupDescription()
        setupDismissButton()
    }

    private fun setupDescription() {
        val rawDescription = getString(R.string.checked_in_message)
        // The split uses the literal placeholder text, so the template is never formatted. For
        // example, "A %1$s B" gives "A " and " B", and the score goes between them. With no
        // placeholder there is only one part, and the score is added at the end. Any text after a
        // second placeholder is dropped.
        val parts = rawDescription.split("%1\$s")

        val checkedInMessage = binding.checkedInMessage
        val ssb = SpannableStringBuilder()

        parts.getOrNull(0)?.also { part ->
            val style = TextAppearanceSpan(context, R.style.checkedInMessage)
            // Each span runs from the length before the append to the length after it, so it
            // covers only the piece just added.
            val start = ssb.length
            ssb.append(part)
            ssb.setSpan(style, start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        run {
            val style = TextAppearanceSpan(context, R.style.checkedInMessageHighlight)
            val start = ssb.length
            ssb.append(
                args.challenge.score.toString()
            )
            ssb.setSpan(style, start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        parts.getOrNull(1)?.also { part ->
            val style = TextAppearanceSpan(context, R.style.checkedInMessage)
            val start = ssb.length
            ssb.append(part)
            ssb.setSpan(style, start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // This sets an immutable copy of the builder.
        checkedInMessage.text = SpannedString(ssb)
    }

    private fun setupDismissButton() {
        binding.dismissButton.setOnClickListener {
            viewModel.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so coming back to this screen reports it
        // again.
        mainViewModel.onNavigation(NavigationTarget.CheckedIn(challenge = args.challenge))
    }
}
