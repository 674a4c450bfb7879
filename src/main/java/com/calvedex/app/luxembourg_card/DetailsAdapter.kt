/*
 * Drives a RecyclerView of detail rows in which each list item is a
 * LuxembourgCardViewModel.DetailListItemType constant that picks the row layout but carries no row
 * data. The constant's ordinal becomes the view type, and onCreateViewHolder maps it back to one
 * of four holder classes, setting up the view model, text or click handlers when the holder is
 * inflated. Reservation rows read their text from lbCardViewModel.reservations during binding,
 * offset by one position, while the other rows are set up only when created.
 */
package com.calvedex.app.luxembourg_card

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.app.luxembourg_card.databinding.ItemBuyLbCardBinding
import com.calvedex.app.luxembourg_card.databinding.ItemLbCardBinding
import com.calvedex.app.luxembourg_card.databinding.ItemNoReservationsBinding
import com.calvedex.app.luxembourg_card.databinding.ItemReservationBinding
import com.calvedex.app.presentation.luxembourg_card.LuxembourgCardViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * fragment supplies strings and resources for formatting; lbCardViewModel supplies the data and
 * handles the remove and cancel clicks.
 */
class DetailsAdapter(
    private val fragment: CardDetailsFragment,
    private val lbCardViewModel: LuxembourgCardViewModel
): ListAdapter<LuxembourgCardViewModel.DetailListItemType, RecyclerView.ViewHolder>(DiffCallback) {
    companion object {
        /**
         * Reservation dates arrive as year-month-day and are shown as day.month.year; see
         * formatReservationDate.
         */
        private const val DATE_INITIAL_FORMAT = "yyyy-MM-dd"
        private const val DATE_TRANSFORMED_FORMAT = "dd.MM.yyyy"
    }

    /**
     * Items carry only their type, so a row whose constant is unchanged counts as the same item
     * with the same contents, whatever reservation data is bound to it.
     */
    object DiffCallback : DiffUtil.ItemCallback<LuxembourgCardViewModel.DetailListItemType>() {
        override fun areItemsTheSame(
            oldItem: LuxembourgCardViewModel.DetailListItemType,
            newItem: LuxembourgCardViewModel.DetailListItemType
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: LuxembourgCardViewModel.DetailListItemType,
            newItem: LuxembourgCardViewModel.DetailListItemType
        ): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }
    }

    class BuyLbCardViewHolder(val binding: ItemBuyLbCardBinding): RecyclerView.ViewHolder(binding.root)
    class LbCardViewHolder(val binding: ItemLbCardBinding): RecyclerView.ViewHolder(binding.root)
    class NoReservationsViewHolder(val binding: ItemNoReservationsBinding): RecyclerView.ViewHolder(binding.root)
    class ReservationsViewHolder(val binding: ItemReservationBinding): RecyclerView.ViewHolder(binding.root)

    private fun createBuyLbCardViewHolder(parent: ViewGroup): BuyLbCardViewHolder {
        val binding = ItemBuyLbCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.viewModel = lbCardViewModel
        return BuyLbCardViewHolder(binding)
    }

    private fun createLbCardViewHolder(parent: ViewGroup): LbCardViewHolder {
        val binding = ItemLbCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Days left is read once, when the holder is created, and onBindViewHolder does not touch
        // this text; if the card data or leftUsageDays is null, the layout's own text stays.
        val daysLeft = lbCardViewModel.luxembourgCardData.value?.leftUsageDays?.toInt()

        if (daysLeft != null) {
            // Exactly 1 uses the singular string; any other count, such as 3, formats the plural
            // string with that number.
            binding.lbCardDetailDaysActive.text = if (daysLeft == 1) fragment.getString(R.string.wallet_card_day_left)
                else fragment.getString(R.string.wallet_card_days_left).format(daysLeft)
        }

        binding.lbCardRemove.setOnClickListener { lbCardViewModel.removeLbCard() }
        return LbCardViewHolder(binding)
    }

    private fun createNoReservationsViewHolder(parent: ViewGroup): NoReservationsViewHolder {
        val binding = ItemNoReservationsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NoReservationsViewHolder(binding)
    }

    private fun createReservationsViewHolder(parent: ViewGroup): ReservationsViewHolder {
        val binding = ItemReservationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.viewModel = lbCardViewModel
        return ReservationsViewHolder(binding)
    }

    /**
     * Returns null for null input, the dd.MM.yyyy form when the text parses as yyyy-MM-dd, and the
     * input unchanged when parsing throws; Locale.ROOT keeps both steps independent of the device
     * locale.
     */
    private fun formatReservationDate(date: String?): String? {
        date?.let {
            try {
                val initialData = SimpleDateFormat(DATE_INITIAL_FORMAT, Locale.ROOT).parse(date)
                initialData?.let {
                    return SimpleDateFormat(DATE_TRANSFORMED_FORMAT, Locale.ROOT).format(initialData)
                }
            } catch (e: ParseException) {
                return date
            }
        }

        return date
    }

    /**
     * Joins the formatted from and to parts with a single space only when both times exist; an end
     * time alone gets no leading space, and two null times give an empty string.
     */
    private fun getReservationTime(startTime: String?, endTime: String?): String {
        var time = ""

        if (startTime != null) {
            time = fragment.getString(R.string.booking_time_from).format(startTime)
        }

        if (endTime != null) {
            if (time.isNotEmpty()) time = "$time "
            time = time + fragment.getString(R.string.booking_time_to).format(endTime)
        }

        return time
    }

    /**
     * The ordinal doubles as the view type, so onCreateViewHolder must compare against the same
     * ordinals.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only reservation rows are bound here; the other holders get what they show at creation
        // or through their binding's viewModel.
        if (holder is ReservationsViewHolder) {
            // Position 0 is taken as the card row, so position 1 maps to reservations[0]; an
            // out-of-range index or a null list leaves the holder unchanged.
            val reservation = lbCardViewModel.reservations.value?.getOrNull(position-1)
            reservation?.let {
                // A null quantity counts as 0, which also selects the plural form for 0.
                val quantity = reservation.quantity?.toInt() ?: 0
                holder.binding.reservationCount.text = fragment.resources.getQuantityString(R.plurals.reservation, quantity, quantity)
                holder.binding.reservationNumber.text = fragment.getString(R.string.booking_number).format(reservation.bookingId ?: "")
                holder.binding.reservationTitle.text = reservation.serviceName ?: ""
                holder.binding.reservationTime.text = getReservationTime(reservation.startTime, reservation.endTime)
                holder.binding.reservationDate.text = formatReservationDate(reservation.date) ?: ""
                // With no serviceId the cancel listener is cleared, so a recycled holder does not keep
                // the previous row's cancel listener.
                reservation.serviceId?.let { serviceId ->
                    holder.binding.cancelReservationButton.setOnClickListener{ lbCardViewModel.cancelReservation(serviceId) }
                } ?: holder.binding.cancelReservationButton.setOnClickListener(null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == LuxembourgCardViewModel.DetailListItemType.BUY_LUXEMBOURG_CARD.ordinal) {
            createBuyLbCardViewHolder(parent)
        }
        else if (viewType == LuxembourgCardViewModel.DetailListItemType.LUXEMBOURG_CARD.ordinal) {
            createLbCardViewHolder(parent)
        }
        else if (viewType == LuxembourgCardViewModel.DetailListItemType.RESERVATIONS.ordinal) {
            createReservationsViewHolder(parent)
        }
        else {
            // Any view type not matched above, including the no-reservations type, gets the
            // no-reservations row.
            createNoReservationsViewHolder(parent)
        }
    }
}
