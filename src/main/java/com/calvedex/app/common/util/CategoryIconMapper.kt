/*
 * Maps category names to drawable resource ids for list icons and map markers.
 * getIconResourceIdByIconName looks a name up in a private table and falls back to a placeholder.
 * Two public maps give the normal and selected marker icons, and each selected key is a normal key
 * with POSTFIX_SELECTED appended.
 */
package com.calvedex.app.common.util

import com.calvedex.app.common.R.drawable
import com.calvedex.app.common.util.MapConstants.KEY_ICON_DEFAULT
import com.calvedex.app.common.util.MapConstants.KEY_ICON_EVENT
import com.calvedex.app.common.util.MapConstants.POSTFIX_SELECTED

object CategoryIconMapper {

    /**
     * Keys are nullable, so a null name can be looked up and falls through to the placeholder.
     * GuidedTours and GuidedTour both map to the routes icon.
     */
    private val categoryIconMap: Map<String?, Int> = mapOf(
        "LuxembourgPass" to drawable.ic_discount,
        "Culture" to drawable.ic_culture,
        "NatureExperiences" to drawable.ic_nature,
        "RestaurantAndNightlife" to drawable.ic_restaurant,
        "SportAndActivity" to drawable.ic_sport,
        "GuidedTours" to drawable.ic_routes,
        "GuidedTour" to drawable.ic_routes,
        "MadeInLuxembourg" to drawable.ic_badge,
        "UserLocation" to drawable.ic_user_location,
        "Hiking" to drawable.ic_hiking,
        "CyclingAndMountainbiking" to drawable.ic_cycling_and_mountainbiking,
        "GrandTourDeLuxembourg" to drawable.ic_grand_tour_de_luxembourg,
        "Tours" to drawable.ic_location
    )

    /**
     * Unknown, null or differently cased names return ic_placeholder; for example, "culture" gives
     * the placeholder, not ic_culture.
     */
    fun getIconResourceIdByIconName(name: String?): Int {
        return categoryIconMap.getOrDefault(name, drawable.ic_placeholder)
    }

    /**
     * Events reuse the default marker. Categories such as Hiking or Tours have no entry here, so
     * looking them up with get returns null.
     */
    val mapCategoryIconMapNormal: Map<String, Int> = mapOf(
        KEY_ICON_DEFAULT to drawable.ic_map_default,
        "Culture" to drawable.ic_map_culture,
        "NatureExperiences" to drawable.ic_map_nature,
        "RestaurantAndNightlife" to drawable.ic_map_restaurant,
        "SportAndActivity" to drawable.ic_map_sport,
        "GuidedTours" to drawable.ic_map_routes,
        "MadeInLuxembourg" to drawable.ic_map_badge,
        "UserLocation" to drawable.ic_user_location,
        KEY_ICON_EVENT to drawable.ic_map_default
    )

    /**
     * Keys are a category plus POSTFIX_SELECTED, for example "Culture_selected". UserLocation has
     * no selected variant.
     */
    val mapCategoryIconMapSelected: Map<String, Int> = mapOf(
        KEY_ICON_DEFAULT + POSTFIX_SELECTED to drawable.ic_map_selected_default,
        "Culture" + POSTFIX_SELECTED to drawable.ic_map_selected_culture,
        "NatureExperiences" + POSTFIX_SELECTED to drawable.ic_map_selected_nature,
        "RestaurantAndNightlife" + POSTFIX_SELECTED to drawable.ic_map_selected_restaurant,
        "SportAndActivity" + POSTFIX_SELECTED to drawable.ic_map_selected_sport,
        "GuidedTours" + POSTFIX_SELECTED to drawable.ic_map_selected_routes,
        "MadeInLuxembourg" + POSTFIX_SELECTED to drawable.ic_map_selected_badge,
        KEY_ICON_EVENT + POSTFIX_SELECTED to drawable.ic_map_selected_default
    )
}
