/*
 * Full-screen yes/no dialog whose prompt and button labels come from arguments set by getDialog.
 * onCreate reads them and dismisses if any is missing, and onCreateView binds them. Every close
 * path posts a Boolean under REQUEST_KEY through the fragment result API and then dismisses: true
 * for the positive button, false for the negative button or a tap on the root view.
 */
package com.calvedex.app.common.util

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.calvedex.app.common.R
import com.calvedex.app.common.databinding.DialogConfirmationBinding

class ConfirmationDialogFragment : DialogFragment() {

    private lateinit var dialogBinding: DialogConfirmationBinding

    private var prompt: String? = null
    private var positiveButtonText: String? = null
    private var negativeButtonText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        prompt = arguments?.getString(ARG_PROMPT)
        positiveButtonText = arguments?.getString(ARG_POSITIVE_TEXT)
        negativeButtonText = arguments?.getString(ARG_NEGATIVE_TEXT)

        // All three texts are required. dismissAllowingStateLoss lets the dialog close itself even
        // after state was saved.
        if (prompt == null || positiveButtonText == null || negativeButtonText == null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A null binding means no view is created.
        dialogBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_confirmation, container, false, null)
            ?: return null

        // A transparent window background leaves only the layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogBinding.also { binding ->
            binding.dialogPrompt.text = prompt
            binding.positiveButton.text = positiveButtonText
            binding.negativeButton.text = negativeButtonText

            binding.positiveButton.setOnClickListener {
                sendResultAndDismiss(true)
            }

            binding.negativeButton.setOnClickListener {
                sendResultAndDismiss(false)
            }
        }

        setStyle(STYLE_NO_FRAME, android.R.style.Theme)

        return dialogBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Filling the screen lets the root view's click listener catch taps around the content.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Root-view clicks not handled by a child count as a negative answer.
        view.setOnClickListener { sendResultAndDismiss(false) }
    }

    /**
     * Callers read the Boolean under RESULT_KEY_POSITIVE from the result posted for REQUEST_KEY.
     */
    private fun sendResultAndDismiss(result: Boolean) {
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(RESULT_KEY_POSITIVE to result)
        )
        dismiss()
    }

    companion object {
        const val CONFIRMATION_DIALOG_FRAGMENT_TAG = "confirmation_dialog_fragment"
        const val REQUEST_KEY = "confirmationRequest"
        const val RESULT_KEY_POSITIVE = "result_positive"

        /**
         * Arguments survive fragment recreation, so the texts are restored after configuration
         * changes.
         */
        fun getDialog(prompt: String, positiveButtonText: String, negativeButtonText: String): ConfirmationDialogFragment {
            val args = Bundle()
            args.putString(ARG_PROMPT, prompt)
            args.putString(ARG_POSITIVE_TEXT, positiveButtonText)
            args.putString(ARG_NEGATIVE_TEXT, negativeButtonText)
            val fragment = ConfirmationDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
