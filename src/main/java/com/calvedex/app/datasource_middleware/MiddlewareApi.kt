package com.calvedex.app.datasource_middleware

import com.calvedex.app.datasource_middleware.models.EmailRequest
import com.calvedex.app.datasource_middleware.models.MwNewsResponse
import com.calvedex.app.datasource_middleware.models.MwPoisResponse
import com.calvedex.app.datasource_middleware.models.MwToursResponse
import com.calvedex.app.datasource_middleware.models.MwTravelStoriesResponse
import com.calvedex.app.datasource_middleware.models.MwWeather
import com.calvedex.app.datasource_middleware.models.challenges.ChallengeCompletionEmailRequest
import com.calvedex.app.datasource_middleware.models.challenges.MwChallengeFeedbackEmailRequest
import com.calvedex.app.datasource_middleware.models.challenges.MwChallengesResponse
import com.calvedex.app.datasource_middleware.models.offers.MwOffersResponse

import r9.D_2

import u9.a_2
import u9.f_2
import u9.o_2
import u9.t_2

/**
 * Paths are relative, so they resolve against the base URL configured for this API.
 */
interface MiddlewareApi {
    @f_2("poi")
    suspend fun getPois(
        @t_2("lang") languageCode: String,
        @t_2("version") version: Long,
    ): D_2<MwPoisResponse>

    @f_2("tours")
    suspend fun getTours(
        @t_2("lang") languageCode: String,
        @t_2("version") version: Long,
    ): D_2<MwToursResponse>

    @f_2("travelstories")
    suspend fun getTravelstories(
        @t_2("lang") languageCode: String,
        @t_2("version") version: Long,
    ): D_2<MwTravelStoriesResponse>

    /**
     * Weather is the only GET without a version parameter.
     */
    @f_2("weather")
    suspend fun getWeather(
        @t_2("lang") languageCode: String
    ): D_2<MwWeather>

    /**
     * This endpoint takes "language" while the others take "lang"; keep the query name as written.
     */
    @f_2("offers")
    suspend fun getOffers(
        @t_2("language") lang: String,
        @t_2("version") version: Long,
    ): D_2<MwOffersResponse>

    @f_2("newsarticles")
    suspend fun getNews(
        @t_2("lang") languageCode: String,
        @t_2("version") version: Long,
    ): D_2<MwNewsResponse>

    @f_2("challengearticles")
    suspend fun getChallenges(
        @t_2("lang") languageCode: String,
        @t_2("version") version: Long,
    ): D_2<MwChallengesResponse>

    /**
     * The three POST endpoints send the request object as the body and return no payload.
     */
    @o_2("sendemail")
    suspend fun sendEmail(@a_2 request: EmailRequest): D_2<Unit>

    @o_2("challengesendemail")
    suspend fun sendChallengeCompletionEmail(@a_2 request: ChallengeCompletionEmailRequest): D_2<Unit>

    /**
     * Separate from challengesendemail: this one is for challenges that were not completed.
     */
    @o_2("challengenotcompletesendemail")
    suspend fun sendChallengeFeedbackEmail(@a_2 request: MwChallengeFeedbackEmailRequest): D_2<Unit>
}
