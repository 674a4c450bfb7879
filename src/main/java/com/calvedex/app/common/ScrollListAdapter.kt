/*
 * A base list adapter that scrolls its RecyclerView back to the top after a short delay. It does
 * this only when the submitted list differs from the current one in size or in item identity.
 */
package com.calvedex.app.common

import android.os.Handler
import android.os.Looper

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class ScrollListAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val recyclerView: RecyclerView?,
    private val diffUtil: DiffUtil.ItemCallback<T>
) : ListAdapter<T, VH>(diffUtil) {

    /**
     * A null new list counts as changed, because null?.size never equals the old size. Otherwise
     * items are compared pairwise by index with areItemsTheSame, so a reorder counts as a change
     * but an edit to contents alone does not.
     */
    private fun hasListChanged(newListT: List<T>?): Boolean {
        val oldListT = currentList
        return when {
            newListT?.size != oldListT.size -> true
            else -> {
                (0 until oldListT.size).any { i ->
                    oldListT.getOrNull(i) ?: return@any true
                    newListT.getOrNull(i) ?: return@any true
                    !diffUtil.areItemsTheSame(
                        oldListT[i],
                        newListT[i]
                    )
                }
            }
        }
    }

    override fun submitList(list: List<T>?) {
        super.submitList(list)
        if (!hasListChanged(list)) return
        Handler(Looper.getMainLooper()).postDelayed({
            // scroll back to the top; the way of scrolling depends on the grid's reported position
            val position = (recyclerView?.layoutManager as? GridLayoutManager)?.findLastVisibleItemPosition() ?: 0
            // Past 50 rows it jumps instead of scrolling smoothly, so a last visible position of
            // 80 jumps straight to 0 while 30 scrolls smoothly. A layout manager that is not a
            // grid gives 0, so it always scrolls smoothly.
            if (position > SMOOT_SCROLL_COUNT) {
                recyclerView?.scrollToPosition(0)
            } else {
                recyclerView?.smoothScrollToPosition(0)
            }
        }, SCROLL_DELAY)
    }

    companion object {
        private const val SCROLL_DELAY = 200L
        private const val SMOOT_SCROLL_COUNT = 50
    }
}
