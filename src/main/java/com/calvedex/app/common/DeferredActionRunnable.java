/*
 * Packages one of two deferred actions as a Runnable, picked by classId: 0 calls
 * ScrollListAdapter.scrollToTopAfterSubmit with the target, and any other value sets the target
 * FlagHolder's flag to true.
 */
package com.calvedex.app.common;

import state.FlagHolder;

public final class DeferredActionRunnable implements Runnable {
    // Selects which action run performs.
    public final int classId;
    /**
     * The target is cast only inside run, so one that does not match classId fails there with
     * ClassCastException, not at construction.
     */
    public final Object target;

    public DeferredActionRunnable(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                ScrollListAdapter.scrollToTopAfterSubmit((ScrollListAdapter) this.target);
                return;
            default:
                ((FlagHolder) this.target).flag = true;
                return;
        }
    }
}
