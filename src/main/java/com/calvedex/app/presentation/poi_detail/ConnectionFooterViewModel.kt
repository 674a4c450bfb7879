/*
 * Passes one of two fixed links to the link callback. Neither call gives a booking type, so the
 * interface default of null applies.
 */
package com.calvedex.app.presentation.poi_detail

import androidx.lifecycle.ViewModel

class ConnectionFooterViewModel(
    private val moreOptionsExternalLink: String,
    private val localTransportExternalLink: String,
    private val openLinkCallback: IOpenLinkCallback
) : ViewModel() {

    fun openMoreOptionsExternalLink() {
        openLinkCallback.openLink(moreOptionsExternalLink)
    }

    fun openLocalTransportExternalLink() {
        openLinkCallback.openLink(localTransportExternalLink)
    }
}
