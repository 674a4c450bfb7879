/*
 * Records that an activity has stopped being shown at a given timestamp: it keeps the shared
 * session current, arms a session timeout when no activity is in the foreground, logs the seconds
 * spent on the view as an automatic event, and finally saves the session. All state is static on
 * ActivityLifecycleTracker, so this task reads and writes the same session, future and appear time
 * as the rest of the lifecycle tracking.
 */
package analytics.timespent;

import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.UserSettingsManager;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.appevents.internal.AutomaticAnalyticsLogger;
import com.facebook.appevents.internal.SessionInfo;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;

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
      // With no current session, a new one starts at this timestamp, so the last-event time set
      // below always has a session to land on.
      if(ActivityLifecycleTracker.currentSession == null) {
         ActivityLifecycleTracker.currentSession = new SessionInfo(timestamp, null);
      }

      session = ActivityLifecycleTracker.currentSession;
      if(session != null) {
         session.setSessionLastEventTime(timestamp);
      }

      long noTimeSpent = 0L;
      // The timeout is only armed when no activity is in the foreground; while one is showing, no
      // timeout task is scheduled here.
      if(ActivityLifecycleTracker.foregroundActivityCount.get() <= 0) {
         SessionTimeoutTask timeoutTask = new SessionTimeoutTask(timestamp, activityName);
         // The future is replaced under the shared lock so code using the same lock sees a
         // consistent currentFuture.
         synchronized(ActivityLifecycleTracker.currentFutureLock) {
            ScheduledExecutorService executor = ActivityLifecycleTracker.singleThreadExecutor;
            FetchedAppSettings cachedSettings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(FacebookSdk.getApplicationId());
            int timeoutSeconds;
            // Without cached app settings the timeout falls back to 60 seconds.
            if(cachedSettings == null) {
               timeoutSeconds = 60;
            } else {
               timeoutSeconds = cachedSettings.getSessionTimeoutInSeconds();
            }

            ActivityLifecycleTracker.currentFuture = executor.schedule(timeoutTask, timeoutSeconds, TimeUnit.SECONDS);
            Unit unit = Unit.INSTANCE;
         }
      }

      long secondsSpent = noTimeSpent;
      // With no recorded appear time (zero or less) the time spent stays 0, which suppresses the
      // event below.
      if(ActivityLifecycleTracker.currentActivityAppearTime > 0L) {
         // Integer division truncates to whole units: an appear time of 10,000 and a timestamp of
         // 14,500 give 4, and any gap under 1,000 gives 0.
         secondsSpent = (timestamp - ActivityLifecycleTracker.currentActivityAppearTime) / 1000;
      }

      AutomaticAnalyticsLogger timeSpentLogger = AutomaticAnalyticsLogger.INSTANCE;
      Context context = FacebookSdk.getApplicationContext();
      FetchedAppSettings appSettings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false);
      // The event is only sent when the fetched settings allow automatic logging and at least one
      // whole unit was spent.
      if(appSettings != null && appSettings.getAutomaticLoggingEnabled() && secondsSpent > 0L) {
         AppEventsLoggerImpl eventLogger = new AppEventsLoggerImpl(context, null, null);
         Bundle parameters = new Bundle(1);
         parameters.putCharSequence("fb_aa_time_spent_view_name", activityName);
         double valueToSum = secondsSpent;
         // A second gate checks the user-level auto-log setting and skips a logger already flagged
         // as crashing; any throwable from logging is handed to the crash handler instead of
         // leaving run.
         if(UserSettingsManager.getAutoLogAppEventsEnabled() && !CrashShieldHandler.isObjectCrashing(eventLogger)) {
            try {
               eventLogger.logEvent("fb_aa_time_spent_on_view", valueToSum, parameters, false, ActivityLifecycleTracker.getCurrentSessionGuid());
            } catch (Throwable e) {
               CrashShieldHandler.handleThrowable(e, eventLogger);
            }
         }
      }

      // The session is re-read and saved whether or not an event was logged, so the updated
      // last-event time is persisted.
      SessionInfo currentSession = ActivityLifecycleTracker.currentSession;
      if(currentSession != null) {
         currentSession.writeSessionToDisk();
      }

   }
}
