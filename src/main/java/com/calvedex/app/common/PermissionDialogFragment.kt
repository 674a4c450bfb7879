/*
 * Shows a full-screen prompt asking for location permission and reports the answer to its parent
 * through the Fragment Result API. The result goes under REQUEST_KEY as the Boolean
 * RESULT_KEY_ACCEPTED. Create it with getDialog so the prompt is in its arguments. onCreate reads
 * the prompt and registers the permission launcher, onCreateView sets up the buttons, and onStart
 * stretches the window. Every path that sets a result also dismisses the dialog.
 */
package com.calvedex.app.common

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.calvedex.app.common.databinding.DialogPermissionBinding

/**
 * The argument key that getDialog writes and onCreate reads.
 */
private const val ARG_PROMPT = "arg_prompt"

class PermissionDialogFragment : DialogFragment() {

    private var prompt: String? = null
    private var requestPermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private var dialogBinding: DialogPermissionBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog dismisses itself only when there is no prompt argument. Registering the
        // launcher still runs after that.
        arguments?.getString(ARG_PROMPT)?.let { prompt = it } ?: dismissAllowingStateLoss()
        // Registration is done here because activity result callbacks must be registered before
        // the fragment starts, not in the button handler.
        requestPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result: Map<String, Boolean> ->
                if (result.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false)) {
                    setFragmentResult(
                        REQUEST_KEY,
                        bundleOf(RESULT_KEY_ACCEPTED to true)
                    )
                } else {
                    setFragmentResult(
                        REQUEST_KEY,
                        bundleOf(RESULT_KEY_ACCEPTED to false)
                    )
                }
                dismiss()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialogBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_permission,
                container,
                false
            )

        return dialogBinding?.let { binding ->

            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding.dialogPrompt.text = prompt

            binding.permissionButtonAccept.setOnClickListener {
                // Both permissions are requested together, and the system's answer arrives in the
                // callback registered in onCreate.
                requestPermissionLauncher?.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                )
            }
            binding.permissionButtonDeny.setOnClickListener {
                // Denying skips the system dialog and reports false at once.
                setFragmentResult(
                    REQUEST_KEY,
                    bundleOf(RESULT_KEY_ACCEPTED to false)
                )
                dismiss()
            }
            setStyle(STYLE_NO_FRAME, android.R.style.Theme)
            binding.root
        }
    }

    override fun onStart() {
        super.onStart()
        // The window size is set here because the dialog window exists by this point. MATCH_PARENT
        // in both directions makes the dialog fill the screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    companion object {
        /**
         * The prompt goes into the arguments Bundle, so it is kept when the fragment is recreated.
         */
        fun getDialog(prompt: String): PermissionDialogFragment {
            val args = Bundle()
            args.putString(ARG_PROMPT, prompt)
            return PermissionDialogFragment().apply {
                arguments = args
            }
        }

        /**
         * The tag to use when showing the dialog.
         */
        const val PERMISSION_DIALOG_FRAGMENT_TAG = "permission_dialog_fragment"
        const val REQUEST_KEY = "permissionDialogRequest"
        const val RESULT_KEY_ACCEPTED = "result_accepted"
    }
}
