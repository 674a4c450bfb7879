/*
 * Forwards a view click to a shared Listener, adding the source id fixed at construction so one
 * listener can serve many views.
 */
package com.calvedex.app.ui.travel_stories.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    /**
     * Lets the listener tell which bound view fired the click.
     */
    final int mSourceId ;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
