/*
 * Holds typed references to the views of one bike_rental_section_entry row: a ConstraintLayout
 * root with a leading icon and two TextViews for name and price. Both inflate overloads go through
 * bind. bind resolves the three ids in order, throwing on the first missing one, and otherwise
 * wraps them in an immutable holder.
 */
package com.calvedex.app.poi_detail.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvedex.app.poi_detail.R;

import androidx.viewbinding.ViewBinding;

public final class BikeRentalSectionEntryBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns this as the row's ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  private BikeRentalSectionEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leadingIcon, @NonNull TextView name, @NonNull TextView price) {
    this.rootView = rootView;
    this.leadingIcon = leadingIcon;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BikeRentalSectionEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's XML layout params are not resolved until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BikeRentalSectionEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always gets the row root and not the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.bike_rental_section_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BikeRentalSectionEntryBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.leadingIcon;
      ImageView leadingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException unless the layout root is a
      // ConstraintLayout.
      return new BikeRentalSectionEntryBinding((ConstraintLayout) rootView, leadingIcon, name,
          price);
    }
    // id still holds the first failed lookup. For example, with name missing, the message names
    // R.id.name, and price is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
