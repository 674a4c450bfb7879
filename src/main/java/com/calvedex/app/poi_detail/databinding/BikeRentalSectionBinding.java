/*
 * Holds typed references to the views of the bike_rental_section layout: a ConstraintLayout root,
 * a RecyclerView for the entries, an ImageView expand control and a TextView title. Both inflate
 * overloads end in bind. bind looks up the three child ids, throws if one is missing, and
 * otherwise builds an immutable holder whose views callers reach through the public fields and
 * getRoot.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.app.poi_detail.R;

import androidx.viewbinding.ViewBinding;

public final class BikeRentalSectionBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as the layout's root ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView sectionEntriesRv;

  @NonNull
  public final ImageView sectionExpand;

  @NonNull
  public final TextView sectionTitle;

  private BikeRentalSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView sectionEntriesRv, @NonNull ImageView sectionExpand,
      @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.sectionEntriesRv = sectionEntriesRv;
    this.sectionExpand = sectionExpand;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BikeRentalSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BikeRentalSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so that layout params get resolved, and never attaches here; attaching
    // inside inflate would make it return the parent, so bind would not receive the layout root.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.bike_rental_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BikeRentalSectionBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.sectionEntriesRv;
      RecyclerView sectionEntriesRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sectionEntriesRv == null) {
        break missingId;
      }

      id = R.id.sectionExpand;
      ImageView sectionExpand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sectionExpand == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new BikeRentalSectionBinding((ConstraintLayout) rootView, sectionEntriesRv,
          sectionExpand, sectionTitle);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, if
    // sectionExpand is absent, the resource name of R.id.sectionExpand goes into the message, and
    // sectionTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
