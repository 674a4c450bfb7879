/*
 * Shows booking rows on a details screen, choosing an event layout or an offer layout by
 * DetailsBookingItem subtype. getItemViewType maps the subtype to an enum ordinal, and
 * onCreateViewHolder inflates the matching binding for that ordinal. onBindViewHolder then
 * dispatches on the holder's class to a typed bind overload. Each bind wires the purchase button
 * to the item's onPurchaseClick and fills the date and time from bookingInfo, formatting the start
 * time through a string resource. The Fragment supplies the context for strings and drawables, so
 * while it has none those lookups yield null or are skipped.
 */
package com.calvedex.app.common.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.app.common.R
import com.calvedex.app.common.databinding.DetailsEventBookingItemBinding
import com.calvedex.app.common.databinding.DetailsOfferBookingItemBinding

class DetailsBookingAdapter(private val fragment: Fragment) :
    ListAdapter<DetailsBookingItem, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * The ordinals are the view-type ints shared by getItemViewType and onCreateViewHolder.
     */
    enum class DetailsBookingType {
        EVENT_BOOKING,
        OFFER_BOOKING,
    }

    /**
     * Full equality is used for both checks, so a booking whose callbacks compare unequal is
     * treated as a different item, not as changed contents.
     */
    object DiffCallback : DiffUtil.ItemCallback<DetailsBookingItem>() {
        override fun areItemsTheSame(
            oldItem: DetailsBookingItem,
            newItem: DetailsBookingItem
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: DetailsBookingItem,
            newItem: DetailsBookingItem
        ) = oldItem == newItem
    }

    class EventBookingViewHolder(
        val binding: DetailsEventBookingItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class OfferBookingViewHolder(
        val binding: DetailsOfferBookingItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The exhaustive when forces a branch here for any new DetailsBookingItem subtype.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DetailsBookingItem.EventBooking -> DetailsBookingType.EVENT_BOOKING.ordinal
            is DetailsBookingItem.OfferBooking -> DetailsBookingType.OFFER_BOOKING.ordinal
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is EventBookingViewHolder -> bind(holder, position)
            is OfferBookingViewHolder -> bind(holder, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        // EVENT_BOOKING is 0 and OFFER_BOOKING is 1. Any other int throws with a message naming
        // the enum class.
        DetailsBookingType.EVENT_BOOKING.ordinal -> createEventBookingViewHolder(parent)
        DetailsBookingType.OFFER_BOOKING.ordinal -> createOfferBookingViewHolder(parent)
        else -> throw IllegalArgumentException(DetailsBookingType::class.java.simpleName + " unknown")
    }

    private fun bind(
        holder: EventBookingViewHolder,
        position: Int
    ) = getItem(position).let { item ->
        when (item) {
            is DetailsBookingItem.EventBooking -> {

                val purchaseButton = holder.binding.purchaseButton
                // Setting isVisible to false makes the whole button GONE, not only its text.
                purchaseButton.isVisible = !item.hidePurchaseText
                purchaseButton.setOnClickListener {
                    item.onPurchaseClick()
                }

                holder.binding.calendarButton.apply {
                    // While the fragment has no context, the description is set to null.
                    contentDescription = fragment.context?.getString(R.string.cd_add_to_calendar)
                    setOnClickListener {
                        // The callback receives the same bookingInfo this row displays.
                        item.onAddToCalendarClick.invoke(item.bookingInfo)
                    }
                }

                // When no date is present the text is cleared, so a recycled holder does not show
                // an earlier item's date.
                item.bookingInfo.formattedDate?.let {
                    holder.binding.date.text = it
                } ?: run {
                    holder.binding.date.text = null
                }

                item.bookingInfo.formattedFromTime?.let {
                    // Visibility is set in both branches, so a recycled holder does not keep an
                    // earlier item's time.
                    holder.binding.time.isVisible = true
                    // The start time is put into the offers_hours resource with String.format. A
                    // null context turns the whole chain, and so the text, into null.
                    holder.binding.time.text = fragment.context?.resources?.getString(
                        R.string.offers_hours
                    )?.format(it)
                } ?: run {
                    holder.binding.time.isVisible = false
                }
            }

            else -> Unit
        }
    }

    private fun bind(
        holder: OfferBookingViewHolder,
        position: Int
    ) = getItem(position).let { item ->
        when (item) {
            is DetailsBookingItem.OfferBooking -> {
                // Positions 1, 3, 5 and so on get the grey rounded background, striping alternate
                // rows. This happens only when the fragment has a context.
                if (position % 2 == 1) {
                    fragment.context?.apply {
                        holder.binding.layoutRoot.background = resources.getDrawable(
                            R.drawable.bg_grey_rounded,
                            theme
                        )
                    }
                }
                val purchaseButton = holder.binding.purchaseButton
                purchaseButton.isVisible = !item.hidePurchaseText
                // A local function lets a function reference serve as the click listener. Its view
                // argument is unused.
                fun onOfferPurchaseClick(view: View) = item.onPurchaseClick()
                purchaseButton.setOnClickListener(::onOfferPurchaseClick)

                if(item.isEmailReservation) {
                    // Email reservations relabel the purchase button with the request-ticket
                    // string.
                    holder.binding.purchaseButton.text = fragment.context?.getString(R.string.offers_request_ticket)
                }

                item.bookingInfo.formattedDate?.let {
                    holder.binding.date.text = it
                }

                // Unlike the event row, a missing start time leaves the time field visible, with
                // its text cleared.
                item.bookingInfo.formattedFromTime?.let {
                    holder.binding.time.text = fragment.context?.resources?.getString(
                        R.string.offers_hours
                    )?.format(it)
                } ?: run {
                    holder.binding.time.text = null
                }
            }

            else -> Unit
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself. The parent only supplies
     * layout params.
     */
    private fun createEventBookingViewHolder(parent: ViewGroup) = EventBookingViewHolder(
        DetailsEventBookingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    private fun createOfferBookingViewHolder(parent: ViewGroup) = OfferBookingViewHolder(
        DetailsOfferBookingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
