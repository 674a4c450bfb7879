/*
 * Declares the typed view references and the view-model slot for the home screen layout, which a
 * concrete subclass fills from the inflated tree. Callers get an instance in one of two ways: the
 * inflate overloads, which all end in inflateInternal with the fragment_home layout id, or bind on
 * a view that is already inflated. Every view field is final and set once in the constructor, so
 * it stays valid for the binding's whole life. The view model is the only state that changes,
 * through the abstract setViewModel.
 */
package com.calvedex.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.app.home.R;
import com.calvedex.app.presentation.home.HomeViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each public final view field is non-null for the binding's life, because the constructor
   * assigns it once from the mapped view.
   */
  @NonNull
  public final ImageView gradient;

  @NonNull
  public final ImageView gradientTopCorners;

  @NonNull
  public final AppBarLayout homeAppBarLayout;

  @NonNull
  public final RecyclerView homeCategories;

  @NonNull
  public final ImageView homeImageHeader;

  @NonNull
  public final ImageView homeMapIcon;

  @NonNull
  public final RecyclerView homeRecyclerview;

  @NonNull
  public final ImageView homeSearchIcon;

  @NonNull
  public final ImageButton homeSideMenuButton;

  @NonNull
  public final MaterialToolbar homeToolbar;

  @NonNull
  public final TextView homeWeather;

  @NonNull
  public final TextView homeWeatherHint;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Public so that the concrete binding can pass the views it pulled from its mapped array. That
   * subclass must pass its casts in exactly this parameter order.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gradient,
      ImageView gradientTopCorners,
      AppBarLayout homeAppBarLayout,
      RecyclerView homeCategories,
      ImageView homeImageHeader,
      ImageView homeMapIcon,
      RecyclerView homeRecyclerview,
      ImageView homeSearchIcon,
      ImageButton homeSideMenuButton,
      MaterialToolbar homeToolbar,
      TextView homeWeather,
      TextView homeWeatherHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradient = gradient;
    this.gradientTopCorners = gradientTopCorners;
    this.homeAppBarLayout = homeAppBarLayout;
    this.homeCategories = homeCategories;
    this.homeImageHeader = homeImageHeader;
    this.homeMapIcon = homeMapIcon;
    this.homeRecyclerview = homeRecyclerview;
    this.homeSearchIcon = homeSearchIcon;
    this.homeSideMenuButton = homeSideMenuButton;
    this.homeToolbar = homeToolbar;
    this.homeWeather = homeWeather;
    this.homeWeatherHint = homeWeatherHint;
  }

  /**
   * Abstract because only the concrete binding knows which dirty bit marks this variable and when
   * to rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns null until a view model has been set, and again after null is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated layout is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no layout parameters from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both component overloads end here with the fragment_home id, so every inflate path returns
    // the same binding type.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding class to build for the view, and
    // the cast matches that class.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
