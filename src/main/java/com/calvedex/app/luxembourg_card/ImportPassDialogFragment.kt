/*
 * Shows a full-screen dialog with a transparent background where the user enters a redeem code.
 * Pressing the import button logs the submit through ImportPassViewModel, posts the entered text
 * as a fragment result and dismisses the dialog; tapping elsewhere on the root view only dismisses
 * it.
 */
package com.calvedex.app.luxembourg_card

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.calvedex.app.luxembourg_card.databinding.DialogImportLbCardBinding
import com.calvedex.app.presentation.luxembourg_card.ImportPassViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ImportPassDialogFragment : DialogFragment() {
    companion object {
        /**
         * Results are sent under this request key, with the code stored under
         * RESULT_KEY_REDEEM_CODE, and reach a listener registered for the same key.
         */
        const val REQUEST_KEY = "importDialogRequest"
        const val RESULT_KEY_REDEEM_CODE = "result_redeem_code"
        const val IMPORT_DIALOG_FRAGMENT_TAG = "import_dialog_fragment"

        fun getDialog() : ImportPassDialogFragment {
            val args = Bundle()
            val fragment = ImportPassDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var dialogBinding: DialogImportLbCardBinding? = null

    private val importPassViewModel: ImportPassViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.dialogBinding = DataBindingUtil.inflate<DialogImportLbCardBinding>(inflater, R.layout.dialog_import_lb_card, container, false)
        this.dialogBinding?.let{ binding ->
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding.lbCardImportButton?.setOnClickListener {
                // Any text is sent, even an empty string; only a null text skips the result, and
                // the dialog is dismissed in both cases.
                dialogBinding?.lbCardImportEditText?.text?.toString()?.let{ redeemCode ->
                    importPassViewModel.logLuxCardImportSubmit()
                    setFragmentResult(REQUEST_KEY, bundleOf(Pair(RESULT_KEY_REDEEM_CODE, redeemCode)))
                }
                dismiss()
            }
        }
        return dialogBinding?.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, and this stretches it to fill the screen with its
        // content centred.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the root view dismisses the dialog
        view.setOnClickListener { dismiss() }
        setStyle(STYLE_NO_FRAME, android.R.style.Theme);
    }
}
