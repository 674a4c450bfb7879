/*
 * Applies an incoming value to one of two detail screens selected by kind. The stored binding and
 * fragment are cast to the challenge details or travel story detail types, and the value is cast
 * to M.d_2. All three are then handed to that screen's applyWindowInsets helper, whose result is
 * returned.
 */
package com.calvedex.app.home.challenges;

import androidx.databinding.n_2;

import com.calvedex.app.common.BaseFragment;
import com.calvedex.app.home.databinding.FragmentChallengeDetailsBinding;
import com.calvedex.app.ui.travel_stories.TravelStoryDetailFragment;
import com.calvedex.app.ui.travel_stories.databinding.FragmentTravelStoryDetailBinding;

import kotlin.jvm.functions.Function1;

public final class BindingFunction implements Function1 {
    public final int kind;
    public final n_2 binding;
    public final BaseFragment fragment;

    public BindingFunction(int kind, n_2 binding, BaseFragment baseFragment) {
        this.kind = kind;
        this.binding = binding;
        this.fragment = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Kind 0 targets the challenge details screen and any other kind the travel story detail
        // screen. The binding and fragment must belong to the same screen, or a cast fails.
        switch (this.kind) {
            case 0:
                return ChallengeDetailsFragment.applyWindowInsets((FragmentChallengeDetailsBinding) this.binding, (ChallengeDetailsFragment) this.fragment,
                        (M.d_2) value);
            default:
                return TravelStoryDetailFragment.applyWindowInsets((FragmentTravelStoryDetailBinding) this.binding, (TravelStoryDetailFragment) this.fragment,
                        (M.d_2) value);
        }
    }
}
