package com.calvedex.app.ui.tour

/**
 * Distance threshold compared against scrolling in the overview; its unit is whatever the scroll
 * callbacks report.
 */
private const val SCROLL_DISTANCE_THRESHOLD = 200
