package com.calvedex.app.database_realm.models

import io.realm.RealmObject

/**
 * Stored answer of a quiz question
 */
open class DbQuizAnswer(

    var answerText: String = "",

    var correct: Boolean = false,

    var sortingValue: Int = 0

) : RealmObject()
