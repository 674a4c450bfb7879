/*
 * Runs the home screen. It fills the header with the weather, a category slider and a list of home
 * items, and fades and recolours the header as the app bar collapses. Clicks from the slider, the
 * list, the weather label and the toolbar icons become navigation targets on the view models.
 * Navigation commands coming back are then handled in onNavigationCommand. The fragment listens
 * for user locations only between onResume and onPause, and feeds each location into the challenge
 * list and distance.
 */
package com.calvedex.app.home

import org.koin.core.parameter.parametersOf
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsControllerCompat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import transformation.ImageTransformation
import android.graphics.PorterDuff
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvedex.app.common.BaseFragment
import com.calvedex.app.common.CategoriesSliderAdapter
import com.calvedex.app.common.CommonFunctions
import com.calvedex.app.common.extensions.getInsets
import com.calvedex.app.common.util.InfoDialogFragment
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.challenges.ChallengeState
import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.common.HomeType
import com.calvedex.app.entities.handlers.PermissionDialogHandler
import com.calvedex.app.entities.news.NewsArticle
import com.calvedex.app.entities.remote_config.RemoteConfig
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.entities.weather.WeatherData
import com.calvedex.app.home.challenges.ChallengeFeedbackDialogFragment
import com.calvedex.app.home.databinding.FragmentHomeBinding
import com.calvedex.app.luxembourg_card.LbCardBottomSheetCallback
import com.calvedex.app.luxembourg_card.LbCardWebInterface
import com.calvedex.app.luxembourg_card.LuxembourgCardFragment
import com.calvedex.app.presentation.LocationProvider
import com.calvedex.app.presentation.command.observe
import com.calvedex.app.presentation.common.OnCategoryClickedListener
import com.calvedex.app.presentation.common.UserLocationListener
import com.calvedex.app.presentation.home.HomeViewModel
import com.calvedex.app.presentation.home.OnRecommendationClickListener
import com.calvedex.app.presentation.home.RecommendationType
import com.calvedex.app.presentation.home.challenges.OnChallengeClickListener
import com.calvedex.app.presentation.luxembourg_card.LuxembourgCardViewModel
import com.calvedex.app.presentation.main.MainViewModel
import com.calvedex.app.presentation.state.observe as observeState
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.ParametersHolder
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import kotlin.math.roundToInt

