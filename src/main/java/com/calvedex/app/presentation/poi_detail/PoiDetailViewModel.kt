/*
 * Backs a point-of-interest detail screen for the fixed poiId. It turns use-case flows for the
 * POI, the tag list, favourites and local transport into LiveData for the view, and turns clicks
 * into analytics events plus commands. Screen changes go out through navigationCommand, and
 * in-screen actions (favourite, map, phone) go out through actionCommand. Many methods read
 * poi.value synchronously. Until the poi LiveData has an active observer and has emitted, they do
 * nothing or log a null POI.
 */
package com.calvedex.app.presentation.poi_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asLiveData
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.actions.PoiDetailActions
import com.calvedex.app.entities.analytics.TrackingEvent
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.common.AudioPlayerMedia
import com.calvedex.app.entities.common.Filter
import com.calvedex.app.entities.common.Location
import com.calvedex.app.entities.common.Quiz
import com.calvedex.app.entities.common.QuizQuestion
import com.calvedex.app.entities.handlers.BookingType
import com.calvedex.app.entities.local_transport.LocalTransportData
import com.calvedex.app.entities.luxembourg_card.LuxembourgCardTarget
import com.calvedex.app.entities.offers.Offer
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.presentation.HasNavigationCommand
import com.calvedex.app.presentation.command.Command
import com.calvedex.app.presentation.command.createCommand
import com.calvedex.app.usecases.AddAudioPlayerMediaUseCase
import com.calvedex.app.usecases.GetLocalTransportDataUseCase
import com.calvedex.app.usecases.GetPoiByIdUseCase
import com.calvedex.app.usecases.GetPoiLabelsUseCase
import com.calvedex.app.usecases.GetTagsUseCase
import com.calvedex.app.usecases.PoiFavoritesUserCase
import com.calvedex.app.usecases.events.LogToFirebaseUseCase
import com.calvedex.app.usecases.offers.GetOffersUseCase
import com.calvedex.app.usecases.offers.OfferFavoritesUseCase
import com.calvedex.app.usecases.offers.SetSelectedOfferUseCase
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PoiDetailViewModel(
    getPoiByIdUseCase: GetPoiByIdUseCase,
    getTagsUseCase: GetTagsUseCase,
    private val getPoiLabelsUseCase: GetPoiLabelsUseCase,
    val poiFavoritesUserCase: PoiFavoritesUserCase,
    val getLocalTransportDataUseCase: GetLocalTransportDataUseCase,
    val poiId: Long,
    private val logToFirebaseUseCase: LogToFirebaseUseCase,
    private val getOffersUseCase: GetOffersUseCase,
    private val favoriteOfferUseCase: OfferFavoritesUseCase,
    private val setSelectedOfferUseCase: SetSelectedOfferUseCase,
    private val addAudioPlayerMediaUseCase: AddAudioPlayerMediaUseCase,
) : ViewModel(), HasNavigationCommand {

    override val navigationCommand = createCommand<NavigationTarget>()
    val actionCommand = createCommand<PoiDetailActions>()

    /**
     * Assigned once in init. asLiveData only collects while observed, so its value stays null
     * until the view observes it.
     */
    var poi: LiveData<Poi?>

    var allTags: LiveData<List<Filter>?>

    /**
     * Joins poi and allTags into the tags that belong to this POI.
     */
    var applicableTags: MediatorLiveData<List<Filter>>

    var localTransportData: MutableLiveData<LocalTransportData?> = MutableLiveData(null)

    val isOpenedText: MutableLiveData<String> = MutableLiveData("")
    val isOpened: MutableLiveData<Boolean> = MutableLiveData(false)

    val isFavorite: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        // Each emission is unwrapped to its value, so an emission without a value shows up as a
        // null Poi.
        poi = getPoiByIdUseCase.getPoiById(
            poiId
        ).map { it.value }.asLiveData()

        allTags = getTagsUseCase.getTags().map { it.value }.asLiveData()

        // Emits the tags matching the POI's filters once both the POI and the tags are known
        applicableTags = object : MediatorLiveData<List<Filter>>() {
            // Holds the latest value from each source, so whichever source arrives second can
            // compute the result.
            var poiFilters: List<Long>? = null
            var tags: List<Filter>? = null

            init {
                addSource(poi) {
                    val poiFiltersTemp = it?.filters
                    poiFilters = poiFiltersTemp
                    if (poiFiltersTemp != null) {
                        val allTagsTemp = tags
                        if (allTagsTemp != null) {
                            // For example, POI filters [2, 5] and tags with ids 1, 2 and 3 post
                            // only tag 2. A filter id with no matching tag adds nothing.
                            postValue(allTagsTemp.filter { tag -> poiFiltersTemp.contains(tag.id) })
                        }
                    }
                }
                addSource(allTags) { allTags ->
                    tags = allTags

                    val poiFilters = poiFilters

                    // A POI without filters or a missing tag list posts nothing, so the last
                    // posted list stays visible.
                    if (allTags == null || poiFilters == null) return@addSource

                    val applicableTags = allTags.filter {
                        poiFilters.contains(it.id)
                    }

                    // postValue delivers later on the main thread, so rapid posts collapse to the
                    // newest list.
                    postValue(applicableTags)
                }
            }
        }
    }

    fun addAudioPlayerMedia(audioPlayerMediaList: List<AudioPlayerMedia>) {
        addAudioPlayerMediaUseCase.invoke(audioPlayerMediaList)
    }

    fun favoriteOffer(offer: Offer) {
        val offerId = offer.id
        // The direction comes from the isFavorite flag on the passed Offer, not from a fresh
        // lookup.
        viewModelScope.launch {
            if (offer.isFavorite) {
                favoriteOfferUseCase.removeOfferFromFavorites(offerId)
            } else {
                favoriteOfferUseCase.addOfferToFavorites(offerId)
            }
        }
    }

    /**
     * Each call builds a new LiveData. It is true only when the id is in the favourites set, and a
     * missing set counts as false.
     */
    fun getFavoriteState(poiId: Long) = poiFavoritesUserCase
        .getFavoritePoiIds()
        .map { it.value?.contains(poiId) ?: false }
        .asLiveData()

    fun getLabelNames(ids: List<Long>) = getPoiLabelsUseCase.getPoiLabelsById(ids)

    /**
     * Each call builds a new LiveData and does not write localTransportData;
     * updateLocalTransportData stores the result instead.
     */
    fun getLocalTransportData(originLocation: Location, destinationLocation: Location) =
        getLocalTransportDataUseCase.getLocalTransportData(originLocation, destinationLocation)
            .map { it.value }
            .asLiveData()

    fun getLinkedOffers(successCallback: (List<Offer>) -> Unit) {
        viewModelScope.launch {
            // If the POI is not loaded yet or has no linked offers, the callback is never called.
            val offers = poi.value?.linkedOffers ?: return@launch

            // collectLatest keeps running, so the callback fires again on every emission until
            // viewModelScope is cleared.
            getOffersUseCase.getOffersByIds(offers).collectLatest { poiOffers ->
                successCallback(poiOffers)
            }
        }
    }

    fun logBookingToFirebase(booking: BookingType) {
        // poi.value may still be null here, so the event can carry no POI.
        logToFirebaseUseCase(TrackingEvent.BookingClick(booking, poi.value))
    }

    fun navigateToChallenge(linkedChallenge: Challenge) {
        navigationCommand.fire(
            NavigationTarget.ChallengeDetails(
                linkedChallenge
            )
        )
    }

    fun navigateToCheckedIn(challenge: Challenge) {
        navigationCommand.fire(
            NavigationTarget.CheckedIn(challenge = challenge)
        )
    }

    fun navigateToOffer(offer: Offer) {
        // The offer is handed over through the use case before navigation, because OfferDetails
        // carries no offer.
        setSelectedOfferUseCase.invoke(offer)
        navigationCommand.fire(NavigationTarget.OfferDetails)
    }

    fun onBackClicked() {
        navigationCommand.fire(NavigationTarget.Back)
    }

    fun onFavouriteClicked() {
        logToFirebaseUseCase(TrackingEvent.FavoriteClick(poi.value))
        actionCommand.fire(PoiDetailActions.FAVOURITE)
    }

    fun onMapClicked() {
        logToFirebaseUseCase(TrackingEvent.RouteClick(poi.value))
        actionCommand.fire(PoiDetailActions.MAP)
    }

    fun onPhoneClicked() {
        logToFirebaseUseCase(TrackingEvent.PhoneClick(poi.value))
        actionCommand.fire(PoiDetailActions.PHONE)
    }

    fun openQuizIfAvailable(onFinished: () -> Unit) {
        val quizQuestions: List<QuizQuestion>? = poi.value?.quizQuestions

        // A null or empty question list calls onFinished right away. Otherwise the quiz carries
        // onFinished to call later.
        if (quizQuestions.isNullOrEmpty()) {
            onFinished()
            return
        }

        navigationCommand.fire(
            NavigationTarget.QuizScreen(
                quiz = Quiz(quizQuestions, onFinished)
            )
        )
    }

    fun setFavoriteState(newIsFavorite: Boolean) {
        // Assigning value must happen on the main thread, unlike the postValue used elsewhere.
        isFavorite.value = newIsFavorite
    }

    fun setIsOpenedText(isOpenedText: String, isOpened: Boolean) {
        this.isOpenedText.value = isOpenedText
        this.isOpened.value = isOpened
    }

    fun startReservationFlow(serviceNumber: String?) {
        // The event is logged before navigating, with whatever POI is loaded at that moment.
        logToFirebaseUseCase(TrackingEvent.ReservationFlow(poi.value))
        navigationCommand.fire(
            NavigationTarget.LuxembourgCardScreen(
                LuxembourgCardTarget.RESERVATION,
                serviceNumber
            )
        )
    }

    fun toggleFavoriteState() {
        poi.value?.let { poi ->
            val id = poi.id
            // A null current state counts as not favourite: null or false gives newIsFavorite
            // true, and true gives false.
            val isCurrentlyFavorite = isFavorite.value
            val newIsFavorite = isCurrentlyFavorite == false

            if (newIsFavorite) {
                viewModelScope.launch {
                    poiFavoritesUserCase.addPoiToFavorites(id)
                        .collect { result ->
                            if (result is AppResult.Success) {
                                // isFavorite only flips on a Success result, so a failed add or
                                // remove leaves the shown state unchanged.
                                isFavorite.value = newIsFavorite
                            }
                        }
                }
            } else {
                viewModelScope.launch {
                    poiFavoritesUserCase.removePoiFromFavorites(id)
                        .collect { result ->
                            if (result is AppResult.Success) {
                                isFavorite.value = newIsFavorite
                            }
                        }
                }
            }
        }
    }

    fun updateLocalTransportData(data: LocalTransportData?) {
        // postValue lets callers on any thread store the data, which the view observes through
        // localTransportData.
        localTransportData.postValue(data)
    }
}
