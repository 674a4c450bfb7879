/*
 * Abstract binding for the fragment_actionbar_search layout. It exposes the search EditText, the
 * toggle image and the parent layout, and holds three bindable variables: a HomeType, a Boolean
 * focus setting and an ActionBarSearchViewModel. Each variable has an abstract setter for the
 * subclass and a getter here. The static inflate and bind methods create or attach the binding
 * through either the default component or a given one.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;
import com.calvedex.app.entities.common.HomeType;
import com.calvedex.app.presentation.common.ActionBarSearchViewModel;

public abstract class FragmentActionbarSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText actionbarEdittextSearch;

  @NonNull
  public final ImageView actionbarToggle;

  @NonNull
  public final ConstraintLayout searchParent;

  @Bindable
  protected HomeType mHomeType;

  /**
   * A boxed Boolean, so it can be null as well as true or false; the getter returns it as stored.
   */
  @Bindable
  protected Boolean mSetEditTextFocusable;

  @Bindable
  protected ActionBarSearchViewModel mViewModel;

  /**
   * The views are looked up by the subclass and stored as final fields; _localFieldCount is passed
   * to ViewDataBinding as the number of observed fields.
   */
  public FragmentActionbarSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText actionbarEdittextSearch, ImageView actionbarToggle,
      ConstraintLayout searchParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarEdittextSearch = actionbarEdittextSearch;
    this.actionbarToggle = actionbarToggle;
    this.searchParent = searchParent;
  }

  /**
   * The setter is abstract, so its dirty-flag and rebind behaviour comes from the subclass;
   * getHomeType returns the last value stored, possibly null.
   */
  public abstract void setHomeType(@Nullable HomeType homeType);

  @Nullable
  public HomeType getHomeType() {
    return mHomeType;
  }

  public abstract void setSetEditTextFocusable(@Nullable Boolean setEditTextFocusable);

  @Nullable
  public Boolean getSetEditTextFocusable() {
    return mSetEditTextFocusable;
  }

  public abstract void setViewModel(@Nullable ActionBarSearchViewModel viewModel);

  @Nullable
  public ActionBarSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; root and attachToRoot behave as in LayoutInflater.
   */
  public static FragmentActionbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentActionbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate variants pass this layout id to inflateInternal; the two-argument one
   * uses no root and does not attach.
   */
  @Deprecated
  public static FragmentActionbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActionbarSearchBinding>inflateInternal(inflater, R.layout.fragment_actionbar_search, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentActionbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActionbarSearchBinding>inflateInternal(inflater, R.layout.fragment_actionbar_search, null, false, component);
  }

  /**
   * Attaches a binding to an already inflated view, which is expected to be the root of
   * fragment_actionbar_search.
   */
  public static FragmentActionbarSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActionbarSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActionbarSearchBinding)bind(component, view, R.layout.fragment_actionbar_search);
  }
}
