/*
 * Passes every sendEmail call straight to the injected EmailDataSource and returns its flow
 * unchanged, with no mapping, caching or error handling of its own.
 */
package com.calvedex.app.datasource_middleware

import kotlinx.coroutines.flow.Flow

import com.calvedex.app.EmailRepository
import com.calvedex.app.entities.AppResult

class EmailRepositoryImpl(
    private val emailDataSource: EmailDataSource
) : EmailRepository {
    override fun sendEmail(toName: String, fromName: String, fromEmail: String, subject: String, body: String): Flow<AppResult<Unit>> = emailDataSource.sendEmail(toName, fromName, fromEmail, subject, body)
}
