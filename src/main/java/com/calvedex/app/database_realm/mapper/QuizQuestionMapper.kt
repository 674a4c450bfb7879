/*
 * Converts quiz questions and their answers between the entity form and the Realm form, one answer
 * at a time in both directions.
 */
package com.calvedex.app.database_realm.mapper

import com.calvedex.app.database_realm.models.DbQuizAnswer
import com.calvedex.app.database_realm.models.DbQuizQuestion
import com.calvedex.app.entities.common.QuizAnswer
import com.calvedex.app.entities.common.QuizQuestion
import io.realm.RealmList

private fun QuizAnswer.toDbQuizAnswer(): DbQuizAnswer =
    DbQuizAnswer(
        answerText = answerText,
        correct = correct,
        sortingValue = sortingValue
    )

/**
 * Answers keep their list order; sortingValue is copied but not used to sort, and answers is used
 * without a null check.
 */
fun QuizQuestion.toDbQuizQuestion(): DbQuizQuestion =
    DbQuizQuestion(
        quizText = quizText,
        answers = RealmList<DbQuizAnswer>().apply {
            addAll(
                answers.map { it.toDbQuizAnswer() }
            )
        }
    )

private fun DbQuizAnswer.toQuizAnswer(): QuizAnswer =
    QuizAnswer(
        answerText = answerText,
        correct = correct,
        sortingValue = sortingValue
    )

fun DbQuizQuestion.toQuizQuestion(): QuizQuestion =
    QuizQuestion(
        quizText = quizText,
        answers = answers.map { it.toQuizAnswer() }
    )
