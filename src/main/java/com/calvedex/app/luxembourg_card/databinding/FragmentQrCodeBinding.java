/*
 * Gives code typed access to the fragment_qr_code layout: four TextViews and the QR ImageView as
 * public final fields, plus a LuxembourgCardViewModel slot that a subclass fills through
 * setViewModel. The inflate and bind factories pass that layout id to ViewDataBinding and cast the
 * result to this type. Callers reach the views through these fields.
 */
package com.calvedex.app.luxembourg_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.luxembourg_card.R;
import com.calvedex.app.presentation.luxembourg_card.LuxembourgCardViewModel;

public abstract class FragmentQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView lbCardDays;

  @NonNull
  public final TextView lbCardPeople;

  @NonNull
  public final TextView lbCardValidityDays;

  @NonNull
  public final TextView lbCardYear;

  @NonNull
  public final ImageView qrCode;

  /**
   * Returned by getViewModel; null until a subclass stores a model.
   */
  @Bindable
  protected LuxembourgCardViewModel mViewModel;

  /**
   * The four TextViews come in alphabetical field order before the ImageView; each is assigned
   * once and never changed.
   */
  public FragmentQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lbCardDays, TextView lbCardPeople, TextView lbCardValidityDays,
      TextView lbCardYear, ImageView qrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lbCardDays = lbCardDays;
    this.lbCardPeople = lbCardPeople;
    this.lbCardValidityDays = lbCardValidityDays;
    this.lbCardYear = lbCardYear;
    this.qrCode = qrCode;
  }

  public abstract void setViewModel(@Nullable LuxembourgCardViewModel viewModel);

  @Nullable
  public LuxembourgCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root is not attached until the
   * caller adds it.
   */
  @NonNull
  public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQrCodeBinding>inflateInternal(inflater, R.layout.fragment_qr_code, null, false, component);
  }

  /**
   * Uses the caller's parent and attach choice with the default binding component.
   */
  @NonNull
  public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrCodeBinding>inflateInternal(inflater, R.layout.fragment_qr_code, root, attachToRoot, component);
  }

  /**
   * Binds a view tree already inflated from fragment_qr_code instead of inflating a new one.
   */
  @NonNull
  public static FragmentQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentQrCodeBinding)bind(component, view, R.layout.fragment_qr_code);
  }
}
