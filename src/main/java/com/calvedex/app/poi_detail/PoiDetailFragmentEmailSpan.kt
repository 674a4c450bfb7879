/*
 * Click span that opens a mail composer, addressed to the stored email, through the fragment; the
 * click is dropped when no app can handle it.
 */
package com.calvedex.app.poi_detail

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View

@Suppress("CanBeParameter")
class PoiDetailFragmentEmailSpan(email: String, private val fragment: PoiDetailFragment) : ClickableSpan() {

    private val email = email

    @SuppressLint("QueryPermissionsNeeded")
    override fun onClick(widget: View) {
        // An ACTION_SENDTO intent with a bare mailto: URI targets apps that handle that scheme.
        // The recipient travels in EXTRA_EMAIL as a one-element array.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))

        try {
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app can handle the mail intent; ignore the click.
        }
    }
}
