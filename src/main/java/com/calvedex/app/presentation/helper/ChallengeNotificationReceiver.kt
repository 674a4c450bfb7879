/*
 * Turns a fired challenge alarm broadcast into a posted notification by reading the id and text
 * extras and handing them to NotificationHelper.
 */
package com.calvedex.app.presentation.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.calvedex.app.presentation.common.CommonConstants
import org.koin.java.KoinJavaComponent.inject

/**
 * Receives the challenge reminder alarms scheduled by [NotificationHelper] and posts the reminder
 * they carry. Must be declared in the manifest, not exported.
 */
class ChallengeNotificationReceiver : BroadcastReceiver() {

    /**
     * Resolved lazily from Koin's global context on first use, which happens in onReceive.
     */
    private val notificationHelper: NotificationHelper by inject(NotificationHelper::class.java)

    override fun onReceive(context: Context, intent: Intent?) {
        // An alarm without its text posts nothing.
        val text = intent?.getStringExtra(CommonConstants.CHALLENGE_NOTIFICATION_TEXT_KEY) ?: return
        // A missing id falls back to 0, which then serves as the notification id.
        val id = intent.getIntExtra(CommonConstants.CHALLENGE_NOTIFICATION_ID_KEY, 0)
        notificationHelper.sendChallengeNotification(id, text)
    }
}
