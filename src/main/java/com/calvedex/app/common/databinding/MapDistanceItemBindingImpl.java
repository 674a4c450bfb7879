/*
 * Shows a distance in the label: above a very small threshold, a kilometre string built from
 * formatWithOneDecimalPlace, otherwise a fallback string with no number. setDistance stores the
 * value, sets dirty bit 0x1 and requests a rebind; executeBindings unboxes it, picks one of the
 * two strings and writes it. The navigation button is mapped by id only and is never written here.
 */
package com.calvedex.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvedex.app.common.BR;
import com.calvedex.app.common.R;

public class MapDistanceItemBindingImpl extends MapDistanceItemBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The navigation button is reachable only by id, in slot 2, which the private constructor
    // casts to ImageView.
    sViewsWithIds.put(R.id.navigationButton, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public MapDistanceItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: root at 0, label at 1, navigation button at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MapDistanceItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.label.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the full-invalidation bit so the label gets the fallback text even if setDistance is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.distance != variableId) {
      variableSet = false;
    } else {
      // A value that is not a Float throws ClassCastException here.
      setDistance((Float) variable);
    }
    return variableSet;
  }

  @Override
  public void setDistance(@Nullable Float distance) {
    this.mDistance = distance;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.distance);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Float distance = mDistance;
    float distanceFloat = 0f;
    java.lang.String distanceDistanceLabelGetResourcesGetStringR_string_challenge_poi_see_distanceDistanceLabelGetResourcesGetStringR_string_challenge_distance_kmDistance = null;
    boolean distanceDistanceBoolean1 = false;

    if ((dirtyFlags & 0x3L) != 0) {

            // A null distance skips unboxing and leaves distanceFloat at 0f.
            if (distance != null) {
                // read ViewDataBinding.safeUnbox(distance)
                distanceFloat = ViewDataBinding.safeUnbox(distance);
            }

        if ((dirtyFlags & 0x3L) != 0) {
            // read distanceFloat > 1e-06f
            distanceDistanceBoolean1 = (distanceFloat) > (1e-06f);
            if((dirtyFlags & 0x3L) != 0) {
                if(distanceDistanceBoolean1) {
                        // These bits are set only on the local copy; mDirtyFlags is not changed.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
    }
    // Chooses between the two resource strings; only the kilometre string takes a formatted
    // argument.
    if ((dirtyFlags & 0x3L) != 0) {

        // read distanceFloat > 1e-06f ? @string/challenge_distance_km : @string/challenge_poi_see_distance
        distanceDistanceLabelGetResourcesGetStringR_string_challenge_poi_see_distanceDistanceLabelGetResourcesGetStringR_string_challenge_distance_kmDistance = ((distanceDistanceBoolean1) ? (label.getResources().getString(R.string.challenge_distance_km, com.calvedex.app.presentation.extensions.FloatExtensionsKt.formatWithOneDecimalPlace(distanceFloat))) : (label.getResources().getString(R.string.challenge_poi_see_distance)));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Mask 0x3 is distance changed or full invalidation, so either one rewrites the label.
      TextViewBindingAdapter.setText(this.label, distanceDistanceLabelGetResourcesGetStringR_string_challenge_poi_see_distanceDistanceLabelGetResourcesGetStringR_string_challenge_distance_kmDistance);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): distance
    flag 1 (0x2L): null
  flag mapping end*/
}
