/*
 * Shares one Function1 type among three unrelated callbacks, picked by kind. Kind 0 submits loaded
 * ToursData as tour filter items on MainActivity. Kind 1 applies a PersonalInformationState to its
 * fragment. Every other kind checks a Poi against the Query target with matchesPoiFilter.
 */
package com.calvedex.app.luxembourg_luci.ui;

import com.calvedex.app.database_realm.extensions.PoisDataExtensionsKt;
import com.calvedex.app.entities.common.Query;
import com.calvedex.app.entities.pois.Poi;
import com.calvedex.app.entities.tours.ToursData;
import com.calvedex.app.presentation.settings.PersonalInformationState;
import com.calvedex.app.settings.PersonalInformationFragment;

import kotlin.jvm.functions.Function1;

public final class PoiFilterPredicate implements Function1 {
    public final int kind;
    public final Object target;

    public PoiFilterPredicate(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Example: kind 2 and also a value such as -1 both fall to the default branch, so their
        // target must be a Query and the argument a Poi.
        switch (this.kind) {
            case 0:
                return MainActivity.submitTourFilterItems((MainActivity) this.target, (ToursData) obj);
            case 1:
                return PersonalInformationFragment.applyState((PersonalInformationFragment) this.target, (PersonalInformationState) obj);
            default:
                return PoisDataExtensionsKt.matchesPoiFilter((Query) this.target, (Poi) obj);
        }
    }
}
