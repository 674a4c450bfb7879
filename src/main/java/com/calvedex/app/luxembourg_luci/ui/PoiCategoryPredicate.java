/*
 * Dispatches one Function1 call by kind. Kind 0 updates MainActivity's elapsed audio time from a
 * Boolean. Any other kind tests a Poi against the Query target with matchesPoiCategory.
 */
package com.calvedex.app.luxembourg_luci.ui;

import com.calvedex.app.database_realm.extensions.PoisDataExtensionsKt;
import com.calvedex.app.entities.common.Query;
import com.calvedex.app.entities.pois.Poi;

import kotlin.jvm.functions.Function1;

public final class PoiCategoryPredicate implements Function1 {
    public final int kind;
    public final Object target;

    public PoiCategoryPredicate(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MainActivity.updateElapsedAudioTime((MainActivity) this.target, (Boolean) obj);
            default:
                // Here the target is the Query and the argument is the Poi being tested. The
                // result of matchesPoiCategory comes back as an Object.
                return PoisDataExtensionsKt.matchesPoiCategory((Query) this.target, (Poi) obj);
        }
    }
}
