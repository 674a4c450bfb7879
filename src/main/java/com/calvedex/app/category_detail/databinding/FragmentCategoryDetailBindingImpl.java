/*
 * Concrete binding for the category detail layout. The constructor resolves views through
 * mapBindings into a three-slot array (0 the root ConstraintLayout, 1 the included toolbar, 2 the
 * recycler view). A long of dirty bits records what to rebind: 0x1 means the toolbar changed, 0x2
 * that the view model was set, 0x4 a full invalidation. executeBindings takes and clears those
 * bits under the lock, pushes the view model into the toolbar binding when needed and then runs
 * the toolbar's own bindings; toolbar changes arrive through onFieldChange as local field 0.
 */
package com.calvedex.app.category_detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calvedex.app.category_detail.BR;

public class FragmentCategoryDetailBindingImpl extends FragmentCategoryDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Size 3 matches the binding array; setIncludes on index 0 says the root includes
    // detail_toolbar, stored at index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[]{"detail_toolbar"},
        new int[]{1},
        new int[]{com.calvedex.app.common.R.layout.detail_toolbar});
    sViewsWithIds = new SparseIntArray();
    // The recycler view is found by id into slot 2; it has no bound expressions of its own.
    sViewsWithIds.put(com.calvedex.app.category_detail.R.id.category_detail_recyclerview, 2);
  }
  // views
  private final ConstraintLayout mboundView0;

  public FragmentCategoryDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree once and fills the three-slot array handed to the private
    // constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentCategoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (com.calvedex.app.common.databinding.DetailToolbarBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    // Links the included toolbar binding to this one as its container.
    setContainedBinding(this.categoryDetailHeaderContainer);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared once mapping is done, and setRootTag then attaches this binding to
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x4 forces a full pass: in executeBindings 0x4 & 0x6 = 0x4, so the toolbar
        // receives the view model again.
        mDirtyFlags = 0x4L;
    }
    categoryDetailHeaderContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included toolbar also counts, so callers waiting for idle see it too.
    if (categoryDetailHeaderContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only viewModel is recognized; returning false tells the caller this binding has no variable
    // with that id.
    if (BR.viewModel == variableId) {
      setViewModel((com.calvedex.app.presentation.category_detail.CategoryDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(com.calvedex.app.presentation.category_detail.CategoryDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // ORing in 0x2 keeps bits already pending, such as 0x4 from invalidateAll.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar observes with the same lifecycle owner as this binding.
    categoryDetailHeaderContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar, is tracked; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeCategoryDetailHeaderContainer((com.calvedex.app.common.databinding.DetailToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCategoryDetailHeaderContainer(com.calvedex.app.common.databinding.DetailToolbarBinding CategoryDetailHeaderContainer, int fieldId) {
    // Only a whole-object change marks 0x1; a specific property id is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under the lock means changes made during binding land in the
      // next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calvedex.app.presentation.category_detail.CategoryDetailViewModel viewModel = mViewModel;
    // Mask 0x6 covers view model set and full invalidation; a toolbar-only change (0x1 & 0x6 = 0)
    // skips setViewModel and just reruns the toolbar's bindings.
    if ((dirtyFlags & 0x6L) != 0) {

        this.categoryDetailHeaderContainer.setViewModel(viewModel);
    }
    executeBindingsOn(categoryDetailHeaderContainer);
  }
  // dirty flag
  private long mDirtyFlags = -1L;

}
