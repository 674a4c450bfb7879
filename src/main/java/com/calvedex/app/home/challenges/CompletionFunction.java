/*
 * One-argument callback that feeds a String to the completion dialog or a Boolean to the tour
 * map's progress slider update, depending on kind.
 */
package com.calvedex.app.home.challenges;

import com.calvedex.app.ui.tour.TourMapFragment;
import com.calvedex.app.ui.tour.databinding.FragmentTourMapBinding;

import kotlin.jvm.functions.Function1;

public final class CompletionFunction implements Function1 {
    public final int kind;
    public final Object target;

    public CompletionFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // For kinds other than 0 the target is the tour map binding, not a fragment, because
        // updateProgressSlider takes a FragmentTourMapBinding.
        switch (this.kind) {
            case 0:
                return ChallengeCompletionDialogFragment.createDialog$lambda$10((ChallengeCompletionDialogFragment) this.target, (String) value);
            default:
                return TourMapFragment.updateProgressSlider((FragmentTourMapBinding) this.target, (Boolean) value);
        }
    }
}
