/*
 * Declares one Koin module that tells the container how to build each use case. Every factory
 * block calls the use case's constructor and fills each parameter with get(), which Koin resolves
 * from the type Kotlin infers for that parameter. Nothing is built when the module loads. A use
 * case is made anew each time something asks for it, and its dependencies are looked up at that
 * moment, so the module only works once the modules that bind those parameter types are loaded
 * with it. Use cases that appear here without an import belong to this same package.
 */
package com.calvedex.app.usecases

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
import com.calvedex.app.usecases.challenges.GetChallengeNotCompleteAlarmIdUseCase
import com.calvedex.app.usecases.challenges.GetChallengesUseCase
import com.calvedex.app.usecases.challenges.SendChallengeFeedbackEmailUseCase
import com.calvedex.app.usecases.challenges.SetChallengeNotCompleteAlarmIdUseCase
import com.calvedex.app.usecases.challenges.UpdateChallengeUseCase
import com.calvedex.app.usecases.events.DisableFirebaseTrackingUseCase
import com.calvedex.app.usecases.events.EnableFirebaseTrackingUseCase
import com.calvedex.app.usecases.events.EventFavoritesUseCase
import com.calvedex.app.usecases.events.GetEventCategoriesUseCase
import com.calvedex.app.usecases.events.GetEventRegionsUseCase
import com.calvedex.app.usecases.events.GetEventsByIdUseCase
import com.calvedex.app.usecases.events.GetEventsUseCase
import com.calvedex.app.usecases.events.GetNumberOfEventsUseCase
import com.calvedex.app.usecases.events.LogToFirebaseUseCase
import com.calvedex.app.usecases.offers.ClearSelectedOfferUseCase
import com.calvedex.app.usecases.offers.GetAllOfferCategoriesUseCase
import com.calvedex.app.usecases.offers.GetOfferCategoriesUseCase
import com.calvedex.app.usecases.offers.GetOffersUseCase
import com.calvedex.app.usecases.offers.GetSelectedOfferUseCase
import com.calvedex.app.usecases.offers.OfferFavoritesUseCase
import com.calvedex.app.usecases.offers.SetOfferCategoriesUseCase
import com.calvedex.app.usecases.offers.SetOfferFiltersUseCase
import com.calvedex.app.usecases.offers.SetSelectedOfferUseCase
import com.calvedex.app.usecases.tours.GetRandomToursUseCase
import com.calvedex.app.usecases.tours.GetTourByIdUseCase
import com.calvedex.app.usecases.tours.GetTourCategoriesUseCase
import com.calvedex.app.usecases.tours.GetTourRouteUseCase
import com.calvedex.app.usecases.tours.GetToursByIdsUseCase
import com.calvedex.app.usecases.tours.GetToursDataUseCase
import com.calvedex.app.usecases.tours.OutDoorActiveDialogUseCase
import com.calvedex.app.usecases.tours.TourFavoritesUseCase
import com.calvedex.app.usecases.tours.TrackTourDetailUseCase
import com.calvedex.app.usecases.tours.TrackTourInViewUseCase
import org.koin.dsl.module

/**
 * Koin module for the use cases. Each entry is a factory: a new use case per request, built from the
 * repositories and data sources that the data-source modules declare.
 */
