/*
 * Gives code typed access to the item_buy_lb_card layout: buy, import and FAQ TextViews, an item
 * TextView, a title and a ShapeableImageView, plus a LuxembourgCardViewModel slot set through
 * setViewModel. The subclass reads that slot when one of the clickable views is tapped, so the
 * model must be set before taps can reach it. The inflate and bind factories pass the layout id to
 * ViewDataBinding and cast the result to this type.
 */
package com.calvedex.app.luxembourg_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvedex.app.luxembourg_card.R;
import com.calvedex.app.presentation.luxembourg_card.LuxembourgCardViewModel;

public abstract class ItemBuyLbCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView faqTextView;

  @NonNull
  public final TextView lbcardItemButtonBuy;

  @NonNull
  public final TextView lbcardItemButtonImport;

  @NonNull
  public final ShapeableImageView lbcardItemImage;

  @NonNull
  public final TextView lbcardItemTextview;

  @NonNull
  public final TextView title;

  /**
   * Read by getViewModel and by the subclass's click handlers; null until setViewModel stores a
   * model.
   */
  @Bindable
  protected LuxembourgCardViewModel mViewModel;

  /**
   * Views are taken in alphabetical parameter order and stored once; the subclass maps its
   * bindings array onto this order.
   */
  public ItemBuyLbCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView faqTextView, TextView lbcardItemButtonBuy, TextView lbcardItemButtonImport,
      ShapeableImageView lbcardItemImage, TextView lbcardItemTextview, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqTextView = faqTextView;
    this.lbcardItemButtonBuy = lbcardItemButtonBuy;
    this.lbcardItemButtonImport = lbcardItemButtonImport;
    this.lbcardItemImage = lbcardItemImage;
    this.lbcardItemTextview = lbcardItemTextview;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable LuxembourgCardViewModel viewModel);

  @Nullable
  public LuxembourgCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with a null parent and attachToRoot false; the caller must attach the returned root.
   */
  @NonNull
  public static ItemBuyLbCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyLbCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBuyLbCardBinding>inflateInternal(inflater, R.layout.item_buy_lb_card, null, false, component);
  }

  /**
   * Inflates with the caller's parent and attach choice and the default binding component.
   */
  @NonNull
  public static ItemBuyLbCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyLbCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBuyLbCardBinding>inflateInternal(inflater, R.layout.item_buy_lb_card, root, attachToRoot, component);
  }

  /**
   * Binds a view tree already inflated from item_buy_lb_card instead of inflating a new one.
   */
  @NonNull
  public static ItemBuyLbCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyLbCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBuyLbCardBinding)bind(component, view, R.layout.item_buy_lb_card);
  }
}
