/*
 * Exposes the four views of the favorites screen that carry ids, plus a bindable view model, to
 * the code that inflates or binds the layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with fragment_favourites; they differ only in parent, attach
 * flag and binding component. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). bind attaches to a view already inflated from that
 * layout.
 */
package com.calvedex.app.favorites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.app.favorites.R;
import com.calvedex.app.presentation.favorites.FavoritesViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_favourites.
 */
public abstract class FragmentFavouritesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView favoritesRecyclerView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final MaterialToolbar settingsFavouritesToolbar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Set only through the subclass's setViewModel, so getViewModel returns null until a view model
   * is set.
   */
  @Bindable
  protected FavoritesViewModel mViewModel;

  protected FragmentFavouritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView favoritesRecyclerView,
      ProgressBar loadingIndicator,
      MaterialToolbar settingsFavouritesToolbar,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoritesRecyclerView = favoritesRecyclerView;
    this.loadingIndicator = loadingIndicator;
    this.settingsFavouritesToolbar = settingsFavouritesToolbar;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable FavoritesViewModel viewModel);

  @Nullable
  public FavoritesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavouritesBinding>inflateInternal(inflater, R.layout.fragment_favourites, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as the four-argument overload shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavouritesBinding>inflateInternal(inflater, R.layout.fragment_favourites, null, false, component);
  }

  /**
   * Resolves the binding through the data binding mappers. The favorites mapper throws when the
   * view has no tag or when its tag is not that of fragment_favourites.
   */
  public static FragmentFavouritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavouritesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFavouritesBinding)bind(component, view, R.layout.fragment_favourites);
  }
}
