/*
 * Holds a question's text together with its list of possible answers.
 */
package com.calvedex.app.entities.common

import java.io.Serializable

data class QuizQuestion(
        val quizText: String,
        val answers: List<QuizAnswer>
) : Serializable
