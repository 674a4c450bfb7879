/*
 * Routes a click to one of four handlers selected by kind: challenge details, card removal,
 * PoiDetailAdapter audio and the tour overview. The untyped target is cast to the handler's type,
 * and the clicked view is passed along.
 */
package com.calvedex.app.home.challenges;

import android.view.View;

import com.calvedex.app.luxembourg_card.RemoveLbCardDialogFragment;
import com.calvedex.app.poi_detail.PoiDetailAdapter;
import com.calvedex.app.presentation.common.AudioItemViewModel;
import com.calvedex.app.ui.tour.ToursOverviewFragment;

public final class DetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DetailsClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 2 is the odd one: its target is an AudioItemViewModel, not a fragment, and goes to
        // PoiDetailAdapter's bind handler. Any kind above 2 reaches ToursOverviewFragment.
        switch (this.kind) {
            case 0:
                ChallengeDetailsFragment.onChallengePoiClick((ChallengeDetailsFragment) this.target, view);
                return;
            case 1:
                RemoveLbCardDialogFragment.createDialog$lambda$0((RemoveLbCardDialogFragment) this.target, view);
                return;
            case 2:
                PoiDetailAdapter.bind$lambda$0((AudioItemViewModel) this.target, view);
                return;
            default:
                ToursOverviewFragment.onViewCreated$lambda$17((ToursOverviewFragment) this.target, view);
                return;
        }
    }
}
