/*
 * Typed view holder for the onboarding page layout, built on the data binding library. The static
 * inflate and bind methods pass the layout id to ViewDataBinding, which creates a concrete
 * subclass. That subclass's constructor fills the five view fields once, from views it found by
 * id, and setViewModel stores the view model. Callers then reach the views through the public
 * final fields, which never change after construction.
 */
package com.calvedex.app.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.onboarding.R;
import com.calvedex.app.presentation.onboarding.OnboardingViewModel;

/**
 * Binding for fragment_onboarding_page.
 */
public abstract class FragmentOnboardingPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calveDexLogo;

  @NonNull
  public final TextView onboardingDescription;

  @NonNull
  public final TextView onboardingHeadline;

  @NonNull
  public final ImageView onboardingPageBackground;

  @NonNull
  public final Guideline verticalTextPositionGuideline;

  /**
   * Marked bindable so the library can tie it to a variable id. The subclasses assign it in
   * setViewModel, and getViewModel only reads it, so the getter returns null until a model is set.
   */
  @Bindable
  protected OnboardingViewModel mViewModel;

  /**
   * Receives the views a subclass has already resolved. _localFieldCount is the number of
   * observable fields the binding watches, and both subclasses shown pass zero.
   */
  protected FragmentOnboardingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView calveDexLogo,
      TextView onboardingDescription,
      TextView onboardingHeadline,
      ImageView onboardingPageBackground,
      Guideline verticalTextPositionGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calveDexLogo = calveDexLogo;
    this.onboardingDescription = onboardingDescription;
    this.onboardingHeadline = onboardingHeadline;
    this.onboardingPageBackground = onboardingPageBackground;
    this.verticalTextPositionGuideline = verticalTextPositionGuideline;
  }

  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  @Nullable
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still lets the inflater take layout params from root
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingPageBinding>inflateInternal(inflater, R.layout.fragment_onboarding_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingPageBinding>inflateInternal(inflater, R.layout.fragment_onboarding_page, null, false, component);
  }

  /**
   * The view must be the root of this layout; bind casts whatever binding the library returns for
   * that layout id.
   */
  public static FragmentOnboardingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOnboardingPageBinding)bind(component, view, R.layout.fragment_onboarding_page);
  }
}
