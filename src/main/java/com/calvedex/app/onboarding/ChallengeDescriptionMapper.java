/*
 * Kotlin one-argument function that casts its input to a String and returns
 * ChallengeOnboardingFragment.localizedBackground4ForLanguage for it.
 */
package com.calvedex.app.onboarding;

import kotlin.jvm.functions.Function1;

public final class ChallengeDescriptionMapper implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return ChallengeOnboardingFragment.localizedBackground4ForLanguage((String) value);
    }
}
