/*
 * Contract for sending an email built from a recipient name, a sender name and address, a subject
 * and a body, returning Flow<AppResult<Unit>>.
 */
package com.calvedex.app

import com.calvedex.app.entities.AppResult
import kotlinx.coroutines.flow.Flow

interface EmailRepository {
    fun sendEmail(
        toName: String,
        fromName: String,
        fromEmail: String,
        subject: String,
        body: String
    ): Flow<AppResult<Unit>>
}