class HomeFragment :
    BaseFragment<HomeViewModel, FragmentHomeBinding>(),
    OnRecommendationClickListener,
    OnChallengeClickListener,
    OnCategoryClickedListener,
    OnEventsClickListener,
    UserLocationListener,
    OnLbCardClickListener,
    LbCardBottomSheetCallback {
    /**
     * The view model is scoped to the activity and built with the day-names map from
     * createDayNamesProvider. The parameters only take effect when the activity's instance is
     * first created.
     */
    override val viewModel: HomeViewModel by activityViewModel { createDayNamesProvider() }
    private val mainViewModel: MainViewModel by activityViewModel()
    private val luxembourgCardViewModel: LuxembourgCardViewModel by activityViewModel()
    private val locationProvider: LocationProvider by inject()
    /**
     * Assigned in doBindings. The inset, offset and resume code all read this field, so doBindings
     * must run before any of them.
     */
    private lateinit var binding: FragmentHomeBinding
    /**
     * onResume runs many times, but activeChallenge must be observed only once. Its owner is the
     * fragment rather than the view lifecycle, so the flag is never reset.
     */
    private var isActiveChallengeObserved = false

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun doBindings(
        binding: FragmentHomeBinding,
        savedInstanceState: Bundle?
    ) {
        super.doBindings(binding, savedInstanceState)

        // Stored before adaptToSystemBars and the listener setup below, because those helpers read
        // the field rather than the parameter.
        this.binding = binding
        binding.viewModel = viewModel

        adaptToSystemBars()
        binding.homeSearchIcon.setOnClickListener {
            // Search clears any selected category first, so the category screen opens unfiltered;
            // the true flag separates this entry from a slider tap, which passes false.
            mainViewModel.filterViewModel.setSelectedCategory(null)
            viewModel.logSearchClickToFirebase()
            viewModel.navigate(NavigationTarget.CategoryDetailScreen(true))
        }
        mainViewModel.remoteConfig.observe(viewLifecycleOwner) { remoteConfig ->
            onRemoteConfigChanged(binding, remoteConfig)
        }
        bindCategories()
        bindHomeRecyclerView()

        // Without data or a computable temperature, the label shows the placeholder. It is built
        // by formatting 0 with the weather string, stripping the leading "0" and putting "--" in
        // front, so any unit text in the format is kept.
        viewModel.weatherData.observe(
            viewLifecycleOwner
        ) { data ->
            val temperature: String =
                TEMPERATURE_PLACEHOLDER + getString(R.string.home_weather).format(0).removePrefix("0")
            var temperatureText = temperature
            if (data != null) {
                calculateCurrentTemperature(data)?.let {
                    val weatherText = getString(R.string.home_weather).format(it)
                    temperatureText = weatherText
                }
            }
            binding.homeWeather.text = temperatureText

            // The warning icon is drawn at the end of the weather label, tinted white. It is only
            // set when the current weather value carries a warning icon.
            if (viewModel.weatherData.value?.warning?.icon != null) {
                context?.let {
                    val warningDrawable = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_weather_warning,
                        it.theme
                    )?.apply {
                        setTint(
                            resources.getColor(
                                R.color.white,
                                it.theme
                            )
                        )
                    }
                    binding.homeWeather.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        warningDrawable,
                        null
                    )
                }
            }

            // morning_forecast afternoon_forecast evening_forecast
            val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            // Uses the device's default time zone: hours 0–11 get the morning hint, 12–17 the
            // afternoon hint and 18–23 the evening hint. The temperature itself is calculated with
            // Europe/Paris time.
            if (currentHour < 12) {
                binding.homeWeatherHint.text = getString(R.string.home_morning_forecast)
            } else if (currentHour < 18) {
                binding.homeWeatherHint.text = getString(R.string.home_afternoon_forecast)
            } else {
                binding.homeWeatherHint.text = getString(R.string.home_evening_forecast)
            }
        }

        // showWeatherWarning logs the tap even when there is no warning, and then opens the dialog
        // only if an icon exists.
        binding.homeWeather.setOnClickListener { showWeatherWarning(it) }
        binding.homeMapIcon.setOnClickListener { viewModel.onToggleClick() }

        observe(viewLifecycleOwner, viewModel.navigationCommand, ::onNavigationCommand)
        // IS_TOOLBAR_EXPANDED lives in the companion object, so a recreated fragment restores the
        // last collapse state seen by any instance.
        binding.homeAppBarLayout.setExpanded(IS_TOOLBAR_EXPANDED)
        addIconColorListener()
        addElementVisibilityListener()

        (activity as? PermissionDialogHandler)?.requestNotificationPermission(true)
    }

    /**
     * The collapse fraction is |verticalOffset| / 378, capped at 1. Status bar icons turn dark
     * only at full collapse. For example, an offset of -189 gives 0.5 and keeps light icons, while
     * -378 or beyond gives 1 and switches them to dark.
     */
    private fun adaptToSystemBars() {
        binding.root.getInsets { insets -> onInsetsApplied(insets) }
        val windowInsetsController =
            WindowInsetsControllerCompat(requireActivity().window, binding.root)
        binding.homeAppBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            val offsetAlpha = Math.min(1f, Math.abs(verticalOffset) / TOOLBAR_MAX_HEIGHT_EXPANDED)
            if (offsetAlpha >= 1f) {
                windowInsetsController.isAppearanceLightStatusBars = true
            } else {
                windowInsetsController.isAppearanceLightStatusBars = false
            }
        }
    }

    /**
     * Grows the header images, the top margin of the toolbar buttons and the toolbar
     * by the top system inset.
     */
    private fun onInsetsApplied(insets: Insets) {
        // Each height and margin is reset from its base dimension before the inset is added.
        // Repeated inset dispatches therefore do not stack up.
        val statusBars = insets.top
        val images = listOf(
            binding.homeImageHeader,
            binding.gradient,
            binding.gradientTopCorners
        )
        images.forEach {
            val params = it.layoutParams
            params.height = resources.getDimensionPixelSize(R.dimen.home_image_height)
            params.height += statusBars
            it.layoutParams = params
        }

        val buttons = listOf(
            binding.homeSideMenuButton,
            binding.homeSearchIcon,
            binding.homeMapIcon
        )
        buttons.forEach {
            val params =
                it.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = resources.getDimensionPixelSize(R.dimen.spacing_8)
            params.topMargin += statusBars
            it.layoutParams = params
        }

        val toolbar = binding.homeToolbar
        val toolbarParams = toolbar.layoutParams
        toolbarParams.height = resources.getDimensionPixelSize(R.dimen.spacing_64)
        toolbarParams.height += statusBars
        toolbar.layoutParams = toolbarParams
    }

    /**
     * Fades the header elements out while the app bar collapses.
     */
    private fun addElementVisibilityListener() {
        // Uses the same fraction as adaptToSystemBars. At an offset of -189, the header image,
        // gradients and weather views are at alpha 0.5, and they vanish at full collapse.
        binding.homeAppBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            val offsetAlpha = Math.min(1f, Math.abs(verticalOffset) / TOOLBAR_MAX_HEIGHT_EXPANDED)

            binding.homeImageHeader.alpha = 1 - offsetAlpha
            binding.gradient.alpha = 1 - offsetAlpha
            binding.gradientTopCorners.alpha = 1 - offsetAlpha
            binding.homeWeatherHint.alpha = 1 - offsetAlpha
            binding.homeWeather.alpha = 1 - offsetAlpha
        }
    }

    private fun addIconColorListener() {
        // Blends the toolbar icon tint from white to black by the collapse fraction, reaching mid
        // grey at 0.5. IS_TOOLBAR_EXPANDED stays true until the fraction reaches 1.
        binding.homeAppBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            val offsetAlpha: Float = Math.min(1f, Math.abs(verticalOffset) / TOOLBAR_MAX_HEIGHT_EXPANDED)
            val toolbarColor: Int = ColorUtils.blendARGB(resources.getColor(R.color.white, null), resources.getColor(R.color.black, null), offsetAlpha)
            binding.homeSideMenuButton.setColorFilter(toolbarColor, PorterDuff.Mode.SRC_ATOP)
            // The side menu click handler is attached inside this offset callback and is
            // reassigned on every offset change.
            binding.homeSideMenuButton.setOnClickListener { onSideMenuButtonClicked(it) }
            binding.homeSearchIcon.setColorFilter(toolbarColor, PorterDuff.Mode.SRC_ATOP)
            binding.homeMapIcon.setColorFilter(toolbarColor, PorterDuff.Mode.SRC_ATOP)
            IS_TOOLBAR_EXPANDED = offsetAlpha < 1f
        }
    }

    private fun onSideMenuButtonClicked(view: View) {
        // Refreshes the saved personal information state before the side menu is requested.
        mainViewModel.updateHasSavedPersonalInformation()
        viewModel.onSideMenuButtonClick()
    }

    private fun bindCategories() {
        // The adapter shares the filter's selectedCategory flow with the map and search flows.
        val selectedCategoryFlow = mainViewModel.filterViewModel.selectedCategory
        val adapter =
            CategoriesSliderAdapter(
                viewLifecycleOwner,
                selectedCategoryFlow,
                this,
                homeType = HomeType.LIST
            )
        binding.homeCategories.adapter = adapter
        observeState(viewLifecycleOwner, mainViewModel.mainCategories) { categories ->
            val categoriesAndTours = categories?.toMutableList()
            // Appends a synthetic entry with id -2 labelled as tours. onCategoryClicked recognises
            // that id and routes to the tours overview. If categories is null, null is submitted
            // and nothing is appended.
            categoriesAndTours?.add(
                Category(
                    parentCategory = null,
                    icon = null,
                    id = -2,
                    displayName = resources.getString(R.string.bottombar_tours)
                )
            )
            adapter.submitCategories(categoriesAndTours)
        }
    }

    private fun bindHomeRecyclerView() {
        // This fragment fills several listener roles, and news clicks go through a lambda to
        // onNewsSelected. The item list is read once from getHomeItems when the view is bound.
        val adapter = HomeAdapter(
            this,
            viewModel,
            mainViewModel,
            this,
            this,
            this,
            { onNewsSelected(it) },
            this
        )
        binding.homeRecyclerview.adapter = adapter
        binding.homeRecyclerview.layoutManager = LinearLayoutManager(context)
        adapter.submitList(viewModel.getHomeItems())
    }

    /**
     * minute / 60 is integer division and is 0 for minutes 0–59, so actualHour equals the Paris
     * hour. Hours 0–5 use the morning average and 18–23 the evening average. Between those hours
     * the value is interpolated. For example, at 9 with morning 10 and afternoon 16, the step is 1
     * per hour, giving 13.
     */
    private fun calculateCurrentTemperature(weatherData: WeatherData): Int? {
        val hour = LocalDateTime.now(ZoneId.of("Europe/Paris")).hour
        val actualHour =
            hour + (LocalDateTime.now(ZoneId.of("Europe/Paris")).minute / 60)

        return when (actualHour) {
            in 0..5 -> {
                weatherData.morningTemperatures?.tempAverage
            }

            in 6..11 -> {
                estimateTemperatureByTime(
                    actualHour - 6,
                    weatherData.morningTemperatures?.tempAverage,
                    weatherData.afternoonTemperatures?.tempAverage
                )
            }

            in 12..17 -> {
                estimateTemperatureByTime(
                    actualHour - 12,
                    weatherData.afternoonTemperatures?.tempAverage,
                    weatherData.eveningTemperatures?.tempAverage
                )
            }

            in 18..23 -> {
                weatherData.eveningTemperatures?.tempAverage
            }

            else -> null
        }
    }

    /**
     * Map and offers targets only clear the selected category here. Side navigation is forwarded
     * to the main view model's listener if one is set, and every other target is only logged.
     */
    private fun onNavigationCommand(navigationTarget: NavigationTarget) {
        when (navigationTarget) {
            is NavigationTarget.MapScreen -> { mainViewModel.filterViewModel.setSelectedCategory(null) }
            is NavigationTarget.Offers -> { mainViewModel.filterViewModel.setSelectedCategory(null) }
            is NavigationTarget.SideNavigation -> mainViewModel.navigationListener?.onNavigation(navigationTarget)
            else -> Log.d(
                TAG,
                "HomeFragment::Observe_Navigation_Command --- $navigationTarget is not yet handled"
            )
        }
    }

    /**
     * A null config leaves the current header untouched. Otherwise the remote image loads through
     * ImageTransformation, with the panorama drawable shown until it arrives.
     */
    private fun onRemoteConfigChanged(binding: FragmentHomeBinding, remoteConfig: RemoteConfig?) {
        if (remoteConfig != null) {
            Glide.with(this@HomeFragment)
                .load(remoteConfig.headerImage)
                .apply(RequestOptions.bitmapTransform(ImageTransformation()))
                .placeholder(R.drawable.luxembourg_panorama)
                .into(binding.homeImageHeader)
        }
    }

    /**
     * Linear interpolation across a six-hour window. For example, 2 hours in, from 16 to 10, gives
     * (10 - 16) / 6 = -1 per hour, so 16 - 2 = 14. The result is null if either end is missing.
     */
    private fun estimateTemperatureByTime(
        timeFrameHours: Int,
        startTemp: Int?,
        endTemp: Int?
    ): Int? {
        return if (startTemp != null && endTemp != null) {
            val tempDifference = (endTemp - startTemp) / 6.0
            val tempStep = startTemp + (timeFrameHours * tempDifference)
            tempStep.roundToInt()
        } else {
            null
        }
    }

    private fun createDayNamesProvider(): ParametersHolder {
        // Falls back to an empty map when the fragment has no context yet.
        val dayMap = context?.let { CommonFunctions.generateDayNamesMap(it) } ?: emptyMap()
        return parametersOf(dayMap)
    }

    internal fun onNewsSelected(newsArticle: NewsArticle) {
        viewModel.navigate(NavigationTarget.NewsDetailFragment(newsArticle))
    }

    /**
     * Does nothing unless the activity implements the bottom sheet handler. Passing this as the
     * callback makes onFinishedProcess refresh reservations when the sheet's process ends.
     */
    private fun launchCardPurchaseFlow() {
        (activity as? LuxembourgCardFragment.LbCardBottomSheetHandler)?.openLbCardBottomSheet(
            urlToLoad = luxembourgCardViewModel.getLuxembourgCardShopLink(),
            webInterface = LbCardWebInterface(luxembourgCardViewModel),
            callback = this
        )
    }

    private fun showChallengeFeedbackDialogIfNecessary() {
        if (isActiveChallengeObserved) return
        isActiveChallengeObserved = true
        observeState(this, viewModel.activeChallenge, ::onActiveChallengeChanged)
    }

    /**
     * Shows feedback only when startedAt, read as epoch milliseconds, is more than 86,400,000 ms
     * (24 hours) old and the dialog has not been shown. For example, a start 25 hours ago gives
     * 90,000,000 ms and shows the dialog.
     */
    private fun onActiveChallengeChanged(challenge: Challenge?) {
        val startedAt = challenge?.startedAt?.toLong() ?: return
        val diffTime = System.currentTimeMillis() - startedAt
        if (challenge.notCompleteDialogHasBeenShown == true || diffTime <= 1000 * 60 * 60 * 24) return

        ChallengeFeedbackDialogFragment.getDialog(challenge)
            .show(childFragmentManager, "challenge_feedback_dialog_fragment")
    }

    private fun showWeatherWarning(clickedView: View) {
        viewModel.logWeatherAlert()
        val warningIcon = viewModel.weatherData.value?.warning?.icon ?: return
        val warningMessage = viewModel.weatherData.value?.warning?.message
        showWeatherWarningDialog(clickedView, warningIcon, warningMessage)
    }

    private fun showWeatherWarningDialog(
        clickedView: View,
        warningIcon: String,
        warningMessage: String?
    ) {
        // The tapped view's screen x and y, width and height are passed to the dialog along with
        // the warning.
        val location = IntArray(2)
        clickedView.getLocationOnScreen(location)
        val x: Int = location[0]
        val y: Int = location[1]
        val hw = clickedView.width
        val wh = clickedView.height

        WeatherWarningDialogFragment.getDialog(warningIcon, warningMessage, x, y, hw, wh)
            .show(parentFragmentManager, "weather_warning_fragment")
    }

    override fun onCategoryClicked(category: Category) {
        when (category) {
            null -> {
                return
            }

            else -> {
                // -2 is the synthetic tours entry added in bindCategories. Real categories become
                // the shared selection and open the category screen with false, unlike search's
                // true.
                if (-2L == category.id) {
                    viewModel.navigate(NavigationTarget.ToursOverviewScreen(-1))
                } else {
                    mainViewModel.filterViewModel.setSelectedCategory(category)
                    viewModel.navigate(NavigationTarget.CategoryDetailScreen(false))
                }
            }
        }
    }

    override fun onChallengeClicked(challenge: Challenge) {
        // Locked challenges show an info dialog instead of opening their details.
        if (challenge.state == ChallengeState.LOCKED) {
            val message =
                getString(R.string.locked_challenge_message_description)
            InfoDialogFragment.getDialog(message).show(parentFragmentManager, "info_dialog_fragment")
            return
        }
        viewModel.navigateToChallengesDetails(challenge)
    }

    override fun onChallengesClicked() {
        viewModel.navigate(NavigationTarget.Challenges)
    }

    override fun onEventsClicked() {
        viewModel.logEventListClick()
        viewModel.navigate(NavigationTarget.Events)
    }

    /**
     * Called back from the Luxembourg card bottom sheet opened by launchCardPurchaseFlow.
     */
    override fun onFinishedProcess() {
        luxembourgCardViewModel.updateReservations()
    }

    override fun onLbCardClicked() {
        launchCardPurchaseFlow()
    }

    override fun onOffersClicked() {
        viewModel.navigate(NavigationTarget.Offers)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the add in onResume, so location updates reach this fragment only while it is
        // resumed.
        locationProvider.listeners.remove(this)
    }

    override fun onRecommendationClicked(
        id: Long,
        recommendationType: RecommendationType,
        trackingKey: String?
    ) {
        when (recommendationType) {
            RecommendationType.POI -> {
                viewModel.logRecommendationClick(id, trackingKey)
                viewModel.navigate(NavigationTarget.PoiDetailScreen(id))
            }
            RecommendationType.EVENT -> viewModel.navigate(NavigationTarget.EventDetails(id.toInt()))
            RecommendationType.TOUR -> viewModel.navigate(NavigationTarget.TourDetailScreen(id))
        }
    }

    override fun onResume() {
        super.onResume()

        locationProvider.listeners.add(this)
        // Tells the main view model that home is now the current screen, then lets the home view
        // model refresh.
        mainViewModel.onNavigation(NavigationTarget.HomeScreen)
        viewModel.onResume()
        showChallengeFeedbackDialogIfNecessary()
        binding.homeSideMenuButton.requestFocus()
    }

    /**
     * Null locations are ignored. The nearest challenge distance is recalculated only when the
     * view model asks for it.
     */
    override fun onUserLocationReady(location: Location?) {
        location ?: return

        viewModel.updateHomeChallengesList(location)
        if (viewModel.shouldShowNearestChallengeDistance) {
            viewModel.updateNearestChallengeDistance(location)
        }
    }

    companion object {
        private const val TAG = "HomeFragment"
        private const val DEBUG_MESSAGE = "debug message: "
        /**
         * The collapse offset, in pixels, at which every header fraction reaches 1.
         */
        private const val TOOLBAR_MAX_HEIGHT_EXPANDED = 378F
        private const val TEMPERATURE_PLACEHOLDER = "--"
        /**
         * Mutable and shared by every instance; doBindings reads it, and the icon colour listener
         * writes it.
         */
        private var IS_TOOLBAR_EXPANDED = true
        private const val TEMPERATURE_INTERVAL_SIZE = 6.0 // 12 - 6, 18 - 12
    }
}
