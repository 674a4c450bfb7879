/*
 * Supplies an AudioPlayer when invoked, so it can serve as the initializer of a lazy property. It
 * resolves the type from the Koin scope of the given ComponentCallbacks, passing the stored
 * qualifier and parameters.
 */
package com.calvedex.app.luxembourg_luci.ui

import android.content.ComponentCallbacks

import com.calvedex.app.AudioPlayer

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class AudioPlayerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<AudioPlayer> {
    override fun invoke(): AudioPlayer {
        return callbacks.getKoinScope().get(AudioPlayer::class, qualifier, parameters)
    }
}
