/*
 * Kotlin one-argument function that casts its input to a String and returns
 * ChallengeOnboardingFragment.localizedBackground2ForLanguage for it.
 */
package com.calvedex.app.onboarding;

import kotlin.jvm.functions.Function1;

public final class ChallengeTitleMapper implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return ChallengeOnboardingFragment.localizedBackground2ForLanguage((String) value);
    }
}
