/*
 * Dispatches one Function1 call by kind. Kind 0 receives a Unit signal and asks MainActivity to
 * request the user's location if permission is granted. Any other kind tests a Poi against the
 * Query target with matchesPoiRegion.
 */
package com.calvedex.app.luxembourg_luci.ui;

import kotlin.Unit;

import com.calvedex.app.database_realm.extensions.PoisDataExtensionsKt;
import com.calvedex.app.entities.common.Query;
import com.calvedex.app.entities.pois.Poi;

import kotlin.jvm.functions.Function1;

public final class PoiRegionPredicate implements Function1 {
    public final int kind;
    public final Object target;

    public PoiRegionPredicate(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The Unit argument carries no data; it is cast only to keep the Function1
                // signature.
                return MainActivity.requestUserLocationIfGranted((MainActivity) this.target, (Unit) obj);
            default:
                return PoisDataExtensionsKt.matchesPoiRegion((Query) this.target, (Poi) obj);
        }
    }
}
