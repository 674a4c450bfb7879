package com.calvedex.app.framework.datasource_tour_report

/**
 * LOGGED_ values mean a debug build logged the outcome. NOT_LOGGED_ values mean it was not logged.
 */
enum class TrackTourLogResult {
    LOGGED_RESPONSE_SUCCESS, LOGGED_RESPONSE_ERROR, NOT_LOGGED_RESPONSE, LOGGED_EXCEPTION, NOT_LOGGED_EXCEPTION
}
