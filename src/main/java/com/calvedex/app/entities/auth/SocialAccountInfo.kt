/*
 * Holds the name and email of a social account; either may be null.
 */
package com.calvedex.app.entities.auth

data class SocialAccountInfo(
    val fullName: String?,
    val email: String?
)
