/*
 * Shares one Function1 type between two callbacks, picked by kind. Kind 0 hands loaded ToursData
 * to MainActivity's tour filter handler. Any other kind uses the Boolean argument to update the
 * favourite icon on a POI detail binding through PoiDetailFragment.
 */
package com.calvedex.app.luxembourg_luci.ui;

import com.calvedex.app.entities.tours.ToursData;
import com.calvedex.app.poi_detail.PoiDetailFragment;
import com.calvedex.app.poi_detail.databinding.FragmentPoiDetailBinding;

import kotlin.jvm.functions.Function1;

public final class ToursAndPoiDetailFunction implements Function1 {
    public final int kind;
    public final Object target;

    public ToursAndPoiDetailFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Example: new ToursAndPoiDetailFunction(activity, 0).invoke(data) returns what
                // onTourFilterDataLoaded returns.
                return MainActivity.onTourFilterDataLoaded((MainActivity) this.target, (ToursData) obj);
            default:
                return PoiDetailFragment.updateFavouriteIcon((FragmentPoiDetailBinding) this.target, (Boolean) obj);
        }
    }
}
