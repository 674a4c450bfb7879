/*
 * Shows a full-screen booking fallback dialog with a transparent background. Tapping its button or
 * any part of its root view closes it. onCreateView inflates the data-bound layout and wires the
 * button, onViewCreated adds the root tap handler, and onResume stretches the window to fill the
 * screen. Callers take a new instance from the companion and show it under the companion tag.
 */
package com.calvedex.app.common.booking

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.calvedex.app.common.R
import com.calvedex.app.common.databinding.DialogBookingFallbackBinding

class BookingFallbackDialogFragment : DialogFragment() {

    private var dialogBinding: DialogBookingFallbackBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = DataBindingUtil.inflate<DialogBookingFallbackBinding>(
            inflater,
            R.layout.dialog_booking_fallback, container, false
        )
        // If inflation gives no binding, no view is returned and no listeners are set.
        return if (view == null) {
            null
        } else {
            dialogBinding = view
            setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            view.bookingFallbackButton?.setOnClickListener {
                dismiss()
            }
            view.root
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs in onResume, after the dialog window exists and is shown, so the match-parent
        // size applies to the live window.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val BOOKING_FALLBACK_DIALOG_FRAGMENT_TAG = "booking_fallback_dialog_fragment"
        /**
         * Each read of this property builds a new fragment; it never returns a shared instance.
         */
        val dialog: BookingFallbackDialogFragment
            get() =
                BookingFallbackDialogFragment()
    }
}
