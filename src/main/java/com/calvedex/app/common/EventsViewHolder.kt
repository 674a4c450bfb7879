/*
 * Fills one list row from an EventByGeoDistance: title, time, category, location, favorite state,
 * distance and image, then sets the row and favorite click handlers and builds the row's
 * accessibility text. The holder keeps no item data between calls. Each bind reads everything from
 * its argument and sets the listeners again, so a recycled row keeps nothing from its previous
 * item. The favorite icon stores its current state in the view tag through setFavIcon, and the
 * favorite click handler reads that tag back to flip the icon.
 */
package com.calvedex.app.common

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.calvedex.app.common.databinding.SingleItemEventBinding
import com.calvedex.app.common.extensions.formatDateAndTime
import com.calvedex.app.common.mapper.format
import com.calvedex.app.common.util.CloudImageProxyHelper
import com.calvedex.app.entities.date.DateFormatter
import com.calvedex.app.entities.distance.DistanceFormatter
import com.calvedex.app.entities.events.Event
import com.calvedex.app.entities.events.EventsModel.EventByGeoDistance

class EventsViewHolder(
    val binding: SingleItemEventBinding,
    private val glideRequestManager: RequestManager,
    private val distanceFormatter: DistanceFormatter,
    private val dateFormatter: DateFormatter,
    private val onEventClick: (event: Event) -> Unit,
    private val onFavoriteClick: (eventByGeoDistance: EventByGeoDistance) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(eventByGeoDistance: EventByGeoDistance) {
        val event = eventByGeoDistance.event

        // A null event gives an empty title, so a recycled row never keeps the previous item's
        // title.
        binding.title.text = event?.title ?: ""
        binding.timeText.text = eventByGeoDistance.formatDateAndTime(dateFormatter)
        binding.category.text = event?.eventCategories?.format()
        binding.location.text = eventByGeoDistance.location
        // Besides drawing the icon, this writes the Boolean tag that the favorite click handler
        // depends on.
        binding.favoriteIcon.setFavIcon(eventByGeoDistance.isFavorite)

        val distanceBucket = event?.distanceBucket

        // With no distance bucket the icon is hidden and the text below becomes null, so the row
        // shows neither part.
        binding.distanceImage.visibility = if (distanceBucket != null) {
            View.VISIBLE
        } else View.GONE

        binding.distance.text = distanceBucket?.let { bucket ->
            distanceFormatter.formatDistance(
                bucket.distanceFromPoint,
                DistanceFormatter.Format.MetersOrKilometers(0, 1)
            )
        }

        // Loads the first media image, resized to the screen width in pixels, and shows the
        // placeholder while it loads. A missing link is passed to the helper as null.
        glideRequestManager
            .load(
                CloudImageProxyHelper.getResizedImageURL(
                    originalURL = event?.media?.firstOrNull()?.imageLink,
                    width = binding.image.context.resources.displayMetrics.widthPixels
                )
            )
            .placeholder(R.drawable.placeholder)
            .into(binding.image)

        binding.itemRoot.setOnClickListener {
            // The row click is dropped when the event is null.
            eventByGeoDistance.event?.let(onEventClick)
        }

        val context = binding.root.context

        // The click is reported first, and then the icon is flipped from the state in the tag. The
        // icon changes without waiting for new data. If the tag is not a Boolean, the icon stays
        // as it is.
        binding.favoriteIcon.setOnClickListener { view ->
            val imageView = view as ImageView
            onFavoriteClick(eventByGeoDistance)
            val isFav = imageView.tag as? Boolean
            isFav?.let {
                imageView.setFavIcon(!isFav)
            }
        }

        // This reads the view texts set above, so it must come after them. The date and location
        // parts, each with its label, are added only when their text is not blank.
        val contentDescGenerator = StringBuilder()
        contentDescGenerator.append(context.getString(R.string.cd_show_event))
        contentDescGenerator.append(binding.title.text)
        contentDescGenerator.append(binding.category.text)
        if (!binding.timeText.text.isNullOrBlank()) {
            contentDescGenerator.append(context.getString(R.string.cd_date_and_time))
            contentDescGenerator.append(binding.timeText.text)
        }
        if (!binding.location.text.isNullOrBlank()) {
            contentDescGenerator.append(context.getString(R.string.cd_location))
            contentDescGenerator.append(binding.location.text)
        }
        binding.root.contentDescription = contentDescGenerator
    }
}

/**
 * Keeps the drawable, the spoken description and the tag in step. For example, true gives the
 * filled icon, the remove-from-favourites description and tag = true.
 */
private fun ImageView.setFavIcon(isFavourite: Boolean) {
    setImageResource(if (isFavourite) R.drawable.ic_favorite_filled else R.drawable.ic_favorite)
    contentDescription =
        if (isFavourite) context.getString(R.string.cd_remove_from_favourites) else context.getString(
            R.string.cd_add_to_favourites
        )
    tag = isFavourite
}
