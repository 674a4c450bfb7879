/*
 * A Kotlin Function1 that dispatches by kind to one of two static handlers, passing the stored
 * fragment and binding along with the invoked argument. Kind 0 hands an AppResult to
 * OffersFragment.handleCategoriesUpdate, and any other kind hands a Tour to
 * TourMapFragment.bindTourData. The handler's return value is passed back unchanged.
 */
package com.calvedex.app.offers;

import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.BaseFragment;
import com.calvedex.app.entities.AppResult;
import com.calvedex.app.entities.tours.Tour;
import com.calvedex.app.offers.databinding.FragmentOffersBinding;
import com.calvedex.app.ui.tour.TourMapFragment;
import com.calvedex.app.ui.tour.databinding.FragmentTourMapBinding;

import kotlin.jvm.functions.Function1;

public final class FragmentResultCallback implements Function1 {
    public final int kind;

    public final BaseFragment fragment;

    public final ViewDataBinding binding;

    public FragmentResultCallback(int kind, ViewDataBinding viewBinding, BaseFragment fragment2) {
        this.kind = kind;
        this.fragment = fragment2;
        this.binding = viewBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // The casts assume kind matches the fragment and binding types given to the constructor; a
        // mismatch throws ClassCastException on invoke.
        switch (this.kind) {
            case 0: {
                return OffersFragment.handleCategoriesUpdate((OffersFragment)this.fragment, (FragmentOffersBinding)this.binding, (AppResult)obj);
            }
            default: {
                return TourMapFragment.bindTourData((TourMapFragment)this.fragment, (FragmentTourMapBinding)this.binding, (Tour)obj);
            }
        }
    }
}
