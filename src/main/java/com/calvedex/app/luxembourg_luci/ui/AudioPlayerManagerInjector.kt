/*
 * Resolves an AudioPlayerManager from Koin each time it is invoked; as a Function0 it fits
 * wherever a lazy initializer is expected.
 */
package com.calvedex.app.luxembourg_luci.ui

import android.content.ComponentCallbacks

import com.calvedex.app.ui.audio_player.util.AudioPlayerManager

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class AudioPlayerManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<AudioPlayerManager> {
    override fun invoke(): AudioPlayerManager {
        // The scope is fetched at call time, not at construction, so the callbacks object's Koin
        // scope must be available by the first invoke; qualifier and parameters may be null.
        return callbacks.getKoinScope().get(AudioPlayerManager::class, qualifier, parameters)
    }
}
