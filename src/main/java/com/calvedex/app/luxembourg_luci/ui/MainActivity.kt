/*
 * Hosts the navigation fragment and ties it to the bottom bar, the side drawer, four bottom sheets
 * (filter, gallery, card web view and audio player), location lookups, challenge check-ins, deep
 * links, audio playback and update checks. View models emit commands that onCreate subscribes to.
 * Navigation targets go from mainViewModel.navigationCommand to navigationHandler, and the view
 * model calls onNavigation back so the activity can sync the bottom bar. onCreate posts
 * setupNavController so the navigation host is set up first, and setupNavController then replays
 * the launch intent through onNewIntent. isCheckingLocation and bottomNavSelectedFromNavListener
 * are the shared flags that keep the callbacks from overlapping or echoing.
 */
package com.calvedex.app.luxembourg_luci.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.Insets
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase
import com.mapbox.mapboxsdk.Mapbox
import com.calvedex.app.AudioPlayer
import com.calvedex.app.common.FilterItemAdapter
import com.calvedex.app.common.GalleryAdapter
import com.calvedex.app.common.extensions.getInsets
import com.calvedex.app.common.util.CloudImageProxyHelper
import com.calvedex.app.common.util.InfoDialogFragment
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.AudioPlayerMedia
import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.common.ChallengeElement
import com.calvedex.app.entities.common.FilterType
import com.calvedex.app.entities.common.Image
import com.calvedex.app.entities.common.Region
import com.calvedex.app.entities.date.DateFormatter
import com.calvedex.app.entities.events.EventDetail
import com.calvedex.app.entities.handlers.BottomSheetHandler
import com.calvedex.app.entities.handlers.BottomSheetHandler.BottomSheetFilterConfiguration
import com.calvedex.app.entities.handlers.NavigationHandler
import com.calvedex.app.entities.handlers.PermissionDialogHandler
import com.calvedex.app.entities.mapper.toAudioPlayerMedia
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.entities.util.Ticker
import com.calvedex.app.geofencing.GeofenceManager
import com.calvedex.app.luxembourg_card.LbCardBottomSheetCallback
import com.calvedex.app.luxembourg_card.LbCardWebInterface
import com.calvedex.app.luxembourg_card.LuxembourgCardFragment
import com.calvedex.app.luxembourg_luci.R
import com.calvedex.app.luxembourg_luci.databinding.ActivityMainBinding
import com.calvedex.app.presentation.LocationProvider
import com.calvedex.app.presentation.audioplayer.AudioPlayerViewModel
import com.calvedex.app.presentation.command.observe
import com.calvedex.app.presentation.common.FilterItemType
import com.calvedex.app.presentation.common.OnSubCategoryClickedListener
import com.calvedex.app.presentation.common.OpenedStateCalculator
import com.calvedex.app.presentation.common.RequestPermissionListener
import com.calvedex.app.presentation.common.SortingType
import com.calvedex.app.presentation.filter.FilterViewModel
import com.calvedex.app.presentation.helper.LocationHelper
import com.calvedex.app.presentation.main.DataInitializedListener
import com.calvedex.app.presentation.main.MainViewModel
import com.calvedex.app.presentation.main.NavigationListener
import com.calvedex.app.presentation.offers.OffersViewModel
import com.calvedex.app.presentation.state.observe
import com.calvedex.app.presentation.tour.ToursOverviewViewModel
import com.calvedex.app.presentation.travel_stories.TravelStoriesViewModel
import com.calvedex.app.ui.audio_player.service.AudioPlayerService
import com.calvedex.app.ui.audio_player.util.AudioPlayerManager
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

private const val TEL_PROTOCOL = "tel"
private const val MAIL_PROTOCOL = "mailto"
private const val TAG = "MainActivity"


