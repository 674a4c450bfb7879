/*
 * Forwards a view click to one of two fragment handlers chosen by classId: 0 calls
 * DetailMapFragment.zoomIn, and any other value calls
 * ChallengeElementCheckInDialogFragment.onSubmitClicked. The target is cast only when onClick
 * runs, so it must match classId or the click throws ClassCastException.
 */
package com.calvedex.app.common;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.calvedex.app.home.challenges.ChallengeElementCheckInDialogFragment;

public final class DetailMapOrCheckInClickListener implements View.OnClickListener {
    // Selects which handler onClick forwards to.
    public final int classId;
    public final Fragment target;

    public DetailMapOrCheckInClickListener(Fragment fragment, int i) {
        this.classId = i;
        this.target = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                DetailMapFragment.zoomIn((DetailMapFragment) this.target, view);
                return;
            default:
                ChallengeElementCheckInDialogFragment.onSubmitClicked((ChallengeElementCheckInDialogFragment) this.target, view);
                return;
        }
    }
}
