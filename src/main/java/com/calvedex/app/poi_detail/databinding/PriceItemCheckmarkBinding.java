/*
 * Wraps the checkmark price row, whose root is a ConstraintLayout. bind finds the icon, spacer and
 * text children by id and keeps them with that root. The inflate overloads inflate
 * price_item_checkmark and then call bind, so callers read the public fields without searching the
 * view tree again.
 */
package com.calvedex.app.poi_detail.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvedex.app.poi_detail.R;

import androidx.viewbinding.ViewBinding;

public final class PriceItemCheckmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView text;

  private PriceItemCheckmarkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull Space spacer, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.spacer = spacer;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceItemCheckmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceItemCheckmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the parent still supplies layout params, then adds the
    // view by hand. Inflating with attach set to true would return the parent rather than the row.
    View root = inflater.inflate(R.layout.price_item_checkmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceItemCheckmarkBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits at the first missing child, and id still holds that child's id. For
    // example, with no spacer present, the message names R.id.spacer's resource name.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException.
      return new PriceItemCheckmarkBinding((ConstraintLayout) rootView, icon, spacer, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
