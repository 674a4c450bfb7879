/*
 * Wraps a plain price row whose whole layout is a single TextView, so the root and text fields
 * hold the same view.
 */
package com.calvedex.app.poi_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvedex.app.poi_detail.R;

import androidx.viewbinding.ViewBinding;

public final class PriceItemNormalBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private PriceItemNormalBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the parent gives layout params while inflate still returns the
    // TextView itself.
    View root = inflater.inflate(R.layout.price_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceItemNormalBinding bind(@NonNull View rootView) {
    // There is no child lookup here, so a null view is reported straight away with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object is cast for both fields; a root that is not a TextView throws
    // ClassCastException.
    TextView text = (TextView) rootView;
    return new PriceItemNormalBinding((TextView) rootView, text);
  }
}
