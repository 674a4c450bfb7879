/*
 * Supplies a value on demand from one of two fragment helpers chosen by kind; the stored fragment
 * is cast to the concrete type before the call.
 */
package com.calvedex.app.home;

import com.calvedex.app.common.BaseFragment;
import com.calvedex.app.offers.OffersFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentSupplier implements Function0 {
    public final int kind;
    public final BaseFragment target;

    public FragmentSupplier(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.target = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 returns the news detail view model parameters. Every other kind creates the
        // offers filter view model.
        switch (this.kind) {
            case 0:
                return NewsDetailFragment.viewModelParameters((NewsDetailFragment) this.target);
            default:
                return OffersFragment.createFilterViewModel((OffersFragment) this.target);
        }
    }
}
