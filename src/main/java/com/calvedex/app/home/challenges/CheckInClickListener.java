/*
 * Forwards a click to the check-in dialog or the personal information screen, selected by kind,
 * passing the target fragment and the clicked view.
 */
package com.calvedex.app.home.challenges;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.calvedex.app.settings.PersonalInformationFragment;

public final class CheckInClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment target;

    public CheckInClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 drives the check-in dialog. Any other value drives a second personal information
        // handler, distinct from the one DialogClickListener reaches.
        switch (this.kind) {
            case 0:
                ChallengeElementCheckInDialogFragment.onViewCreated$lambda$1((ChallengeElementCheckInDialogFragment) this.target, view);
                return;
            default:
                PersonalInformationFragment.onViewCreated$lambda$27$lambda$26((PersonalInformationFragment) this.target, view);
                return;
        }
    }
}
