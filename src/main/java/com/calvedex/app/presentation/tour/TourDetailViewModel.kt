/*
 * Backs a tour detail screen with data keyed to one fixed tour id. The loaded tour flows out
 * through tourData, where any later favorite toggle overrides its isFavorite flag. A separate tour
 * LiveData and its per-field LiveData are filled only when initTour is called, and the logging,
 * email and start actions read that copy. Navigation and audio playback go through commands on
 * mainViewModel, which the caller must assign. While it is null, those actions do nothing. Each
 * expandable text section has its own boolean StateFlow.
 */
package com.calvedex.app.presentation.tour

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.analytics.TrackingEvent
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.common.AudioPlayerMedia
import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.entities.tours.Tour
import com.calvedex.app.entities.tours.TourEmailAddresses
import com.calvedex.app.presentation.command.Command
import com.calvedex.app.presentation.command.createCommand
import com.calvedex.app.presentation.extensions.formatWithOneDecimalPlace
import com.calvedex.app.presentation.helper.TourEmailHelper
import com.calvedex.app.presentation.main.MainViewModel
import com.calvedex.app.usecases.AddAudioPlayerMediaUseCase
import com.calvedex.app.usecases.DownloadFileUseCase
import com.calvedex.app.usecases.challenges.GetChallengesUseCase
import com.calvedex.app.usecases.events.LogToFirebaseUseCase
import com.calvedex.app.usecases.tours.GetTourByIdUseCase
import com.calvedex.app.usecases.tours.GetTourCategoriesUseCase
import com.calvedex.app.usecases.tours.OutDoorActiveDialogUseCase
import com.calvedex.app.usecases.tours.TourFavoritesUseCase
import com.calvedex.app.usecases.tours.TrackTourDetailUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File

/**
 * Every lookup here uses the constructor's tourId, so one instance serves exactly one tour for its
 * whole lifetime.
 */
