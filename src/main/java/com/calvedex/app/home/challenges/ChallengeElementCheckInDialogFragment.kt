/*
 * Dialog that shows one challenge element's title and resized image. On submit it returns the
 * element's id as a fragment result. The element arrives through arguments set by getDialog;
 * without it the dialog dismisses itself in onCreate.
 */
package com.calvedex.app.home.challenges

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.bumptech.glide.Glide
import com.calvedex.app.common.util.CloudImageProxyHelper
import com.calvedex.app.entities.common.ChallengeElement
import com.calvedex.app.home.R
import com.calvedex.app.home.databinding.DialogChallengeElementCheckInBinding

private const val ARG_CHALLENGE_ELEMENT = "arg_challenge_element"

internal class ChallengeElementCheckInDialogFragment : DialogFragment() {

    private var challengeElement: ChallengeElement? = null
    private var dialogBinding: DialogChallengeElementCheckInBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stores the element and returns from onCreate. Missing arguments, or an element that is
        // absent or of another type, fall through to the dismissal below.
        arguments?.let { safeArgs ->
            val element =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    // The typed getSerializable overload exists only from API 33; older versions
                    // use the untyped call with a safe cast.
                    safeArgs.getSerializable(ARG_CHALLENGE_ELEMENT, ChallengeElement::class.java)
                else safeArgs.getSerializable(ARG_CHALLENGE_ELEMENT) as? ChallengeElement
            if (element == null) {
                return@let
            }
            challengeElement = element
            return
        }
        // Allowing state loss lets the dismissal proceed even if state was already saved.
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialogBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_challenge_element_check_in,
            container,
            false
        )
        if (dialogBinding == null) {
            return null
        }
        // Clears the default window background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(true)
        dialogBinding?.lifecycleOwner = viewLifecycleOwner
        setupElementDetails()
        setupCancelButton()
        setupSubmitButton()
        return dialogBinding?.root
    }

    private fun setupElementDetails() {
        dialogBinding?.apply {
            challengeElement?.let { element ->
                elementTitle.text = element.elementTitle()

                // Requests the image at the helper's SD width and height, taken from the pair's
                // first and second values.
                val elementMainImage = CloudImageProxyHelper.getResizedImageURL(
                    element.elementMainImage(),
                    CloudImageProxyHelper.SD_SIZE.first.toInt(),
                    CloudImageProxyHelper.SD_SIZE.second.toInt()
                )
                context?.let {
                    Glide.with(it)
                        .load(elementMainImage)
                        .placeholder(R.drawable.placeholder)
                        .into(elementImage)
                }
            }
        }
    }

    private fun setupCancelButton() {
        dialogBinding?.buttonCancel?.setOnClickListener {
            dialog?.dismiss()
        }
    }

    private fun setupSubmitButton() {
        dialogBinding?.buttonSubmit?.setOnClickListener {
            val result = bundleOf(
                RESULT_KEY_SUBMITTED to (challengeElement?.elementId() ?: EMPTY_RESULT_ID)
            )
            // The result goes to the parent fragment manager, so the listener must be registered
            // on the manager this dialog was shown with.
            setFragmentResult(REQUEST_KEY, result)
            dialog?.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Makes the window fill the screen each time the dialog starts.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setGravity(Gravity.CENTER)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
    }

    companion object {
        const val REQUEST_KEY = "challengeCheckInRequest"
        const val RESULT_KEY_SUBMITTED = "submitted"
        const val EMPTY_RESULT_ID = -1L
        const val CHALLENGE_ELEMENT_CHECKIN_DIALOG_FRAGMENT_TAG = "element_checkin_dialog_fragment"

        /**
         * Passing the element through arguments lets onCreate read it again when the fragment is
         * recreated.
         */
        fun getDialog(challengeElement: ChallengeElement): ChallengeElementCheckInDialogFragment {
            val args = Bundle().apply {
                putSerializable(ARG_CHALLENGE_ELEMENT, challengeElement)
            }
            return ChallengeElementCheckInDialogFragment().apply {
                arguments = args
            }
        }
    }
}
