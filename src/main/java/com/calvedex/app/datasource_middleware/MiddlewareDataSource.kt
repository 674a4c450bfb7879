/*
 * Fetches content and sends emails through the middleware API, with one class implementing eight
 * data-source interfaces. Each read builds a cold flow that calls the lazily built Retrofit
 * service inside asApiResponse, converts the reply into a domain type with toAppResult and a
 * mapper, and emits the result. Pois, tours, travel stories and weather emit Loading first. The
 * three email methods build a request model, turn any thrown exception into a null response and
 * emit Success only for a successful HTTP status. Every flow runs on ioDispatcher through flowOn,
 * and the environment picks the base URL and, for most reads, the language.
 */
package com.calvedex.app.datasource_middleware

import com.calvedex.app.ChallengesDataSource
import com.calvedex.app.NewsDataSource
import com.calvedex.app.OffersDataSource
import com.calvedex.app.PoisMiddlewareDataSource
import com.calvedex.app.ToursDataSource
import com.calvedex.app.TravelStoriesDataSource
import com.calvedex.app.WeatherDataSource
import com.calvedex.app.datasource_middleware.mappers.toCategory
import com.calvedex.app.datasource_middleware.mappers.toChallengesData
import com.calvedex.app.datasource_middleware.mappers.toFilter
import com.calvedex.app.datasource_middleware.mappers.toNewsList
import com.calvedex.app.datasource_middleware.mappers.toOffer
import com.calvedex.app.datasource_middleware.mappers.toPoisData
import com.calvedex.app.datasource_middleware.mappers.toRegion
import com.calvedex.app.datasource_middleware.mappers.toToursData
import com.calvedex.app.datasource_middleware.mappers.toTravelStoriesData
import com.calvedex.app.datasource_middleware.mappers.toWeatherData
import com.calvedex.app.datasource_middleware.models.EmailRequest
import com.calvedex.app.datasource_middleware.models.challenges.ChallengeCompletionEmailRequest
import com.calvedex.app.datasource_middleware.models.challenges.MwChallengeFeedbackEmailRequest
import com.calvedex.app.datasource_middleware.models.offers.MwOffersResponse
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.Environment
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.challenges.ChallengesData
import com.calvedex.app.entities.news.NewsList
import com.calvedex.app.entities.offers.OfferData
import com.calvedex.app.entities.pois.PoisData
import com.calvedex.app.entities.tours.ToursData
import com.calvedex.app.entities.travelstories.TravelStoriesData
import com.calvedex.app.entities.weather.WeatherData
import com.calvedex.app.framework.datasource_common.asApiResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

private const val DEFAULT_VERSION = 0L

/**
 * ioDispatcher comes first and has a default, so callers such as the Koin module pass the other
 * arguments by name; supplying a different dispatcher moves every flow of this instance onto it.
 */
