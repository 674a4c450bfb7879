/*
 * Shows a point-of-interest detail screen as a RecyclerView list of mixed rows, each backed by a
 * ViewModel item from the submitted list. getItemViewType maps the item's class to a ViewType
 * ordinal. onCreateViewHolder inflates the layout for that ordinal, and onBindViewHolder
 * dispatches on the holder's class and casts the item back. Many rows host a nested RecyclerView
 * or a ViewPager, and those child adapters are rebuilt and given fresh data on every bind. The
 * fragment supplies strings, the view lifecycle owner, Glide and click callbacks, and the
 * CurrencyFormatter turns prices into text.
 */
package com.calvedex.app.poi_detail

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.calvedex.app.common.booking.BookingPagerAdapter
import com.calvedex.app.common.booking.OffersAdapter
import com.calvedex.app.common.databinding.DetailsAudioItemBinding
import com.calvedex.app.common.databinding.DetailsTitleBinding
import com.calvedex.app.common.extensions.prependBullets
import com.calvedex.app.entities.currency.CurrencyFormatter
import com.calvedex.app.entities.offers.Offer
import com.calvedex.app.entities.pois.PaymentInfo
import com.calvedex.app.poi_detail.PaymentInfoAdapter.PaymentInfoItem
import com.calvedex.app.poi_detail.PaymentInfoAdapter.PaymentInfoType
import com.calvedex.app.poi_detail.databinding.ConnectionFooterBinding
import com.calvedex.app.poi_detail.databinding.ConnectionHeaderBinding
import com.calvedex.app.poi_detail.databinding.ConnectionItemBinding
import com.calvedex.app.poi_detail.databinding.PaymentItemBinding
import com.calvedex.app.poi_detail.databinding.PoiDetailBikeRentalBinding
import com.calvedex.app.poi_detail.databinding.PoiDetailBookingsItemBinding
import com.calvedex.app.poi_detail.databinding.PoiDetailOffersBinding
import com.calvedex.app.poi_detail.databinding.PoiDetailOpeningHoursItemBinding
import com.calvedex.app.presentation.common.AudioItemViewModel
import com.calvedex.app.presentation.common.AudiosTitleViewModel
import com.calvedex.app.presentation.poi_detail.BookingsItemViewModel
import com.calvedex.app.presentation.poi_detail.BookingsPageType
import com.calvedex.app.presentation.poi_detail.BookingsPageType.EXTERNAL_BOOKING
import com.calvedex.app.presentation.poi_detail.BookingsPageType.GUIDED_TOURS_BOOKING
import com.calvedex.app.presentation.poi_detail.BookingsPageType.LB_CARD_DISCOUNTS
import com.calvedex.app.presentation.poi_detail.ConnectionFooterViewModel
import com.calvedex.app.presentation.poi_detail.ConnectionHeaderViewModel
import com.calvedex.app.presentation.poi_detail.ConnectionItemViewModel
import com.calvedex.app.presentation.poi_detail.ConnectionStepViewModel
import com.calvedex.app.presentation.poi_detail.ConnectionTypeDurationViewModel
import com.calvedex.app.presentation.poi_detail.OpeningHoursViewModel
import com.calvedex.app.presentation.poi_detail.PaymentInfoViewModel
import com.calvedex.app.presentation.poi_detail.PoiDetailOffersViewModel

/**
 * The fragment is needed for string lookups, lifecycle ownership and offer callbacks. The
 * currencyFormatter formats definition prices here and is also passed on to the bike rental
 * sections adapter.
 */
