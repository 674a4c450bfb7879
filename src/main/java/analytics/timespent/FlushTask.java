/*
 * Runnable whose only job, when run, is to flush the pending app event queue through its static
 * flush call.
 */
package analytics.timespent;

import com.facebook.appevents.AppEventQueue;

public final class FlushTask implements Runnable {
   @Override
   public final void run() {
      AppEventQueue.flush();
   }
}
