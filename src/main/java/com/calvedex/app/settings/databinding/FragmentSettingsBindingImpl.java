/*
 * Binds the settings screen to its SettingsViewModel: it shows the debug API switch only when the
 * view model asks for it, and it forwards clicks on a text view to the view model. Changes set
 * bits in mDirtyFlags under the object's lock, with 0x1 for a changed view model and 0x2 for a
 * full invalidate. requestRebind schedules executeBindings, which takes and clears those bits and
 * then applies only the affected view updates. Clicks arrive through the OnClickListener built in
 * the constructor, which calls back into _internalCallbackOnClick with source id 1.
 */
package com.calvedex.app.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.settings.BR;
import com.calvedex.app.settings.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.calvedex.app.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The debug switch in slot 3 and the text view in slot 5 have no entry here. They are the
        // two views executeBindings writes to, and the constructor clears their tags after reading
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settingsToolbar, 1);
        sViewsWithIds.put(R.id.closeScreenButton, 2);
        sViewsWithIds.put(R.id.settingsUserDataSwitch, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are the root at 0, the toolbar at 1, the close button at 2, the debug switch
        // at 3, the user data switch at 4 and the text view at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass, so the close button from slot 2 comes before
        // the toolbar from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.settingsUseProdApiInDebugSwitch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.calvedex.app.settings.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback1 exists because the first rebind attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts from bit 0x2 only, and setViewModel adds 0x1 later. Both bits trigger the
                // visibility update, but only 0x2 reattaches the click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is 23. A value of another type fails the cast with a ClassCastException,
        // and null clears the view model.
        if (BR.viewModel == variableId) {
            setViewModel((com.calvedex.app.presentation.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.app.presentation.settings.SettingsViewModel ViewModel) {
        // The field is written before the flag, so the next executeBindings reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that BR.viewModel changed, and then a rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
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
            // Copying and zeroing under the lock means changes made during this pass set fresh
            // bits and get their own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvedex.app.presentation.settings.SettingsViewModel viewModel = mViewModel;
        int viewModelShowUseProdApiInDebugViewVISIBLEViewGONE = 0;
        boolean viewModelShowUseProdApiInDebug = false;

        // Worked trace: after construction the flags are 0x2, so the listener is attached and
        // visibility is computed. A later setViewModel gives 0x1, which recomputes visibility but
        // leaves the listener alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the value stays false, so the switch ends up GONE.
                if (viewModel != null) {
                    // read viewModel.showUseProdApiInDebug()
                    viewModelShowUseProdApiInDebug = viewModel.showUseProdApiInDebug();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShowUseProdApiInDebug) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.showUseProdApiInDebug() ? View.VISIBLE : View.GONE
                viewModelShowUseProdApiInDebugViewVISIBLEViewGONE = ((viewModelShowUseProdApiInDebug) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView5.setOnClickListener(mCallback1);
        }
        // This uses the same 0x3 mask as above, so visibility is written whenever it was
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.settingsUseProdApiInDebugSwitch.setVisibility(viewModelShowUseProdApiInDebugViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.calvedex.app.presentation.settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time, so a click before setViewModel, or after it is set
        // to null, is ignored. sourceId is not consulted because 1 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onOnboardingClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.showUseProdApiInDebug() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.showUseProdApiInDebug() ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
