/*
 * Defines the abstract typed binding for the activity_main layout. It exposes the nine views of
 * that layout as final fields, with each included bottom sheet typed as its own binding rather
 * than as a plain view, and it keeps two bindable view-model fields whose setters a subclass must
 * supply. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_main. The overloads that take no component use DataBindingUtil's default
 * component. The runtime then asks the registered mappers, such as DataBinderMapperImpl, for the
 * concrete binding.
 */
package com.calvedex.app.luxembourg_luci.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.calvedex.app.common.databinding.FilterBottomSheetBinding;
import com.calvedex.app.common.databinding.GalleryBottomSheetBinding;
import com.calvedex.app.luxembourg_card.databinding.BottomsheetLuxembourgCardBinding;
import com.calvedex.app.luxembourg_luci.R;
import com.calvedex.app.presentation.audioplayer.AudioPlayerViewModel;
import com.calvedex.app.presentation.main.MainViewModel;
import com.calvedex.app.ui.audio_player.databinding.FragmentAudioPlayerBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FragmentAudioPlayerBinding audioPlayerBottomSheet;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FilterBottomSheetBinding homeBottomSheetFilter;

  @NonNull
  public final GalleryBottomSheetBinding homeBottomSheetGallery;

  @NonNull
  public final BottomsheetLuxembourgCardBinding luxembourgCardBottomSheet;

  @NonNull
  public final FragmentContainerView mainFragmentContainer;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final DrawerLayout settingsMenuDrawer;

  /**
   * Protected so that the subclass setter can store the value that getAudioPlayerViewModel
   * returns; it stays null until a setter runs.
   */
  @Bindable
  protected AudioPlayerViewModel mAudioPlayerViewModel;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields to track;
   * ActivityMainBindingImpl passes 4, one for each included sheet binding.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentAudioPlayerBinding audioPlayerBottomSheet, BottomAppBar bottomAppBar,
      BottomNavigationView bottomNavigation, FilterBottomSheetBinding homeBottomSheetFilter,
      GalleryBottomSheetBinding homeBottomSheetGallery,
      BottomsheetLuxembourgCardBinding luxembourgCardBottomSheet,
      FragmentContainerView mainFragmentContainer, NavigationView navView,
      DrawerLayout settingsMenuDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayerBottomSheet = audioPlayerBottomSheet;
    this.bottomAppBar = bottomAppBar;
    this.bottomNavigation = bottomNavigation;
    this.homeBottomSheetFilter = homeBottomSheetFilter;
    this.homeBottomSheetGallery = homeBottomSheetGallery;
    this.luxembourgCardBottomSheet = luxembourgCardBottomSheet;
    this.mainFragmentContainer = mainFragmentContainer;
    this.navView = navView;
    this.settingsMenuDrawer = settingsMenuDrawer;
  }

  public abstract void setAudioPlayerViewModel(@Nullable AudioPlayerViewModel audioPlayerViewModel);

  @Nullable
  public AudioPlayerViewModel getAudioPlayerViewModel() {
    return mAudioPlayerViewModel;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The result is inflated without a parent and is not attached, the same as calling the
   * four-argument overload with null and false.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the LayoutInflater rule: when it is true the inflated tree is added to
    // root, and when it is false root only supplies layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_main that still carries its layout tag;
   * otherwise the mapper's getDataBinder throws.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on DataBinderMapperImpl returning an ActivityMainBindingImpl for
    // R.layout.activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
