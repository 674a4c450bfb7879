/*
 * Shows a detail page as a RecyclerView list of typed rows. Each DetailItem subtype matches one
 * view type, one inflated binding and one bind routine. getItemViewType turns an item's subtype
 * into an enum ordinal, and onCreateViewHolder turns that ordinal back into a holder.
 * onBindViewHolder picks a bind overload by holder class; the overload reads the item again with
 * getItem and fills the views. Rows that follow live values start observers through the fragment
 * and keep the returned jobs in holderJobs, so the next bind of the same holder cancels them
 * first. Clicks go to lambdas on the items, to NavigationHelper, or to callback interfaces that
 * the fragment or its activity implements.
 */
package com.calvedex.app.common.details

import decoration.SpacingItemDecoration

import android.annotation.SuppressLint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.calvedex.app.common.CategoryAdapter
import com.calvedex.app.common.CommonFunctions
import com.calvedex.app.common.DetailMapFragment
import com.calvedex.app.common.GenericSliderAdapter
import com.calvedex.app.common.R
import com.calvedex.app.common.booking.BookingPagerAdapter
import com.calvedex.app.common.databinding.DetailsBookingsBinding
import com.calvedex.app.common.databinding.DetailsDefaultDividerBinding
import com.calvedex.app.common.databinding.DetailsDescriptionBinding
import com.calvedex.app.common.databinding.DetailsEventChallengesBinding
import com.calvedex.app.common.databinding.DetailsEventLoadingItemBinding
import com.calvedex.app.common.databinding.DetailsEventLocationItemBinding
import com.calvedex.app.common.databinding.DetailsHeaderBinding
import com.calvedex.app.common.databinding.DetailsOfferPoiSliderBinding
import com.calvedex.app.common.databinding.DetailsOfferPricingHintBinding
import com.calvedex.app.common.databinding.DetailsOfferReservationItemBinding
import com.calvedex.app.common.databinding.DetailsOverviewBinding
import com.calvedex.app.common.databinding.DetailsPricingBinding
import com.calvedex.app.common.databinding.DetailsQuickActionsBinding
import com.calvedex.app.common.databinding.DetailsTitleBinding
import com.calvedex.app.common.databinding.ErrorStateBinding
import com.calvedex.app.common.extensions.getInsets
import com.calvedex.app.common.util.NavigationHelper
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.common.BookingInfo
import com.calvedex.app.entities.common.Image
import com.calvedex.app.entities.currency.CurrencyFormatter
import com.calvedex.app.entities.events.Medium
import com.calvedex.app.entities.extensions.calculateProgress
import com.calvedex.app.entities.handlers.BottomSheetHandler
import com.calvedex.app.entities.mapper.toBookingData
import com.calvedex.app.entities.offers.RegiondoPriceInfo
import com.calvedex.app.presentation.command.observe
import com.calvedex.app.presentation.extensions.fromHtmlAndTrim
import com.calvedex.app.presentation.home.OnRecommendationClickListener
import com.calvedex.app.presentation.home.SliderItem
import com.calvedex.app.presentation.home.SliderItemType
import com.calvedex.app.presentation.poi_detail.BookingsItemViewModel
import com.calvedex.app.presentation.poi_detail.BookingsPageType
import com.calvedex.app.presentation.poi_detail.HeaderImageItemViewModel
import com.calvedex.app.presentation.poi_detail.IGeiosReservationCallback
import com.calvedex.app.presentation.poi_detail.IOpenLinkCallback
import com.calvedex.app.presentation.state.observe

import kotlinx.coroutines.Job
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The fragment supplies context, resources, theme, the lifecycle for observers and the fragment
 * manager for the map. Several bind routines also cast it to callback interfaces and leave their
 * row untouched when the cast fails. DiffCallback compares rows by plain equality.
 */
