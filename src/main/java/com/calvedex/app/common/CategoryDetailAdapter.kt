/*
 * Shows a list of points of interest as rows with an image, a favourite icon and a spoken
 * description. Rows are compared by point id through DiffCallback. Binding a row loads its resized
 * image with Glide and follows the item's isFavorite value for the icon. Each holder keeps a
 * remover for its current favourite observer, which the next bind calls first.
 */
package com.calvedex.app.common

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calvedex.app.common.R.drawable
import com.calvedex.app.common.R
import com.calvedex.app.common.R.string
import com.calvedex.app.common.databinding.CategoryDetailItemBinding
import com.calvedex.app.common.util.CloudImageProxyHelper
import com.calvedex.app.presentation.category_detail.CategoryDetailIItem

/**
 * The recycler view is only passed on to ScrollListAdapter. The fragment supplies both the Glide
 * scope and the lifecycle owner for the favourite observers.
 */
class CategoryDetailAdapter(
    val fragment: Fragment,
    recyclerView: RecyclerView?,
) : ScrollListAdapter<CategoryDetailIItem, CategoryDetailAdapter.CategoryDetailViewHolder>(recyclerView, DiffCallback) {

    override fun onBindViewHolder(holder: CategoryDetailViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.item = item

        // The item needs at least one image URL, because first() throws on an empty list. The URL
        // is rewritten to the size given by the two values of SD_SIZE, and the placeholder shows
        // until the load finishes.
        Glide.with(fragment)
            .load(CloudImageProxyHelper.getResizedImageURL(item.poi.imageUrls.first(), CloudImageProxyHelper.SD_SIZE.first.toInt(), CloudImageProxyHelper.SD_SIZE.second.toInt()))
            .placeholder(drawable.placeholder)
            .into(holder.binding.categoryDetailItemImage)

        // Each bind removes the holder's previous observer before adding a new one, so a recycled
        // holder only follows the item it currently shows.
        holder.favouriteObservation?.invoke()
        val favouriteObserver = Observer<Boolean> { isFavourite ->
            holder.binding.categoryDetailItemFavourite.setFavIcon(isFavourite)
        }
        // The observer is tied to the fragment's view lifecycle, not to the fragment itself, so it
        // stops when the view is destroyed even if no rebind removes it.
        item.isFavorite.observe(fragment.viewLifecycleOwner, favouriteObserver)
        holder.favouriteObservation = { item.isFavorite.removeObserver(favouriteObserver) }

        // When categoryName is null this becomes an empty string and the description leaves out
        // the category. Otherwise the name is formatted into the cd_category text.
        val categoryStr: String = item.categoryName?.let {
            holder.binding.root.context.getString(string.cd_category).format(it)
        }.orEmpty()

        // The parts are joined with no separator, so the order and any spacing come from the
        // string resources: show-poi text, then name, then category, then address.
        holder.binding.root.contentDescription = holder.binding.root.context.getString(string.cd_show_poi) +
                item.poi.name + categoryStr + item.getAddress()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CategoryDetailViewHolder {
        val binding = CategoryDetailItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryDetailViewHolder(binding)
    }

    /**
     * The icon and its accessibility text change together, so the description always names the
     * action a tap would take.
     */
    private fun ImageView.setFavIcon(isFavourite: Boolean) {
        setImageResource(if (isFavourite) R.drawable.ic_favorite_filled else R.drawable.ic_favorite)
        contentDescription = if (isFavourite) context.getString(string.cd_remove_from_favourites)
        else context.getString(string.cd_add_to_favourites)
    }

    object DiffCallback : DiffUtil.ItemCallback<CategoryDetailIItem>() {
        override fun areItemsTheSame(oldItem: CategoryDetailIItem, newItem: CategoryDetailIItem): Boolean {
            // Identity is the point id alone, so the same point with changed data keeps its row
            // position.
            return oldItem.poi.id == newItem.poi.id
        }

        override fun areContentsTheSame(oldItem: CategoryDetailIItem, newItem: CategoryDetailIItem): Boolean {
            // Always false, so every dispatched update rebinds rows whose id matched. This also
            // re-runs the image load and replaces the row's observer.
            return false
        }
    }

    class CategoryDetailViewHolder(val binding: CategoryDetailItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * This holds a call that removes the observer attached at the last bind, or null before
         * the first bind.
         */
        var favouriteObservation: (() -> Unit)? = null
    }

}
