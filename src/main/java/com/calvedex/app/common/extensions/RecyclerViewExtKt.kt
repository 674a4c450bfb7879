/*
 * Attaches scroll-related behaviour to a RecyclerView: a callback when items are inserted, and a
 * posted scroll to a position.
 */
package com.calvedex.app.common.extensions

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.addScrollListener(action: () -> Unit) {
    // The observer is registered only if an adapter is already set when this runs.
    adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            action()
        }
    })
}

fun RecyclerView.postScrollToPosition(position: Int) {
    // A position of -1 does nothing.
    if (position != -1) {
        post { layoutManager?.scrollToPosition(position) }
        postDelayed({ layoutManager?.scrollToPosition(position) }, 100)
    }
}
