/*
 * Names eight web view kinds and maps an index back to its entry.
 */
package com.calvedex.app.presentation.settings

enum class WebViewType {
    ACCESSIBILITY_STATEMENT,
    CHALLENGE_LEADERBOARD,
    CHALLENGE_TERMS,
    FAQ,
    IMPRINT,
    ISSUES,
    PERSONAL_INFORMATION,
    PRIVACY;

    companion object {
        /**
         * Index 3 gives FAQ. Any index outside 0..7 makes the entries lookup throw.
         */
        fun fromOrdinal(ordinal: Int): WebViewType = entries[ordinal]
    }
}
