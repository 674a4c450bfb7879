/*
 * Groups an id, a ChallengeElementType and a content string as one value.
 */
package com.calvedex.app.geofencing

import com.calvedex.app.entities.common.ChallengeElementType

data class GeofenceTransitionDetails(
    val id: String,
    val elementType: ChallengeElementType,
    val content: String
)
