/*
 * Pairs an ordered list of quiz questions with a no-argument callback.
 */
package com.calvedex.app.entities.common

import java.io.Serializable

data class Quiz(
        val quizQuestions: List<QuizQuestion>,
        val onFinished: () -> Unit
) : Serializable
