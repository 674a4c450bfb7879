/*
 * Concrete overview binding with no variables and nothing to observe. mapBindings fills seven
 * slots from the inflated views: slot 0 is the ConstraintLayout root, and slots 1 to 6 are the
 * views numbered in sViewsWithIds. The private constructor reorders those slots into the
 * superclass's parameter order. The dirty flag only marks a rebind as pending, and executeBindings
 * resets it without touching any view.
 */
package com.calvedex.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.app.common.R;

public class DetailsOverviewBindingImpl extends DetailsOverviewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.detailsDateIcon, 1);
    sViewsWithIds.put(R.id.detailsDate, 2);
    sViewsWithIds.put(R.id.detailsAddressIcon, 3);
    sViewsWithIds.put(R.id.detailsAddress, 4);
    sViewsWithIds.put(R.id.detailsCategoriesIcon, 5);
    // Slots follow visual order from date icon (1) to categories list (6), which differs from the
    // superclass parameter order.
    sViewsWithIds.put(R.id.detailsCategories, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DetailsOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots are the root plus the six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DetailsOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Traced mapping: address comes from slot 4, address icon from 3, categories from 6,
    // categories icon from 5, date from 2 and date icon from 1; a wrong index would fail the cast
    // or swap two views of the same type.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[6]
        , (ImageView) bindings[5]
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // After mapping, the root's tag is cleared and replaced by the binding reference that
    // setRootTag stores.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; setting it here makes the first frame after construction run a
        // (no-op) pass.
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
    // With no expressions to evaluate, a pass only resets the flag.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
