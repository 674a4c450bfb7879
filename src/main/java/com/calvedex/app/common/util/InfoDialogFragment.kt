/*
 * Full-screen dialog showing one text passed as an argument by getDialog. It dismisses itself in
 * onCreate when the text is missing, and binds the text and a close button in onCreateView. A
 * close-button tap or a tap on the root view posts RESULT_KEY_DISMISSED = true under REQUEST_KEY
 * before dismissing.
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
import com.calvedex.app.common.databinding.DialogInfoBinding

class InfoDialogFragment : DialogFragment() {

    private lateinit var dialogBinding: DialogInfoBinding

    private var text: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        text = arguments?.getString(ARG_TEXT)

        // Without text the dialog closes itself. dismissAllowingStateLoss avoids failing if state
        // has already been saved.
        if (text == null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialogBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_info, container, false, null)
            ?: return null

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The ?. calls skip any view the binding reports as null, such as one absent from a layout
        // variant.
        dialogBinding.also { binding ->
            binding.importErrorButton?.setOnClickListener {
                onCloseClick(it)
            }
            binding.infoDialogText?.text = text
        }

        return dialogBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Filling the screen lets the root view's click listener catch taps around the dialog
        // content.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This posts the same result as the close button, so a caller sees one outcome however the
        // dialog was closed.
        view.setOnClickListener {
            setFragmentResult(
                REQUEST_KEY,
                bundleOf(RESULT_KEY_DISMISSED to true)
            )
            dismiss()
        }
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
    }

    private fun onCloseClick(view: View) {
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(RESULT_KEY_DISMISSED to true)
        )
        dismiss()
    }

    companion object {
        const val INFO_DIALOG_FRAGMENT_TAG = "info_dialog_fragment"
        const val REQUEST_KEY = "infoDialogRequest"
        const val RESULT_KEY_DISMISSED = "result_dismissed"

        /**
         * Arguments, unlike constructor parameters, are restored when the fragment is recreated.
         */
        fun getDialog(text: String): InfoDialogFragment {
            val args = Bundle()
            args.putString(ARG_TEXT, text)
            val fragment = InfoDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
