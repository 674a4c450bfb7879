/*
 * Builds cloudimg.io resize URLs; both overloads return null for a null URL.
 */
package com.calvedex.app.common.util

import java.util.regex.Pattern

object CloudImageProxyHelper {

    private const val CLOUDIMAGE_URL_PREFIX = "https://your-token.cloudimg.io/v7/"

    const val THUMB_SIZE = 400

    val HD_SIZE = 1280 to 720
    val SD_SIZE = 800 to 600

    fun getResizedImageURL(originalURL: String?, width: Int, height: Int): String? {
        return originalURL?.let {
            "$CLOUDIMAGE_URL_PREFIX$it?width=$width&height=$height"
        }
    }

    fun getResizedImageURL(originalURL: String?, width: Int): String? {
        return originalURL?.let {
            val urlPattern = "^(http[s]?://www\\.|http[s]?://|www\\.)"
            val strippedURL = Pattern.compile(urlPattern).matcher(it).replaceFirst(CLOUDIMAGE_URL_PREFIX)
            "$strippedURL?width=$width"
        }
    }
}
