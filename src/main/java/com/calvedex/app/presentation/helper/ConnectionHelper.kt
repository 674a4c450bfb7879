/*
 * Reports whether the system names any active network at all, regardless of its type.
 */
package com.calvedex.app.presentation.helper

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager

object ConnectionHelper {

    @SuppressLint("MissingPermission")
    fun hasInternetConnection(context: Context): Boolean {
        // If no such service is returned, the cast yields null and the result is false.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

        return connectivityManager?.activeNetwork != null
    }
}
