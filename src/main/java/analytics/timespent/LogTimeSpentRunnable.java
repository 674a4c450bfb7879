package analytics.timespent;

import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.UserSettingsManager;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import logging.EventLogger;
import safety.CrashGuard;
import settings.AppSettings;
import settings.AppSettingsManager;

/**
 * Records leaving an activity. It stamps the session, arms the session timeout when nothing is in
 * the foreground, logs the seconds spent and saves the session.
 */
public final class LogTimeSpentRunnable implements Runnable {
   public final String activityName;
   public final long timestamp;

   public LogTimeSpentRunnable(long timestamp, String activityName) {
      this.timestamp = timestamp;
      this.activityName = activityName;
   }

   @Override
   public final void run() {
      long timestamp = this.timestamp;
      String activityName = this.activityName;
      SessionInfo session;
      // Creating a session when none exists ensures there is a session to stamp and save.
      if(ActivityLifecycleTracker.currentSession == null) {
         ActivityLifecycleTracker.currentSession = new SessionInfo(timestamp, null);
      }

      session = ActivityLifecycleTracker.currentSession;
      if(session != null) {
         session.lastEventTime = timestamp;
      }

      long noTimeSpent = 0L;
      // The timeout is armed only when no activity is counted as foreground. Using <= also covers
      // a count below zero.
      if(ActivityLifecycleTracker.foregroundActivityCount.get() <= 0) {
         SessionTimeoutTask timeoutTask = new SessionTimeoutTask(timestamp, activityName);
         // currentFuture is replaced while holding currentFutureLock.
         synchronized(ActivityLifecycleTracker.currentFutureLock) {
            ScheduledExecutorService executor = ActivityLifecycleTracker.executor;
            AppSettings cachedSettings = AppSettingsManager.getSettings(FacebookSdk.getApplicationId());
            int timeoutSeconds;
            // Falls back to 60 seconds when no settings are cached for the app id.
            if(cachedSettings == null) {
               timeoutSeconds = 60;
            } else {
               timeoutSeconds = cachedSettings.sessionTimeoutSeconds;
            }

            ActivityLifecycleTracker.currentFuture = executor.schedule(timeoutTask, timeoutSeconds, TimeUnit.SECONDS);
            Unit unit = Unit.INSTANCE;
         }
      }

      long secondsSpent = noTimeSpent;
      if(ActivityLifecycleTracker.currentActivityAppearTime > 0L) {
         // Timestamps are in milliseconds and integer division truncates, so 2999 ms gives 2
         // seconds. Without a positive appear time the result stays 0.
         secondsSpent = (timestamp - ActivityLifecycleTracker.currentActivityAppearTime) / 1000;
      }

      TimeSpentLogger timeSpentLogger = TimeSpentLogger.INSTANCE;
      Context context = FacebookSdk.getApplicationContext();
      AppSettings appSettings = AppSettingsManager.querySettings(FacebookSdk.getApplicationId(), false);
      // Logging happens only with settings present, automatic logging on, and at least one whole
      // second elapsed.
      if(appSettings != null && appSettings.automaticLoggingEnabled && secondsSpent > 0L) {
         EventLogger eventLogger = new EventLogger(context, null);
         Bundle parameters = new Bundle(1);
         parameters.putCharSequence("fb_aa_time_spent_view_name", activityName);
         double valueToSum = secondsSpent;
         // Also needs the user auto-log setting on and the logger not flagged as crashing.
         // Throwables from logEvent go to CrashGuard instead of escaping run.
         if(UserSettingsManager.getAutoLogAppEventsEnabled() && !CrashGuard.isObjectCrashing(eventLogger)) {
            try {
               EventLogger.logEvent(eventLogger, "fb_aa_time_spent_on_view", valueToSum, parameters, false, ActivityLifecycleTracker.getCurrentSessionId());
            } catch (Throwable e) {
               CrashGuard.handleThrowable(e, eventLogger);
            }
         }
      }

      // The session is read again and saved last, after its lastEventTime update.
      SessionInfo currentSession = ActivityLifecycleTracker.currentSession;
      if(currentSession != null) {
         currentSession.save();
      }

   }
}
