/*
 * One-argument callback that sends a Boolean to the participation dialog or a String to the tour
 * detail screen, depending on kind.
 */
package com.calvedex.app.home.challenges;

import androidx.fragment.app.Fragment;

import com.calvedex.app.ui.tour.TourDetailFragment;

import kotlin.jvm.functions.Function1;

public final class ParticipationFunction implements Function1 {
    public final int kind;
    public final Fragment target;

    public ParticipationFunction(Fragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Kind 0 casts the value to Boolean and any other kind casts it to String, so a value of
        // the other kind's type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ChallengeParticipationDialogFragment.createDialog$lambda$6((ChallengeParticipationDialogFragment) this.target, (Boolean) value);
            default:
                return TourDetailFragment.migrate$lambda$3((TourDetailFragment) this.target, (String) value);
        }
    }
}
