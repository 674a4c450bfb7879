/*
 * Wraps one of two callbacks as a Kotlin Function1 selected by classId and returns whatever that
 * handler returns. With 0 it passes a FilterItemDateBinding, its FilterItemAdapter and the Long
 * argument to updateStartDateLabel. Otherwise it passes a HomeFragment, a CategoriesSliderAdapter
 * and the List argument to onMainCategoriesChanged.
 */
package com.calvedex.app.common;

import androidx.recyclerview.widget.ListAdapter;

import com.calvedex.app.common.databinding.FilterItemDateBinding;
import com.calvedex.app.home.HomeFragment;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class FilterDateOrHomeFunction implements Function1 {
    // Selects which handler invoke forwards to.
    public final int classId;
    public final Object first;
    public final ListAdapter second;

    public FilterDateOrHomeFunction(Object obj, ListAdapter adapter, int i) {
        this.classId = i;
        this.first = obj;
        this.second = adapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // A null argument passes through as a null Long, because the cast itself does not
                // reject null.
                return FilterItemAdapter.updateStartDateLabel((FilterItemDateBinding) this.first, (FilterItemAdapter) this.second, (Long) obj);
            default:
                return HomeFragment.onMainCategoriesChanged((HomeFragment) this.first, (CategoriesSliderAdapter) this.second, (List) obj);
        }
    }
}
