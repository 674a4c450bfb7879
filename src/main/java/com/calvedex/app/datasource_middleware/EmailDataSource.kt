/*
 * Declares the contract for sending an email, with the outcome reported as a flow of results.
 */
package com.calvedex.app.datasource_middleware

import kotlinx.coroutines.flow.Flow

import com.calvedex.app.entities.AppResult

interface EmailDataSource {
    fun sendEmail(toName: String, fromName: String, fromEmail: String, subject: String, body: String): Flow<AppResult<Unit>>
}
