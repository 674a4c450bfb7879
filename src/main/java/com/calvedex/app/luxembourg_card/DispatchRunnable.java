/*
 * Runs one of two actions on a stored target, picked by kind. Kind 0 runs a queued task on a
 * LuxembourgCardFragment. Any other kind asks a ProgressiveMediaPeriod's callback to continue
 * loading.
 */
package com.calvedex.app.luxembourg_card;

import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.ProgressiveMediaPeriod;

/**
 * Forwards to one of several actions, chosen by {@code kind}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Sets both the action and the type that target is cast to. A mismatch fails with
     * ClassCastException when run is called.
     */
    public final int kind;

    public final Object target;

    public DispatchRunnable(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                LuxembourgCardFragment.runQueuedTask((LuxembourgCardFragment) this.target);
                return;
            }
            default: {
                final ProgressiveMediaPeriod instance = (ProgressiveMediaPeriod) this.target;
                // Skipped once the period has been released.
                if (!instance.released) {
                    final MediaPeriod.Callback v = instance.callback;
                    v.onContinueLoadingRequested(instance);
                }
            }
        }
    }
}
