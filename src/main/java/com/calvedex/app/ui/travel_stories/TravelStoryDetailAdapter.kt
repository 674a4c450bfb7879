/*
 * Shows the pages of a single travel story as a list, one page per row, using a ListAdapter that
 * callers fill with submitList. Each bind sets the page view model on the binding, loads the
 * page's first image at the full display width, shows the sound icon when the story has audio, and
 * makes links in the description clickable. It then builds a nested slider of the places the page
 * mentions. That step reads the page back from the binding, so it has to run after the view model
 * is set.
 */
package com.calvedex.app.ui.travel_stories

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calvedex.app.common.CommonFunctions
import com.calvedex.app.common.GenericSliderAdapter
import com.calvedex.app.common.util.CloudImageProxyHelper
import com.calvedex.app.presentation.home.OnRecommendationClickListener
import com.calvedex.app.presentation.home.SliderItem
import com.calvedex.app.presentation.home.SliderItemType
import com.calvedex.app.presentation.travel_stories.TravelStoryPageViewModel
import com.calvedex.app.ui.travel_stories.databinding.TravelStoryPageBinding

class TravelStoryDetailAdapter(
    private val fragment: Fragment,
    private val clickListener: OnRecommendationClickListener
) : ListAdapter<TravelStoryPageViewModel, TravelStoryDetailAdapter.TravelStoryPageViewHolder>(DiffCallback) {

    object DiffCallback : DiffUtil.ItemCallback<TravelStoryPageViewModel>() {
        override fun areItemsTheSame(
            oldItem: TravelStoryPageViewModel,
            newItem: TravelStoryPageViewModel
        ): Boolean {
            // Pages are the same item only when equals holds between the page view model objects.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: TravelStoryPageViewModel,
            newItem: TravelStoryPageViewModel
        ): Boolean {
            // Contents count as equal when hash codes match.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }

    class TravelStoryPageViewHolder(val binding: TravelStoryPageBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TravelStoryPageViewHolder {
        val binding =
            TravelStoryPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TravelStoryPageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TravelStoryPageViewHolder, position: Int) {
        val travelStoryPageVm = getItem(position)
        holder.binding.viewModel = travelStoryPageVm

        val context = holder.binding.travelStoryBgImage.context

        travelStoryPageVm.travelStoryPage.imageUrls?.firstOrNull()?.let { url ->
            val dimension = context.resources.displayMetrics.widthPixels
            Glide.with(fragment).load(CloudImageProxyHelper.getResizedImageURL(url, dimension))
                .placeholder(R.drawable.placeholder)
                .into(holder.binding.travelStoryBgImage)
        }

        if (!travelStoryPageVm.travelStory.audioUrl.isNullOrBlank()) {
            holder.binding.travelStoryPageSoundImage.visibility = View.VISIBLE
        } else {
            holder.binding.travelStoryPageSoundImage.visibility = View.GONE
        }
        // Without this movement method, links in the description text would show but would not
        // respond to taps.
        holder.binding.travelStoryPageDescription.movementMethod = LinkMovementMethod.getInstance()
        holder.binding.travelStoryPageDescription.setLinkTextColor(
            fragment.resources.getColor(R.color.primary_red, fragment.activity?.theme)
        )
        // Logs a swipe each time a page other than the first is bound, so a page that is bound
        // again logs again.
        if (position != 0) travelStoryPageVm.logStorySwipedToFirebase()
        createImageRecycleView(holder)
    }

    /**
     * Each call makes a new GenericSliderAdapter for the row's nested list; nothing is reused
     * between binds.
     */
    private fun createImageRecycleView(holder: TravelStoryPageViewHolder) {
        // If the fragment is not attached, context is null and the nested list is left as it was.
        fragment.context?.let { context ->
            val travelStoryRecommendationAdapter = GenericSliderAdapter(fragment, true)
            holder.binding.travelStoryRecommendationRecyclerview.adapter =
                travelStoryRecommendationAdapter
            // When the page has no mentioned POI data, the new adapter stays empty.
            holder.binding.viewModel?.travelStoryPage?.mentionedPoisData?.let { recommendation ->

                val sliderItems = recommendation.map { poiItem ->
                    SliderItem.PoiItem(
                        clickListener = clickListener,
                        SliderItemType.POI_HORIZONTAL,
                        poiItem,
                        CommonFunctions.generateDayNamesMap(context),
                        fragment.getString(R.string.opened),
                        fragment.getString(R.string.closed)
                    )
                }
                travelStoryRecommendationAdapter.submitList(sliderItems)
            }
        }
    }
}
