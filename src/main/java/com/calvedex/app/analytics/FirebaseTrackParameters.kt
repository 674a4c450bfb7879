/*
 * Holds analytics parameter names that are read from string resources instead of hard-coded
 * constants. Koin supplies the Resources. Every name is read once, when the object is first
 * accessed, so Koin must already provide Resources at that point.
 */
package com.calvedex.app.analytics

import android.content.res.Resources
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object FirebaseTrackParameters : KoinComponent {

    /**
     * Declared before the string values because initializers run top to bottom. The lazy Koin
     * lookup runs on the first read, inside the initializer for APP_LANGUAGE.
     */
    private val resources: Resources by inject()

    /**
     * Each value is a plain val computed once during object initialization. A later resource
     * change, such as a new locale, does not update it.
     */
    val APP_LANGUAGE = resources.getString(R.string.language)
    val POI_ID = resources.getString(R.string.poi_id)
    val POI_NAME = resources.getString(R.string.poi_name)
    val CONTENT_TYPE = resources.getString(R.string.content_type)
    val KFIR_PARAMETER_SEARCH_TERM = resources.getString(R.string.search_term)
    val FILTER_REGION = resources.getString(R.string.filter_region)
    val CATEGORY_SUBFILTER = resources.getString(R.string.filter_category_subfilter)
    val FILTER_CATEGORY_SUBFILTER = resources.getString(R.string.filter_category_subfilter_option)
    val FILTER_DISTANCE = resources.getString(R.string.filter_distance)
    val FILTER_CATEGORY = resources.getString(R.string.filter_category)
    val SEARCH_TYPE = resources.getString(R.string.search_type)
    val TOUR_ID = resources.getString(R.string.tour_id)
    val TOUR_NAME = resources.getString(R.string.tour_name)
    val STORY_ID = resources.getString(R.string.story_id)
    val STORY_NAME = resources.getString(R.string.story_name)
    val EVENT_ID = resources.getString(R.string.event_id)
    val EVENT_NAME = resources.getString(R.string.event_name)
    val CHALLENGE_ID = resources.getString(R.string.challenge_id)
    val CHALLENGE_NAME = resources.getString(R.string.challenge_name)
}
