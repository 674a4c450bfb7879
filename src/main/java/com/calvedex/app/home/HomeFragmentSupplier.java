/*
 * Produces a value on demand from either the home fragment or the main activity, depending on
 * kind, and casts the untyped target to match.
 */
package com.calvedex.app.home;

import com.calvedex.app.luxembourg_luci.ui.MainActivity;

import kotlin.jvm.functions.Function0;

public final class HomeFragmentSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public HomeFragmentSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 yields the day names provider. Any other kind, such as 1, yields the offers view
        // model parameters.
        switch (this.kind) {
            case 0:
                return HomeFragment.createDayNamesProvider((HomeFragment) this.target);
            default:
                return MainActivity.createOffersViewModelParams((MainActivity) this.target);
        }
    }
}
