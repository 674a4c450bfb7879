/*
 * The interface through which the end of MainViewModel's content refresh is reported.
 */
package com.calvedex.app.presentation.main

interface DataInitializedListener {
    /**
     * Called once the content refresh started by MainViewModel has finished, whatever its result.
     */
    fun onDataInitialized()
}
