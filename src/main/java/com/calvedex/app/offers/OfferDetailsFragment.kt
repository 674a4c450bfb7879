/*
 * Shows one offer as a vertical list of detail rows. When the view model's offer stream emits a
 * non-null offer, the fragment builds an ordered list of header, title, quick actions, overview
 * and optional sections and submits it to a DetailsAdapter. Category names arrive through a second
 * observation and are written into a list that the overview row already holds, after which only
 * that row is redrawn. Clicks from the rows come back through the callback interfaces this class
 * implements and are forwarded to the view model, NavigationHelper or a fallback dialog.
 */
package com.calvedex.app.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvedex.app.common.BaseFragment
import com.calvedex.app.common.booking.BookingFallbackDialogFragment
import com.calvedex.app.common.booking.HeaderImagePagerAdapter
import com.calvedex.app.common.databinding.FragmentDetailsBinding
import com.calvedex.app.common.details.CommonDetailItem
import com.calvedex.app.common.details.DetailItem
import com.calvedex.app.common.details.DetailsAdapter
import com.calvedex.app.common.details.OfferDetailItem
import com.calvedex.app.common.extensions.openRoute
import com.calvedex.app.common.util.NavigationHelper
import com.calvedex.app.entities.handlers.BookingType
import com.calvedex.app.entities.offers.Offer
import com.calvedex.app.presentation.home.OnRecommendationClickListener
import com.calvedex.app.presentation.home.RecommendationType
import com.calvedex.app.presentation.offers.OfferDetailsViewModel
import com.calvedex.app.presentation.poi_detail.IGeiosReservationCallback
import com.calvedex.app.presentation.poi_detail.IOpenLinkCallback
import com.calvedex.app.presentation.state.observe
import org.koin.androidx.viewmodel.ext.android.viewModel

