/*
 * Tells Koin how to build each screen's view model and a few shared presentation helpers. Each
 * view model is declared with a viewModel factory. Where a factory lambda destructures parameters,
 * the caller must pass those values (ids, listeners, the shared filter view model, a challenge)
 * through parametersOf, in that order and with those types. Every other constructor argument is
 * resolved by type with get(), from this module or from other loaded modules. The helpers at the
 * end are singles, so every view model that asks for one gets the same instance. The module needs
 * an Android context registered at start-up, because several singles call androidContext().
 */
package com.calvedex.app.presentation

import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.common.ChallengeElement
import com.calvedex.app.entities.common.Quiz
import com.calvedex.app.entities.news.NewsArticle
import com.calvedex.app.presentation.audioplayer.AudioPlayerViewModel
import com.calvedex.app.presentation.category_detail.CategoryDetailViewModel
import com.calvedex.app.presentation.common.CheckedInViewModel
import com.calvedex.app.presentation.common.DetailMapViewModel
import com.calvedex.app.presentation.common.OnSubCategoryClickedListener
import com.calvedex.app.presentation.common.OpenedStateCalculator
import com.calvedex.app.presentation.common.QuizViewModel
import com.calvedex.app.presentation.common.RequestPermissionListener
import com.calvedex.app.presentation.events.EventDetailsViewModel
import com.calvedex.app.presentation.events.EventsViewModel
import com.calvedex.app.presentation.events.RouteMapViewModel
import com.calvedex.app.presentation.favorites.FavoritesViewModel
import com.calvedex.app.presentation.filter.FilterViewModel
import com.calvedex.app.presentation.helper.LocationHelper
import com.calvedex.app.presentation.helper.NetworkHelper
import com.calvedex.app.presentation.helper.NotificationHelper
import com.calvedex.app.presentation.helper.ResourceProvider
import com.calvedex.app.presentation.home.CategoriesViewModel
import com.calvedex.app.presentation.home.DiscoverMapViewModel
import com.calvedex.app.presentation.home.HomeViewModel
import com.calvedex.app.presentation.home.NewsDetailViewModel
import com.calvedex.app.presentation.home.challenges.ChallengeCompletionViewModel
import com.calvedex.app.presentation.home.challenges.ChallengeCongratulationsViewModel
import com.calvedex.app.presentation.home.challenges.ChallengeDetailsViewModel
import com.calvedex.app.presentation.home.challenges.ChallengeFeedbackViewModel
import com.calvedex.app.presentation.home.challenges.ChallengeMapViewModel
import com.calvedex.app.presentation.home.challenges.ChallengeParticipationViewModel
import com.calvedex.app.presentation.home.challenges.ChallengesViewModel
import com.calvedex.app.presentation.home.challenges.LinkedChallengesViewModel
import com.calvedex.app.presentation.luxembourg_card.ImportPassViewModel
import com.calvedex.app.presentation.luxembourg_card.LuxembourgCardViewModel
import com.calvedex.app.presentation.main.MainViewModel
import com.calvedex.app.presentation.offers.OfferDetailsViewModel
import com.calvedex.app.presentation.offers.OffersViewModel
import com.calvedex.app.presentation.onboarding.OnboardingViewModel
import com.calvedex.app.presentation.poi_detail.PoiDetailViewModel
import com.calvedex.app.presentation.settings.PersonalInformationViewModel
import com.calvedex.app.presentation.settings.SettingsViewModel
import com.calvedex.app.presentation.settings.SettingsWebItemViewModel
import com.calvedex.app.presentation.tour.IEmailClickListener
import com.calvedex.app.presentation.tour.TourDetailViewModel
import com.calvedex.app.presentation.tour.TourMapViewModel
import com.calvedex.app.presentation.tour.ToursOverviewViewModel
import com.calvedex.app.presentation.travel_stories.TravelStoriesViewModel
import com.calvedex.app.presentation.travel_stories.TravelStoryViewModel
import com.calvedex.app.usecases.AddAudioPlayerMediaUseCase
import com.calvedex.app.usecases.ChallengeParticipationUseCase
import com.calvedex.app.usecases.DownloadFileUseCase
import com.calvedex.app.usecases.IsTrackingEnabledUseCase
import com.calvedex.app.usecases.auth.GetAuthTypeUseCase
import com.calvedex.app.usecases.auth.GetEmailUseCase
import com.calvedex.app.usecases.auth.GetFullNameUseCase
import com.calvedex.app.usecases.auth.GetPseudonymUseCase
import com.calvedex.app.usecases.auth.SetAuthTypeUseCase
import com.calvedex.app.usecases.auth.SetEmailUseCase
import com.calvedex.app.usecases.auth.SetFullNameUseCase
import com.calvedex.app.usecases.auth.SetPseudonymUseCase
import com.calvedex.app.usecases.auth.SignInWithGoogleAndGetAccountInfoUseCase
import com.calvedex.app.usecases.auth.SignOutUseCase
import com.calvedex.app.usecases.challenges.GetChallengesUseCase
import com.calvedex.app.usecases.challenges.SendChallengeFeedbackEmailUseCase
import com.calvedex.app.usecases.challenges.UpdateChallengeUseCase
import com.calvedex.app.usecases.events.LogToFirebaseUseCase
import com.calvedex.app.usecases.offers.GetAllOfferCategoriesUseCase
import com.calvedex.app.usecases.offers.GetOffersUseCase
import com.calvedex.app.usecases.offers.OfferFavoritesUseCase
import com.calvedex.app.usecases.offers.SetSelectedOfferUseCase
import com.calvedex.app.usecases.tours.GetTourByIdUseCase
import com.calvedex.app.usecases.tours.GetTourCategoriesUseCase
import com.calvedex.app.usecases.tours.OutDoorActiveDialogUseCase
import com.calvedex.app.usecases.tours.TourFavoritesUseCase
import com.calvedex.app.usecases.tours.TrackTourDetailUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The definitions below can only be resolved once presentationModule is among the modules handed
 * to Koin at start-up.
 */
