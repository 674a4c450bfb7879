/*
 * Lists the two kinds of element reported by elementType().
 */
package com.calvedex.app.entities.common

enum class ChallengeElementType {
    POI,
    EVENT
}
