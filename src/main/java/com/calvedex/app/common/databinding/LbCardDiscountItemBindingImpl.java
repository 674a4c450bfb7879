/*
 * Binds an LbCardDiscountViewModel to a constraint-layout row: the text view shows the current
 * value of the model's discountText LiveData, and a click on the row root calls onDiscountClick.
 * setViewModel and LiveData changes each set their own dirty bit; executeBindings clears the bits,
 * registers an observer on the current LiveData in slot 0, writes the text, and attaches the click
 * listener only on full invalidation. The click handler reads the model at click time and does
 * nothing when it is null.
 */
package com.calvedex.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvedex.app.common.BR;
import com.calvedex.app.common.R;
import com.calvedex.app.common.generated.callback.OnClickListener;
import com.calvedex.app.presentation.poi_detail.LbCardDiscountViewModel;

public class LbCardDiscountItemBindingImpl extends LbCardDiscountItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Id-only views take slots 2 and 3; the private constructor casts slot 3 to the arrow and slot
    // 2 to the icon, so the two must agree.
    sViewsWithIds.put(R.id.discountItemIcon, 2);
    sViewsWithIds.put(R.id.discountItemArrow, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // listeners
  @Nullable
  private final View.OnClickListener mCallback23;

  public LbCardDiscountItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: root at 0, text at 1, icon at 2, arrow at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LbCardDiscountItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 gives one observable slot, index 0, which executeBindings uses for
    // the discountText LiveData.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.discountItemText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback23 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 is full invalidation, and it is the only bit that makes executeBindings attach the
      // click listener.
      mDirtyFlags = 0x4L;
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
    // Only BR.viewModel is accepted; other ids return false, and a value of the wrong type throws
    // ClassCastException in the cast.
    if (BR.viewModel != variableId) {
      variableSet = false;
    } else {
      setViewModel((LbCardDiscountViewModel) variable);
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LbCardDiscountViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass read getDiscountText from the new model and move the observer
      // to that LiveData.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is only ever registered with the discountText LiveData, so this cast matches what
        // was registered.
        return onChangeViewModelDiscountText((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelDiscountText(MutableLiveData<String> ViewModelDiscountText,
      int fieldId) {
    // LiveData changes are reported with BR._all; any other field id is ignored and returns false,
    // so no rebind follows.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LbCardDiscountViewModel viewModel = mViewModel;
    java.lang.String viewModelDiscountTextGetValue = null;
    LiveData<java.lang.String> viewModelDiscountText = null;

    // Mask 0x7 covers text changed, model changed and full invalidation; a LiveData update alone
    // sets 0x1 and still reaches this block.
    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.discountText
        viewModelDiscountText = viewModel.getDiscountText();
      }
      // Called even when the LiveData is null, which drops the observer on a previous model's
      // LiveData so it can no longer trigger rebinds here.
      updateLiveDataRegistration(0, viewModelDiscountText);

      if (viewModelDiscountText != null) {
        // read viewModel.discountText.getValue()
        viewModelDiscountTextGetValue = viewModelDiscountText.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // A null model, a null LiveData or a LiveData with no value all write null text.
      TextViewBindingAdapter.setText(this.discountItemText, viewModelDiscountTextGetValue);
    }
    // The listener holds no reference to the model, so it need not be re-set when the model
    // changes; only bit 0x4 from the constructor or invalidateAll sets it.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback23);
    }
  }

  /**
   * sourceId is not checked because this binding creates a single callback, with id 1.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    LbCardDiscountViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModel.onDiscountClick();
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel.discountText
    flag 1 (0x2L): viewModel
    flag 2 (0x4L): null
  flag mapping end*/
}
