/*
 * Shows categories as a list of selectable items whose highlighted styling follows a shared
 * StateFlow. submitCategories wraps each Category in a CategorySliderItemViewModel carrying the
 * click listener and the selection flow, and ListAdapter diffs those wrappers. On bind each holder
 * gets its icon, text and accessibility label. When observeSelectedCategories is true, a coroutine
 * in the lifecycle owner's scope also restyles the item whenever the selection changes.
 * getPositionById lets callers find the row of a category by its id.
 */
package com.calvedex.app.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.app.common.databinding.CategorySliderItemBinding
import com.calvedex.app.common.util.CategoryIconMapper
import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.common.HomeType
import com.calvedex.app.presentation.common.CategorySliderItemViewModel
import com.calvedex.app.presentation.common.OnCategoryClickedListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CategoriesSliderAdapter(
    val lifecycleOwner: LifecycleOwner,
    private val selectedCategory: StateFlow<Category?>,
    private val clickListener: OnCategoryClickedListener,
    private val homeType: HomeType,
    private val observeSelectedCategories: Boolean = true,
) :
    ListAdapter<CategorySliderItemViewModel, CategoriesSliderAdapter.CategoriesSliderViewHolder>(
        CategoriesSliderAdapter.DiffCallback
    ) {

    /**
     * Holds the selection collector started for the item currently bound, so the next bind of this
     * holder can cancel it.
     */
    class CategoriesSliderViewHolder(val binding: CategorySliderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var collectJob: Job? = null
    }

    override fun onBindViewHolder(holder: CategoriesSliderViewHolder, position: Int) {
        val itemViewModel = getItem(position)

        // The click goes to the item's own view model, which carries the listener handed over in
        // submitCategories.
        holder.binding.root.setOnClickListener {
            itemViewModel.onClick()
        }

        itemViewModel.setHomeType(homeType)

        holder.binding.categoryItemLeftImage.setImageResource(
            CategoryIconMapper.getIconResourceIdByIconName(getItem(position).category.value.icon)
        )

        holder.binding.categoryItemText.text = itemViewModel.text.value

        // The resource string is a format pattern filled with the item text, so screen readers
        // announce the category name.
        holder.binding.categoryItemText.contentDescription = holder.binding.root.context.resources.getString(R.string.cd_categories_chip).format(itemViewModel.text.value)

        // Holders are recycled, so without this cancel the old collector would keep restyling this
        // view from the previous item's selection.
        holder.collectJob?.cancel()
        holder.collectJob = null

        if (observeSelectedCategories)
            /**
             * A collector starts on every bind and runs in lifecycleOwner's scope; the holder's
             * previous collector is cancelled on each bind. Each emission of selectedCategory
             * restyles the row.
             */
            holder.collectJob = lifecycleOwner.lifecycleScope.launch {
                itemViewModel.selectedCategory.collect {
                    val context = holder.binding.root.context
                    // Selection is matched by equality of the emitted Category with this item's
                    // category, so emitting null shows every row as unselected.
                    if (it == itemViewModel.category.value) {
                        holder.binding.mapCategoryItemRightImage.visibility = View.VISIBLE
                        holder.binding.categorySliderItemRoot.setBackgroundResource(R.drawable.box_darker_red_rounded_corners)
                        holder.binding.categoryItemLeftImage.setColorFilter(
                            context.resources.getColor(
                                R.color.white,
                                null
                            )
                        )
                        holder.binding.categoryItemText.setTextColor(context.resources.getColor(R.color.white, null))
                    } else {
                        holder.binding.mapCategoryItemRightImage.visibility = View.GONE
                        holder.binding.categorySliderItemRoot.setBackgroundResource(R.drawable.box_light_grey_rounded_corners)
                        holder.binding.categoryItemLeftImage.setColorFilter(context.resources.getColor(R.color.black, null))
                        holder.binding.categoryItemText.setTextColor(context.resources.getColor(R.color.black, null))
                    }
                }
            }
        else {
            // Without observation only the check mark and the background are set to the unselected
            // style.
            holder.binding.mapCategoryItemRightImage.visibility = View.GONE
            holder.binding.categorySliderItemRoot.setBackgroundResource(R.drawable.box_light_grey_rounded_corners)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoriesSliderViewHolder {
        val binding = CategorySliderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoriesSliderViewHolder(binding)
    }

    /**
     * Linear scan that returns the first row whose category id equals id; a null id or no match
     * gives -1.
     */
    fun getPositionById(id: Long?): Int {
        return if (id == null)
            -1
        else {
            for (i in 0 until itemCount) {
                if (getItem(i).category.value.id == id)
                    return i
            }

            return -1
        }
    }


    /**
     * Each call builds new wrapper objects for every category; a null list clears the adapter.
     */
    fun submitCategories(categories: List<Category>?) {
        submitList(
            categories?.map {
                CategorySliderItemViewModel(
                    it.displayName,
                    it,
                    clickListener,
                    this.selectedCategory,
                    observeSelectedCategories
                )
            }
        )
    }

    object DiffCallback : DiffUtil.ItemCallback<CategorySliderItemViewModel>() {
        /**
         * Row identity depends on how CategorySliderItemViewModel defines equals.
         */
        override fun areItemsTheSame(
            oldItem: CategorySliderItemViewModel,
            newItem: CategorySliderItemViewModel
        )
        = oldItem == newItem

        /**
         * Content equality compares only the displayed text, so differences elsewhere in the
         * category do not trigger a rebind.
         */
        override fun areContentsTheSame(
            oldItem: CategorySliderItemViewModel,
            newItem: CategorySliderItemViewModel
        ) = oldItem.text.value == newItem.text.value
    }
}
