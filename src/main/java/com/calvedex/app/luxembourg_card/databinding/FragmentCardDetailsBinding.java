/*
 * Gives code typed access to the fragment_card_details layout: one RecyclerView field and a
 * LuxembourgCardViewModel slot that a subclass fills through setViewModel. The static inflate and
 * bind methods pass the layout id to ViewDataBinding and DataBindingUtil and cast the result to
 * this type. Callers work with this abstract class while the subclass holds the binding state.
 */
package com.calvedex.app.luxembourg_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.app.luxembourg_card.R;
import com.calvedex.app.presentation.luxembourg_card.LuxembourgCardViewModel;

public abstract class FragmentCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lbDetailsRecyclerview;

  /**
   * Returned by getViewModel; null until a subclass stores a model.
   */
  @Bindable
  protected LuxembourgCardViewModel mViewModel;

  public FragmentCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lbDetailsRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lbDetailsRecyclerview = lbDetailsRecyclerview;
  }

  public abstract void setViewModel(@Nullable LuxembourgCardViewModel viewModel);

  @Nullable
  public LuxembourgCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not in any view group
   * until the caller adds it.
   */
  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_card_details, null, false, component);
  }

  /**
   * Keeps the caller's parent and attach choice and supplies the default binding component.
   */
  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_card_details, root, attachToRoot, component);
  }

  /**
   * Binds a view tree already inflated from fragment_card_details instead of inflating a new one.
   */
  @NonNull
  public static FragmentCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCardDetailsBinding)bind(component, view, R.layout.fragment_card_details);
  }
}
