/*
 * Immutable quiz screen state holding the question count and position, the current text and answer
 * options, and the selected answer, which is null by default.
 */
package com.calvedex.app.presentation.common

import com.calvedex.app.entities.common.QuizAnswer

data class ChallengePoiQuizState(
    val totalQuestions: Int = 0,
    val currentQuestionIndex: Int = 0,
    val currentQuizText: String = "",
    val currentAnswers: List<QuizAnswer> = emptyList(),
    val selectedAnswer: QuizAnswer? = null,
)
