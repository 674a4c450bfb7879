package com.calvedex.app.presentation.common

import androidx.lifecycle.ViewModel

/**
 * The heading row above the audio guides of a detail screen; its text is fixed, so it holds no
 * state.
 */
class AudiosTitleViewModel : ViewModel()
