/*
 * Shows event categories as a list of chips, each backed by an EventCategorySliderItemViewModel
 * built in submitCategories. Every item model gets the same selectedEventCategory LiveData and
 * click callback. Each bound holder observes that LiveData to switch between selected and
 * unselected styling. getPositionById finds where a category sits in the current list.
 */
package com.calvedex.app.events

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.app.common.R
import com.calvedex.app.entities.events.EventCategory
import com.calvedex.app.events.databinding.EventCategorySliderItemBinding
import com.calvedex.app.presentation.events.EventCategorySliderItemViewModel

class EventCategoriesSliderAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val selectedEventCategory: LiveData<EventCategory?>,
    private val clickListener: (EventCategory) -> Unit
) : ListAdapter<EventCategorySliderItemViewModel, EventCategoriesSliderAdapter.CategoriesSliderViewHolder>(DiffCallback) {

    override fun onBindViewHolder(holder: CategoriesSliderViewHolder, position: Int) {
        holder.binding.viewModel = getItem(position)
        // The observer is tied to lifecycleOwner, not to the holder, and compares the selected
        // category with this item's category. A match shows the right image, the dark red
        // background and white text; anything else hides the image and uses grey with black text.
        holder.binding.viewModel?.selectedEventCategory?.observe(lifecycleOwner, {
            holder.binding.apply {
                    if (it == holder.binding.viewModel?.category?.value) {
                        holder.binding.mapCategoryItemRightImage.visibility = View.VISIBLE
                        holder.binding.itemRoot.setBackgroundResource(R.drawable.box_darker_red_rounded_corners)
                        holder.binding.categoryItemText.setTextColor(holder.binding.root.context.resources.getColor(R.color.white, null))
                    } else {
                        holder.binding.mapCategoryItemRightImage.visibility = View.GONE
                        holder.binding.itemRoot.setBackgroundResource(R.drawable.box_light_grey_rounded_corners)
                        holder.binding.categoryItemText.setTextColor(holder.binding.root.context.resources.getColor(R.color.black, null))
                    }
            }
        })

        holder.binding.apply {
            // The chip template is filled with the category's localized name for accessibility
            // services.
            itemRoot.contentDescription =
                String.format(holder.binding.root.context.resources.getString(R.string.cd_categories_chip), holder.binding.viewModel?.category?.value?.i18nName)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CategoriesSliderViewHolder(
        EventCategorySliderItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    /**
     * A null list is passed through to submitList, which clears the adapter.
     */
    fun submitCategories(eventCategories: List<EventCategory>?) = submitList(
        eventCategories?.map { EventCategorySliderItemViewModel(it.i18nName, it, clickListener, selectedEventCategory) }
    )

    // Get the position of the item in the submitted list by a given category ID
    fun getPositionById(id: Int?): Int {
        // A null id returns -1 at once, without scanning.
        if (id == null) {
            return -1
        }
        ( 0 until itemCount ).forEach {
            // Items whose category LiveData holds null never match.
            if (getItem(it).category.value?.id == id) {
                return it
            }
        }
        return -1
    }

    class CategoriesSliderViewHolder(val binding: EventCategorySliderItemBinding): RecyclerView.ViewHolder(binding.root)

    object DiffCallback : DiffUtil.ItemCallback<EventCategorySliderItemViewModel>() {
        override fun areItemsTheSame(
            oldItem: EventCategorySliderItemViewModel,
            newItem: EventCategorySliderItemViewModel
        ): Boolean {
            // Identity relies on the view models' own equals, so that class decides whether a
            // rebuilt model for the same category counts as the same item.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: EventCategorySliderItemViewModel,
            newItem: EventCategorySliderItemViewModel
        ): Boolean {
            // Only the label text is compared, so a change in category or callback alone is not a
            // content change.
            return oldItem.text.value == newItem.text.value
        }
    }
}
