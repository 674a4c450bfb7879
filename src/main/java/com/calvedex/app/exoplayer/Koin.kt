/*
 * Koin module supplying one shared AudioPlayer, an AudioPlayerExo built from the Android context.
 */
package com.calvedex.app.exoplayer

import com.calvedex.app.AudioPlayer
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object Koin {
  val exoplayerModule: Module = module {
    single<AudioPlayer> { AudioPlayerExo(androidContext()) }
  }
}
