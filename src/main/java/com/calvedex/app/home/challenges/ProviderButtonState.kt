/*
 * Lists the three states a provider button can be in.
 */
package com.calvedex.app.home.challenges

enum class ProviderButtonState {
    NONE,
    LOADING,
    CONNECTED
}
