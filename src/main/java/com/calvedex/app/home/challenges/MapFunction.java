/*
 * One-argument callback that hands a List to a ChallengeMapFragment handler or a startup Boolean
 * to the main activity, depending on kind.
 */
package com.calvedex.app.home.challenges;

import com.calvedex.app.luxembourg_luci.ui.MainActivity;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class MapFunction implements Function1 {
    public final int kind;
    public final Object target;

    public MapFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Kind 0 casts the value to List for ChallengeMapFragment. Any other value casts it to
        // Boolean for handleStartupResult.
        switch (this.kind) {
            case 0:
                return ChallengeMapFragment.onViewCreated$lambda$11((ChallengeMapFragment) this.target, (List) value);
            default:
                return MainActivity.handleStartupResult((MainActivity) this.target, (Boolean) value);
        }
    }
}
