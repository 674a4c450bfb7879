/*
 * Exposes the next and skip buttons, the ViewPager2 pager and the RecyclerView tabIndicators of
 * fragment_onboarding, together with an OnboardingViewModel declared as a layout variable. Static
 * factories inflate the layout or bind an existing view through ViewDataBinding with
 * R.layout.fragment_onboarding. The concrete subclass supplies the four views to the protected
 * constructor and implements setViewModel.
 */
package com.calvedex.app.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calvedex.app.onboarding.R;
import com.calvedex.app.presentation.onboarding.OnboardingViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_onboarding.
 */
public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton nextButton;

  /**
   * Holds only the ViewPager2 reference; setting its adapter is left to callers.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final MaterialButton skipButton;

  /**
   * A RecyclerView, not a tab widget; this binding only keeps the reference and fills nothing into
   * it.
   */
  @NonNull
  public final RecyclerView tabIndicators;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; null until set.
   */
  @Bindable
  protected OnboardingViewModel mViewModel;

  /**
   * Parameters are in alphabetical field order, which differs from the layout's slot order, so the
   * subclass reorders its array to match.
   */
  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton nextButton,
      ViewPager2 pager,
      MaterialButton skipButton,
      RecyclerView tabIndicators) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.pager = pager;
    this.skipButton = skipButton;
    this.tabIndicators = tabIndicators;
  }

  /**
   * Abstract; the subclass also reaches it through setVariable with the view model id.
   */
  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  @Nullable
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the fragment's view to root at once; fragments that return the view
    // from onCreateView must pass false to avoid adding it twice.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached root with no parent layout params, matching the null parent and false passed here.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  public static FragmentOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for R.layout.fragment_onboarding to this
    // type.
    return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_onboarding);
  }
}
