/*
 * Converts middleware quiz questions into entity questions, returning null for any question that
 * cannot be used so callers can drop it with mapNotNull. A question passes only if its isValid
 * flag holds, its text is not blank, and at least one answer survives toQuizAnswer. Invalid
 * objects are logged as warnings.
 */
package com.calvedex.app.datasource_middleware.mappers

import android.util.Log

import com.calvedex.app.datasource_middleware.models.MwQuizAnswer
import com.calvedex.app.datasource_middleware.models.MwQuizQuestion
import com.calvedex.app.entities.common.QuizAnswer
import com.calvedex.app.entities.common.QuizQuestion

internal fun MwQuizQuestion.toQuizQuestion(): QuizQuestion? {
    if (!isValid) {
        Log.w("MwQuizQuestionMapper", "Not valid: $this")
        return null
    }
    return quizText?.takeIf { it.isNotBlank() }
        ?.let { quizText ->
            answers
                ?.mapNotNull { it.toQuizAnswer() }
                ?.takeIf {
                    it.isNotEmpty()
                }?.let { answers ->
                    QuizQuestion(quizText, answers)
                }
        }
}

/**
 * An answer needs the valid flag, non-blank text, and non-null correct and sortingValue. If any of
 * these is missing it returns null, and the question leaves that answer out.
 */
private fun MwQuizAnswer.toQuizAnswer(): QuizAnswer? {
    if (!isValid) {
        Log.w("MwQuizAnswerMapper", "Not valid: $this")
        return null
    }
    return answerText?.takeIf { it.isNotBlank() }
        ?.let { answer ->
            correct?.let { correctAnswer ->
                sortingValue?.let { sortingValue ->
                    QuizAnswer(answer, correctAnswer, sortingValue)
                }
            }
        }
}
