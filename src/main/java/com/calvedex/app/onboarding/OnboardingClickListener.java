/*
 * Click listener whose kind picks the action. Kind 0 passes the view to
 * BaseOnboardingFragment.onNextButtonClick with target as the fragment, and any other kind calls
 * handle on target as an ActionHandler.
 */
package com.calvedex.app.onboarding;

import android.view.View;

import action.ActionHandler;

public final class OnboardingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public OnboardingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                BaseOnboardingFragment.onNextButtonClick((BaseOnboardingFragment) target, view);
                break;
            }
            default: {
                ((ActionHandler) target).handle();
                break;
            }
        }
    }
}
