/*
 * Reads a Serializable bundle entry typed by the reified parameter, whatever the Android version.
 */
package com.calvedex.app.home.extensions

import android.os.Build
import android.os.Bundle

import java.io.Serializable

@Suppress("DEPRECATION")
inline fun <reified T : Serializable> Bundle.getSerializableCompat(key: String): T? = when {
    // From API 33 the typed lookup is used; older versions use a cast that yields null on a type
    // mismatch.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
        getSerializable(key, T::class.java)
    else -> getSerializable(key) as? T
}
