/*
 * Holds one answer row's data, its selection flag and its click callback.
 */
package com.calvedex.app.common.quiz

import com.calvedex.app.entities.common.QuizAnswer

data class QuizAnswerListItem(
    val answer: QuizAnswer,
    val isSelected: Boolean,
    val onClick: (QuizAnswer) -> Unit
)
