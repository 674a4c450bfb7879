/*
 * Shows challenge elements in a RecyclerView, with one row layout per adapter instance chosen by
 * the constructor's element type. getItemViewType reports that type for every row,
 * onCreateViewHolder inflates the matching POI or event binding, and onBindViewHolder routes each
 * holder by its class to a private bind extension. Each bind sets the data-binding view model,
 * builds a spoken content description and loads a resized image with Glide, blurred when the
 * element is visited. ListAdapter compares submitted lists through DiffCallback, so only changed
 * rows are rebound.
 */
package com.calvedex.app.home.challenges

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil.ItemCallback
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.calvedex.app.common.R
import com.calvedex.app.common.util.BlurTransformation
import com.calvedex.app.common.util.CloudImageProxyHelper
import com.calvedex.app.entities.common.ChallengeElementType
import com.calvedex.app.home.databinding.ChallengeEventItemBinding
import com.calvedex.app.home.databinding.ChallengePoiItemBinding
import com.calvedex.app.presentation.home.challenges.ChallengeElementViewModel

/**
 * Adapter for challenge elements (POIs and events)
 */
class ChallengeElementsAdapter(
    private val itemType: ChallengeElementType
) : ListAdapter<ChallengeElementViewModel, RecyclerView.ViewHolder>(DiffCallback) {

    class ChallengePoiItemViewHolder(val binding: ChallengePoiItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ChallengeEventItemViewHolder(val binding: ChallengeEventItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int {
        /**
         * Every position gets the same value, so one adapter never mixes POI and event rows; with
         * itemType POI, each row reports POI's ordinal, which onCreateViewHolder matches first.
         */
        return itemType.ordinal
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Get the current element
        val `object` = getItem(position)

        // A holder of any other class is left unbound.
        if (holder is ChallengePoiItemViewHolder) {
            holder.bind(`object`)
        } else if (holder is ChallengeEventItemViewHolder) {
            holder.bind(`object`)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only a type other than POI or EVENT can reach the throw, because getItemViewType only
        // ever returns itemType's ordinal.
        if (viewType == ChallengeElementType.POI.ordinal) {
            // Get the layout inflater
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView attaches the row view itself.
            val binding = ChallengePoiItemBinding.inflate(layoutInflater, parent, false)
            return ChallengePoiItemViewHolder(binding)
        } else if (viewType == ChallengeElementType.EVENT.ordinal) {
            // Get the layout inflater
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ChallengeEventItemBinding.inflate(layoutInflater, parent, false)
            return ChallengeEventItemViewHolder(binding)
        } else {
            throw IllegalArgumentException("Element list item type is unknown")
        }
    }

    private fun ChallengePoiItemViewHolder.bind(viewModel: ChallengeElementViewModel) {
        // Layout expressions read from this view model; the text built below goes only into the
        // content description.
        binding.viewModel = viewModel

        // Resized image URL
        val imageUrl = CloudImageProxyHelper.getResizedImageURL(
            viewModel.element.elementMainImage(), CloudImageProxyHelper.SD_SIZE.first,
            CloudImageProxyHelper.SD_SIZE.second
        )

        // Accessibility content description
        val context = binding.root.context
        val visitedState = if (viewModel.isVisited.value) context.getString(R.string.cd_state_completed) else ""
        // The first part of openedState is spoken only when its second part is non-null; if
        // openedState or its second part is null, this part is empty.
        val poiVisibility = viewModel.openedState?.second?.let { viewModel.openedState?.first ?: "" } ?: ""
        // Price is spoken only when it is visible and a formatted minimum price exists.
        val poiPriceInformation = if (viewModel.isPriceVisible) viewModel.getFormattedMinPrice() ?: "" else ""
        // A distance of zero or below is left out; otherwise the float fills the format
        // placeholder in the cd_distance_to string.
        val poiDistance =
            if (viewModel.distance.value > 0f) context.getString(R.string.cd_distance_to).format(viewModel.distance.value) else ""

        // Empty parts still leave their separating spaces, so with only a title this reads "Title"
        // followed by four spaces.
        this.binding.root.contentDescription =
            "${viewModel.title} $visitedState $poiVisibility $poiPriceInformation $poiDistance"

        // Create a proxy image request
        val request = Glide
            .with(binding.root.context)
            .load(imageUrl)
            .placeholder(R.drawable.placeholder)

        // Blur if the element is visited
        if (viewModel.isVisited.value) {
            // The blur is added only for visited elements, before into starts the load.
            request.transform(BlurTransformation(binding.root.context))
        }

        // Loading into the image view replaces any earlier Glide request on that view when the
        // holder is reused.
        request.into(binding.poiItemImage)
    }

    // Bind the given event with the given item view holder
    private fun ChallengeEventItemViewHolder.bind(viewModel: ChallengeElementViewModel) {
        // Unlike POI rows, event rows also set the category and title texts directly.
        binding.viewModel = viewModel
        binding.eventCategory.text = viewModel.getCategories()
        binding.tvEventTitle.text = viewModel.title

        // Set the event image
        val imageUrl = CloudImageProxyHelper.getResizedImageURL(
            viewModel.element.elementMainImage(), CloudImageProxyHelper.SD_SIZE.first,
            CloudImageProxyHelper.SD_SIZE.second
        )
        // Accessibility content description
        val context = binding.root.context
        val visitedState = if (viewModel.isVisited.value) context.getString(R.string.cd_state_completed) else ""
        // Same rule as for POIs: the first part of openedState is used only when its second part
        // is non-null.
        val eventVisibility =
            viewModel.openedState?.second?.let { viewModel.openedState?.first ?: "" } ?: ""
        val eventPriceInformation = if (viewModel.isPriceVisible) viewModel.getFormattedMinPrice() ?: "" else ""
        val eventDistance =
            if (viewModel.distance.value > 0f) context.getString(R.string.cd_distance_to).format(viewModel.distance.value) else ""
        // Built in the same order as the POI description: title, visited state, opening state,
        // price and distance.
        this.binding.root.contentDescription =
            "${viewModel.title} $visitedState $eventVisibility $eventPriceInformation $eventDistance"

        // Create a proxy image request
        val request = Glide
            .with(binding.root.context)
            .load(imageUrl)
            .placeholder(R.drawable.placeholder)

        // Blur if the element is visited
        if (viewModel.isVisited.value) {
            request.transform(BlurTransformation(binding.root.context))
        }

        request.into(binding.eventImage)
    }

    /**
     * Items are the same when their element IDs match; contents are the same when title, description,
     * visited state, distance and price match
     */
    object DiffCallback : ItemCallback<ChallengeElementViewModel>() {
        override fun areItemsTheSame(
            oldItem: ChallengeElementViewModel,
            newItem: ChallengeElementViewModel
        ): Boolean {
            // Rows with the same element ID count as the same item, so a reordered list moves rows
            // instead of replacing them.
            return oldItem.element.elementId() == newItem.element.elementId()
        }

        /**
         * A false result rebinds the row; categories, image and opening state are not compared, so
         * a change in those alone does not rebind.
         */
        override fun areContentsTheSame(
            oldItem: ChallengeElementViewModel,
            newItem: ChallengeElementViewModel
        ): Boolean {
            // Title, description, visited state, distance and price are compared, so a change in
            // any of them triggers a rebind through the diff.
            return (
                oldItem.title == newItem.title &&
                    oldItem.element.elementDescription() == newItem.element.elementDescription() &&
                    oldItem.isVisited.value == newItem.isVisited.value &&
                    oldItem.distance.value == newItem.distance.value &&
                    oldItem.isPriceVisible == newItem.isPriceVisible &&
                    oldItem.getFormattedMinPrice() == newItem.getFormattedMinPrice()
                )
        }
    }
}
