package com.calvedex.app.luxembourg_card;

import y3.F_2;
import y3.z_2;

/**
 * Forwards to one of several actions, chosen by {@code kind}.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;

    public final Object target;

    /**
     * For kind 0 target must be a LuxembourgCardFragment; for any other kind it must be a z_2.
     */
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
                final z_2 instance = (z_2) this.target;
                // The call through v is skipped while Q is set, so running this again after Q
                // becomes true does nothing.
                if (!instance.Q) {
                    final F_2.a_2 v = instance.v;
                    v.i(instance);
                }
            }
        }
    }
}
