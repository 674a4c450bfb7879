/*
 * Holds a Listener and an int id fixed at construction. Each click calls the Listener's single
 * method with that id and the clicked view, so the Listener branches on the id.
 */
package com.calvedex.app.common.generated.callback;

/**
 * Forwards every click to one shared Listener, tagged with the id this instance was built with, so
 * a single handler can serve many views.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    /**
     * Final, so an instance's target and id never change after construction.
     */
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public static interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
