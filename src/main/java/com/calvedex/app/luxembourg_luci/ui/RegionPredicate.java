/*
 * Dispatches one Function1 call by kind. Kind 0 updates MainActivity's personal-information menu
 * item from a Boolean. Any other kind checks a Region, not a Poi, against the Query target with
 * matchesRegion.
 */
package com.calvedex.app.luxembourg_luci.ui;

import com.calvedex.app.database_realm.extensions.PoisDataExtensionsKt;
import com.calvedex.app.entities.common.Query;
import com.calvedex.app.entities.common.Region;

import kotlin.jvm.functions.Function1;

public final class RegionPredicate implements Function1 {
    public final int kind;
    public final Object target;

    public RegionPredicate(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MainActivity.updatePersonalInformationMenuItem((MainActivity) this.target, (Boolean) obj);
            default:
                // Both casts fail with ClassCastException if the target or the argument has
                // another type.
                return PoisDataExtensionsKt.matchesRegion((Query) this.target, (Region) obj);
        }
    }
}
