/*
 * Checks filterAllowedImageFileFormats on a mixed list of URLs and on a null list.
 */
package com.calvedex.app.datasource_middleware

import com.calvedex.app.datasource_middleware.mappers.filterAllowedImageFileFormats
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rule the POI and news images rest on: only image URLs ending in .jpg, .jpeg or .png (any case) are kept. */
class ImageFormatsTest {

    @Test
    fun onlyUrlsOfAllowedFormatsAreKept() {
        val urls = listOf("https://m.example/a.png", "https://m.example/b.JPG", "https://m.example/c.jpeg",
            "https://m.example/d.gif", "https://m.example/e.webp", "https://m.example/png")
        // The first three URLs are kept in their order, while the last, ending in "png" with no
        // dot, is dropped.
        assertEquals(urls.take(3), urls.filterAllowedImageFileFormats())
        // A null receiver yields an empty list.
        assertEquals(emptyList<String>(), (null as List<String>?).filterAllowedImageFileFormats())
    }
}