class PoiDetailAdapter(
    private val fragment: PoiDetailFragment,
    private val currencyFormatter: CurrencyFormatter,
) : ListAdapter<ViewModel, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * A new ConnectionItemAdapter is created on every bind, so a recycled holder drops the adapter
     * and steps of the item it showed before.
     */
    private fun addSteps(binding: ConnectionItemBinding, steps: List<ConnectionStepViewModel>) {
        val adapter = ConnectionItemAdapter()
        binding.connectionItemRecyclerview.adapter = adapter
        adapter.submitList(steps)
    }

    /**
     * Like addSteps, this swaps in a fresh adapter per bind so that durations from a previously
     * bound connection never linger in a reused row.
     */
    private fun addDurations(
        binding: ConnectionItemBinding,
        durations: List<ConnectionTypeDurationViewModel>
    ) {
        val adapter = ConnectionTypeDurationsAdapter()
        binding.connectionTypeDurationsRecyclerview.adapter = adapter
        adapter.submitList(durations)
    }

    /**
     * Offer selection and favourite taps are forwarded to the fragment. Glide.with(fragment) ties
     * image loading to the fragment's lifecycle. The first constructor argument is passed as null.
     */
    private fun addLinkedOffers(binding: PoiDetailOffersBinding, linkedOffers: List<Offer>) {
        val adapter = OffersAdapter(
            null,
            glideRequestManager = Glide.with(fragment),
            onSelectOffer = { offer -> fragment.onOfferClicked(offer) },
            onFavoriteClick = { offer -> fragment.onOfferFavorited(offer) },
        )

        binding.poiOffers.adapter = adapter
        adapter.submitList(linkedOffers)
    }

    /**
     * No list is submitted here. The new adapter is only handed to the view model through
     * initExpandedChangedCallback, so any rows it shows come from what the view model does with
     * it.
     */
    private fun addOpeningHoursItems(
        openingHoursViewModel: OpeningHoursViewModel,
        binding: PoiDetailOpeningHoursItemBinding
    ) {
        val adapter = OpeningHourItemsAdapter()
        binding.openingHoursRecyclerView.adapter = adapter
        openingHoursViewModel.initExpandedChangedCallback(adapter)
    }

    /**
     * Flattens PaymentInfo into a two-level list: one GROUP row per price information entry with
     * NORMAL detail rows, then one CHECKMARK row per payment option. For example, a free entry
     * plus a paid entry with three definitions, followed by options Cash and Card, yields GROUP(1
     * detail), GROUP(3 details), Cash, Card.
     */
    private fun addPaymentData(binding: PaymentItemBinding, paymentInfo: PaymentInfo) {
        val adapter = PaymentInfoAdapter()
        binding.paymentInfoRecyclerview.adapter = adapter

        val items = mutableListOf<PaymentInfoItem>()
        paymentInfo.priceInformation?.forEach { priceInfo ->
            if (priceInfo.isFreeAdmittance == true) {
                items.add(
                    PaymentInfoItem(
                        text = priceInfo.name ?: "",
                        description = priceInfo.description?.prependBullets(),
                        type = PaymentInfoType.GROUP,
                        showGap = false,
                        details = listOf(
                            PaymentInfoItem(
                                text = "",
                                description = priceInfo.description?.let {
                                    // The detail row gets the description rendered from HTML to
                                    // plain text, trimmed, then bulleted. The group row above it
                                    // keeps the raw description, only bulleted. A null description
                                    // gives an empty detail text.
                                    Html.fromHtml(
                                        it,
                                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or HtmlCompat.FROM_HTML_MODE_COMPACT
                                    ).toString().trim().prependBullets()
                                } ?: "",
                                type = PaymentInfoType.NORMAL,
                                showGap = false,
                                details = null
                            )
                        )
                    )
                )
            } else {
                // Each definition becomes one NORMAL row whose text comes from getDefinitionText.
                // An entry with null definitions still produces a GROUP row, with an empty detail
                // list.
                val listItems = mutableListOf<PaymentInfoItem>()
                priceInfo.definitions?.forEach { definition ->
                    listItems.add(
                        PaymentInfoItem(
                            text = getDefinitionText(binding.root.context, definition),
                            description = definition.categoryDescription?.prependBullets(),
                            type = PaymentInfoType.NORMAL,
                            showGap = false,
                            details = null
                        )
                    )
                }
                items.add(
                    PaymentInfoItem(
                        text = priceInfo.name ?: "",
                        description = priceInfo.description?.prependBullets(),
                        type = PaymentInfoType.GROUP,
                        showGap = false,
                        details = listItems
                    )
                )
            }
        }

        // showGap can be true only for the first option, and only when no price rows were added.
        // With null priceInformation and options Cash and Card, Cash gets the gap and Card does
        // not. If any price row exists, no option gets a gap.
        paymentInfo.paymentOptions?.forEachIndexed { index, paymentOption ->
            items.add(
                PaymentInfoItem(
                    text = paymentOption,
                    description = null,
                    type = PaymentInfoType.CHECKMARK,
                    showGap = items.isEmpty() && index == 0,
                    details = null
                )
            )
        }

        adapter.submitList(items)
    }

    /**
     * Builds "category[ age range] price". With ageFrom 18, ageTo 64 and a first price of 12, the
     * result is the category, a space, poi_price_range formatted with 18 and 64, a space, and the
     * formatted 12. If either age bound is null, no age part is added.
     */
    private fun getDefinitionText(
        context: Context,
        definition: PaymentInfo.PriceInformation.Definition
    ): String {
        val additionalInfo = if (definition.ageRestrictions?.ageFrom != null) {
            if (definition.ageRestrictions?.ageTo != null) {
                context.resources.getString(R.string.poi_price_range).let {
                    " " + String.format(
                        it,
                        definition.ageRestrictions?.ageFrom,
                        definition.ageRestrictions?.ageTo
                    )
                }
            } else {
                ""
            }
        } else {
            ""
        }

        // Only the first price value is used. A null at any step, or a null from the formatter,
        // gives an empty string, and the result still ends with the space written before the
        // price.
        val price = definition.priceValues?.firstOrNull()?.price?.toDouble()?.let {
            currencyFormatter.format(it).orEmpty()
        }.orEmpty()

        return "${definition.category}$additionalInfo $price"
    }

    /**
     * The safe cast returns early if the item at this position is not a BikeRental. The nested
     * sections list is set up only while the fragment has a context, because requireContext()
     * throws when it is detached. Title and disclaimer text are set in that branch's absence too.
     */
    private fun bind(holder: BikeRentalViewHolder, position: Int) {
        val poi = getItem(position) as? PoiDetailItem.BikeRental ?: return
        holder.binding.title.text = fragment.getString(R.string.poi_bike_rental_title)

        if (fragment.context != null) {
            holder.binding.sectionsRv.layoutManager =
                LinearLayoutManager(
                    fragment.requireContext(),
                )
            val adapter = BikeRentalSectionsAdapter(fragment, currencyFormatter)
            holder.binding.sectionsRv.adapter = adapter
            adapter.submitList(poi.sections)
        }

        holder.binding.disclaimerText.text = fragment.getString(
            R.string.poi_bike_rental_disclaimer
        )
    }

    /**
     * Tells ListAdapter which rows to keep, move or rebind when a new list is submitted.
     */
    object DiffCallback : DiffUtil.ItemCallback<ViewModel>() {
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: ViewModel, newItem: ViewModel): Boolean {
            // Opening hours compare the current values of their expansion and opened-text
            // LiveData, so a toggle is reported as a content change.
            if (oldItem is OpeningHoursViewModel && newItem is OpeningHoursViewModel) {
                return oldItem.isExpanded.value == newItem.isExpanded.value &&
                    oldItem.openedText.value == newItem.openedText.value
            }
            // Connection headers count as unchanged when their text and isOnlyDetailItem flag
            // match, even if other fields differ.
            if (oldItem is ConnectionHeaderViewModel && newItem is ConnectionHeaderViewModel) {
                return oldItem.text == newItem.text &&
                    oldItem.isOnlyDetailItem == newItem.isOnlyDetailItem
            }
            // All other types fall back to comparing hash codes, so any hash difference leads to a
            // rebind of the row.
            return oldItem.hashCode() == newItem.hashCode()
        }

        /**
         * Opening hours use the same state test for identity, so a change in expansion makes
         * DiffUtil treat it as a different item rather than an update. Bike rental rows match by
         * their sections, and everything else matches by equals.
         */
        override fun areItemsTheSame(oldItem: ViewModel, newItem: ViewModel): Boolean {
            if (oldItem is OpeningHoursViewModel && newItem is OpeningHoursViewModel) {
                return oldItem.isExpanded.value == newItem.isExpanded.value &&
                    oldItem.openedText.value == newItem.openedText.value
            }
            if (oldItem is PoiDetailItem.BikeRental && newItem is PoiDetailItem.BikeRental) {
                return oldItem.sections == newItem.sections
            }
            return oldItem == newItem
        }
    }

    /**
     * Unrecognised item classes get UNDEFINED. onCreateViewHolder inflates the opening-hours
     * layout for that, and onBindViewHolder's safe cast then fails and leaves the row unbound.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is BookingsItemViewModel -> ViewType.LB_CARD.ordinal
            is OpeningHoursViewModel -> ViewType.OPENING_HOURS.ordinal
            is ConnectionHeaderViewModel -> ViewType.CONNECTION_HEADER.ordinal
            is ConnectionItemViewModel -> ViewType.CONNECTION_STEP.ordinal
            is ConnectionFooterViewModel -> ViewType.CONNECTION_FOOTER.ordinal
            is AudiosTitleViewModel -> ViewType.AUDIOS_TITLE.ordinal
            is AudioItemViewModel -> ViewType.AUDIO_ITEM.ordinal
            is PaymentInfoViewModel -> ViewType.PAYMENT.ordinal
            is PoiDetailItem.BikeRental -> ViewType.BIKE_RENTAL_SECTION.ordinal
            is PoiDetailOffersViewModel -> ViewType.OFFERS.ordinal
            else -> ViewType.UNDEFINED.ordinal
        }
    }

    /**
     * Ordinals serve as the view type ints on both sides, in getItemViewType and
     * onCreateViewHolder, so the enum order only needs to stay consistent within a run.
     */
    enum class ViewType {
        UNDEFINED,
        AUDIOS_TITLE,
        AUDIO_ITEM,
        PAYMENT,
        OPENING_HOURS,
        LB_CARD,
        BIKE_RENTAL_SECTION,
        OFFERS,
        CONNECTION_HEADER,
        CONNECTION_STEP,
        CONNECTION_FOOTER
    }

    /**
     * Each holder only keeps its generated binding, so onBindViewHolder can reach the views by
     * type after matching on the holder class.
     */
    class BookingViewHolder(val binding: PoiDetailBookingsItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class OpeningHoursViewHolder(val binding: PoiDetailOpeningHoursItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ConnectionHeaderViewHolder(val binding: ConnectionHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ConnectionFooterViewHolder(val binding: ConnectionFooterBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ConnectionItemViewHolder(val binding: ConnectionItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AudiosTitleViewHolder(val binding: DetailsTitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AudioViewHolder(val binding: DetailsAudioItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class PaymentViewHolder(val binding: PaymentItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class BikeRentalViewHolder(val binding: PoiDetailBikeRentalBinding) :
        RecyclerView.ViewHolder(binding.root)

    class OffersViewHolder(val binding: PoiDetailOffersBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Dispatches on the holder's class, then re-fetches and casts the item. Most branches use a
     * safe cast and skip binding on a mismatch. The header and footer branches use a plain cast
     * and rely on getItemViewType having paired the class correctly.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BookingViewHolder -> {
                val viewModel = getItem(position) as? BookingsItemViewModel
                if (viewModel != null) {
                    holder.binding.viewModel = viewModel
                    // Setting the lifecycle owner lets LiveData bound in the layout update while
                    // the fragment's view is alive. Without it, data-bound LiveData expressions
                    // would not refresh.
                    holder.binding.lifecycleOwner = fragment.viewLifecycleOwner
                    setupBookingViewPager(holder.binding, viewModel)
                }
            }

            is OpeningHoursViewHolder -> {
                val openingHoursViewModel = getItem(position) as? OpeningHoursViewModel
                if (openingHoursViewModel != null) {
                    holder.binding.viewModel = openingHoursViewModel
                    holder.binding.lifecycleOwner = fragment.viewLifecycleOwner
                    addOpeningHoursItems(openingHoursViewModel, holder.binding)
                }
            }

            is ConnectionItemViewHolder -> {
                val itemViewModel = getItem(position) as? ConnectionItemViewModel
                if (itemViewModel != null) {
                    holder.binding.viewModel = itemViewModel
                    holder.binding.lifecycleOwner = fragment.viewLifecycleOwner
                    // The steps and durations LiveData are read once at bind time. Later changes
                    // reach the nested lists only when this row is bound again.
                    addSteps(holder.binding, itemViewModel.steps.value.orEmpty())
                    addDurations(holder.binding, itemViewModel.durationsByType.value.orEmpty())
                }
            }

            is ConnectionHeaderViewHolder -> {
                holder.binding.viewModel = getItem(position) as ConnectionHeaderViewModel
            }

            is ConnectionFooterViewHolder -> {
                holder.binding.viewModel = getItem(position) as ConnectionFooterViewModel
            }

            is PaymentViewHolder -> {
                val viewModel = getItem(position) as? PaymentInfoViewModel
                if (viewModel != null) {
                    // The payment row uses only the view model's paymentInfo. No binding variable
                    // or lifecycle owner is set for it.
                    addPaymentData(holder.binding, viewModel.paymentInfo)
                }
            }

            is BikeRentalViewHolder -> bind(holder, position)

            is OffersViewHolder -> {
                val viewModel = getItem(position) as? PoiDetailOffersViewModel
                if (viewModel != null) {
                    addLinkedOffers(holder.binding, viewModel.offers)
                }
            }

            is AudiosTitleViewHolder -> {
                val viewModel = getItem(position) as? AudiosTitleViewModel
                if (viewModel != null) {
                    // The title text always comes from the audioguides_title resource. The view
                    // model is only checked for the right type.
                    holder.binding.detailsTitle.text =
                        fragment.getString(R.string.audioguides_title)
                }
            }

            is AudioViewHolder -> {
                val viewModel = getItem(position) as? AudioItemViewModel
                if (viewModel != null) {
                    // The click listener is replaced on every bind, so a recycled holder plays or
                    // pauses the audio of the item now shown.
                    holder.binding.title.text = viewModel.audioPlayerMedia.audio.title
                    holder.binding.playButton.setOnClickListener {
                        viewModel.playPause()
                    }
                }
            }
        }
    }

    /**
     * Each ViewType ordinal inflates its own binding with attachToRoot false, because RecyclerView
     * attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.LB_CARD.ordinal -> {
                val binding = PoiDetailBookingsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BookingViewHolder(binding)
            }

            ViewType.OPENING_HOURS.ordinal -> {
                val binding = PoiDetailOpeningHoursItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OpeningHoursViewHolder(binding)
            }

            ViewType.CONNECTION_HEADER.ordinal -> {
                val binding =
                    ConnectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ConnectionHeaderViewHolder(binding)
            }

            ViewType.CONNECTION_STEP.ordinal -> {
                val binding =
                    ConnectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ConnectionItemViewHolder(binding)
            }

            ViewType.CONNECTION_FOOTER.ordinal -> {
                val binding =
                    ConnectionFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ConnectionFooterViewHolder(binding)
            }

            ViewType.AUDIOS_TITLE.ordinal -> {
                val binding = DetailsTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AudiosTitleViewHolder(binding)
            }

            ViewType.AUDIO_ITEM.ordinal -> {
                val binding = DetailsAudioItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AudioViewHolder(binding)
            }

            ViewType.PAYMENT.ordinal -> {
                val binding =
                    PaymentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PaymentViewHolder(binding)
            }

            ViewType.BIKE_RENTAL_SECTION.ordinal -> {
                val binding =
                    PoiDetailBikeRentalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                BikeRentalViewHolder(binding)
            }

            ViewType.OFFERS.ordinal -> {
                val binding = PoiDetailOffersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OffersViewHolder(binding)
            }

            else -> {
                // UNDEFINED and any unmatched int fall back to the opening-hours layout, which
                // then stays unbound for such items.
                val binding = PoiDetailOpeningHoursItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OpeningHoursViewHolder(binding)
            }
        }
    }

    /**
     * Collects booking pages in a fixed order: Luxembourg card discounts, guided tours, external
     * booking. pageCount always equals pageTypes.size. For example, non-empty discounts, a blank
     * guided tour text and a booking URL give [LB_CARD_DISCOUNTS, EXTERNAL_BOOKING] and a count of
     * 2.
     */
    private fun setupBookingViewPager(
        binding: PoiDetailBookingsItemBinding,
        viewModel: BookingsItemViewModel
    ) {
        var pageCount = 0
        val pageTypes = mutableListOf<BookingsPageType>()

        // luxembourg card data
        viewModel.bookingData.luxembourgCardInformation?.serviceDiscounts?.takeIf {
            it.isNotEmpty()
        }?.let {
            pageTypes.add(LB_CARD_DISCOUNTS)
            pageCount++
        }

        // guided tours data
        viewModel.bookingData.guidedTourBookingDescription?.takeIf { it.isNotBlank() }?.let {
            pageTypes.add(GUIDED_TOURS_BOOKING)
            pageCount++
        }

        // booking data
        viewModel.bookingData.bookingUrl?.takeIf { it.isNotBlank() }
            ?.let {
                pageTypes.add(EXTERNAL_BOOKING)
                pageCount++
            } ?: run {
            viewModel.bookingData.bookingUrl?.takeIf { it.isNotBlank() }?.let {
                pageTypes.add(EXTERNAL_BOOKING)
                pageCount++
            }
        }

        // The pager adapter gets the same page list and count that label the tabs below, so tab
        // index and page index refer to the same page type.
        val adapter = BookingPagerAdapter(
            fragment = fragment,
            pagesCount = pageCount,
            pages = pageTypes,
            bookingsItemViewModel = viewModel
        )

        binding.bookingsViewPager.adapter = adapter

        // A new mediator is attached on each bind and labels each tab from pageTypes at its
        // position. Any position past the end of the list gets an empty label instead of an index
        // error.
        TabLayoutMediator(
            binding.bookingsTabLayout,
            binding.bookingsViewPager
        ) { tab, position ->
            tab.text = if (position > pageTypes.size - 1) "" else when (pageTypes[position]) {
                LB_CARD_DISCOUNTS ->
                    fragment.getString(R.string.title_luxembourg_card)

                GUIDED_TOURS_BOOKING ->
                    fragment.getString(R.string.poi_details_guided_tour)

                EXTERNAL_BOOKING ->
                    fragment.getString(R.string.poi_details_booking)
            }
        }.attach()
    }
}
