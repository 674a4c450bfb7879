/*
 * Backs the rows of a challenge list, which are either a challenge row or a header with a
 * learn-more callback. A challenge row turns its validity dates into display text and exposes its
 * state as flows. It passes clicks on to the listeners it was given, and on creation it checks in
 * the background whether its first linked tour has conditions, setting showWarning to true if so.
 */
package com.calvedex.app.presentation.home.challenges

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.extensions.maxPoints
import com.calvedex.app.usecases.tours.GetTourByIdUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import java.text.SimpleDateFormat
import java.util.Locale

sealed class ChallengeItemViewModel : ViewModel() {

    data class ChallengeItem(
        val challenge: Challenge,
        private val clickListener: OnChallengeClickListener,
        private val mapClickListener: OnChallengeMapClickListener?
    ) : ChallengeItemViewModel() {

        /**
         * Koin resolves this lazily on first access, which happens inside the coroutine launched
         * from init.
         */
        private val getTourByIdUseCase: GetTourByIdUseCase by inject(GetTourByIdUseCase::class.java)

        private val _showWarning = MutableStateFlow(false)
        val showWarning: StateFlow<Boolean> = _showWarning

        init {
            checkLinkedTourConditions()
        }

        // Shows a warning when the first linked tour has conditions.
        private fun checkLinkedTourConditions() {
            viewModelScope.launch(Dispatchers.IO) {
                // A null or empty tour list ends the check early, so showWarning stays false.
                val tourId = challenge.tours?.firstOrNull() ?: return@launch
                // Only the first emission is read, and a null emission or null value leaves the
                // warning off.
                val tour = getTourByIdUseCase.getTourById(tourId).first()?.value
                if (tour?.conditions?.isNotEmpty() == true) {
                    _showWarning.value = true
                }
            }
        }

        fun onClick() {
            clickListener.onChallengeClicked(challenge)
        }

        fun onMapClick() {
            mapClickListener?.onChallengeMapClicked(challenge)
        }

        private val sdfInput = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        private val sdfOutput = SimpleDateFormat("dd.MM.yy", Locale.getDefault())

        /**
         * Reformats yyyy-MM-dd into dd.MM.yy; a missing date gives an empty string.
         */
        val validFrom = challenge.validFrom?.let {
            sdfInput.parse(it)?.let { date -> sdfOutput.format(date) } ?: ""
        } ?: ""

        val validUntil = challenge.validUntil?.let {
            sdfInput.parse(it)?.let { date -> sdfOutput.format(date) } ?: ""
        } ?: ""

        /**
         * When the challenge state is null, these flows hold null rather than false.
         */
        val showStateIcon = MutableStateFlow(challenge.state?.hasIcon)
        val showStateText = MutableStateFlow(challenge.state?.hasText)
        val state = MutableStateFlow(challenge.state)

        /**
         * This is computed once at construction and does not follow later changes.
         */
        val maxPoints = challenge.maxPoints()
    }

    data class Header(
        val text: String,
        val onLearnMoreClick: () -> Unit
    ) : ChallengeItemViewModel()
}
