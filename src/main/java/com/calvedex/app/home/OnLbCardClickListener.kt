/*
 * Single callback invoked when the Lb card is tapped.
 */
package com.calvedex.app.home

interface OnLbCardClickListener {
    fun onLbCardClicked()
}
