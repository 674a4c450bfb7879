/*
 * Models the sections of a detail screen as a closed set of immutable items that hold display
 * values and click callbacks, so a `when` over CommonDetailItem can cover every case.
 */
package com.calvedex.app.common.details

import kotlinx.coroutines.flow.Flow
import com.calvedex.app.common.booking.HeaderImagePagerAdapter
import com.calvedex.app.entities.common.Image
import com.calvedex.app.entities.events.Medium

/**
 * Subtypes of this sealed interface must be declared in the same module and package.
 */
sealed interface CommonDetailItem : DetailItem {
    data class Header(
        val images: List<Image>?,
        val media: List<Medium>?,
        val headerImagePagerAdapter: HeaderImagePagerAdapter,
        val onBackClick: (() -> Unit)? = null
    ) : CommonDetailItem

    /**
     * eventChallengesItem reuses a type nested in EventDetailItem and defaults to null.
     */
    data class Title(
        val title: String?,
        val eventChallengesItem: EventDetailItem.EventChallenges? = null
    ) : CommonDetailItem

    data class Overview(
        val dates: String?,
        val address: String?,
        val categoryNames: List<String>?
    ) : CommonDetailItem

    data class QuickActions(
        val phoneNumber: String?,
        val onPhoneClick: () -> Unit,
        val websiteUrl: String?,
        val onWebsiteClick: () -> Unit,
        val onNavigationClick: () -> Unit,
        val isFavorite: Boolean,
        val onFavoriteClick: () -> Unit
    ) : CommonDetailItem

    /**
     * Because showFullDescription is a Flow, the expanded state can change without rebuilding this
     * item.
     */
    data class Description(
        val description: String?,
        val showFullDescription: Flow<Boolean>,
        val toggleShowFullDescription: (() -> Unit)? = null
    ) : CommonDetailItem

    /**
     * As a data object, this is a single instance with equality and a readable toString.
     */
    data object Divider : CommonDetailItem
}
