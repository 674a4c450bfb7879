/*
 * One-argument callback that passes changed feedback text to the feedback dialog or a Boolean to
 * the main activity, chosen by kind.
 */
package com.calvedex.app.home.challenges;

import com.calvedex.app.luxembourg_luci.ui.MainActivity;

import kotlin.jvm.functions.Function1;

public final class FeedbackFunction implements Function1 {
    public final int kind;
    public final Object target;

    public FeedbackFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Kind 0 handles the feedback text as a String. Any other value collapses the main
        // activity's bottom sheets using the Boolean.
        switch (this.kind) {
            case 0:
                return ChallengeFeedbackDialogFragment.onFeedbackChanged((ChallengeFeedbackDialogFragment) this.target, (String) value);
            default:
                return MainActivity.collapseBottomSheets((MainActivity) this.target, (Boolean) value);
        }
    }
}
