/*
 * Shows one challenge passed in through navigation arguments and drives its lifecycle of
 * beginning, pausing and closing. The view model, built from that challenge, supplies the
 * challenge, its state and the linked POIs, events and tours, which observers here map into row
 * view models for the adapters. A begin tap goes through geofence prerequisite checks and
 * permission prompts, then onPermissionAccepted, the participation check, an optional confirmation
 * and finally start(), which registers geofences, schedules notifications and asks the main view
 * model to refresh the active challenge. Three mutable flags steer this flow, and onResume/onPause
 * pair location listening with reloading the challenge.
 */
package com.calvedex.app.home.challenges

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.calvedex.app.common.BaseFragment
import com.calvedex.app.common.CommonFunctions
import com.calvedex.app.common.PermissionDialogFragment
import com.calvedex.app.common.TourConditionsAdapter
import com.calvedex.app.common.booking.HeaderImagePagerAdapter
import com.calvedex.app.common.extensions.getInsets
import com.calvedex.app.common.extensions.openRouteWithNavigation
import com.calvedex.app.common.util.ConfirmationDialogFragment
import com.calvedex.app.common.util.InfoDialogFragment
import com.calvedex.app.common.util.NavigationHelper
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.challenges.ChallengeState
import com.calvedex.app.entities.common.ChallengeElement
import com.calvedex.app.entities.common.ChallengeElementType
import com.calvedex.app.entities.common.Image
import com.calvedex.app.entities.common.Location
import com.calvedex.app.entities.events.EventDetail
import com.calvedex.app.entities.extensions.getDiscount
import com.calvedex.app.entities.extensions.getHintNotificationTime
import com.calvedex.app.entities.extensions.isValid
import com.calvedex.app.entities.handlers.BottomSheetHandler
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.geofencing.GeofenceManager
import com.calvedex.app.geofencing.GeofencePrerequisites
import com.calvedex.app.home.R
import com.calvedex.app.home.databinding.FragmentChallengeDetailsBinding
import com.calvedex.app.presentation.LocationProvider
import com.calvedex.app.presentation.command.observe
import com.calvedex.app.presentation.common.OpenedStateCalculator
import com.calvedex.app.presentation.common.UserLocationListener
import com.calvedex.app.presentation.helper.LocationHelper
import com.calvedex.app.presentation.helper.NetworkHelper
import com.calvedex.app.presentation.helper.NotificationHelper
import com.calvedex.app.presentation.home.OnRecommendationClickListener
import com.calvedex.app.presentation.home.RecommendationType
import com.calvedex.app.presentation.home.SliderItem
import com.calvedex.app.presentation.home.SliderItemType
import com.calvedex.app.presentation.home.challenges.ChallengeDetailsViewModel
import com.calvedex.app.presentation.home.challenges.ChallengeElementViewModel
import com.calvedex.app.presentation.home.challenges.OnChallengeElementClickListener
import com.calvedex.app.presentation.main.MainViewModel
import com.calvedex.app.presentation.poi_detail.HeaderImageItemViewModel
import com.calvedex.app.presentation.state.observe as observeState
import com.calvedex.app.presentation.tour.TourConditionViewModel
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.inject

/**
 * Acts as the click listener for POI and event rows and as a location listener, registered with
 * the LocationProvider only between onResume and onPause.
 */
