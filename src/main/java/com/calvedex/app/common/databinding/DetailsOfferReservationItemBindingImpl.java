/*
 * Concrete binding for the reservation item layout; it declares no variables and binds no
 * expressions. mapBindings fills a three-slot array from the inflated views: slot 0 is the
 * ConstraintLayout root, and slots 1 and 2 hold the tab layout and the pager, as listed in
 * sViewsWithIds. The superclass receives these two views in that order. Dirty flags only record
 * whether a rebind is pending, and executeBindings simply clears them.
 */
package com.calvedex.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calvedex.app.common.R;

public class DetailsOfferReservationItemBindingImpl extends DetailsOfferReservationItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bookingsTabLayout, 1);
    // Slot numbers must match the casts in the private constructor: 1 is cast to TabLayout and 2
    // to ViewPager2.
    sViewsWithIds.put(R.id.bookingsViewPager, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DetailsOfferReservationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots cover the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DetailsOfferReservationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TabLayout) bindings[1]
        , (ViewPager2) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the root's tag drops the marker used during mapping, and setRootTag then attaches
    // this binding to the root for later bind lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones flag value with 0x1 and schedules a pass, so
    // hasPendingBindings is true until that pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No expressions exist, so a pass only resets the flag to clean.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
