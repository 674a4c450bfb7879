/*
 * Gives typed access to the fragment_challenges layout, a toolbar above a challenges RecyclerView,
 * along with a ChallengesViewModel variable. Both views are final fields set once in the
 * constructor. The view model is held in mViewModel and changed only through the abstract
 * setViewModel. The inflate overloads build the tree from R.layout.fragment_challenges, and the
 * bind overloads attach to an existing root; both default the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.calvedex.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.app.home.R;
import com.calvedex.app.presentation.home.challenges.ChallengesViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for fragment_challenges.
 */
public abstract class FragmentChallengesBinding extends ViewDataBinding {
  /**
   * The binding does not set an adapter or layout manager on this list; callers must supply both.
   */
  @NonNull
  public final RecyclerView challengesRecyclerview;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected ChallengesViewModel mViewModel;

  /**
   * Parameters arrive in alphabetical order (list, then toolbar), whatever their order in the
   * layout.
   */
  public FragmentChallengesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView challengesRecyclerview,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengesRecyclerview = challengesRecyclerview;
    this.toolbar = toolbar;
  }

  /**
   * A subclass implements this to store the value in mViewModel and mark the binding for a rebind.
   */
  public abstract void setViewModel(@Nullable ChallengesViewModel viewModel);

  @Nullable
  public ChallengesViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false is the usual choice for a fragment, whose host adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChallengesBinding>inflateInternal(inflater, R.layout.fragment_challenges, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent gives a detached root with no container layout parameters.
    return ViewDataBinding.<FragmentChallengesBinding>inflateInternal(inflater, R.layout.fragment_challenges, null, false, component);
  }

  public static FragmentChallengesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChallengesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_challenges inflation for the cast to this type to
    // hold.
    return (FragmentChallengesBinding)bind(component, view, R.layout.fragment_challenges);
  }
}
