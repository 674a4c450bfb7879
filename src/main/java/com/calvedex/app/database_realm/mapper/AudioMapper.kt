/*
 * Converts audio entries between the Realm storage model and the app entity in both directions,
 * copying id, url and title unchanged.
 */
package com.calvedex.app.database_realm.mapper

import com.calvedex.app.database_realm.models.DbAudio
import com.calvedex.app.entities.common.Audio

fun Audio.toDbAudio(): DbAudio {
    return DbAudio(id = this.id,
                    url = this.url,
                    title = this.title)

}

fun DbAudio.toAudio(): Audio {
    return Audio(id = this.id,
        url = this.url,
        title = this.title)

}
