/*
 * Sends tour detail and tour-in-view tracking calls for a tour id and reports how each attempt
 * ended as a TrackTourLogResult. Both methods follow the same path: call the client, then, only in
 * a debug build, log the response or exception and return a LOGGED_ value. Other builds return a
 * NOT_LOGGED_ value without inspecting the response. No failure reaches the caller, since any
 * Exception is caught and mapped to a result.
 */
package com.calvedex.app.framework.datasource_tour_report

import android.util.Log
import com.calvedex.app.entities.Environment

class TourReportDataSource(private val outdoorActiveClient: OutdoorActiveClient,
                           private val environment: Environment
) {

    companion object {
        private const val TAG = "TourReportDataSource"
    }

    suspend fun trackTourDetail(
            tourId: Long
    ): TrackTourLogResult {
        try {
            // The Long id is sent as its decimal string, e.g. 42 becomes "42".
            val response = outdoorActiveClient.trackTourDetail(id = tourId.toString())

            if (environment.buildConfiguration == Environment.BuildConfiguration.DEBUG) {
                return if (response.isSuccessful) {
                    Log.i(TAG, response.body().toString())
                    TrackTourLogResult.LOGGED_RESPONSE_SUCCESS
                } else {
                    Log.i(TAG, response.errorBody().toString())
                    TrackTourLogResult.LOGGED_RESPONSE_ERROR
                }
            }
            // Outside debug builds an HTTP error status also ends here, so this result does not
            // mean the call succeeded.
            return TrackTourLogResult.NOT_LOGGED_RESPONSE

        } catch (e: Exception) {

            if (environment.buildConfiguration == Environment.BuildConfiguration.DEBUG) {
                Log.e(TAG, e.message ?: "", e)
                return TrackTourLogResult.LOGGED_EXCEPTION
            }
            return TrackTourLogResult.NOT_LOGGED_EXCEPTION
        }
    }

    suspend fun trackTourInView(
            tourId: Long
    ): TrackTourLogResult {
        try {
            // Same flow as trackTourDetail, but against the tracking endpoint.
            val response = outdoorActiveClient.trackTourInView(id = tourId.toString())

            if (environment.buildConfiguration == Environment.BuildConfiguration.DEBUG) {
                return if (response.isSuccessful) {
                    Log.i(TAG, response.body().toString())
                    TrackTourLogResult.LOGGED_RESPONSE_SUCCESS
                } else {
                    Log.i(TAG, response.errorBody().toString())
                    TrackTourLogResult.LOGGED_RESPONSE_ERROR
                }
            }
            return TrackTourLogResult.NOT_LOGGED_RESPONSE

        } catch (e: Exception) {

            if (environment.buildConfiguration == Environment.BuildConfiguration.DEBUG) {
                Log.e(TAG, e.message ?: "", e)
                return TrackTourLogResult.LOGGED_EXCEPTION
            }
            return TrackTourLogResult.NOT_LOGGED_EXCEPTION
        }
    }
}