class MiddlewareDataSource(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val environment: Environment,
    okhttpClient: OkHttpClient
) : PoisMiddlewareDataSource, ToursDataSource, TravelStoriesDataSource, WeatherDataSource, OffersDataSource, NewsDataSource, ChallengesDataSource, EmailDataSource {

    /**
     * Maps the environment's API endpoint to the base URL given to Retrofit; each URL ends with a
     * slash, which Retrofit requires of a base URL.
     */
    enum class Endpoint(val baseUrl: String) {
        /**
         * The system property is read once, when the enum is first initialised; the given default
         * applies when the property is unset, and a later change in the same process has no
         * effect. An overriding value must also end with a slash.
         */
        PROD(System.getProperty("calvedex.middleware.url", "https://middleware-prod.example/")),
        DEV("https://middleware-dev.example/");

        companion object {
            /**
             * Because this when is used as an expression, it must cover every ApiEndpoint value,
             * so adding a new one fails to compile until it is mapped here.
             */
            fun forEnvironment(environment: Environment) =
                when (environment.apiEndpoint) {
                    Environment.ApiEndpoint.PROD -> PROD
                    Environment.ApiEndpoint.DEV -> DEV
                }
        }
    }

    /**
     * Built on first access rather than in the constructor, which happens inside a collected flow
     * and therefore on ioDispatcher. The endpoint is resolved at that moment and kept for the life
     * of this instance.
     */
    private val service: MiddlewareApi by lazy {
        Retrofit.Builder()
            .client(okhttpClient)
            .baseUrl(Endpoint.forEnvironment(environment).baseUrl)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(MiddlewareApi::class.java)
    }

    /**
     * A cold flow: each collection sends a new request, and collectors see two values, Loading and
     * then the mapped success or error.
     */
    override fun getPoisData(currentlyStoredVersion: Long): Flow<AppResult<PoisData>> = flow {
        emit(AppResult.Loading())
        // The call runs inside asApiResponse, whose result toAppResult turns into an AppResult,
        // handing the body to the lambda that maps it into the domain type.
        val response = asApiResponse {
            service.getPois(languageCode = environment.languageCode, version = currentlyStoredVersion)
        }
        val poisData = response.toAppResult { body ->
            body.toPoisData()
        }
        emit(poisData)
    }.flowOn(context = ioDispatcher)

    override fun getToursData(currentlyStoredVersion: Long): Flow<AppResult<ToursData>> = flow {
        emit(AppResult.Loading())
        val response = asApiResponse {
            service.getTours(languageCode = environment.languageCode, version = currentlyStoredVersion)
        }
        val tourData = response.toAppResult { body ->
            body.toToursData()
        }
        emit(tourData)
    }.flowOn(context = ioDispatcher)

    override fun getTravelStoriesData(currentlyStoredVersion: Long): Flow<AppResult<TravelStoriesData>> = flow {
        emit(AppResult.Loading())
        val response = asApiResponse {
            service.getTravelstories(languageCode = environment.languageCode, version = currentlyStoredVersion)
        }
        val travelStoriesData = response.toAppResult { body ->
            body.toTravelStoriesData()
        }
        emit(travelStoriesData)
    }.flowOn(context = ioDispatcher)

    /**
     * Weather takes no version argument and sends no version value. It always asks for the
     * current data in the environment's language.
     */
    override fun getWeather(): Flow<AppResult<WeatherData>> = flow {
        emit(AppResult.Loading())
        val response = asApiResponse {
            service.getWeather(languageCode = environment.languageCode)
        }
        val weatherData = response.toAppResult { body ->
            body.toWeatherData()
        }
        emit(weatherData)
    }.flowOn(context = ioDispatcher)

    /**
     * Unlike the reads above, no Loading value is emitted, so collectors receive a single value.
     * The language comes from the argument, not the environment, and is sent under the query key
     * language.
     */
    override fun getOffers(
        currentlyStoredVersion: Long,
        languageCode: String
    ): Flow<AppResult<OfferData>> = flow {
        val response = asApiResponse {
            service.getOffers(languageCode, version = currentlyStoredVersion)
        }

        val offerData = response.toAppResult { body ->
            body.toOfferData()
        }

        emit(offerData)
    }.flowOn(ioDispatcher)

    /**
     * Also emits a single result with no Loading value first; here the language comes from the
     * environment.
     */
    override fun getNews(
        currentlyStoredVersion: Long
    ) : Flow<AppResult<NewsList>> = flow {
        val response = asApiResponse {
            service.getNews(languageCode = environment.languageCode, version = currentlyStoredVersion)
        }

        val newsList = response.toAppResult { body ->
            body.toNewsList()
        }

        emit(newsList)
    }.flowOn(ioDispatcher)

    // region Challenges

    override fun getChallengesData(currentlyStoredVersion: Long, languageCode: String) : Flow<AppResult<ChallengesData>> = flow {
        // The request uses the languageCode argument rather than environment.languageCode. The
        // same code and the stored version are handed to the mapper.
        val response = asApiResponse { service.getChallenges(languageCode, currentlyStoredVersion) }
        val appResult = response.toAppResult { body -> body.toChallengesData(languageCode, currentlyStoredVersion) }
        emit(appResult)
    }.flowOn(ioDispatcher)

    override fun sendChallengeCompletionEmail (
        challenge: Challenge,
        userName: String,
        name: String,
        email: String,
        message: String?,
    ) : Flow<AppResult<Unit>> = flow {
        // The id and score are sent as strings. realName carries userName while name and email
        // carry the contact fields, and message may be null.
        val request = ChallengeCompletionEmailRequest(
            name = name,
            email = email,
            id = challenge.id.toString(),
            challengeTitle = challenge.title,
            challengeScore = challenge.score.toString(),
            realName = userName,
            message = message,
        )

        // A network or conversion exception, like a non-2xx HTTP reply, becomes AppResult.Error.
        val response = try { service.sendChallengeCompletionEmail(request) } catch (e: Exception) { null }

        // A null response from the catch and a non-2xx reply both fail this check. For example, a
        // 500 reply gives isSuccessful false and an IOException gives null, and either way the
        // Error below is emitted with Unit as its data.
        if (response?.isSuccessful == true) {
            emit(AppResult.Success(Unit))
        } else {
            emit(
                AppResult.Error(
                    Unit,
                    "Could not send challenge completion email",
                    AppResult.ErrorType.API
                )
            )
        }
    }.flowOn(ioDispatcher)

    override fun sendChallengeFeedbackEmail(
        challenge: Challenge,
        name: String?,
        email: String?,
        feedback: String
    ) : Flow<AppResult<Unit>> = flow {
        // name and email are nullable and passed through unchanged, while the challenge id, title
        // and feedback are always set.
        val request = MwChallengeFeedbackEmailRequest(
            challengeId = challenge.id.toString(),
            name = name,
            email = email,
            challengeName = challenge.title,
            feedback = feedback,
        )

        // As with the completion email, an exception or an unsuccessful HTTP status is mapped to an
        // API error.
        val response = try { service.sendChallengeFeedbackEmail(request) } catch (e: Exception) { null }

        // Same outcome rule as the completion email: only a present response with a successful
        // status yields Success.
        if (response?.isSuccessful == true) {
            emit(AppResult.Success(Unit))
        } else {
            emit(
                AppResult.Error(
                    Unit,
                    "Could not send challenge feedback email",
                    AppResult.ErrorType.API
                )
            )
        }
    }.flowOn(ioDispatcher)

    // endregion

    override fun sendEmail(
        toName: String,
        fromName: String,
        fromEmail: String,
        subject: String,
        body: String
    ) : Flow<AppResult<Unit>> = flow {
        val request = EmailRequest(
            toName = toName,
            fromEmail = fromEmail,
            fromName = fromName,
            subject = subject,
            body = body
        )

        // An exception, like a non-successful response code, produces the error result below.
        val response = try { service.sendEmail(request) } catch (e: Exception) { null }

        // Emits exactly one value, Success or Error; email flows have no Loading state.
        if (response?.isSuccessful == true) {
            emit(AppResult.Success(Unit))
        } else {
            emit(
                AppResult.Error(
                    Unit,
                    "Could not send email",
                    AppResult.ErrorType.API
                )
            )
        }
    }.flowOn(ioDispatcher)

    /**
     * Each nullable list in the response becomes an empty list, so OfferData never holds a null
     * list. For example, a reply with offers null and three categories yields no offers and three
     * categories.
     */
    private fun MwOffersResponse.toOfferData() =
        OfferData(
            offers = offers?.map { it.toOffer() } ?: listOf(),
            categories = categories?.map { it.toCategory() } ?: listOf(),
            filters = filters?.map { it.toFilter() } ?: listOf(),
            regions = regions?.map { it.toRegion() } ?: listOf(),
        )
}
