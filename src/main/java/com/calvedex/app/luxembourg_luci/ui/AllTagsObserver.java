/*
 * Dispatches one Function1 call to one of two handlers, picked by the kind field. Kind 0 casts the
 * target to MainActivity and passes it the loaded ToursData. Every other kind passes a List to the
 * PoiDetailViewModel$applicableTags$1 target. The handler's return value is returned unchanged.
 */
package com.calvedex.app.luxembourg_luci.ui;

import com.calvedex.app.entities.tours.ToursData;
import com.calvedex.app.presentation.poi_detail.PoiDetailViewModel$applicableTags$1;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class AllTagsObserver implements Function1 {
    public final int kind;
    /**
     * Its runtime type must match kind, because the cast only happens inside invoke.
     */
    public final Object target;

    public AllTagsObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MainActivity.onTourFiltersLoaded((MainActivity) this.target, (ToursData) obj);
            default:
                return PoiDetailViewModel$applicableTags$1.onAllTagsChanged((PoiDetailViewModel$applicableTags$1) this.target, (List) obj);
        }
    }
}