object Koin {
    /**
     * Exposed as a val on an object so the application's Koin start can list it beside the other
     * modules. The order of the factories below does not matter, since Koin finds each definition
     * by the type it is bound under, not by its position.
     */
    val interactorModule = module {
        // The type argument is the key the definition is bound under. A caller that asks for a
        // supertype or an interface of the use case will not find this entry, only one that asks
        // for this exact class.
        factory<AddAudioPlayerMediaUseCase> { AddAudioPlayerMediaUseCase(get()) }
        // Because every entry is a factory, two screens that ask for the same use case get
        // separate objects, and no state held in a use case's own fields is shared through this
        // module.
        factory<ChallengeParticipationUseCase> { ChallengeParticipationUseCase(get()) }
        factory<DownloadFileUseCase> { DownloadFileUseCase(get()) }
        factory<FirebaseInstallationIdUseCase> { FirebaseInstallationIdUseCase(get()) }
        // Each get() takes its type from the constructor parameter in its place, so the count of
        // get() calls must match the parameter count or the module does not compile. Two
        // parameters of the same type are resolved from the same definition.
        factory<GetFilterValuesUseCase> { GetFilterValuesUseCase(get(), get(), get(), get()) }
        factory<GetLocalTransportDataUseCase> { GetLocalTransportDataUseCase(get()) }
        factory<GetMainAssetsUseCase> { GetMainAssetsUseCase(get()) }
        factory<GetMainCategoriesUseCase> { GetMainCategoriesUseCase(get()) }
        factory<GetNewsUseCase> { GetNewsUseCase(get()) }
        factory<GetPoiByIdUseCase> { GetPoiByIdUseCase(get()) }
        factory<GetPoiLabelsUseCase> { GetPoiLabelsUseCase(get()) }
        factory<GetPoisByIdsUseCase> { GetPoisByIdsUseCase(get()) }
        factory<GetPoisLanguageMatchesEnvironmentUseCase> { GetPoisLanguageMatchesEnvironmentUseCase(get()) }
        factory<GetQueriedPoisDataUseCase> { GetQueriedPoisDataUseCase(get()) }
        // When a use case's constructor gains or loses a parameter, the matching get() has to be
        // added or removed here in the same change, because the call is checked against the
        // constructor at compile time.
        factory<GetQueriedToursDataUseCase> { GetQueriedToursDataUseCase(get(), get()) }
        factory<GetRandomPoisUseCase> { GetRandomPoisUseCase(get()) }
        factory<GetRemoteConfigUseCase> { GetRemoteConfigUseCase(get()) }
        factory<GetSingleEventUseCase> { GetSingleEventUseCase(get(), get()) }
        factory<GetTagsUseCase> { GetTagsUseCase(get()) }
        factory<GetTravelStoriesDataUseCase> { GetTravelStoriesDataUseCase(get()) }
        factory<GetTravelStoryByIdUseCase> { GetTravelStoryByIdUseCase(get()) }
        factory<GetUseProdApiInDebugUseCase> { GetUseProdApiInDebugUseCase(get()) }
        factory<GetWeatherDataUseCase> { GetWeatherDataUseCase(get()) }
        factory<IsTrackingEnabledUseCase> { IsTrackingEnabledUseCase(get()) }
        factory<LuxembourgCardUseCase> { LuxembourgCardUseCase(get(), get()) }
        factory<PoiFavoritesUserCase> { PoiFavoritesUserCase(get()) }
        // Fourteen get() calls, one per constructor parameter. Building this use case resolves all
        // of them at once, so a single missing binding makes the whole request fail, even where
        // the caller needs only part of what the use case does.
        factory<RefreshLuciDataUseCase> { RefreshLuciDataUseCase(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        factory<ScheduledAlarmsUseCase> { ScheduledAlarmsUseCase(get()) }
        factory<SendEmailUseCase> { SendEmailUseCase(get()) }
        factory<SetEnableTrackingUseCase> { SetEnableTrackingUseCase(get()) }
        factory<SetUseProdApiInDebugUseCase> { SetUseProdApiInDebugUseCase(get(), get(), get()) }
        factory<UpdateLuxembourgCardStateUseCase> { UpdateLuxembourgCardStateUseCase(get(), get()) }
        factory<UserDataUseCase> { UserDataUseCase(get()) }
        factory<UserLocationUserCase> { UserLocationUserCase(get()) }
        // From here on the entries follow the subpackage imports above, group by group. These
        // types resolve only through those imports, while the entries before them need none
        // because they share this package.
        factory<GetAuthTypeUseCase> { GetAuthTypeUseCase(get()) }
        factory<GetEmailUseCase> { GetEmailUseCase(get()) }
        factory<GetFullNameUseCase> { GetFullNameUseCase(get()) }
        factory<GetPseudonymUseCase> { GetPseudonymUseCase(get()) }
        factory<SetAuthTypeUseCase> { SetAuthTypeUseCase(get()) }
        factory<SetEmailUseCase> { SetEmailUseCase(get()) }
        factory<SetFullNameUseCase> { SetFullNameUseCase(get()) }
        factory<SetPseudonymUseCase> { SetPseudonymUseCase(get()) }
        factory<SignInWithGoogleAndGetAccountInfoUseCase> { SignInWithGoogleAndGetAccountInfoUseCase(get()) }
        factory<SignOutUseCase> { SignOutUseCase(get()) }
        factory<GetChallengeNotCompleteAlarmIdUseCase> { GetChallengeNotCompleteAlarmIdUseCase(get()) }
        factory<GetChallengesUseCase> { GetChallengesUseCase(get()) }
        factory<SendChallengeFeedbackEmailUseCase> { SendChallengeFeedbackEmailUseCase(get()) }
        factory<SetChallengeNotCompleteAlarmIdUseCase> { SetChallengeNotCompleteAlarmIdUseCase(get()) }
        // Three dependencies are looked up every time this use case is requested. A failure in any
        // of them surfaces at the injection point that asks for it, not when the module is loaded.
        factory<UpdateChallengeUseCase> { UpdateChallengeUseCase(get(), get(), get()) }
        factory<DisableFirebaseTrackingUseCase> { DisableFirebaseTrackingUseCase(get()) }
        factory<EnableFirebaseTrackingUseCase> { EnableFirebaseTrackingUseCase(get()) }
        factory<EventFavoritesUseCase> { EventFavoritesUseCase(get(), get()) }
        factory<GetEventCategoriesUseCase> { GetEventCategoriesUseCase(get()) }
        factory<GetEventRegionsUseCase> { GetEventRegionsUseCase(get()) }
        factory<GetEventsByIdUseCase> { GetEventsByIdUseCase(get(), get()) }
        factory<GetEventsUseCase> { GetEventsUseCase(get()) }
        factory<GetNumberOfEventsUseCase> { GetNumberOfEventsUseCase(get()) }
        factory<LogToFirebaseUseCase> { LogToFirebaseUseCase(get()) }
        factory<ClearSelectedOfferUseCase> { ClearSelectedOfferUseCase(get()) }
        factory<GetAllOfferCategoriesUseCase> { GetAllOfferCategoriesUseCase(get()) }
        factory<GetOfferCategoriesUseCase> { GetOfferCategoriesUseCase(get()) }
        factory<GetOffersUseCase> { GetOffersUseCase(get(), get()) }
        factory<GetSelectedOfferUseCase> { GetSelectedOfferUseCase(get()) }
        factory<OfferFavoritesUseCase> { OfferFavoritesUseCase(get(), get()) }
        factory<SetOfferCategoriesUseCase> { SetOfferCategoriesUseCase(get()) }
        factory<SetOfferFiltersUseCase> { SetOfferFiltersUseCase(get()) }
        factory<SetSelectedOfferUseCase> { SetSelectedOfferUseCase(get()) }
        factory<GetRandomToursUseCase> { GetRandomToursUseCase(get()) }
        factory<GetTourByIdUseCase> { GetTourByIdUseCase(get(), get()) }
        factory<GetTourCategoriesUseCase> { GetTourCategoriesUseCase(get()) }
        factory<GetTourRouteUseCase> { GetTourRouteUseCase(get()) }
        factory<GetToursByIdsUseCase> { GetToursByIdsUseCase(get(), get()) }
        factory<GetToursDataUseCase> { GetToursDataUseCase(get(), get()) }
        factory<OutDoorActiveDialogUseCase> { OutDoorActiveDialogUseCase(get()) }
        factory<TourFavoritesUseCase> { TourFavoritesUseCase(get(), get()) }
        factory<TrackTourDetailUseCase> { TrackTourDetailUseCase(get()) }
        factory<TrackTourInViewUseCase> { TrackTourInViewUseCase(get()) }
    }
}
