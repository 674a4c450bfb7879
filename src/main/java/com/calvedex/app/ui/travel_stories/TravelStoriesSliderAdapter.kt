/*
 * Feeds a horizontal slider of travel story cards from the travel stories view model. The init
 * block observes that data for the fragment's view lifetime, wraps each story in a
 * TravelStoriesSliderItemViewModel and submits the list, and DiffUtil then works out the changes.
 * onBindViewHolder sets the item on the binding, then loads the cover image and fills the places
 * text, the sound icon and the accessibility description. getItemAt gives bounds-checked access
 * for callers that hold a position.
 */
package com.calvedex.app.ui.travel_stories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calvedex.app.common.util.CloudImageProxyHelper
import com.calvedex.app.entities.travelstories.TravelStoriesData
import com.calvedex.app.presentation.main.MainViewModel
import com.calvedex.app.presentation.travel_stories.TravelStoriesSliderItemViewModel
import com.calvedex.app.presentation.travel_stories.TravelStoriesViewModel
import com.calvedex.app.ui.travel_stories.databinding.TravelStoriesSliderItemBinding

class TravelStoriesSliderAdapter(
        val fragment: Fragment,
        val mainViewModel: MainViewModel,
        travelStoriesViewModel: TravelStoriesViewModel
) :
        ListAdapter<TravelStoriesSliderItemViewModel, TravelStoriesSliderAdapter.TravelStoryViewHolder>(DiffCallback) {

    init {
        // Reading viewLifecycleOwner throws if the fragment has no view yet, so the adapter must
        // be built after the view is created. A null payload or a null story list submits null,
        // which clears the slider.
        travelStoriesViewModel.getTravelStoriesData().observe(fragment.viewLifecycleOwner) { travelStoriesData: TravelStoriesData? ->
            val travelStoryViewModelList = travelStoriesData?.travelStories?.map { travelStory ->
                TravelStoriesSliderItemViewModel(mainViewModel, travelStory)
            }
            submitList(travelStoryViewModelList)
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<TravelStoriesSliderItemViewModel>() {
        override fun areItemsTheSame(
                oldItem: TravelStoriesSliderItemViewModel,
                newItem: TravelStoriesSliderItemViewModel
        ): Boolean {
            // Two entries count as the same item only when equals holds between the view model
            // objects.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
                oldItem: TravelStoriesSliderItemViewModel,
                newItem: TravelStoriesSliderItemViewModel
        ): Boolean {
            // Contents are treated as unchanged when the hash codes match, so a change that leaves
            // hashCode equal is not redrawn.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }

    class TravelStoryViewHolder(val binding: TravelStoriesSliderItemBinding) :
            RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TravelStoryViewHolder {
        val binding =
                TravelStoriesSliderItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        return TravelStoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TravelStoryViewHolder, position: Int) {
        val travelStoryVm = getItem(position)
        holder.binding.viewModel = travelStoryVm

        val context = holder.binding.travelStoriesItemBgImage.context
        // The target size comes from the card width dimension, not the device width, so the proxy
        // is asked for an image sized to the card.
        val screenWidth = context.resources.getDimensionPixelSize(R.dimen.travel_stories_slider_item_width)
        // Only the first image of the first page is used; with no pages or no URLs nothing is
        // loaded.
        travelStoryVm.travelStory.storyPages?.firstOrNull()?.imageUrls?.firstOrNull()
            ?.let { url ->
                Glide.with(fragment).load(CloudImageProxyHelper.getResizedImageURL(url, screenWidth))
                    .placeholder(R.drawable.placeholder)
                    .into(holder.binding.travelStoriesItemBgImage)
            }

        holder.binding.travelStoriesItemLocations.text = fragment.resources.getString(R.string.travel_story_places, travelStoryVm.places)

        if (!travelStoryVm.travelStory.audioUrl.isNullOrBlank()) {
            holder.binding.travelStoriesItemSoundImage.visibility = View.VISIBLE
        } else {
            holder.binding.travelStoriesItemSoundImage.visibility = View.GONE
        }

        // Built after the locations text is set, because it reads that text back from the view;
        // the parts are joined with nothing between them.
        holder.binding.travelStoryRoot.contentDescription =
            "${context.getString(com.calvedex.app.common.R.string.cd_show_travel_story)}${travelStoryVm.travelStory.title}${travelStoryVm.travelStory.subTitle}${holder.binding.travelStoriesItemLocations.text}"
    }

    fun getItemAt(position: Int): TravelStoriesSliderItemViewModel? {
        // Returns null outside the list rather than throwing; with three items, position 3 or -1
        // gives null.
        return if (position in 0 until itemCount) getItem(position) else null
    }
}
