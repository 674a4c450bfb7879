/*
 * Renders the home screen as a RecyclerView whose rows are HomeViewModel.HomeListItemType enum
 * values, one row per section, with the list order setting the section order. onCreateViewHolder
 * turns each value's ordinal into an inflated binding wrapped in a small holder class.
 * onBindViewHolder sends each holder to a bind overload that starts observing the relevant
 * HomeViewModel or MainViewModel data and fills the views as new values arrive. The challenge and
 * news binds can also add or remove their own section by calling submitList on this adapter.
 * Clicks are forwarded to the listener interfaces and lambdas passed into the constructor.
 */
package com.calvedex.app.home

import android.graphics.Matrix
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.calvedex.app.common.CommonFunctions
import com.calvedex.app.common.GenericSliderAdapter
import com.calvedex.app.common.databinding.RecommendationSliderBinding
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.news.NewsArticle
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.home.challenges.ChallengeItemType
import com.calvedex.app.home.challenges.ChallengesAdapter
import com.calvedex.app.home.databinding.ChallengeHomeItemBinding
import com.calvedex.app.home.databinding.ChallengesSliderBinding
import com.calvedex.app.home.databinding.EventsItemBinding
import com.calvedex.app.home.databinding.LbcardItemBinding
import com.calvedex.app.home.databinding.NewsListItemBinding
import com.calvedex.app.home.databinding.OffersItemBinding
import com.calvedex.app.home.databinding.VeloItemBinding
import com.calvedex.app.home.extensions.blendWithColor
import com.calvedex.app.presentation.extensions.fromHtmlAndTrim
import com.calvedex.app.presentation.home.EventsItemViewModel
import com.calvedex.app.presentation.home.HomeViewModel
import com.calvedex.app.presentation.home.LbcardItem
import com.calvedex.app.presentation.home.OffersItemCallback
import com.calvedex.app.presentation.home.OnRecommendationClickListener
import com.calvedex.app.presentation.home.RecommendationSliderViewModel
import com.calvedex.app.presentation.home.RecommendationType
import com.calvedex.app.presentation.home.SliderItem
import com.calvedex.app.presentation.home.SliderItemType
import com.calvedex.app.presentation.home.VeloSummerItemViewModel
import com.calvedex.app.presentation.home.challenges.ChallengeItemViewModel
import com.calvedex.app.presentation.home.challenges.ChallengesSliderViewModel
import com.calvedex.app.presentation.home.challenges.HomeChallengeViewModel
import com.calvedex.app.presentation.home.challenges.OnChallengeClickListener
import com.calvedex.app.presentation.main.MainViewModel
import com.calvedex.app.presentation.state.observe
import kotlinx.coroutines.Job
import transformation.ImageTransformation

/**
 * The adapter also implements EventsItemViewModel.IOpenEvents. The events bind passes the adapter
 * itself into EventsItemViewModel, so opening events there reaches onOpenEvents below.
 */
