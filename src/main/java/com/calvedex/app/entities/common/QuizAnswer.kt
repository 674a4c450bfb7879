/*
 * Holds one answer's text, a correctness flag and an integer sort key.
 */
package com.calvedex.app.entities.common

import java.io.Serializable

data class QuizAnswer(
        val answerText: String,
        val correct: Boolean,
        val sortingValue: Int
) : Serializable
