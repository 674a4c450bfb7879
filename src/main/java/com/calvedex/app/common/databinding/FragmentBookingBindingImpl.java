/*
 * Binds the booking layout to a BookingViewModel, showing the view model's booking description
 * LiveData as the button text and sending button clicks to onBookingClicked. setViewModel sets bit
 * 0x2, a LiveData change sets bit 0x1 through onFieldChange, and invalidateAll sets 0x4.
 * executeBindings re-registers the observer on the current LiveData, reads its value and sets the
 * text; the click listener is attached only on a full invalidate. All flag reads and writes go
 * through synchronized(this).
 */
package com.calvedex.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.calvedex.app.common.BR;
import com.calvedex.app.presentation.poi_detail.BookingViewModel;

public class FragmentBookingBindingImpl extends FragmentBookingBinding implements com.calvedex.app.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // bookingImage has an id but no expressions, so it goes in slot 2 of the bindings array
        // and is only handed to the parent as a field.
        sViewsWithIds.put(com.calvedex.app.common.R.id.bookingImage, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback19;

    public FragmentBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the button and 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is the bookingDescription
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            );
        this.bookingButton.setTag(null);
        // The root is kept privately here because the parent class exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings can attach it.
        mCallback19 = new com.calvedex.app.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask and also passes the listener test, so a full
                // rebind updates the text and wires the click.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside 0x7, so the text and the LiveData registration are refreshed but
            // the listener is not touched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, so any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBookingDescription((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBookingDescription(MutableLiveData<java.lang.String> ViewModelBookingDescription, int fieldId) {
        // A change is counted only when it reports BR._all, which marks bit 0x1; returning true
        // lets the base class schedule a rebind.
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
        // The snapshot and clear happen under the lock, so a concurrent setter or LiveData change
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvedex.app.presentation.poi_detail.BookingViewModel viewModel = mViewModel;
        java.lang.String viewModelBookingDescriptionGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBookingDescription = null;

        // 0x7 covers the LiveData change (0x1), a new view model (0x2) and a full invalidate
        // (0x4).
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.bookingDescription
                viewModelBookingDescription = viewModel.getBookingDescription();
            }
            // Moves the observation of local field 0 to the current LiveData; with a null view
            // model it is null and observation stops, so the old LiveData no longer triggers
            // rebinds.
            updateLiveDataRegistration(0, viewModelBookingDescription);


            // With no view model or no LiveData the text stays null, and the button is set to show
            // no text.
            if (viewModelBookingDescription != null) {
                // read viewModel.bookingDescription.getValue()
                viewModelBookingDescriptionGet = viewModelBookingDescription.getValue();
            }
        }
        // Only a full invalidate sets 0x4, so the listener is attached once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.bookingButton.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingButton, (java.lang.String) viewModelBookingDescriptionGet);
        }
    }
    /**
     * mViewModel is copied to a local so the null check and onBookingClicked see the same object;
     * sourceId is not read.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.calvedex.app.presentation.poi_detail.BookingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBookingClicked();
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
