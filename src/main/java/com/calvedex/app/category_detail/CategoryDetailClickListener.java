/*
 * One click listener class for two unrelated targets. Selector 0 treats the receiver as the
 * category detail fragment and runs its back handling; any other selector treats it as a challenge
 * dialog terms checkbox and forwards the click there.
 */
package com.calvedex.app.category_detail;

import android.view.View;

import com.calvedex.app.home.challenges.ChallengeDialogAdapter;
import com.calvedex.app.home.challenges.ParticipationChallengeDialogItem;

public final class CategoryDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final Object receiver;

    /**
     * The receiver's type must match kind, because onClick casts it without checking; a mismatch
     * only surfaces as a ClassCastException when clicked.
     */
    public CategoryDetailClickListener(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                Object fragment = this.receiver;
                CategoryDetailFragment.onBackClicked((CategoryDetailFragment)fragment, view);
                return;
            default:
                Object termsCheckbox = this.receiver;
                ChallengeDialogAdapter.onTermsCheckboxClick((ParticipationChallengeDialogItem.TermsCheckbox)termsCheckbox, view);
        }
    }
}
