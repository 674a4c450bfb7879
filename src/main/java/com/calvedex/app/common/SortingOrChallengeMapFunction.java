/*
 * Wraps two handlers as one Function1 chosen by classId and returns the handler's result. With 0,
 * a RadioGroup, a FilterItemSortingBinding and the SortingType argument go to
 * syncSortingSelection. Otherwise a FragmentChallengeMapBinding, its ChallengeMapFragment and an
 * Insets value go to applyInsetsMargins.
 */
package com.calvedex.app.common;

import android.widget.RadioGroup;

import com.calvedex.app.common.databinding.FilterItemSortingBinding;
import com.calvedex.app.home.challenges.ChallengeMapFragment;
import com.calvedex.app.home.databinding.FragmentChallengeMapBinding;
import com.calvedex.app.presentation.common.SortingType;

import kotlin.jvm.functions.Function1;

import androidx.core.graphics.Insets;

public final class SortingOrChallengeMapFunction implements Function1 {
    // Selects which handler invoke forwards to.
    public final int classId;
    /**
     * The roles of these fields differ by case: first is the RadioGroup or the map binding, and
     * second is the sorting binding or the fragment, in the constructor's argument order.
     */
    public final Object first;
    public final Object second;

    public SortingOrChallengeMapFunction(int i, Object obj, Object obj2) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return FilterItemAdapter.syncSortingSelection((RadioGroup) this.first, (FilterItemSortingBinding) this.second, (SortingType) obj);
            default:
                return ChallengeMapFragment.applyInsetsMargins((FragmentChallengeMapBinding) this.first, (ChallengeMapFragment) this.second, (Insets) obj);
        }
    }
}
