/*
 * Marks a type that can report whether it is a favorite.
 */
package com.calvedex.app.entities.common

interface DetailsElement {
    val isFavorite: Boolean
}
