/*
 * Turns one of three handlers into a single-argument Function1, picked by classId and given the
 * stored target plus the invoke argument. With 0 it calls setSortingOptionsEnabled on a
 * FilterItemSortingBinding with a Boolean. With 1 it hands a NavigationTarget to a HomeFragment.
 * Any other value passes a Boolean to TourDetailFragment.onShowGalleryRequested.
 */
package com.calvedex.app.common;

import com.calvedex.app.common.databinding.FilterItemSortingBinding;
import com.calvedex.app.entities.screens.NavigationTarget;
import com.calvedex.app.home.HomeFragment;
import com.calvedex.app.ui.tour.TourDetailFragment;

import kotlin.jvm.functions.Function1;

public final class FilterOrHomeOrTourFunction implements Function1 {
    // Selects which handler invoke forwards to.
    public final int classId;
    public final Object target;

    public FilterOrHomeOrTourFunction(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return FilterItemAdapter.setSortingOptionsEnabled((FilterItemSortingBinding) this.target, (Boolean) obj);
            case 1:
                return HomeFragment.onNavigationCommand((HomeFragment) this.target, (NavigationTarget) obj);
            // The Boolean cast accepts null, so a null argument reaches the handler unchanged.
            default:
                return TourDetailFragment.onShowGalleryRequested((TourDetailFragment) this.target, (Boolean) obj);
        }
    }
}
