/*
 * Lists the sign-in methods a user may have: none, Google or email.
 */
package com.calvedex.app.entities.auth

enum class AuthType {
    NONE,
    GOOGLE,
    EMAIL
}
