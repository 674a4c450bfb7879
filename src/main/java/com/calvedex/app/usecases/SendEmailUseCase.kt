/*
 * Sends an email through the repository and returns a flow of Unit results. Arguments are
 * forwarded positionally, so their order must match the repository's parameters.
 */
package com.calvedex.app.usecases

import com.calvedex.app.EmailRepository
import com.calvedex.app.entities.AppResult
import kotlinx.coroutines.flow.Flow

class SendEmailUseCase(
    private val emailRepository: EmailRepository,
) {

    operator fun invoke(
        toName: String,
        fromName: String,
        fromEmail: String,
        subject: String,
        body: String,
    ): Flow<AppResult<Unit>> {
        return emailRepository.sendEmail(
            toName,
            fromName,
            fromEmail,
            subject,
            body
        )
    }
}
