package com.calvedex.app.datasource_middleware.mappers

/**
 * Keeps only entries ending in an allowed extension, ignoring case, so "a.JPG" passes but "ajpg"
 * without the dot does not. A null list gives an empty list.
 */
internal fun List<String>?.filterAllowedImageFileFormats(): List<String> {
    return this?.asSequence()
        ?.filter { imageFormat ->
            ALLOWED_IMAGE_FILE_FORMATS.any { allowedFormat ->
                imageFormat.endsWith(allowedFormat, ignoreCase = true)
            }
        }
        ?.toList()
        .orEmpty()
}

private val ALLOWED_IMAGE_FILE_FORMATS: List<String> = listOf(".jpg", ".jpeg", ".png")