class ChallengeDetailsFragment :
    BaseFragment<ChallengeDetailsViewModel, FragmentChallengeDetailsBinding>(),
    OnChallengeElementClickListener,
    UserLocationListener {

    /**
     * The same challenge argument is handed to the view model and reported as the navigation
     * target in onResume.
     */
    private val args: ChallengeDetailsFragmentArgs by navArgs()

    private val mainViewModel: MainViewModel by activityViewModel()
    /**
     * The challenge is passed as a Koin parameter, so the view model is tied to exactly the
     * challenge this fragment was opened with.
     */
    override val viewModel: ChallengeDetailsViewModel by viewModel {
        parametersOf(args.challenge)
    }
    /**
     * Assigned in doBindings; every setup helper reads this field, so calling one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentChallengeDetailsBinding

    private val tourConditionsAdapter = TourConditionsAdapter()
    private val poisAdapter = ChallengeElementsAdapter(ChallengeElementType.POI)
    private val eventsAdapter = ChallengeElementsAdapter(ChallengeElementType.EVENT)
    /**
     * Lazy because requireContext() throws while the fragment is not yet attached, which is the
     * case when property initializers run.
     */
    private val toursAdapter by lazy { ChallengeToursAdapter(requireContext()) }

    /**
     * Formatted validity bounds, filled by setupValidityPeriod and reused by the invalid-challenge
     * dialog; the dialog text is built on tap, after doBindings has set them.
     */
    private var fromDateString: String? = null
    private var toDateString: String? = null
    /**
     * True only while some other challenge (different id) is active; kept current by the
     * active-challenge observer in doBindings.
     */
    private var shouldUsePromptedStart = false
    /**
     * Marks that the next permission result belongs to the distance feature, so it must not start
     * the challenge; reset on first use.
     */
    private var showDistanceRequested = false
    /**
     * Set on every pause so the following resume reloads the challenge and its checked-in
     * elements.
     */
    private var updateChallengeRequired = false

    private val openedStateCalculator: OpenedStateCalculator by inject(OpenedStateCalculator::class.java)

    private val locationHelper: LocationHelper by inject(LocationHelper::class.java)

    private val locationProvider: LocationProvider by inject(LocationProvider::class.java)

    private val notificationHelper: NotificationHelper by inject(NotificationHelper::class.java)

    private val networkHelper: NetworkHelper by inject(NetworkHelper::class.java)

    private val geofenceManager: GeofenceManager by inject(GeofenceManager::class.java)

    // Asks for confirmation first when another challenge is already active
    private val selectStartTypeThenStart: () -> Unit = {
        val usePromptedStart = shouldUsePromptedStart
        if (usePromptedStart) {
            // The flag is read when the lambda runs, not when it is created, so it reflects the
            // latest active-challenge observation.
            promptedStart()
        } else {
            directStart()
        }
    }

    private val sdfInput = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val sdfOutput = SimpleDateFormat("dd.MM.yy", Locale.getDefault())

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is started.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // Granted results always continue here; onPermissionAccepted itself ends the distance
            // case without starting anything.
            onPermissionAccepted()
        } else if (showDistanceRequested) {
            // The distance check comes before the notification check, so a denied distance request
            // never reaches the challenge start; clearing the flag lets the next result count as a
            // start request.
            showDistanceRequested = false
            val message = getString(R.string.distance_feature_unavailable)
            InfoDialogFragment.getDialog(message)
                .show(parentFragmentManager, "info_dialog_fragment")
            return@registerForActivityResult
        } else if (!notificationHelper.hasGrantedPermission()) {
            onPermissionAccepted()
            return@registerForActivityResult
        } else {
            // Any other denial only explains that the challenge feature is unavailable; the
            // challenge state is left unchanged.
            val message = getString(R.string.challenge_feature_unavailable)
            InfoDialogFragment.getDialog(message)
                .show(parentFragmentManager, "info_dialog_fragment")
        }
    }

    companion object {
        /**
         * Log tag for the validation and prerequisite errors logged below.
         */
        private const val TAG = "ChallengeDetailsFragment"
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChallengeDetailsBinding {
        return FragmentChallengeDetailsBinding.inflate(inflater)
    }

    /**
     * Builds the whole screen; the binding must be stored first because every setup helper below
     * reads the field instead of the parameter.
     */
    override fun doBindings(binding: FragmentChallengeDetailsBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        this.binding = binding
        binding.viewModel = viewModel
        // Lets data-binding expressions on the view model observe with the view's lifecycle, so
        // they stop updating when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // With no challenge or no image list the pager gets no adapter at all; an empty list still
        // gets a placeholder item.
        viewModel.getChallenge()?.images?.let { setupImagesHeader(it) }

        // The toolbar is pushed below the status bar by the top inset, and the pager grows by the
        // same amount so the image still shows its full header height underneath; for example a
        // 240 px header with a 63 px inset becomes 303 px tall.
        binding.root.getInsets { insets ->
            val top = insets.top
            binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = top
            }
            binding.challengeImagePager.updateLayoutParams {
                height = resources.getDimensionPixelSize(R.dimen.header_image_item_height) + top
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            viewModel.onNavigateBack()
        }

        binding.moreButton.setOnClickListener {
            toggleText()
        }

        binding.tourConditionsRecyclerview.adapter = tourConditionsAdapter
        binding.challengePoisRecyclerview.adapter = poisAdapter
        binding.challengeEventsRecyclerview.adapter = eventsAdapter
        binding.linkedToursRecyclerview.adapter = toursAdapter

        // A null active challenge or one with this challenge's id gives false, which leads to a
        // direct start without confirmation.
        observeState(viewModel.getActiveChallenge()) {
            shouldUsePromptedStart = it != null && it.id != viewModel.getChallenge()?.id
        }

        // The trimmed tag text is stored in the view's tag property; with no tag the view is left
        // untouched.
        if (viewModel.getChallenge()?.tag != null) setupTags()
        setupChallengeBeginButton()
        setupValidityPeriod()
        setupChallengeShare()
        setupChallengeMapButton()
        setupChallengeLeaderboard()
        setupChallengeInfo()
        setupChallengeDescription()
        setupChallengePOIs()
        setupChallengeEvents()
        updateTourDetails()
    }

    private fun setupTags() {
        binding.challengeTags.tag = viewModel.getChallenge()?.tag?.trim()
    }

    /**
     * Chooses between the state-driven button and the out-of-date variant once, at binding time.
     */
    private fun setupChallengeBeginButton() {
        val isValid = try {
            // A missing challenge counts as invalid; any exception thrown by isValid is logged and
            // also treated as invalid.
            viewModel.getChallenge()?.isValid() ?: false
        } catch (exception: Exception) {
            logChallengeValidationFailure(exception)
            false
        }

        if (!isValid) {
            setupInvalidChallengeButton()
        } else {
            setupValidChallengeButton()
        }
    }

    /**
     * Hidden when CLOSED and disabled when LOCKED; the label and the click listener are reset on
     * every state emission.
     */
    private fun setupValidChallengeButton() {
        observeState(viewModel.getState()) { challengeState ->
            binding.beginChallengeButton.apply {
                isVisible = challengeState != ChallengeState.CLOSED
                isEnabled = challengeState != ChallengeState.LOCKED
                text = when (challengeState) {
                    ChallengeState.ACTIVE -> getString(R.string.challenge_pause)
                    ChallengeState.AVAILABLE, ChallengeState.PAUSED, null ->
                        getString(R.string.challenge_begin)
                    ChallengeState.COMPLETED -> getString(R.string.challenge_close)
                    else -> getString(R.string.challenge_begin)
                }
                this.setOnClickListener {
                    // Reads the state at tap time rather than the emitted value, so the action
                    // matches the current state even between emissions.
                    when (viewModel.getState().value) {
                        ChallengeState.ACTIVE -> pauseChallenge()
                        ChallengeState.COMPLETED -> closeChallenge()
                        else -> beginChallenge()
                    }
                }
            }
        }
    }

    /**
     * Only the background looks disabled; the button stays clickable so a tap explains the
     * validity range instead of starting.
     */
    private fun setupInvalidChallengeButton() {
        binding.beginChallengeButton.apply {
            setBackgroundResource(R.drawable.button_primary_disabled_background)
            setOnClickListener {
                // Either date may be an empty string when the challenge has no such bound.
                val text = getString(R.string.challenge_out_of_valid_dates, fromDateString, toDateString)
                InfoDialogFragment.getDialog(text)
                    .show(parentFragmentManager, "info_dialog_fragment")
            }
        }
    }

    private fun logChallengeValidationFailure(exception: Exception) {
        Log.e(TAG, "Checking if challenge is valid failed because ${exception.message}", exception)
    }

    /**
     * A value such as year-month-day with a four-digit year becomes day.month.two-digit-year; a
     * missing date or a null parse result yields an empty string.
     */
    private fun setupValidityPeriod() {
        fromDateString = viewModel.getChallenge()?.validFrom?.let {
            sdfInput.parse(it)?.let { date -> sdfOutput.format(date) }
        }.orEmpty()

        toDateString = viewModel.getChallenge()?.validUntil?.let {
            sdfInput.parse(it)?.let { date -> sdfOutput.format(date) }
        }.orEmpty()

        binding.challengeValidityPeriod.text = getString(
            R.string.challenge_available_from, fromDateString, toDateString
        )
    }

    /**
     * Without a challenge the share button gets no listener; otherwise the challenge captured here
     * is shared on each tap.
     */
    private fun setupChallengeShare() {
        val challenge = viewModel.getChallenge() ?: return

        binding.shareButton.setOnClickListener {
            NavigationHelper.shareChallenge(this, challenge)
            viewModel.trackChallengeShare()
        }
    }

    private fun setupChallengeMapButton() {
        binding.mapButton.setOnClickListener {
            viewModel.navigateToMap()
        }
    }

    /**
     * The leaderboard address comes from a string resource and is parsed into a Uri on each tap.
     */
    private fun setupChallengeLeaderboard() {
        binding.leaderboardButton.setOnClickListener {
            val url = Uri.parse(getString(R.string.challenge_leaderboard_url))
            viewModel.navigateToLeaderboard(url)
        }
    }

    private fun setupChallengeInfo() {
        binding.termsConditionsButton.setOnClickListener {
            viewModel.navigateToTermsAndConditions()
        }
    }

    /**
     * LinkMovementMethod makes links in the description tappable; the link colour is resolved
     * against the activity theme, which may be null when detached.
     */
    private fun setupChallengeDescription() {
        binding.challengeDescription.apply {
            movementMethod = LinkMovementMethod.getInstance()
            setLinkTextColor(resources.getColor(R.color.primary_red, activity?.theme))
        }
    }

    /**
     * Each POI becomes a row with opened-state text, a visited flag and its discount; a null list
     * is submitted as null, which empties the adapter.
     */
    private fun setupChallengePOIs() {
        observeState(viewModel.getLinkedPois()) { pois ->
            poisAdapter.submitList(pois?.map {
                // Opened-state text is only computed while a context is attached; otherwise the
                // row gets null.
                val openedState = context?.let { context ->
                    val dayShortNames = CommonFunctions.generateDayNamesMap(context)
                    val openedString = getString(com.calvedex.app.common.R.string.opened)
                    val closedString = getString(com.calvedex.app.common.R.string.closed)
                    openedStateCalculator.getOpenedStateText(
                        dayShortNames,
                        openedString,
                        closedString,
                        it.openingHours,
                        it.isTemporarilyClosed
                    )
                }
                // A POI counts as visited when its id is in checkedInPois; a missing challenge or
                // list gives false.
                val visited = viewModel.getChallenge()?.checkedInPois?.contains(it.id) ?: false
                val discount = it.getDiscount()
                ChallengeElementViewModel(it, visited, openedState, discount, this)
            })
        }
    }

    /**
     * Event rows carry no opened state and no discount; visited is matched against checkedInEvents
     * by elementId.
     */
    private fun setupChallengeEvents() {
        observeState(viewModel.getLinkedEvents()) { eventDetails ->
            eventsAdapter.submitList(eventDetails?.map {
                val visited = viewModel.getChallenge()?.checkedInEvents?.contains(it.elementId()) ?: false
                ChallengeElementViewModel(it, visited, null, null, this)
            })
        }
    }

    /**
     * Each tour becomes a slider item whose click opens the tour's details by id; the other click
     * arguments are ignored.
     */
    private fun updateTourDetails() {
        observeState(viewModel.getLinkedTours()) { tours ->
            toursAdapter.submitList(tours.map {
                SliderItem.TourItem(object : OnRecommendationClickListener {
                    override fun onRecommendationClicked(id: Long, recommendationType: RecommendationType, trackingKey: String?) {
                        viewModel.openTourDetails(id)
                    }
                },
                    SliderItemType.TOUR, it)
            })

            // Conditions from all tours are flattened in tour order, for example tours with
            // conditions [a, b] and none give the list a, b; with no conditions at all the list is
            // hidden instead.
            if (tours.any { !it.conditions.isNullOrEmpty() }) {
                val tourConditions = mutableListOf<TourConditionViewModel>()
                tours.forEach {
                    (it.conditions ?: emptyList()).forEach { condition ->
                        tourConditions.add(TourConditionViewModel(condition))
                    }
                }
                tourConditionsAdapter.submitList(tourConditions)
            } else {
                binding.tourConditionsRecyclerview.isVisible = false
            }
        }
    }

    /**
     * Success continues straight to onPermissionAccepted; any other result is treated as an error
     * naming the missing prerequisite.
     */
    private fun beginChallenge() {
        when (val result = geofenceManager.checkPrerequisites()) {
            is AppResult.Success -> onPermissionAccepted()
            else -> {
                val error = result as AppResult.Error<GeofencePrerequisites?>
                Log.e(TAG, error.errorMessage)
                // Background location and notification permissions are handled here, each only on
                // Android versions that have that runtime permission; every other prerequisite
                // opens the generic permission dialog.
                when (error.value) {
                    GeofencePrerequisites.BACKGROUND_LOCATION -> {
                        // On versions below Q nothing happens for this prerequisite, so the begin
                        // tap has no effect.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            val message = getString(R.string.geofence_location_message_subtitle)
                            // The listener is registered before the dialog is shown so its result
                            // cannot be missed; the system prompt only follows when the dialog
                            // reports it was dismissed.
                            parentFragmentManager.setFragmentResultListener("infoDialogRequest", this) { _, bundle ->
                                val result = bundle.getBoolean("result_dismissed", false)
                                if (result) {
                                    requestPermissionLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                                }
                                // Clearing the stored result stops a later listener on the same
                                // key from receiving this stale answer.
                                parentFragmentManager.clearFragmentResult("infoDialogRequest")
                            }
                            InfoDialogFragment.getDialog(message)
                                .show(parentFragmentManager, "info_dialog_fragment")
                        }
                    }
                    GeofencePrerequisites.POST_NOTIFICATIONS -> {
                        // Below TIRAMISU this branch does nothing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }
                    }
                    else -> showPermissionDialog()
                }
            }
        }
    }

    /**
     * Common continuation of every permission path; a pending distance request is consumed here
     * and stops the flow before any start.
     */
    private fun onPermissionAccepted() {
        if (showDistanceRequested) {
            showDistanceRequested = false
            return
        }

        // AVAILABLE means first participation, PAUSED resumes directly through the start
        // selection, and all other states are ignored.
        when (viewModel.getChallenge()?.state) {
            ChallengeState.AVAILABLE -> handleFirstStart()
            ChallengeState.PAUSED -> selectStartTypeThenStart()
            else -> {}
        }
    }

    private fun handleFirstStart() {
        // A pseudonym is always required, an email only when the challenge collects user data; for
        // example a set pseudonym with a blank email and collectUserData false skips the dialog.
        if (viewModel.getPseudonym().isNullOrBlank() || (viewModel.getEmail().isNullOrBlank() && viewModel.getChallenge()?.collectUserData == true)) {
            viewModel.getChallenge()?.let {
                // The dialog's result stores the pseudonym, with null becoming an empty string,
                // and the email only if present, then continues to the start.
                parentFragmentManager.setFragmentResultListener("challengeParticipationRequest", this) { _, bundle ->
                    val pseudonym = bundle.getString("result_pseudonym")
                    val email = bundle.getString("result_email")
                    viewModel.setPseudonym(pseudonym ?: "")
                    email?.let { viewModel.setEmail(it) }
                    selectStartTypeThenStart()
                    parentFragmentManager.clearFragmentResult("challengeParticipationRequest")
                }
                ChallengeParticipationDialogFragment.getDialog(it)
                    .show(parentFragmentManager, "participation_dialog_fragment")
            }
        } else {
            // A null or empty error message means participation succeeded and the start continues;
            // otherwise the message is toasted if still attached.
            viewModel.participateInChallenge { errorMessage ->
                if (errorMessage.isNullOrEmpty()) {
                    selectStartTypeThenStart()
                } else {
                    context?.let { context ->
                        Toast.makeText(
                            context,
                            errorMessage,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Asks before switching when another challenge is running, naming its title; only a positive
     * answer calls start().
     */
    private fun promptedStart() {
        val runningChallenge = viewModel.getActiveChallenge().value
        val message = getString(R.string.challenge_pause_info, runningChallenge?.title)
        val positiveButton =
            getString(R.string.challenge_activation_confirmation)
        val negativeButton = getString(R.string.challenge_completion_cancel)

        // Bound to the view lifecycle, so the listener is removed if the view is destroyed before
        // the dialog answers.
        parentFragmentManager.setFragmentResultListener("confirmationRequest", viewLifecycleOwner) { _, bundle ->
            val result = bundle.getBoolean("result_positive", false)
            if (result) {
                start()
            }
            parentFragmentManager.clearFragmentResult("confirmationRequest")
        }
        ConfirmationDialogFragment.getDialog(message, positiveButton, negativeButton)
            .show(parentFragmentManager, "confirmation_dialog_fragment")
    }

    private fun directStart() {
        start()
    }

    /**
     * Shared by the missing-location prerequisite and the distance feature; acceptance goes
     * through onPermissionAccepted, which tells the two apart by showDistanceRequested.
     */
    private fun showPermissionDialog() {
        val message = getString(R.string.location_permission_message)

        parentFragmentManager.setFragmentResultListener("permissionDialogRequest", this) { _, bundle ->
            val result = bundle.getBoolean("result_accepted", false)
            if (result) {
                onPermissionAccepted()
            }
            parentFragmentManager.clearFragmentResult("permissionDialogRequest")
        }
        PermissionDialogFragment.getDialog(message)
            .show(parentFragmentManager, "permission_dialog_fragment")
    }

    /**
     * Registers geofences, schedules reminders and then persists the start through the view model.
     */
    private fun start() {
        showSuccessfulMessage()
        // Collection lives in the view lifecycle scope and stops with the view; each non-empty
        // emission re-registers the remaining unvisited elements, and collectLatest drops work
        // from an emission that a newer one replaces.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getUnvisitedElements().collectLatest {
                if (it.isNotEmpty()) {
                    geofenceManager.monitorChallengeElements(it)
                }
            }
        }

        // Runs before the three schedule calls below, so whatever it cancels cannot include them.
        notificationHelper.cancelScheduledNotifications()
        viewModel.getChallenge()?.let { challenge ->
            if (!challenge.notCompleteDialogHasBeenShown) {
                notificationHelper.scheduleChallengeNotCompleteNotification(
                    challenge.id,
                    getString(R.string.challenge_feedback_notification_title, challenge.title),
                    getNotCompleteNotificationTime()
                )
            }
            // getHintNotificationTime may return null, in which case that hint is not scheduled;
            // both hints use the challenge id converted to Int.
            challenge.getHintNotificationTime(30L)?.let {
                notificationHelper.scheduleChallengeNotification(
                    challenge.id.toInt(),
                    getString(R.string.challenge_last_day_reminder_hint, challenge.title),
                    it
                )
            }
            challenge.getHintNotificationTime(16L)?.let {
                notificationHelper.scheduleChallengeNotification(
                    challenge.id.toInt(),
                    getString(R.string.challenge_last_hours_reminder_hint, challenge.title),
                    it
                )
            }
        }
        // The refresh is launched in the fragment's own scope rather than the view's, so it still
        // runs if the view is destroyed after the callback fires.
        viewModel.beginChallenge { lifecycleScope.launch { mainViewModel.triggerActiveChallengeRefresh() } }
    }

    /**
     * Returns without a toast when the fragment is detached.
     */
    private fun showSuccessfulMessage() {
        val context = context ?: return
        val challenge = viewModel.getChallenge()
        Toast.makeText(
            context,
            getString(
                R.string.challenge_participation_successful,
                challenge?.title
            ),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Current local date and time plus 86,400,000 ms, which is 24 hours, returned as epoch
     * milliseconds.
     */
    private fun getNotCompleteNotificationTime(): Long {
        return LocalDate.now().atTime(LocalTime.now()).atZone(ZoneId.systemDefault())
            .plus(86400000L, ChronoUnit.MILLIS).toInstant().toEpochMilli()
    }

    /**
     * Geofences are paused before the view model pause; only the not-complete reminder is
     * cancelled here, other scheduled notifications stay.
     */
    private fun pauseChallenge() {
        geofenceManager.pauseCurrentGeofences()
        viewModel.pauseChallenge {
            lifecycleScope.launch { mainViewModel.triggerActiveChallengeRefresh() }
        }
        notificationHelper.cancelChallengeNotCompleteNotification()
    }

    /**
     * Closing needs a connection; offline, only an info dialog is shown and the challenge stays as
     * it is.
     */
    private fun closeChallenge() {
        if (networkHelper.isNetworkConnected()) {
            viewModel.getChallenge()?.let {
                // On a successful completion dialog all scheduled notifications are cancelled and
                // geofences paused before the view model closes the challenge and triggers the
                // refresh.
                parentFragmentManager.setFragmentResultListener("challengeCompletionRequest", this) { _, bundle ->
                    val success = bundle.getBoolean("result_success", false)
                    if (success) {
                        notificationHelper.cancelScheduledNotifications()
                        geofenceManager.pauseCurrentGeofences()
                        viewModel.closeChallenge {
                            lifecycleScope.launch { mainViewModel.triggerActiveChallengeRefresh() }
                        }
                    }
                    parentFragmentManager.clearFragmentResult("challengeCompletionRequest")
                }
                ChallengeCompletionDialogFragment.getDialog(it)
                    .show(parentFragmentManager, "completion_dialog_fragment")
            }
        } else {
            val message = getString(R.string.internet_unavailable_message)
            InfoDialogFragment.getDialog(message)
                .show(parentFragmentManager, "info_dialog_fragment")
        }
    }

    /**
     * Re-reads checkedInPois from the reloaded challenge for every POI row and redraws each row in
     * place.
     */
    private fun updateCheckedInElementState() {
        poisAdapter.currentList.forEachIndexed { index, challengeElementViewModel ->
            val checkedIn = viewModel.getChallenge()?.checkedInPois?.contains(challengeElementViewModel.element.elementId()) ?: false
            challengeElementViewModel.setVisited(checkedIn)
            poisAdapter.notifyItemChanged(index)
        }
    }

    /**
     * An empty image list gets one item with a null URL, so the pager always has at least one
     * page.
     */
    private fun setupImagesHeader(images: List<String>) {
        val adapter = HeaderImagePagerAdapter(this)

        val imageList = images.map { image ->
            createHeaderImageItemViewModel(image)
        }.toMutableList()

        if (imageList.isEmpty()) imageList.add(createHeaderImageItemViewModel(null))

        binding.challengeImagePager.adapter = adapter
        adapter.submitList(imageList)
    }

    /**
     * Each header item's gallery command opens the gallery bottom sheet with all challenge images,
     * but only when the hosting activity implements BottomSheetHandler.
     */
    private fun createHeaderImageItemViewModel(imageUrl: String?) =
        HeaderImageItemViewModel(imageUrl).apply {
            this@ChallengeDetailsFragment.observe(showGalleryBottomSheetCommand) {
                val bottomSheetHandler = activity as? BottomSheetHandler
                bottomSheetHandler?.toggleGalleryBottomSheet(viewModel.getChallenge()?.images?.map { Image(it, null) } ?: emptyList())
            }
        }

    /**
     * Six lines counts as collapsed; any other maxLines value is treated as expanded, so the first
     * tap collapses if the view starts with a different limit.
     */
    private fun toggleText() {
        if (binding.challengeDescription.maxLines == 6) {
            binding.challengeDescription.maxLines = Integer.MAX_VALUE
            binding.moreIcon.setImageResource(R.drawable.ic_collapse)
            binding.moreButton.text = resources.getString(R.string.less)
            binding.challengeDescription.ellipsize = null
        } else {
            binding.challengeDescription.maxLines = 6
            binding.moreIcon.setImageResource(R.drawable.ic_expand)
            binding.moreButton.text = resources.getString(R.string.bottombar_more)
            binding.challengeDescription.ellipsize = TextUtils.TruncateAt.END
        }
    }

    /**
     * Row taps are dispatched by the element's runtime type; element types other than Poi and
     * EventDetail do nothing.
     */
    override fun onChallengeElementClicked(element: ChallengeElement) {
        when (element) {
            is Poi -> viewModel.navigateToPoiDetails(element)
            is EventDetail -> viewModel.navigateToEventDetails(element)
        }
    }

    /**
     * Rows without a location do nothing when the route button is tapped.
     */
    override fun onNavigateToElementClicked(location: Location?) {
        location?.let {
            openRouteWithNavigation(it)
        }
    }

    /**
     * The flag is set before the dialog so that acceptance only ends the distance request and
     * never starts the challenge.
     */
    override fun onShowDistanceClicked() {
        showDistanceRequested = true
        showPermissionDialog()
    }

    /**
     * Distances are set on every POI row, then the rows are resubmitted sorted ascending by
     * distance; rows whose distance value is null sort ahead of all others. Event rows are not
     * updated.
     */
    override fun onUserLocationReady(locationInfo: android.location.Location?) {
        poisAdapter.currentList.forEachIndexed { index, challengeElementViewModel ->
            val distance = locationHelper.getFloatingPointDistanceFromLocation(locationInfo, challengeElementViewModel.element.elementLocation())
            challengeElementViewModel.setNewDistance(distance)

            poisAdapter.notifyItemChanged(index)
        }
        // sortedBy returns a new list, so submitList receives a list instance different from
        // currentList and runs a diff.
        poisAdapter.submitList(poisAdapter.currentList.sortedBy { it.distance.value })
    }

    /**
     * Reports this screen as the navigation target and starts receiving location updates.
     */
    override fun onResume() {
        super.onResume()
        val navigationListener = mainViewModel.navigationListener
        navigationListener?.onNavigation(NavigationTarget.ChallengeDetails(args.challenge))

        locationProvider.listeners.add(this)

        // False on the first resume, true after any pause; the flag is cleared only once the
        // update callback runs, so a failed update is retried on the next resume.
        if (updateChallengeRequired)
            viewModel.updateChallenge {
                updateChallengeRequired = false
                updateCheckedInElementState()
            }
    }

    override fun onPause() {
        super.onPause()
        // Removing the listener here keeps location callbacks from reaching a paused fragment, and
        // setting the flag makes the next resume reload the challenge.
        locationProvider.listeners.remove(this)
        updateChallengeRequired = true
    }
}
