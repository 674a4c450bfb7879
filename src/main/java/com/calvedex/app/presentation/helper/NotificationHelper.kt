/*
 * Wraps AlarmManager and NotificationManager for challenge reminders and the survey prompt.
 * Scheduling builds a broadcast PendingIntent keyed by an alarm id derived from the reminder time
 * and records that id through the alarm use cases. Cancelling rebuilds the same PendingIntent from
 * the stored id. Both posting paths check the notification permission first, recreate their
 * channel and then notify under a fixed or caller-given id.
 */
package com.calvedex.app.presentation.helper

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.calvedex.app.presentation.LocationProvider
import com.calvedex.app.presentation.common.CommonConstants
import com.calvedex.app.usecases.GetMainAssetsUseCase
import com.calvedex.app.usecases.ScheduledAlarmsUseCase
import com.calvedex.app.usecases.challenges.GetChallengeNotCompleteAlarmIdUseCase
import com.calvedex.app.usecases.challenges.SetChallengeNotCompleteAlarmIdUseCase

/**
 * Posts the survey notification and schedules the challenge reminders. A reminder is an alarm
 * whose broadcast reaches [ChallengeNotificationReceiver], which posts it through
 * [sendChallengeNotification]. The alarm ids are kept in the preferences so the reminders can be
 * cancelled later: the hint reminders in the scheduled-alarms set, the "not complete" reminder
 * on its own.
 *
 * presentation/Koin.kt passes six resolved values. The callers show a use for the first four;
 * networkHelper and locationProvider are taken only to match that definition.
 */