class DetailsAdapter(private val fragment: Fragment) :
    ListAdapter<DetailItem, RecyclerView.ViewHolder>(
        DiffCallback
    ) {

    /**
     * The observers that each holder's row started; they stop when the holder is bound again.
     */
    private val holderJobs = mutableMapOf<RecyclerView.ViewHolder, MutableList<Job>>()

    /**
     * Only the ordinal of each constant is used, as the RecyclerView view type integer.
     * getItemViewType and onCreateViewHolder both go through this enum, so reordering constants
     * stays consistent. A new row kind needs a constant here, a branch in getItemViewType and a
     * branch in onCreateViewHolder.
     */
    enum class DetailListItemType {
        DIVIDER,
        HEADER,
        TITLE,
        QUICK_ACTIONS,
        OVERVIEW,
        DESCRIPTION,
        EVENT_LOADING_ITEM,
        EVENT_ERROR_ITEM,
        EVENT_CHALLENGES,
        EVENT_BOOKINGS,
        EVENT_PRICING,
        EVENT_LOCATION,
        OFFER_RESERVATION,
        OFFER_BOOKINGS,
        OFFER_PRICING,
        OFFER_PRICING_HINT,
        OFFER_POI_SLIDER,
    }

    /**
     * The when has no else branch, so it compiles only while these branches cover every DetailItem
     * subtype. A new subtype needs a branch here. Example: an OfferPricingHint item gives
     * OFFER_PRICING_HINT, whose ordinal is 15 in the enum above.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is CommonDetailItem.Divider -> DetailListItemType.DIVIDER
        is CommonDetailItem.Header -> DetailListItemType.HEADER
        is CommonDetailItem.Title -> DetailListItemType.TITLE
        is CommonDetailItem.QuickActions -> DetailListItemType.QUICK_ACTIONS
        is CommonDetailItem.Overview -> DetailListItemType.OVERVIEW
        is CommonDetailItem.Description -> DetailListItemType.DESCRIPTION
        is EventDetailItem.EventLoadingItem -> DetailListItemType.EVENT_LOADING_ITEM
        is EventDetailItem.EventErrorItem -> DetailListItemType.EVENT_ERROR_ITEM
        is EventDetailItem.EventChallenges -> DetailListItemType.EVENT_CHALLENGES
        is EventDetailItem.EventBookings -> DetailListItemType.EVENT_BOOKINGS
        is EventDetailItem.EventPricing -> DetailListItemType.EVENT_PRICING
        is EventDetailItem.EventLocation -> DetailListItemType.EVENT_LOCATION
        is OfferDetailItem.OfferReservation -> DetailListItemType.OFFER_RESERVATION
        is OfferDetailItem.OfferBookings -> DetailListItemType.OFFER_BOOKINGS
        is OfferDetailItem.OfferPricing -> DetailListItemType.OFFER_PRICING
        is OfferDetailItem.OfferPricingHint -> DetailListItemType.OFFER_PRICING_HINT
        is OfferDetailItem.OfferPoiSlider -> DetailListItemType.OFFER_POI_SLIDER
    }.ordinal

    /**
     * Maps the ordinal back to a holder. EVENT_BOOKINGS and OFFER_BOOKINGS both build a
     * BookingsViewHolder. EVENT_PRICING and OFFER_PRICING inflate the same pricing layout into two
     * different holder classes, and that class decides which bind overload runs. Any integer that
     * is not one of the enum's ordinals throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DetailListItemType.DIVIDER.ordinal -> createDividerViewHolder(parent)
            DetailListItemType.HEADER.ordinal -> createHeaderViewHolder(parent)
            DetailListItemType.TITLE.ordinal -> createTitleViewHolder(parent)
            DetailListItemType.QUICK_ACTIONS.ordinal -> createQuickActionsViewHolder(parent)
            DetailListItemType.OVERVIEW.ordinal -> createOverviewViewHolder(parent)
            DetailListItemType.DESCRIPTION.ordinal -> createDescriptionViewHolder(parent)
            DetailListItemType.EVENT_LOADING_ITEM.ordinal -> createEventLoadingItemViewHolder(parent)
            DetailListItemType.EVENT_ERROR_ITEM.ordinal -> createEventErrorItemViewHolder(parent)
            DetailListItemType.EVENT_CHALLENGES.ordinal -> createEventChallengesViewHolder(parent)
            DetailListItemType.EVENT_BOOKINGS.ordinal -> createOfferBookingsViewHolder(parent)
            DetailListItemType.EVENT_PRICING.ordinal -> createEventPricingViewHolder(parent)
            DetailListItemType.EVENT_LOCATION.ordinal -> createEventLocationViewHolder(parent)
            DetailListItemType.OFFER_RESERVATION.ordinal -> createOfferReservationViewHolder(parent)
            DetailListItemType.OFFER_BOOKINGS.ordinal -> createOfferBookingsViewHolder(parent)
            DetailListItemType.OFFER_PRICING.ordinal -> createOfferPricingViewHolder(parent)
            DetailListItemType.OFFER_PRICING_HINT.ordinal -> createOfferPricingHintViewHolder(parent)
            DetailListItemType.OFFER_POI_SLIDER.ordinal -> createOfferPoiSliderViewHolder(parent)
            else -> throw IllegalArgumentException(DetailListItemType::class.java.simpleName + " unknown")
        }
    }

    /**
     * Runs on every bind, including when a recycled holder is reused for another position.
     * Divider, loading and pricing-hint holders match no branch below, so their layout stays as
     * inflated. Every bind overload begins with a safe cast of getItem(position) and returns
     * without touching the views when the item is of another subtype.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The observers of the row a holder showed before stop, so they update it no more.
        holderJobs.remove(holder)?.forEach { it.cancel() }
        // The branch is chosen by holder class, not by item. The holder class built in
        // onCreateViewHolder must therefore fit the item subtype that getItemViewType reported for
        // the same position.
        when (holder) {
            is HeaderViewHolder -> bind(holder, position)
            is TitleViewHolder -> bind(holder, position)
            is QuickActionsViewHolder -> bind(holder, position)
            is OverviewViewHolder -> bind(holder, position)
            is DescriptionViewHolder -> bind(holder, position)
            is BookingsViewHolder -> bind(holder, position)
            is EventErrorItemViewHolder -> bind(holder, position)
            is EventChallengesViewHolder -> bind(holder, position)
            is EventPricingViewHolder -> bind(holder, position)
            is EventLocationViewHolder -> bind(holder, position)
            is OfferReservationViewHolder -> bind(holder, position)
            is OfferPricingViewHolder -> bind(holder, position)
            is OfferPoiSliderViewHolder -> bind(holder, position)
        }
    }

    /**
     * Each holder carries only its generated view binding. As data classes, holders compare by
     * that binding, and holderJobs uses the holders as map keys.
     */
    data class HeaderViewHolder(val binding: DetailsHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    data class TitleViewHolder(val binding: DetailsTitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    data class QuickActionsViewHolder(val binding: DetailsQuickActionsBinding) :
        RecyclerView.ViewHolder(binding.root)

    data class OverviewViewHolder(val binding: DetailsOverviewBinding) :
        RecyclerView.ViewHolder(binding.root)

    data class DescriptionViewHolder(val binding: DetailsDescriptionBinding) :
        RecyclerView.ViewHolder(binding.root)

    data class EventLoadingItemViewHolder(val binding: DetailsEventLoadingItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    data class EventErrorItemViewHolder(val binding: ErrorStateBinding) :
        RecyclerView.ViewHolder(binding.root)

    data class EventChallengesViewHolder(val binding: DetailsEventChallengesBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Shared by event and offer booking rows. Its bind tells the two apart by the item's subtype,
     * not by the holder.
     */
    data class BookingsViewHolder(val binding: DetailsBookingsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates the same DetailsPricingBinding as OfferPricingViewHolder. The separate class lets
     * onBindViewHolder send event pricing to its own bind overload.
     */
    data class EventPricingViewHolder(val binding: DetailsPricingBinding) :
        RecyclerView.ViewHolder(binding.root)

    data class EventLocationViewHolder(val binding: DetailsEventLocationItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    data class OfferReservationViewHolder(val binding: DetailsOfferReservationItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Same layout as EventPricingViewHolder, but bound by the offer pricing overload, which fills
     * the list from offer prices.
     */
    data class OfferPricingViewHolder(val binding: DetailsPricingBinding) :
        RecyclerView.ViewHolder(binding.root)

    data class OfferPricingHintViewHolder(val binding: DetailsOfferPricingHintBinding) :
        RecyclerView.ViewHolder(binding.root)

    data class OfferPoiSliderViewHolder(val binding: DetailsOfferPoiSliderBinding) :
        RecyclerView.ViewHolder(binding.root)


    data class DividerViewHolder(val binding: DetailsDefaultDividerBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * All factories below follow this pattern. They inflate with the parent so the root's layout
     * params are resolved against it, and pass attachToRoot false because RecyclerView attaches
     * the row view itself.
     */
    private fun createDividerViewHolder(parent: ViewGroup): DividerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = DetailsDefaultDividerBinding.inflate(inflater, parent, false)
        return DividerViewHolder(view)
    }

    private fun createHeaderViewHolder(parent: ViewGroup): HeaderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = DetailsHeaderBinding.inflate(inflater, parent, false)
        return HeaderViewHolder(view)
    }

    private fun createTitleViewHolder(parent: ViewGroup): TitleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = DetailsTitleBinding.inflate(inflater, parent, false)
        return TitleViewHolder(view)
    }

    private fun createQuickActionsViewHolder(parent: ViewGroup): QuickActionsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = DetailsQuickActionsBinding.inflate(inflater, parent, false)
        return QuickActionsViewHolder(view)
    }

    private fun createOverviewViewHolder(parent: ViewGroup): OverviewViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = DetailsOverviewBinding.inflate(inflater, parent, false)
        return OverviewViewHolder(view)
    }

    private fun createDescriptionViewHolder(parent: ViewGroup): DescriptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = DetailsDescriptionBinding.inflate(inflater, parent, false)
        return DescriptionViewHolder(view)
    }

    private fun createEventLoadingItemViewHolder(parent: ViewGroup): EventLoadingItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = DetailsEventLoadingItemBinding.inflate(inflater, parent, false)
        return EventLoadingItemViewHolder(view)
    }

    private fun createEventErrorItemViewHolder(parent: ViewGroup): EventErrorItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = ErrorStateBinding.inflate(inflater, parent, false)
        return EventErrorItemViewHolder(view)
    }

    private fun createEventChallengesViewHolder(parent: ViewGroup): EventChallengesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = DetailsEventChallengesBinding.inflate(inflater, parent, false)
        return EventChallengesViewHolder(view)
    }

    /**
     * Serves both the EVENT_BOOKINGS and OFFER_BOOKINGS view types.
     */
    private fun createOfferBookingsViewHolder(parent: ViewGroup): BookingsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = DetailsBookingsBinding.inflate(inflater, parent, false)
        return BookingsViewHolder(view)
    }

    private fun createEventPricingViewHolder(parent: ViewGroup): EventPricingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = DetailsPricingBinding.inflate(inflater, parent, false)
        return EventPricingViewHolder(view)
    }

    private fun createEventLocationViewHolder(parent: ViewGroup): EventLocationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = DetailsEventLocationItemBinding.inflate(inflater, parent, false)
        return EventLocationViewHolder(view)
    }

    private fun createOfferReservationViewHolder(parent: ViewGroup): OfferReservationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = DetailsOfferReservationItemBinding.inflate(inflater, parent, false)
        return OfferReservationViewHolder(view)
    }

    private fun createOfferPricingViewHolder(parent: ViewGroup): OfferPricingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = DetailsPricingBinding.inflate(inflater, parent, false)
        return OfferPricingViewHolder(view)
    }

    private fun createOfferPricingHintViewHolder(parent: ViewGroup): OfferPricingHintViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = DetailsOfferPricingHintBinding.inflate(inflater, parent, false)
        return OfferPricingHintViewHolder(view)
    }

    private fun createOfferPoiSliderViewHolder(parent: ViewGroup): OfferPoiSliderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = DetailsOfferPoiSliderBinding.inflate(inflater, parent, false)
        return OfferPoiSliderViewHolder(view)
    }


    // region bindings

    private fun bind(holder: HeaderViewHolder, position: Int) {
        // The back button gets the item's handler only when one is given. getInsets hands the
        // window insets to the callback, and the top inset becomes the back button's top margin so
        // the button sits below the top system area.
        val item = getItem(position) as? CommonDetailItem.Header ?: return
        item.onBackClick?.let { onClick ->
            holder.binding.detailsBackButton.setOnClickListener { onClick.invoke() }
        }
        holder.binding.root.getInsets { insets ->
            holder.binding.detailsBackButton.apply {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.top
                layoutParams = params
            }
        }

        // One header image view model is built per image, and each carries the item's whole media
        // list for the gallery. With null or empty images, a single model with no link and no
        // media is added, so the pager always has at least one page. Example: three images give
        // three pages; none gives one.
        val imageItems: MutableList<HeaderImageItemViewModel> = mutableListOf()
        item.images?.forEach { image -> imageItems.add(createHeaderImageItemViewModel(image.url, item.media)) }
        if (imageItems.isEmpty()) imageItems.add(createHeaderImageItemViewModel(null, null))

        holder.binding.detailsHeaderImage.apply {
            // The pager adapter comes from the item, not from this class. The same inner adapter
            // is attached again on each bind and receives the freshly built list.
            val innerAdapter = item.headerImagePagerAdapter
            adapter = innerAdapter
            innerAdapter.submitList(imageItems)
        }
    }

    private fun bind(holder: TitleViewHolder, position: Int) {
        val item = getItem(position) as? CommonDetailItem.Title ?: return
        // A null title leaves the text view empty.
        holder.binding.detailsTitle.text = item.title?.fromHtmlAndTrim()
        // The title is made tappable only for items with challenge data. The observer waits for an
        // active challenge whose events list contains this element and which has not checked it in
        // yet; any other emission returns early.
        item.eventChallengesItem?.let { eventChallengesItem ->
            holderJobs.getOrPut(holder) { mutableListOf() } += observe(fragment, eventChallengesItem.activeChallenge) { challenge ->
                if (challenge == null) return@observe
                if (challenge.events?.contains(eventChallengesItem.challengeElementId) != true) return@observe
                if (challenge.checkedInEvents.contains(eventChallengesItem.challengeElementId)) return@observe
                // The counter belongs to the listener installed by this emission, so every new
                // emission starts again from zero. Only the fifteenth tap calls checkIn. It passes
                // no binding, so no button is hidden. Later taps keep raising the counter past 15
                // and trigger nothing more.
                var counter = 0
                holder.binding.detailsTitle.setOnClickListener {
                    counter++
                    if (counter == 15) {
                        checkIn(challenge, eventChallengesItem, null)
                    }
                }
            }
        }
    }

    private fun bind(holder: QuickActionsViewHolder, position: Int) {
        val item = getItem(position) as? CommonDetailItem.QuickActions ?: return
        val context = holder.binding.root.context
        // Phone
        item.phoneNumber.takeIf { !it.isNullOrBlank() }?.let {
            holder.binding.phoneIv.setOnClickListener {
                item.onPhoneClick.invoke()
            }
            holder.binding.phoneIv.contentDescription = context.getString(R.string.cd_call)
        } ?: run {
            holder.binding.phoneIv.setImageResource(R.drawable.ic_phone_inactive)
            val inactiveText = context.getString(R.string.cd_deactivated)
            val callableText = context.getString(R.string.cd_call)
            holder.binding.phoneIv.contentDescription = callableText + inactiveText
        }

        // Website
        item.websiteUrl.takeIf { !it.isNullOrBlank() }?.let {
            holder.binding.linkIv.setOnClickListener {
                item.onWebsiteClick.invoke()
            }
            holder.binding.linkIv.contentDescription = context.getString(R.string.cd_open_website)
        } ?: run {
            holder.binding.linkIv.setImageResource(R.drawable.ic_link_inactive)
            val inactiveText = context.getString(R.string.cd_deactivated)
            val callableText = context.getString(R.string.cd_open_website)
            holder.binding.linkIv.contentDescription = callableText + inactiveText
        }

        // Navigation
        holder.binding.navigationIv.setOnClickListener {
            item.onNavigationClick.invoke()
        }

        // Favorite
        holder.binding.favouriteIv.apply {
            if (item.isFavorite) {
                setImageResource(R.drawable.ic_favorite_filled)
                contentDescription = context.getString(R.string.cd_remove_from_favourites)
            } else {
                setImageResource(R.drawable.ic_favorite)
                contentDescription = context.getString(R.string.cd_add_to_favourites)
            }
        }
        holder.binding.favouriteIv.setOnClickListener {
            item.onFavoriteClick.invoke()
        }

    }

    private fun bind(holder: OverviewViewHolder, position: Int) {
        val item = getItem(position) as? CommonDetailItem.Overview ?: return
        // A new CategoryAdapter is made on every bind and gets the category names at the end. Null
        // categoryNames submits null, which leaves the category list empty.
        val categoryAdapter = CategoryAdapter()
        with(holder.binding) {
            detailsDate.text = item.dates?.fromHtmlAndTrim()
            detailsAddress.text = item.address?.fromHtmlAndTrim()
            detailsCategories.adapter = categoryAdapter

            // The row's accessibility description is one string: the date label, the date text and
            // a comma, then the address label, the address text and a comma. For non-empty
            // categories it then adds the categories label and each name followed by a comma.
            // Example: categories A and B end the string with the label and then "A,B,".
            val sb = StringBuilder()

            sb.apply {
                append(root.context.getString(R.string.filter_date_title))
                append(detailsDate.text)
                append(",")

                append(root.context.getString(R.string.address))
                append(detailsAddress.text)
                append(",")

                if (!item.categoryNames.isNullOrEmpty()) {
                    append(root.context.getString(R.string.cd_categories))
                    for (category in item.categoryNames) {
                        append(category)
                        append(",")
                    }
                }
            }
            holder.binding.root.contentDescription = sb.toString()
        }
        categoryAdapter.submitList(item.categoryNames)
    }

    private fun bind(holder: DescriptionViewHolder, position: Int) {
        val item = getItem(position) as? CommonDetailItem.Description ?: return
        val description = item.description?.fromHtmlAndTrim()
        // A null or blank description hides the text and both toggle views and returns before any
        // observer starts.
        if (description.isNullOrBlank()) {
            holder.binding.detailsDescription.isVisible = false
            holder.binding.moreImage.isVisible = false
            holder.binding.moreText.isVisible = false
            return
        }
        // LinkMovementMethod makes links in the parsed HTML clickable. The link color is resolved
        // against the theme of the fragment's activity.
        holder.binding.detailsDescription.apply {
            // Enable links in description
            movementMethod = LinkMovementMethod.getInstance()
            // Set link color
            setLinkTextColor(
                fragment.resources.getColor(
                    R.color.primary_red,
                    fragment.activity?.theme
                )
            )
            text = description
        }
        // The toggle only flips the item's state. Everything drawn for expanded or collapsed comes
        // from the showFullDescription observer below.
        item.toggleShowFullDescription?.let { toggle ->
            holder.binding.moreText.setOnClickListener { toggle.invoke() }
        }
        // The observer is tied to the fragment's lifecycle and stops when the holder is bound again.
        holderJobs.getOrPut(holder) { mutableListOf() } += observe(fragment, item.showFullDescription) { fullDescriptionIsShown ->
            if (fullDescriptionIsShown == true) {
                // True expands: the less label, the collapse icon, unlimited lines and no
                // ellipsis.
                holder.binding.moreText.text = fragment.context?.getString(R.string.less)
                Glide.with(fragment)
                    .load(R.drawable.ic_collapse)
                    .into(holder.binding.moreImage)
                holder.binding.detailsDescription.apply {
                    maxLines = Int.MAX_VALUE
                    ellipsize = null
                }
            } else {
                // False or null, including before any value is set, collapses to the more label
                // and the expand icon.
                holder.binding.moreText.text = fragment.context?.getString(R.string.bottombar_more)
                Glide.with(fragment)
                    .load(R.drawable.ic_expand)
                    .into(holder.binding.moreImage)
                holder.binding.detailsDescription.apply {
                    // The collapsed text shows at most six lines and ends with an ellipsis.
                    maxLines = 6
                    ellipsize = TextUtils.TruncateAt.END
                }
            }
        }
    }

    private fun bind(holder: BookingsViewHolder, position: Int) {
        val item = getItem(position) as? DetailBookings ?: return
        // canCallReservationApis is true exactly when the item's booking URL is null or blank. In
        // that case every booking row hides its purchase text, and for offers it also decides
        // whether a booking counts as an email reservation.
        val canCallReservationApis = item.bookingUrl.isNullOrBlank()
        // A new inner adapter is made and attached on each bind, so earlier booking rows never
        // carry over.
        val bookingItemsAdapter = DetailsBookingAdapter(fragment)

        holder.binding.bookingsRv.adapter = bookingItemsAdapter

        item.toggleShowFullBookings?.let { toggle ->
            holder.binding.moreBookingsText.setOnClickListener { toggle() }
        }

        // A null booking list returns after only the adapter and toggle were set. An empty list
        // hides the title, the list and both toggle views.
        val bookings = item.bookingInfoList ?: return
        if (bookings.isEmpty()) {
            holder.binding.moreBookingsImage.isVisible = false
            holder.binding.moreBookingsText.isVisible = false
            holder.binding.bookingsRv.isVisible = false
            holder.binding.bookingsTitle.isVisible = false
            return
        }


        // Each BookingInfo becomes one booking row. Event rows get a purchase callback and an
        // add-to-calendar callback, and both cast back to EventBookings. Offer rows open the
        // item's booking URL in the browser and count as email reservations only when there is no
        // booking URL and the booking email is non-blank. Any other DetailBookings kind yields an
        // empty list.
        val bookingOptions = when (item) {
            is EventDetailItem.EventBookings -> bookings.map { bookingInfo ->
                DetailsBookingItem.EventBooking(
                    bookingInfo = bookingInfo,
                    hidePurchaseText = canCallReservationApis,
                    onPurchaseClick = {
                        openBookingUrl(item)
                    },
                    onAddToCalendarClick = { clickedBookingInfo ->
                        addBookingToCalendar(item, clickedBookingInfo)
                    }
                )
            }

            is OfferDetailItem.OfferBookings -> bookings.map { bookingInfo ->
                DetailsBookingItem.OfferBooking(
                    bookingInfo = bookingInfo,
                    hidePurchaseText = canCallReservationApis,
                    isEmailReservation = canCallReservationApis && !item.bookingEmail.isNullOrBlank(),
                    onPurchaseClick = {
                        NavigationHelper.openUrlInBrowser(fragment, item.bookingUrl)
                    }
                )
            }

            else -> listOf()
        }

        // The decoration is added only when the list has none yet, so rebinding the same holder
        // keeps a single spacing decoration.
        if (item is EventDetailItem.EventBookings && holder.binding.bookingsRv.itemDecorationCount == 0) {
            // Spacing is added for event bookings only, with dividers off.
            val bookingsRecyclerSpacingItemDecoration = SpacingItemDecoration(
                holder.binding.bookingsRv.context
            )
            bookingsRecyclerSpacingItemDecoration.showDividers = false
            holder.binding.bookingsRv.addItemDecoration(bookingsRecyclerSpacingItemDecoration)
        }


        // Six is the collapsed size. Up to six bookings are submitted directly, with no toggle and
        // no observer. Example: six bookings show all six; nine bookings go on to the observer,
        // which shows six or nine.
        if (bookings.size <= 6) {
            holder.binding.moreBookingsImage.isVisible = false
            holder.binding.moreBookingsText.isVisible = false

            bookingItemsAdapter.submitList(bookingOptions)
            return
        }

        // With more than six bookings, the list follows showFullBookings. Each change resubmits
        // the full or the cut list through onShowFullBookingsChanged.
        holderJobs.getOrPut(holder) { mutableListOf() } += observe(fragment, item.showFullBookings) { showAll ->
            onShowFullBookingsChanged(bookingItemsAdapter, bookingOptions, holder, showAll)
        }
    }

    private fun bind(holder: EventErrorItemViewHolder, position: Int) {
        // The error row only wires its further-information button to the item's handler.
        val item = getItem(position) as? EventDetailItem.EventErrorItem ?: return

        holder.binding.furtherInfoButton.setOnClickListener {
            item.onFurtherInformationClick.invoke()
        }
    }

    /**
     * The check-in button depends on two things: the live active challenge, and whether the item's
     * opened-state calculator says the event is running now.
     */
    private fun bind(holder: EventChallengesViewHolder, position: Int) {
        val item = getItem(position) as? EventDetailItem.EventChallenges ?: return


        // The check-in button only appears once this event is in visitedEvents and it is not in
        // checkedInEvents yet.
        holderJobs.getOrPut(holder) { mutableListOf() } += observe(fragment, item.activeChallenge) { challenge ->
            if (challenge == null) return@observe
            if (challenge.visitedEvents?.contains(item.challengeElementId) != true) return@observe
            if (challenge.checkedInEvents.contains(item.challengeElementId)) return@observe

            // Check if the event is in a opened state
            val isEventCurrentlyActive = item.eventDates?.isNotEmpty() == true &&
                    item.openedStateCalculator.isEventCurrentlyActive(item.eventDates)

            // An active event shows the button. Its click runs checkIn with the binding, so the
            // button hides after checking in.
            if (isEventCurrentlyActive) {
                with(holder.binding) {
                    checkInChallengeButton.isVisible = true
                    checkInChallengeButton.setOnClickListener {
                        checkIn(challenge, item, holder.binding)
                    }
                }
            } else {
                // Event is not active: show its first date in the disabled hint
                var dayMonthYear: String? = null

                // Only the first event date is used. It is parsed with ISO_DATE, which takes
                // year-month-day text with an optional offset, and reformatted as day, month and
                // year joined by dots. Text that does not parse makes LocalDate.parse throw
                // DateTimeParseException inside the observer. With no first date, dayMonthYear
                // stays null and is passed to the hint as is.
                item.eventDates?.firstOrNull()?.date?.let {
                    val date = LocalDate.parse(
                        it, DateTimeFormatter.ISO_DATE
                    )
                    dayMonthYear = date.format(
                        DateTimeFormatter.ofPattern("dd.MM.yyyy")
                    )
                }

                with(holder.binding) {
                    // An inactive event gets a disabled button showing the hint text and loses any
                    // click listener. Visibility is not changed in this branch.
                    checkInChallengeButton.isEnabled = false
                    checkInChallengeButton.apply {
                        text = fragment.context?.getString(
                            R.string.event_checkin_disabled_hint,
                            dayMonthYear
                        )
                    }
                    checkInChallengeButton.setOnClickListener(null)
                }
            }
        }
        // The linked-challenges adapter belongs to the item. The list is made visible only on a
        // non-empty emission and is never hidden here.
        holder.binding.linkedChallengesList.adapter = item.linkedChallengesAdapter
        holderJobs.getOrPut(holder) { mutableListOf() } += observe(fragment, item.linkedChallenges) { linkedChallenges ->
            if (linkedChallenges.isNullOrEmpty()) return@observe
            holder.binding.linkedChallengesList.isVisible = true
            item.linkedChallengesAdapter.submitList(linkedChallenges)
        }
    }

    private fun bind(holder: EventPricingViewHolder, position: Int) {
        val item = getItem(position) as? EventDetailItem.EventPricing ?: return

        val pricing = item.pricing
        // Each pair is a label from string resources, or an empty label without a context, paired
        // with its price. Example: fromPrice 5.0, toPrice null and absolutePrice NaN leave only
        // the from entry after filtering. The text is then one line: the from label, a colon and
        // 5.0 formatted by the currency formatter.
        val fromPricing = fragment.context?.getString(R.string.event_pricing_from)
            .orEmpty() to pricing?.fromPrice

        val toPricing = fragment.context?.getString(R.string.event_pricing_to)
            .orEmpty() to pricing?.toPrice

        val absolutePricing = fragment.context?.getString(R.string.event_absolute_price)
            .orEmpty() to pricing?.absolutePrice

        // mapOf keeps the last value for equal keys, so when two labels are equal only the later
        // pair remains.
        val allPricings = mapOf(
            fromPricing,
            toPricing,
            absolutePricing
        )

        // freeOfCharge true replaces all prices with the free-of-charge text. Otherwise the
        // remaining prices are joined one per line. With pricing null every value is null, so the
        // text is an empty string.
        val pricingStringList: String? = when (pricing?.freeOfCharge) {
            true -> fragment.context?.getString(R.string.free_of_charge)
            else -> allPricings
                .filterValues { it != null && !it.isNaN() }
                .map { (pricingKey, pricingValue) ->
                    formatPrice(pricingKey, pricingValue, item.currencyFormatter)
                }.joinToString("\n")
        }

        // The whole price text goes into the info of a single row that has no title and no
        // formatted price. The row is shown by a new adapter tied to the fragment's view lifecycle
        // owner.
        DetailsPriceInfoAdapter(fragment.viewLifecycleOwner).apply {
            holder.binding.priceInfoRecyclerView.adapter = this
            submitList(
                listOf(
                    DetailsPriceInfoViewItem(
                        title = null,
                        formattedPrice = null,
                        info = pricingStringList
                    )
                )
            )
        }

    }

    private fun bind(holder: EventLocationViewHolder, position: Int) {
        // Missing latitude or longitude returns before any text is set, so the title, details and
        // map all need both coordinates. Title, company and address are each set only when
        // present, and each becomes link-enabled text in the primary red link color.
        val item = getItem(position) as? EventDetailItem.EventLocation ?: return

        item.location?.let { location ->
            val latitude = location.geoInfo?.latitude ?: return
            val longitude = location.geoInfo?.longitude ?: return
            holder.binding.eventLocationTitle.text =
                fragment.context?.getString(R.string.events_location)
            location.title?.let {
                holder.binding.eventLocationDescription.apply {
                    text = location.title
                    // Enable links in description
                    movementMethod = LinkMovementMethod.getInstance()
                    // Set link color
                    setLinkTextColor(
                        fragment.resources.getColor(
                            R.color.primary_red,
                            fragment.activity?.theme
                        )
                    )
                }
            }
            location.contact?.contactName?.let { company ->
                holder.binding.eventLocationCompanyHeading.text =
                    fragment.context?.getString(R.string.events_company)
                holder.binding.eventLocationCompany.apply {
                    text = company
                    // Enable links
                    movementMethod = LinkMovementMethod.getInstance()
                    // Set link color
                    setLinkTextColor(
                        fragment.resources.getColor(
                            R.color.primary_red,
                            fragment.activity?.theme
                        )
                    )
                }
            }
            location.contact?.address?.let { address ->
                holder.binding.eventLocationAddressHeading.text =
                    fragment.context?.getString(R.string.address)
                holder.binding.eventLocationAddress.apply {
                    text = address.toAddressString()
                    // Enable links
                    movementMethod = LinkMovementMethod.getInstance()
                    // Set link color
                    setLinkTextColor(
                        fragment.resources.getColor(
                            R.color.primary_red,
                            fragment.activity?.theme
                        )
                    )
                }
            }
            // The map gets the coordinates plus the same address string shown above, or null when
            // the contact has no address.
            val address = location.contact?.address?.toAddressString()
            val mapsFragment =
                DetailMapFragment.newInstance(latitude, longitude, address)
            // Each bind commits a new map fragment into the same container, replacing any map
            // fragment already there.
            fragment.parentFragmentManager.beginTransaction()
                .replace(R.id.eventLocationMapFragment, mapsFragment)
                .commit()
        }
    }

    private fun bind(holder: OfferReservationViewHolder, position: Int) {
        // Needs an offer, and a fragment that implements both IOpenLinkCallback and
        // IGeiosReservationCallback. If any of these is missing, the row is left unchanged.
        val item = getItem(position) as? OfferDetailItem.OfferReservation ?: return
        val offer = item.offer ?: return

        val openLinkCallback = fragment as? IOpenLinkCallback ?: return
        val reservationCallback = fragment as? IGeiosReservationCallback ?: return
        // pages and pagesAmount grow together, so pagesAmount always equals pages.size. The
        // LB_CARD_DISCOUNTS page comes first and EXTERNAL_BOOKING second. Example: non-empty
        // discounts and a non-blank booking URL give two tabs in that order; a URL alone gives one
        // tab.
        val pages = mutableListOf<BookingsPageType>()
        var pagesAmount = 0
        offer.luxembourgCardInformation?.serviceDiscounts?.let { serviceDiscounts ->
            if (serviceDiscounts.isNotEmpty()) {
                pagesAmount++
                pages.add(BookingsPageType.LB_CARD_DISCOUNTS)
            }
        }

        offer.bookingUrl?.let { bookingUrl ->
            if (bookingUrl.isNotBlank()) {
                pagesAmount++
                pages.add(BookingsPageType.EXTERNAL_BOOKING)
            }
        }

        // With no pages, the pager and the tabs are hidden.
        if (pagesAmount == 0) {
            holder.binding.bookingsViewPager.isVisible = false
            holder.binding.bookingsTabLayout.isVisible = false
            return
        }

        // One view model serves every page. It holds the reservation email, the offer's booking
        // data and the two fragment callbacks.
        val bookingsViewModel = BookingsItemViewModel(
            reservationEmailAddress = offer.details?.reservationEmailAddress,
            bookingData = offer.toBookingData(),
            openExternalLinkCallback = openLinkCallback,
            geiosReservationCallback = reservationCallback
        )

        holder.binding.bookingsViewPager.apply {
            // The pager adapter gets the page count and the page list built above, in that order.
            adapter = BookingPagerAdapter(
                fragment,
                pagesAmount,
                pages,
                bookingsViewModel,
            )
        }

        // Tab titles for the booking pages
        TabLayoutMediator(
            holder.binding.bookingsTabLayout,
            holder.binding.bookingsViewPager
        ) { tab, pos ->
            if (pos > pages.size - 1) {
                // Positions past the end of the page list get an empty title.
                tab.text = ""
            } else {
                // The when is used as an expression, so it must name every BookingsPageType.
                // GUIDED_TOURS_BOOKING appears here even though this bind never adds that page.
                val title = when (pages[pos]) {
                    BookingsPageType.LB_CARD_DISCOUNTS ->
                        fragment.context?.getString(R.string.title_luxembourg_card)

                    BookingsPageType.GUIDED_TOURS_BOOKING ->
                        fragment.context?.getString(R.string.poi_details_guided_tour)

                    BookingsPageType.EXTERNAL_BOOKING ->
                        fragment.context?.getString(R.string.poi_details_booking)
                }
                tab.text = title
            }
        }.attach()
    }

    private fun bind(holder: OfferPricingViewHolder, position: Int) {
        // A new price adapter is attached on every bind. If neither price source is present, it
        // stays empty.
        val item = getItem(position) as? OfferDetailItem.OfferPricing ?: return

        val priceInfoAdapter = DetailsPriceInfoAdapter(fragment.viewLifecycleOwner).apply {
            holder.binding.priceInfoRecyclerView.adapter = this
        }


        // A non-empty bookingRegiondoPricing list takes priority over offer details. The return at
        // the end of its branch skips the offer detail rows.
        val regiondoPrices: List<RegiondoPriceInfo>? = item.bookingRegiondoPricing?.takeIf {
            it.isNotEmpty()
        }

        // Each entry becomes one row titled with its name and priced as regiondoPrice followed by
        // a euro sign. "hour" with an integer value uses the hours plural. "minute" with an
        // integer value is split into hours and minutes. Anything else joins value and type with a
        // space, using empty text for a missing part.
        regiondoPrices?.let {
            priceInfoAdapter.submitList(
                it.map { regiondoPriceInfo ->
                    DetailsPriceInfoViewItem(
                        info = if (regiondoPriceInfo.durationType == "hour" &&
                            regiondoPriceInfo.durationValue?.toIntOrNull() != null
                        ) {
                            // The non-null assertion is reached only after toIntOrNull has shown
                            // that the value parses.
                            val durationValue = regiondoPriceInfo.durationValue!!.toInt()
                            fragment.context?.resources?.getQuantityString(
                                R.plurals.hours,
                                durationValue, durationValue
                            )
                        } else if (regiondoPriceInfo.durationType == "minute" &&
                            regiondoPriceInfo.durationValue?.toIntOrNull() != null
                        ) {
                            val durationValue = regiondoPriceInfo.durationValue!!.toInt()
                            // Worked split: 90 minutes gives 1 and 30, so the hours and minutes
                            // plurals are joined by a space. 45 gives 0 and 45, so only the
                            // minutes plural is used. 120 gives 2 and 0, so only the hours plural
                            // is used. 0 falls to the hours plural for zero.
                            val hours = durationValue / 60 // Calculate hours
                            val minutes = durationValue % 60 // Calculate remaining minutes

                            if (minutes > 0) {
                                if (hours > 0) {
                                    fragment.context?.resources?.getQuantityString(
                                        R.plurals.hours,
                                        hours,
                                        hours
                                    ) +
                                            " " +
                                            fragment.context?.resources?.getQuantityString(
                                                R.plurals.minutes,
                                                minutes,
                                                minutes
                                            )
                                } else {
                                    fragment.context?.resources?.getQuantityString(
                                        R.plurals.minutes,
                                        minutes,
                                        minutes
                                    )
                                }
                            } else {
                                fragment.context?.resources?.getQuantityString(
                                    R.plurals.hours,
                                    hours,
                                    hours
                                )
                            }
                        } else {
                            (regiondoPriceInfo.durationValue ?: "") + " " +
                                    (regiondoPriceInfo.durationType ?: "")
                        },
                        title = regiondoPriceInfo.name,
                        formattedPrice = "${regiondoPriceInfo.regiondoPrice}€"
                    )
                }
            )
            return
        }

        // Offer details give two rows, individual and group pricing. Each row has its label, its
        // formatted price from the offer details and its info text.
        val offerDetails = item.offerDetails

        offerDetails?.let {
            priceInfoAdapter.submitList(
                listOf(
                    DetailsPriceInfoViewItem(
                        title = fragment.context?.getString(R.string.individual_pricing),
                        formattedPrice = it.getFormattedIndividualPrice(),
                        info = it.individualPriceInfo
                    ),
                    DetailsPriceInfoViewItem(
                        title = fragment.context?.getString(R.string.group_pricing),
                        formattedPrice = it.getFormattedGroupPrice(),
                        info = it.groupPriceInfo
                    )
                )
            )
        }
    }

    private fun bind(holder: OfferPoiSliderViewHolder, position: Int) {
        // Needs a POI source and a fragment that implements OnRecommendationClickListener.
        // Otherwise the row stays as it was.
        val item = getItem(position) as? OfferDetailItem.OfferPoiSlider ?: return
        val pois = item.pois ?: return
        val interaction = fragment as? OnRecommendationClickListener ?: return
        // Every emission builds and attaches a new GenericSliderAdapter, so an empty list leaves
        // the new adapter empty and earlier POIs disappear. Each POI row gets the fragment as
        // click listener, a day-names map made for that POI, and the opened and closed strings.
        holderJobs.getOrPut(holder) { mutableListOf() } += observe(fragment, pois) { safePois ->
            val poiAdapter = GenericSliderAdapter(
                fragment = fragment,
                fitScreenWidth = false
            ).apply {
                holder.binding.poiRecyclerView.adapter = this
            }
            if (safePois.isNotEmpty()) {
                poiAdapter.submitList(
                    safePois.map { poiItem ->
                        SliderItem.PoiItem(
                            clickListener = interaction,
                            type = SliderItemType.POI_HORIZONTAL,
                            poi = poiItem,
                            daysMap = CommonFunctions.generateDayNamesMap(holder.binding.poiRecyclerView.context),
                            openedString = fragment.context?.getString(R.string.opened).orEmpty(),
                            closedString = fragment.context?.getString(R.string.closed).orEmpty()
                        )
                    }
                )
            }
        }
    }

    // endregion bindings


    // region callbacks

    private fun checkIn(
        challenge: Challenge,
        item: EventDetailItem.EventChallenges,
        binding: DetailsEventChallengesBinding?
    ) {
        // Changes the challenge object in place. The score grows by visitedPoiPoints, progress is
        // recomputed with calculateProgress after that change, and the updated challenge goes to
        // the item's check-in callback. Only the button path passes a binding; the title-tap path
        // passes null and hides nothing.
        challenge.score = challenge.score + challenge.visitedPoiPoints
        challenge.progress = challenge.calculateProgress()
        item.checkInActiveChallenge.invoke(challenge)
        binding?.checkInChallengeButton?.apply {
            isVisible = false
        }
    }

    private fun addBookingToCalendar(item: DetailBookings, bookingInfo: BookingInfo) {
        // The cast is unchecked. This is called only from event booking rows, where the item is an
        // EventBookings; any other DetailBookings would throw ClassCastException.
        NavigationHelper.addEventToCalendar(
            fragment, (item as EventDetailItem.EventBookings).eventDetail, bookingInfo
        )
    }

    private fun openBookingUrl(item: DetailBookings) {
        // Same cast as addBookingToCalendar. The event booking's URL is opened in the browser
        // through NavigationHelper.
        NavigationHelper.openUrlInBrowser(fragment, (item as EventDetailItem.EventBookings).bookingUrl)
    }

    // endregion callbacks

    // region helpers
    private fun formatPrice(
        pricingKey: String,
        price: Double?,
        currencyFormatter: CurrencyFormatter
    ): String {
        // A price gives the label, a colon and the value formatted by the given currency
        // formatter. A null price gives the label, " : " and the no-pricing text. The event
        // pricing bind filters out null values before calling this.
        val pricingAndTitle = if (price == null) {
            null
        } else {
            "$pricingKey: ${currencyFormatter.format(price)}"
        }
        return pricingAndTitle ?: pricingKey + " : " +
                "${fragment.context?.getString(R.string.no_pricing_available)}"
    }

    /**
     * True submits every booking with the collapse icon and the less label. False or null submits
     * the first six with the expand icon and the more label. Example: nine bookings show rows one
     * to six until expanded.
     */
    private fun onShowFullBookingsChanged(
        adapter: DetailsBookingAdapter,
        bookingItems: List<DetailsBookingItem>,
        holder: BookingsViewHolder,
        showFullBookings: Boolean?
    ) {
        if (showFullBookings == true) {
            adapter.submitList(bookingItems)
            holder.binding.moreBookingsImage.setImageResource(R.drawable.ic_collapse)
            holder.binding.moreBookingsText.text = fragment.context?.getString(R.string.less)
        } else {
            adapter.submitList(bookingItems.take(6))
            holder.binding.moreBookingsImage.setImageResource(R.drawable.ic_expand)
            holder.binding.moreBookingsText.text = fragment.context?.getString(R.string.bottombar_more)
        }
    }

    /**
     * Each header image model gets its own observer on its gallery command through the fragment.
     * When the command fires, the gallery opens with the media list passed here, which bind sets
     * to the item's whole media list. This observer is not recorded in holderJobs.
     */
    private fun createHeaderImageItemViewModel(
        imageLink: String?, media: List<Medium>?
    ): HeaderImageItemViewModel {
        val headerImageItemViewModel = HeaderImageItemViewModel(imageLink)
        observe(fragment, headerImageItemViewModel.showGalleryBottomSheetCommand) {
            openGalleryBottomSheet(media)
        }
        return headerImageItemViewModel
    }

    private fun openGalleryBottomSheet(
        media: List<Medium>?
    ) {
        // Null media, or an activity that does not implement BottomSheetHandler, does nothing.
        // Entries without an image link are dropped. Example: three media with one missing link
        // open a gallery of two images.
        if (media == null) return
        val activity = fragment.activity as? BottomSheetHandler ?: return
        val images = media.filter { it.imageLink != null }
            .map { Image(it.imageLink ?: "", "") }

        activity.toggleGalleryBottomSheet(images)
    }

    // endregion helpers

    object DiffCallback : DiffUtil.ItemCallback<DetailItem>() {
        /**
         * Identity here is full equality, so any change in a row makes it a different row.
         * DiffUtil then removes the old row and inserts the new one instead of updating it in
         * place.
         */
        override fun areItemsTheSame(
            oldItem: DetailItem,
            newItem: DetailItem
        ): Boolean {
            return oldItem == newItem
        }

        /**
         * The lint suppression covers the equality-based content check. DiffUtil calls this only
         * for rows already judged the same, so with plain equality it returns true.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: DetailItem,
            newItem: DetailItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}
