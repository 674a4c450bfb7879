/*
 * One-argument callback that delivers loaded data to a fragment chosen by kind: a list of
 * challenge elements, an expanded flag or a RemoteConfig. The value is cast to the type that kind
 * expects, and the fragment's result is returned.
 */
package com.calvedex.app.home.challenges;

import com.calvedex.app.common.BaseFragment;
import com.calvedex.app.entities.remote_config.RemoteConfig;
import com.calvedex.app.luxembourg_card.LuxembourgCardFragment;
import com.calvedex.app.onboarding.OnboardingFragment;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class DetailsFunction implements Function1 {
    public final int kind;
    public final BaseFragment target;

    public DetailsFunction(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.target = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Kind 0 expects a List, kind 1 a Boolean and any other kind a RemoteConfig; passing the
        // wrong type throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return ChallengeDetailsFragment.onChallengeElementsLoaded((ChallengeDetailsFragment) this.target, (List) value);
            case 1:
                return LuxembourgCardFragment.onInfosExpandedChanged((LuxembourgCardFragment) this.target, (Boolean) value);
            default:
                return OnboardingFragment.onRemoteConfigLoaded((OnboardingFragment) this.target, (RemoteConfig) value);
        }
    }
}
