package com.calvedex.app.luxembourg_card;

import com.calvedex.app.entities.luxembourg_card.LuxembourgCard;
import com.calvedex.app.ui.tour.ToursOverviewFragment;
import com.calvedex.app.ui.tour.databinding.FragmentToursOverviewBinding;

import kotlin.jvm.functions.Function1;

/**
 * Forwards to one of several callbacks, chosen by {@code kind}.
 */
public final class CardOrToursFunction implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * Kind 0 needs a LuxembourgCardFragment target and a LuxembourgCard argument; any other kind
     * needs a FragmentToursOverviewBinding target and an androidx.core.graphics.Insets argument.
     */
    public CardOrToursFunction(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object p0) {
        // Any nonzero kind goes to the tours overview insets handler.
        switch (this.kind) {
            case 0: {
                return LuxembourgCardFragment.handleCard((LuxembourgCardFragment) this.target, (LuxembourgCard) p0);
            }
            default: {
                return ToursOverviewFragment.applyInsetsMargin((FragmentToursOverviewBinding) this.target, (androidx.core.graphics.Insets) p0);
            }
        }
    }
}
