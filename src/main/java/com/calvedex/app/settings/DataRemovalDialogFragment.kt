/*
 * Shows a data removal confirmation dialog whose title and message come from the arguments that
 * getDialog builds. Tapping confirm publishes a fragment result under REQUEST_KEY with
 * RESULT_KEY_CONFIRMED set to true, then dismisses. Cancel, or a back press on this cancelable
 * dialog, dismisses without sending any result, so listeners only ever receive confirmations.
 */
package com.calvedex.app.settings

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
import com.calvedex.app.settings.databinding.DialogDataRemovalBinding

private const val ARG_TITLE = "arg_title"
private const val ARG_MESSAGE = "arg_message"

class DataRemovalDialogFragment : DialogFragment() {

  private var title: String? = null
  private var message: String? = null

  private var dialogBinding: DialogDataRemovalBinding? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    title = arguments?.getString(ARG_TITLE)
    message = arguments?.getString(ARG_MESSAGE)
    // If either argument is missing, for example when the fragment was created without getDialog,
    // the dialog dismisses itself instead of showing empty text.
    if (title == null || message == null) {
      dismissAllowingStateLoss()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val binding = DataBindingUtil.inflate<DialogDataRemovalBinding>(
        inflater, R.layout.dialog_data_removal, container, false, null) ?: return null
    dialogBinding = binding

    // Clearing the window background leaves only the inflated layout visible.
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog?.setCancelable(true)
    // This ties binding updates to the view lifecycle rather than to the fragment's.
    dialogBinding?.lifecycleOwner = viewLifecycleOwner

    setupTitle()
    setupMessage()
    setupConfirmButton()
    setupCancelButton()

    return dialogBinding?.root
  }

  private fun setupTitle() {
    dialogBinding?.title?.text = title
  }

  private fun setupMessage() {
    dialogBinding?.description?.text = message
  }

  private fun setupConfirmButton() {
    dialogBinding?.confirmButton?.setOnClickListener {
      setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY_CONFIRMED to true))
      dialog?.dismiss()
    }
  }

  private fun setupCancelButton() {
    dialogBinding?.cancelButton?.setOnClickListener { dialog?.dismiss() }
  }

  override fun onStart() {
    super.onStart()
    // The window is sized to match the screen in both directions and centered. This is done in
    // onStart, where the dialog window already exists.
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    dialog?.window?.setGravity(Gravity.CENTER)
    setStyle(STYLE_NO_FRAME, android.R.style.Theme)
  }

  companion object {
    const val REQUEST_KEY = "dataRemovalRequest"
    const val RESULT_KEY_CONFIRMED = "result_confirmed"

    const val REQUEST_DATA_REMOVAL_DIALOG_FRAGMENT_TAG = "request_data_removal_dialog_fragment"

    /**
     * The non-null title and message go into arguments so that they survive recreation and pass
     * the check in onCreate.
     */
    fun getDialog(title: String, message: String) =
        DataRemovalDialogFragment().apply {
          arguments = Bundle().apply {
            putString(ARG_TITLE, title)
            putString(ARG_MESSAGE, message)
          }
        }
  }
}
