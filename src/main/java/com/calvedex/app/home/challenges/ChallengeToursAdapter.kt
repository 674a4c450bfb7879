/*
 * Binds tour items into a horizontal slider row, one SliderItemTourBinding per row. For each
 * position it loads the tour's first image through the resized proxy URL with Glide, then fills
 * the hardness, duration, length, ascent and descent labels, hiding any whose value is missing. It
 * then builds the row's accessibility content description from the labels it just made visible.
 * DiffCallback lets ListAdapter keep a row when the tour id matches and rebind it only when the
 * tour itself differs. The constructor's Context is used only to read string resources.
 */
package com.calvedex.app.home.challenges

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calvedex.app.common.R
import com.calvedex.app.common.databinding.SliderItemTourBinding
import com.calvedex.app.common.util.CloudImageProxyHelper
import com.calvedex.app.presentation.extensions.formatWithOneDecimalPlace
import com.calvedex.app.presentation.home.SliderItem

class ChallengeToursAdapter(
    private val context: Context,
) : ListAdapter<SliderItem.TourItem, ChallengeToursAdapter.ChallengeTourItemViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeTourItemViewHolder {
        val binding = SliderItemTourBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChallengeTourItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChallengeTourItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.also { binding ->
            binding.item = item
            binding.title.text = item.title

            // Glide is tied to the row's own context; firstOrNull yields null for a tour without
            // images, and the placeholder shows while loading.
            Glide.with(holder.binding.root.context)
                .load(
                    CloudImageProxyHelper.getResizedImageURL(
                        item.tour.images.firstOrNull()?.url,
                        CloudImageProxyHelper.SD_SIZE.first,
                        CloudImageProxyHelper.SD_SIZE.second
                    )
                )
                .placeholder(R.drawable.placeholder)
                .into(binding.image)

            // Each label is set visible or gone on every bind, because a recycled row may still
            // show a value from the tour it displayed before.
            if (!item.tour.hardness.isNullOrBlank()) {
                binding.hardness.isVisible = true
                binding.hardness.text = item.tour.hardness
            } else {
                binding.hardness.isGone = true
            }

            // Zero minutes gets its own wording; any other count is shown in hours with one
            // decimal, e.g. 90 minutes gives 1.5 and 30 minutes gives 0.5.
            if (item.tour.durationInMinutes != null) {
                binding.duration.isVisible = true
                binding.duration.text =
                    if (item.tour.durationInMinutes == 0L) {
                        context.getString(R.string.tour_hours_lower_than_one_hour)
                    } else {
                        context.getString(R.string.tour_hours).format(
                            item.tour.durationInMinutes?.toFloat()?.div(60)?.formatWithOneDecimalPlace()
                        )
                    }
            } else {
                binding.duration.isGone = true
            }

            // Meters are shown as kilometers with one decimal, e.g. 12345 becomes 12.345 before
            // formatting.
            if (item.tour.lengthInMeters != null) {
                binding.range.isVisible = true
                binding.range.text = context.getString(R.string.tour_kilometers).format(
                    item.tour.lengthInMeters?.toFloat()?.div(1000)?.formatWithOneDecimalPlace()
                )
            } else {
                binding.range.isGone = true
            }

            // Ascent and descent go into the meters string as raw values, without unit conversion.
            if (item.tour.ascentInHeightMeters != null) {
                binding.upwards.isVisible = true
                binding.upwards.text = context.getString(R.string.tour_meters).format(item.tour.ascentInHeightMeters)
            } else {
                binding.upwards.isGone = true
            }

            if (item.tour.descentInHeightMeters != null) {
                binding.downwards.isVisible = true
                binding.downwards.text = context.getString(R.string.tour_meters).format(item.tour.descentInHeightMeters)
            } else {
                binding.downwards.isGone = true
            }

            // This must run after the visibility steps above, since each part is taken only from
            // labels left visible; hidden parts become empty strings, so the joined text can hold
            // runs of spaces.
            val title = binding.title.text
            val hardness = if (binding.hardness.isVisible) context.getString(R.string.cd_difficulty).format(binding.hardness.text) else ""
            val duration = if (binding.duration.isVisible) context.getString(R.string.cd_duration).format(binding.duration.text) else ""
            val distance = if (binding.range.isVisible) context.getString(R.string.cd_distance).format(binding.range.text) else ""
            val positive = if (binding.upwards.isVisible) context.getString(R.string.cd_ascent).format(binding.upwards.text) else ""
            val negative = if (binding.downwards.isVisible) context.getString(R.string.cd_descent).format(binding.downwards.text) else ""
            // The description view is not written in this method, so its text is read as it stands
            // after binding.item was assigned.
            val description = binding.description.text

            binding.root.contentDescription = "$title $hardness $duration $distance $positive $negative $description "
        }
    }

    class ChallengeTourItemViewHolder(val binding: SliderItemTourBinding) : RecyclerView.ViewHolder(binding.root)

    object DiffCallback : DiffUtil.ItemCallback<SliderItem.TourItem>() {
        /**
         * Rows match by tour id, while any change in the tour's other fields counts as a content
         * change and triggers a rebind.
         */
        override fun areItemsTheSame(oldItem: SliderItem.TourItem, newItem: SliderItem.TourItem): Boolean =
            oldItem.tour.id == newItem.tour.id

        override fun areContentsTheSame(oldItem: SliderItem.TourItem, newItem: SliderItem.TourItem): Boolean =
            oldItem.tour == newItem.tour
    }
}
