/*
 * Binds each TourItem into a card that shows title, stages, description, hardness, duration,
 * length, ascent and descent, along with a nested image slider and a static map image. The
 * ScrollListAdapter base is built with the host RecyclerView and DiffCallback. Tours are matched
 * by id and rebound when their tour value differs. onBindViewHolder sets the visible texts first
 * and then builds the root's content description from those same view texts, so that order must
 * stay.
 */
package com.calvedex.app.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calvedex.app.common.databinding.ToursOverviewItemBinding
import com.calvedex.app.presentation.tour.TourItem

class ToursOverviewAdapter(private val fragment: Fragment, recyclerView: RecyclerView):
    ScrollListAdapter<TourItem, ToursOverviewAdapter.ToursItemViewHolder>(recyclerView, DiffCallback) {
        object DiffCallback : DiffUtil.ItemCallback<TourItem>() {
            override fun areItemsTheSame(oldItem: TourItem, newItem: TourItem): Boolean {
                // When two items both have a null tour value, both ids are null, so they compare
                // as the same item.
                return oldItem.tour.value?.id == newItem.tour.value?.id
            }

            override fun areContentsTheSame(oldItem: TourItem, newItem: TourItem): Boolean {
                return oldItem.tour.value == newItem.tour.value
            }
        }

        class ToursItemViewHolder(val binding: ToursOverviewItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToursItemViewHolder {
            val binding = ToursOverviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ToursItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ToursItemViewHolder, position: Int) {
            val itemData = getItem(position)
            holder.binding.item = itemData

            // A new slider adapter is made on every bind and reads imageUrls when it is built, so
            // the slider shows the URLs present at bind time.
            holder.binding.toursOverviewImageRecyclerview.adapter =
                TourImageSliderAdapter(fragment, getItem(position) as TourItem)
            // The slider is hidden when the tour value is null or it has no image URLs.
            holder.binding.toursOverviewImageRecyclerview.isVisible =
                    !getItem(position).tour.value?.imageUrls.isNullOrEmpty()
            // The map request puts the tour's outdoorActiveId into the %s slot. A null tour value
            // makes that argument null, which String.format writes as "null".
            Glide.with(fragment)
                .load(String.format("https://www.outdooractive.com/api/staticmap?i=%s&size=medium&project=YOUR_PROJECT_ID&key=YOUR_API_KEY",
                getItem(position).tour.value?.outdoorActiveId))
                .placeholder(R.drawable.placeholder)
                .into(holder.binding.toursOverviewMapImage)

            val context = holder.binding.root.context
            holder.binding.title.text = itemData.tourData.name

            // When stages is null, the count passed to tour_stages is null rather than 0.
            holder.binding.stages.text = String.format(context.getString(R.string.tour_stages), itemData.tourData.stages?.size)
            holder.binding.description.text = itemData.tourData.description
            holder.binding.hardness.text = itemData.tourData.hardness

            // Only exactly 0 minutes shows the below-one-hour text. Any other value, including 30
            // minutes, is formatted from duration.value with tour_hours.
            holder.binding.duration.text = if (itemData.tourData.durationInMinutes == 0L) {
                context.getString(R.string.tour_hours_lower_than_one_hour)
            } else {
                String.format(
                    context.getString(R.string.tour_hours),
                    itemData.duration.value
                )
            }

            holder.binding.range.text = String.format(context.getString(R.string.tour_kilometers), itemData.tourLength.value)

            holder.binding.upwards.text = String.format(context.getString(R.string.tour_meters), itemData.tourAscent.value)
            holder.binding.downwards.text = String.format(context.getString(R.string.tour_meters), itemData.tourDescent.value)

            // Builds a comma-separated spoken label in this order: show-tour prefix, title, stages
            // if the list is non-null, difficulty if hardness has text, duration always, distance
            // if tourLength.value is non-blank, ascent and descent if non-zero, and the
            // description last. For example, with null stages, blank hardness and zero ascent and
            // descent, it reads prefix, title, duration, distance, description.
            holder.binding.root.contentDescription = StringBuilder().let {
                it.append(context.getString(R.string.cd_show_tour))
                it.append(",")
                it.append(holder.binding.title.text)
                it.append(",")
                if (itemData.tourData.stages != null) {
                    it.append(holder.binding.stages.text)
                    it.append(",")
                }
                if (!itemData.tourData.hardness.isNullOrBlank()) {
                    it.append(
                        String.format(
                            context.getString(R.string.cd_difficulty),
                            holder.binding.hardness.text
                        )
                    )
                    it.append(",")
                }
                it.append(
                    String.format(
                        context.getString(R.string.cd_duration),
                        holder.binding.duration.text
                    )
                )
                it.append(",")
                if (!itemData.tourLength.value.isNullOrBlank()) {
                    it.append(
                        String.format(
                            context.getString(R.string.cd_distance),
                            holder.binding.range.text
                        )
                    )
                    it.append(",")
                }
                if (itemData.tourAscent.value != 0L) {
                    it.append(
                        String.format(
                            context.getString(R.string.cd_ascent),
                            holder.binding.upwards.text
                        )
                    )
                    it.append(",")
                }
                if (itemData.tourDescent.value != 0L) {
                    it.append(
                        String.format(
                            context.getString(R.string.cd_descent),
                            holder.binding.downwards.text
                        )
                    )
                    it.append(",")
                }
                // append returns the builder, so toString here produces the let block's result
                // that is assigned to contentDescription.
                it.append(holder.binding.description.text).toString()
            }
        }
}
