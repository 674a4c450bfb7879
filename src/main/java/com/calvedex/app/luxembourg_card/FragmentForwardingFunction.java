/*
 * Is bound to one fragment and forwards its argument to a static handler of that fragment's class,
 * chosen by kind. Kind 0 passes a String to LuxembourgCardFragment, kind 1 passes a RemoteConfig
 * to ChallengeOnboardingFragment, and any other kind passes a List to ToursOverviewFragment. The
 * handler's result is returned unchanged.
 */
package com.calvedex.app.luxembourg_card;

import com.calvedex.app.common.BaseFragment;
import com.calvedex.app.entities.remote_config.RemoteConfig;
import com.calvedex.app.onboarding.ChallengeOnboardingFragment;
import com.calvedex.app.ui.tour.ToursOverviewFragment;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Forwards to one of several fragment callbacks, chosen by {@code kind}.
 */
public final class FragmentForwardingFunction implements Function1 {
    /**
     * Typed as BaseFragment so that one class can hold any of the three fragments. Each case
     * downcasts it, so kind must match the concrete fragment type.
     */
    public final BaseFragment fragment;
    public final int kind;

    public FragmentForwardingFunction(final BaseFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object p0) {
        Object applyChallengeRemoteConfig;
        switch (this.kind) {
            case 0: {
                applyChallengeRemoteConfig = LuxembourgCardFragment.handleText((LuxembourgCardFragment) this.fragment, (String) p0);
                break;
            }
            case 1: {
                applyChallengeRemoteConfig = ChallengeOnboardingFragment.applyChallengeRemoteConfig((ChallengeOnboardingFragment) this.fragment, (RemoteConfig) p0);
                break;
            }
            default: {
                applyChallengeRemoteConfig = ToursOverviewFragment.onGalleryBottomSheetChanged((ToursOverviewFragment) this.fragment, (List) p0);
            }
        }
        return applyChallengeRemoteConfig;
    }
}
