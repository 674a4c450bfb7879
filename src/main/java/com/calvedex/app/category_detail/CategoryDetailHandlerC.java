/*
 * Single-argument callback that serves four unrelated handlers from one class. The selector fixed
 * at construction picks the target, the receiver is cast to that target's type, and the incoming
 * value is cast to the type it expects, with the handler's result returned as is.
 */
package com.calvedex.app.category_detail;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.calvedex.app.common.quiz.QuizFragment;
import com.calvedex.app.home.challenges.ChallengeDialogAdapter;
import com.calvedex.app.home.challenges.CompletionChallengeDialogItem;
import com.calvedex.app.luxembourg_luci.ui.MainActivity;
import com.calvedex.app.presentation.common.ChallengePoiQuizState;

import kotlin.jvm.functions.Function1;

public final class CategoryDetailHandlerC implements Function1 {
    public final int kind;
    public final Object receiver;

    /**
     * Callers must pair each kind with the matching receiver type; nothing checks this until
     * invoke casts it.
     */
    public CategoryDetailHandlerC(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.kind) {
            case 0:
                Object fragment = this.receiver;
                // Selector 0 forwards the fragment's loading flag as a Boolean.
                return CategoryDetailFragment.onLoadingChanged((CategoryDetailFragment)fragment, (Boolean)value);
            case 1:
                Object quizFragment = this.receiver;
                // Selector 1 hands a new quiz state to the quiz fragment's observer.
                return QuizFragment.observeState((QuizFragment)quizFragment, (ChallengePoiQuizState)value);
            case 2:
                Object shareSwitch = this.receiver;
                // Selector 2 reports edited share text from the completion dialog switch item as a
                // CharSequence.
                return ChallengeDialogAdapter.onShareMessageChanged((CompletionChallengeDialogItem.ShareOpinionSwitch)shareSwitch, (CharSequence)value);
            default:
                Object activity = this.receiver;
                // Any other selector logs the install campaign from the pending dynamic link data.
                return MainActivity.logInstallCampaign((MainActivity)activity, (PendingDynamicLinkData)value);
        }
    }
}
