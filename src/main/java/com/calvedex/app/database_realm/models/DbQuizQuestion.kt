package com.calvedex.app.database_realm.models

import io.realm.RealmList
import io.realm.RealmObject

/**
 * This object is used just to store a quiz question with its answers
 */
open class DbQuizQuestion(

    var quizText: String = "",

    var answers: RealmList<DbQuizAnswer> = RealmList()

) : RealmObject()
