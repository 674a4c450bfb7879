/*
 * Holds the web view screen's navigation arguments: a required integer type and an optional url.
 * It converts them to and from a Bundle and a SavedStateHandle under the keys "type" and "url".
 * Reading fails with IllegalArgumentException when type is absent, while a missing url simply
 * becomes null.
 */
package com.calvedex.app.settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
    val type: Int,
    val url: String? = null
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putInt("type", this@WebViewFragmentArgs.type)
        putString("url", this@WebViewFragmentArgs.url)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also { handle ->
        handle["type"] = this.type
        handle["url"] = this.url
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            val __type : Int
            // The key check is required because getInt returns 0 for an absent key, which would be
            // indistinguishable from a stored type of 0.
            if (bundle.containsKey("type")) {
                __type = bundle.getInt("type")
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __url : String?
            if (bundle.containsKey("url")) {
                // A url that is present but stored as null reads back as null, the same as an
                // absent key.
                __url = bundle.getString("url")
            } else {
                __url = null
            }
            return WebViewFragmentArgs(__type, __url)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewFragmentArgs {
            val __type : Int?
            if (savedStateHandle.contains("type")) {
                __type = savedStateHandle["type"]
                // Unlike a Bundle, the handle can hold an explicit null, so a stored null type is
                // rejected separately from a missing one.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __url : String?
            if (savedStateHandle.contains("url")) {
                __url = savedStateHandle["url"]
            } else {
                __url = null
            }
            return WebViewFragmentArgs(__type, __url)
        }
    }
}
