/*
 * Adapter that lets a Kotlin observer render category detail state: it closes over the binding and
 * the fragment and forwards each emitted CategoryDetailUpdate to
 * CategoryDetailFragment.bindViewState, returning that call's result.
 */
package com.calvedex.app.category_detail;

import com.calvedex.app.category_detail.databinding.FragmentCategoryDetailBinding;

import kotlin.jvm.functions.Function1;
import state.CategoryDetailUpdate;

public final class CategoryDetailBindingObserver implements Function1 {
    public final FragmentCategoryDetailBinding binding;
    public final CategoryDetailFragment fragment;

    public CategoryDetailBindingObserver(CategoryDetailFragment fragment, FragmentCategoryDetailBinding binding) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        FragmentCategoryDetailBinding binding = this.binding;
        CategoryDetailFragment fragment = this.fragment;
        // The cast throws ClassCastException if the emitted value is anything other than a
        // CategoryDetailUpdate.
        return CategoryDetailFragment.bindViewState(binding, fragment, (CategoryDetailUpdate)value);
    }
}
