/*
 * Routes a click to one of two fragment handlers by classId, passing the clicked view along: 0
 * calls DetailMapFragment.zoomOut, and any other value calls
 * ChallengeFeedbackDialogFragment.onCancelClick.
 */
package com.calvedex.app.common;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.calvedex.app.home.challenges.ChallengeFeedbackDialogFragment;

public final class DetailMapOrFeedbackClickListener implements View.OnClickListener {
    // Selects which handler onClick forwards to.
    public final int classId;
    /**
     * Held as the common Fragment supertype and cast to the concrete fragment on each click; a
     * fragment that does not match classId fails with ClassCastException at that point.
     */
    public final Fragment target;

    public DetailMapOrFeedbackClickListener(Fragment fragment, int i) {
        this.classId = i;
        this.target = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                DetailMapFragment.zoomOut((DetailMapFragment) this.target, view);
                return;
            default:
                ChallengeFeedbackDialogFragment.onCancelClick((ChallengeFeedbackDialogFragment) this.target, view);
                return;
        }
    }
}
