/*
 * Turns a nullable string into a Uri, logging and returning null when Uri.parse throws
 * NullPointerException.
 */
package com.calvedex.app.exoplayer.extensions

import android.net.Uri
import android.util.Log

fun String?.parseAsUriOrNull(): Uri? {
    return try {
        Uri.parse(this)
    } catch (e: NullPointerException) {
        Log.e("AudioPlayer", "Url is invalid.", e)
        null
    }
}
