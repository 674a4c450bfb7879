/*
 * Shows a full-screen, frameless confirmation after a card purchase, stating how many days the
 * card stays valid. Callers create it with getDialog, which stores the day count in the arguments
 * under VALIDITY_DAYS_KEY. onCreateView inflates the binding, reads that count, and picks singular
 * or plural text. onResume stretches the window over the whole screen. A tap on the button, or
 * anywhere on the root view, dismisses it.
 */
package com.calvedex.app.luxembourg_card

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.calvedex.app.luxembourg_card.databinding.DialogPurchaseSuccessBinding

/**
 * Argument key holding the validity of the card in days.
 */
private const val VALIDITY_DAYS_KEY = "validity_days_key"

/**
 * A success confirmation dialog fragment.
 */
class PurchaseSuccessDialogFragment : DialogFragment() {

    /**
     * Holds the binding inflated in onCreateView; it is null before that call.
     */
    private var dialogBinding : DialogPurchaseSuccessBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val localDialogBinding: DialogPurchaseSuccessBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_purchase_success,
            container, false) ?: return null
        dialogBinding = localDialogBinding

        setStyle(STYLE_NO_FRAME, android.R.style.Theme)

        // A transparent window background lets the layout's own background show instead of the
        // default window frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        localDialogBinding.purchaseSuccessButton?.let { button ->
            button.setOnClickListener { dismiss() }
        }

        arguments?.let { bundle ->
            val validityInDays = bundle.getInt(VALIDITY_DAYS_KEY)
            val lbCardDaysActiveTextView = dialogBinding?.lbCardDaysActive
            // For example, 1 selects the singular string, while 30 formats the plural string with
            // 30 filled in.
            lbCardDaysActiveTextView?.text = if (validityInDays == 1) {
                getString(R.string.wallet_card_added_day)
            } else {
                String.format(getString(R.string.wallet_card_added_days), validityInDays)
            }
        }

        return dialogBinding?.root
    }

    override fun onResume() {
        super.onResume()

        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        // MATCH_PARENT for both width and height makes the dialog window cover the screen, with
        // its content centred.
        dialog?.window?.setLayout(width, height)
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*
         * Once the user has clicked anywhere on the screen, the dialog is automatically dismissed.
         */
        view.setOnClickListener { dismiss() }
    }

    companion object {
        const val PURCHASE_SUCCESS_DIALOG_FRAGMENT_TAG = "purchase_success_dialog_fragment"

        /**
         * The day count travels in the arguments Bundle, not a field, so the view setup reads it
         * from arguments.
         */
        fun getDialog(validityDays: Int) : PurchaseSuccessDialogFragment {
            val bundle = Bundle()
            bundle.putInt(VALIDITY_DAYS_KEY, validityDays)

            val dialog = PurchaseSuccessDialogFragment()
            dialog.arguments = bundle

            return dialog
        }
    }
}