class NotificationHelper(
    private val context: Context,
    private val getMainAssetsUseCase: GetMainAssetsUseCase,
    private val scheduledAlarmsUseCase: ScheduledAlarmsUseCase,
    private val getChallengeNotCompleteAlarmIdUseCase: GetChallengeNotCompleteAlarmIdUseCase,
    private val setChallengeNotCompleteAlarmIdUseCase: SetChallengeNotCompleteAlarmIdUseCase,
    networkHelper: NetworkHelper,
    locationProvider: LocationProvider,
) {
    /**
     * Looked up from the context on every access rather than stored.
     */
    private val alarmManager: AlarmManager
        get() = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * Returns true in case the app may post notifications. Below Android 13 there is no runtime
     * permission for that, so it is always true there.
     */
    fun hasGrantedPermission(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return true
        return ContextCompat.checkSelfPermission(
            context,
            CommonConstants.POST_NOTIFICATIONS_PERMISSION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Schedules a hint reminder with the given text. The notification id is the given id, so a
     * later reminder with the same id replaces the earlier notification.
     *
     * @param id notification id
     * @param text text of the notification
     * @param time when to remind, in milliseconds since the epoch
     */
    fun scheduleChallengeNotification(id: Int, text: String, time: Long) {
        // For example, two reminders of the same challenge at different minutes get two alarm ids.
        // Both ids go into the stored set, so cancelScheduledNotifications can later find each
        // one.
        val alarmId = getAlarmId(time)
        scheduleAlarm(alarmId, id, text, time)
        scheduledAlarmsUseCase.addAlarmId(alarmId)
    }

    /**
     * Schedules the reminder for a challenge that is still not complete. Only one such reminder
     * is kept: its alarm id replaces the stored one.
     *
     * @param challengeId the challenge, also used as the notification id
     * @param title text of the notification
     * @param time when to remind, in milliseconds since the epoch
     */
    fun scheduleChallengeNotCompleteNotification(challengeId: Long, title: String, time: Long) {
        val alarmId = getAlarmId(time)
        scheduleAlarm(alarmId, challengeId.toInt(), title, time)
        // Only the newest alarm id is stored, so cancelChallengeNotCompleteNotification reaches
        // only the alarm scheduled last.
        setChallengeNotCompleteAlarmIdUseCase(alarmId)
    }

    fun cancelChallengeNotCompleteNotification() {
        // With no stored id, nothing is cancelled, but the stored value is still reset below.
        getChallengeNotCompleteAlarmIdUseCase()?.let { alarmId ->
            cancelAlarm(alarmId)
        }
        // Reset after the cancel, so the stored id never points at a cancelled alarm.
        setChallengeNotCompleteAlarmIdUseCase(null)
    }

    /**
     * Cancels every scheduled challenge reminder, the hint reminders and the "not complete" one.
     */
    fun cancelScheduledNotifications() {
        // Each hint alarm is cancelled and its id dropped from the set, so a second call finds
        // nothing left to cancel.
        scheduledAlarmsUseCase.getAllScheduledAlarmIds().forEach { alarmId ->
            cancelAlarm(alarmId)
            scheduledAlarmsUseCase.removeAlarmId(alarmId)
        }
        cancelChallengeNotCompleteNotification()
    }

    /**
     * Posts a challenge reminder once its alarm has fired. Tapping it opens the app.
     */
    @SuppressLint("MissingPermission")
    fun sendChallengeNotification(id: Int, text: String) {
        // Without permission the reminder is dropped silently and not kept.
        if (!hasGrantedPermission()) return
        createNotificationChannel(
            CommonConstants.CHALLENGE_NOTIFICATION_CHANNEL_ID,
            CommonConstants.CHALLENGE_NOTIFICATION_CHANNEL_NAME
        )

        val builder = NotificationCompat.Builder(context, CommonConstants.CHALLENGE_NOTIFICATION_CHANNEL_ID).apply {
            setSmallIcon(getMainAssetsUseCase.getPushIcon())
            setContentText(text)
            setStyle(NotificationCompat.BigTextStyle().bigText(text))
            // When no main activity is provided, the notification is posted without a tap action.
            getMainAssetsUseCase.getMainActivity()?.let { mainActivity ->
                val intent = Intent(context, mainActivity).apply {
                    // NEW_TASK is required to start an activity from a non-activity context, and
                    // CLEAR_TASK discards the existing task so the main activity starts fresh.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                // Using the notification id as the request code keeps the content intents of
                // different reminders apart. FLAG_IMMUTABLE supplies the mutability flag that
                // Android 12 and later require.
                setContentIntent(PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE))
            }
            setAutoCancel(true)
        }
        // Posting under an id that is already shown replaces that notification.
        NotificationManagerCompat.from(context).notify(id, builder.build())
    }

    /**
     * Posts the survey notification; tapping it opens the survey page in the browser.
     *
     * @param drawableID icon of the notification
     */
    @SuppressLint("MissingPermission")
    fun sendSurveyNotification(drawableID: Int, title: String, text: String) {
        if (!hasGrantedPermission()) return
        createNotificationChannel(
            CommonConstants.NOTIFICATION_CHANNEL_ID,
            CommonConstants.NOTIFICATION_CHANNEL_NAME
        )

        // NEW_TASK is needed because the browser is started from a non-activity context.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(CommonConstants.SURVEY_URL)).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // The fixed request code means a second survey notification reuses the same PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            context,
            SURVEY_NOTIFICATION_ID,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(context, CommonConstants.NOTIFICATION_CHANNEL_ID).apply {
            setSmallIcon(drawableID)
            setContentTitle(title)
            setContentText(text)
            setStyle(NotificationCompat.BigTextStyle().bigText(text))
            setContentIntent(pendingIntent)
            setAutoCancel(true)
        }
        NotificationManagerCompat.from(context).notify(SURVEY_NOTIFICATION_ID, builder.build())
    }

    /**
     * Creating a channel that already exists changes nothing, so this runs before every post.
     */
    private fun createNotificationChannel(channelId: String, channelName: String) {
        // IMPORTANCE_HIGH takes effect only when the channel is first created; after that the
        // system keeps the user's settings.
        val notificationChannel = NotificationChannel(
            channelId, channelName,
            NotificationManager.IMPORTANCE_HIGH
        )
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * Reminders at different minutes get different alarm ids, so the two hint reminders of one
     * challenge, which share their notification id, do not replace each other.
     */
    private fun getAlarmId(time: Long): Int = (time / CommonConstants.ONE_MINUTE_IN_MILLISECONDS).toInt()

    /**
     * An inexact alarm: it needs no exact-alarm permission, and the reminders are hours apart.
     */
    private fun scheduleAlarm(alarmId: Int, notificationId: Int, text: String, time: Long) {
        val intent = Intent(context, ChallengeNotificationReceiver::class.java).apply {
            // The notification id and text travel as extras and are read back in
            // ChallengeNotificationReceiver.onReceive.
            putExtra(CommonConstants.CHALLENGE_NOTIFICATION_ID_KEY, notificationId)
            putExtra(CommonConstants.CHALLENGE_NOTIFICATION_TEXT_KEY, text)
        }
        // RTC_WAKEUP reads time as wall-clock milliseconds and wakes the device if it is asleep.
        // Setting an alarm with an equal PendingIntent replaces the earlier alarm, so for two
        // times in the same minute only the later alarm remains.
        alarmManager.set(AlarmManager.RTC_WAKEUP, time, getAlarmPendingIntent(alarmId, intent))
    }

    /**
     * Extras do not take part in matching a PendingIntent, so an intent without them finds the
     * scheduled one.
     */
    private fun cancelAlarm(alarmId: Int) {
        val intent = Intent(context, ChallengeNotificationReceiver::class.java)
        // Matches by component and request code, so an id with no pending alarm cancels nothing.
        alarmManager.cancel(getAlarmPendingIntent(alarmId, intent))
    }

    /**
     * The alarm id is the request code, which together with the receiver component tells alarms
     * apart. FLAG_UPDATE_CURRENT puts the newest extras into an existing matching PendingIntent.
     */
    private fun getAlarmPendingIntent(alarmId: Int, intent: Intent): PendingIntent =
        PendingIntent.getBroadcast(
            context,
            alarmId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    companion object {
        /**
         * Negative, so it cannot replace a notification posted under a POI, event or challenge id.
         */
        private const val SURVEY_NOTIFICATION_ID = -1
    }
}
