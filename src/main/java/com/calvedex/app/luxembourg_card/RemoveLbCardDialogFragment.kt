/*
 * Asks the user to confirm removing the card and reports the answer to the caller through the
 * Fragment Result API. Approving posts a Bundle with RESULT_KEY_REMOVED set to true under
 * REQUEST_KEY. Declining, or tapping the backdrop, only dismisses and posts nothing. The caller
 * must register a result listener for REQUEST_KEY to hear the answer. onStart stretches the window
 * to full screen on a transparent background.
 */
package com.calvedex.app.luxembourg_card

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.calvedex.app.luxembourg_card.databinding.DialogRemoveLbCardBinding

class RemoveLbCardDialogFragment : DialogFragment() {
    private var dialogBinding: DialogRemoveLbCardBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If inflation yields null, no view is returned.
        dialogBinding = DataBindingUtil.inflate<DialogRemoveLbCardBinding>(
            inflater, R.layout.dialog_remove_lb_card, container, false
        ) ?: return null

        // A transparent window background means only the layout itself is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogBinding?.removeLbCardApproveButton?.setOnClickListener {
            // The result is posted before dismiss, so the listener receives it even though the
            // dialog closes right after.
            setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY_REMOVED to true))
            dismiss()
        }
        dialogBinding?.removeLbCardDeclineButton?.setOnClickListener { dismiss() }

        setStyle(STYLE_NO_FRAME, android.R.style.Theme)

        return dialogBinding?.root
    }

    override fun onStart() {
        super.onStart()

        // This is set in onStart because the dialog window only exists at that point; MATCH_PARENT
        // fills the screen.
        dialog?.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only taps on the root view itself dismiss here; buttons with their own listeners consume
        // their taps.
        view.setOnClickListener { dismiss() }
    }

    companion object {
        /**
         * The tag to pass when showing the dialog, so the caller can find it again in the fragment
         * manager.
         */
        const val REMOVE_LB_CARD_DIALOG_FRAGMENT_TAG = "remove_lb_card_dialog_fragment"

        const val REQUEST_KEY = "removeLbCardRequest"
        const val RESULT_KEY_REMOVED = "result_removed"

        /**
         * Returns a new instance with an empty arguments Bundle.
         */
        fun getDialog(): RemoveLbCardDialogFragment {
            val fragment = RemoveLbCardDialogFragment()

            val arguments = Bundle()

            fragment.arguments = arguments

            return fragment
        }
    }
}
