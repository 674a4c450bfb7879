/*
 * Single-argument callback for two targets: selector 0 passes loaded PoisData to the category
 * detail fragment, and any other selector passes ToursData to the main activity's tour filter
 * items.
 */
package com.calvedex.app.category_detail;

import com.calvedex.app.entities.pois.PoisData;
import com.calvedex.app.entities.tours.ToursData;
import com.calvedex.app.luxembourg_luci.ui.MainActivity;

import kotlin.jvm.functions.Function1;

public final class CategoryDetailHandlerA implements Function1 {
    public final int kind;
    public final Object receiver;

    /**
     * kind and receiver must be paired at construction; invoke casts both the receiver and the
     * value to the types its branch expects.
     */
    public CategoryDetailHandlerA(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.kind) {
            case 0:
                Object fragment = this.receiver;
                return CategoryDetailFragment.onPoisLoaded((CategoryDetailFragment)fragment, (PoisData)value);
            default:
                Object activity = this.receiver;
                return MainActivity.submitTourFilterItemsFromCommand((MainActivity)activity, (ToursData)value);
        }
    }
}