class MainActivity : AppCompatActivity(),
    BottomSheetHandler,
    PermissionDialogHandler,
    NavigationListener,
    LuxembourgCardFragment.LbCardBottomSheetHandler,
    AudioPlayer.EventListener,
    DataInitializedListener,
    OnSubCategoryClickedListener,
    RequestPermissionListener {

    /**
     * The first access inflates the layout and installs it as the content view, so the first read
     * must come after super.onCreate. In onCreate that first read is the bottom bar inset hook.
     */
    private val binding: ActivityMainBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_main)
    }

    // views (fragments) ViewModels
    private val filterViewModel: FilterViewModel by viewModel { parametersOf(this, this) }
    /**
     * Depends on filterViewModel, so the first use of mainViewModel also resolves the filter view
     * model, which gets this activity for both of its parameters.
     */
    private val mainViewModel: MainViewModel by viewModel { parametersOf(filterViewModel) }
    private val toursOverviewViewModel: ToursOverviewViewModel by viewModel()
    private val audioPlayerViewModel: AudioPlayerViewModel by viewModel()
    private val travelStoriesViewModel: TravelStoriesViewModel by viewModel()
    private val offersViewModel: OffersViewModel by viewModel { parametersOf(filterViewModel) }

    /**
     * Resolved lazily with the NavController of mainFragmentContainer. It is first read inside the
     * navigationCommand observer, and findNavController throws if the container has no controller
     * attached yet.
     */
    private val navigationHandler: NavigationHandler by inject {
        parametersOf(findNavController(R.id.mainFragmentContainer))
    }

    private val dateFormatter: DateFormatter by inject()

    /**
     * Created in onCreate and cancelled in onDestroy; each tick may start a location lookup.
     */
    private var locationTicker: Ticker? = null // used to refresh the user location

    /**
     * Set each time the card sheet opens and notified when it closes. It is still null during the
     * initial close in onCreate, so that close notifies nobody.
     */
    private var luxembourgCardBottomSheetCallback: LbCardBottomSheetCallback? = null

    /**
     * Registered while the activity is being constructed, as registerForActivityResult requires.
     * It launches the notification permission request, and the grant result is ignored.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /**
     * Resolved from the global Koin container instead of the activity extension; getUserLocation
     * stores the last fix here and the filter sheets read it back.
     */
    private val locationProvider: LocationProvider by KoinJavaComponent.inject(LocationProvider::class.java)

    private val locationHelper: LocationHelper by KoinJavaComponent.inject(LocationHelper::class.java)

    private val geofenceManager: GeofenceManager by KoinJavaComponent.inject(GeofenceManager::class.java)

    private val openedStateCalculator: OpenedStateCalculator by KoinJavaComponent.inject(OpenedStateCalculator::class.java)

    /**
     * True while a current-location request is running. getUserLocation returns early when it is
     * set, so ticks, navigations and permission callbacks that arrive meanwhile are dropped.
     */
    private var isCheckingLocation: Boolean = false

    /**
     * onNavigation raises this flag while it sets selectedItemId itself. onBottomNavItemSelected
     * then skips its view model call, so a synced tab does not trigger a second navigation.
     */
    private var bottomNavSelectedFromNavListener = false

    private val audioPlayer: AudioPlayer by inject()

    /**
     * Built with the application context and the shared audioPlayer. It is released in onDestroy.
     */
    private val audioPlayerManager: AudioPlayerManager by inject {
        parametersOf(applicationContext, audioPlayer)
    }

    /**
     * Hides the player sheet and clears the view model's updateDuration flag; closing the audio
     * session is done separately by the close command observer.
     */
    private fun closeAudioPlayer() {
        val audioPlayerBottomSheet = BottomSheetBehavior.from(binding.audioPlayerBottomSheet.audioPlayerRoot)
        audioPlayerBottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
        audioPlayerViewModel.updateDuration = false
    }

    /**
     * The hasBottomSpace observer in onCreate shows a spacer, so the player sits above the visible
     * bottom bar.
     */
    private fun extendAudioPlayer() {
        audioPlayerViewModel.hasBottomSpace.value = true
    }

    /**
     * With the bar gone the spacer is dropped too, so the player moves down to the screen edge.
     */
    private fun hideBottombar() {
        binding.bottomAppBar.visibility = View.GONE
        collapseAudioPlayer()
    }

    private fun collapseAudioPlayer() {
        audioPlayerViewModel.hasBottomSpace.value = false
    }

    /**
     * The media is stored before the icon and cover are refreshed, because setAudioPlayerElements
     * reads it from the view model; any open filter or gallery sheet is closed first.
     */
    private fun openAudioPlayer(audioPlayerMedia: AudioPlayerMedia) {
        audioPlayerViewModel.audioPlayerMedia = audioPlayerMedia
        closeBottomSheets()
        setAudioPlayIcon()
        setAudioPlayerElements()
        val audioPlayerBottomSheet = BottomSheetBehavior.from(binding.audioPlayerBottomSheet.audioPlayerRoot)
        audioPlayerBottomSheet.state = BottomSheetBehavior.STATE_EXPANDED

        // Playback starts only when media, audio and id are all present; otherwise the sheet still
        // opens, but nothing plays.
        audioPlayerViewModel.audioPlayerMedia?.audio?.id?.toLong()?.let {
            audioPlayerManager.play(it)
        }
        audioPlayerViewModel.updateDuration()
    }

    /**
     * The filter type is stored before the sheet-specific builder runs, since the builders read
     * filterViewModel. A missing region list for events becomes an empty one.
     */
    private fun openFilterBottomSheet(configuration: BottomSheetFilterConfiguration) {
        filterViewModel.setFilterType(configuration.filterType)

        when (configuration.filterType) {
            FilterType.POI -> openPoiFilterBottomSheet()
            FilterType.TOUR -> openTourFilterBottomSheet()
            FilterType.EVENTS -> openEventsBottomSheet(configuration.regions ?: emptyList())
            FilterType.OFFERS -> openOffersBottomSheet()
        }
    }

    /**
     * Unlike the other sheets, this one is expanded and its filters backed up inside the observer.
     * So this happens only once data arrives, and again on every later emission.
     */
    private fun openPoiFilterBottomSheet() {
        observe(
            mainViewModel
                .getPoiItemsByCategory(filterViewModel.selectedCategory.value as Category?)
        ) { poisData ->

            if (poisData != null) {
                (binding.homeBottomSheetFilter.filterbottomSheetRecyclerview.adapter as? FilterItemAdapter)
                    ?.submitList(
                        buildPoiFilters(filterViewModel, poisData)
                    )
            }

            // show the filter sheet
            val bottomSheet = BottomSheetBehavior.from(binding.homeBottomSheetFilter.filterbottomSheetRoot)
            bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
            // Not draggable, so only closeBottomSheets or a toggle can hide it.
            bottomSheet.isDraggable = false

            filterViewModel.backupFilters()
        }
    }

    /**
     * The tour list fills in through the observer whenever tour data emits, but the sheet opens at
     * once without waiting for it.
     */
    private fun openTourFilterBottomSheet() {
        toursOverviewViewModel
            .allToursData
            .observe(this) { toursData ->
                (binding.homeBottomSheetFilter.filterbottomSheetRecyclerview.adapter as? FilterItemAdapter)
                    ?.submitList(
                        buildTourFilters(mainViewModel, filterViewModel, toursData)
                    )
            }

        // show the filter sheet
        BottomSheetBehavior.from(binding.homeBottomSheetFilter.filterbottomSheetRoot).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        filterViewModel.backupFilters()
    }

    /**
     * Built synchronously from the given regions and a country check on the last stored user
     * location, which is whatever getUserLocation stored most recently.
     */
    private fun openEventsBottomSheet(regions: List<Region>) {
        (binding.homeBottomSheetFilter.filterbottomSheetRecyclerview.adapter as? FilterItemAdapter)
            ?.submitList(
                buildEventFilters(
                    filterViewModel,
                    regions,
                    locationHelper.isUserInLuxemBourg(locationProvider.userLocation)
                )
            )

        // show the filter sheet
        BottomSheetBehavior.from(binding.homeBottomSheetFilter.filterbottomSheetRoot).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        filterViewModel.backupFilters()
    }

    private fun openOffersBottomSheet() {
        observe(offersViewModel.getAllOffersByCategory()) { result ->
            // on error do nothing
            if (result is AppResult.Success) {
                // The active category's filters are handed to the offers view model before the
                // list is built. Failed results leave the list as it was, but the sheet still
                // opens below.
                offersViewModel.setFiltersForActiveCategory(result.value)
                (binding.homeBottomSheetFilter.filterbottomSheetRecyclerview.adapter as? FilterItemAdapter)
                    ?.submitList(
                        buildOfferFilters(
                            filterViewModel,
                            result.value,
                            locationHelper.isUserInLuxemBourg(locationProvider.userLocation)
                        )
                    )
            }
        }

        // show the filter sheet
        BottomSheetBehavior.from(binding.homeBottomSheetFilter.filterbottomSheetRoot).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        filterViewModel.backupFilters()
    }

    private fun openGalleryBottomSheet(gallery: List<Image>) {
        // The fullscreen overlay is hidden first, so reopening the sheet shows the grid rather
        // than the last enlarged image.
        binding.homeBottomSheetGallery.fullscreenImageContainer.fullscreenImageContainerRoot.visibility = View.GONE
        BottomSheetBehavior
            .from(binding.homeBottomSheetGallery.galleryBottomSheetRoot)
            .apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
            }

        (binding.homeBottomSheetGallery.gallerySheetRecyclerview.adapter as? GalleryAdapter)
            ?.submitList(gallery)
    }

    /**
     * Called on the toolbar's navigation click, on back, and once from onCreate to start hidden.
     */
    override fun closeLbCardBottomSheet() {
        val bottomSheet = BottomSheetBehavior.from(binding.luxembourgCardBottomSheet.luxembourgCardBottomSheetRoot)
        // BottomSheetBehavior only accepts STATE_HIDDEN when hiding is allowed, so this flag has
        // to be set first.
        bottomSheet.isHideable = true
        bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN

        // Restores the pan mode after openLbCardBottomSheet switched to resize for the web view's
        // input fields.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // finish current process
        luxembourgCardBottomSheetCallback?.onFinishedProcess()
    }

    private fun setAudioPlayIcon() {
        // Recomputed from the manager each call, so callers refresh it after every play, pause,
        // end or resume.
        val audioPlayerIcon = if (audioPlayerManager.isPlaying())
            R.drawable.lb_pauseline_white
        else R.drawable.lb_playline_white
        binding.audioPlayerBottomSheet.audioPlayerStartStop.setImageResource(audioPlayerIcon)

        val contentDescription =
            if (audioPlayerManager.isPlaying())
                resources.getString(R.string.audio_player_play_content_description)
            else
                resources.getString(R.string.audio_player_pause_content_description)
        binding.audioPlayerBottomSheet.audioPlayerStartStop.contentDescription = contentDescription
    }

    private fun setAudioPlayerElements() {
        val audioCoverUrl = audioPlayerViewModel.audioPlayerMedia?.coverUrl

        // The cover is requested at 400 by 400 through the image proxy helper. The same drawable
        // is the placeholder while loading and the image when there is no cover URL.
        if (audioCoverUrl != null) {
            Glide.with(this)
                .load(CloudImageProxyHelper.getResizedImageURL(audioCoverUrl, 400, 400))
                .placeholder(R.drawable.luxbus)
                .into(binding.audioPlayerBottomSheet.audioPlayerImage)
        } else {
            binding.audioPlayerBottomSheet.audioPlayerImage.setImageResource(R.drawable.luxbus)
        }
    }

    private fun setElapsedAudioTime() {
        // Shows elapsed and total time with a slash between them, each formatted by dateFormatter,
        // and runs on every updateDuration command.
        val timeText =
            "${dateFormatter.formatElapsedTime(audioPlayerManager.getElapsedTime())}" +
                "/${dateFormatter.formatElapsedTime(audioPlayerManager.getDuration())}"

        binding.audioPlayerBottomSheet.audioPlayerTimeText.text = timeText

        val artistAndTitle = audioPlayer.currentArtistAndTitle
        // The player's artist and title are preferred. A null or blank value falls back to the
        // media title, and then to an empty string.
        if (artistAndTitle.isNullOrBlank()) {
            binding.audioPlayerBottomSheet.audioPlayerTitle.text = audioPlayerViewModel.audioPlayerMedia?.audio?.title ?: ""
        } else {
            binding.audioPlayerBottomSheet.audioPlayerTitle.text = artistAndTitle
        }
    }

    /**
     * Only supplies the dialog icon and texts; whether the survey appears is decided by the view
     * model. It runs after every location fix that yields a location.
     */
    private fun shouldShowUserSurvey() {
        val title = resources.getString(R.string.dialog_user_recommendation_title)
        val message = resources.getString(R.string.dialog_user_recommendation_message)

        mainViewModel.shouldShowUserSurvey(
            context = this,
            drawableID = R.drawable.lb_star_empty,
            title = title,
            text = message
        )
    }

    private fun showBottombar() {
        binding.bottomAppBar.visibility = View.VISIBLE
        extendAudioPlayer()
    }

    private fun showChallengeCheckInDialog(
        challenge: ChallengeElement, onResultAction: (elementId: Long) -> Unit
    ) {
        // Written out with its full package name so the call reaches the package-level suspend
        // function of the same name instead of this method. The dialog runs in lifecycleScope, so
        // it is cancelled with the activity.
        supportFragmentManager?.let { it ->
            lifecycleScope.launch {
                com.calvedex.app.luxembourg_luci.ui.showChallengeCheckInDialog(
                    fragmentManager = it,
                    requestKey = "challengeCheckInRequest",
                    activity = this@MainActivity,
                    element = challenge,
                    onResultAction = onResultAction
                )
            }
        }
    }

    /**
     * Shown when a deep link's id cannot be parsed or the view model cannot find the challenge.
     */
    private fun showChallengeUnavailableDialog() {
        InfoDialogFragment
            .getDialog(getString(R.string.challenge_unavailable))
            .show(supportFragmentManager, "info_dialog_fragment")
    }

    private fun showPermissionDialog() {
        // Uses the same lifecycleScope pattern as the check-in dialog, with its own request key
        // and the permission prompt text.
        supportFragmentManager?.let { it ->
            val permissionText = getString(R.string.challenges_permission_text)
            lifecycleScope.launch {
                com.calvedex.app.luxembourg_luci.ui.showPermissionDialog(
                    fragmentManager = it,
                    requestKey = "permissionDialogRequest",
                    activity = this@MainActivity,
                    promptText = permissionText
                )
            }
        }
    }

    fun onPermissionAccepted() {
        getUserLocation()
    }

    /**
     * One-shot high-accuracy fix with no cancellation token. A successful task with a null
     * location changes nothing; otherwise the location is stored, broadcast to listeners, fed to
     * the filters, and used for the survey and challenge checks.
     */
    @SuppressLint("MissingPermission")
    private fun getUserLocation() {
        if (isCheckingLocation) {
            return
        }
        isCheckingLocation = true
        val locationClient = LocationServices.getFusedLocationProviderClient(this)

        val currentLocationTask = locationClient.getCurrentLocation(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            null
        )
        // The complete listener below also runs on cancel and failure, so the flag is cleared on
        // every path.
        currentLocationTask.addOnCanceledListener { isCheckingLocation = false }
        currentLocationTask.addOnFailureListener { isCheckingLocation = false }
        currentLocationTask.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val location = task.result
                if (location != null) {
                    locationProvider.userLocation = location
                    locationProvider.listeners.forEach { listener ->
                        listener.onUserLocationReady(location)
                    }
                    filterViewModel.setLocation(location)
                    // Every fresh fix switches sorting to range, so lists are ordered by distance
                    // from this location.
                    filterViewModel.setSortingType(SortingType.RANGE)
                    shouldShowUserSurvey()
                    checkActiveChallenge(location)
                }
            }

            isCheckingLocation = false
        }
    }

    /**
     * Runs after each successful fix. A challenge element in range is marked visited and its
     * geofence paused before the dialog is considered, so this happens even when no dialog
     * follows.
     */
    private fun checkActiveChallenge(userLocation: Location?) {
        userLocation?.let {
            lifecycleScope.launch {
                // fetch challenge, that is in range of the user
                val challenge = mainViewModel.anyChallengeElementInRange(it)

                challenge?.let { c ->
                    // mark the found challenge as visited
                    mainViewModel.markElementAsVisited(c)
                    // pause geofence for this challenge
                    geofenceManager.pauseVisitedElementGeofence(c.elementId().toString())

                    // The dialog appears for any Poi. For an EventDetail it appears only when
                    // openedStateCalculator says its dates are currently active; an event with
                    // null dates gets no dialog.
                    if (c is Poi ||
                        (c as? EventDetail)?.eventDates?.let { openedStateCalculator.isEventCurrentlyActive(it) } == true
                    )
                        showChallengeCheckInDialog(c) { id -> mainViewModel.navigateToChallengeElement(id) }
                }
            }
        }
    }

    /**
     * Takes the last path segment and splits it at its first '-'. For "abc-42" the tag is "abc"
     * and the id is 42. The tag only has to occur somewhere inside the resource string. Returns
     * true once navigation to the challenge has been requested.
     */
    private fun handleDeepLinkIntent(intent: Intent): Boolean {
        intent.data?.lastPathSegment?.let {
            val deepLinkChallenge = getString(R.string.domain_challenge_element)
            val qrCodeTag = if (it.indexOf('-') == -1) it else it.substring(0, it.indexOf('-'))

            // check if a valid challengeId is present
            if (deepLinkChallenge.contains(qrCodeTag)) {
                // get id from string
                val challengeId = try {
                    // substringAfter returns the whole segment when there is no '-', so "42"
                    // parses to 42 and "abc-x" fails here.
                    it.substringAfter('-').toLong()
                } catch (e: NumberFormatException) {
                    showChallengeUnavailableDialog()
                    Log.e("MainActivity", "Converting String to Long failed because ${e.message}", e)
                    return false
                }

                // The lambda shows the unavailable dialog; the view model decides when to call it.
                mainViewModel.tryNavigatingToChallengeById(challengeId) { showChallengeUnavailableDialog() }

                return true
            }
        }

        return false
    }

    /**
     * Registered as a field so the launcher exists before the activity starts. Only non-OK results
     * are logged, and nothing is retried.
     */
    private val updateLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                Log.e("MainActivity", "Update flow failed! Result code:  " + result.resultCode)
            }
        }

    /**
     * Requests a flexible update only when one is available and the platform allows that type;
     * anything else is silently skipped. A failed info lookup is logged as a warning.
     */
    private fun checkForAppUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(applicationContext)

        // task that provides the current update info
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // Request the update.
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
                    appUpdateManager.startUpdateFlowForResult(
                        // 'info' is an `AppUpdateInfo` object that provides the update details.
                        appUpdateInfo,
                        // an activity result launcher registered via registerForActivityResult
                        updateLauncher,
                        AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)
                    )
                }
            }
        }
        appUpdateInfoTask.addOnFailureListener { e -> Log.w("MainActivity", e.message ?: "") }
    }

    /**
     * Called from onDataInitialized. Each travel stories emission rebuilds the playlist and keeps
     * only stories that map to media. The button controller, event listener and service are set up
     * once per call.
     */
    private fun initAudioPlayerData() {
        // prepare audio player with travel stories
        travelStoriesViewModel.getTravelStoriesData().observe(this) { travelStoriesData ->
            if (travelStoriesData != null) {
                val audioList = arrayListOf<AudioPlayerMedia>()
                for (story in travelStoriesData.travelStories) {
                    story.toAudioPlayerMedia()?.let { audioList.add(it) }
                }
                audioPlayerManager.initMedia(audioList)
            }
        }
        audioPlayerManager.addButtonController()
        audioPlayerManager.addEventListener(this)
        startService(Intent(this, AudioPlayerService::class.java))

        observe(audioPlayerViewModel.togglePlayPauseCommand) {
            // The spinner appears only when starting playback. eventIsReadyToPlay hides it again
            // once the media is ready, and closing the player hides it too.
            if (!audioPlayerManager.isPlaying()) {
                binding.audioPlayerBottomSheet.audioPlayerProgressBar.visibility = View.VISIBLE
            }
            audioPlayerManager.togglePlayPause()
            setAudioPlayIcon()
        }

        observe(audioPlayerViewModel.closeAudioPlayerCommand) {
            closeAudioPlayer()
            audioPlayerManager.terminateAudioSession()
            binding.audioPlayerBottomSheet.audioPlayerProgressBar.visibility = View.GONE
            setAudioPlayIcon()
        }

        observe(audioPlayerViewModel.forwardCommand) {
            audioPlayerManager.forward()
        }

        observe(audioPlayerViewModel.rewindCommand) {
            audioPlayerManager.rewind()
        }
    }

    /**
     * The flag is raised for every target except the card screen and Back, so the selectedItemId
     * changes below are not sent back as taps. Each branch shows or hides the bottom bar and, for
     * most targets, selects the matching tab.
     */
    override fun onNavigation(navigationTarget: NavigationTarget) {
        if (navigationTarget !is NavigationTarget.LuxembourgCardScreen && navigationTarget !is NavigationTarget.Back) {
            bottomNavSelectedFromNavListener = true
        }
        when (navigationTarget) {
            is NavigationTarget.HomeScreen -> {
                showBottombar()
                binding.bottomNavigation.selectedItemId = R.id.homeNavigation
                // Home, event details and challenge details each refresh the location when opened.
                getUserLocation()
            }
            is NavigationTarget.CategoryDetailScreen -> {
                showBottombar()
                binding.bottomNavigation.selectedItemId = R.id.homeNavigation
            }
            is NavigationTarget.MapScreen -> {
                showBottombar()
                binding.bottomNavigation.selectedItemId = R.id.homeNavigation
            }
            is NavigationTarget.PoiDetailScreen -> {
                showBottombar()
                binding.bottomNavigation.selectedItemId = R.id.homeNavigation
            }
            is NavigationTarget.ToursOverviewScreen -> {
                showBottombar()
                binding.bottomNavigation.selectedItemId = R.id.tourNavigation
            }
            is NavigationTarget.Back -> throw IllegalArgumentException("Back is no valid NavigationTarget")
            is NavigationTarget.TourDetailScreen -> {
                showBottombar()
                binding.bottomNavigation.selectedItemId = R.id.tourNavigation
            }
            is NavigationTarget.TourMapScreen -> {
                hideBottombar()
                binding.bottomNavigation.selectedItemId = R.id.tourNavigation
            }
            is NavigationTarget.LuxembourgCardScreen -> {
                showBottombar()
            }
            is NavigationTarget.TravelStoriesScreen -> {
                showBottombar()
                binding.bottomNavigation.selectedItemId = R.id.travelStoriesNavigation
            }
            is NavigationTarget.TravelStoryDetailScreen -> {
                hideBottombar()
                binding.bottomNavigation.selectedItemId = R.id.travelStoriesNavigation
            }
            is NavigationTarget.SettingsOverviewScreen -> {
                showBottombar()
                // SettingsOverview is accessed via menu and not the bottom navigation bar
            }
            is NavigationTarget.SettingsScreen -> {
                showBottombar()
                // Settings is accessed via menu and not the bottom navigation bar
            }
            is NavigationTarget.PersonalInformationScreen -> {
                showBottombar()
                // Personal information is accessed via menu and not the bottom navigation bar
            }
            is NavigationTarget.SettingsWebViewScreen -> {
                showBottombar()
                // SettingsWebViewScreen is accessed via menu and not the bottom navigation bar
            }
            is NavigationTarget.FavouritesScreen -> {
                showBottombar()
                binding.bottomNavigation.selectedItemId = R.id.like_item
            }
            is NavigationTarget.OnboardingScreen -> {
                hideBottombar()
                binding.bottomNavigation.selectedItemId = R.id.homeNavigation
            }
            is NavigationTarget.Events -> {
                showBottombar()
                binding.bottomNavigation.selectedItemId = R.id.homeNavigation
            }
            is NavigationTarget.Offers -> {
                showBottombar()
                binding.bottomNavigation.selectedItemId = R.id.homeNavigation
            }
            is NavigationTarget.OfferDetails -> {
                showBottombar()
                binding.bottomNavigation.selectedItemId = R.id.homeNavigation
            }
            is NavigationTarget.EventDetails -> {
                hideBottombar()
                getUserLocation()
            }
            is NavigationTarget.RouteScreen -> {
                hideBottombar()
            }
            is NavigationTarget.NewsDetailFragment -> {
                showBottombar()
                binding.bottomNavigation.selectedItemId = R.id.homeNavigation
            }
            is NavigationTarget.Challenges -> {
                showBottombar()
                binding.bottomNavigation.selectedItemId = R.id.challengesNavigation
            }
            is NavigationTarget.ChallengeOnboarding -> {
                hideBottombar()
            }
            is NavigationTarget.ChallengeDetails -> {
                showBottombar()
                binding.bottomNavigation.selectedItemId = R.id.challengesNavigation
                getUserLocation()
            }
            is NavigationTarget.ChallengeMap -> {
                showBottombar()
                binding.bottomNavigation.selectedItemId = R.id.challengesNavigation
            }
            is NavigationTarget.SideNavigation -> {
                // Works even though the drawer is locked closed: the lock only blocks swipe
                // gestures, not opening it from code.
                binding.settingsMenuDrawer.openDrawer(Gravity.START)
            }
            is NavigationTarget.QuizScreen -> {
                hideBottombar()
            }
            is NavigationTarget.CheckedIn -> {
                hideBottombar()
            }
        }
        // Cleared here as well, in case setting selectedItemId did not reach the item listener.
        bottomNavSelectedFromNavListener = false
    }

    /**
     * Derived in getBottomSheetsState. The filter sheet is checked first, so FILTER_OPEN wins when
     * both sheets are visible.
     */
    internal enum class BottomSheetState {
        ALL_HIDDEN,
        FILTER_OPEN,
        GALLERY_OPEN
    }

    private fun getBottomSheetsState(): BottomSheetState {
        // Any state other than hidden counts as open, including collapsed and dragging.
        if (BottomSheetBehavior.from(binding.homeBottomSheetFilter.filterbottomSheetRoot).state != BottomSheetBehavior.STATE_HIDDEN) {
            return BottomSheetState.FILTER_OPEN
        }
        if (BottomSheetBehavior.from(binding.homeBottomSheetGallery.galleryBottomSheetRoot).state != BottomSheetBehavior.STATE_HIDDEN) {
            return BottomSheetState.GALLERY_OPEN
        }
        return BottomSheetState.ALL_HIDDEN
    }

    private fun closeBottomSheetsFromCommand() {
        closeBottomSheets()
    }

    /**
     * A null element, for example one the view model could not load, shows nothing.
     */
    private fun showChallengeElementCheckIn(element: ChallengeElement?) {
        element?.let { challengeElement ->
            showChallengeCheckInDialog(challengeElement) { id ->
                mainViewModel.navigateToChallengeElement(id)
            }
        }
    }

    /**
     * Also called from setupNavController with the launch intent. A notification that carries
     * element_id opens a check-in popup or navigates to the element; any other intent is tried as
     * a deep link.
     */
    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val extras = intent.extras
        // check if notification has elementId -> challengeYouMissed is notification type
        if (extras != null && extras.containsKey("element_id")) {
            // get elementId from intent
            val elementId = extras.getLong("element_id")

            // check type of notification in extras bundle -> showChallengeYouMissedCheckIn is notification type
            if (extras.containsKey("show_element_checkin_popup")) {
                // The popup path loads the geofenced element first and shows the check-in dialog
                // only if one comes back.
                mainViewModel.getGeofencedElement(elementId) { element ->
                    showChallengeElementCheckIn(element)
                }
            } else {
                // normal notification
                mainViewModel.navigateToChallengeElement(elementId)
            }
        } else {
            handleDeepLinkIntent(intent)
        }
    }

    override fun onStartAudio() {
        // A no-op while the service has no running instance.
        AudioPlayerService.instance?.start()
    }

    override fun onPauseAudio() {
        AudioPlayerService.instance?.stop(false)
    }

    override fun eventHasEnded() {
        setAudioPlayIcon()
        audioPlayerManager.updateNotification()
    }

    /**
     * Hides the spinner that the toggle command showed before playback started.
     */
    override fun eventIsReadyToPlay(duration: Long) {
        binding.audioPlayerBottomSheet.audioPlayerProgressBar.visibility = View.GONE
        setAudioPlayIcon()
        audioPlayerManager.updateNotification()
    }

    override fun onResume() {
        super.onResume()
        // Playback may change while the activity is in the background, so the icon is derived
        // again from the player. The app open is logged on every resume.
        setAudioPlayIcon()
        mainViewModel.logAppOpenToFirebase()
    }

    /**
     * Back is handled in two steps: first the fullscreen image closes, then the sheets. A false
     * value does nothing.
     */
    private fun onBackPressedFromGallery(isBackPressed: Boolean) {
        if (isBackPressed) {
            if (binding.homeBottomSheetGallery.fullscreenImageContainer.fullscreenImageContainerRoot.visibility == View.VISIBLE) {
                binding.homeBottomSheetGallery.fullscreenImageContainer.fullscreenImageContainerRoot.visibility = View.GONE
            } else {
                closeBottomSheets()
            }
        }
    }

    private fun hideFullscreenImage(view: View) {
        binding.homeBottomSheetGallery.fullscreenImageContainer.fullscreenImageContainerRoot.visibility = View.GONE
    }

    /**
     * The bar height becomes the dimension plus the bottom inset; for example 150 px plus a 60 px
     * inset gives 210 px. The same inset is added as bottom padding, and the filter sheet's insets
     * are then applied.
     */
    private fun onInsetsApplied(insets: Insets) {
        val bottomInset = insets.bottom

        // add the inset to the app bars height value
        binding.bottomAppBar.apply {
            val params = layoutParams
                ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            params.height = this@MainActivity.resources.getDimensionPixelSize(R.dimen.bottom_app_bar_height) + bottomInset
            layoutParams = params
        }

        // add the inset to the bottom padding of the navigation menu inside the bottom app bar
        binding.bottomAppBar.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, bottomInset)
        }

        binding.homeBottomSheetFilter.root.getInsets { filterInsets -> onFilterInsetsApplied(filterInsets) }
    }

    /**
     * The filter list is emptied first, so the next open does not flash stale items. The audio
     * player and card sheets are left alone.
     */
    override fun closeBottomSheets() {
        (binding.homeBottomSheetFilter.filterbottomSheetRecyclerview.adapter as? FilterItemAdapter)
            ?.submitList(emptyList())

        BottomSheetBehavior.from(binding.homeBottomSheetFilter.filterbottomSheetRoot).apply {
            // Set before hiding, for the same reason as in closeLbCardBottomSheet.
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }
        BottomSheetBehavior.from(binding.homeBottomSheetGallery.galleryBottomSheetRoot).apply {
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.homeBottomSheetGallery.fullscreenImageContainer.fullscreenImageContainerRoot.visibility = View.GONE
    }

    private fun updatePersonalInformationMenuItem(isVisible: Boolean) {
        // Driven by the hasSavedPersonalInformation observer, so the delete entry appears only
        // while saved data exists.
        binding.navView.menu.findItem(R.id.delete_data).isVisible = isVisible
    }

    /**
     * Known items are forwarded to the view model and return true, so NavigationView marks them
     * selected. Unknown items return false. The drawer closes in both cases.
     */
    private fun onSettingsMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.settingsNavigation -> {
                mainViewModel.onSettingsClicked()
            }
            R.id.accessibility_statement -> {
                mainViewModel.onAccessibilityStatementClicked()
            }
            R.id.issues -> {
                mainViewModel.onIssuesClicked()
            }
            R.id.faq -> {
                mainViewModel.onFaqClicked()
            }
            R.id.privacy -> {
                mainViewModel.onPrivacyClicked()
            }
            R.id.imprint -> {
                mainViewModel.onImprintClicked()
            }
            R.id.delete_data -> {
                mainViewModel.onPersonalInformationClicked()
            }
            else -> {
                binding.settingsMenuDrawer.closeDrawers()
                return false
            }
        }
        binding.settingsMenuDrawer.closeDrawers()
        return true
    }

    private fun onBottomNavItemSelected(item: MenuItem): Boolean {
        // Only real taps reach the view model; selections made by onNavigation are skipped. It
        // always returns true so the tab is shown as selected, and the flag is reset after each
        // call.
        if (!bottomNavSelectedFromNavListener) {
            when (item.itemId) {
                R.id.like_item -> {
                    mainViewModel.onFavoritesClicked()
                }
                R.id.tourNavigation -> {
                    mainViewModel.onToursClicked()
                }
                R.id.challengesNavigation -> {
                    mainViewModel.onChallengesClicked()
                }
                R.id.travelStoriesNavigation -> {
                    mainViewModel.onTravelStoriesClicked()
                }
                R.id.homeNavigation -> {
                    mainViewModel.onHomeClicked()
                }
            }
        }
        bottomNavSelectedFromNavListener = false
        return true
    }

    /**
     * The top inset becomes a top margin so the sheet starts below the status bar, and the bottom
     * inset becomes padding so its content stays above the navigation bar.
     */
    private fun onFilterInsetsApplied(insets: Insets) {
        // add the top inset as a top margin to the filter view of the bottom bar right below the status bar
        binding.homeBottomSheetFilter.filterbottomSheetRoot.apply {
            val params = (layoutParams
                ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams"))
                as ViewGroup.MarginLayoutParams
            params.topMargin = insets.top
            layoutParams = params
        }

        // add the bottom inset as bottom padding so the it's not below the bottom navbar
        binding.homeBottomSheetFilter.filterbottomSheetRoot.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, insets.bottom)
        }
    }

    /**
     * Must run after the NavHostFragment is attached, which is why onCreate posts it. The cast
     * throws if mainFragmentContainer holds anything else.
     */
    private fun setupNavController() {
        // 'navHostFragmentActivity' references to the NavHostFragment inside the Activity
        val navHostFragmentActivity = supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
        val navController = navHostFragmentActivity.navController

        val navGraphInflate = navController.navInflater.inflate(
            R.xml.nav
        )

        val prefs = getSharedPreferences(packageName, Context.MODE_PRIVATE)
        // Read from preferences named after the package, which are not the activity's own
        // preferences used for install tracking. A missing value means the user starts at
        // onboarding.
        val onboardingDone = prefs.getBoolean("key.onboarding_done", false)

        if (onboardingDone) {
            navGraphInflate.setStartDestination(R.id.homeFragment)
        } else {
            navGraphInflate.setStartDestination(R.id.onboarding)
            hideBottombar()
        }

        // The graph is set only after its start destination is chosen, so the first screen shown
        // is the right one.
        navController.graph = navGraphInflate

        // Replays the launch intent now that the graph exists, so a notification or deep link from
        // a cold start is handled.
        onNewIntent(intent)
    }

    /**
     * For both sub-category types, the filter options are refreshed from the returned filters and
     * the list is then rebuilt from the matching items. Each emission adds a nested observer. Any
     * other item type throws.
     */
    override fun onSubCategoryClicked(filterItemType: FilterItemType) {
        when (filterItemType) {
            FilterItemType.SUB_CATEGORY_POI -> {
                mainViewModel.getPoiItemsByActiveSubCategoryIds().observe(this) { poiiData ->
                    if (poiiData != null) {

                        poiiData.filters?.let {
                            filterViewModel.refreshFilterOptions(it)

                            observe(
                                mainViewModel
                                    .getPoiItemsByCategory(filterViewModel.selectedCategory.value as Category)
                            ) { poisData ->
                                if (poisData != null) {
                                    (binding.homeBottomSheetFilter.filterbottomSheetRecyclerview.adapter as? FilterItemAdapter)
                                        ?.submitList(
                                            buildPoiFilters(filterViewModel, poisData)
                                        )
                                }
                            }
                        }
                    }
                }
            }
            FilterItemType.SUB_CATEGORY_TOUR -> {
                toursOverviewViewModel
                    .getToursData()
                    .observe(this) { toursData ->
                        if (toursData != null) {

                            toursData.filters?.let {
                                filterViewModel.refreshFilterOptions(it)

                                toursOverviewViewModel
                                    .allToursData
                                    .observe(this) { tourData ->
                                        if (tourData != null) {
                                            (binding.homeBottomSheetFilter.filterbottomSheetRecyclerview.adapter as? FilterItemAdapter)
                                                ?.submitList(
                                                    buildTourFilters(mainViewModel, filterViewModel, tourData)
                                                )
                                        }
                                    }
                            }
                        }
                    }
            }
            else -> {
                throw IllegalArgumentException("wrong filtertype")
            }
        }
    }

    /**
     * Opens the card web page in a bottom sheet. The callback is kept until closeLbCardBottomSheet
     * notifies it.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun openLbCardBottomSheet(
        urlToLoad: String,
        webInterface: LbCardWebInterface,
        callback: LbCardBottomSheetCallback
    ) {
        // show the luxembourg card sheet
        BottomSheetBehavior.from(binding.luxembourgCardBottomSheet.luxembourgCardBottomSheetRoot).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        // Resize mode keeps the page's input fields above the keyboard; closing the sheet switches
        // back to pan.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(true)

            // overriding this with empty callback so global insets are no longer applied
            binding.luxembourgCardBottomSheet.root.setOnApplyWindowInsetsListener { _, insets -> insets }
        }

        binding.luxembourgCardBottomSheet.luxembourgCardBottomSheetWebView.apply {
            // The page's cookies, JavaScript, DOM storage and database are enabled.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            // Pages are always fetched from the network and never served from the cache.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            addJavascriptInterface(webInterface, "Android")
            webViewClient = object : WebViewClient() {
                // tel and mailto links go to the system as VIEW intents. For every other link, the
                // bridge is added or removed before the load.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {

                    // phone and email url
                    if (request.url.scheme == "tel" || request.url.scheme == "mailto") {
                        startActivity(Intent(Intent.ACTION_VIEW, request.url))
                        return true
                    }

                    // The bridge is offered only to pages of the card's own site
                    if (request.url.host == Uri.parse(urlToLoad).host) view.addJavascriptInterface(webInterface, "Android")
                    else view.removeJavascriptInterface("Android")
                    // Host comparison is exact, so a subdomain of the card's host counts as a
                    // different site and loses the bridge.
                    view.loadUrl(request.url.toString())
                    return false
                }
            }
        }

        // keep the callback to finish the process when the sheet is closed
        luxembourgCardBottomSheetCallback = callback
        binding.luxembourgCardBottomSheet.luxembourgCardBottomSheetTitleToolbar.setNavigationOnClickListener {
            closeLbCardBottomSheet()
        }
        binding.luxembourgCardBottomSheet.luxembourgCardBottomSheetWebView.loadUrl(urlToLoad)
    }

    /**
     * Back first closes the fullscreen image, but only while the gallery sheet is visible, then
     * the card sheet. Otherwise default handling applies, and open filter or gallery sheets are
     * not closed here.
     */
    override fun onBackPressed() {
        val lbCardBottomSheet = BottomSheetBehavior.from(binding.luxembourgCardBottomSheet.luxembourgCardBottomSheetRoot)
        val galleryBottomSheet = BottomSheetBehavior.from(binding.homeBottomSheetGallery.galleryBottomSheetRoot)

        if (galleryBottomSheet.state != BottomSheetBehavior.STATE_HIDDEN &&
            binding.homeBottomSheetGallery.fullscreenImageContainer.fullscreenImageContainerRoot.visibility == View.VISIBLE
        ) {
            binding.homeBottomSheetGallery.fullscreenImageContainer.fullscreenImageContainerRoot.visibility = View.GONE
        } else if (lbCardBottomSheet.state != BottomSheetBehavior.STATE_HIDDEN) {
            closeLbCardBottomSheet()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Stops the audio service, releases the player and cancels the location ticker.
     */
    override fun onDestroy() {
        super.onDestroy()

        stopService(Intent(this, AudioPlayerService::class.java))
        audioPlayerManager.releaseAudioPlayer()

        // stop the location ticker
        locationTicker?.cancel()
    }

    /**
     * Called by mainViewModel once its data is ready; the audio setup waits for this instead of
     * running in onCreate.
     */
    override fun onDataInitialized() {
        initAudioPlayerData()
        updateLuxembourgCardState(false)
    }

    /**
     * The theme is set before super.onCreate so it applies when the layout is inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.DefaultTheme)
        super.onCreate(savedInstanceState)

        binding.bottomAppBar.getInsets { insets -> onInsetsApplied(insets) }

        // Posted so the navigation host fragment from the layout is in place before the graph is
        // set.
        binding.mainFragmentContainer.post {
            setupNavController()
        }

        // The filter view model outlives a configuration change, so it is handed this activity anew
        filterViewModel.requestPermissionListener = this
        // The filter view model calls back into this activity for permission requests and
        // sub-category clicks.
        filterViewModel.onSubCategoryClickedListener = this

        // set the data binding variables
        binding.viewModel = mainViewModel

        // initialize the data of the offer overview fragment
        offersViewModel.initLazy()
        // The audio player view model is bound in the same way as mainViewModel above.
        binding.audioPlayerViewModel = audioPlayerViewModel

        // always keep the drawer closed
        binding.settingsMenuDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        // set callbacks for listeners
        mainViewModel.navigationListener = this
        mainViewModel.dataInitializedListener = this

        binding.bottomNavigation.setOnItemSelectedListener { menuItem ->
            onBottomNavItemSelected(menuItem)
        }
        // Sets the color of the active tab's indicator.
        binding.bottomNavigation.itemActiveIndicatorColor = getColorStateList(R.color.bulma_purple)

        // set custom adapter for recyclerview
        binding.homeBottomSheetFilter.filterbottomSheetRecyclerview.adapter =
            FilterItemAdapter(filterViewModel, this)

        binding.homeBottomSheetFilter.filterbottomSheetRecyclerview.layoutManager = LinearLayoutManager(this)

        binding.homeBottomSheetGallery.gallerySheetRecyclerview.adapter = GalleryAdapter(object : GalleryAdapter.IGalleryImageCallback {
            override fun onGalleryImageClicked(drawable: Drawable, copyright: String?) {
                binding.homeBottomSheetGallery.fullscreenImageContainer.fullscreenImage.setImageDrawable(drawable)
                if (copyright?.isNotBlank() == true) {
                    binding.homeBottomSheetGallery.fullscreenImageContainer.fullscreenImageCopyright.text =
                        String.format(resources.getString(R.string.image_copyright), copyright)
                } else {
                    binding.homeBottomSheetGallery.fullscreenImageContainer.fullscreenImageCopyright.text = ""
                }
                binding.homeBottomSheetGallery.fullscreenImageContainer.fullscreenImageContainerRoot.visibility = View.VISIBLE
                binding.homeBottomSheetGallery.fullscreenImageContainer.fullscreenImageContainerRoot.setOnClickListener { view ->
                    hideFullscreenImage(view)
                }
            }
        })

        observe(mainViewModel.hasSavedPersonalInformation) { result ->
            updatePersonalInformationMenuItem(result)
        }

        binding.navView.setNavigationItemSelectedListener { menuItem ->
            onSettingsMenuItemSelected(menuItem)
        }

        // This activity is passed to the view model's remote config call.
        mainViewModel.getRemoteConfig(this)

        // navigation
        observe(mainViewModel.navigationCommand) { target ->
            navigationHandler.navigateTo(target)
        }

        // audio player commands
        observe(mainViewModel.audioCommand) { audioPlayerMedia ->
            openAudioPlayer(audioPlayerMedia)
        }

        // filter
        observe(filterViewModel.applyFilterCommand) {
            mainViewModel.applyFilters()
        }

        // close buttons
        observe(filterViewModel.closeBottomSheetCommand) { closeBottomSheetsFromCommand() }
        observe(mainViewModel.closeGalleryBottomSheetCommand) { isBackPressed ->
            onBackPressedFromGallery(isBackPressed)
        }

        audioPlayerViewModel.hasBottomSpace.observe(this) { hasSpace ->
            binding.audioPlayerBottomSheet.audioPlayerBottomSpace.visibility = if (hasSpace) View.VISIBLE else View.GONE
        }

        // The map library is initialised with a token from resources before any map screen can
        // open.
        Mapbox.getInstance(this, getString(R.string.mapbox_access_token))

        // initially, all bottomSheets should be hidden
        closeBottomSheets()
        // Starts with every sheet hidden. The card close also sets pan mode and notifies the
        // still-null callback, which does nothing.
        closeAudioPlayer()
        closeLbCardBottomSheet()

        // get user location when app has been opened
        requestLocationPermission()

        observe(audioPlayerViewModel.updateDurationCommand) {
            setElapsedAudioTime()
        }

        updateLuxembourgCardState(false)

        // track an app update (includes new installations)
        if (!getPreferences(Context.MODE_PRIVATE).getBoolean("key.install_has_been_tracked", false)) {
            trackInstallOnFirebase()
        }

        // Feeds tour filters into the shared filter list every time tour data emits, even when no
        // tour sheet is open.
        toursOverviewViewModel
            .allToursData
            .observe(this) { toursData ->
                (binding.homeBottomSheetFilter.filterbottomSheetRecyclerview.adapter as? FilterItemAdapter)
                    ?.submitList(
                        buildTourFilters(mainViewModel, filterViewModel, toursData)
                    )
            }

        // location ticker to refresh the user location
        locationTicker = Ticker(30_000).apply {
            observe(flow) {
                if (locationHelper.hasGrantedPermission()) {
                    getUserLocation()
                }
            }
        }

        // check for app updates
        checkForAppUpdate()
    }

    /**
     * Fetches at once when permission is already granted; otherwise it shows the permission
     * dialog.
     */
    override fun requestLocationPermission() {
        if (locationHelper.hasGrantedPermission()) {
            getUserLocation()
        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                showPermissionDialog()
            } else {
                showPermissionDialog()
            }
        }
    }

    override fun requestNotificationPermission(delay: Boolean) {
        // The notification permission exists only on API 33 and later, so older versions request
        // nothing. The optional one-second pause runs in lifecycleScope.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            lifecycleScope.launch {
                if (delay) {
                    kotlinx.coroutines.delay(1_000)
                }
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Reads a dynamic link from the launch intent. The listener is tied to this activity. Without
     * a link all three utm values are null, but both events are still logged and the flag is still
     * set.
     */
    private fun trackInstallOnFirebase() {
        val dynamicLink = FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
        dynamicLink.addOnSuccessListener(this) { pendingDynamicLinkData ->
            val deepLink = pendingDynamicLinkData?.link

            val sourceKey = "utm_source"
            val mediumKey = "utm_medium"
            val campaignKey = "utm_campaign"

            val source = deepLink?.getQueryParameter(sourceKey)
            val medium = deepLink?.getQueryParameter(mediumKey)
            val campaign = deepLink?.getQueryParameter(campaignKey)

            // log given firebase details
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SOURCE, source)
            bundle.putString(FirebaseAnalytics.Param.MEDIUM, medium)
            bundle.putString(FirebaseAnalytics.Param.CAMPAIGN, campaign)
            FirebaseAnalytics.getInstance(this).logEvent("campaign_details", bundle)
            FirebaseAnalytics.getInstance(this).logEvent("app_open", bundle)

            // set tracked to true
            getPreferences(Context.MODE_PRIVATE)
                .edit()
                .putBoolean("key.install_has_been_tracked", true)
                .apply()
        }
    }

    /**
     * Hidden sheets lead to opening the filter, an open filter is closed, and an open gallery is
     * swapped for the filter.
     */
    override fun toggleFilterBottomSheet(configuration: BottomSheetFilterConfiguration) {
        when (getBottomSheetsState()) {
            BottomSheetState.ALL_HIDDEN -> openFilterBottomSheet(configuration)
            BottomSheetState.FILTER_OPEN -> closeBottomSheets()
            BottomSheetState.GALLERY_OPEN -> {
                closeBottomSheets()
                openFilterBottomSheet(configuration)
            }
        }
    }

    /**
     * An open filter sheet is only closed here; the gallery does not open until the next toggle.
     */
    override fun toggleGalleryBottomSheet(images: List<Image>) {
        when (getBottomSheetsState()) {
            BottomSheetState.ALL_HIDDEN -> openGalleryBottomSheet(images)
            BottomSheetState.FILTER_OPEN -> closeBottomSheets()
            BottomSheetState.GALLERY_OPEN -> {
                closeBottomSheets()
                openGalleryBottomSheet(images)
            }
        }
    }

    /**
     * Each call observes the card data again and hands every emission back to the view model.
     */
    override fun updateLuxembourgCardState(isSelected: Boolean) {
        observe(mainViewModel.getLuxembourgCardData()) { luxembourgCardData ->
            mainViewModel.updateLuxembourgCardData(luxembourgCardData)
        }
    }

    /**
     * Reports the helper's current grant state without requesting anything.
     */
    override fun checkLocationPermission(): Boolean {
        return locationHelper.hasGrantedPermission()
    }
}
