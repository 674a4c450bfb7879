package com.calvedex.app.luxembourg_luci.ui

import androidx.credentials.exceptions.GetCredentialUnknownException
import h0.e_2

/**
 * Shared runnable: kind 0 sets up navigation on a [MainActivity] target,
 * any other kind reports a selector launch failure to the target's callback.
 */
class DispatchRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // Throws ClassCastException if target is not a MainActivity.
            0 -> MainActivity.setupNavController(target as MainActivity)
            else -> {
                // For any non-zero kind, target must be an e_2; the failure is passed to its
                // callback rather than thrown.
                val callback = (target as e_2).e
                callback.a(GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))
            }
        }
    }
}
