/*
 * Dispatches a click to one of three handlers selected by the kind given at construction, casting
 * the stored target to the type that handler needs.
 */
package com.calvedex.app.home;

import android.view.View;

import com.calvedex.app.home.challenges.ChallengeFeedbackDialogFragment;
import com.calvedex.app.settings.PersonalInformationFragment;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 reaches the HomeAdapter showPoiDialog handler and kind 1 the challenge feedback
        // dialog. Any other kind, for example 2 or 7, reaches the personal information screen.
        switch (this.kind) {
            case 0:
                HomeAdapter.showPoiDialog$lambda$3((HomeAdapter) this.target, view);
                return;
            case 1:
                ChallengeFeedbackDialogFragment.onCreateDialog$lambda$2((ChallengeFeedbackDialogFragment) this.target, view);
                return;
            default:
                PersonalInformationFragment.onViewCreated$lambda$27$lambda$24((PersonalInformationFragment) this.target, view);
                return;
        }
    }
}
