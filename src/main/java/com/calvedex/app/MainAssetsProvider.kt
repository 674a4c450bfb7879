/*
 * Supplies the main activity class (nullable), a push icon Int and app visibility.
 */
package com.calvedex.app

interface MainAssetsProvider {
    fun getMainActivityClass(): Class<*>?
    fun getPushIcon(): Int
    fun isApplicationVisible():Boolean
}
