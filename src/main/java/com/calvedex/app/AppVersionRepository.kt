/*
 * Reads the current app version and stores a per-version reacted-to-update flag.
 */
package com.calvedex.app

interface AppVersionRepository {

    fun getCurrentAppVersion(): Long

    fun didAppReactToUpdate(version: Long): Boolean
    fun setAppReactToUpdate(
        version: Long,
        didReactToUpdate: Boolean
    )
}
