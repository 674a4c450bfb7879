/*
 * Abstract typed binding for the category detail layout: it exposes the included toolbar binding
 * and the recycler view, holds the view model variable, and offers static inflate and bind
 * factories. The non-deprecated factories call DataBindingUtil.getDefaultComponent first, then
 * delegate with a null component to the deprecated overloads, which pass this layout's resource id
 * to ViewDataBinding.inflateInternal or bind. The concrete subclass actually returned is picked by
 * the module's mapper from the root view's tag.
 */
package com.calvedex.app.category_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.app.common.databinding.DetailToolbarBinding;
import com.calvedex.app.presentation.category_detail.CategoryDetailViewModel;

public abstract class FragmentCategoryDetailBinding extends ViewDataBinding {
  /**
   * A binding for the included detail toolbar layout rather than a plain view; the subclass pushes
   * the view model into it.
   */
  public final DetailToolbarBinding categoryDetailHeaderContainer;

  public final RecyclerView categoryDetailRecyclerview;

  /**
   * Written by setViewModel in the subclass; getViewModel returns null until that has run.
   */
  protected CategoryDetailViewModel mViewModel;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the concrete binding passes
   * 1, for the toolbar.
   */
  public FragmentCategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailToolbarBinding categoryDetailHeaderContainer, RecyclerView categoryDetailRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryDetailHeaderContainer = categoryDetailHeaderContainer;
    this.categoryDetailRecyclerview = categoryDetailRecyclerview;
  }

  public abstract void setViewModel(CategoryDetailViewModel viewModel);

  public CategoryDetailViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentCategoryDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Touches DataBindingUtil so that its mapper is initialized.
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot true the inflated layout is added to root, following the usual
    // LayoutInflater contract.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentCategoryDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates by layout id and returns the binding the mapper creates, cast to
    // this type.
    return ViewDataBinding.<FragmentCategoryDetailBinding>inflateInternal(inflater, com.calvedex.app.category_detail.R.layout.fragment_category_detail, root, attachToRoot, component);
  }

  public static FragmentCategoryDetailBinding inflate(LayoutInflater inflater) {
    // Touches DataBindingUtil so that its mapper is initialized.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentCategoryDetailBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the inflated root is never attached to a container.
    return ViewDataBinding.<FragmentCategoryDetailBinding>inflateInternal(inflater, com.calvedex.app.category_detail.R.layout.fragment_category_detail, null, false, component);
  }

  public static FragmentCategoryDetailBinding bind(View view) {
    // Touches DataBindingUtil so that its mapper is initialized.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCategoryDetailBinding bind(View view, Object component) {
    // Binding an existing view goes through the mapper, so a view whose tag doesn't match this
    // layout makes DataBinderMapperImpl throw.
    return (FragmentCategoryDetailBinding)bind(component, view, com.calvedex.app.category_detail.R.layout.fragment_category_detail);
  }
}
