/*
 * View binding for the poi_detail_bike_rental layout. bind looks up four required children of a
 * ConstraintLayout root by id and builds the binding only if all of them are present. If any is
 * absent, it throws a NullPointerException that names the missing id. Both inflate overloads
 * inflate the layout and then call bind on its root.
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

public final class PoiDetailBikeRentalBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout; bind casts it to ConstraintLayout and getRoot returns
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView disclaimerIcon;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final RecyclerView sectionsRv;

  @NonNull
  public final TextView title;

  private PoiDetailBikeRentalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView disclaimerIcon, @NonNull TextView disclaimerText,
      @NonNull RecyclerView sectionsRv, @NonNull TextView title) {
    this.rootView = rootView;
    this.disclaimerIcon = disclaimerIcon;
    this.disclaimerText = disclaimerText;
    this.sectionsRv = sectionsRv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiDetailBikeRentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiDetailBikeRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root while still taking layout
    // params from parent. That keeps bind working on the layout root rather than on the parent.
    View root = inflater.inflate(R.layout.poi_detail_bike_rental, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiDetailBikeRentalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A null result breaks out of the block with that
    // id still set, and the code after the block reports it; success returns from inside.
    missingId: {
      id = R.id.disclaimerIcon;
      ImageView disclaimerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (disclaimerIcon == null) {
        break missingId;
      }

      id = R.id.disclaimerText;
      TextView disclaimerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.sectionsRv;
      RecyclerView sectionsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sectionsRv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new PoiDetailBikeRentalBinding((ConstraintLayout) rootView, disclaimerIcon,
          disclaimerText, sectionsRv, title);
    }
    // getResourceName turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
