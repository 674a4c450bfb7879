/*
 * Travels with every click next to the id, because an id alone does not tell which kind of element
 * it belongs to.
 */
package com.calvedex.app.presentation.home

/**
 * Kinds of recommended element a slider or a map symbol stands for; the click listener uses it to
 * pick the detail screen to open.
 */
enum class RecommendationType {
    POI,
    EVENT,
    TOUR
}