class HomeAdapter(
    private val fragment: Fragment,
    private val homeViewModel: HomeViewModel,
    private val mainViewModel: MainViewModel,
    private val clickListener: OnRecommendationClickListener,
    private val challengeClickListener: OnChallengeClickListener,
    private val onEventsClickListener: OnEventsClickListener,
    private val onNewsSelected: (NewsArticle) -> Unit,
    private val onLbCardClickListener: OnLbCardClickListener,
) : ListAdapter<HomeViewModel.HomeListItemType, RecyclerView.ViewHolder>(
    DiffCallback
), EventsItemViewModel.IOpenEvents {

    companion object {
        /**
         * Number of leading entries kept from the recommended POI list. take() keeps the first
         * three in the order emitted, so a list of five shows entries one to three and a list of
         * two shows both.
         */
        private const val NUMBER_OF_RANDOM_POIS: Int = 3
    }

    /**
     * Holds the observer of the nearest-challenge distance. It is cancelled on every new
     * active-challenge emission, so at most one distance observer stays alive through this field
     * no matter how often the challenge value changes.
     */
    private var nearestDistanceJob: Job? = null

    /**
     * The enum ordinal is the view type, so each section type gets its own pool of recycled
     * holders. onCreateViewHolder must map every ordinal back to a factory.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.ordinal
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The three RECOMMENDATION_* values share one slider layout. They differ only in the
        // RecommendationType stored in the holder, which later picks bindPois, bindEvents or
        // bindTours.
        return when (viewType) {
            HomeViewModel.HomeListItemType.CHALLENGE_HOME_ITEM.ordinal -> createHomeChallengeItemViewHolder(
                parent
            )
            HomeViewModel.HomeListItemType.RECOMMENDATION_POI.ordinal -> createRecommendationViewHolder(
                RecommendationType.POI,
                parent
            )
            HomeViewModel.HomeListItemType.RECOMMENDATION_EVENT.ordinal -> createRecommendationViewHolder(
                RecommendationType.EVENT,
                parent
            )
            HomeViewModel.HomeListItemType.RECOMMENDATION_TOUR.ordinal -> createRecommendationViewHolder(
                RecommendationType.TOUR,
                parent
            )
            HomeViewModel.HomeListItemType.CHALLENGES.ordinal -> createChallengesViewHolder(parent)
            HomeViewModel.HomeListItemType.EVENTS.ordinal -> createEventsViewHolder(parent)
            HomeViewModel.HomeListItemType.NEWS.ordinal -> createNewsViewHolder(parent)
            HomeViewModel.HomeListItemType.VELO_SUMMER.ordinal -> createVeloViewHolder(parent)
            HomeViewModel.HomeListItemType.OFFERS.ordinal -> createOffersViewHolder(parent)
            // Any enum value without a branch here ends in the IllegalArgumentException below. A
            // new HomeListItemType therefore needs a factory added here as well as a bind branch.
            HomeViewModel.HomeListItemType.LUXEMBOURG_CARD.ordinal -> createLbcardViewHolder(parent)
            else -> throw IllegalArgumentException("HomeViewModel.HomeListItemType unknown")
        }
    }

    private fun createHomeChallengeItemViewHolder(parent: ViewGroup): HomeChallengeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            ChallengeHomeItemBinding.inflate(inflater, parent, false)
        return HomeChallengeViewHolder(binding)
    }

    private fun createNewsViewHolder(parent: ViewGroup): NewsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = NewsListItemBinding.inflate(inflater, parent, false)
        return NewsViewHolder(binding)
    }

    private fun createRecommendationViewHolder(
        type: RecommendationType,
        parent: ViewGroup
    ): RecommendationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RecommendationSliderBinding.inflate(inflater, parent, false)
        return RecommendationViewHolder(binding, type)
    }

    private fun createChallengesViewHolder(parent: ViewGroup): ChallengesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ChallengesSliderBinding.inflate(inflater, parent, false)
        return ChallengesViewHolder(binding)
    }

    private fun createEventsViewHolder(parent: ViewGroup): EventsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = EventsItemBinding.inflate(inflater, parent, false)
        return EventsViewHolder(binding)
    }

    private fun createVeloViewHolder(parent: ViewGroup): VeloViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = VeloItemBinding.inflate(inflater, parent, false)
        return VeloViewHolder(binding)
    }

    private fun createOffersViewHolder(parent: ViewGroup): OffersViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = OffersItemBinding.inflate(inflater, parent, false)
        return OffersViewHolder(binding)
    }

    private fun createLbcardViewHolder(parent: ViewGroup): LbcardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LbcardItemBinding.inflate(inflater, parent, false)
        return LbcardViewHolder(binding)
    }

    /**
     * position is never read. Each holder class stands for a single section, so the holder type
     * alone decides how it is bound.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is HomeChallengeViewHolder -> bind(holder)
            is NewsViewHolder -> bind(holder)
            is RecommendationViewHolder -> bind(holder)
            is ChallengesViewHolder -> bind(holder)
            is EventsViewHolder -> bind(holder, this)
            is VeloViewHolder -> bind(holder)
            is OffersViewHolder -> bind(holder)
            is LbcardViewHolder -> bind(holder)
        }
    }

    private fun bind(holder: HomeChallengeViewHolder) {
        // An active challenge takes priority over the nearest-distance hint. Only when it is null
        // is the flag read and the distance stream observed.
        observe(fragment, homeViewModel.activeChallenge) { challenge ->
            nearestDistanceJob?.cancel()
            if (challenge != null) {
                bindActiveChallenge(holder, challenge)
            } else {
                val showNearestChallenge = homeViewModel.shouldShowNearestChallengeDistance
                if (showNearestChallenge) {
                    nearestDistanceJob = observe(fragment, homeViewModel.nearestChallengeDistance) { distance ->
                        if (distance != null && distance > 0) {
                            bindNearbyChallenge(holder, distance)
                        } else {
                            bindEmptyItem(holder)
                        }
                    }
                } else {
                    bindEmptyItem(holder)
                }
            }
        }
    }

    /**
     * A fresh HomeChallengeViewModel is created on each call and set on the binding before it is
     * filled. The click always navigates with the challenge captured here, not a later one.
     */
    private fun bindActiveChallenge(holder: HomeChallengeViewHolder, activeChallenge: Challenge) {
        val model = HomeChallengeViewModel()
        holder.binding.viewModel = model
        holder.binding.challengeHomeItem.visibility = View.VISIBLE
        model.setAsActiveChallengeItem(activeChallenge)
        holder.binding.challengeHomeItem.setOnClickListener {
            homeViewModel.navigateToActiveChallengesDetails(activeChallenge)
        }
    }

    /**
     * Hides the row's content and then removes the section from the adapter list. Example:
     * [CHALLENGE_HOME_ITEM, RECOMMENDATION_POI, NEWS] becomes [RECOMMENDATION_POI, NEWS], and the
     * diff removes that row.
     */
    private fun bindEmptyItem(holder: HomeChallengeViewHolder) {
        holder.binding.challengeHomeItem.visibility = View.GONE

        val newItems = currentList.filter { it != HomeViewModel.HomeListItemType.CHALLENGE_HOME_ITEM }
        submitList(newItems)
    }

    /**
     * Same setup as the active case, but the model gets the distance and the click opens the
     * challenge list rather than one challenge.
     */
    private fun bindNearbyChallenge(holder: HomeChallengeViewHolder, distance: Float) {
        val model = HomeChallengeViewModel()
        holder.binding.viewModel = model
        holder.binding.challengeHomeItem.visibility = View.VISIBLE
        model.setAsNearbyChallengeItem(distance)
        holder.binding.challengeHomeItem.setOnClickListener {
            homeViewModel.navigateToChallengesList()
        }
    }

    private fun bind(holder: LbcardViewHolder) {
        // Wraps the card listener in an LbcardItem. The whole constraint layout delegates to it,
        // so a tap anywhere on the row reports a card click.
        val item = LbcardItem(
            onClickListener = { onLbCardClickListener.onLbCardClicked() },
        )

        holder.binding.constraintLayout.setOnClickListener {
            item.onClick()
        }

        // Tints the image's current drawable with the transparent red color resource. The same
        // step is used for the offers image.
        holder.binding.image.drawable.blendWithColor(fragment.resources.getColor(R.color.color_red_transparent, null))
        holder.binding.image.apply {
            // Scales the image to half size around a pivot placed just outside its top-left
            // corner, taken from the drawable's intrinsic size. For a 200×100 drawable, the pivot
            // is (-2, -20).
            imageMatrix = Matrix().apply {
                setScale(
                    0.5f /* scaleX */,
                    0.5f /* scaleY */,
                    holder.binding.image.drawable.intrinsicWidth * -0.01f /* pivotX */,
                    holder.binding.image.drawable.intrinsicHeight * -0.2f /* pivotY */
                )
            }
        }

        // A null card or a blank cardId shows the action label. Any non-blank id shows the "show"
        // label, and the text is updated on each new card value.
        mainViewModel.luxembourgCard.observe(fragment.viewLifecycleOwner) { card ->
            holder.binding.button.text = if (card?.cardId.isNullOrBlank()) {
                fragment.resources.getString(R.string.home_luxembourg_card_action)
            } else {
                fragment.resources.getString(R.string.home_luxembourg_card_show)
            }
        }
    }

    private fun bind(
        holder: EventsViewHolder,
        openEvents: EventsItemViewModel.IOpenEvents
    ) {
        // openEvents is this adapter, so the model's open-events call ends up in
        // onEventsClickListener.onEventsClicked.
        val model = EventsItemViewModel(openEvents)

        // Each remote-config field is applied only when it is non-null. A missing background,
        // title or button title leaves what the layout or the previous emission set.
        mainViewModel.remoteConfig.observe(fragment.viewLifecycleOwner) { remoteConfig ->
            remoteConfig?.homeEvents?.backgroundImage?.let {
                // Glide shows R.drawable.events while the remote image loads. It runs the result
                // through ImageTransformation before putting it into the events image view.
                Glide
                    .with(fragment)
                    .load(it)
                    .placeholder(R.drawable.events)
                    .apply(RequestOptions.bitmapTransform(ImageTransformation()))
                    .into(holder.binding.eventsItemImage)
            }
            // The title and button text are localized texts resolved with the app's language_code
            // string. A missing value for that language leaves the current text unchanged.
            remoteConfig?.homeEvents?.title?.getValueByLanguage(fragment.getString(R.string.language_code))
                ?.let {
                    holder.binding.eventsItemTextview.text = it
                }
            remoteConfig?.homeEvents?.buttonTitle?.getValueByLanguage(fragment.getString(R.string.language_code))
                ?.let {
                    holder.binding.eventsItemButton.text = it
                }
        }
        holder.binding.viewModel = model
    }

    private fun bind(holder: ChallengesViewHolder) {
        // Each bind builds a new slider view model and a nested ChallengesAdapter. Challenges go
        // from viewModel.challenges into that nested list, not into this adapter.
        val viewModel = ChallengesSliderViewModel(homeViewModel)
        holder.binding.viewModel = viewModel

        val type = ChallengeItemType.LIST_ITEM
        val adapter = ChallengesAdapter(type, holder.binding.challengesRecyclerview)

        // A null challenge list becomes an empty list, so the nested slider is cleared rather than
        // keeping old entries. Every item shares the constructor's challenge listener, with no map
        // listener.
        observe(fragment, viewModel.challenges) { challenges ->
            val items = challenges?.map { challenge ->
                ChallengeItemViewModel.ChallengeItem(
                    challenge = challenge,
                    clickListener = challengeClickListener,
                    mapClickListener = null,
                )
            } ?: listOf()
            adapter.submitList(items)
        }

        holder.binding.challengesRecyclerview.adapter = adapter
        holder.binding.buttonShowAll.text =
            fragment.resources.getString(R.string.show_all).fromHtmlAndTrim()
    }

    /**
     * A new slider adapter and RecommendationSliderViewModel are made per bind. The holder's type,
     * fixed at creation, selects which stream fills them.
     */
    private fun bind(holder: RecommendationViewHolder) {
        val sliderAdapter = GenericSliderAdapter(fragment, fitScreenWidth = false)
        val sliderViewModel = RecommendationSliderViewModel(homeViewModel)

        when (holder.type) {
            RecommendationType.POI -> {
                bindPois(holder, sliderViewModel, sliderAdapter)
            }
            RecommendationType.EVENT -> {
                bindEvents(holder, sliderViewModel, sliderAdapter)
            }
            RecommendationType.TOUR -> {
                bindTours(holder, sliderViewModel, sliderAdapter)
            }
        }
    }

    private fun bindPois(
        holder: RecommendationViewHolder,
        viewModel: RecommendationSliderViewModel,
        adapter: GenericSliderAdapter
    ) {
        // The POI observer is registered only while the fragment has a context, which is needed to
        // build the day-name map. The adapter is attached to the RecyclerView either way.
        fragment.context?.let { context ->
            observe(fragment, viewModel.recommendedPois) { pois ->
                val items = pois?.take(NUMBER_OF_RANDOM_POIS)?.map {
                    SliderItem.PoiItem(
                        clickListener = clickListener,
                        type = SliderItemType.POI_VERTICAL,
                        poi = it,
                        daysMap = CommonFunctions.generateDayNamesMap(context),
                        openedString = fragment.getString(com.calvedex.app.common.R.string.opened),
                        closedString = fragment.getString(com.calvedex.app.common.R.string.closed)
                    )
                } ?: listOf()
                adapter.submitList(items)
            }
        }
        holder.binding.recommendationRecyclerview.adapter = adapter

        holder.binding.recommendationsHeadline.text =
            fragment.resources.getString(R.string.title_recommendations_today)
        // The section content description fills the cd_section format with the headline text, so
        // screen readers announce the headline as a section.
        holder.binding.recommendationsHeadline.contentDescription =
            String.format(
                fragment.resources.getString(R.string.cd_section),
                fragment.resources.getString(R.string.title_recommendations_today)
            )
        // Clears the selected filter category before navigating, so the category screen opens
        // unfiltered.
        holder.binding.recommendationsShowAll.setOnClickListener {
            mainViewModel.filterViewModel.setSelectedCategory(null)
            homeViewModel.navigate(NavigationTarget.CategoryDetailScreen(false))
        }
        holder.binding.recommendationsShowAll.text =
            fragment.resources.getString(R.string.show_all).fromHtmlAndTrim()
    }

    private fun bindEvents(
        holder: RecommendationViewHolder,
        viewModel: RecommendationSliderViewModel,
        adapter: GenericSliderAdapter
    ) {
        // The list stays hidden behind a progress bar until the first AppResult.Success arrives.
        // Any other result keeps the spinner showing.
        holder.binding.recommendationRecyclerview.isVisible = false
        holder.binding.progressBar.isVisible = true

        observe(fragment, viewModel.recommendedEvents) { events ->
            if (events is AppResult.Success) {
                // Events are sorted by date, earliest first, and entries whose event is null are
                // dropped. Three entries with one null event give two slider items.
                val sliderItems = events.value.sortedBy { it.date }
                    .mapNotNull { eventByGeoDistance ->
                        eventByGeoDistance.event?.let {
                            SliderItem.EventItem(
                                clickListener = clickListener,
                                type = SliderItemType.EVENT,
                                eventByGeoDistance = eventByGeoDistance,
                                onClickListener = { _ ->
                                    mainViewModel.logEventFilterClickToFirebase(it)
                                }
                            )
                        }
                    }
                holder.binding.recommendationRecyclerview.isVisible = true
                holder.binding.progressBar.isVisible = false


                // Unlike the POI case, the adapter is attached only once data has arrived. It is
                // set before submitList, so the first items are shown.
                holder.binding.recommendationRecyclerview.adapter = adapter
                adapter.submitList(sliderItems)
            }
        }

        holder.binding.recommendationsHeadline.text =
            fragment.resources.getString(R.string.title_events)
        holder.binding.recommendationsHeadline.contentDescription =
            String.format(
                fragment.resources.getString(R.string.cd_section),
                fragment.resources.getString(R.string.title_events)
            )
        holder.binding.recommendationsShowAll.setOnClickListener {
            mainViewModel.filterViewModel.setSelectedCategory(null)
            homeViewModel.navigate(NavigationTarget.Events)
        }
        holder.binding.recommendationsShowAll.text =
            fragment.resources.getString(R.string.show_all).fromHtmlAndTrim()
    }

    private fun bindTours(
        holder: RecommendationViewHolder,
        viewModel: RecommendationSliderViewModel,
        adapter: GenericSliderAdapter
    ) {
        holder.binding.recommendationsHeadline.text =
            fragment.resources.getString(R.string.home_tour_recommendations)
        holder.binding.recommendationsHeadline.contentDescription =
            String.format(
                fragment.resources.getString(R.string.cd_section),
                fragment.resources.getString(R.string.home_tour_recommendations)
            )

        // Only AppResult.Success replaces the tour items. Other results keep what is already
        // shown.
        observe(fragment, viewModel.recommendedTours) { tours ->
            if (tours is AppResult.Success) {
                val sliderItems = tours.value.map { tour ->
                    SliderItem.TourItem(
                        clickListener = clickListener,
                        type = SliderItemType.TOUR,
                        tour = tour
                    )
                }
                holder.binding.recommendationRecyclerview.adapter = adapter
                adapter.submitList(sliderItems)
            }

            // The show-all listener and label are set inside the observer. They appear only after
            // the first tour emission, and every emission sets them again.
            holder.binding.recommendationsShowAll.setOnClickListener {
                mainViewModel.filterViewModel.setSelectedCategory(null)
                // Clears the category filter and opens the tours overview with -1L as given.
                homeViewModel.navigate(NavigationTarget.ToursOverviewScreen(-1L))
            }
            holder.binding.recommendationsShowAll.text =
                fragment.resources.getString(R.string.show_all).fromHtmlAndTrim()
        }
    }

    private fun bind(holder: NewsViewHolder) {
        // News goes into a nested NewsAdapter that uses the same onNewsSelected lambda given to
        // this adapter.
        val adapter = NewsAdapter(
            fragment = fragment,
            onNewsSelected = onNewsSelected
        )
        holder.binding.newsItems.adapter = adapter
        observe(fragment, homeViewModel.getNews()) { newsList ->
            if (newsList != null && newsList.items.isNotEmpty()) {
                adapter.submitList(newsList.items.sortedByDescending { it.date })
                holder.binding.rootLayout.isVisible = true

                // Adds NEWS back when it was removed earlier, placing it right after
                // RECOMMENDATION_POI. If POI is absent, indexOf gives -1, so index 0 puts news
                // first. For example, [CHALLENGE_HOME_ITEM, RECOMMENDATION_POI, EVENTS] becomes
                // [CHALLENGE_HOME_ITEM, RECOMMENDATION_POI, NEWS, EVENTS].
                if (!currentList.contains(HomeViewModel.HomeListItemType.NEWS)) {
                    val list = currentList.toMutableList()
                    val index =
                        currentList.indexOf(HomeViewModel.HomeListItemType.RECOMMENDATION_POI) + 1
                    list.add(index, HomeViewModel.HomeListItemType.NEWS)
                    submitList(list)
                }

                // Returning here skips the hide-and-remove steps that handle an empty or null
                // result.
                return@observe
            }

            // With no news, the row is hidden and NEWS is filtered out of this adapter's list, so
            // the section drops out of the screen.
            holder.binding.rootLayout.isVisible = false
            submitList(currentList.filter { it != HomeViewModel.HomeListItemType.NEWS })
        }
    }

    private fun bind(holder: VeloViewHolder) {
        // All of the velo section's content and behavior come from VeloSummerItemViewModel through
        // data binding. The adapter only supplies homeViewModel.
        val viewModel = VeloSummerItemViewModel(homeViewModel)
        holder.binding.viewModel = viewModel
    }

    private fun bind(holder: OffersViewHolder) {
        // The data-bound callback forwards the show-offers action to
        // onEventsClickListener.onOffersClicked.
        val offersItemCallback: OffersItemCallback = object : OffersItemCallback {
            override fun onShowOffers() {
                onEventsClickListener.onOffersClicked()
            }
        }

        holder.binding.callback = offersItemCallback

        holder.binding.image.drawable.blendWithColor(fragment.resources.getColor(R.color.color_red_transparent, null))
    }

    /**
     * Reached from EventsItemViewModel through the IOpenEvents reference passed in the events
     * bind.
     */
    override fun onOpenEvents() {
        onEventsClickListener.onEventsClicked()
    }

    class HomeChallengeViewHolder(val binding: ChallengeHomeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * type is fixed when the holder is created from the view type. Recycled holders therefore
     * always keep the same recommendation kind.
     */
    class RecommendationViewHolder(
        val binding: RecommendationSliderBinding, val type: RecommendationType
    ) : RecyclerView.ViewHolder(binding.root)

    class ChallengesViewHolder(val binding: ChallengesSliderBinding) :
        RecyclerView.ViewHolder(binding.root)

    class EventsViewHolder(val binding: EventsItemBinding) : RecyclerView.ViewHolder(binding.root)

    class VeloViewHolder(val binding: VeloItemBinding) : RecyclerView.ViewHolder(binding.root)

    class NewsViewHolder(val binding: NewsListItemBinding) : RecyclerView.ViewHolder(binding.root)

    class OffersViewHolder(val binding: OffersItemBinding) : RecyclerView.ViewHolder(binding.root)

    class LbcardViewHolder(val binding: LbcardItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Both checks compare enum constants, so two rows are the same item only when they share a
     * type, and their contents always count as equal. Reordering or adding sections is animated as
     * moves, inserts and removals. Data changes inside a section come only from the observers
     * started in bind, never from a diff.
     */
    object DiffCallback : DiffUtil.ItemCallback<HomeViewModel.HomeListItemType>() {
        override fun areContentsTheSame(
            oldItem: HomeViewModel.HomeListItemType,
            newItem: HomeViewModel.HomeListItemType
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: HomeViewModel.HomeListItemType,
            newItem: HomeViewModel.HomeListItemType
        ): Boolean {
            return oldItem == newItem
        }
    }
}