class TourDetailViewModel(
    val getTourByIdUseCase: GetTourByIdUseCase,
    private val tourId: Long,
    var emailClickListener: IEmailClickListener,
    private val logToFirebaseUseCase: LogToFirebaseUseCase,
    private val reportTourIdUseCase: TrackTourDetailUseCase,
    internal val favoritesUseCase: TourFavoritesUseCase,
    private val getTourCategoriesUseCase: GetTourCategoriesUseCase,
    private val outDoorActiveDialogUseCase: OutDoorActiveDialogUseCase,
    private val fileDownloadUseCase: DownloadFileUseCase,
    private val addAudioPlayerMediaUseCase: AddAudioPlayerMediaUseCase,
    getChallengesUseCase: GetChallengesUseCase,
) : ViewModel() {

    /**
     * It has no replay, so a value emitted while tourData has no active collector is dropped.
     * Emitted values only override the loaded tour's isFavorite flag.
     */
    private val _toggleFavoriteState = MutableSharedFlow<Boolean?>()

    /**
     * This stays null until the caller sets it. Until then, navigateToChallenge, onBackClicked,
     * onOpenTourMap and playPauseAudioGuide fire nothing.
     */
    var mainViewModel: MainViewModel? = null

    // A leading null lets the tour pass through before any favorite toggle happened
    val tourData: LiveData<Tour?> =
        getTourByIdUseCase.getTourById(tourId)
            .combine(_toggleFavoriteState.onStart { emit(null) }) { it, isFavorite ->
                if (it is AppResult.Success && isFavorite != null) {
                    // For example, a loaded tour with isFavorite false plus an emitted true
                    // becomes a copy with isFavorite true. Non-success results pass through
                    // unchanged.
                    it.copy(
                        value = it.value?.copy(
                            isFavorite = isFavorite
                        )
                    )
                } else it
            }
            .map { it.value }
            .asLiveData()

    /**
     * This fires from onButtonClick with the tour's outdoorActiveId.
     */
    val startTourCommand = createCommand<String>(viewModel = this)

    init {
        // The tour id is reported once per ViewModel instance, when it is created.
        viewModelScope.launch {
            reportTourIdUseCase.invoke(tourId)
        }
    }

    /**
     * This is set only by initTour. It is independent of tourData, even though both describe the
     * same tour.
     */
    val tour = MutableLiveData<Tour?>()

    /**
     * At construction, tour.value is still null, so stages starts as null. Likewise, tourData has
     * no value before it is observed, so the three fields below also start as null until initTour
     * runs.
     */
    private val stages = MutableLiveData(tour.value?.stages?.size?.toString())
    val duration = MutableLiveData<String?>("")
    val tourLength = MutableLiveData("")
    val tourAscent = MutableLiveData(tourData.value?.ascentInHeightMeters)
    val tourDescent = MutableLiveData(tourData.value?.descentInHeightMeters)
    val tourStartingPoint = MutableLiveData(tourData.value?.startPointDescription)

    val emailAddresses = MutableLiveData<TourEmailAddresses>()
    val emailString = MutableLiveData<String>()

    private val _showFullDescription = MutableStateFlow(false)
    val showFullDescription: StateFlow<Boolean> = _showFullDescription.asStateFlow()

    private val _showFullDirections = MutableStateFlow(false)
    val showFullDirections: StateFlow<Boolean> = _showFullDirections.asStateFlow()

    private val _showFullJourneyInfo = MutableStateFlow(false)
    val showFullJourneyInfo: StateFlow<Boolean> = _showFullJourneyInfo.asStateFlow()

    fun addAudioPlayerMedia(audioPlayerMediaList: List<AudioPlayerMedia>) {
        addAudioPlayerMediaUseCase(audioPlayerMediaList)
    }

    fun changeFavoriteState() {
        // If the tour has not loaded yet, the call returns without toggling anything.
        val tour = tourData.value ?: return
        viewModelScope.launch {
            // The current flag decides the direction: a favorite is removed, and a non-favorite is
            // added.
            val flow = if (tour.isFavorite) favoritesUseCase.removeTourFromFavorites(tour.id)
            else favoritesUseCase.addTourToFavorites(tour.id)
            flow.collect {
                // For example, if isFavorite is true and the removal succeeds, false is emitted. A
                // failure re-emits true, which leaves the displayed state unchanged. Each result
                // from the flow causes one emission.
                _toggleFavoriteState.emit(if (it is AppResult.Success) !tour.isFavorite else tour.isFavorite)
            }
        }
    }

    /**
     * This suspends, so the caller supplies the coroutine scope and handles any failure from the
     * download.
     */
    suspend fun download(fileUrl: String, outputFile: File) {
        fileDownloadUseCase.download(fileUrl, outputFile)
    }

    fun getCategories(categoryIds: List<Long>): Flow<AppResult<List<Category>>> {
        return getTourCategoriesUseCase(categoryIds)
    }

    fun getOutdoorActiveDialogShown(): Boolean {
        return outDoorActiveDialogUseCase.getOutdoorActiveDialogShown()
    }

    /**
     * For example, 90 minutes becomes 1.5 hours and 12500 meters becomes 12.5 kilometers before
     * formatting. A null source field yields a null value here.
     */
    fun initTour(tour: Tour, emailString: String?) {
        this.tour.value = tour
        stages.value = tour.stages?.size?.toString()
        duration.value = tour.durationInMinutes?.let { duration ->
            (duration / 60f).formatWithOneDecimalPlace()
        }
        tourLength.value = tour.lengthInMeters?.let { length ->
            (length / 1000f).formatWithOneDecimalPlace()
        }
        tourAscent.value = tour.ascentInHeightMeters
        tourDescent.value = tour.descentInHeightMeters
        tourStartingPoint.value = tour.startPointDescription
        emailAddresses.value = TourEmailHelper.getEmailAddresses(tour)
        this.emailString.value = emailString
    }

    fun logTourNavigationStart() {
        // The event receives null if initTour has not been called yet.
        logToFirebaseUseCase(TrackingEvent.TourNavigationStart(tour.value))
    }

    fun navigateToChallenge(linkedChallenge: Challenge) {
        mainViewModel?.navigationCommand?.fire(NavigationTarget.ChallengeDetails(linkedChallenge))
    }

    fun onBackClicked() {
        mainViewModel?.navigationCommand?.fire(NavigationTarget.Back)
    }

    fun onButtonClick() {
        // Nothing is fired when the tour or its outdoorActiveId is absent.
        tour.value?.outdoorActiveId?.let {
            startTourCommand.fire(it)
        }
    }

    fun onEmailClicked() {
        emailClickListener.onEmailClicked(emailAddresses.value, tour.value)
    }

    fun onOpenTourMap() {
        logToFirebaseUseCase(TrackingEvent.TourMapOpen(tour.value))
        // The map target uses the constructor's tourId, so it works even before initTour.
        mainViewModel?.navigationCommand?.fire(NavigationTarget.TourMapScreen(tourId))
    }

    fun playPauseAudioGuide(audioPlayerMedia: AudioPlayerMedia) {
        mainViewModel?.audioCommand?.fire(audioPlayerMedia)
    }

    fun setOutdoorActiveDialogShown() {
        outDoorActiveDialogUseCase.setOutdoorActiveDialogShown()
    }

    fun toggleShowFullDescription() {
        // Each call flips the current value, so two calls restore the original state.
        _showFullDescription.update { !it }
    }

    fun toggleShowFullDirections() {
        _showFullDirections.update { !it }
    }

    fun toggleShowFullJourneyInfo() {
        _showFullJourneyInfo.update { !it }
    }

    fun trackGpxDownload() {
        tour.value?.let { logToFirebaseUseCase(TrackingEvent.TourDetailGpxDownload(it)) }
    }

    /**
     * Like tourData, this is keyed to the constructor's tourId, and it exposes only each result's
     * value.
     */
    val linkedChallenge: Flow<Challenge?> = getChallengesUseCase.getTourLinkedChallenge(tourId)
        .map { it.value }

}
