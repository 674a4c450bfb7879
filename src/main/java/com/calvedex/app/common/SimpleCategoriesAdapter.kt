/*
 * Shows a list of EventCategory values as carousel items whose text is each category's i18nName.
 * ListAdapter compares each newly submitted list against the current one using DIFF_UTIL_CATEGORY,
 * then onCreateViewHolder inflates a SingleItemCarouselBinding and onBindViewHolder passes the
 * item at that position to CategoriesViewHolder.bind.
 */
package com.calvedex.app.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.app.common.databinding.SingleItemCarouselBinding
import com.calvedex.app.entities.events.EventCategory

class SimpleCategoriesAdapter : ListAdapter<EventCategory, SimpleCategoriesAdapter.CategoriesViewHolder>(
    DIFF_UTIL_CATEGORY
) {
    inner class CategoriesViewHolder(private val singleItemHashtagBinding: SingleItemCarouselBinding)
        : RecyclerView.ViewHolder(singleItemHashtagBinding.root) {
        fun bind(item: EventCategory?) {
            // A null item or a null i18nName gives an empty string, so a recycled view never keeps
            // the previous category's text.
            singleItemHashtagBinding.hashtagText.text = item?.i18nName ?: ""
        }
    }

    override fun onBindViewHolder(holder: CategoriesViewHolder, position: Int) {
        val category = getItem(position)
        holder.bind(category)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
        val binding = SingleItemCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoriesViewHolder(binding)
    }
}

/**
 * Items match by id and count as unchanged when i18nName is equal, so a change in any other field
 * causes no rebind, and a changed id is handled as a removal plus an insertion.
 */
private val DIFF_UTIL_CATEGORY = object : DiffUtil.ItemCallback<EventCategory>() {
    override fun areItemsTheSame(oldItem: EventCategory, newItem: EventCategory): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: EventCategory, newItem: EventCategory): Boolean {
        return oldItem.i18nName == newItem.i18nName
    }
}
