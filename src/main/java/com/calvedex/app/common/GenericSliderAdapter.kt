/*
 * Shows a mixed horizontal or vertical list of point-of-interest, event and tour cards in a
 * RecyclerView, with a different layout for each kind of item. getItemViewType turns each item's
 * sliderItemType into its enum ordinal. onCreateViewHolder maps that ordinal back to a binding and
 * a holder subclass. onBindViewHolder then dispatches on the holder class to an overloaded bind,
 * which fills the views, wires click callbacks, builds the accessibility text and loads the first
 * image through Glide. Two helpers look items up by position or by prefixed id against the
 * adapter's current list.
 */
package com.calvedex.app.common

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calvedex.app.common.databinding.ChallengeMapEventHorizontalItemBinding
import com.calvedex.app.common.databinding.ChallengeMapPoiHorizontalItemBinding
import com.calvedex.app.common.databinding.SliderItemEventBinding
import com.calvedex.app.common.databinding.SliderItemPoiHorizontalBinding
import com.calvedex.app.common.databinding.SliderItemPoiVerticalBinding
import com.calvedex.app.common.databinding.SliderItemTourBinding
import com.calvedex.app.common.extensions.ellipsizeDynamically
import com.calvedex.app.common.extensions.formatDateAndTime
import com.calvedex.app.common.mapper.format
import com.calvedex.app.common.util.CloudImageProxyHelper
import com.calvedex.app.common.util.fromEventId
import com.calvedex.app.common.util.fromPoiId
import com.calvedex.app.entities.date.DateFormatter
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.presentation.extensions.formatWithOneDecimalPlace
import com.calvedex.app.presentation.home.RecommendationType
import com.calvedex.app.presentation.home.SliderItem
import com.calvedex.app.presentation.home.SliderItemType
import java.security.InvalidParameterException

/**
 * fragment serves as the Glide lifecycle scope and as the source of resources and screen metrics.
 * fitScreenWidth chooses which margin getItemWidth subtracts from the screen width.
 */
