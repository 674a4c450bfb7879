/*
 * Wraps a price group made of a LinearLayout root, a title text and a RecyclerView of group
 * details. bind finds both children by id, and the inflate overloads inflate price_item_group,
 * optionally add it to the parent, then bind it.
 */
package com.calvedex.app.poi_detail.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.app.poi_detail.R;

import androidx.viewbinding.ViewBinding;

public final class PriceItemGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView priceGroupDetailsList;

  @NonNull
  public final TextView priceGroupTitle;

  private PriceItemGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView priceGroupDetailsList, @NonNull TextView priceGroupTitle) {
    this.rootView = rootView;
    this.priceGroupDetailsList = priceGroupDetailsList;
    this.priceGroupTitle = priceGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the parent gives layout params but inflate still returns the
    // group view itself; attaching is done by hand below.
    View root = inflater.inflate(R.layout.price_item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceItemGroupBinding bind(@NonNull View rootView) {
    int id;
    // The details list is checked first, so when both children are missing the exception names
    // priceGroupDetailsList.
    missingId: {
      id = R.id.priceGroupDetailsList;
      RecyclerView priceGroupDetailsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (priceGroupDetailsList == null) {
        break missingId;
      }

      id = R.id.priceGroupTitle;
      TextView priceGroupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceGroupTitle == null) {
        break missingId;
      }

      return new PriceItemGroupBinding((LinearLayout) rootView, priceGroupDetailsList,
          priceGroupTitle);
    }
    // Turns the numeric id into its resource name so that the NullPointerException message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
