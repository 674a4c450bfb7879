/*
 * Exposes the card web sheet's root, toolbar and web view, and holds a MainViewModel slot that a
 * concrete binding fills. Instances come from the inflate overloads, which all inflate
 * bottomsheet_luxembourg_card, or from bind on an existing view. The root layout is itself a
 * public field here, so callers can reach the sheet container directly.
 */
package com.calvedex.app.luxembourg_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.luxembourg_card.R;
import com.calvedex.app.presentation.main.MainViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for bottomsheet_luxembourg_card.
 */
public abstract class BottomsheetLuxembourgCardBinding extends ViewDataBinding {
  /**
   * Every view field is set once in the constructor and never reassigned.
   */
  @NonNull
  public final ConstraintLayout luxembourgCardBottomSheetRoot;

  @NonNull
  public final MaterialToolbar luxembourgCardBottomSheetTitleToolbar;

  @NonNull
  public final WebView luxembourgCardBottomSheetWebView;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Protected, so only a subclass can create one. The subclass passes the root as the first view.
   */
  protected BottomsheetLuxembourgCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout luxembourgCardBottomSheetRoot,
      MaterialToolbar luxembourgCardBottomSheetTitleToolbar,
      WebView luxembourgCardBottomSheetWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.luxembourgCardBottomSheetRoot = luxembourgCardBottomSheetRoot;
    this.luxembourgCardBottomSheetTitleToolbar = luxembourgCardBottomSheetTitleToolbar;
    this.luxembourgCardBottomSheetWebView = luxembourgCardBottomSheetWebView;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  /**
   * Returns null until a view model has been stored.
   */
  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomsheetLuxembourgCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated sheet is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetLuxembourgCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the next inflateInternal call, with the same layout id.
    return ViewDataBinding.<BottomsheetLuxembourgCardBinding>inflateInternal(inflater, R.layout.bottomsheet_luxembourg_card, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetLuxembourgCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the sheet's root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetLuxembourgCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetLuxembourgCardBinding>inflateInternal(inflater, R.layout.bottomsheet_luxembourg_card, null, false, component);
  }

  public static BottomsheetLuxembourgCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetLuxembourgCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view, and the cast matches that
    // class.
    return (BottomsheetLuxembourgCardBinding)bind(component, view, R.layout.bottomsheet_luxembourg_card);
  }
}
