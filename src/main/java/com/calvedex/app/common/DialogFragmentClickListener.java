/*
 * Shares one click listener type among three dialog fragments, choosing the static handler by
 * classId and passing it the target dialog and the clicked view: 0 goes to
 * PermissionDialogFragment.onDenyClicked, 1 to ChallengeAuthErrorDialogFragment.onButtonClicked,
 * and anything else to ImportPassDialogFragment.dismissOnClick.
 */
package com.calvedex.app.common;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.calvedex.app.home.challenges.ChallengeAuthErrorDialogFragment;
import com.calvedex.app.luxembourg_card.ImportPassDialogFragment;

public final class DialogFragmentClickListener implements View.OnClickListener {
    // Selects which handler onClick forwards to.
    public final int classId;
    public final DialogFragment target;

    public DialogFragmentClickListener(DialogFragment dialogFragment, int i) {
        this.classId = i;
        this.target = dialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                PermissionDialogFragment.onDenyClicked((PermissionDialogFragment) this.target, view);
                return;
            case 1:
                ChallengeAuthErrorDialogFragment.onButtonClicked((ChallengeAuthErrorDialogFragment) this.target, view);
                return;
            // Every value other than 0 and 1, negatives included, lands here, so a stray classId
            // casts the target to ImportPassDialogFragment.
            default:
                ImportPassDialogFragment.dismissOnClick((ImportPassDialogFragment) this.target, view);
                return;
        }
    }
}
