/*
 * Keeps quiz progress for a screen in a StateFlow, filled with the first question at construction
 * and moved forward one question per next() call. selectAnswer only records the choice without
 * judging it, and next() clears it only when a new question is shown. Both complete and cancel end
 * by firing a Back navigation command.
 */
package com.calvedex.app.presentation.common

import androidx.lifecycle.ViewModel

import com.calvedex.app.entities.common.Quiz
import com.calvedex.app.entities.common.QuizAnswer
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.presentation.HasNavigationCommand
import com.calvedex.app.presentation.command.Command
import com.calvedex.app.presentation.command.createCommand

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class QuizViewModel(
    private val quiz: Quiz,
) : ViewModel(), HasNavigationCommand {

    override val navigationCommand: Command<NavigationTarget> = createCommand()

    private val _state: MutableStateFlow<ChallengePoiQuizState> = MutableStateFlow(
        ChallengePoiQuizState(),
    )
    val state: StateFlow<ChallengePoiQuizState> = _state.asStateFlow()

    init {
        // With no questions, the text starts empty, the answers start as an empty list and
        // totalQuestions is zero.
        val firstQuestion = quiz.quizQuestions.firstOrNull()
        _state.update {
            it.copy(
                totalQuestions = quiz.quizQuestions.size,
                currentQuizText = firstQuestion?.quizText ?: "",
                currentAnswers = firstQuestion?.answers ?: emptyList(),
            )
        }
    }

    fun selectAnswer(answer: QuizAnswer) {
        _state.update {
            it.copy(selectedAnswer = answer)
        }
    }

    fun next() {
        _state.update { state ->
            val index = state.currentQuestionIndex + 1
            val nextQuestion = quiz.quizQuestions.getOrNull(index)
            // Past the last question getOrNull gives null, so the state stays unchanged and the
            // index never moves beyond the last question.
            nextQuestion?.let {
                state.copy(
                    currentQuestionIndex = index,
                    currentQuizText = nextQuestion.quizText,
                    currentAnswers = nextQuestion.answers,
                    selectedAnswer = null,
                )
            } ?: state
        }
    }

    fun complete(onFinish: () -> Unit) {
        // The caller's callback runs before the Back navigation fires.
        onFinish()
        navigationCommand.fire(NavigationTarget.Back)
    }

    fun cancel() {
        navigationCommand.fire(NavigationTarget.Back)
    }
}
