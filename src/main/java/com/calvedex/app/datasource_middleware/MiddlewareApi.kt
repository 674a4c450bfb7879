/*
 * Declares the Retrofit service for the middleware HTTP API. It has seven GET endpoints that fetch
 * content for a language, most of them together with the version the app already holds, and three
 * POST endpoints that send emails from a JSON body. Every method is a suspend function returning
 * Response, so a non-2xx reply is returned rather than thrown, and callers must check it. Paths
 * are relative and resolve against the base URL set when MiddlewareDataSource builds the service.
 */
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

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MiddlewareApi {
    /**
     * Sends the language and the stored version as query parameters, e.g. poi?lang=de&version=12
     * for language de and version 12.
     */
    @GET("poi")
    suspend fun getPois(
        @Query("lang") languageCode: String,
        @Query("version") version: Long,
    ): Response<MwPoisResponse>

    @GET("tours")
    suspend fun getTours(
        @Query("lang") languageCode: String,
        @Query("version") version: Long,
    ): Response<MwToursResponse>

    @GET("travelstories")
    suspend fun getTravelstories(
        @Query("lang") languageCode: String,
        @Query("version") version: Long,
    ): Response<MwTravelStoriesResponse>

    /**
     * Unlike the other GETs, weather sends only the language and no version.
     */
    @GET("weather")
    suspend fun getWeather(
        @Query("lang") languageCode: String
    ): Response<MwWeather>

    /**
     * This endpoint names its language parameter language, not lang as the others do; renaming the
     * Kotlin parameter does not change the query key.
     */
    @GET("offers")
    suspend fun getOffers(
        @Query("language") lang: String,
        @Query("version") version: Long,
    ): Response<MwOffersResponse>

    @GET("newsarticles")
    suspend fun getNews(
        @Query("lang") languageCode: String,
        @Query("version") version: Long,
    ): Response<MwNewsResponse>

    @GET("challengearticles")
    suspend fun getChallenges(
        @Query("lang") languageCode: String,
        @Query("version") version: Long,
    ): Response<MwChallengesResponse>

    /**
     * The three POSTs declare their success body as Unit, and callers judge the outcome only by
     * the HTTP status.
     */
    @POST("sendemail")
    suspend fun sendEmail(@Body request: EmailRequest): Response<Unit>

    @POST("challengesendemail")
    suspend fun sendChallengeCompletionEmail(@Body request: ChallengeCompletionEmailRequest): Response<Unit>

    @POST("challengenotcompletesendemail")
    suspend fun sendChallengeFeedbackEmail(@Body request: MwChallengeFeedbackEmailRequest): Response<Unit>
}
