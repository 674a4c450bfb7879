/*
 * Passes a loaded Challenge to either the challenge details screen or PoiDetailFragment, depending
 * on kind, and returns that screen's result.
 */
package com.calvedex.app.home.challenges;

import com.calvedex.app.common.BaseFragment;
import com.calvedex.app.entities.challenges.Challenge;
import com.calvedex.app.poi_detail.PoiDetailFragment;

import kotlin.jvm.functions.Function1;

public final class ChallengeFunction implements Function1 {
    public final int kind;
    public final BaseFragment target;

    public ChallengeFunction(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.target = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Kind 0 feeds the challenge details fragment. Any other value feeds PoiDetailFragment, so
        // the stored target must match the kind.
        switch (this.kind) {
            case 0:
                return ChallengeDetailsFragment.onChallengeLoaded((ChallengeDetailsFragment) this.target, (Challenge) value);
            default:
                return PoiDetailFragment.onChallengeLoaded((PoiDetailFragment) this.target, (Challenge) value);
        }
    }
}
