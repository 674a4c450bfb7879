/*
 * Defines the accessors each challenge element must supply and extends Serializable, so
 * implementations can be passed where Java serialization is required.
 */
package com.calvedex.app.entities.common

import java.io.Serializable

interface ChallengeElement: Serializable {
    fun elementId(): Long
    fun elementTitle(): String
    fun elementDescription(): String?
    fun elementLocation(): Location?
    fun elementType(): ChallengeElementType
    /**
     * Categories come as one nullable string, apart from the id list.
     */
    fun elementCategories(): String?
    fun elementCategoryIds(): List<Long>
    fun elementMinPrice(): Double?
    fun elementMainImage(): String?
}
