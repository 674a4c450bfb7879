/*
 * Looks up strings by resource id through the context given at construction; an id with no string
 * resource makes getString throw.
 */
package com.calvedex.app.presentation.helper

import android.content.Context

/**
 * Gives view models access to string resources without holding a screen's context.
 */
class ResourceProvider(private val applicationContext: Context) {
    fun getStringResource(id: Int): String = applicationContext.getString(id)
}