class GenericSliderAdapter(
    val fragment: Fragment,
    val fitScreenWidth: Boolean,
) : ListAdapter<SliderItem, GenericSliderAdapter.SliderItemViewHolder>(DiffCallback) {
    /**
     * Margins are in dp. On a 360dp-wide screen, cards are 328dp wide when fitting the screen and
     * 296dp wide in a horizontal list.
     */
    companion object {
        const val ITEM_WIDTH_MARGINS_FIT_SCREEN = 32
        const val ITEM_WIDTH_MARGINS_HORIZONTAL_LIST = 64
    }

    /**
     * Resolved lazily from Koin, so the lookup happens the first time an EventItem is bound, not
     * when the adapter is built.
     */
    private val dateFormatter: DateFormatter by org.koin.java.KoinJavaComponent.inject(DateFormatter::class.java)

    /**
     * Identity uses id, so an item whose id stays the same is treated as updated rather than
     * removed and re-added. Content equality uses ==, so whether a changed item is rebound depends
     * on SliderItem's equals.
     */
    object DiffCallback : DiffUtil.ItemCallback<SliderItem>() {
        override fun areItemsTheSame(
            oldItem: SliderItem,
            newItem: SliderItem,
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: SliderItem,
            newItem: SliderItem,
        ): Boolean = oldItem == newItem
    }

    /**
     * Because the class is sealed, the when in onBindViewHolder needs no else branch. A new holder
     * subclass will not compile until it gets its own branch there.
     */
    sealed class SliderItemViewHolder(
        bindingView: ViewDataBinding,
    ) : RecyclerView.ViewHolder(bindingView.root)

    class PoiHorizontalItemViewHolder(
        val binding: SliderItemPoiHorizontalBinding,
    ) : SliderItemViewHolder(binding)

    class PoiVerticalItemViewHolder(
        val binding: SliderItemPoiVerticalBinding,
    ) : SliderItemViewHolder(binding)

    class ChallengeMapPoiHorizontalItemViewHolder(
        val binding: ChallengeMapPoiHorizontalItemBinding,
    ) : SliderItemViewHolder(binding)

    class ChallengeMapEventHorizontalItemViewHolder(
        val binding: ChallengeMapEventHorizontalItemBinding,
    ) : SliderItemViewHolder(binding)

    class EventItemViewHolder(
        val binding: SliderItemEventBinding,
    ) : SliderItemViewHolder(binding)

    class TourItemViewHolder(
        val binding: SliderItemTourBinding,
    ) : SliderItemViewHolder(binding)

    override fun onBindViewHolder(
        holder: SliderItemViewHolder,
        position: Int,
    ) {
        /**
         * Reads from the list last submitted to the ListAdapter. The position is valid because
         * RecyclerView only binds positions within itemCount.
         */
        val item = getItem(position)

        when (holder) {
            is PoiHorizontalItemViewHolder -> bind(holder, item)
            is PoiVerticalItemViewHolder -> bind(holder, item)
            is ChallengeMapPoiHorizontalItemViewHolder -> bind(holder, item)
            is ChallengeMapEventHorizontalItemViewHolder -> bind(holder, item)
            is EventItemViewHolder -> bind(holder, item)
            is TourItemViewHolder -> bind(holder, item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SliderItemViewHolder {
        // viewType is the ordinal that getItemViewType returned for the item. Any SliderItemType
        // without a branch here makes the adapter throw InvalidParameterException the first time
        // such an item is shown.
        when (viewType) {
            SliderItemType.POI_VERTICAL.ordinal -> {
                // attachToRoot is false because RecyclerView adds the item view to the parent
                // itself. Inflating with the parent still lets the layout params from the XML
                // apply.
                val binding = SliderItemPoiVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                return PoiVerticalItemViewHolder(binding)
            }
            SliderItemType.POI_HORIZONTAL.ordinal -> {
                val binding = SliderItemPoiHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                return PoiHorizontalItemViewHolder(binding)
            }
            SliderItemType.CHALLENGE_POI_HORIZONTAL.ordinal -> {
                val binding = ChallengeMapPoiHorizontalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                return ChallengeMapPoiHorizontalItemViewHolder(binding)
            }
            SliderItemType.CHALLENGE_EVENT_HORIZONTAL.ordinal -> {
                val binding = ChallengeMapEventHorizontalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                return ChallengeMapEventHorizontalItemViewHolder(binding)
            }
            SliderItemType.EVENT.ordinal -> {
                val binding = SliderItemEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                return EventItemViewHolder(binding)
            }
            SliderItemType.TOUR.ordinal -> {
                val binding = SliderItemTourBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                return TourItemViewHolder(binding)
            }
            else -> throw InvalidParameterException("GenericSliderAdapter::onCreateViewHolder SliderItemType not supported")
        }
    }

    private fun bind(
        holder: PoiHorizontalItemViewHolder,
        item: SliderItem,
    ) {
        // Every bind overload checks the item's runtime type. If the type does not match the
        // holder, nothing is bound and the recycled holder keeps whatever it showed before.
        if (item is SliderItem.PoiItem) {
            holder.binding.item = item
            // The width is recomputed from the current screen width on every bind, so the stored
            // width follows configuration changes such as rotation.
            item.width = getItemWidth()
            // Screen readers read title, opening state and description as a single phrase,
            // separated by spaces.
            holder.binding.root.contentDescription = "${item.title} ${item.isOpenedText()} ${item.description}"

            // Listeners are set on every bind so that a recycled holder never fires callbacks from
            // the item it showed before. A null callback makes the tap do nothing.
            holder.binding.distanceItem.label.setOnClickListener {
                item.onShowDistance?.invoke()
            }

            holder.binding.distanceItem.navigationButton.setOnClickListener {
                item.onNavigateToElement?.invoke()
            }

            // Scoping the request to the fragment stops it when the fragment stops. Loading into a
            // reused ImageView cancels that view's earlier request. The first image URL, or null
            // if the list is empty, is resized to SD_SIZE, and the placeholder shows until loading
            // finishes.
            Glide.with(fragment)
                .load(
                    CloudImageProxyHelper.getResizedImageURL(
                        item.poi.imageUrls.firstOrNull(),
                        CloudImageProxyHelper.SD_SIZE.first,
                        CloudImageProxyHelper.SD_SIZE.second,
                    ),
                )
                .placeholder(R.drawable.placeholder)
                .into(holder.binding.recommendationItemImage)
        }
    }

    private fun bind(
        holder: PoiVerticalItemViewHolder,
        item: SliderItem,
    ) {
        // The vertical card gets no width and no distance or navigation listeners; it keeps the
        // size given by its layout.
        if (item is SliderItem.PoiItem) {
            holder.binding.item = item
            holder.binding.root.contentDescription = "${item.title} ${item.isOpenedText()} ${item.description}"

            Glide.with(fragment)
                .load(
                    CloudImageProxyHelper.getResizedImageURL(
                        item.poi.imageUrls.firstOrNull(),
                        CloudImageProxyHelper.SD_SIZE.first,
                        CloudImageProxyHelper.SD_SIZE.second,
                    ),
                )
                .placeholder(R.drawable.placeholder)
                .into(holder.binding.recommendationItemImage)
        }
    }

    private fun bind(
        holder: ChallengeMapPoiHorizontalItemViewHolder,
        item: SliderItem,
    ) {
        if (item is SliderItem.PoiItem) {
            holder.binding.item = item

            holder.binding.distanceItem.label.setOnClickListener {
                item.onShowDistance?.invoke()
            }

            holder.binding.distanceItem.navigationButton.setOnClickListener {
                item.onNavigateToElement?.invoke()
            }
            item.width = getItemWidth()

            // The text is ellipsized at runtime after the width has been set on the item, rather
            // than relying only on a fixed maxLines.
            val textView = holder.binding.recommendationItemText
            textView.ellipsizeDynamically()

            Glide.with(fragment)
                .load(
                    CloudImageProxyHelper.getResizedImageURL(
                        item.poi.imageUrls.firstOrNull(),
                        CloudImageProxyHelper.SD_SIZE.first,
                        CloudImageProxyHelper.SD_SIZE.second,
                    ),
                )
                .placeholder(R.drawable.placeholder)
                .into(holder.binding.recommendationItemImage)
        }
    }

    private fun bind(
        holder: ChallengeMapEventHorizontalItemViewHolder,
        item: SliderItem,
    ) {
        if (item is SliderItem.EventDetailItem) {
            holder.binding.item = item

            holder.binding.distanceItem.label.setOnClickListener {
                item.onShowDistance?.invoke()
            }

            holder.binding.distanceItem.navigationButton.setOnClickListener {
                item.onNavigateToElement?.invoke()
            }
            item.width = getItemWidth()

            val textView = holder.binding.recommendationItemText
            textView.ellipsizeDynamically()

            // The event's media list may itself be null. The safe-call chain passes null when
            // media is missing or empty, so the placeholder is used instead.
            Glide.with(fragment)
                .load(
                    CloudImageProxyHelper.getResizedImageURL(
                        item.event.media?.firstOrNull()?.imageLink,
                        CloudImageProxyHelper.SD_SIZE.first,
                        CloudImageProxyHelper.SD_SIZE.second,
                    ),
                )
                .placeholder(R.drawable.placeholder)
                .into(holder.binding.itemImageInfo)
        }
    }

    private fun bind(
        holder: EventItemViewHolder,
        item: SliderItem,
    ) {
        if (item is SliderItem.EventItem) {
            // Unlike the data-bound cards, this card sets its views by hand, so every field is
            // written on each bind to overwrite recycled content.
            holder.binding.cardView.setOnClickListener {
                item.onClick()
            }
            // A missing event gives an empty title. The category can end up null, which a TextView
            // shows as empty.
            holder.binding.title.text = item.eventByGeoDistance.event?.title ?: ""
            holder.binding.category.text = item.eventByGeoDistance.event?.eventCategories?.format()
            holder.binding.timeText.text = item.eventByGeoDistance.formatDateAndTime(dateFormatter)
            // Built from the TextView contents that were just set, so the spoken text matches what
            // is displayed. The category is wrapped in the cd_category format string.
            holder.binding.root.contentDescription =
                "${holder.binding.title.text} ${
                    String.format(
                        fragment.resources.getString(R.string.cd_category),
                        holder.binding.category.text,
                    )
                } ${holder.binding.timeText.text} "

            Glide.with(fragment)
                .load(
                    CloudImageProxyHelper.getResizedImageURL(
                        item.eventByGeoDistance.event?.media?.firstOrNull()?.imageLink,
                        CloudImageProxyHelper.SD_SIZE.first,
                        CloudImageProxyHelper.SD_SIZE.second,
                    ),
                )
                .placeholder(R.drawable.placeholder)
                .into(holder.binding.image)
        }
    }

    private fun bind(
        holder: TourItemViewHolder,
        item: SliderItem,
    ) {
        if (item is SliderItem.TourItem) {
            holder.binding.item = item

            holder.binding.title.text = item.title

            // Each stat is hidden and its text cleared when the value is absent. This keeps a
            // recycled holder from showing the previous tour's value, and the cleared text is what
            // the content description below reads.
            if (item.tour.hardness.isNullOrBlank()) {
                holder.binding.hardness.visibility = View.GONE
                holder.binding.hardness.text = ""
            } else {
                holder.binding.hardness.visibility = View.VISIBLE
                holder.binding.hardness.text = item.tour.hardness
            }

            if (item.tour.durationInMinutes == null) {
                holder.binding.duration.visibility = View.GONE
                holder.binding.duration.text = ""
            } else {
                holder.binding.duration.visibility = View.VISIBLE
                holder.binding.duration.text =
                    if (item.tour.durationInMinutes == 0L) {
                        fragment.resources.getString(R.string.tour_hours_lower_than_one_hour)
                    } else {
                        String.format(
                            fragment.resources.getString(R.string.tour_hours),
                            (item.tour.durationInMinutes?.toFloat())?.div(60)?.formatWithOneDecimalPlace(),
                        )
                    }
            }
            if (item.tour.lengthInMeters == null) {
                holder.binding.range.visibility = View.GONE
                holder.binding.range.text = ""
            } else {
                holder.binding.range.visibility = View.VISIBLE
                holder.binding.range.text =
                    String.format(
                        fragment.resources.getString(R.string.tour_kilometers),
                        (item.tour.lengthInMeters?.toFloat())?.div(1000)?.formatWithOneDecimalPlace(),
                    )
            }
            if (item.tour.ascentInHeightMeters == null) {
                holder.binding.upwards.visibility = View.GONE
                holder.binding.upwards.text = ""
            } else {
                holder.binding.upwards.visibility = View.VISIBLE
                holder.binding.upwards.text =
                    String.format(
                        fragment.resources.getString(R.string.tour_meters),
                        item.tour.ascentInHeightMeters,
                    )
            }
            if (item.tour.descentInHeightMeters == null) {
                holder.binding.downwards.visibility = View.GONE
                holder.binding.downwards.text = ""
            } else {
                holder.binding.downwards.visibility = View.VISIBLE
                holder.binding.downwards.text =
                    String.format(
                        fragment.resources.getString(R.string.tour_meters),
                        item.tour.descentInHeightMeters,
                    )
            }
            // The description is set before the content description is built, because that text is
            // read back from the view.
            holder.binding.description.text = item.description

            // Hidden stats still contribute their labelled fragment, using the empty text the
            // now-invisible view holds.
            holder.binding.root.contentDescription =
                "${holder.binding.title.text} " +
                "${String.format(
                    fragment.resources.getString(R.string.cd_difficulty),
                    holder.binding.hardness.text,
                )} " +
                "${String.format(
                    fragment.resources.getString(R.string.cd_duration),
                    holder.binding.duration.text,
                )} " +
                "${String.format(
                    fragment.resources.getString(R.string.cd_distance),
                    holder.binding.range.text,
                )} " +
                "${String.format(
                    fragment.resources.getString(R.string.cd_ascent),
                    holder.binding.upwards.text,
                )} " +
                "${String.format(
                    fragment.resources.getString(R.string.cd_descent),
                    holder.binding.downwards.text,
                )} " +
                "${holder.binding.description.text} "

            // Tours use their own image list, with the same resize size and placeholder as the
            // other cards.
            Glide.with(fragment)
                .load(
                    CloudImageProxyHelper.getResizedImageURL(
                        item.tour.imageUrls.firstOrNull(),
                        CloudImageProxyHelper.SD_SIZE.first,
                        CloudImageProxyHelper.SD_SIZE.second,
                    ),
                )
                .placeholder(R.drawable.placeholder)
                .into(holder.binding.image)
        }
    }

    // Screen width minus the horizontal margins, converted from dp to pixels
    private fun getItemWidth(): Int {
        // applyDimension multiplies the dp value by the display density and toInt truncates. A
        // 411dp screen in list mode gives 411 - 64 = 347dp, and at density 2.625 that is 910.875,
        // stored as 910 px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            (
                fragment.resources.configuration.screenWidthDp -
                    (
                        if (fitScreenWidth)
                            ITEM_WIDTH_MARGINS_FIT_SCREEN
                        else
                            ITEM_WIDTH_MARGINS_HORIZONTAL_LIST
                    )
            ).toFloat(),
            fragment.resources.displayMetrics,
        ).toInt()
    }

    /**
     * Unlike getItem, an out-of-range position, negative included, returns null instead of
     * throwing. This also covers an empty list.
     */
    fun getItemAt(position: Int): SliderItem? {
        if (position >= 0 && position < itemCount) {
            return getItem(position)
        } else {
            return null
        }
    }

    /**
     * Must return the same ordinals that onCreateViewHolder switches on. Items of one type share a
     * recycling pool of holders.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).sliderItemType.ordinal
    }

    /**
     * index is the adapter position of the match. poi is set only when recommendationType is POI
     * and is null for events.
     */
    data class SliderSearchResult(
        val index: Int,
        val recommendationType: RecommendationType,
        val poi: Poi?,
    )

    /**
     * Scans the current list in order and returns the first match, or null if nothing matches. The
     * prefixed id is converted once with fromPoiId for PoiItem entries, compared to poi.id, and
     * once with fromEventId for EventDetailItem entries, compared to the item id. Other item kinds
     * never match. Both conversions run again on each iteration, so the cost grows with list
     * length.
     */
    fun getPositionAndElementOfId(idWithPrefix: String): SliderSearchResult? {
        for (i in 0 until itemCount) {
            val item = getItem(i)
            if (item is SliderItem.PoiItem && item.poi.id == idWithPrefix.fromPoiId()) {
                val poi = item.poi
                return SliderSearchResult(index = i, recommendationType = RecommendationType.POI, poi = poi)
            }
            if (item is SliderItem.EventDetailItem && item.id == idWithPrefix.fromEventId()) {
                return SliderSearchResult(index = i, recommendationType = RecommendationType.EVENT, poi = null)
            }
        }
        return null
    }
}
