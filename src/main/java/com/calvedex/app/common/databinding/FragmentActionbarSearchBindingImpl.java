/*
 * Binds a search action bar layout (an edit text, a toggle image and their constraint-layout
 * parent) to an ActionBarSearchViewModel and a focusable flag. Setters store a value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of the flags and pushes
 * only the affected values into the views. Bit 0x2 tracks the focusable flag, 0x4 tracks the view
 * model and 0x8 is set by invalidateAll so that everything is rebound. A click on the toggle
 * reaches the view model through the shared OnClickListener callback with id 1.
 */
package com.calvedex.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.BR;
import com.calvedex.app.entities.common.HomeType;
import com.calvedex.app.presentation.common.ActionBarSearchViewModel;

public class FragmentActionbarSearchBindingImpl extends FragmentActionbarSearchBinding implements com.calvedex.app.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Click listener created once in the constructor with callback id 1; executeBindings attaches
     * it to the toggle only when bit 0x8 is set, so it is wired once rather than on every variable
     * change.
     */
    @NonNull
    private final View.OnClickListener mCallback10;

    public FragmentActionbarSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 view slots, and the private constructor below casts them
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentActionbarSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the edit text, slot 2 the toggle image and slot 0 the constraint-layout root;
        // the 0 is the count of observed local fields, since nothing here is observed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The binding tags are cleared once the views have been captured, so the views no longer
        // carry their layout tags.
        this.actionbarEdittextSearch.setTag(null);
        this.actionbarToggle.setTag(null);
        this.searchParent.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener exists when the first executeBindings
        // attaches it.
        mCallback10 = new com.calvedex.app.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x8 covers both the 0xa and the 0xc tests
                // and its own listener test, so a full rebind runs every branch in
                // executeBindings.
                mDirtyFlags = 0x8L;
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

    /**
     * Routes a BR id to the matching typed setter and returns false for any id this layout does
     * not declare; the cast throws if the value has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.homeType == variableId) {
            setHomeType((HomeType) variable);
        }
        else if (BR.setEditTextFocusable == variableId) {
            setSetEditTextFocusable((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ActionBarSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeType(@Nullable HomeType HomeType) {
        this.mHomeType = HomeType;
    }
    @Override
    public void setSetEditTextFocusable(@Nullable Boolean SetEditTextFocusable) {
        this.mSetEditTextFocusable = SetEditTextFocusable;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings recompute only the focusable state (the 0xa
            // test) and leave the toggle alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.setEditTextFocusable);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ActionBarSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings redo only the toggle's icon, description and
            // visibility (the 0xc test), not the listener or focus.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Returns false because no LiveData or observable fields are registered, so no outside change
     * ever marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean setEditTextFocusable = mSetEditTextFocusable;
        com.calvedex.app.presentation.common.ActionBarSearchViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxSetEditTextFocusable = false;
        boolean viewModelIsToggleVisible = false;
        com.calvedex.app.entities.common.HomeType homeType = null;
        android.graphics.drawable.Drawable actionbarToggleAndroidDrawableIconJavaLangObjectNullActionbarToggleAndroidDrawableIconAndroidDrawableIconDrawableRId16842912 = null;
        java.lang.String actionbarToggleAndroidContentDescriptionListActionbarToggleAndroidContentDescriptionMapJavaLangStringNull = null;
        int viewModelIsToggleVisibleViewVISIBLEViewGONE = 0;
        boolean homeTypeComCalvedexAppEntitiesCommonHomeTypeLIST = false;

        // 0xa is 0x8 | 0x2, so this runs after a full invalidate or a focusable change; safeUnbox
        // turns a null Boolean into false.
        if ((dirtyFlags & 0xaL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(setEditTextFocusable)
            androidxDatabindingViewDataBindingSafeUnboxSetEditTextFocusable = ViewDataBinding.safeUnbox(setEditTextFocusable);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSetEditTextFocusable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // 0xc is 0x8 | 0x4. With a null view model the toggle ends up GONE, and because a null
        // homeType is not LIST it gets the map icon and the cd_header_map description.
        if ((dirtyFlags & 0xcL) != 0) {

            if (viewModel != null) {
                // read viewModel.isToggleVisible()
                viewModelIsToggleVisible = viewModel.isToggleVisible();
                // read viewModel.homeType
                homeType = viewModel.getHomeType();
            }

            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsToggleVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isToggleVisible() ? View.VISIBLE : View.GONE
                viewModelIsToggleVisibleViewVISIBLEViewGONE = ((viewModelIsToggleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // read homeType == HomeType.LIST
            homeTypeComCalvedexAppEntitiesCommonHomeTypeLIST = (homeType) == (com.calvedex.app.entities.common.HomeType.LIST);
            // Example: homeType LIST gives ic_toggle_list_active and cd_header_search, while any
            // other value, null included, gives ic_toggle_map_active and cd_header_map.
            if((dirtyFlags & 0xcL) != 0) {
                if(homeTypeComCalvedexAppEntitiesCommonHomeTypeLIST) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read homeType == HomeType.LIST ? @drawable/ic_toggle_list_active : @drawable/ic_toggle_map_active
                actionbarToggleAndroidDrawableIconJavaLangObjectNullActionbarToggleAndroidDrawableIconAndroidDrawableIconDrawableRId16842912 = androidx.appcompat.content.res.AppCompatResources.getDrawable(actionbarToggle.getContext(), (homeTypeComCalvedexAppEntitiesCommonHomeTypeLIST) ? com.calvedex.app.common.R.drawable.ic_toggle_list_active : com.calvedex.app.common.R.drawable.ic_toggle_map_active);
                // read homeType == HomeType.LIST ? @string/cd_header_search : @string/cd_header_map
                actionbarToggleAndroidContentDescriptionListActionbarToggleAndroidContentDescriptionMapJavaLangStringNull = actionbarToggle.getResources().getString(((homeTypeComCalvedexAppEntitiesCommonHomeTypeLIST) ? com.calvedex.app.common.R.string.cd_header_search : com.calvedex.app.common.R.string.cd_header_map));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.actionbarEdittextSearch.setFocusable(androidxDatabindingViewDataBindingSafeUnboxSetEditTextFocusable);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The content description is applied only when the build SDK level is 4 or higher; the
            // icon and visibility are set in every case.
            if (getBuildSdkInt() >= 4) {
                this.actionbarToggle.setContentDescription(actionbarToggleAndroidContentDescriptionListActionbarToggleAndroidContentDescriptionMapJavaLangStringNull);
            }
            this.actionbarToggle.setImageDrawable(actionbarToggleAndroidDrawableIconJavaLangObjectNullActionbarToggleAndroidDrawableIconAndroidDrawableIconDrawableRId16842912);
            this.actionbarToggle.setVisibility(viewModelIsToggleVisibleViewVISIBLEViewGONE);
        }
        // Only a full invalidate reaches this, so later setViewModel calls do not re-attach the
        // listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionbarToggle.setOnClickListener(mCallback10);
        }
    }
    /**
     * mViewModel is copied into a local first, so the null check and the onToggleClick call see
     * the same object even if setViewModel runs at the same moment; sourceId is not read.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.calvedex.app.presentation.common.ActionBarSearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onToggleClick();
        }
    }
    /**
     * The initializer runs before the constructor body, whose invalidateAll then narrows the value
     * to 0x8; all reads and writes happen under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
