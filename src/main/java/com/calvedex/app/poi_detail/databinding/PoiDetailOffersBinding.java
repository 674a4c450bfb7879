/*
 * Abstract data binding for the poi_detail_offers layout, exposing the offers RecyclerView and its
 * title TextView. Every static inflate and bind overload reaches ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.poi_detail_offers. The overloads without a component pass
 * null. It declares no binding variables.
 */
package com.calvedex.app.poi_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.app.poi_detail.R;

public abstract class PoiDetailOffersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView poiOffers;

  @NonNull
  public final TextView poiOffersTitle;

  /**
   * The subclass locates both views and passes them in with its local field count.
   */
  public PoiDetailOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView poiOffers, TextView poiOffersTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poiOffers = poiOffers;
    this.poiOffersTitle = poiOffersTitle;
  }

  @NonNull
  public static PoiDetailOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component fetched here is discarded; null is forwarded.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PoiDetailOffersBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // This call resolves to the (LayoutInflater, Object) overload, so the layout gets no parent
    // and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PoiDetailOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.poi_detail_offers, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PoiDetailOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.poi_detail_offers, null, false, component);
  }

  public static PoiDetailOffersBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PoiDetailOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from poi_detail_offers.
    return (PoiDetailOffersBinding)bind(component, view, R.layout.poi_detail_offers);
  }
}
