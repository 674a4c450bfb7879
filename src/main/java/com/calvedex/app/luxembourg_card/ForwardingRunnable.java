/*
 * Picks an action by kind. Kind 0 runs a pending task on a LuxembourgCardFragment, and any other
 * kind calls maybeFinishPrepare on a ProgressiveMediaPeriod.
 */
package com.calvedex.app.luxembourg_card;

import com.google.android.exoplayer2.source.ProgressiveMediaPeriod;

/**
 * Forwards to one of several actions, chosen by {@code kind}.
 */
public final class ForwardingRunnable implements Runnable {
    /**
     * Must match the type of target, or the cast in run throws ClassCastException.
     */
    public final int kind;

    public final Object target;

    public ForwardingRunnable(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                LuxembourgCardFragment.runPendingTask((LuxembourgCardFragment) this.target);
                return;
            }
            default: {
                ((ProgressiveMediaPeriod) this.target).maybeFinishPrepare();
            }
        }
    }
}
