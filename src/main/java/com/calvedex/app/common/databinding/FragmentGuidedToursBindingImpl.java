/*
 * Binds the guided tours layout to a GuidedToursViewModel. The description text view shows the
 * model's description LiveData, parsed as compact HTML, and clicks on the button go to the model's
 * onGuidedTourBookingClicked. Three events each set a bit in mDirtyFlags and request a rebind:
 * setting the model, an emission from the observed LiveData, and invalidateAll. executeBindings
 * then takes and clears those bits under the lock and updates only the views the bits affect.
 */
package com.calvedex.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvedex.app.common.BR;
import com.calvedex.app.common.generated.callback.OnClickListener;

/**
 * Implements the callback listener interface so the single OnClickListener created in the
 * constructor can route button clicks back into this binding.
 */
public class FragmentGuidedToursBindingImpl extends FragmentGuidedToursBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id map, mapBindings finds the bound views by their
        // binding tags, and the constructor then clears those tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and attached to the button only when the 0x4 bit is set, not
     * on every model or description change.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /* flag mapping
        flag 0 (0x1L): viewModel.description
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    public FragmentGuidedToursBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of view slots: index 0 is the root layout, 1 the description and 2
        // the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGuidedToursBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, used for the description LiveData at
        // id 0. Slot 2 goes to the button parameter and slot 1 to the description, matching the
        // superclass parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.guidedTourButton.setTag(null);
        this.guidedTourDescription.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the starting -1 with the full-rebind bit, so the first executeBindings attaches
        // the listener and fills the description.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone already passes both checks in
                // executeBindings and refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled. Any other id changes nothing and returns false, so the
        // caller can tell the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.calvedex.app.presentation.poi_detail.GuidedToursViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.app.presentation.poi_detail.GuidedToursViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the new model's description and move the LiveData
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        // Observers of the bindable viewModel property are told about the new value before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the description LiveData registered in executeBindings. No other slot
        // is observed, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescription((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescription(MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        // A LiveData emission arrives with field id BR._all. Only that case sets bit 0x1 and
        // returns true to ask the base class for a rebind.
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
            // Copying and clearing the flags in one locked step means a change that lands while
            // bindings run sets a fresh bit for a later pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelDescriptionViewModelGet = null;
        com.calvedex.app.presentation.poi_detail.GuidedToursViewModel viewModel = mViewModel;
        LiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGet = null;

        // Mask 0x7 covers all three bits. Example: a new description value sets only 0x1, which
        // passes this check and the setText check, but not the 0x4 listener check.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                // Registration runs even when the LiveData is null, so slot 0 always tracks the
                // current model's description and drops any observer left on a previous model's
                // LiveData.
                updateLiveDataRegistration(0, viewModelDescription);


                // A null model or a null LiveData leaves viewModelDescriptionGet null before it
                // reaches Html.fromHtml.
                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.getValue();
                }


                // read android.text.Html.fromHtml(viewModelDescriptionGet, android.text.Html.FROM_HTML_MODE_COMPACT)
                viewModelDescriptionViewModelGet = android.text.Html.fromHtml(viewModelDescriptionGet, android.text.Html.FROM_HTML_MODE_COMPACT);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.guidedTourButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.guidedTourDescription, viewModelDescriptionViewModelGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read once into a local, so the null check and the call use the same
        // reference. With no model set, a click does nothing.
        com.calvedex.app.presentation.poi_detail.GuidedToursViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onGuidedTourBookingClicked();
        }
    }
}
