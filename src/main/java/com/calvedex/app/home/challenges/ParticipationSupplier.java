/*
 * Captures the participation dialog and two strings at construction, then passes all three, in the
 * same order, to the dialog's handler when invoked.
 */
package com.calvedex.app.home.challenges;

import kotlin.jvm.functions.Function0;

public final class ParticipationSupplier implements Function0 {
    public final ChallengeParticipationDialogFragment fragment;
    /**
     * first and second keep their constructor order, so swapping them at the call site changes
     * which string the handler receives in each slot.
     */
    public final String first;
    public final String second;

    public ParticipationSupplier(ChallengeParticipationDialogFragment challengeParticipationDialogFragment, String str, String str2) {
        this.fragment = challengeParticipationDialogFragment;
        this.first = str;
        this.second = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ChallengeParticipationDialogFragment.lambda$onCreateDialog$5(this.fragment, this.first, this.second);
    }
}
