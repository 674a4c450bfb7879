/*
 * Shows a full-screen dialog with a transparent window background and a single okay button that
 * dismisses it. Callers create it through getDialog and can pass the companion tag when showing
 * it. The binding is inflated and the button listener attached in onCreateView. The window is
 * resized to fill the screen and centered each time the fragment resumes.
 */
package com.calvedex.app.home.challenges

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.calvedex.app.home.R
import com.calvedex.app.home.databinding.DialogChallengeAuthErrorBinding

class ChallengeAuthErrorDialogFragment : DialogFragment() {

    /**
     * Null until onCreateView inflates the layout; setupOkayButton reads it, so it must run after
     * the assignment.
     */
    private var dialogBinding: DialogChallengeAuthErrorBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialogBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_challenge_auth_error,
            container,
            false
        )

        return dialogBinding?.let { binding ->
            setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            dialog?.setCancelable(true)
            binding.lifecycleOwner = viewLifecycleOwner
            setupOkayButton()

            binding.root
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the full-screen size and centering are reapplied whenever the
        // dialog returns to the foreground.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    private fun setupOkayButton() {
        dialogBinding?.okayButton?.setOnClickListener {
            dialog?.dismiss()
        }
    }

    companion object {
        const val CHALLENGE_AUTH_ERROR_DIALOG_FRAGMENT_TAG = "auth_error_dialog_fragment"

        fun getDialog(): ChallengeAuthErrorDialogFragment {
            return ChallengeAuthErrorDialogFragment()
        }
    }
}
