package com.calvedex.app.luxembourg_luci.ui

import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener

import com.calvedex.app.entities.common.ChallengeElement
import com.calvedex.app.home.challenges.ChallengeElementCheckInDialogFragment

/**
 * Result listener of the ChallengeElementCheckInDialogFragment: passes a non-negative submitted
 * value to the callback and then removes itself from the fragment manager.
 */
private class CheckInResultListener(
    private val onResultAction: (Long) -> Unit,
    private val fragmentManager: FragmentManager,
    private val requestKey: String
) : FragmentResultListener {
    /**
     * A missing "submitted" value reads as -1 and is dropped, so the callback only ever sees
     * values of 0 or more.
     */
    override fun onFragmentResult(resultKey: String, bundle: Bundle) {
        val result: Long = bundle.getLong("submitted", -1)
        if (result >= 0) {
            onResultAction.invoke(result)
        }
        // Runs whatever the result, so each listener handles one result and a later dialog must
        // register anew.
        fragmentManager.clearFragmentResultListener(requestKey)
    }
}

/**
 * Show the ChallengeElementCheckInDialogFragment for a challenge element.
 *
 * @param fragmentManager Fragment Manager required to add the ChallengeElementCheckInDialogFragment
 * @param requestKey Key for the fragment result listener
 * @param activity Lifecycle owner of the fragment result listener
 * @param element The [ChallengeElement] that requires a check in
 * @param onResultAction The callback to execute with the submitted check in result
 */
suspend fun showChallengeCheckInDialog(
    fragmentManager: FragmentManager,
    requestKey: String,
    activity: MainActivity,
    element: ChallengeElement,
    onResultAction: (Long) -> Unit
) {
    // Registered before the dialog is shown so no result can arrive unheard; bound to the
    // activity's lifecycle, it only delivers while the activity is at least started.
    fragmentManager.setFragmentResultListener(
        requestKey,
        activity,
        CheckInResultListener(onResultAction, fragmentManager, requestKey)
    )

    // Registering again with the same requestKey replaces the earlier listener for that key.
    ChallengeElementCheckInDialogFragment.getDialog(element)
        .show(fragmentManager, "element_checkin_dialog_fragment")
}
