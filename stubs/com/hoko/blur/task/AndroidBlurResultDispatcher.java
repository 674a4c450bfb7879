// Stand-in for hoko-blur's AndroidBlurResultDispatcher (hoko-blur is not served): hands blur results to the main thread.
package com.hoko.blur.task;

import android.os.Handler;
import android.os.Looper;

public class AndroidBlurResultDispatcher {

    public static final AndroidBlurResultDispatcher MAIN_THREAD_DISPATCHER =
            new AndroidBlurResultDispatcher(new Handler(Looper.getMainLooper()));

    private final Handler handler;

    public AndroidBlurResultDispatcher(Handler handler) {
        this.handler = handler;
    }

    public void dispatch(Runnable runnable) {
        handler.post(runnable);
    }
}