class OfferDetailsFragment : BaseFragment<OfferDetailsViewModel, FragmentDetailsBinding>(), IOpenLinkCallback,
  IGeiosReservationCallback, OnRecommendationClickListener {

  override val viewModel: OfferDetailsViewModel by viewModel()

  private var binding: FragmentDetailsBinding? = null

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDetailsBinding {
    return FragmentDetailsBinding.inflate(inflater, container, false)
  }

  override fun doBindings(binding: FragmentDetailsBinding, savedInstanceState: Bundle?) {
    super.doBindings(binding, savedInstanceState)
    this.binding = binding

    // Ties the layout's data-binding expressions to the view's lifecycle rather than the
    // fragment's, so they stop updating once the view is destroyed.
    binding.lifecycleOwner = viewLifecycleOwner
    // Null emissions are ignored and leave the current list on screen; each non-null emission
    // builds a fresh adapter and item list from scratch.
    observe(viewModel.offer) { offer ->
      offer?.let {
        // Forces pending binding updates to run now, before the recycler view is set up again.
        binding.executePendingBindings()
        bindDetailsRecyclerView(binding, it)
      }
    }
  }

  private fun bindDetailsRecyclerView(binding: FragmentDetailsBinding, offer: Offer) {
    val adapter = DetailsAdapter(this)
    binding.detailsRecyclerView.adapter = adapter
    binding.detailsRecyclerView.layoutManager = LinearLayoutManager(context)

    // Only the first contact is used; with an empty contacts list this is null, and the phone and
    // website fields below become null.
    val contacts = offer.contacts.firstOrNull()
    val location = offer.location
    // The overview row keeps this same list instance, so the category observer below fills it in
    // place instead of rebuilding the items.
    val categoryNames = mutableListOf<String>()
    observe(viewModel.getCategories(offer.categories)) { categories ->
      categoryNames.clear()
      categoryNames.addAll(categories.map { it.displayName })
      // The overview row is always fourth, so it normally sits at index 3. indexOfFirst gives -1
      // if categories arrive before the list is submitted, and then no redraw is needed because
      // the submitted row already reads the filled list.
      val overviewPosition = adapter.currentList.indexOfFirst { it is CommonDetailItem.Overview }
      if (overviewPosition >= 0) adapter.notifyItemChanged(overviewPosition)
    }

    // Insertion order is screen order, and each optional section below starts with its own
    // Divider. For example, an offer with only a description yields six rows.
    val items = buildList<DetailItem> {
      // Header
      add(
        CommonDetailItem.Header(
          images = offer.images,
          media = null,
          headerImagePagerAdapter = HeaderImagePagerAdapter(this@OfferDetailsFragment),
          onBackClick = { viewModel.onBackClicked() },
        )
      )

      // Title
      add(CommonDetailItem.Title(offer.name))

      // Quick Actions
      add(
        CommonDetailItem.QuickActions(
          phoneNumber = contacts?.phone,
          isFavorite = offer.isFavorite,
          websiteUrl = contacts?.homepageLink,
          onPhoneClick = { contacts?.phone.let { NavigationHelper.openDialer(this@OfferDetailsFragment, it) } },
          onWebsiteClick = { NavigationHelper.openUrlInBrowser(this@OfferDetailsFragment, contacts?.homepageLink) },
          onNavigationClick = { location?.let { openRoute(it) } },
          onFavoriteClick = { viewModel.changeFavoriteState(offer) },
        )
      )

      // Overview
      add(
        CommonDetailItem.Overview(
          dates = offer.firstDateTime,
          address = location?.address,
          categoryNames = categoryNames
        )
      )

      // Description
      if (!offer.description.isNullOrBlank()) {
        // The description section appears only when the text is neither null nor blank.
        addAll(
          listOf(
            CommonDetailItem.Divider,
            CommonDetailItem.Description(
              description = offer.description,
              showFullDescription = viewModel.showFullDescription,
              toggleShowFullDescription = { viewModel.toggleShowFullDescription() }
            )
          )
        )
      }

      // Reservation
      if (offer.luxembourgCardInformation?.serviceDiscounts != null || !offer.bookingUrl.isNullOrBlank()) {
        // Reservation appears if either card service discounts exist or a non-blank booking URL is
        // present.
        addAll(
          listOf(
            CommonDetailItem.Divider,
            OfferDetailItem.OfferReservation(offer = offer),
          )
        )
      }

      // Pricing
      if (viewModel.showOfferPrices()) {
        // Whether prices are shown is decided by the view model, not the offer; the pricing row is
        // always followed by the fixed hint row.
        addAll(
          listOf(
            CommonDetailItem.Divider,
            OfferDetailItem.OfferPricing(
              bookingRegiondoPricing = offer.bookingRegiondoPricing,
              offerDetails = offer.details
            ),
            OfferDetailItem.OfferPricingHint,
          )
        )
      }

      // Availabilities
      if (offer.availabilityInformation.isNotEmpty()) {
        // Each availability entry is converted with toBookingInfo. The reservation email is null
        // when the offer has no details.
        addAll(
          listOf(
            CommonDetailItem.Divider,
            OfferDetailItem.OfferBookings(
              bookingInfoList = offer.availabilityInformation.map { availability -> availability.toBookingInfo() },
              bookingUrl = offer.bookingUrl,
              showFullBookings = viewModel.showFullBookings,
              toggleShowFullBookings = { viewModel.toggleShowFullBookings() },
              bookingEmail = offer.details?.reservationEmailAddress
            )
          )
        )
      }

      // Related POIs
      if (offer.poiIds.isNotEmpty()) {
        // The offer's POI ids only decide whether the slider is shown; its content comes from the
        // view model's pois.
        addAll(
          listOf(
            CommonDetailItem.Divider,
            OfferDetailItem.OfferPoiSlider(pois = viewModel.pois)
          )
        )
      }
    }
    // Row content is fixed at this point, except for the category list, which is mutated in place.
    adapter.submitList(items)
  }

  override fun onRecommendationClicked(id: Long, recommendationType: RecommendationType, trackingKey: String?) {
    // Only POI recommendations lead anywhere, to the POI detail opened by the view model.
    when (recommendationType) {
      RecommendationType.POI -> viewModel.openPoiDetail(id)
      else -> {
        // Other recommendation types are ignored here
      }
    }
  }

  override fun onStartReservationProcess(serviceNumber: String?) {
    viewModel.startReservationFlow(serviceNumber)
  }

  override fun openFallbackDialogForBookings() {
    // The tag identifies this dialog within the parent fragment manager.
    BookingFallbackDialogFragment
      .dialog
      .show(parentFragmentManager, "booking_fallback_dialog_fragment")
  }

  override fun openLink(url: String, bookingType: BookingType?) {
    // A booking is logged only when a type is given, and before the browser opens; the URL is
    // opened in every case.
    bookingType?.let { viewModel.logBookingToFirebase(it) }
    NavigationHelper.openUrlInBrowser(this, url)
  }
}
