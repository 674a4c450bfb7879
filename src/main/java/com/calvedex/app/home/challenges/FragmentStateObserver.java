/*
 * Adapts one single-argument callback to two fragment handlers, choosing the target by the kind
 * fixed at construction.
 */
package com.calvedex.app.home.challenges;

import com.calvedex.app.common.BaseFragment;
import com.calvedex.app.entities.challenges.ChallengeState;
import com.calvedex.app.poi_detail.PoiDetailFragment;

import g7.l_2;

public final class FragmentStateObserver implements l_2 {
    public final int kind;
    public final BaseFragment fragment;

    public FragmentStateObserver(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override // g7.l_2
    public final Object invoke(Object obj) {
        // Kind 0 casts the argument to ChallengeState for a ChallengeDetailsFragment. Any other
        // kind casts it to Boolean for a PoiDetailFragment, so the fragment and argument must
        // match the kind.
        switch (this.kind) {
            case 0:
                return ChallengeDetailsFragment.onChallengeStateChanged((ChallengeDetailsFragment) this.fragment, (ChallengeState) obj);
            default:
                return PoiDetailFragment.onFavoriteStateChanged((PoiDetailFragment) this.fragment, (Boolean) obj);
        }
    }
}
