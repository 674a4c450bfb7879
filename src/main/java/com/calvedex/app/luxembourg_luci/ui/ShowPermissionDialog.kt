package com.calvedex.app.luxembourg_luci.ui

import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener

import com.calvedex.app.common.PermissionDialogFragment

/**
 * Result listener of the PermissionDialogFragment: notifies the activity when the permission
 * was accepted and then removes itself from the fragment manager.
 */
private class PermissionResultListener(
    private val activity: MainActivity,
    private val fragmentManager: FragmentManager,
    private val requestKey: String
) : FragmentResultListener {
    /**
     * A missing "result_accepted" counts as declined, and a decline only removes the listener.
     */
    override fun onFragmentResult(resultKey: String, bundle: Bundle) {
        if (bundle.getBoolean("result_accepted", false)) {
            activity.onPermissionAccepted()
        }
        // Cleared on every result, so one registration serves a single dialog answer.
        fragmentManager.clearFragmentResultListener(requestKey)
    }
}

/**
 * Show the PermissionDialogFragment with a prompt text.
 *
 * @param fragmentManager Fragment Manager required to add the PermissionDialogFragment
 * @param requestKey Key for the fragment result listener
 * @param activity Lifecycle owner of the fragment result listener
 * @param promptText A prompt text as explanation of the permission
 */
suspend fun showPermissionDialog(
    fragmentManager: FragmentManager,
    requestKey: String,
    activity: MainActivity,
    promptText: String
) {
    // Set up before showing the dialog, with the activity as lifecycle owner, so the answer is
    // delivered only while it is at least started.
    fragmentManager.setFragmentResultListener(
        requestKey,
        activity,
        PermissionResultListener(activity, fragmentManager, requestKey)
    )

    PermissionDialogFragment.getDialog(promptText)
        .show(fragmentManager, "permission_dialog_fragment")
}