object Koin {
    /**
     * Callers resolve each entry by the generic type given to viewModel or single. A class is
     * therefore injectable only under the type named here, not under a supertype it happens to
     * implement.
     */
    val presentationModule = module {
// ViewModel
        viewModel<AudioPlayerViewModel> { AudioPlayerViewModel() }
        // The FilterViewModel is passed in by the caller through parametersOf rather than resolved
        // here, so the main screen and the filter UI share one instance. The twenty-one get() calls
        // must stay in constructor order and count.
        viewModel<MainViewModel> { (filterViewModel: FilterViewModel) ->
            MainViewModel(
                filterViewModel,
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()
            )
        }
        // The two listeners come from the caller, so each injection site supplies its own
        // callbacks. The last three arguments are resolved by type. Koin keeps one view model per
        // owner, so a later request from the same owner returns the existing instance, and the
        // listeners passed in that request are not used.
        viewModel<FilterViewModel> { (requestPermissionListener: RequestPermissionListener,
                                         onSubCategoryClickedListener: OnSubCategoryClickedListener) ->
            FilterViewModel(requestPermissionListener, onSubCategoryClickedListener, get(), get(), get())
        }
        // The map of day names is the tenth constructor argument, between the ninth
        // and tenth resolved dependencies, so inserting a get() before it shifts the position of
        // the map.
        viewModel<HomeViewModel> { (map: Map<Int, String>) ->
            HomeViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), map, get())
        }
        // For factories built only from get() calls, each call infers its type from the
        // constructor parameter at that position. Adding or removing a constructor parameter means
        // adding or removing a get() here. Reordering parameters of different types needs no
        // change.
        viewModel<CategoryDetailViewModel> { CategoryDetailViewModel(get(), get()) }
        viewModel<CategoriesViewModel> { CategoriesViewModel(get()) }
        viewModel<DiscoverMapViewModel> { DiscoverMapViewModel(get()) }
        viewModel<DetailMapViewModel> { DetailMapViewModel() }
        // poiId is the sixth constructor argument, after five resolved dependencies. The caller
        // passes it as parametersOf(42L). Passing an Int such as parametersOf(42) does not match
        // the Long destructuring type, so resolution fails instead of widening the value.
        viewModel<PoiDetailViewModel> { (poiId: Long) ->
            PoiDetailViewModel(get(), get(), get(), get(), get(), poiId, get(), get(), get(), get(), get())
        }
        // All nine arguments are resolved by type. If two constructor parameters ever shared a
        // type, both get() calls would be served by the same definition.
        viewModel<ToursOverviewViewModel> {
            ToursOverviewViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
        // Each dependency is first bound to a named local, so that the constructor call below can
        // be checked by name. The order of the locals is irrelevant: getChallengesUseCase is
        // resolved sixth but passed last. The caller must pass tourId as a Long, then the email
        // listener.
        viewModel<TourDetailViewModel> { (tourId: Long, emailClickListener: IEmailClickListener) ->
            val getTourByIdUseCase: GetTourByIdUseCase = get()
            val logToFirebaseUseCase: LogToFirebaseUseCase = get()
            val trackTourDetailUseCase: TrackTourDetailUseCase = get()
            val tourFavoritesUseCase: TourFavoritesUseCase = get()
            val getTourCategoriesUseCase: GetTourCategoriesUseCase = get()
            val getChallengesUseCase: GetChallengesUseCase = get()
            val outDoorActiveDialogUseCase: OutDoorActiveDialogUseCase = get()
            val downloadFileUseCase: DownloadFileUseCase = get()
            val addAudioPlayerMediaUseCase: AddAudioPlayerMediaUseCase = get()
            // Only this argument order has to match the constructor. tourId and the listener sit
            // second and third, between the tour lookup use case and the logging use case.
            TourDetailViewModel(
                getTourByIdUseCase,
                tourId,
                emailClickListener,
                logToFirebaseUseCase,
                trackTourDetailUseCase,
                tourFavoritesUseCase,
                getTourCategoriesUseCase,
                outDoorActiveDialogUseCase,
                downloadFileUseCase,
                addAudioPlayerMediaUseCase,
                getChallengesUseCase
            )
        }
        // tourId is the fourth argument. The caller passes it as a Long, and the three
        // dependencies before it and the one after are resolved by type.
        viewModel<TourMapViewModel> { (tourId: Long) ->
            TourMapViewModel(get(), get(), get(), tourId, get())
        }
        viewModel<LuxembourgCardViewModel> { LuxembourgCardViewModel(get(), get()) }
        viewModel<TravelStoriesViewModel> { TravelStoriesViewModel(get(), get()) }
        viewModel<SettingsViewModel> { SettingsViewModel() }
        // Nine dependencies are resolved by type. Because none comes from the caller, this view
        // model can be requested without parametersOf.
        viewModel<PersonalInformationViewModel> {
            PersonalInformationViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
        // Eight resolved dependencies, with no caller parameters.
        viewModel<FavoritesViewModel> {
            FavoritesViewModel(get(), get(), get(), get(), get(), get(), get(), get())
        }
        viewModel<SettingsWebItemViewModel> { SettingsWebItemViewModel() }
        // storyId is passed by the caller as a Long and goes second, after the single resolved
        // dependency.
        viewModel<TravelStoryViewModel> { (storyId: Long) -> TravelStoryViewModel(get(), storyId) }
        // A Boolean has no definition Koin could resolve by type, so the completed state has to
        // come from the caller. It is the first constructor argument.
        viewModel<OnboardingViewModel> { (onboardingCompletedState: Boolean) ->
            OnboardingViewModel(onboardingCompletedState, get())
        }
        // Five resolved dependencies and no caller parameters.
        viewModel<EventsViewModel> { EventsViewModel(get(), get(), get(), get(), get()) }
        // As with MainViewModel, the caller hands in its FilterViewModel instance, so the offers
        // screen works against that caller's filter object rather than a new one. The locals are
        // resolved in a different order from the one the constructor takes:
        // getAllOfferCategoriesUseCase is fourth here but second in the call.
        viewModel<OffersViewModel> { (filterViewModel: FilterViewModel) ->
            val getOffersUseCase: GetOffersUseCase = get()
            val setSelectedOfferUseCase: SetSelectedOfferUseCase = get()
            val offerFavoritesUseCase: OfferFavoritesUseCase = get()
            val getAllOfferCategoriesUseCase: GetAllOfferCategoriesUseCase = get()
            // LocationHelper and LocationProvider are the singles declared at the end of this
            // module. This view model therefore shares them with every other consumer.
            val locationHelper: LocationHelper = get()
            // The LocationProvider single is constructed once with a null argument, and that same
            // instance is returned here.
            val locationProvider: LocationProvider = get()
            OffersViewModel(
                filterViewModel,
                getOffersUseCase,
                getAllOfferCategoriesUseCase,
                setSelectedOfferUseCase,
                offerFavoritesUseCase,
                locationHelper,
                locationProvider
            )
        }
        // Six resolved dependencies and no caller parameters.
        viewModel<OfferDetailsViewModel> { OfferDetailsViewModel(get(), get(), get(), get(), get(), get()) }
        // Unlike the POI, tour and story ids, eventId is an Int. The caller must pass
        // parametersOf(7), not 7L, or the destructuring type check fails.
        viewModel<EventDetailsViewModel> { (eventId: Int) ->
            EventDetailsViewModel(eventId, get(), get(), get(), get())
        }
        viewModel<ImportPassViewModel> { ImportPassViewModel(get()) }
        viewModel<RouteMapViewModel> { RouteMapViewModel() }
        // The whole NewsArticle object is passed in by the caller as the first argument, rather
        // than an id, followed by four resolved dependencies.
        viewModel<NewsDetailViewModel> { (article: NewsArticle) ->
            NewsDetailViewModel(article, get(), get(), get(), get())
        }
        // Four resolved dependencies and no caller parameters.
        viewModel<ChallengesViewModel> { ChallengesViewModel(get(), get(), get(), get()) }
        // The caller supplies the Challenge object. The fourteen get() calls fill the remaining
        // constructor parameters in order, each resolved by that parameter's type.
        viewModel<ChallengeDetailsViewModel> { (challenge: Challenge) ->
            ChallengeDetailsViewModel(
                challenge,
                get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get(), get()
            )
        }
        // Three resolved dependencies and no caller parameters.
        viewModel<ChallengeMapViewModel> { ChallengeMapViewModel(get(), get(), get()) }
        // The challenge comes from the caller. Every other argument has a distinct type, so
        // swapping two of them in the call below is a compile error, not a silent mix-up.
        // signOutUseCase is resolved third but passed twelfth, and isTrackingEnabledUseCase goes
        // last.
        viewModel<ChallengeParticipationViewModel> { (challenge: Challenge) ->
            val challengeParticipationUseCase: ChallengeParticipationUseCase = get()
            val signInWithGoogleAndGetAccountInfoUseCase: SignInWithGoogleAndGetAccountInfoUseCase = get()
            val signOutUseCase: SignOutUseCase = get()
            val setAuthTypeUseCase: SetAuthTypeUseCase = get()
            val setPseudonymUseCase: SetPseudonymUseCase = get()
            val setFullNameUseCase: SetFullNameUseCase = get()
            val setEmailUseCase: SetEmailUseCase = get()
            val getAuthTypeUseCase: GetAuthTypeUseCase = get()
            val getPseudonymUseCase: GetPseudonymUseCase = get()
            val getFullNameUseCase: GetFullNameUseCase = get()
            val getEmailUseCase: GetEmailUseCase = get()
            val isTrackingEnabledUseCase: IsTrackingEnabledUseCase = get()
            val logToFirebaseUseCase: LogToFirebaseUseCase = get()
            ChallengeParticipationViewModel(
                challenge,
                challengeParticipationUseCase,
                signInWithGoogleAndGetAccountInfoUseCase,
                setAuthTypeUseCase,
                setPseudonymUseCase,
                setFullNameUseCase,
                setEmailUseCase,
                getAuthTypeUseCase,
                getPseudonymUseCase,
                getFullNameUseCase,
                getEmailUseCase,
                signOutUseCase,
                logToFirebaseUseCase,
                isTrackingEnabledUseCase
            )
        }
        // The first thirteen arguments, from challenge through logToFirebaseUseCase, follow the
        // same order as ChallengeParticipationViewModel. The three challenge use cases are
        // appended after them. Unlike that view model, no tracking use case is passed here.
        viewModel<ChallengeCompletionViewModel> { (challenge: Challenge) ->
            val getChallengesUseCase: GetChallengesUseCase = get()
            val updateChallengeUseCase: UpdateChallengeUseCase = get()
            val challengeParticipationUseCase: ChallengeParticipationUseCase = get()
            val sendChallengeFeedbackEmailUseCase: SendChallengeFeedbackEmailUseCase = get()
            val signInWithGoogleAndGetAccountInfoUseCase: SignInWithGoogleAndGetAccountInfoUseCase = get()
            val setAuthTypeUseCase: SetAuthTypeUseCase = get()
            val setPseudonymUseCase: SetPseudonymUseCase = get()
            val setFullNameUseCase: SetFullNameUseCase = get()
            val setEmailUseCase: SetEmailUseCase = get()
            val getAuthTypeUseCase: GetAuthTypeUseCase = get()
            val getPseudonymUseCase: GetPseudonymUseCase = get()
            val getFullNameUseCase: GetFullNameUseCase = get()
            val getEmailUseCase: GetEmailUseCase = get()
            val signOutUseCase: SignOutUseCase = get()
            val logToFirebaseUseCase: LogToFirebaseUseCase = get()
            ChallengeCompletionViewModel(
                challenge,
                challengeParticipationUseCase,
                signInWithGoogleAndGetAccountInfoUseCase,
                setAuthTypeUseCase,
                setPseudonymUseCase,
                setFullNameUseCase,
                setEmailUseCase,
                getAuthTypeUseCase,
                getPseudonymUseCase,
                getFullNameUseCase,
                getEmailUseCase,
                signOutUseCase,
                logToFirebaseUseCase,
                getChallengesUseCase,
                sendChallengeFeedbackEmailUseCase,
                updateChallengeUseCase
            )
        }
        // The caller supplies the challenge, followed by two resolved dependencies.
        viewModel<ChallengeFeedbackViewModel> { (challenge: Challenge) ->
            ChallengeFeedbackViewModel(challenge, get(), get())
        }
        // The caller supplies the challenge, followed by one resolved dependency.
        viewModel<ChallengeCongratulationsViewModel> { (challenge: Challenge) ->
            ChallengeCongratulationsViewModel(challenge, get())
        }
        // The caller passes a ChallengeElement, not a Challenge. getChallengesUseCase is resolved
        // second but passed last, after the logging use case.
        viewModel<LinkedChallengesViewModel> { (challengeElement: ChallengeElement) ->
            val updateChallengeUseCase: UpdateChallengeUseCase = get()
            val getChallengesUseCase: GetChallengesUseCase = get()
            val getPseudonymUseCase: GetPseudonymUseCase = get()
            val logToFirebaseUseCase: LogToFirebaseUseCase = get()
            LinkedChallengesViewModel(
                challengeElement,
                updateChallengeUseCase,
                getPseudonymUseCase,
                logToFirebaseUseCase,
                getChallengesUseCase
            )
        }
        // The quiz is the only constructor argument, so nothing is resolved from the container.
        viewModel<QuizViewModel> { (quiz: Quiz) -> QuizViewModel(quiz) }
        viewModel<CheckedInViewModel> { CheckedInViewModel() }
// Helper
        single<OpenedStateCalculator> { OpenedStateCalculator(OpenedStateCalculator.LuciDateTimeProvider) }
// Provider
        single<LocationProvider> { LocationProvider(null) }
// Other
        single<LocationHelper> { LocationHelper(androidContext()) }
        // These helpers receive the context registered with Koin at start-up, not the requesting
        // screen. As singles, they keep that context for as long as the container lives.
        single<NetworkHelper> { NetworkHelper(androidContext()) }
        single<ResourceProvider> { ResourceProvider(androidContext()) }
        // Besides the context, six further dependencies are resolved by type. By default Koin
        // creates a single on its first request, so these lookups run when something first asks
        // for NotificationHelper.
        single<NotificationHelper> {
            NotificationHelper(androidContext(), get(), get(), get(), get(), get(), get())
        }
    }
}
